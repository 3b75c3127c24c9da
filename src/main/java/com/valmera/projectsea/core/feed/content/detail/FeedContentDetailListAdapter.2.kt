package com.valmera.projectsea.core.feed.content.detail

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventHighlightModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListProductModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSoloSpeakerModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListSpeakersModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel

// Holds the item type constants, the listener and state fields, and binds each
// view model to the matching view holder.
class FeedContentDetailListAdapter(
    val videoViewDataHolder: FeedContentListVideoViewHolderDataHolder,
    val appStyle: AppStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sixteen consecutive values, 200 through 215, one for each view model subclass handled in
     * onBindViewHolder. The values must stay distinct from each other so that every module keeps
     * its own type.
     */
    companion object {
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
    }

    /**
     * Must be assigned before the list is laid out or bound, otherwise any read throws
     * UninitializedPropertyAccessException. Each entry's class selects the holder branch in
     * onBindViewHolder below.
     */
    lateinit var items: List<FeedContentDetailListViewModel>
    /**
     * Must be assigned before any video item is bound, or the access throws
     * UninitializedPropertyAccessException. The same player instance is handed to every video
     * holder, together with videoViewDataHolder, so playback state is shared across them rather
     * than kept per row.
     */
    lateinit var player: SimpleExoPlayer
    /**
     * All listeners are optional. When one is left null, the matching holder receives null at
     * bind. A listener assigned later reaches a holder only on that holder's next bind.
     */
    var mainHeaderListener: FeedContentDetailListMainHeaderViewHolder.OnMainHeaderClickListener? = null
    var eventInfoListener: FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener? = null
    var eventHighlightListener: FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener? = null
    var productListener: FeedContentDetailListProductModuleViewHolder.OnProductClickListener? = null
    var recommendationsListener: FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener? = null
    var videoListener: FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener? = null
    var likeAndShareListener: FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener? = null
    var buttonModuleListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null
    var moreProductsListener: FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener? = null
    /**
     * Read only at bind time and passed to the event info and like-and-share holders. Changing it
     * has no visible effect until those rows are bound again.
     */
    var storyFavourite = false

    /**
     * This is the overload RecyclerView calls with partial-update payloads. An empty payloads list
     * means a full bind. Every branch forwards the list so each holder can decide whether to
     * redraw only the changed parts.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Each cast assumes the holder made for this position's view type matches the view model's
        // class. A mismatch throws ClassCastException. A view model of a type not listed here
        // leaves the holder unbound without any error. The video branch also passes the adapter
        // position, which RecyclerView guarantees only for the duration of this call.
        when (items[position]) {
            is FeedContentDetailListMainHeaderViewModel -> {
                (holder as FeedContentDetailListMainHeaderViewHolder).bind(
                    items[position] as FeedContentDetailListMainHeaderViewModel,
                    mainHeaderListener,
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
                    productListener,
                    payloads
                )
            }
            is FeedContentDetailListEventInfoModuleViewModel -> {
                (holder as FeedContentDetailListEventInfoModuleViewHolder).bind(
                    items[position] as FeedContentDetailListEventInfoModuleViewModel,
                    eventInfoListener,
                    storyFavourite,
                    payloads
                )
            }
            is FeedContentDetailListEventHighlightModuleViewModel -> {
                (holder as FeedContentDetailListEventHighlightModuleViewHolder).bind(
                    items[position] as FeedContentDetailListEventHighlightModuleViewModel,
                    eventHighlightListener,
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
                    recommendationsListener,
                    payloads
                )
            }
            is FeedContentDetailListVideoModuleViewModel -> {
                (holder as FeedContentDetailListVideoModuleViewHolder).bind(
                    items[position] as FeedContentDetailListVideoModuleViewModel,
                    player,
                    position,
                    videoListener,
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
                    likeAndShareListener,
                    storyFavourite,
                    payloads
                )
            }
            is FeedContentDetailListButtonModuleViewModel -> {
                (holder as FeedContentDetailListButtonModuleViewHolder).bind(
                    items[position] as FeedContentDetailListButtonModuleViewModel,
                    buttonModuleListener,
                    payloads
                )
            }
            is FeedContentDetailListMoreProductsModuleViewModel -> {
                (holder as FeedContentDetailListMoreProductsModuleViewHolder).bind(
                    items[position] as FeedContentDetailListMoreProductsModuleViewModel,
                    moreProductsListener,
                    payloads
                )
            }
        }
    }

}
