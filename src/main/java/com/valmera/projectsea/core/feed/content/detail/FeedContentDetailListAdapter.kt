/*
 * Renders a content detail page as a RecyclerView list of typed modules: a header with a media
 * pager, rich text, images, people, quotes, products, events, speakers, recommendations, inline
 * video, spacers, a bookmark and share bar, and buttons. The adapter maps each
 * FeedContentDetailListViewModel subtype to a view type code and creates the matching nested view
 * holder with the shared AppStyle. On bind it hands the holder its model plus the click listener
 * stored through the adapter's setters. Most holders fill their views from the model first and
 * apply per-style fonts, colours and icons last. Video holders share one SimpleExoPlayer and a
 * FeedContentListVideoViewHolderDataHolder that maps bound positions to holders and records
 * full-screen state, and the adapter's detach and recycle callbacks stop playback and drop holders
 * from that map. The story's bookmark flag lives in storyFavourite and reaches the event info and
 * like-and-share modules only when they are bound.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemMainHeaderBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemProductBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableChildBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakerItemExpandableParentBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemVideoBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel
import android.view.ViewGroup
import android.view.LayoutInflater
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.FeedContentDetailListItemButtonBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventHighlightBinding
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventInfoBinding
import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.FeedContentDetailListItemImageBinding
import com.valmera.projectsea.base.utils.clearTint
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.databinding.FeedContentDetailListItemLikeAndShareBinding
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.TimeUtil
import androidx.core.view.isVisible
import com.valmera.projectsea.databinding.FeedContentDetailListItemMoreProductsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemMoreProductsItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemPersonBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemQuoteBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationItemBinding
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmera.projectsea.common.view.image.BottomLeftRoundCornerEdge
import com.valmera.projectsea.databinding.FeedContentDetailListItemSoloSpeakerBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpaceBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemSpeakersBinding
import android.text.method.LinkMovementMethod
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.common.controller.ExoPlayerController
import com.valmera.projectsea.common.util.CustomHTMLTagParser
import com.valmera.projectsea.databinding.CustomExoPlaybackControlViewV3Binding
import com.valmera.projectsea.databinding.FeedContentDetailListItemTextBinding

// Holds the item type constants, the listener and state fields, and binds each
// view model to the matching view holder.
class FeedContentDetailListAdapter(
    var dataListData: List<FeedContentDetailListViewModel>,
    isStoryFavourite: Boolean,
    var player: SimpleExoPlayer,
    private val videoViewDataHolder: FeedContentListVideoViewHolderDataHolder,
    private val appStyle: AppStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Each private code from 200 to 215 is one view type: getItemViewType returns it and
     * onCreateViewHolder switches on it. The public ITEM_ constants carry the same sixteen
     * numbers, so a code from either set names the same kind of row. The codes must stay distinct,
     * because RecyclerView pools holders by this number, and a clash would hand one module's
     * holder to another module's bind, where the holder cast would throw.
     */
    companion object {
        private const val MAIN_HEADER = 200
        private const val TEXT_ITEM = 201
        private const val IMAGE_ITEM = 202
        private const val PERSON_MODULE = 203
        private const val QUOTE_MODULE = 204
        private const val PRODUCT_MODULE = 205
        private const val EVENT_INFO_MODULE = 206
        private const val EVENT_HIGHLIGHT_MODULE = 207
        private const val SPEAKERS_MODULE = 208
        private const val SOLO_SPEAKER_MODULE = 209
        private const val RECOMMENDATIONS_MODULE = 210
        private const val VIDEO_MODULE = 211
        private const val SPACE_MODULE = 212
        private const val LIKE_AND_SHARE_MODULE = 213
        private const val BUTTON_MODULE = 214
        private const val MORE_PRODUCT_MODULE = 215
        const val ITEM_MAIN_HEADER_MEDIA = 200
        const val ITEM_TEXT = 201
        const val ITEM_IMAGE = 202
        const val ITEM_PERSON = 203
        const val ITEM_QUOTE = 204
        const val ITEM_PRODUCT = 205
        const val ITEM_EVENT_INFO = 206
        const val ITEM_EVENT_HIGHLIGHT = 207
        const val ITEM_SPEAKER_LIST = 208
        const val ITEM_SOLO_SPEAKER = 209
        const val ITEM_RECOMMENDATIONS = 210
        const val ITEM_VIDEO = 211
        const val ITEM_SPACE = 212
        const val ITEM_LIKE_AND_SHARE = 213
        const val ITEM_BUTTON = 214
        const val ITEM_MORE_PRODUCTS = 215
        const val FEEDS_LIST_MODULE_SIZE_HALF = 1
    }

    /**
     * A getter rather than a stored copy, so it always returns the current dataListData, including
     * after that var is reassigned. Reassigning the list does not notify RecyclerView; the caller
     * has to issue the notify call itself or the rows and the list drift apart.
     */
    val items: List<FeedContentDetailListViewModel> get() = dataListData

    /**
     * Every listener starts as null and is passed to its holder on each bind. A holder that gets
     * null skips the callback through its safe calls, so taps do nothing. A listener set after
     * rows are on screen only reaches those rows once they are bound again.
     */
    private var onMainHeaderClickListener : FeedContentDetailListMainHeaderViewHolder.OnMainHeaderClickListener? = null
    private var onProductClickListener : FeedContentDetailListProductModuleViewHolder.OnProductClickListener? = null
    private var onEventInfoClickListener : FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener? = null
    private var onEventHighlightClickListener : FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener? = null
    private var onRecommendationsClickListener : FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener? = null
    private var onVideoClickListener : FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener? = null
    private var onLikeAndShareModuleClickListener : FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener? = null
    private var onButtonModuleClickListener : FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null
    private var onMoreProductClickListener : FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener?= null

    /**
     * Bookmark state for the whole story, seeded from the constructor. The event info and
     * like-and-share binds read it and copy it into their models' isFavourite. Changing it redraws
     * nothing by itself; the icons change only when those rows are rebound, for example after a
     * notify call.
     */
    var storyFavourite = isStoryFavourite

    /**
     * Like the other setters, this only stores the listener; rows bound earlier keep the listener
     * they were given until their next bind.
     */
    fun setOnRecommendationsClickListener(listener: FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener?) {
        onRecommendationsClickListener = listener
    }

    fun setOnVideoClickListener(listener: FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener?) {
        onVideoClickListener = listener
    }

    /**
     * The JvmName is needed because the var storyFavourite already compiles to a JVM setter named
     * setStoryFavourite taking a boolean, and a function with the same name and parameter would
     * clash on the JVM. From Kotlin, assigning the property and calling this function have the
     * same effect.
     */
    @JvmName("changeStoryFavourite")
    fun setStoryFavourite(isFavourite: Boolean) {
        storyFavourite = isFavourite
    }

    fun setOnMainHeaderClickListener(listener: FeedContentDetailListMainHeaderViewHolder.OnMainHeaderClickListener?) {
        onMainHeaderClickListener = listener
    }

    fun setOnEventInfoClickListener(listener: FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener?) {
        onEventInfoClickListener = listener
    }

    fun setOnEventHighlightClickListener(listener: FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener?) {
        onEventHighlightClickListener = listener
    }

    fun setOnProductClickListener(listener: FeedContentDetailListProductModuleViewHolder.OnProductClickListener?) {
        onProductClickListener = listener
    }

    fun setOnLikeAndShareModuleClickListener(listener: FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener?) {
        onLikeAndShareModuleClickListener = listener
    }

    fun setOnButtonModuleClickListener(listener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener?) {
        onButtonModuleClickListener = listener
    }

    fun setOnMoreProductClickListener(listener: FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener?) {
        onMoreProductClickListener = listener
    }

    /**
     * Bind path for partial updates. The model's runtime type picks the holder cast and the extra
     * arguments that module needs, such as its listener, storyFavourite for the two bookmark
     * modules, or the shared player and data holder for video. Each holder's payload overload
     * ignores the payloads and runs its full bind, so an update with a payload still redraws the
     * whole module. The holder casts hold only while getItemViewType and onCreateViewHolder agree
     * on the same subtype; otherwise a ClassCastException is thrown.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The branch casts items[position] again instead of smart-casting a captured subject, so
        // the position must be valid for the current list in each branch.
        when (items[position]) {
            is FeedContentDetailListMainHeaderViewModel -> {
                (holder as FeedContentDetailListMainHeaderViewHolder).bind(
                    items[position] as FeedContentDetailListMainHeaderViewModel,
                    onMainHeaderClickListener,
                    payloads
                )
            }
            is FeedContentDetailListTextModuleViewModel -> {
                (holder as FeedContentDetailListTextItemViewHolder).bind(
                    items[position] as FeedContentDetailListTextModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListImageModuleViewModel -> {
                (holder as FeedContentDetailListImageItemViewHolder).bind(
                    items[position] as FeedContentDetailListImageModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListPersonModuleViewModel -> {
                (holder as FeedContentDetailListPersonModuleViewHolder).bind(
                    items[position] as FeedContentDetailListPersonModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListQuoteModuleViewModel -> {
                (holder as FeedContentDetailListQuoteModuleViewHolder).bind(
                    items[position] as FeedContentDetailListQuoteModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListProductModuleViewModel -> {
                (holder as FeedContentDetailListProductModuleViewHolder).bind(
                    items[position] as FeedContentDetailListProductModuleViewModel,
                    onProductClickListener,
                    payloads
                )
            }
            is FeedContentDetailListEventInfoModuleViewModel -> {
                (holder as FeedContentDetailListEventInfoModuleViewHolder).bind(
                    items[position] as FeedContentDetailListEventInfoModuleViewModel,
                    onEventInfoClickListener,
                    storyFavourite,
                    payloads
                )
            }
            is FeedContentDetailListEventHighlightModuleViewModel -> {
                (holder as FeedContentDetailListEventHighlightModuleViewHolder).bind(
                    items[position] as FeedContentDetailListEventHighlightModuleViewModel,
                    onEventHighlightClickListener,
                    payloads
                )
            }
            is FeedContentDetailListSpeakersModuleViewModel -> {
                (holder as FeedContentDetailListSpeakersModuleViewHolder).bind(
                    items[position] as FeedContentDetailListSpeakersModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListSoloSpeakerModuleViewModel -> {
                (holder as FeedContentDetailListSoloSpeakerModuleViewHolder).bind(
                    items[position] as FeedContentDetailListSoloSpeakerModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListRecommendationsModuleViewModel -> {
                (holder as FeedContentDetailListRecommendationsModuleViewHolder).bind(
                    items[position] as FeedContentDetailListRecommendationsModuleViewModel,
                    onRecommendationsClickListener,
                    payloads
                )
            }
            is FeedContentDetailListVideoModuleViewModel -> {
                (holder as FeedContentDetailListVideoModuleViewHolder).bind(
                    items[position] as FeedContentDetailListVideoModuleViewModel,
                    player,
                    position,
                    onVideoClickListener,
                    videoViewDataHolder,
                    payloads
                )
            }
            is FeedContentDetailListSpaceModuleViewModel -> {
                (holder as FeedContentDetailListSpaceModuleViewHolder).bind(
                    items[position] as FeedContentDetailListSpaceModuleViewModel,
                    payloads
                )
            }
            is FeedContentDetailListLikeAndShareModuleViewModel -> {
                (holder as FeedContentDetailListLikeAndShareModuleViewHolder).bind(
                    items[position] as FeedContentDetailListLikeAndShareModuleViewModel,
                    onLikeAndShareModuleClickListener,
                    storyFavourite,
                    payloads
                )
            }
            is FeedContentDetailListButtonModuleViewModel -> {
                (holder as FeedContentDetailListButtonModuleViewHolder).bind(
                    items[position] as FeedContentDetailListButtonModuleViewModel,
                    onButtonModuleClickListener,
                    payloads
                )
            }
            is FeedContentDetailListMoreProductsModuleViewModel -> {
                (holder as FeedContentDetailListMoreProductsModuleViewHolder).bind(
                    items[position] as FeedContentDetailListMoreProductsModuleViewModel,
                    onMoreProductClickListener,
                    payloads
                )
            }
        }
    }

    /**
     * Bind path used when there are no payloads. It mirrors the payload version branch by branch,
     * passing the same listener fields and storyFavourite with named arguments. A new model
     * subtype needs a branch here, in the payload overload, in getItemViewType and in
     * onCreateViewHolder; a missing bind branch leaves the row's views unfilled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (dataListData[position]) {
            is FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel ->
                (holder as FeedContentDetailListMainHeaderViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel,
                    onMainHeaderClickListener = onMainHeaderClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel ->
                (holder as FeedContentDetailListTextItemViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel ->
                (holder as FeedContentDetailListImageItemViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel ->
                (holder as FeedContentDetailListPersonModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel ->
                (holder as FeedContentDetailListQuoteModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel ->
                (holder as FeedContentDetailListProductModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel,
                    onProductClickListener = onProductClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel ->
                (holder as FeedContentDetailListEventInfoModuleViewHolder).bind(
                    item = dataListData[position]as FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel,
                    isStoryFavourite = storyFavourite,
                    onEventInfoClickListener = onEventInfoClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel ->
                (holder as FeedContentDetailListEventHighlightModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel,
                    onEventHighlightClickListener = onEventHighlightClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel ->
                (holder as FeedContentDetailListSpeakersModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel ->
                (holder as FeedContentDetailListSoloSpeakerModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel ->
                (holder as FeedContentDetailListRecommendationsModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel,
                    onRecommendationsClickListener = onRecommendationsClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel ->
                (holder as FeedContentDetailListVideoModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel,
                    player = player,
                    position = position,
                    onVideoClickListener = onVideoClickListener,
                    videoViewDataHolder = videoViewDataHolder
                )
            is FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel ->
                (holder as FeedContentDetailListSpaceModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel ->
                (holder as FeedContentDetailListLikeAndShareModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
                    isStoryFavourite = storyFavourite,
                    onLikeAndShareModuleClickListener = onLikeAndShareModuleClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel ->
                (holder as FeedContentDetailListButtonModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel,
                    onButtonModuleClickListener = onButtonModuleClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel ->
                (holder as FeedContentDetailListMoreProductsModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel,
                    onMoreProductClickListener = onMoreProductClickListener
                )
        }
        }

    /**
     * The count comes straight from dataListData, so an empty list shows no rows and none of the
     * binders run.
     */
    override fun getItemCount(): Int = dataListData.size

    /**
     * The when is an expression with no else, so it compiles only while it covers every
     * FeedContentDetailListViewModel subtype. The code it returns is the key onCreateViewHolder
     * switches on; for example a MoreProducts model gives 215, which creates a
     * FeedContentDetailListMoreProductsModuleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataListData[position]) {
            is FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel -> MAIN_HEADER
            is FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel -> TEXT_ITEM
            is FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel -> IMAGE_ITEM
            is FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel -> PERSON_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel -> QUOTE_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel -> PRODUCT_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel -> MORE_PRODUCT_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel -> EVENT_INFO_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel -> EVENT_HIGHLIGHT_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel -> SPEAKERS_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel -> SOLO_SPEAKER_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel -> RECOMMENDATIONS_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel -> VIDEO_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel -> SPACE_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel -> LIKE_AND_SHARE_MODULE
            is FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel -> BUTTON_MODULE
        }
    }

    /**
     * Each holder receives the adapter's single appStyle at creation and keeps it for every later
     * bind, so style choices never change within one holder's life. A code with no branch reaches
     * the else and throws IllegalArgumentException, which happens only if getItemViewType gains a
     * return value without a matching branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MAIN_HEADER -> FeedContentDetailListMainHeaderViewHolder.create(parent, appStyle)
            TEXT_ITEM -> FeedContentDetailListTextItemViewHolder.create(parent, appStyle)
            IMAGE_ITEM -> FeedContentDetailListImageItemViewHolder.create(parent, appStyle)
            PERSON_MODULE -> FeedContentDetailListPersonModuleViewHolder.create(parent, appStyle)
            QUOTE_MODULE -> FeedContentDetailListQuoteModuleViewHolder.create(parent, appStyle)
            PRODUCT_MODULE -> FeedContentDetailListProductModuleViewHolder.create(parent, appStyle)
            MORE_PRODUCT_MODULE -> FeedContentDetailListMoreProductsModuleViewHolder.create(parent, appStyle)
            EVENT_INFO_MODULE -> FeedContentDetailListEventInfoModuleViewHolder.create(parent, appStyle)
            EVENT_HIGHLIGHT_MODULE -> FeedContentDetailListEventHighlightModuleViewHolder.create(parent, appStyle)
            SPEAKERS_MODULE -> FeedContentDetailListSpeakersModuleViewHolder.create(parent, appStyle)
            SOLO_SPEAKER_MODULE -> FeedContentDetailListSoloSpeakerModuleViewHolder.create(parent, appStyle)
            RECOMMENDATIONS_MODULE -> FeedContentDetailListRecommendationsModuleViewHolder.create(parent, appStyle)
            VIDEO_MODULE -> FeedContentDetailListVideoModuleViewHolder.create(parent, appStyle)
            SPACE_MODULE -> FeedContentDetailListSpaceModuleViewHolder.create(parent, appStyle)
            LIKE_AND_SHARE_MODULE -> FeedContentDetailListLikeAndShareModuleViewHolder.create(parent, appStyle)
            BUTTON_MODULE -> FeedContentDetailListButtonModuleViewHolder.create(parent, appStyle)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Runs when a row leaves the screen. For a video row, resetVideoView stops the shared player,
     * empties the player container and shows the thumbnail again, so playback does not go on for a
     * row that can no longer be seen. Other holder types pass straight to super.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is FeedContentDetailListVideoModuleViewHolder) {
            // Keep the video view while it is shown in full screen
            if(!videoViewDataHolder.isOnFullScreen){
                holder.resetVideoView()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Drops the recycled video holder from the shared map under viewHolderId, the position from
     * its last bind. Without this, a later tap on another video row would still call
     * resetVideoView on a holder that now sits in the recycled pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FeedContentDetailListVideoModuleViewHolder) {
            videoViewDataHolder.videoItemViewHolderMap.remove(holder.viewHolderId)
        }
    }

    /**
     * Header row: a looping media pager with a dot indicator, an optional tag label with two
     * corner views, and category, title, subtitle, editor avatar, editor name and publish date
     * lines. Style is applied once in init and again at the end of every bind.
     */
    class FeedContentDetailListMainHeaderViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * Inflates with attachToRoot false, as RecyclerView requires; the parent is passed
             * only so the layout's own layout params are resolved against it.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListMainHeaderViewHolder {
                return FeedContentDetailListMainHeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.feed_content_detail_list_item_main_header, parent, false)
                    , appStyle)
            }
        }

        /**
         * Taps on header media: image items go to onImageItemClick, video items to
         * onPlayVideoButtonClick together with the header title. MainHeaderMediaItemClickAction
         * picks between them from the media type.
         */
        interface OnMainHeaderClickListener {
            fun onImageItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia)
            fun onPlayVideoButtonClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia, title: String)
        }

        /**
         * The payloads are not read; the whole header is rebound through the two-argument bind.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel,
            onMainHeaderClickListener: OnMainHeaderClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onMainHeaderClickListener)
        }

        /**
         * Order matters only for styling: the pager and tag are set up first, the text lines next,
         * and applyStyleTheme last, so the style's fonts and colours are the final word on the
         * text views.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel,
            onMainHeaderClickListener: OnMainHeaderClickListener?
        ) {
            setupMediaPager(item, onMainHeaderClickListener)
            bindMainHeader(item)
            applyStyleTheme()
        }

        /**
         * Both dot sizes are 6 and the dots use the white and alpha-white drawables for every
         * style. The header and image modules use this white pair, while the product and event
         * highlight modules pick a per-style selected dot with a grey unselected one.
         */
        private fun styleIndicator(indicatorView: CustomShapePagerIndicator) {
            indicatorView.applyStyle(
                6f,
                6f,
                R.drawable.bg_white_dot,
                R.drawable.bg_alpha_white_dot)
        }

        /**
         * Styles the new views once at creation. appStyle is a primary constructor property, so it
         * is already set when init runs; bind repeats the call, so a rebound row ends with the
         * same look.
         */
        init {
            applyStyleTheme()
        }

        /**
         * AL and HUMANSA set the same fonts and differ only in the tag and category colour. FOREST
         * swaps the tag container background, sets the tag font and recolours all six lines
         * without other font changes. KLS83 is handed to setup83KlsTheme, and every other style
         * keeps the layout's fonts and colours.
         */
        private fun applyStyleTheme() = with(FeedContentDetailListItemMainHeaderBinding.bind(itemView)) {
            when (appStyle) {
                AppStyle.AL -> {
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.al_brown_4))
                    feedContentDetailListItemMainCategoryTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.al_brown_4))
                    feedContentDetailListItemMainTitleTextView.setFontBase(Style2.heading2)
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_6))
                    feedContentDetailListItemMainSubtitleTextView.setFontBase(Style1.body2)
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_4))
                    feedContentDetailListItemMainEditorNameTextView.setFontBase(Style2.buttonText)
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                    feedContentDetailListItemMainPublishDateTextView.setFontBase(Style1.extraSmallText)
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                }
                AppStyle.HUMANSA -> {
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.humansa_olive_3))
                    feedContentDetailListItemMainCategoryTextView.setFontBase(Style2.subHeading)
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.humansa_olive_3))
                    feedContentDetailListItemMainTitleTextView.setFontBase(Style2.heading2)
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_6))
                    feedContentDetailListItemMainSubtitleTextView.setFontBase(Style1.body2)
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_4))
                    feedContentDetailListItemMainEditorNameTextView.setFontBase(Style2.buttonText)
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                    feedContentDetailListItemMainPublishDateTextView.setFontBase(Style1.extraSmallText)
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.al_blue_5))
                }
                AppStyle.FOREST -> {
                    feedContentDetailListItemMainHeaderTagContainer.setBackgroundResource(R.drawable.bg_feed_content_item_type_label_bg_the_forest)
                    feedContentDetailListItemMainHeaderTagTextView.setFontBase(Style1.subHeading)
                    feedContentDetailListItemMainHeaderTagTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_yellow_green_4))
                    feedContentDetailListItemMainCategoryTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_dark_olive_1))
                    feedContentDetailListItemMainTitleTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_6))
                    feedContentDetailListItemMainSubtitleTextView.setTextColor(itemView.context.getResColor(R.color.the_forest_yellow_green_4))
                    feedContentDetailListItemMainEditorNameTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_6))
                    feedContentDetailListItemMainPublishDateTextView.setTextColor(itemView.context.getResColor(R.color.common_neutral_5))
                }

                AppStyle.KLS83 -> {
                    setup83KlsTheme(this)
                }
                else -> {}
            }
        }

        /**
         * Fills the text lines from dataMainHeader through goneOrText, the helper the other
         * modules also use for optional text. The publish date is parsed with the pattern
         * yyyy-MM-dd HH:mm:ss Z, which expects a zone offset, and reformatted with the format held
         * in a string resource, so the shown date format follows the app's language resources
         * rather than being fixed here.
         */
        fun bindMainHeader(item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel) = with(FeedContentDetailListItemMainHeaderBinding.bind(itemView)){
            // Category
            feedContentDetailListItemMainCategoryTextView.goneOrText(item.dataMainHeader.category)
            // Title
            feedContentDetailListItemMainTitleTextView.goneOrText(item.dataMainHeader.title)
            // Subtitle
            feedContentDetailListItemMainSubtitleTextView.goneOrText(item.dataMainHeader.subtitle)
            // Editor Avatar
            feedContentDetailListItemMainEditorAvatarCardView.showOrHide(!item.dataMainHeader.editorAvatar.isNullOrBlank())
            // The avatar card is hidden for a null or blank avatar, and loadImage runs either way,
            // with an empty url in that case. The placeholder depends on style; styles without
            // their own branch, such as K11, KDP and ELEVEN_SKIES, fall to the k11 72x72
            // placeholder.
            feedContentDetailListItemMainEditorAvatarImageView.loadImage(url = item.dataMainHeader.editorAvatar ?: "", defaultImage = when (appStyle) {
                AppStyle.AL -> Placeholder.al_72x72
                AppStyle.HUMANSA -> Placeholder.humansa_72x72
                AppStyle.FOREST -> Placeholder.forest_72x72
                AppStyle.KLS83 -> Placeholder.kls83_72x72
                else -> Placeholder.k11_72x72
            })
            // Editor Name
            feedContentDetailListItemMainEditorNameTextView.goneOrText(item.dataMainHeader.editorName)
            // Publish Date
            feedContentDetailListItemMainPublishDateTextView.goneOrText(TimeUtil.getDateStr(
                TimeUtil.getDate(item.dataMainHeader.publishDate, "yyyy-MM-dd HH:mm:ss Z"),
                ResUtil.getString("v3_home_feed_content_detail_header_publish_date_format")))
        }

        /**
         * Builds a new pager adapter over mediaDataList on every bind, with isInfinite true (the
         * name used in the event highlight call) and the MAIN_HEADER module type, and wires its
         * media clicks to MainHeaderMediaItemClickAction holding the current listener and model.
         * Because the adapter is rebuilt each time, a reused holder never shows the previous
         * story's media. The dots are shown only when there are two or more media items.
         */
        private fun setupMediaPager(item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel, onMainHeaderClickListener: OnMainHeaderClickListener?) {
            val binding = FeedContentDetailListItemMainHeaderBinding.bind(itemView)
            // The tag text goes through goneOrText with MainHeaderTagCornersVisibility as its
            // action, which hides the two tag corner views when the tag is not shown.
            binding.feedContentDetailListItemMainHeaderTagTextView.goneOrText(item.tag, action = MainHeaderTagCornersVisibility(binding))

            // ViewPager
            val adapter = FeedContentDetailListItemViewPagerAdapter(
                itemView.context, item.mediaDataList, true, FeedContentDetailListModuleType.MAIN_HEADER, appStyle = appStyle
            ).apply {
                onMediaClickListener = MainHeaderMediaItemClickAction(onMainHeaderClickListener, item)
            }
            // The indicator is styled before the pager bind hands it to the pager, and the pages
            // are then spaced by a one-unit margin converted through px().
            styleIndicator(binding.feedContentDetailListItemMainHeaderIndicator)
            binding.feedContentDetailListItemMainHeaderViewPager.bind(
                adapter, binding.feedContentDetailListItemMainHeaderIndicator
            )
            binding.feedContentDetailListItemMainHeaderViewPager.pageMargin = 1f.px()

            // Indicator
            binding.feedContentDetailListItemMainHeaderIndicator.isVisible = item.mediaDataList.size > 1
        }

        /**
         * Function object passed as goneOrText's action. A false flag sets both tag corner views
         * to GONE; a true flag leaves their visibility as it is.
         */
        class MainHeaderTagCornersVisibility(
            private val binding: FeedContentDetailListItemMainHeaderBinding
        ) : (Boolean) -> Unit {
            override fun invoke(visible: Boolean) {
                if (!visible) {
                    binding.feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner.visibility =
                        View.GONE
                    binding.feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner.visibility =
                        View.GONE
                }
            }
        }

        /**
         * Routes a header pager tap to the listener. The pager hands over a
         * FeedContentDetailListItemDataViewModel, and the cast to
         * FeedContentDetailListItemDataMedia throws ClassCastException for any other kind, so the
         * header pager must hold only media items. With a null listener, every tap does nothing.
         */
        class MainHeaderMediaItemClickAction(
            private val listener: OnMainHeaderClickListener?,
            private val model: FeedContentDetailListMainHeaderViewModel
        ) : (FeedContentDetailListItemDataViewModel) -> Unit {
            override fun invoke(item: FeedContentDetailListItemDataViewModel) {
                item as FeedContentDetailListItemDataMedia

                // VIDEO taps pass the header title, or an empty string when the title is null;
                // IMAGE taps pass only the item; every other MediaType is ignored.
                when (item.type) {
                    MediaType.VIDEO -> {
                        listener?.onPlayVideoButtonClick(
                            item,
                            model.dataMainHeader.title ?: ""
                        )
                    }

                    MediaType.IMAGE -> {
                        listener?.onImageItemClick(item)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Rich text paragraph row: the content is parsed from custom HTML tags into styled text whose
     * links can be tapped.
     */
    class FeedContentDetailListTextItemViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(
                parent: ViewGroup,
                appStyle: AppStyle
            ): FeedContentDetailListTextItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_text, parent, false)
                return FeedContentDetailListTextItemViewHolder(view, appStyle)
            }
        }

        fun bind(item: FeedContentDetailListTextModuleViewModel, payloads: List<Any>) {
            bind(item)
        }

        /**
         * The link colour set here is a default; applyTextStyle runs next and FOREST, AL and
         * HUMANSA replace it with their own, while the other styles keep primary_brown100. The
         * content, with null treated as empty, is then parsed by CustomHTMLTagParser for the
         * current style.
         */
        fun bind(item: FeedContentDetailListTextModuleViewModel) = with(itemView) {
            val binding = FeedContentDetailListItemTextBinding.bind(this)
            binding.feedContentDetailListItemTextContentTextView.apply {
                // LinkMovementMethod is what lets a TextView deliver taps on URL spans in its
                // text; without it the links are drawn but do nothing when tapped.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ResUtil.getColor(R.color.primary_brown100))
            }

            applyTextStyle()

            // If parsing throws anything, the stack trace is printed and the text falls back to
            // resolveInValidContent on the same content, so a parse failure does not propagate out
            // of bind. The fallback call itself sits outside the try.
            try {
                binding.feedContentDetailListItemTextContentTextView.text = CustomHTMLTagParser.resolveHTMLRichText(
                    context,
                    item.data.content ?: "",
                    appStyle
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()

                binding.feedContentDetailListItemTextContentTextView.text = CustomHTMLTagParser.resolveInValidContent(
                    context,
                    item.data.content ?: ""
                )
            }
        }

        /**
         * The when names every style. K11, KDP and ELEVEN_SKIES keep the layout text colour and
         * the default link colour set in bind; AL and HUMANSA apply identical font and colours;
         * FOREST sets colours only.
         */
        private fun applyTextStyle() {
            val binding = FeedContentDetailListItemTextBinding.bind(itemView)
            when(appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> {}
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemTextContentTextView.apply {
                        setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                        setLinkTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                    }
                }
                AppStyle.AL -> {
                    binding.feedContentDetailListItemTextContentTextView.apply {
                        setFontBase(Style1.body1)
                        setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        setLinkTextColor(ResUtil.getColor(R.color.al_blue_5))
                    }
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemTextContentTextView.apply {
                        setFontBase(Style1.body1)
                        setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        setLinkTextColor(ResUtil.getColor(R.color.al_blue_5))
                    }
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
            }
        }
    }

    /**
     * Image module: a looping image pager whose height, caption colour, end margin and top-left
     * corner overlay depend on FeedContentDetailListItemImageStyle.
     */
    class FeedContentDetailListImageItemViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) :
        RecyclerView.ViewHolder(view) {

        fun bind(item: FeedContentDetailListImageModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        /**
         * The caption colour is picked first from the style and the image count, then
         * applyStyleTheme at the end replaces it for AL, HUMANSA and FOREST, so these first
         * choices only stay for the remaining styles. Example: DEFAULT with one image gets
         * secondary_grey, DEFAULT with three images primary_brown100, FULL_WIDTH and
         * FULL_WIDTH_3_4 primary_dark60.
         */
        fun bind(item: FeedContentDetailListImageModuleViewModel) {
            val binding = FeedContentDetailListItemImageBinding.bind(itemView)
            if(item.style == FeedContentDetailListItemImageStyle.FULL_WIDTH) {
                binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
            } else if(item.style == FeedContentDetailListItemImageStyle.DEFAULT && item.imageList.size == 1) {
                binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.secondary_grey))
            } else if(item.style == FeedContentDetailListItemImageStyle.DEFAULT && item.imageList.size > 1) {
                binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            } else if(item.style == FeedContentDetailListItemImageStyle.FULL_WIDTH_3_4) {
                binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
            }
            binding.feedContentDetailListItemCaptionTextView.goneOrText(item.caption)

            val context = itemView.context

            val adapter = FeedContentDetailListItemViewPagerAdapter(
                context,
                item.imageList,
                true,
                FeedContentDetailListModuleType.IMAGE,
                item.style,
                appStyle
            )
            val imageViewPager = binding.feedContentDetailListItemImageViewPager
            val indicatorView = binding.feedContentDetailListItemImageIndicator
            applyIndicatorStyle(indicatorView)

            // Height in pixels from the screen width. FULL_WIDTH is width times 1.024, so 1080
            // gives 1105; DEFAULT first takes px(20f) off, so with 1080 and px(20f) of 60 it is
            // 1020 times 0.70985913, which is 724; FULL_WIDTH_3_4 is width times 1.3333334, giving
            // 1440 for 1080. toInt drops the fraction.
            val imageHeight = when (item.style) {
                FeedContentDetailListItemImageStyle.FULL_WIDTH -> {
                    (LayoutUtil.getScreenWidth(itemView.context) * 1.024f).toInt()
                }

                FeedContentDetailListItemImageStyle.DEFAULT -> {
                    val width = LayoutUtil.getScreenWidth(itemView.context) - px(20f)
                    (width * 0.70985913f).toInt()
                }

                FeedContentDetailListItemImageStyle.FULL_WIDTH_3_4 -> {
                    (LayoutUtil.getScreenWidth(itemView.context) * 1.3333334f).toInt()
                }

                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Any other style yields WRAP_CONTENT, which is -2, so this check skips it and the
            // pager keeps the height already in its layout params; a computed height of zero or
            // less is skipped the same way.
            if (imageHeight > 0) {
                imageViewPager.layoutParams.height = imageHeight
            }

            imageViewPager.bind(adapter, indicatorView)
            imageViewPager.setPageMargin(px(1f))

            // The end margin of 20 is set only for DEFAULT, matching the px(20f) taken off the
            // width when its height was computed. Other styles get no end margin.
            if (item.style == FeedContentDetailListItemImageStyle.DEFAULT) imageViewPager.updateMargin(
                    right = 20f
                ) else imageViewPager.updateMargin(right = 0f)

            // The corner overlay image is shown only for DEFAULT, the one style that also gets the
            // 20 end margin.
            binding.feedContentDetailListItemTopLeftCornersImageView.showOrHide(item.style == FeedContentDetailListItemImageStyle.DEFAULT)

            // Dots show only for two or more images; a single image or an empty list hides them.
            indicatorView.visibility = if (item.imageList.size > 1) View.VISIBLE else View.GONE

            applyStyleTheme()
        }

        /**
         * Runs after the caption colour logic in bind, so its colours win. AL and HUMANSA share
         * caption font and colour, FOREST changes only the colour, and the other styles keep what
         * bind chose.
         */
        private fun applyStyleTheme() {
            val binding = FeedContentDetailListItemImageBinding.bind(itemView)
            when(appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemCaptionTextView.setFontBase(Style1.iconText2)
                    binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemCaptionTextView.setFontBase(Style1.iconText2)
                    binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                }
                AppStyle.KLS83 -> {
                    this.setup83KlsTheme(binding)
                }
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemCaptionTextView.setTextColor(ResUtil.getColor(
                        R.color.the_forest_dark_olive_1))
                }
                else -> {}
            }
        }

        /**
         * The same 6-size white dot pair as the main header, chosen the same way for every style.
         */
        private fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator) {
            indicatorView.applyStyle(
                indicatorSize = 6f,
                unSelectedDotSize = 6f,
                indicatorDrawable = R.drawable.bg_white_dot,
                unSelectedDotDrawable = R.drawable.bg_alpha_white_dot,
            )
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListImageItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_image, parent, false)
                return FeedContentDetailListImageItemViewHolder(view, appStyle)
            }
        }
    }

    /**
     * Person module: one image with a per-style placeholder and an optional description line.
     */
    class FeedContentDetailListPersonModuleViewHolder(
        val view: View, val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        /**
         * Content is set first and applyStyleTheme last, so the description's style font and
         * colour are reapplied on every rebind. AL and HUMANSA set the same font and colour,
         * FOREST only a colour.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel) {
            val binding = FeedContentDetailListItemPersonBinding.bind(itemView)

            // Set content
            binding.feedContentDetailListItemPersonImageView.loadImage(
                imageUrl = item.data.imageUrl, defaultPlaceholder = when (appStyle) {
                    AppStyle.AL -> Placeholder.al_375x290
                    AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                    AppStyle.FOREST -> Placeholder.forest_rectangle
                    AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                    else -> Placeholder.k11_375x290
                }
            )
            binding.feedContentDetailListItemPersonDescTextView.goneOrText(item.data.desc)

            // Handle style
            applyStyleTheme()
        }

        private fun applyStyleTheme() {
            val binding = FeedContentDetailListItemPersonBinding.bind(itemView)
            when (appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemPersonDescTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemPersonDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemPersonDescTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemPersonDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemPersonDescTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
                else -> {}
            }
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListPersonModuleViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_person, parent, false)
                return FeedContentDetailListPersonModuleViewHolder(view, appStyle)
            }
        }
    }

    /**
     * Quote module: the caption shown between a start and an end quote image.
     */
    class FeedContentDetailListQuoteModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel,
            payloads: List<Any>
        ) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel) {
            with(FeedContentDetailListItemQuoteBinding.bind(itemView)) {
                // The caption is assigned directly rather than through goneOrText, so a null
                // caption empties the text and the view's visibility is not touched.
                feedContentDetailListItemQuoteContentTextView.text = item.caption
            }
            applyStyle()
        }

        /**
         * AL, HUMANSA and FOREST swap in solid start and end quote drawables and tint both with
         * one colour resource; AL and HUMANSA also set the heading3 font, while FOREST keeps the
         * layout font. KLS83 goes to setup83KlsTheme, and other styles keep the layout's quote
         * images.
         */
        private fun applyStyle() {
            with(FeedContentDetailListItemQuoteBinding.bind(itemView)) {
                when (appStyle) {
                    AppStyle.KLS83 -> setup83KlsTheme(this)

                    AppStyle.AL -> {
                        feedContentDetailListItemQuoteStartImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_start_solid)
                        )

                        feedContentDetailListItemQuoteEndImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_end_solid)
                        )

                        feedContentDetailListItemQuoteStartImageView.tint(R.color.al_brown_1)
                        feedContentDetailListItemQuoteEndImageView.tint(R.color.al_brown_1)

                        feedContentDetailListItemQuoteContentTextView.setFontBase(Style2.heading3)
                        feedContentDetailListItemQuoteContentTextView.setTextColor(
                            ResUtil.getColor(R.color.al_brown_3)
                        )
                    }

                    AppStyle.HUMANSA -> {
                        feedContentDetailListItemQuoteStartImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_start_solid)
                        )

                        feedContentDetailListItemQuoteEndImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_end_solid)
                        )

                        feedContentDetailListItemQuoteStartImageView.tint(R.color.humansa_olive_1)
                        feedContentDetailListItemQuoteEndImageView.tint(R.color.humansa_olive_1)

                        feedContentDetailListItemQuoteContentTextView.setFontBase(Style2.heading3)
                        feedContentDetailListItemQuoteContentTextView.setTextColor(
                            ResUtil.getColor(R.color.humansa_olive_2)
                        )
                    }

                    AppStyle.FOREST -> {
                        feedContentDetailListItemQuoteStartImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_start_solid)
                        )

                        feedContentDetailListItemQuoteEndImageView.setImageDrawable(
                            ResUtil.getDrawable(R.drawable.ic_quote_end_solid)
                        )

                        feedContentDetailListItemQuoteStartImageView.tint(R.color.the_forest_yellow_green_1)
                        feedContentDetailListItemQuoteEndImageView.tint(R.color.the_forest_yellow_green_1)

                        feedContentDetailListItemQuoteContentTextView.setTextColor(
                            ResUtil.getColor(R.color.the_forest_dark_olive_2)
                        )
                    }

                    else -> {}
                }
            }

        }

        companion object {

            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListQuoteModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_quote, parent, false)

                return FeedContentDetailListQuoteModuleViewHolder(view, appStyle)
            }

        }

    }

    /**
     * E-shop product module: an image pager, an optional caption, an action button shown only when
     * a destination exists, and like and share buttons, each reported through
     * OnProductClickListener with the whole product model.
     */
    class FeedContentDetailListProductModuleViewHolder(
        val view: View,
        val appStyle: AppStyle,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Each callback receives the product model itself rather than the tapped view; the click
         * dispatch in bind decides which of the three is called.
         */
        interface OnProductClickListener {

            fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)

            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)

            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel)
        }

        companion object {

            fun create(
                parent: ViewGroup,
                appStyle: AppStyle,
            ): FeedContentDetailListProductModuleViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.feed_content_detail_list_item_product,
                    parent,
                    false,
                )
                return FeedContentDetailListProductModuleViewHolder(view, appStyle)
            }
        }

        /**
         * The payloads are not read; this forwards to the full bind with the same listener.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel,
            onProductClickListener: OnProductClickListener?,
            payloads: MutableList<Any>,
        ) {
            bind(item, onProductClickListener)
        }

        /**
         * Content, pager and click wiring come first and applyButtonStyle last, so the style's
         * button and caption colours are applied after the FOREST size changes and the text.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel,
            onProductClickListener: OnProductClickListener?,
        ) {
            FeedContentDetailListItemProductBinding.bind(view).apply {
                // The button text is set even when the container is about to be hidden, because
                // the container hides whenever destinationId is null or blank.
                feedContentDetailListItemProductActionButton.setText(item.buttonActionText)
                feedContentDetailListItemProductActionButtonContainer.showOrHide(!(item.destinationId.isNullOrBlank()))
                // Integer pixels: both 173 and 375 go through px(), so the density cancels and the
                // result tracks screen width times 173 over 375. Example where px() triples: 1080
                // * 519 / 1125 = 498 after integer division.
                feedContentDetailListItemProductActionButton.minWidth =
                    LayoutUtil.getScreenWidth(view.context) * 173f.px() / 375f.px()
                // forest style
                if (appStyle == AppStyle.FOREST) {
                    // FOREST replaces the computed width with a fixed 173 by 48 box through px(),
                    // removes elevation and the press animator, sets letter spacing to 0, allows
                    // any number of lines and pads 32 on the left and right. Nothing resets these,
                    // and a holder's appStyle never changes, so each FOREST holder keeps them for
                    // its whole life.
                    feedContentDetailListItemProductActionButton.apply {
                        layoutParams.height = 48f.px()
                        layoutParams.width = 173f.px()
                        maxLines = Integer.MAX_VALUE
                        letterSpacing = 0f
                        elevation = 0f
                        stateListAnimator = null
                        setPadding(32f.px(), 0, 32f.px(), 0)
                    }
                }

                // caption
                feedContentDetailListItemProductCaptionTextView.goneOrText(item.caption)

                // image list
                val imageListAdapter =
                    FeedContentDetailListItemViewPagerAdapter(
                        view.context,
                        item.imageList,
                        true,
                        FeedContentDetailListModuleType.E_SHOP_PRODUCT,
                        appStyle = appStyle,
                    )
                val viewPager = feedContentDetailListItemProductViewPager
                val indicator = feedContentDetailListItemProductIndicator
                // applyIndicatorStyle is a private extension on the indicator, so this call reads
                // the holder's appStyle to pick the selected dot.
                indicator.applyIndicatorStyle()
                viewPager.bind(
                    imageListAdapter,
                    indicator,
                )
                viewPager.pageMargin = 1f.px()
                // Dots show only for two or more product images; the pager itself gets a fresh
                // adapter on every bind.
                indicator.isVisible = item.imageList.size > 1

                // action
                val singleClickListener =
                    object : View.OnClickListener {
                        // One listener serves all three buttons. The when compares the clicked
                        // view by equality, which for views is identity, and a view that matches
                        // none of them does nothing. Every branch passes the same bound item.
                        override fun onClick(v: View) {
                            when (v) {
                                feedContentDetailListItemProductActionButton ->
                                    onProductClickListener?.onActionButtonClick(item)
                                feedContentDetailListItemProductLikeImageButton ->
                                    onProductClickListener?.onLikeClick(item)
                                feedContentDetailListItemProductShareImageButton ->
                                    onProductClickListener?.onShareClick(item)
                            }
                        }
                    }
                // Listeners are replaced on each bind, so a reused holder reports the newly bound
                // product and not the one it showed before.
                feedContentDetailListItemProductActionButton.setOnClickListener(singleClickListener)
                feedContentDetailListItemProductLikeImageButton.setOnClickListener(
                    singleClickListener,
                )
                feedContentDetailListItemProductShareImageButton.setOnClickListener(
                    singleClickListener,
                )

                // post render
                applyButtonStyle()
            }
        }

        /**
         * Selected dot drawable per style, with no else, so a new AppStyle value needs a branch
         * here. K11, KDP and ELEVEN_SKIES share the brown dot; the unselected dot is grey and both
         * sizes are 6 for all styles.
         */
        private fun CustomShapePagerIndicator.applyIndicatorStyle() {
            applyStyle(
                6f,
                6f,
                when (appStyle) {
                    AppStyle.ELEVEN_SKIES -> R.drawable.bg_brown_dot
                    AppStyle.KDP -> R.drawable.bg_brown_dot
                    AppStyle.K11 -> R.drawable.bg_brown_dot
                    AppStyle.AL -> R.drawable.bg_al_brown_dot
                    AppStyle.HUMANSA -> R.drawable.bg_humansa_dot
                    AppStyle.FOREST -> R.drawable.bg_forest_dot
                    AppStyle.KLS83 -> R.drawable.bg_kls83_dot
                },
                R.drawable.bg_grey_dot,
            )
        }

        /**
         * AL and HUMANSA round the button to 20 through dpToPx, set its font and background, and
         * give the caption the subHeading font with al_blue_5; they differ only in the button
         * background. FOREST sets colours only, KLS83 goes to setup83KlsTheme, and K11, KDP and
         * ELEVEN_SKIES keep the layout defaults.
         */
        private fun applyButtonStyle() {
            FeedContentDetailListItemProductBinding.bind(view).apply {
                when (appStyle) {
                    AppStyle.ELEVEN_SKIES -> {}
                    AppStyle.KDP -> {}
                    AppStyle.K11 -> {}
                    AppStyle.AL -> {
                        (feedContentDetailListItemProductActionButton).cornerRadius =
                            20f.dpToPx(view.context)
                        feedContentDetailListItemProductActionButton.setFontBase(Style1.buttonText)
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.al_brown_4),
                        )

                        feedContentDetailListItemProductCaptionTextView.setFontBase(Style2.subHeading)
                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.al_blue_5),
                        )
                    }
                    AppStyle.HUMANSA -> {
                        (feedContentDetailListItemProductActionButton).cornerRadius =
                            20f.dpToPx(view.context)
                        feedContentDetailListItemProductActionButton.setFontBase(Style1.buttonText)
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.humansa_olive_3),
                        )

                        feedContentDetailListItemProductCaptionTextView.setFontBase(Style2.subHeading)
                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.al_blue_5),
                        )
                    }
                    AppStyle.FOREST -> {
                        feedContentDetailListItemProductActionButton.setBackgroundColor(
                            ResUtil.getColor(R.color.the_forest_yellow_green_4),
                        )

                        feedContentDetailListItemProductCaptionTextView.setTextColor(
                            ResUtil.getColor(R.color.common_neutral_6),
                        )
                    }
                    AppStyle.KLS83 -> {
                        setup83KlsTheme(this)
                    }
                }
            }
        }

        /**
         * Dispatcher built on OnSingleClickListener that matches the clicked view by id instead of
         * by identity. A null view is ignored, an id that matches none of the three buttons does
         * nothing, and each branch reports the model given at construction.
         */
        class ProductSingleClickListener(
            private val binding: FeedContentDetailListItemProductBinding,
            private val listener: OnProductClickListener?,
            private val model: FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel
        ) : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (v != null) {
                    when (v.id) {
                        binding.feedContentDetailListItemProductActionButton.id -> {
                            listener?.onActionButtonClick(model)
                        }
                        binding.feedContentDetailListItemProductLikeImageButton.id -> {
                            listener?.onLikeClick(model)
                        }
                        binding.feedContentDetailListItemProductShareImageButton.id -> {
                            listener?.onShareClick(model)
                        }
                    }
                }
            }
        }
    }

    /**
     * More-products module: a title over at most three product rows built by hand into
     * itemContainer, each row reporting taps through OnMoreProductsClickListener with its own
     * product data.
     */
    class FeedContentDetailListMoreProductsModuleViewHolder(
        val view: View, val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        interface OnMoreProductsClickListener {
            fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel,
            onMoreProductsClickListener: OnMoreProductsClickListener?,
            payloads: MutableList<Any>
        ) {
            bind(item, onMoreProductsClickListener)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel, onMoreProductClickListener: OnMoreProductsClickListener?) {
            val binding = FeedContentDetailListItemMoreProductsBinding.bind(itemView)
            binding.feedContentDetailListItemMoreProductTitleTextView.text = item.title

            // Style is applied to the title and divider before the rows are built; the rows
            // receive no per-style colours apart from the fixed background colour on the tag's
            // right background.
            when (appStyle) {
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemMoreProductTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemMoreProductsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
                else -> {}
            }

            // Clearing first is required because holders are reused: without it each rebind would
            // add another set of rows under the old ones.
            binding.itemContainer.removeAllViews()
            // take(3) keeps the first three products: five products show three, two show two, and
            // an empty list leaves the container empty.
            item.dataList.take(3).forEach { data ->
                val view = LayoutInflater.from(itemView.context).inflate(
                    R.layout.feed_content_detail_list_item_more_products_item,
                    binding.itemContainer, false
                )

                val itemBinding = FeedContentDetailListItemMoreProductsItemBinding.bind(view)
                // The tag's right background gets the background colour resource for every style.
                itemBinding.tagRightBackgroundView.setBackgroundColor(view.context.getResColor(R.color.background))
                itemBinding.tvTag.apply {
                    text = data.tag
                    // The tag is hidden only for an empty string; data.tag is read as a non-null
                    // String here.
                    isVisible = data.tag.isNotEmpty()
                }

                itemBinding.feedContentItemStoryTitleTextView.text = data.name

                // Every style uses the same kdp 375x244 placeholder for these product images.
                itemBinding.feedContentItemStoryImageView.loadImage(imageUrl = data.imageUrl, defaultPlaceholder = Placeholder.kdp_375x244)
                // The click captures this row's data, so each row reports its own product even
                // though all rows share the listener.
                view.onSingleClick { onMoreProductClickListener?.onItemClick(data) }
                binding.itemContainer.addView(view)
            }
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListMoreProductsModuleViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_more_products, parent, false)
                return FeedContentDetailListMoreProductsModuleViewHolder(view, appStyle)
            }
        }

        /**
         * Function-object form of the row click: it holds a listener and one product and calls
         * onItemClick with that product; a null listener makes it do nothing.
         */
        class MoreProductsItemClickAction(
            private val listener: OnMoreProductsClickListener?,
            private val products: FeedContentDetailListItemDataProducts
        ) :
            () -> Unit {
            override fun invoke() {
                listener?.onItemClick(products)
            }
        }
    }

    /**
     * Event details module: a bookmark and share bar, an action button that depends on destination
     * and availability, and optional date, time, location, phone, tag, age, language, price and
     * attendance lines, each hidden together with its parent view when empty.
     */
    class FeedContentDetailListEventInfoModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The payload overload takes the listener before the flag, while the full bind takes the
         * flag first; this forwards them in the right order and drops the payloads.
         */
        fun bind(
            item: FeedContentDetailListEventInfoModuleViewModel,
            onEventInfoClickListener: OnEventInfoClickListener?,
            isStoryFavourite: Boolean,
            payloads: MutableList<Any>
        ) {
            bind(item, isStoryFavourite, onEventInfoClickListener)
        }

        fun bind(
            item: FeedContentDetailListEventInfoModuleViewModel,
            isStoryFavourite: Boolean,
            onEventInfoClickListener: OnEventInfoClickListener?
        ) {
            val binding = FeedContentDetailListItemEventInfoBinding.bind(itemView)
            val layout = binding.feedContentDetailListItemEventInfoLikeAndShareLayout
            // Copies the adapter's story-wide bookmark flag into the model, so a listener that
            // later reads item.isFavourite sees the same state as the icon.
            item.isFavourite = isStoryFavourite
            // The bookmark icon and label are set from the flag for every style, before the style
            // code runs.
            if(isStoryFavourite){
                layout.likeButtonImageView.setImageResource(com.valmera.projectsea.R.drawable.ic_bookmarked)
                layout.likeTextView.text = ResUtil.getString("v3_common_bookmarked")
            }else{
                layout.likeButtonImageView.setImageResource(com.valmera.projectsea.R.drawable.ic_bookmark)
                layout.likeTextView.text = ResUtil.getString("v3_common_bookmark")
            }
            // Only with a destination does the button get text: an available event shows
            // actionButtonText and is enabled, otherwise the button is disabled and shows the full
            // label from resources. Without a destination the text is left as it was, and the next
            // two lines hide the button container and the whole button group.
            if(!item.destinationId.isNullOrBlank()){
                if(item.isAvailable){
                    binding.feedContentDetailListItemEventInfoActionButton.text = item.actionButtonText
                    binding.feedContentDetailListItemEventInfoActionButton.isEnabled = true
                }else{
                    binding.feedContentDetailListItemEventInfoActionButton.isEnabled = false
                    binding.feedContentDetailListItemEventInfoActionButton.text = ResUtil.getString("v3_home_feed_content_detail_event_info_lbl_full")
                }

            }
            binding.feedContentDetailListItemEventInfoActionButtonContainer.showOrHide(!item.destinationId.isNullOrBlank())
            binding.feedContentDetailListItemEventInfoActionButtonGroupLayout.showOrHide(!item.destinationId.isNullOrBlank())
            // The share label is set on every bind, whatever the style.
            layout.shareTextView.text = ResUtil.getString("v3_common_share")

            // One listener for all clickable parts; dispatches by the clicked view
            val eventInfoClickListener = object : View.OnClickListener {
                // Views are compared by identity. The bookmark callback also gets
                // bindingAdapterPosition read at tap time, which is RecyclerView.NO_POSITION, -1,
                // if the row is no longer bound to this adapter.
                override fun onClick(clickedView: View?) {
                    when (clickedView) {
                        binding.feedContentDetailListItemEventInfoActionButton ->
                            onEventInfoClickListener?.onActionButtonClick(item)
                        layout.likeButtonLayout ->
                            onEventInfoClickListener?.onBookmarkClick(item, bindingAdapterPosition)
                        layout.shareButtonLayout ->
                            onEventInfoClickListener?.onShareClick(item)
                        binding.feedContentDetailListItemEventInfoPhoneContainer ->
                            onEventInfoClickListener?.onPhoneClick(item)
                    }
                }
            }
            binding.feedContentDetailListItemEventInfoActionButton.setOnClickListener(
               eventInfoClickListener
            )
            layout.likeButtonLayout.setOnClickListener(
                eventInfoClickListener
            )
            layout.shareButtonLayout.setOnClickListener(
                eventInfoClickListener
            )
            binding.feedContentDetailListItemEventInfoPhoneContainer.setOnClickListener(
                eventInfoClickListener
            )

            // Each info line follows the same pattern: goneOrText on the text, and an action that
            // shows or hides the text's parent view from isNullOrBlank on the matching model
            // field, so the whole parent view goes away with the text. The action does not read
            // the flag it is handed; it recomputes the condition from the field.
            binding.feedContentDetailListItemEventInfoDateTextView
                .goneOrText(item.date) {
                    (binding.feedContentDetailListItemEventInfoDateTextView.parent as View).showOrHide(
                        !item.date.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoTimeTextView
                .goneOrText(
                    item.time
                ) {
                    (binding.feedContentDetailListItemEventInfoTimeTextView.parent as View).showOrHide(
                        !item.time.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoLocationTextView
                .goneOrText(item.location) {
                    (binding.feedContentDetailListItemEventInfoLocationTextView.parent as View).showOrHide(
                        !item.location.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoPhoneTextView
                .goneOrText(
                    item.phone
                ) {
                    (binding.feedContentDetailListItemEventInfoPhoneTextView.parent as View).showOrHide(
                        !item.phone.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoTagTextView
                .goneOrText(item.tag) {
                    (binding.feedContentDetailListItemEventInfoTagTextView.parent as View).showOrHide(
                        !item.tag.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoAgeTextView
                .goneOrText(
                    item.age
                ) {
                    (binding.feedContentDetailListItemEventInfoAgeTextView.parent as View).showOrHide(
                        !item.age.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoLanguageTextView
                .goneOrText(
                    item.language
                ) {
                    (binding.feedContentDetailListItemEventInfoLanguageTextView.parent as View).showOrHide(
                        !item.language.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoPriceTextView
                .goneOrText(item.price) {
                    (binding.feedContentDetailListItemEventInfoPriceTextView.parent as View).showOrHide(
                        !item.price.isNullOrBlank()
                    )
                }

            binding.feedContentDetailListItemEventInfoGoingPeopleTextView
                .goneOrText(item.goingPeople) {
                    (binding.feedContentDetailListItemEventInfoGoingPeopleTextView.parent as View).showOrHide(
                        !item.goingPeople.isNullOrBlank()
                    )
                }

            applyStyle()
        }


        /**
         * The bookmark callback also carries the row's adapter position as read when the tap
         * happens; the other three pass only the model.
         */
        interface OnEventInfoClickListener {
            fun onShareClick(item: FeedContentDetailListEventInfoModuleViewModel)
            fun onBookmarkClick(item: FeedContentDetailListEventInfoModuleViewModel, position: Int)
            fun onActionButtonClick(item: FeedContentDetailListEventInfoModuleViewModel)
            fun onPhoneClick(item: FeedContentDetailListEventInfoModuleViewModel)
        }

        /**
         * FOREST, AL and HUMANSA each load their own icon image, by file name, for all nine info
         * rows and recolour all nine texts and the action button. AL and HUMANSA also set the
         * body2 font on the texts and iconText on the button, and they differ in the icon files
         * and the button background. KLS83 goes to setup83KlsTheme, and other styles keep the
         * layout icons and colours.
         */
        private fun applyStyle() {
            itemView.apply {
                val binding = FeedContentDetailListItemEventInfoBinding.bind(this)
                when(appStyle) {
                    AppStyle.FOREST -> {
                        binding.ivCalendar.loadImage(fileName = "K11oneapp_TheForest_calendar_small.png")
                        binding.ivClock.loadImage(fileName = "K11oneapp_TheForest_time_small.png")
                        binding.ivPin.loadImage(fileName = "K11oneapp_TheForest_location_display.png")
                        binding.ivTag.loadImage(fileName = "K11oneapp_TheForest_tag_display.png")
                        binding.ivPhone.loadImage(fileName = "K11oneapp_TheForest_phone_display_small.png")
                        binding.ivChildren.loadImage(fileName = "K11oneapp_TheForest_child_display.png")
                        binding.ivLanguage.loadImage(fileName = "K11oneapp_TheForest_lang_display.png")
                        binding.ivDollarCircle.loadImage(fileName = "K11oneapp_TheForest_price_display.png")
                        binding.ivPeople.loadImage(fileName = "K11oneapp_TheForest_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                    }
                    // Inside itemView.apply the receiver is the View, so the qualified this makes
                    // the holder the receiver for setup83KlsTheme.
                    AppStyle.KLS83 -> this@FeedContentDetailListEventInfoModuleViewHolder.setup83KlsTheme(binding)
                    AppStyle.AL -> {
                        binding.ivCalendar.loadImage(fileName = "K11oneapp_al_calendar_style3_small.png")
                        binding.ivClock.loadImage(fileName = "K11oneapp_al_time.png")
                        binding.ivPin.loadImage(fileName = "K11oneapp_al_location_display.png")
                        binding.ivTag.loadImage(fileName = "K11oneapp_al_tag_display.png")
                        binding.ivPhone.loadImage(fileName = "K11oneapp_al_phone_display.png")
                        binding.ivChildren.loadImage(fileName = "K11oneapp_al_child_display.png")
                        binding.ivLanguage.loadImage(fileName = "K11oneapp_al_lang_display.png")
                        binding.ivDollarCircle.loadImage(fileName = "K11oneapp_al_price_display.png")
                        binding.ivPeople.loadImage(fileName = "K11oneapp_al_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setFontBase(Style1.iconText)
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.al_brown_4))
                    }
                    AppStyle.HUMANSA -> {
                        binding.ivCalendar.loadImage(fileName = "K11oneapp_humansa_calendar_style3_small.png")
                        binding.ivClock.loadImage(fileName = "K11oneapp_humansa_time.png")
                        binding.ivPin.loadImage(fileName = "K11oneapp_humansa_location_display.png")
                        binding.ivTag.loadImage(fileName = "K11oneapp_humansa_tag_display.png")
                        binding.ivPhone.loadImage(fileName = "K11oneapp_humansa_phone_display.png")
                        binding.ivChildren.loadImage(fileName = "K11oneapp_humansa_child_display.png")
                        binding.ivLanguage.loadImage(fileName = "K11oneapp_humansa_lang_display.png")
                        binding.ivDollarCircle.loadImage(fileName = "K11oneapp_humansa_price_display.png")
                        binding.ivPeople.loadImage(fileName = "K11oneapp_humansa_people_display.png")
                        binding.feedContentDetailListItemEventInfoDateTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoDateTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTimeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTimeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLocationTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLocationTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPhoneTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoTagTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoAgeTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoAgeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoLanguageTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoPriceTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoPriceTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setFontBase(Style2.body2)
                        binding.feedContentDetailListItemEventInfoGoingPeopleTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        binding.feedContentDetailListItemEventInfoActionButton.setFontBase(Style1.iconText)
                        binding.feedContentDetailListItemEventInfoActionButton.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_3))
                    }
                    else -> {}
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListEventInfoModuleViewHolder {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_event_info, parent, false)

                return FeedContentDetailListEventInfoModuleViewHolder(rootView, appStyle)
            }
        }
    }

    /**
     * Event highlight module: a looping image pager sized from the screen width, optional
     * date-time, location, tag and price rows, a title, and action, share and like buttons
     * reported through OnEventHighlightClickListener.
     */
    class FeedContentDetailListEventHighlightModuleViewHolder(
        private val view: View,
        private val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        interface OnEventHighlightClickListener {
            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
            fun onLikeClick(item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel)
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListEventHighlightModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_event_highlight, parent, false)
                return FeedContentDetailListEventHighlightModuleViewHolder(view, appStyle)
            }
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel,
            onEventHighlightClickListener: OnEventHighlightClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onEventHighlightClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel,
            onEventHighlightClickListener: OnEventHighlightClickListener?
        ) {
            val binding = FeedContentDetailListItemEventHighlightBinding.bind(itemView)
            // Each optional line hides its parent view along with it. The as? cast leaves
            // visibility untouched when the text has no View parent, and the flag handed to the
            // action decides between VISIBLE and GONE.
            binding.feedContentDetailListItemEventHighlightDateTimeTextView.goneOrText(
                item.dateTime,
                action = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightDateTimeTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightLocationTextView.goneOrText(
                item.location,
                action = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightLocationTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightTagTextView.goneOrText(
                item.tag,
                action = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightTagTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightPriceTextView.goneOrText(
                item.price,
                action = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightPriceTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightTitleTextView.goneOrText(item.title)

            // The button text is set on every bind, but its container shows only when
            // destinationId is non-blank.
            binding.feedContentDetailListItemEventHighlightActionButton.text = item.actionButtonText
            binding.feedContentDetailListItemEventHighlightActionButtonContainer.showOrHide(
                !item.destinationId.isNullOrBlank()
            )

            // Scale the button's minimum width from a 375 wide design to the screen
            binding.feedContentDetailListItemEventHighlightActionButton.minWidth =
                LayoutUtil.getScreenWidth(itemView.context) * 173f.px() / 375f.px()

            // setup content
            val adapter = FeedContentDetailListItemViewPagerAdapter(
                context = itemView.context,
                itemList = item.imageList,
                isInfinite = true,
                moduleType = FeedContentDetailListModuleType.EVENT_HIGHLIGHT,
                appStyle = appStyle
            )
            val loopingViewPager = binding.feedContentDetailListItemEventHighlightViewPager
            val indicatorView = binding.feedContentDetailListItemEventHighlightIndicator
            applyDotIndicatorStyle(indicatorView)

            // Cập nhật chiều cao viewPage loại cuộn ngang
            val imageHeight = (1.0f * (LayoutUtil.getScreenWidth(itemView.context) - 40f.px())).toInt()
            // The height is screen width minus 40 converted by px(); with 1080 and 40f.px() of 120
            // it is 960. A result of zero or less leaves the layout height alone.
            if (imageHeight > 0) {
                loopingViewPager.layoutParams.height = imageHeight
            }
            loopingViewPager.bind(adapter, indicatorView)
            loopingViewPager.setPageMargin(1f.px())
            val multiImage = item.imageList.size > 1
            indicatorView.visibility = if (multiImage) View.VISIBLE else View.GONE

            // setup onClickListener
            val onSingleClickListener = View.OnClickListener { clickedView ->
                when (clickedView) {
                    // Each button maps to one callback with the bound item, matched by view
                    // identity; a click on any other view does nothing.
                    binding.feedContentDetailListItemEventHighlightActionButton -> {
                        onEventHighlightClickListener?.onActionButtonClick(item)
                    }

                    binding.feedContentDetailListItemEventHighlightShareImageButton -> {
                        onEventHighlightClickListener?.onShareClick(item)
                    }

                    binding.feedContentDetailListItemEventHighlightLikeImageButton -> {
                        onEventHighlightClickListener?.onLikeClick(item)
                    }
                }
            }
            binding.feedContentDetailListItemEventHighlightActionButton.setOnClickListener(
                onSingleClickListener
            )
            binding.feedContentDetailListItemEventHighlightShareImageButton.setOnClickListener(
                onSingleClickListener
            )
            binding.feedContentDetailListItemEventHighlightLikeImageButton.setOnClickListener(
                onSingleClickListener
            )

            applyStyleTheme()
        }

        /**
         * Styles the views once at creation; bind styles them again at its end, so the init pass
         * covers only the time before the first bind.
         */
        init {
            applyStyleTheme()
        }

        // Brand-specific icons, fonts and colours; other styles keep the layout defaults
        private fun applyStyleTheme() = view.run {
            val eventHighlightModuleViewHolderBinding =
                FeedContentDetailListItemEventHighlightBinding.bind(view)

            when (appStyle) {
                AppStyle.KLS83 -> {
                    setup83KlsTheme(eventHighlightModuleViewHolderBinding)
                }

                // FOREST loads four icons by file name, sets common_neutral_5 on all five texts,
                // and rounds the action button to 20 with its own background colour; it leaves the
                // fonts alone.
                AppStyle.FOREST -> {
                    eventHighlightModuleViewHolderBinding.run {
                        ivEventHighLightClock.loadImage(fileName = "K11oneapp_TheForest_time_small.png")
                        ivEventHighLightPin.loadImage(fileName = "K11oneapp_TheForest_location_display.png")
                        ivEventHighLightTag.loadImage(fileName = "K11oneapp_TheForest_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(fileName = "K11oneapp_TheForest_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightDateTimeTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightLocationTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightTagTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )
                        feedContentDetailListItemEventHighlightPriceTextView.setTextColor(
                            ResUtil.getColor(
                                R.color.common_neutral_5
                            )
                        )

                        feedContentDetailListItemEventHighlightActionButton.run {
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                        }
                    }
                }

                // HUMANSA and AL set the same fonts and text colours: heading4 on the title, body2
                // on the four info lines and buttonText on the button. They differ only in the
                // icon file names and the button background.
                AppStyle.HUMANSA -> {
                    eventHighlightModuleViewHolderBinding.run {
                        ivEventHighLightClock.loadImage(fileName = "K11oneapp_humansa_time.png")
                        ivEventHighLightPin.loadImage(fileName = "K11oneapp_humansa_location_display.png")
                        ivEventHighLightTag.loadImage(fileName = "K11oneapp_humansa_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(fileName = "K11oneapp_humansa_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.run {
                            setFontBase(Style2.heading4)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightDateTimeTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightLocationTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightTagTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightPriceTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        feedContentDetailListItemEventHighlightActionButton.run {
                            setFontBase(Style1.buttonText)
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_3))
                        }
                    }
                }

                AppStyle.AL -> {
                    eventHighlightModuleViewHolderBinding.run {
                        ivEventHighLightClock.loadImage(fileName = "K11oneapp_al_time.png")
                        ivEventHighLightPin.loadImage(fileName = "K11oneapp_al_location_display.png")
                        ivEventHighLightTag.loadImage(fileName = "K11oneapp_al_tag_display.png")
                        ivEventHighLightDollarCircle.loadImage(fileName = "K11oneapp_al_price_display.png")


                        feedContentDetailListItemEventHighlightTitleTextView.run {
                            setFontBase(Style2.heading4)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightDateTimeTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightLocationTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightTagTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }
                        feedContentDetailListItemEventHighlightPriceTextView.run {
                            setFontBase(Style2.body2)
                            setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        feedContentDetailListItemEventHighlightActionButton.run {
                            setFontBase(Style1.buttonText)
                            cornerRadius = dpToPx(20F, itemView.context)
                            setBackgroundColor(ResUtil.getColor(R.color.al_brown_4))
                        }
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Selected dot per style with no else, so a new AppStyle needs a branch; the unselected
         * dot is grey for all styles. The choice matches the product module's indicator style for
         * style.
         */
        fun applyDotIndicatorStyle(indicatorFeedContentDetailListTopModuleImage: CustomShapePagerIndicator) {
            val dotSelected = when (appStyle) {
                AppStyle.KDP,
                AppStyle.K11,
                AppStyle.ELEVEN_SKIES -> R.drawable.bg_brown_dot

                AppStyle.KLS83 -> R.drawable.bg_kls83_dot
                AppStyle.FOREST -> R.drawable.bg_forest_dot
                AppStyle.HUMANSA -> R.drawable.bg_humansa_dot
                AppStyle.AL -> R.drawable.bg_al_brown_dot
            }
            val dotUnSelected = R.drawable.bg_grey_dot
            indicatorFeedContentDetailListTopModuleImage.applyStyle(
                indicatorSize = 6F,
                unSelectedDotSize = 6F,
                indicatorDrawable = dotSelected,
                unSelectedDotDrawable = dotUnSelected
            )
        }
    }

    /**
     * Speaker list module: a title over hand-built speaker rows, each with a thumbnail, name,
     * caption and an expandable description.
     */
    class FeedContentDetailListSpeakersModuleViewHolder(val view : View, val appStyle: AppStyle) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSpeakersModuleViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_speakers, parent, false)
                return FeedContentDetailListSpeakersModuleViewHolder(v, appStyle)
            }
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel, payloads: List<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel) {
            // The container is cleared in the same block that sets the title, so a reused holder
            // starts with no rows before the loop adds the current ones.
            val binding = FeedContentDetailListItemSpeakersBinding.bind(itemView).apply {
                feedContentDetailListItemSpeakersTitleTextView.text = item.title
                feedContentDetailListItemSpeakersListContainer.removeAllViews()
            }
            // The lambda parameter named item shadows the bind parameter, so inside the loop item
            // is one speaker, not the module model.
            item.speakerList.forEachIndexed { index, item ->
                val childView = LayoutInflater.from(itemView.context).inflate(R.layout.feed_content_detail_list_item_speaker_item, binding.feedContentDetailListItemSpeakersListContainer, false)
                val speakerItemBinding = FeedContentDetailListItemSpeakerItemBinding.bind(childView)
                // The expandable widget's parentLayout and secondLayout are bound to their own
                // generated bindings: the first holds the read-more text, the second the
                // description and close text.
                val speakerItemExpandableParentBinding = FeedContentDetailListItemSpeakerItemExpandableParentBinding.bind(speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.parentLayout)
                val speakerItemExpandableChildBinding = FeedContentDetailListItemSpeakerItemExpandableChildBinding.bind(speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.secondLayout)
                // Only rows after the first get updateMargin(16f); with three speakers, rows 1 and
                // 2 get it and row 0 keeps the layout margin.
                if (index > 0) {
                    childView.updateMargin(16f)
                }
                speakerItemBinding.apply {
                    feedContentDetailListItemSpeakersItemThumbnailImageView.loadImage(imageUrl = item.imageUrl ?: "", defaultPlaceholder = when (appStyle) {
                        AppStyle.AL -> Placeholder.al_72x72
                        AppStyle.HUMANSA -> Placeholder.humansa_72x72
                        AppStyle.FOREST -> Placeholder.forest_72x72
                        AppStyle.KLS83 -> Placeholder.kls83_72x72
                        else -> Placeholder.k11_72x72
                    })
                    feedContentDetailListItemSpeakersItemNameTextView.text = item.name
                    feedContentDetailListItemSpeakersItemCaptionTextView.text = item.caption
                    speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                        .apply {
                            text = ResUtil.getString("v3_home_feed_content_detail_speaker_list_btn_read_more")
                            // Read-more shows only when the speaker has a description; the
                            // description view is filled either way, and a null desc leaves it
                            // empty.
                            showOrHide(!item.desc.isNullOrBlank())
                        }
                    speakerItemExpandableChildBinding.apply {
                        feedContentDetailListItemSpeakersItemCloseTextView.text = ResUtil.getString("v3_home_feed_content_detail_speaker_list_btn_close")
                        feedContentDetailListItemSpeakersItemDescTextView.text = item.desc
                    }
                    // Toggles the speaker description open or closed
                    val clickListener = object : View.OnClickListener {
                        // The same listener sits on the close text and on the expandable's header
                        // and flips on isExpanded, so a tap on either toggles the description. The
                        // read-more text's visibility is not changed here.
                        override fun onClick(v: View?) {
                            speakerItemBinding.feedContentDetailListItemSpeakersItemExpandable.apply {
                                if (isExpanded) collapse() else expand()
                            }
                        }
                    }
                    speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView.setOnClickListener(clickListener)
                    feedContentDetailListItemSpeakersItemExpandable.parentLayout.setOnClickListener(clickListener)
                    // Per-speaker styling: AL and HUMANSA set the same text colours and fonts and
                    // differ only in the read-more and close colours; FOREST sets colours without
                    // fonts; other styles keep the layout defaults.
                    when(appStyle) {
                        AppStyle.AL -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                            feedContentDetailListItemSpeakersItemCaptionTextView.apply {
                                setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                setFontBase(Style1.iconText2)
                            }
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView
                                .apply {
                                    setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                    setFontBase(Style1.iconText2)
                                }
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                                .setTextColor(ResUtil.getColor(R.color.al_brown_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView
                                .setTextColor(ResUtil.getColor(R.color.al_brown_4))
                        }
                        AppStyle.FOREST -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                            feedContentDetailListItemSpeakersItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                        }
                        AppStyle.HUMANSA -> {
                            feedContentDetailListItemSpeakersItemNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                            feedContentDetailListItemSpeakersItemCaptionTextView.apply {
                                setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                setFontBase(Style1.iconText2)
                            }
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemDescTextView
                                .apply {
                                    setTextColor(ResUtil.getColor(R.color.al_blue_5))
                                    setFontBase(Style1.iconText2)
                                }
                            speakerItemExpandableParentBinding.feedContentDetailListItemSpeakersItemExpandTextView
                                .setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                            speakerItemExpandableChildBinding.feedContentDetailListItemSpeakersItemCloseTextView
                                .setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                        }
                        AppStyle.KLS83 -> {
                            // Inside speakerItemBinding.apply the receiver is the binding, so the
                            // qualified this makes the holder the receiver; all three bindings go
                            // to setup83KlsTheme.
                            this@FeedContentDetailListSpeakersModuleViewHolder.setup83KlsTheme(speakerItemBinding, speakerItemExpandableParentBinding, speakerItemExpandableChildBinding)
                        }
                        else -> {
                        }
                    }
                }
                binding.feedContentDetailListItemSpeakersListContainer.addView(childView)
            }
            // Module-level style runs after all rows are added and touches only the title and the
            // divider line.
            applyThemeStyle()
        }

        /**
         * Áp dụng theme style cho ListItemSpeakers view
         */
        private fun applyThemeStyle() {
            val binding = FeedContentDetailListItemSpeakersBinding.bind(itemView)

            when(appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .apply {
                            setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                            setFontBase(Style2.heading3)
                        }
                }
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemSpeakersFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))
                    binding.feedContentDetailListItemSpeakersTitleTextView
                        .apply {
                            setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                            setFontBase(Style2.heading3)
                        }
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
                else -> {}
            }
        }

        /**
         * Id-matched toggle: a tap on the close text collapses the widget and shows read-more
         * again, while a tap on the header expands it and makes read-more INVISIBLE, which keeps
         * its space in the layout. The header always expands rather than flipping, and a null view
         * is ignored.
         */
        class SpeakersSingleClickListener(
            private val childBinding:
            FeedContentDetailListItemSpeakerItemExpandableChildBinding,
            private val itemBinding: FeedContentDetailListItemSpeakerItemBinding,
            private val parentBinding:
            FeedContentDetailListItemSpeakerItemExpandableParentBinding
        ) : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (v != null) {
                    when (v.id) {
                        childBinding.feedContentDetailListItemSpeakersItemCloseTextView.id -> {
                            itemBinding.feedContentDetailListItemSpeakersItemExpandable.collapse()

                            parentBinding
                                .feedContentDetailListItemSpeakersItemExpandTextView.visibility =
                                View.VISIBLE
                        }
                        itemBinding.feedContentDetailListItemSpeakersItemExpandable
                            .parentLayout.id -> {
                            itemBinding.feedContentDetailListItemSpeakersItemExpandable.expand()

                            parentBinding
                                .feedContentDetailListItemSpeakersItemExpandTextView.visibility =
                                View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Solo speaker module: one large image with a per-style placeholder and optional name, caption
     * and description lines, styled after the content is set.
     */
    class FeedContentDetailListSoloSpeakerModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSoloSpeakerModuleViewHolder {
                return FeedContentDetailListSoloSpeakerModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_solo_speaker, parent, false),
                    appStyle
                )
            }
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel) {
            val binding = FeedContentDetailListItemSoloSpeakerBinding.bind(itemView)

            // orEmpty turns a null image url into an empty string, so loadImage always gets a
            // value and the style decides the placeholder. FOREST uses a different placeholder
            // here than in the person module.
            binding.feedContentDetailListItemSoloSpeakerImageView.loadImage(imageUrl = item.data.imageUrl.orEmpty(), defaultPlaceholder = when (appStyle) {
                AppStyle.AL -> Placeholder.al_375x290
                AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                AppStyle.FOREST -> Placeholder.forest_3x4_landscape_large
                AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                else -> Placeholder.k11_375x290
            })

            binding.feedContentDetailListItemSoloSpeakerNameTextView.goneOrText(value = item.data.name)
            binding.feedContentDetailListItemSoloSpeakerCaptionTextView.goneOrText(value = item.data.caption)
            binding.feedContentDetailListItemSoloSpeakerDescTextView.goneOrText(value = item.data.desc)

            applyTheme()
        }

        /**
         * AL and HUMANSA differ only in the divider colour; FOREST sets colours without fonts;
         * KLS83 goes to setup83KlsTheme.
         */
        private fun applyTheme() {
            val binding = FeedContentDetailListItemSoloSpeakerBinding.bind(itemView)

            when (appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setFontBase(Style2.iconText)
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setFontBase(Style2.body2Emphasis)
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setFontBase(Style2.heading4)
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setFontBase(Style2.iconText)
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setFontBase(Style2.body2Emphasis)
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                }
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemSoloSpeakerFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))
                    binding.feedContentDetailListItemSoloSpeakerNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemSoloSpeakerCaptionTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    binding.feedContentDetailListItemSoloSpeakerDescTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                }
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                else -> { }
            }
        }
    }

    /**
     * Recommendations module: entry 0 of dataList is a featured card filled by bindItem and sized
     * after layout by bindLayout, every later entry becomes a compact row in the list container,
     * and an action button reports onActionButtonClick with the whole module.
     */
    class FeedContentDetailListRecommendationsModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * onItemClick receives one recommendation entry, whether it is the featured card or a row;
         * onActionButtonClick receives the module model.
         */
        interface OnRecommendationsClickListener {
            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel)

            fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel,
            onRecommendationsClickListener: OnRecommendationsClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onRecommendationsClickListener)
        }

        /**
         * bindItem runs first and returns early on an empty list, but the title, button text and
         * container clearing below still run, so an empty module shows its title and button with
         * no entries.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel,
            onRecommendationsClickListener: OnRecommendationsClickListener?
        ) {
            bindItem(item, onRecommendationsClickListener)

            with(FeedContentDetailListItemRecommendationsBinding.bind(itemView)) {
                feedContentDetailListItemRecommendationsTitleTextView.text =
                    item.title
                feedContentDetailListItemRecommendationsActionButton.text =
                    item.actionButtonText

                // Cleared before rebuilding so a reused holder does not keep the previous model's
                // rows.
                feedContentDetailListItemRecommendationsListContainer.removeAllViews()

                // Entry 0 is skipped because bindItem already shows it as the featured card; with
                // four entries, indexes 1 to 3 become rows.
                item.dataList.forEachIndexed { index, data ->
                    if (index == 0) {
                        return@forEachIndexed
                    }

                    // Every entry after the first must be a
                    // FeedContentDetailListItemDataRecommendation; any other type throws
                    // ClassCastException here.
                    val recommendation =
                        data as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation

                    val recommendationItem = LayoutInflater
                        .from(itemView.context)
                        .inflate(
                            R.layout.feed_content_detail_list_item_recommendation_item,
                            feedContentDetailListItemRecommendationsListContainer,
                            false
                        )

                    val itemViewContent = FeedContentDetailListItemRecommendationItemBinding.bind(
                        recommendationItem
                    )

                    itemViewContent.feedContentDetailListItemRecommendationsItemImageView.loadImage(
                        imageUrl = recommendation.imageUrl,
                        defaultPlaceholder = when (appStyle) {
                            AppStyle.KLS83 -> Placeholder.kls83_72x72

                            AppStyle.AL -> Placeholder.al_72x72

                            AppStyle.HUMANSA -> Placeholder.humansa_72x72

                            AppStyle.FOREST -> Placeholder.forest_72x72

                            else -> Placeholder.k11_72x72
                        }
                    )
                    itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.text = recommendation.tag
                    itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.text = recommendation.name
                    itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.text =
                        recommendation.caption

                    // Only rows from index 2 on get a top margin of 24, so the first listed row,
                    // index 1, keeps the margin from its layout.
                    if (index > 1) {
                        recommendationItem.updateMargin(top = 24f)
                    }

                    // Each row captures its own recommendation, so a tap reports that entry.
                    recommendationItem.onSingleClick {
                        onRecommendationsClickListener?.onItemClick(recommendation)
                    }

                    // Row styling: AL and HUMANSA set identical fonts and colours, FOREST sets
                    // colours only, KLS83 goes to setup83KlsTheme.
                    when(appStyle) {
                        AppStyle.KLS83 -> setup83KlsTheme(itemViewContent)

                        AppStyle.AL -> {
                            itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.setFontBase(Style2.subHeading)
                            itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))

                            itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.setFontBase(Style2.body2Emphasis)
                            itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))

                            itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.setFontBase(Style1.extraSmallText)
                            itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        AppStyle.HUMANSA -> {
                            itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.setFontBase(Style2.subHeading)
                            itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))

                            itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.setFontBase(Style2.body2Emphasis)
                            itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))

                            itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.setFontBase(Style1.extraSmallText)
                            itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        }

                        AppStyle.FOREST -> {
                            itemViewContent.feedContentDetailListItemRecommendationsItemTagTextView.setTextColor(
                                ResUtil.getColor(R.color.the_forest_yellow_green_4)
                            )

                            itemViewContent.feedContentDetailListItemRecommendationsItemNameTextView.setTextColor(
                                ResUtil.getColor(R.color.common_neutral_6)
                            )

                            itemViewContent.feedContentDetailListItemRecommendationsItemCaptionTextView.setTextColor(
                                ResUtil.getColor(R.color.the_forest_dark_olive_1)
                            )
                        }

                        else -> {}
                    }

                    feedContentDetailListItemRecommendationsListContainer.addView(recommendationItem)
                }

                // The listener is replaced on each bind and reports the current module model.
                feedContentDetailListItemRecommendationsActionButton.onSingleClick {
                    onRecommendationsClickListener?.onActionButtonClick(item)
                }
            }
        }

        companion object {

            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListRecommendationsModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_recommendations, parent, false)

                return FeedContentDetailListRecommendationsModuleViewHolder(view, appStyle)
            }

        }


            // Sizes and corner shapes depend on the laid-out widths, so this runs after layout.
            private fun bindLayout(view: View, binding: FeedContentDetailListItemRecommendationsBinding, item: FeedContentDetailListRecommendationsModuleViewModel, holder: FeedContentDetailListRecommendationsModuleViewHolder) {
                // The card corner radius from dimens, reused for the three fixed rounded corners
                // below.
                val dimen = view.resources.getDimension(R.dimen.card_view_round_corner)
                // The name may use the image width minus 32 converted by dpToPx; with a 1000 wide
                // image and a conversion of 96, the cap is 904.
                val nameTextViewMaxWidth = binding.feedContentDetailListItemRecommendationsMainImageView.width - LayoutUtil.dpToPx(32f)
                binding.feedContentDetailListItemRecommendationsNameTextView.maxWidth = nameTextViewMaxWidth
                // Image height is its width times 0.45070422 with the fraction dropped: a 1000
                // wide image gets 450.
                val imageViewMaxHeight = (binding.feedContentDetailListItemRecommendationsMainImageView.width * 0.45070422f).toInt()
                (binding.feedContentDetailListItemRecommendationsMainImageView.layoutParams as ConstraintLayout.LayoutParams).height = imageViewMaxHeight
                // The shape keeps the top-left, top-right and bottom-right corners rounded by
                // dimen and gives the bottom edge a BottomLeftRoundCornerEdge built from the tag
                // container's measured width and height. Only when the first entry's tag is null
                // or blank is the bottom-left corner rounded too.
                binding.feedContentDetailListItemRecommendationsMainImageView.shapeAppearanceModel =
                    binding.feedContentDetailListItemRecommendationsMainImageView.shapeAppearanceModel.toBuilder()
                        .setBottomEdge(BottomLeftRoundCornerEdge(binding.feedContentDetailListItemRecommendationsTagContainer.width.toFloat(), binding.feedContentDetailListItemRecommendationsTagContainer.height.toFloat()))
                        .setTopLeftCorner(0, dimen).setTopRightCorner(0, dimen).setBottomRightCorner(0, dimen).apply {
                            if ((item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).tag.isNullOrBlank()) {
                                setBottomLeftCorner(0, dimen)
                            }
                        }.build()

                // The featured image loads here, after layout, from the first entry's url with a
                // per-style placeholder, so it appears only once the posted block has run.
                binding.feedContentDetailListItemRecommendationsMainImageView.loadImage(
                    imageUrl = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).imageUrl,
                    defaultPlaceholder = when (holder.appStyle) {
                        AppStyle.AL -> Placeholder.al_375x290
                        AppStyle.FOREST -> Placeholder.forest_rectangle
                        AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                        AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                        else -> Placeholder.k11_375x290
                    }
                )
            }

        /**
         * Fills the featured card from dataList[0], which must be a
         * FeedContentDetailListItemDataRecommendation or the casts throw. The texts are set at
         * once, while sizing, the shape and the image load are posted because they read view
         * widths. A null or empty list returns before any view is touched.
         */
        @SuppressLint("UnsafeExperimentalUsageError")
        fun bindItem(item: FeedContentDetailListRecommendationsModuleViewModel, onRecommendationsClickListener: OnRecommendationsClickListener?) {
            if (item.dataList.isNullOrEmpty()) return
            val binding = FeedContentDetailListItemRecommendationsBinding.bind(itemView)
            binding.feedContentDetailListItemRecommendationsTagTextView.goneOrText(
                value = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).tag
            ) {
                // Runs with the tag's visibility from goneOrText, so the tag's container is shown
                // or hidden along with the tag text.
                binding.feedContentDetailListItemRecommendationsTagContainer.showOrHide(it)
            }
            binding.feedContentDetailListItemRecommendationsNameTextView.text = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).name
            binding.feedContentDetailListItemRecommendationsCaptionTextView.text = (item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation).caption

            // post queues bindLayout on the main thread to run after the current layout work;
            // this, the holder, is passed so bindLayout can read its appStyle.
            itemView.post {
                bindLayout(itemView, binding, item, this)
            }

            // A tap anywhere on the featured card reports the first entry through onItemClick.
            binding.feedContentDetailListItemRecommendationsMainItemContainer.onSingleClick {
                onRecommendationsClickListener?.onItemClick(item.dataList[0] as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation)
            }

            applyStyleColors()
        }

        /**
         * Module-wide colours for the featured card, title, divider and action button outline. AL
         * and HUMANSA share fonts and text colours and differ in the divider, tag and button
         * colours; FOREST also swaps the tag container background.
         */
        private fun applyStyleColors() {
            val binding = FeedContentDetailListItemRecommendationsBinding.bind(itemView)
            when(appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                    binding.feedContentDetailListItemRecommendationsTitleTextView.setFontBase(Style2.heading3)
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.al_brown_4))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setFontBase(Style2.subHeading)

                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setFontBase(Style2.extraSmallText)
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.al_brown_4))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.al_brown_4))
                }
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_2))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                    binding.feedContentDetailListItemRecommendationsTagContainer.setBackgroundResource(R.drawable.bg_feed_content_item_type_label_bg_the_forest)
                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.the_forest_dark_olive_1))
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.the_forest_yellow_green_3))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemRecommendationsFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))

                    binding.feedContentDetailListItemRecommendationsTitleTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_5))
                    binding.feedContentDetailListItemRecommendationsTitleTextView.setFontBase(Style2.heading3)
                    binding.feedContentDetailListItemRecommendationsTagTextView.setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                    binding.feedContentDetailListItemRecommendationsTagTextView.setFontBase(Style2.subHeading)

                    binding.feedContentDetailListItemRecommendationsNameTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                    binding.feedContentDetailListItemRecommendationsCaptionTextView.setFontBase(Style2.extraSmallText)
                    binding.feedContentDetailListItemRecommendationsActionButton.strokeColor = ColorStateList.valueOf(ResUtil.getColor(R.color.humansa_olive_3))
                    binding.feedContentDetailListItemRecommendationsActionButton.setTextColor(ResUtil.getColor(R.color.humansa_olive_3))
                }
                else -> {}
            }
        }

        /**
         * Function object that shows or hides the tag container from the flag it receives, the
         * same effect as the lambda given to goneOrText in bindItem.
         */
        class RecommendationsTagContainerVisibility(
            private val binding: FeedContentDetailListItemRecommendationsBinding
        ) : (Boolean) -> Unit {
            override fun invoke(visible: Boolean) {
                binding.feedContentDetailListItemRecommendationsTagContainer.showOrHide(visible)
            }
        }

        /**
         * Reports the first entry cast to FeedContentDetailListItemDataRecommendation; dataList
         * must be non-empty when it runs, or reading index 0 throws.
         */
        class RecommendationsFirstItemClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val model: FeedContentDetailListRecommendationsModuleViewModel
        ) : () -> Unit {
            override fun invoke() {
                listener?.onItemClick(model.dataList[0] as FeedContentDetailListItemDataRecommendation)
            }
        }

        class RecommendationsItemClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val recommendation: FeedContentDetailListItemDataRecommendation
        ) : () -> Unit {
            override fun invoke() {
                listener?.onItemClick(recommendation)
            }
        }

        /**
         * Reports the whole module model, as the action button listener in bind does.
         */
        class RecommendationsActionButtonClickAction(
            private val listener: OnRecommendationsClickListener?,
            private val model: FeedContentDetailListRecommendationsModuleViewModel
        ) : () -> Unit {
            override fun invoke() {
                listener?.onActionButtonClick(model)
            }
        }
    }

    /**
     * Inline video module: it shows a thumbnail until tapped, then inflates a PlayerView into its
     * player container and plays the shared player. A full-screen button hands that PlayerView to
     * the listener, and resumeToNormalSizePlayerView takes it back afterwards.
     */
    class FeedContentDetailListVideoModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        /**
         * onFullScreenClick receives the PlayerView already removed from this row, along with the
         * row's viewHolderId, which is the position from its last bind.
         */
        interface OnVideoClickListener {
            fun onFullScreenClick(playerView: PlayerView, id: Int)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                appStyle: AppStyle
            ): FeedContentDetailListVideoModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_video, parent, false)
                return FeedContentDetailListVideoModuleViewHolder(view, appStyle)
            }
        }

        /**
         * Null until the first tap; then set to a newly inflated player view on each tap, or to
         * the returned view by resumeToNormalSizePlayerView.
         */
        var playerView: PlayerView? = null

        /**
         * The position at the last bind, used as the key in videoItemViewHolderMap and as
         * currentPlayerViewHolderId; -1 before any bind.
         */
        var viewHolderId: Int = -1

        fun bind(
            item: FeedContentDetailListVideoModuleViewModel,
            player: SimpleExoPlayer,
            position: Int,
            onVideoClickListener: OnVideoClickListener?,
            videoViewDataHolder: FeedContentListVideoViewHolderDataHolder,
            payloads: List<Any>
        ) {
            // The payloads are not read; all five arguments are forwarded to the full bind.
            bind(item, player, position, onVideoClickListener, videoViewDataHolder)
        }

        fun bind(
            item: FeedContentDetailListVideoModuleViewModel,
            player: SimpleExoPlayer,
            position: Int,
            onVideoClickListener: OnVideoClickListener?,
            videoViewDataHolder: FeedContentListVideoViewHolderDataHolder
        ) = with(itemView) {
            // Registers this holder under the bound position; another holder bound later at the
            // same position replaces the entry in the map.
            viewHolderId = position

            videoViewDataHolder.videoItemViewHolderMap[position] = this@FeedContentDetailListVideoModuleViewHolder
            val binding = FeedContentDetailListItemVideoBinding.bind(this)
            // The placeholder when has no else, so every AppStyle needs a branch; K11, KDP and
            // ELEVEN_SKIES share the k11 placeholder.
            binding.feedContentDetailListItemVideoImageView.loadImage(
                url = item.data.imageUrl,
                defaultImage = when(appStyle) {
                    AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> Placeholder.k11_375x290
                    AppStyle.FOREST -> Placeholder.forest_rectangle
                    AppStyle.AL -> Placeholder.al_375x290
                    AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                    AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                }
            )
            binding.feedContentDetailListItemVideoCaptionTextView.goneOrText(item.data.caption)

            // Tap flow: inflate a fresh PlayerView, set both title views, mark this row as
            // current, reset every other registered row, hide the thumbnail and start playback.
            // Hiding the thumbnail container also means this row cannot be tapped again until
            // resetVideoView shows it.
            binding.feedContentDetailListItemVideoImageContainer.onSingleClick {
                // Inflated with a null parent, so the root's layout_ attributes are not applied;
                // for a view with no parent, rootView is the view itself.
                playerView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.simple_exo_player, null, false)
                    .rootView as PlayerView

                val customRoot = playerView?.findViewById<View>(R.id.customExoPlaybackControlViewV3Root)
                // The !! throws if the inflated player layout has no view with the id
                // customExoPlaybackControlViewV3Root.
                val exoPlayCoverBinding = CustomExoPlaybackControlViewV3Binding.bind(customRoot!!)
                exoPlayCoverBinding.exoPlayTitleTextView?.apply {
                    text = item.title
                }
                exoPlayCoverBinding.exoPlayFullScreenTitleTextView?.apply {
                    text = item.title
                }

                videoViewDataHolder.currentPlayerViewHolderId = viewHolderId
                // Calls resetVideoView on every other registered row; that stops the shared
                // player, and attachVideoPlayer then restarts it for this row. Example: with rows
                // at 3 and 7 registered, tapping row 7 resets only row 3.
                videoViewDataHolder.videoItemViewHolderMap.forEach {
                    if(it.key != position) {
                        it.value.resetVideoView()
                    }
                }
                binding.feedContentDetailListItemVideoImageContainer.visibility = View.GONE

                // A null videoUrl is passed on as an empty string.
                attachVideoPlayer(player, item.data.videoUrl ?: "")

                // Does nothing if playerView is null. Otherwise it marks this row as current and
                // removes the view from the container before handing it over, because a view can
                // have only one parent.
                exoPlayCoverBinding.exoPlayFullScreenImageButton.onSingleClick {
                    // Hands the current player view over to the full screen player
                    val currentPlayerView = playerView ?: return@onSingleClick
                    videoViewDataHolder.currentPlayerViewHolderId = viewHolderId
                    binding.feedContentDetailListItemVideoPlayerContainer.removeView(currentPlayerView)
                    onVideoClickListener?.onFullScreenClick(currentPlayerView, viewHolderId)
                }
            }

            applyCaptionStyle()
        }

        private fun applyCaptionStyle() {
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            when(appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> {}
                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemVideoCaptionTextView.apply {
                        setTextColor(ResUtil.getColor(R.color.the_forest_dark_olive_1))
                    }
                }
                AppStyle.AL -> {
                    binding.feedContentDetailListItemVideoCaptionTextView.apply {
                        setFontBase(Style1.iconText2)
                        setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    }
                }
                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemVideoCaptionTextView.apply {
                        setFontBase(Style1.iconText2)
                        setTextColor(ResUtil.getColor(R.color.common_neutral_4))
                    }
                }
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
            }
        }

        /**
         * Shows the container, adds playerView, points it at the shared player with the controller
         * on and FIT resizing, and lets ExoPlayerController start the url. playerView must be set
         * before the call, as the tap handler does, since the container cannot take a null child.
         */
        fun attachVideoPlayer(player: SimpleExoPlayer, videoUrl: String) {
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.VISIBLE
            binding.feedContentDetailListItemVideoPlayerContainer.addView(playerView)

            playerView?.apply {
                this.player = player
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            ExoPlayerController.playNormalVideo(itemView.context, player, videoUrl)
        }

        /**
         * Stops the shared player through this row's player view, if it has one, then hides and
         * empties the container and shows the thumbnail again. playerView keeps its reference
         * after being removed from the container.
         */
        fun resetVideoView() {
            playerView?.player?.stop()
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.GONE
            binding.feedContentDetailListItemVideoPlayerContainer.removeAllViews()
            binding.feedContentDetailListItemVideoImageContainer.visibility = View.VISIBLE
        }

        /**
         * Takes the player view back from full screen: it stores the view, adds it to the
         * container and swaps the thumbnail for the player. The view must already be detached from
         * its full-screen parent, or addView throws IllegalStateException.
         */
        fun resumeToNormalSizePlayerView(playerView: PlayerView) {
            this.playerView = playerView
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.addView(playerView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.VISIBLE
            binding.feedContentDetailListItemVideoImageContainer.visibility = View.GONE
        }

        /**
         * Function-object form of the full-screen hand-over: it marks the row as current, empties
         * the player container and passes playerView with the row id. The !! throws if playerView
         * is null when it runs.
         */
        class VideoFullScreenClickAction(
            private val dataHolder: FeedContentListVideoViewHolderDataHolder,
            private val viewHolder: FeedContentDetailListVideoModuleViewHolder,
            private val binding: FeedContentDetailListItemVideoBinding,
            private val listener: OnVideoClickListener?
        ) : () -> Unit {
            override fun invoke() {
                dataHolder.currentPlayerViewHolderId = viewHolder.viewHolderId

                binding.feedContentDetailListItemVideoPlayerContainer.removeAllViews()

                listener?.onFullScreenClick(viewHolder.playerView!!, viewHolder.viewHolderId)
            }
        }
    }

    /**
     * Spacer row: its height is item.lineHeight converted by LayoutUtil.dpToPx on each bind, and
     * only KLS83 gets a style call.
     */
    class FeedContentDetailListSpaceModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListSpaceModuleViewHolder {
                return FeedContentDetailListSpaceModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_space, parent, false),
                    appStyle
                )
            }
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel) {
            val binding = FeedContentDetailListItemSpaceBinding.bind(itemView)

            binding.feedContentDetailListItemSpaceView.layoutParams.height = LayoutUtil.dpToPx(item.lineHeight)

            when (appStyle) {
                AppStyle.KLS83 -> setup83KlsTheme(binding)
                else -> { }
            }
        }
    }

    /**
     * Bookmark and share bar: the icon and label follow storyFavourite, with drawable icons for
     * K11, KDP and ELEVEN_SKIES and icons loaded by file name for AL, HUMANSA and FOREST.
     */
    class FeedContentDetailListLikeAndShareModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListLikeAndShareModuleViewHolder {
                return FeedContentDetailListLikeAndShareModuleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.feed_content_detail_list_item_like_and_share, parent, false),
                    appStyle
                )
            }
        }

        /**
         * The payload overload takes the listener before the flag and the full bind takes the flag
         * first; this forwards them in that order and drops the payloads.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
            onLikeAndShareModuleClickListener: OnLikeAndShareModuleClickListener?,
            isStoryFavourite: Boolean,
            payloads: MutableList<Any>
        ) {
            bind(item, isStoryFavourite, onLikeAndShareModuleClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
            isStoryFavourite: Boolean,
            onLikeAndShareModuleClickListener: OnLikeAndShareModuleClickListener?
        ) {
            val likeAndShareLayoutBinding = FeedContentDetailListItemLikeAndShareBinding.bind(itemView)

            with(likeAndShareLayoutBinding.feedContentDetailListItemLikeAndShareLayout) {

                // Writes the adapter's bookmark flag into the model, so listeners see the state
                // the bar shows.
                item.isFavourite = isStoryFavourite
                if (isStoryFavourite) {

                    when (appStyle) {
                        AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> this.likeButtonImageView.setImageResource(R.drawable.ic_bookmarked)
                        AppStyle.AL -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_al_star_on.png")
                        AppStyle.HUMANSA -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_humansa_star_on.png")
                        AppStyle.FOREST -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_gen_star_style2_on.png")
                        // KLS83 gets its icon from setup83KlsIcon with the current flag, in both
                        // branches of the if.
                        AppStyle.KLS83 -> setup83KlsIcon(this, isStoryFavourite)
                        else -> {}
                    }

                    this.likeTextView.text = ResUtil.getString("v3_common_bookmarked")
                } else {

                    when (appStyle) {
                        AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> this.likeButtonImageView.setImageResource(R.drawable.ic_bookmark)
                        AppStyle.AL -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_al_star_off.png")
                        AppStyle.HUMANSA -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_humansa_star_off.png")
                        AppStyle.FOREST -> this.likeButtonImageView.loadImage(fileName = "K11oneapp_gen_star_style2_off.png")
                        AppStyle.KLS83 -> setup83KlsIcon(this, isStoryFavourite)
                        else -> {}
                    }

                    this.likeTextView.text = ResUtil.getString("v3_common_bookmark")
                }
                this.shareTextView.text = ResUtil.getString("v3_common_share")

                // The position is adapterPosition read at tap time, RecyclerView.NO_POSITION, -1,
                // if the row is no longer in the adapter.
                this.likeButtonLayout.onSingleClick {
                    onLikeAndShareModuleClickListener?.onBookmarkClick(
                        item,
                        this@FeedContentDetailListLikeAndShareModuleViewHolder.adapterPosition
                    )
                }

                this.shareButtonLayout.onSingleClick {
                    onLikeAndShareModuleClickListener?.onShareClick(item)
                }
            }

            applyStyle()
        }

        interface OnLikeAndShareModuleClickListener {
            fun onBookmarkClick(
                item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
                position: Int
            )

            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel)
        }
        /**
         * Colours the divider, share icon and both labels. AL and HUMANSA differ only in the
         * divider colour; FOREST loads its own share image and sets colours without fonts.
         */
        private fun applyStyle() {
            val headerBinding = FeedContentDetailListItemLikeAndShareBinding.bind(itemView)
            val feedContentDetailListItemLikeAndShareLayout = headerBinding.feedContentDetailListItemLikeAndShareLayout

            when (appStyle) {
                AppStyle.AL -> {
                    feedContentDetailListItemLikeAndShareLayout.run {
                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))

                        shareButtonImageView.tint(R.color.al_blue_5)
                        likeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        likeTextView.setFontBase(Style2.subHeading)

                        shareTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        shareTextView.setFontBase(Style2.subHeading)
                    }
                }

                AppStyle.HUMANSA -> {
                    feedContentDetailListItemLikeAndShareLayout.run {

                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))

                        shareButtonImageView.tint(R.color.al_blue_5)
                        likeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        likeTextView.setFontBase(Style2.subHeading)

                        shareTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        shareTextView.setFontBase(Style2.subHeading)

                    }
                }

                AppStyle.FOREST -> {
                    feedContentDetailListItemLikeAndShareLayout.run {
                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.common_neutral_3))


                        // The tint is cleared before FOREST loads its share image, so the layout's
                        // tint is not laid over that image's own colours.
                        shareButtonImageView.clearTint()
                        shareButtonImageView.loadImage(fileName = "K11oneapp_gen_share.png")

                        likeTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))

                        shareTextView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                    }
                }

                AppStyle.KLS83 -> {
                    setup83KlsTheme(feedContentDetailListItemLikeAndShareLayout)
                }

                else -> {}
            }
        }

        /**
         * Reports bindingAdapterPosition, the row's position within this adapter at the moment of
         * the tap.
         */
        class LikeAndShareBookmarkClickAction(
            private val listener: OnLikeAndShareModuleClickListener?,
            private val model: FeedContentDetailListLikeAndShareModuleViewModel,
            private val holder: FeedContentDetailListLikeAndShareModuleViewHolder
        ) : () -> Unit {
            override fun invoke() {
                listener?.onBookmarkClick(model, holder.bindingAdapterPosition)
            }
        }

        class LikeAndShareShareClickAction(
            private val listener: OnLikeAndShareModuleClickListener?,
            private val model: FeedContentDetailListLikeAndShareModuleViewModel
        ) :
            () -> Unit {
            override fun invoke() {
                listener?.onShareClick(model)
            }
        }
    }

    /**
     * Single action button module with an optional icon, whose presence also decides the label
     * font.
     */
    class FeedContentDetailListButtonModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
        interface OnButtonModuleClickListener {
            fun onButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel)
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListButtonModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_button, parent, false)
                return FeedContentDetailListButtonModuleViewHolder(view, appStyle)
            }
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel,
            onButtonModuleClickListener: OnButtonModuleClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onButtonModuleClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel,
            onButtonModuleClickListener: OnButtonModuleClickListener?
        ) {
            val binding = FeedContentDetailListItemButtonBinding.bind(itemView)

            // A non-blank icon key is loaded as an image url and switches the label to the
            // iconText font; a blank key hides the icon and uses buttonText. Both branches set
            // visibility, so a reused holder does not keep the previous icon state.
            if (item.actionButtonIconKey.isNotBlank()) {
                binding.feedContentDetailListItemButtonIconView.visibility = View.VISIBLE
                binding.feedContentDetailListItemButtonIconView.loadImage(
                    imageUrl = item.actionButtonIconKey
                )
                binding.feedContentDetailListItemButtonTextView.setFontBase(
                    font = Style1.iconText)
            } else {
                binding.feedContentDetailListItemButtonIconView.visibility = View.GONE
                binding.feedContentDetailListItemButtonTextView.setFontBase(
                    font = Style1.buttonText)
            }

            binding.feedContentDetailListItemButtonTextView.text = item.actionButtonText
            // The listener is replaced on each bind and reports the current button model.
            binding.feedContentDetailListItemButton.onSingleClick {
                onButtonModuleClickListener?.onButtonClick(item)
            }
            applyStyle()
        }

        /**
         * Only the button background changes per style: AL, HUMANSA and FOREST set their own
         * colour, KLS83 goes to setup83KlsTheme, and K11, KDP and ELEVEN_SKIES keep the layout
         * colour.
         */
        fun applyStyle() {
            val binding = FeedContentDetailListItemButtonBinding.bind(itemView)
            when (appStyle) {
                AppStyle.AL -> {
                    binding.feedContentDetailListItemButton.setBackgroundColor(ResUtil.getColor(R.color.al_brown_4))
                }

                AppStyle.HUMANSA -> {
                    binding.feedContentDetailListItemButton.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_3))
                }


                AppStyle.FOREST -> {
                    binding.feedContentDetailListItemButton.setBackgroundColor(ResUtil.getColor(R.color.the_forest_yellow_green_4))
                }

                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }

                else -> {}
            }
        }
    }

}
