/*
 * Renders a home-feed list of RestaurantData: Content entries get a restaurant card, and every
 * other entry gets a see-more card. getItemViewType picks the type from the item's class, and
 * createViewHolder builds the matching holder, passing it the adapter's current theme model and
 * listener. Taps on the card and on its action button for Content items go to
 * HomeRestaurantItemListener. The banner's bottom-left corner is rounded only for items with a
 * tag.
 */
package com.valmera.projectsea.home.ui.home.feed.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantItemBinding
import com.valmera.projectsea.home.databinding.ViewHomeFeedRestaurantSeeMoreItemBinding
import com.valmera.projectsea.home.ui.home.HomeFeedStoryItemBottomLeftRoundCornerEdge
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData
import org.koin.java.KoinJavaComponent

class HomeFeedRestaurantAdapter(
    val listener: HomeRestaurantItemListener?
) : BaseListAdapter<RestaurantData>() {
    /**
     * Null until setThemModel is called. Each holder keeps the value it was given when it was
     * created, so holders built before the call stay on null.
     */
    private var themeModel: HomeFeedRestaurantThemeModel? = null

    /**
     * Any view type other than the two constants falls back to a see-more holder, so an unexpected
     * type still yields a holder instead of failing.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<RestaurantData> = when (viewType) {
        VIEW_ITEM_TYPE_ITEM -> RestaurantItemViewHolder.create(parent, themeModel, listener)
        VIEW_ITEM_TYPE_SEE_MORE -> SeeMoreViewHolder.create(parent, themeModel, listener)
        else -> SeeMoreViewHolder.create(parent, themeModel, listener)
    }

    /**
     * Only RestaurantData.Content maps to VIEW_ITEM_TYPE_ITEM; every other subtype, including
     * SeeMore, maps to VIEW_ITEM_TYPE_SEE_MORE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RestaurantData.Content -> VIEW_ITEM_TYPE_ITEM
            else -> VIEW_ITEM_TYPE_SEE_MORE
        }
    }

    /**
     * Existing holders are not rebound or recreated here, so only holders created after this call
     * get the new theme model.
     */
    fun setThemModel(themeModel: HomeFeedRestaurantThemeModel) {
        this.themeModel = themeModel
    }

    class RestaurantItemViewHolder(
        override val binding: ViewHomeFeedRestaurantItemBinding,
        override val themeModel: HomeFeedRestaurantThemeModel?,
        val listener: HomeRestaurantItemListener?
    ) : BaseViewHolder<RestaurantData>(binding, themeModel) {
        /**
         * Resolved from Koin lazily, on first access rather than when the holder is built.
         */
        val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: HomeFeedRestaurantThemeModel?,
                listener: HomeRestaurantItemListener?
            ): RestaurantItemViewHolder {
                val binding = ViewHomeFeedRestaurantItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return RestaurantItemViewHolder(binding, themeModel, listener)
            }
        }

        /**
         * Holders are recycled, so the banner's bottom edge is first reset to a zero-radius
         * corner. Without this reset, a card reused from a tagged item would keep its rounded
         * corner. Then, for a Content item with a non-blank tag, the edge is rebuilt with a 10dp
         * radius converted to pixels for this context. A tag of "New" gets the rounded corner,
         * while a null or whitespace-only tag stays square.
         */
        override fun bind(position: Int, item: RestaurantData) {
            super.bind(position, item)
            binding.ivBanner.let {
                it.shapeAppearanceModel = it.shapeAppearanceModel
                    .toBuilder().apply {
                        setBottomEdge(
                            HomeFeedStoryItemBottomLeftRoundCornerEdge(
                                0
                            )
                        )
                    }.build()

                // Tagged items get a rounded bottom-left corner on the banner
                (item as? RestaurantData.Content)?.let { content ->
                    if (content.tag.isNullOrBlank().not()) {
                        it.shapeAppearanceModel = it.shapeAppearanceModel
                            .toBuilder().apply {
                                setBottomEdge(
                                    HomeFeedStoryItemBottomLeftRoundCornerEdge(
                                        10f.dpToPx(itemView.context)
                                    )
                                )
                            }.build()
                    }
                }
            }
        }

        /**
         * The content description joins tag, title and location with spaces, using currentItem as
         * it is when this method runs. It is empty for non-Content items and null when no item is
         * bound. The click handlers instead read currentItem at tap time, so they act on whatever
         * item is bound then.
         */
        override fun setOnClick() {
            binding.root.let {
                it.contentDescription =
                    currentItem?.let { item ->
                        (item as? RestaurantData.Content)?.let { item ->
                            "${item.tag} ${item.title} ${item.location}"
                        } ?: ""
                    }
                it.onSingleClick {
                    currentItem?.let { item ->
                        (item as? RestaurantData.Content)?.let { item ->
                            listener?.onClickItem(item)
                        }
                    }
                }
            }
            // Calls onClickButton with the same Content item that a card tap sends to onClickItem;
            // taps while a non-Content item is bound do nothing.
            binding.tvBtnAction.onSingleClick {
                currentItem?.let { item ->
                    (item as? RestaurantData.Content)?.let { item ->
                        listener?.onClickButton(item)
                    }
                }
            }
        }

    }

    /**
     * Only the binding is passed to the base class; the theme model is held in the overridden
     * property.
     */
    class SeeMoreViewHolder(
        override val binding: ViewHomeFeedRestaurantSeeMoreItemBinding,
        override val themeModel: HomeFeedRestaurantThemeModel?,
        val listener: HomeRestaurantItemListener?
    ) : BaseViewHolder<RestaurantData>(binding) {

        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: HomeFeedRestaurantThemeModel?,
                listener: HomeRestaurantItemListener?
            ): SeeMoreViewHolder {
                val binding = ViewHomeFeedRestaurantSeeMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return SeeMoreViewHolder(binding, themeModel, listener)
            }
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                currentItem?.let { item ->
                    // The click on the see-more item is not forwarded to the listener
                    (item as? RestaurantData.SeeMore)?.let {
                    }
                }
            }
        }
    }

    /**
     * Each Content callback receives the item bound to the holder at the moment of the tap.
     */
    interface HomeRestaurantItemListener {
        fun onClickItem(item: RestaurantData.Content)
        fun onClickButton(item: RestaurantData.Content)
        fun onClickSeeMore()
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in createViewHolder; the two values only need to
         * differ from each other.
         */
        const val VIEW_ITEM_TYPE_ITEM = 0
        const val VIEW_ITEM_TYPE_SEE_MORE = 1
    }
}
