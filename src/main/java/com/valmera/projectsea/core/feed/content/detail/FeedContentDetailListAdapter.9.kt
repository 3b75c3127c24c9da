package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.clearTint
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.FeedContentDetailListItemLikeAndShareBinding

/**
 * Holds one shared storyFavourite flag for the whole list instead of reading it from each row
 * model.
 */
class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private var items: List<FeedContentDetailListViewModel> = emptyList()
    private var storyFavourite = false

    /**
     * Row with the bookmark and share buttons. Its look depends on the AppStyle fixed when the
     * holder is created.
     */
    class FeedContentDetailListLikeAndShareModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches item views itself. Attaching
             * here would give the view a parent twice.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListLikeAndShareModuleViewHolder {
                return FeedContentDetailListLikeAndShareModuleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.feed_content_detail_list_item_like_and_share, parent, false),
                    appStyle
                )
            }
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
            onLikeAndShareModuleClickListener: OnLikeAndShareModuleClickListener?,
            isStoryFavourite: Boolean,
            payloads: MutableList<Any>
        ) {
            // Payloads are ignored and every partial update does a full rebind.
            bind(item, isStoryFavourite, onLikeAndShareModuleClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
            isStoryFavourite: Boolean,
            onLikeAndShareModuleClickListener: OnLikeAndShareModuleClickListener?
        ) {
            // The binding is rebuilt from itemView on each bind rather than stored in the holder.
            val likeAndShareLayoutBinding = FeedContentDetailListItemLikeAndShareBinding.bind(itemView)

            with(likeAndShareLayoutBinding.feedContentDetailListItemLikeAndShareLayout) {

                // Overwrites the row model's flag with the adapter-wide story state, so the model
                // handed to onBookmarkClick matches the icon and label shown.
                item.favourite = isStoryFavourite
                if (isStoryFavourite) {

                    // Styles not listed here leave the image the layout or an earlier bind set.
                    when (appStyle) {
                        AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> this.likeButtonImageView.setImageResource(R.drawable.ic_bookmarked)
                        AppStyle.AL -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_al_star_on.png")
                        AppStyle.HUMANSA -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_humansa_star_on.png")
                        AppStyle.FOREST -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_gen_star_style2_on.png")
                        // KLS83 uses the same call for both states and picks the icon from the
                        // flag.
                        AppStyle.KLS83 -> setup83KlsIcon(this, isStoryFavourite)
                        else -> {}
                    }

                    this.likeTextView.text = ResUtil.getString("v3_common_bookmarked")
                } else {

                    when (appStyle) {
                        AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> this.likeButtonImageView.setImageResource(R.drawable.ic_bookmark)
                        AppStyle.AL -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_al_star_off.png")
                        AppStyle.HUMANSA -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_humansa_star_off.png")
                        AppStyle.FOREST -> this.likeButtonImageView.loadImage(imageName = "K11oneapp_gen_star_style2_off.png")
                        AppStyle.KLS83 -> setup83KlsIcon(this, isStoryFavourite)
                        else -> {}
                    }

                    this.likeTextView.text = ResUtil.getString("v3_common_bookmark")
                }
                this.shareTextView.text = ResUtil.getString("v3_common_share")

                // Click handlers are replaced on every bind so they capture this bind's item.
                // adapterPosition is read at click time, not bind time, and is
                // RecyclerView.NO_POSITION (-1) while the row is detached or awaiting layout.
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

            // Runs after the texts and icons are set, so its colours and fonts win over anything
            // set above.
            applyStyle()
        }

        /**
         * The position passed to onBookmarkClick is the holder's adapterPosition when the click
         * happened.
         */
        interface OnLikeAndShareModuleClickListener {
            fun onBookmarkClick(
                item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel,
                position: Int
            )

            fun onShareClick(item: FeedContentDetailListViewModel.FeedContentDetailListLikeAndShareModuleViewModel)
        }
        /**
         * Applies per-style line colour, share-icon tint, text colour and font. Unlisted styles
         * keep the layout defaults.
         */
        private fun applyStyle() {
            val headerBinding = FeedContentDetailListItemLikeAndShareBinding.bind(itemView)
            val feedContentDetailListItemLikeAndShareLayout = headerBinding.feedContentDetailListItemLikeAndShareLayout

            when (appStyle) {
                AppStyle.AL -> {
                    feedContentDetailListItemLikeAndShareLayout.run {
                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.al_brown_2))

                        tint(shareButtonImageView, R.color.al_blue_5)
                        likeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        likeTextView.setFontBase(Style2.subHeading)

                        shareTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        shareTextView.setFontBase(Style2.subHeading)
                    }
                }

                AppStyle.HUMANSA -> {
                    feedContentDetailListItemLikeAndShareLayout.run {

                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.humansa_olive_1))

                        tint(shareButtonImageView, R.color.al_blue_5)
                        likeTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        likeTextView.setFontBase(Style2.subHeading)

                        shareTextView.setTextColor(ResUtil.getColor(R.color.al_blue_5))
                        shareTextView.setFontBase(Style2.subHeading)

                    }
                }

                AppStyle.FOREST -> {
                    feedContentDetailListItemLikeAndShareLayout.run {
                        likeAndShareLayoutFieldLine.setBackgroundColor(ResUtil.getColor(R.color.common_neutral_3))


                        // The share icon's tint is cleared before the FOREST image is loaded onto
                        // it.
                        clearTint(shareButtonImageView)
                        shareButtonImageView.loadImage(imageName = "K11oneapp_gen_share.png")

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
    }

    class FeedContentDetailListMainHeaderViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * attachToRoot is false for the same reason as the like-and-share row.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListMainHeaderViewHolder {
                return FeedContentDetailListMainHeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.feed_content_detail_list_item_main_header, parent, false)
                    , appStyle)
            }
        }

        interface OnMainHeaderClickListener {
            fun onImageItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia)
            fun onPlayVideoButtonClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia, title: String)
        }

        /**
         * Payloads are ignored and every update does a full rebind.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel,
            onMainHeaderClickListener: OnMainHeaderClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onMainHeaderClickListener)
        }

        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel,
            onMainHeaderClickListener: OnMainHeaderClickListener?
        ) {
            // Pager and header content are bound first and the theme last, so theme colours
            // override the bound views.
            setupMediaPager(item, onMainHeaderClickListener)
            bindMainHeader(item)
            applyStyleTheme()
        }

        /**
         * Both numeric arguments are 6f. The dots use the white drawable and its alpha variant.
         */
        private fun styleIndicator(indicatorView: CustomShapePagerIndicator) {
            indicatorView.applyStyle(
                6f,
                6f,
                R.drawable.bg_white_dot,
                R.drawable.bg_alpha_white_dot)
        }
    }

}
