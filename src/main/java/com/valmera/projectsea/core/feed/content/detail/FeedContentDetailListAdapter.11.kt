/*
 * Builds the rows of a content detail list from a list of view models and a shared AppStyle. Each
 * row type has a view holder whose companion create inflates its layout without attaching it, and
 * whose bind re-creates the view binding from itemView each time and then fills it. The header row
 * runs a media pager with a page indicator. The more-products row inflates up to three product
 * rows by hand. The person row shows an image and a description. Clicks go out through listener
 * interfaces that the caller passes to bind.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FeedContentDetailListModuleType
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.FeedContentDetailListItemMainHeaderBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemMoreProductsBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemMoreProductsItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemPersonBinding

// Adapter for the feed content detail list and its item view holders.
class FeedContentDetailListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Nullable callback for the button module rows; while it is null, no handler is set.
     */
    var buttonModuleClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null
    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<FeedContentDetailListViewModel>

    class FeedContentDetailListMainHeaderViewHolder(
        val view: View, val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        // Receives header media clicks without the pager's data index; the video callback also
        // gets the header title.
        interface OnMainHeaderClickListener {
            fun onImageItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia)
            fun onPlayVideoButtonClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia, title: String)
        }

        // The tag styling block is passed to goneOrText along with item.tag. It sets a 17.px
        // corner radius, then rounds one corner based on the tag text's prefix, then adds padding.
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListMainHeaderViewModel, onMainHeaderClickListener: OnMainHeaderClickListener) {
            val binding = FeedContentDetailListItemMainHeaderBinding.bind(itemView)
            binding.feedContentDetailListItemMainHeaderTagTextView.goneOrText(item.tag) {
                binding.feedContentDetailListItemMainHeaderTagTextView.updateCornerSize {
                    it.radius = 17.px.toFloat()
                    // Text starting with the store or community prefix gets setRadiusTopRight; any
                    // other text gets setRadiusTopStart.
                    if (binding.feedContentDetailListItemMainHeaderTagTextView.text.startWithOneOf(
                            Definition.STORE_NAME_PREFIX_NORMAL, Definition.COMMUNITY_NAME_PREFIX
                        )
                    ) {
                        it.setRadiusTopRight()
                    } else {
                        it.setRadiusTopStart()
                    }
                }

                binding.feedContentDetailListItemMainHeaderTagTextView.setPadding(9.px)
            }

            // ViewPager
            val adapter = FeedContentDetailListItemViewPagerAdapter(
                itemView.context, item.mediaDataList, true, FeedContentDetailListModuleType.MAIN_HEADER, appStyle = appStyle
            ).apply {
                // Adapts the pager's index-based callbacks to the header listener. dataIndex and
                // previewUrl are dropped, and item.title from this row is sent with video clicks.
                this.setOnMediaClickListener(object : FeedContentDetailListItemViewHolder.OnMediaClickListener {
                    override fun onImageItemClick(dataIndex: Int, media: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia) {
                        onMainHeaderClickListener.onImageItemClick(media)
                    }

                    override fun onPlayVideoButtonClick(dataIndex: Int, media: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataMedia, previewUrl: String) {
                        onMainHeaderClickListener.onPlayVideoButtonClick(media, item.title)
                    }
                })
            }
            // The indicator is styled first, and only then is it handed to the pager's bind
            // together with the adapter.
            styleIndicator(binding.feedContentDetailListItemMainHeaderIndicator)
            binding.feedContentDetailListItemMainHeaderViewPager.bind(
                adapter = adapter, indicator = binding.feedContentDetailListItemMainHeaderIndicator
            )
            binding.feedContentDetailListItemMainHeaderViewPager.pageMargin = 1f.px

            // Indicator
            binding.feedContentDetailListItemMainHeaderIndicator.isVisible = item.mediaDataList.size > 1
        }

        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches holder views itself; parent
             * is passed only for layout params.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListMainHeaderViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_main_header, parent, false)
                return FeedContentDetailListMainHeaderViewHolder(view, appStyle)
            }
        }
    }

    class FeedContentDetailListMoreProductsModuleViewHolder(
        val view: View, val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The callback receives the product view model of the tapped row.
         */
        interface OnMoreProductsClickListener {
            fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataProducts)
        }

        /**
         * Payloads are ignored, so a partial update rebinds the whole module.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel,
            onMoreProductsClickListener: OnMoreProductsClickListener?,
            payloads: MutableList<Any>
        ) {
            bind(item, onMoreProductsClickListener)
        }

        /**
         * Sets the title, then applies per-style colours. FOREST colours the title and divider,
         * KLS83 delegates to setup83KlsTheme, and any other style keeps the layout defaults.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListMoreProductsModuleViewModel, onMoreProductClickListener: OnMoreProductsClickListener?) {
            val binding = FeedContentDetailListItemMoreProductsBinding.bind(itemView)
            binding.feedContentDetailListItemMoreProductTitleTextView.text = item.title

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

            // The holder is recycled across items, so earlier product rows are cleared. Without
            // this, each bind would append rows to the old ones.
            binding.itemContainer.removeAllViews()
            // At most three products are shown: a list of five gives three rows, and an empty list
            // gives no rows and leaves only the title.
            item.dataList.take(3).forEach { data ->
                val view = LayoutInflater.from(itemView.context).inflate(
                    R.layout.feed_content_detail_list_item_more_products_item,
                    binding.itemContainer, false
                )

                val itemBinding = FeedContentDetailListItemMoreProductsItemBinding.bind(view)
                // The background is set on every inflated row, for every style.
                itemBinding.tagRightBackgroundView.setBackgroundColor(view.context.getResColor(R.color.background))
                itemBinding.tvTag.apply {
                    text = data.tag
                    // An empty tag hides the label, so "" gives no visible tag while "New" shows
                    // it.
                    isVisible = data.tag.isNotEmpty()
                }

                itemBinding.feedContentItemStoryTitleTextView.text = data.name

                itemBinding.feedContentItemStoryImageView.loadImage(imageUrl = data.imageUrl, placeholder = Placeholder.kdp_375x244)
                // Each row captures its own data. With a null listener the click does nothing.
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
    }

    class FeedContentDetailListPersonModuleViewHolder(
        val view: View, val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Payloads are ignored, so every update is a full rebind.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel, payloads: MutableList<Any>) {
            bind(item)
        }

        /**
         * Loads the image with a style-specific placeholder, sets the description through
         * goneOrText, then applies the style's text theme.
         */
        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListPersonModuleViewModel) {
            val binding = FeedContentDetailListItemPersonBinding.bind(itemView)

            // Set content
            binding.feedContentDetailListItemPersonImageView.loadImage(
                imageUrl = item.data.imageUrl, placeholder = when (appStyle) {
                    // AL, HUMANSA, FOREST and KLS83 each have their own placeholder; every other
                    // style falls back to the k11 one.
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

        /**
         * Re-binds itemView, so it can run after bind without passing the binding along. AL and
         * HUMANSA get the same heading4 font and al_blue_5 colour. FOREST only changes the colour,
         * and KLS83 delegates to setup83KlsTheme.
         */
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
            /**
             * Uses the same inflate-without-attach pattern as the other holders; appStyle is fixed
             * for the holder's lifetime.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListPersonModuleViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.feed_content_detail_list_item_person, parent, false)
                return FeedContentDetailListPersonModuleViewHolder(view, appStyle)
            }
        }
    }

}
