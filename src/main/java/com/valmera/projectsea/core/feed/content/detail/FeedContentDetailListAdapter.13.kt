package com.valmera.projectsea.core.feed.content.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.FeedContentDetailListItemQuoteBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationItemBinding
import com.valmera.projectsea.databinding.FeedContentDetailListItemRecommendationsBinding

class FeedContentDetailListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var buttonModuleClickListener: FeedContentDetailListButtonModuleViewHolder.OnButtonModuleClickListener? = null

    companion object

    /**
     * Binds a quote module. The visual style is chosen once, when the holder is created, and is
     * reapplied on every bind.
     */
    class FeedContentDetailListQuoteModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Payloads are not inspected, so any partial update performs a full rebind.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel,
            payloads: List<Any>
        ) {
            bind(item)
        }

        fun bind(item: FeedContentDetailListViewModel.FeedContentDetailListQuoteModuleViewModel) {
            with(FeedContentDetailListItemQuoteBinding.bind(itemView)) {
                feedContentDetailListItemQuoteContentTextView.text = item.caption
            }
            applyStyle()
        }

        /**
         * appStyle is fixed when the holder is created, so every item this holder binds gets the
         * same style. Styles not listed keep the layout's default drawables, font and colours.
         */
        private fun applyStyle() {
            with(FeedContentDetailListItemQuoteBinding.bind(itemView)) {
                when (appStyle) {
                    AppStyle.KLS83 -> setup83KlsTheme()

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

                    // Only colours change here; the quote font and drawables stay as the layout
                    // defines them.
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

            /**
             * attachToRoot is false because RecyclerView attaches item views itself. Passing the
             * parent still gives the view the correct layout params.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListQuoteModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_quote, parent, false)

                return FeedContentDetailListQuoteModuleViewHolder(view, appStyle)
            }

        }

    }

    /**
     * Binds a recommendations module: a title, an action button, and one inflated row per
     * recommendation after the first entry.
     */
    class FeedContentDetailListRecommendationsModuleViewHolder(
        val view: View,
        val appStyle: AppStyle
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Callbacks for the module's action button and for a single recommendation row. The
         * listener is nullable at bind time, and a null listener makes both clicks do nothing.
         */
        interface OnRecommendationsClickListener {
            fun onActionButtonClick(item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel)

            fun onItemClick(item: FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation)
        }

        /**
         * Payloads are not inspected, so a partial-change notification still rebuilds every row.
         */
        fun bind(
            item: FeedContentDetailListViewModel.FeedContentDetailListRecommendationsModuleViewModel,
            onRecommendationsClickListener: OnRecommendationsClickListener?,
            payloads: List<Any>
        ) {
            bind(item, onRecommendationsClickListener)
        }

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

                // The holder is recycled across items, so rows from the previous bind are cleared
                // first. Without this, rows would pile up on every rebind.
                feedContentDetailListItemRecommendationsListContainer.removeAllViews()

                // Element 0 of dataList is never rendered as a row; only indices 1 and up become
                // rows. A list of 4 entries gives 3 rows, and an empty or single-entry list leaves
                // the container empty.
                item.dataList.forEachIndexed { index, data ->
                    if (index == 0) {
                        return@forEachIndexed
                    }

                    // Unchecked cast: every entry after the first must be a recommendation,
                    // otherwise binding throws ClassCastException.
                    val recommendation =
                        data as FeedContentDetailListItemDataViewModel.FeedContentDetailListItemDataRecommendation

                    // Inflating against the container with attachToRoot false gives the row the
                    // container's layout params. The row is attached later by addView, after it is
                    // fully bound.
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
                        urLString = recommendation.imageUrl,
                        placeholderModule = when (appStyle) {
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

                    // Index 1 is the first rendered row, so it keeps the layout's own top margin.
                    // Only rows from index 2 onward get the 24f gap, so 3 rows have 2 gaps.
                    if (index > 1) {
                        recommendationItem.updateMargin(topMargin = 24f)
                    }

                    // Each row's handler captures its own recommendation. The rows are rebuilt on
                    // every bind, so no handler refers to an older item.
                    recommendationItem.onSingleClick {
                        onRecommendationsClickListener?.onItemClick(recommendation)
                    }

                    when(appStyle) {
                        AppStyle.KLS83 -> itemViewContent.setup83KlsTheme()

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

                        // Only text colours change for this style; fonts stay as the layout
                        // defines them.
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

                // The handler captures the item of this bind, so it is registered again on each
                // bind rather than once at creation.
                feedContentDetailListItemRecommendationsActionButton.onSingleClick {
                    onRecommendationsClickListener?.onActionButtonClick(item)
                }
            }
        }

        companion object {

            /**
             * attachToRoot is false because RecyclerView attaches item views itself. The style
             * passed here applies to every item this holder later binds.
             */
            fun create(parent: ViewGroup, appStyle: AppStyle): FeedContentDetailListRecommendationsModuleViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feed_content_detail_list_item_recommendations, parent, false)

                return FeedContentDetailListRecommendationsModuleViewHolder(view, appStyle)
            }

        }

    }

}
