/*
 * Shows a list of HomeShopData as inflated shop item views and passes item taps to an optional
 * listener. The adapter keeps an optional theme and hands it to each view holder when the holder
 * is created. Each holder reads the currentItem it gets from BaseViewHolder to build its
 * accessibility text and to report clicks.
 */
package com.valmera.projectsea.home.ui.home.feed.shops.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewHomeFeedShopItemBinding
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData
import org.koin.java.KoinJavaComponent

class HomeFeedShopAdapter(val listener: HomeShopItemListener?) :
    BaseListAdapter<HomeShopData>() {
    /**
     * Null until setThemModel is called, and read only when a holder is created, so it must be set
     * before rows are first created if every row is to get it.
     */
    private var themeModel: HomeFeedShopThemeModel? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HomeShopData> {
        // Passes the theme as it is at this moment; holders built earlier keep the theme they were
        // given, which may be null.
        return HomeFeedShopItemViewHolder.create(parent, themeModel, listener)
    }

    fun setThemModel(themeModel: HomeFeedShopThemeModel) {
        this.themeModel = themeModel
    }

    class HomeFeedShopItemViewHolder(
        override val binding: ViewHomeFeedShopItemBinding,
        override val themeModel: HomeFeedShopThemeModel?,
        val listener: HomeShopItemListener?
    ) : BaseViewHolder<HomeShopData>(binding) {
        /**
         * Koin resolves this lazily, so a missing AnalyticsTracker definition fails on first
         * access, not when the holder is built.
         */
        val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)

        override fun setOnClick() {
            // Joins tag, title and location with spaces for screen readers, and becomes null when
            // there is no current item.
            binding.root.contentDescription =
                currentItem?.let { "${it.tag} ${it.title} ${it.location}" }
            binding.root.onSingleClick {
                // Reads currentItem when the tap happens, so a recycled holder reports the item it
                // shows now; the tap is ignored if the item or the listener is null.
                currentItem?.let { listener?.onClick(it) }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: HomeFeedShopThemeModel?,
                listener: HomeShopItemListener?
            ): HomeFeedShopItemViewHolder {
                // attachToRoot is false because RecyclerView adds the view to its parent itself,
                // but parent is still passed so its layout params apply.
                val binding = ViewHomeFeedShopItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HomeFeedShopItemViewHolder(binding, themeModel, listener)
            }
        }
    }

    interface HomeShopItemListener {
        fun onClick(item: HomeShopData)
        fun onClickSeeMore(feedContentType: FeedContentType)
    }
}
