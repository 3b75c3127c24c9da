package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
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
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.FeedContentDetailListItemButtonBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemEventHighlightBinding

/**
 * Adapter for the feed content detail modules. Listeners and the favourite flag are held here and
 * can be null or replaced at any time.
 */
class FeedContentDetailListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private var recommendationsClickListener: FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener? =
        null
    private var videoClickListener: FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener? =
        null
    private var storyFavourite = false

    fun setOnRecommendationsClickListener(listener: FeedContentDetailListRecommendationsModuleViewHolder.OnRecommendationsClickListener?) {
        recommendationsClickListener = listener
    }

    fun setOnVideoClickListener(listener: FeedContentDetailListVideoModuleViewHolder.OnVideoClickListener?) {
        videoClickListener = listener
    }

    fun setStoryFavourite(isFavourite: Boolean) {
        storyFavourite = isFavourite
    }

    /**
     * A view holder for a button module. Its appStyle is set once in create and used for every
     * later bind.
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

        /**
         * Payloads are ignored, so a partial update rebinds the whole module.
         */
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
            // Views are looked up from itemView on every bind instead of being cached in the
            // holder.
            val binding = FeedContentDetailListItemButtonBinding.bind(itemView)

            // Both branches set the icon visibility and the font, because a recycled holder would
            // otherwise keep the previous item's state.
            if (item.actionButtonIconKey.isNotBlank()) {
                binding.feedContentDetailListItemButtonIconView.visibility = View.VISIBLE
                binding.feedContentDetailListItemButtonIconView.loadImage(
                    imageUrl = item.actionButtonIconKey
                )
                binding.feedContentDetailListItemButtonTextView.setFontBase(
                    style = Style1.iconText)
            } else {
                binding.feedContentDetailListItemButtonIconView.visibility = View.GONE
                binding.feedContentDetailListItemButtonTextView.setFontBase(
                    style = Style1.buttonText)
            }

            binding.feedContentDetailListItemButtonTextView.text = item.actionButtonText
            // The lambda captures this bind's item, so the click reports the item bound most
            // recently.
            binding.feedContentDetailListItemButton.onSingleClick {
                onButtonModuleClickListener?.onButtonClick(item)
            }
            applyStyle()
        }

        fun applyStyle() {
            val binding = FeedContentDetailListItemButtonBinding.bind(itemView)
            // The style is fixed per holder at creation. Styles without a branch keep the layout's
            // own background.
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
                    setup83KlsTheme(binding = binding)
                }

                else -> {}
            }
        }
    }

    /**
     * A view holder for an event highlight module. It shows the image pager, the detail rows and
     * the action, share and like buttons.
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

        /**
         * Payloads are ignored, so a partial update rebinds the whole module.
         */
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
            // The callback sets the parent's visibility to match the text view's, so the whole row
            // collapses along with the text. If the parent is not a View, nothing is changed.
            binding.feedContentDetailListItemEventHighlightDateTimeTextView.goneOrText(
                item.dateTime,
                parentVisibility = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightDateTimeTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightLocationTextView.goneOrText(
                item.location,
                parentVisibility = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightLocationTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightTagTextView.goneOrText(
                item.tag,
                parentVisibility = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightTagTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            binding.feedContentDetailListItemEventHighlightPriceTextView.goneOrText(
                item.price,
                parentVisibility = { isVisible ->
                    (binding.feedContentDetailListItemEventHighlightPriceTextView.parent as? View)?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            )
            // The title has no parent callback, so only the text view itself is shown or hidden.
            binding.feedContentDetailListItemEventHighlightTitleTextView.goneOrText(item.title)

            binding.feedContentDetailListItemEventHighlightActionButton.text = item.actionButtonText
            // The container is hidden when destinationId is null or blank, but the button text is
            // still set.
            binding.feedContentDetailListItemEventHighlightActionButtonContainer.showOrHide(
                !item.destinationId.isNullOrBlank()
            )

            // Scale the button's minimum width from a 375 wide design to the screen
            binding.feedContentDetailListItemEventHighlightActionButton.minWidth =
                LayoutUtil.getScreenWidth(itemView.context) * 173f.px / 375f.px

            // setup content
            val adapter = FeedContentDetailListItemViewPagerAdapter(
                context = itemView.context,
                imageList = item.imageList,
                isEventHighlight = true,
                feedContentDetailListModuleType = FeedContentDetailListModuleType.EVENT_HIGHLIGHT,
                appStyle = appStyle
            )
            val loopingViewPager = binding.feedContentDetailListItemEventHighlightViewPager
            val indicatorView = binding.feedContentDetailListItemEventHighlightIndicator
            applyDotIndicatorStyle(indicatorView)

            // Cập nhật chiều cao viewPage loại cuộn ngang
            val imageHeight = (1.0f * (LayoutUtil.getScreenWidth(itemView.context) - 40f.px)).toInt()
            // A width at or below 40f.px gives zero or a negative height, so the layout's own
            // height is kept in that case.
            if (imageHeight > 0) {
                loopingViewPager.layoutParams.height = imageHeight
            }
            loopingViewPager.bind(adapter, indicatorView)
            loopingViewPager.setPageMargin(1f.px)
            // The indicator shows only with two or more images; an empty or single-image list
            // hides it.
            val multiImage = item.imageList.size > 1
            indicatorView.visibility = if (multiImage) View.VISIBLE else View.GONE

            // setup onClickListener
            val onSingleClickListener = View.OnClickListener { clickedView ->
                when (clickedView) {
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
    }

}
