package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FeedContentDetailListItemImageStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListEventInfoModuleViewModel
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailListViewModel.FeedContentDetailListImageModuleViewModel
import com.valmera.projectsea.databinding.FeedContentDetailListItemImageBinding

class FeedContentDetailListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    class FeedContentDetailListEventInfoModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        interface OnEventInfoClickListener {
            fun onActionButtonClick(item: FeedContentDetailListEventInfoModuleViewModel)
            fun onShareClick(item: FeedContentDetailListEventInfoModuleViewModel)
            fun onPhoneClick(item: FeedContentDetailListEventInfoModuleViewModel)
            /**
             * Only the bookmark callback takes the position, so the caller can refresh that one
             * row.
             */
            fun onBookmarkClick(item: FeedContentDetailListEventInfoModuleViewModel, position: Int)
        }

        companion object {
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListEventInfoModuleViewHolder {
                // attachToRoot is false because RecyclerView adds the view itself. The parent is
                // passed only so layout params are built for it.
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_event_info, parent, false)

                return FeedContentDetailListEventInfoModuleViewHolder(rootView, appStyle)
            }
        }
    }

    class FeedContentDetailListImageItemViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * Payloads are ignored, so a partial update always does a full rebind.
         */
        fun bind(item: FeedContentDetailListImageModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListImageModuleViewModel) {
            val binding = FeedContentDetailListItemImageBinding.bind(itemView)
            // A DEFAULT item with an empty imageList matches no branch here, so the caption keeps
            // whatever colour it already had.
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
            // Indicator radius, spacing and dot drawables are applied again on every bind.
            applyIndicatorStyle(indicatorView)

            // Height is derived from screen width. For a 1080 px screen, FULL_WIDTH gives 1105 and
            // FULL_WIDTH_3_4 gives 1440.
            val imageHeight = when (item.style) {
                FeedContentDetailListItemImageStyle.FULL_WIDTH -> {
                    (LayoutUtil.getScreenWidth(itemView.context) * 1.024f).toInt()
                }

                FeedContentDetailListItemImageStyle.DEFAULT -> {
                    // DEFAULT first takes px(20f) off the width. With px(20f) as 60, that is 1080
                    // − 60 = 1020, and 1020 × 0.70985913 ≈ 724.
                    val width = LayoutUtil.getScreenWidth(itemView.context) - px(20f)
                    (width * 0.70985913f).toInt()
                }

                FeedContentDetailListItemImageStyle.FULL_WIDTH_3_4 -> {
                    (LayoutUtil.getScreenWidth(itemView.context) * 1.3333334f).toInt()
                }

                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // WRAP_CONTENT is negative, so styles outside the three cases leave the pager's
            // current layout height as is rather than writing WRAP_CONTENT into it.
            if (imageHeight > 0) {
                imageViewPager.layoutParams.height = imageHeight
            }

            imageViewPager.bind(adapter, indicatorView)
            imageViewPager.setPageMargin(px(1f))

            // The end margin of 20 is set only for DEFAULT, matching the px(20f) taken off the
            // width when its height was computed.
            if (item.style == FeedContentDetailListItemImageStyle.DEFAULT) imageViewPager.updateMargin(
                    end = 20f
                )

            val topLeftCornerImageView = binding.feedContentDetailListItemTopLeftCornersImageView
            topLeftCornerImageView.showOrHide(item.style == FeedContentDetailListItemImageStyle.DEFAULT)

            // One image needs no page indicator, so the indicator shows only for two or more.
            indicatorView.visibility = if (item.imageList.size > 1) View.VISIBLE else View.GONE

            // Runs after the style-based caption colour above, so for AL, HUMANSA and FOREST its
            // colour wins over the one chosen from item.style.
            applyStyleTheme()
        }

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

        private fun applyIndicatorStyle(indicatorView: CustomShapePagerIndicator) {
            indicatorView.applyStyle(
                radius = 6f,
                spacing = 6f,
                drawableRes = R.drawable.bg_white_dot,
                unselectDrawableRes = R.drawable.bg_alpha_white_dot,
            )
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the view itself. The parent is
             * passed only so layout params are built for it.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListImageItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_image, parent, false)
                return FeedContentDetailListImageItemViewHolder(view, appStyle)
            }
        }
    }

}
