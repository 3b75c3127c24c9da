package com.valmera.projectsea.core.feed.content.detail

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.controller.ExoPlayerController
import com.valmera.projectsea.common.util.CustomHTMLTagParser
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListTextModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListVideoModuleViewModel
import com.valmera.projectsea.databinding.CustomExoPlaybackControlViewV3Binding
import com.valmera.projectsea.databinding.FeedContentDetailListItemTextBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemVideoBinding

class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    var videoClickListener: FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener? = null
    var likeAndShareModuleClickListener: FeedContentDetailListLikeAndShareModuleViewHolder.OnLikeAndShareModuleClickListener? = null
    var buttonModuleClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null
    var moreProductsClickListener: FeedContentDetailListMoreProductsModuleViewHolder.OnMoreProductsClickListener? = null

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

        /**
         * Payloads are ignored, so a partial update rebinds the whole item.
         */
        fun bind(item: FeedContentDetailListTextModuleViewModel, payloads: List<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListTextModuleViewModel) = with(itemView) {
            val binding = FeedContentDetailListItemTextBinding.bind(this)
            binding.feedContentDetailListItemTextContentTextView.apply {
                // Makes links in the parsed rich text clickable.
                movementMethod = LinkMovementMethod.getInstance()
                // Default link colour; applyTextStyle runs after this and overrides it for some
                // styles.
                setLinkTextColor(ResUtil.getColor(R.color.primary_brown100))
            }

            applyTextStyle()

            // If rich text parsing throws, the raw content is rendered through
            // resolveInValidContent instead. Null content is treated as an empty string in both
            // paths.
            try {
                binding.feedContentDetailListItemTextContentTextView.text = CustomHTMLTagParser.resolveHTMLRichText(
                    context,
                    item.data.content ?: "",
                    appStyle
                )
            } catch (throwable: Throwable) {
                // Catches Throwable, so errors as well as exceptions fall back to the plain
                // rendering.
                throwable.printStackTrace()

                binding.feedContentDetailListItemTextContentTextView.text = CustomHTMLTagParser.resolveInValidContent(
                    context,
                    item.data.content ?: ""
                )
            }
        }

        private fun applyTextStyle() {
            val binding = FeedContentDetailListItemTextBinding.bind(itemView)
            when(appStyle) {
                // K11 keeps the colours and font from the layout and the default link colour.
                AppStyle.K11 -> {}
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
                // KLS83 styling is delegated to setup83KlsTheme.
                AppStyle.KLS83 -> {
                    setup83KlsTheme(binding)
                }
            }
        }
    }


    class FeedContentDetailListVideoModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {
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

        var playerView: PlayerView? = null

        /**
         * Stays -1 until the first bind sets it to the adapter position.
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
            // Payloads are ignored, so a partial update runs the full bind.
            bind(item, player, position, onVideoClickListener, videoViewDataHolder)
        }

        fun bind(
            item: FeedContentDetailListVideoModuleViewModel,
            player: SimpleExoPlayer,
            position: Int,
            onVideoClickListener: OnVideoClickListener?,
            videoViewDataHolder: FeedContentListVideoViewHolderDataHolder
        ) = with(itemView) {
            viewHolderId = position

            // Registers this holder under its adapter position so a tap on another video can find
            // and reset it.
            videoViewDataHolder.videoItemViewHolderMap[position] = this@FeedContentDetailListVideoModuleViewHolder
            val binding = FeedContentDetailListItemVideoBinding.bind(this)
            binding.feedContentDetailListItemVideoImageView.loadImage(
                url = item.data.imageUrl,
                placeholder = when(appStyle) {
                    AppStyle.K11 -> Placeholder.k11_375x290
                    AppStyle.FOREST -> Placeholder.forest_rectangle
                    AppStyle.AL -> Placeholder.al_375x290
                    AppStyle.HUMANSA -> Placeholder.humansa_4x3_small
                    AppStyle.KLS83 -> Placeholder.kls83_landscape_large
                }
            )
            binding.feedContentDetailListItemVideoCaptionTextView.goneOrText(item.data.caption)

            binding.feedContentDetailListItemVideoImageContainer.onSingleClick {
                // Each tap inflates a fresh PlayerView with no parent, so attachVideoPlayer can
                // add it to the container.
                playerView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.simple_exo_player, null, false)
                    .rootView as PlayerView

                val customRoot = playerView?.findViewById<View>(R.id.customExoPlaybackControlViewV3Root)
                // Throws if the inflated layout has no customExoPlaybackControlViewV3Root view.
                val exoPlayCoverBinding = CustomExoPlaybackControlViewV3Binding.bind(customRoot!!)
                // These title views are nullable in the binding, so either may be absent from a
                // layout variant and is then skipped.
                exoPlayCoverBinding.exoPlayTitleTextView?.apply {
                    text = item.title
                }
                exoPlayCoverBinding.exoPlayFullScreenTitleTextView?.apply {
                    text = item.title
                }

                // Only one inline player shows at a time: every other registered holder is reset
                // before this one attaches, so a stop() on an earlier view's player cannot halt
                // the video started below when they share one player.
                videoViewDataHolder.currentPlayerViewHolderId = viewHolderId
                videoViewDataHolder.videoItemViewHolderMap.forEach {
                    if(it.key != position) {
                        it.value.resetVideoView()
                    }
                }
                // Hides the thumbnail so the player container takes its place.
                binding.feedContentDetailListItemVideoImageContainer.visibility = View.GONE

                // A null video URL is passed on as an empty string.
                attachVideoPlayer(player, item.data.videoUrl ?: "")

                exoPlayCoverBinding.exoPlayFullScreenImageButton.onSingleClick {
                    // Hands the current player view over to the full screen player
                    val currentPlayerView = playerView ?: return@onSingleClick
                    videoViewDataHolder.currentPlayerViewHolderId = viewHolderId
                    // A View can have only one parent, so the player view is detached here before
                    // the listener places it in the full screen container.
                    binding.feedContentDetailListItemVideoPlayerContainer.removeView(currentPlayerView)
                    // The listener gets viewHolderId so the view can later be returned through
                    // resumeToNormalSizePlayerView.
                    onVideoClickListener?.onFullScreenClick(currentPlayerView, viewHolderId)
                }
            }

            // Caption styling is reapplied on every bind, so a recycled view picks up the current
            // appStyle.
            applyCaptionStyle()
        }

        private fun applyCaptionStyle() {
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            when(appStyle) {
                // K11 keeps the caption styling from the layout.
                AppStyle.K11 -> {}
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

        fun attachVideoPlayer(player: SimpleExoPlayer, videoUrl: String) {
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.VISIBLE
            // Call only after playerView is set and has no parent; addView fails otherwise.
            binding.feedContentDetailListItemVideoPlayerContainer.addView(playerView)

            playerView?.apply {
                // Binds the passed player to the view before playback starts.
                this.player = player
                useController = true
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            ExoPlayerController.playNormalVideo(itemView.context, player, videoUrl)
        }

        fun resetVideoView() {
            // Stops playback, drops the PlayerView and shows the thumbnail again; playerView
            // itself is kept.
            playerView?.player?.stop()
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.GONE
            binding.feedContentDetailListItemVideoPlayerContainer.removeAllViews()
            binding.feedContentDetailListItemVideoImageContainer.visibility = View.VISIBLE
        }

        /**
         * Return path from full screen: stores the handed-back view and shows it in place of the
         * thumbnail.
         */
        fun resumeToNormalSizePlayerView(playerView: PlayerView) {
            this.playerView = playerView
            val binding = FeedContentDetailListItemVideoBinding.bind(itemView)
            binding.feedContentDetailListItemVideoPlayerContainer.addView(playerView)
            binding.feedContentDetailListItemVideoPlayerContainer.visibility = View.VISIBLE
            binding.feedContentDetailListItemVideoImageContainer.visibility = View.GONE
        }
    }


}
