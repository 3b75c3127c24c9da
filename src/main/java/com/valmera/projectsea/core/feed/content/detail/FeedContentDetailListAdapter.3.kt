package com.valmera.projectsea.core.feed.content.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valmera.projectsea.base.model.AppStyle

/**
 * Adapter for the content detail list, with one row per view model. isStoryFavourite and the
 * listeners are read at bind time, so changing them shows only after the affected rows are
 * rebound. The same player instance is handed to every video row.
 */
class FeedContentDetailListAdapter(
    var dataListData: List<FeedContentDetailListViewModel>,
    var isStoryFavourite: Boolean,
    var player: SimpleExoPlayer,
    private val videoViewDataHolder: FeedContentListVideoViewHolderDataHolder,
    private val appStyle: AppStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * RecyclerView pools holders by these view type ids, so each value must stay distinct.
     * getItemViewType and onCreateViewHolder must map them the same way.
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
    }

    /**
     * Listeners are handed to holders only inside bind. A listener assigned after a row is bound
     * reaches that row only when it is bound again. A null listener is passed on unchanged.
     */
    var onMainHeaderClickListener : FeedContentDetailListMainHeaderViewHolder.OnMainHeaderClickListener? = null
    var onProductClickListener : FeedContentDetailListProductModuleViewHolder.OnProductClickListener? = null
    var onEventInfoClickListener : FeedContentDetailListEventInfoModuleViewHolder.OnEventInfoClickListener? = null
    var onEventHighlightClickListener : FeedContentDetailListEventHighlightModuleViewHolder.OnEventHighlightClickListener? = null
    var onRecommendationsClickListener : FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener? = null
    var onVideoClickListener : FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener? = null
    var onLikeAndShareModuleClickListener : FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener? = null
    var onButtonModuleClickListener : FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null
    var onMoreProductClickListener : FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener?= null

    /**
     * Video rows also get their adapter position, the shared player and videoViewDataHolder. Other
     * rows get only their item, plus a listener or the favourite flag where they use one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder was created for the view type that getItemViewType gives
        // for this same position. If dataListData is replaced without notifying the adapter, a
        // reused holder can meet an item of another type and the cast throws ClassCastException.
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
                    isStoryLiked = isStoryFavourite,
                    eventInfoModuleClickListener = onEventInfoClickListener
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
                    itemList = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel,
                    player = player,
                    position = position,
                    onVideoClickListener = onVideoClickListener,
                    videoViewHolderDataHolder = videoViewDataHolder
                )
            is FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel ->
                (holder as FeedContentDetailListSpaceModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListSpaceModuleViewModel
                )
            is FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel ->
                (holder as FeedContentDetailListLikeAndShareModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
                    isProjectSEAStoryLiked = isStoryFavourite,
                    likeAndShareModuleClickListener = onLikeAndShareModuleClickListener
                )
            is FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel ->
                (holder as FeedContentDetailListButtonModuleViewHolder).bind(
                    item = dataListData[position] as FeedContentDetailListViewModel.FeedContentDetailListButtonModuleViewModel,
                    onButtonModuleClickListener = onButtonModuleClickListener
                )
        }
        }

    /**
     * Every entry in dataListData becomes one row, and an empty list shows no rows.
     */
    override fun getItemCount(): Int = dataListData.size

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so it compiles only while every
        // FeedContentDetailListViewModel subtype is listed. A new subtype needs a constant here, a
        // branch in onCreateViewHolder and a branch in onBindViewHolder.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must cover every constant that getItemViewType can return. Any other viewType throws
        // IllegalArgumentException instead of returning a holder.
        return when (viewType) {
            // Every holder gets the same appStyle when it is created, so a holder keeps that style
            // for as long as it is reused.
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

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Only video holders have anything to reset on detach. Every other holder goes straight to
        // the super call.
        if (holder is FeedContentDetailListVideoModuleViewHolder) {
            // Keep the video view while it is shown in full screen
            if(!videoViewDataHolder.isOnFullScreen){
                holder.resetVideoView()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Unlike detach, recycling always removes the video holder's map entry, whether or not the
     * video is on full screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FeedContentDetailListVideoModuleViewHolder) {
            // Removes the entry once RecyclerView recycles this holder, because the holder may
            // next be bound to another position. This way videoItemViewHolderMap does not keep an
            // entry for a holder that no longer shows the row it was stored for.
            videoViewDataHolder.videoItemViewHolderMap.remove(holder.viewHolderId)
        }
    }

}
