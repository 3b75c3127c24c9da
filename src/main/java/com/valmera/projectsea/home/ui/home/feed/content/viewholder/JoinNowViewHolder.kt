/*
 * Binds the join-now card in the home feed, whose banner carousel snaps one item at a time and
 * shows a dots indicator when it has more than one image. The holder keeps one snap helper and one
 * banner adapter for its whole life. It also remembers the banner list it last set up and a layout
 * state saved right after that setup. A later bind with an equal list then only restores that
 * state instead of rebuilding the carousel.
 */
package com.valmera.projectsea.home.ui.home.feed.content.viewholder

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.helper.SingleItemPagerSnapHelper
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.al.home.membership.adapter.HomeMemberShipBannerAdapter
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel
import com.valmera.projectsea.home.databinding.ViewHomeContentItemJoinNowBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter

class JoinNowViewHolder(
    override val binding: ViewHomeContentItemJoinNowBinding,
    override val themeModel: MemberShipThemeModel,
    val listenerJoinNow: HomeContentItemAdapter.HomeJoinNowItemListener?,
) : BaseListAdapter.BaseViewHolder<HomeContentItem>(binding) {
    private val snapHelper = SingleItemPagerSnapHelper()
    private val bannerAdapter = HomeMemberShipBannerAdapter()
    /**
     * Written only at the end of setup, so a restore returns to the position at setup time, not to
     * where the user last scrolled.
     */
    var savedLayoutState: Parcelable? = null
    /**
     * Compared with == (equals), so a new list with equal contents still counts as already bound.
     */
    private var boundImagesBanner: Any? = null
    override fun setOnClick() {
    }

    override fun bind(position: Int, item: HomeContentItem) {
        when (item) {
            is HomeContentItem.JoinNow -> {
                binding.listenerJoinNow = listenerJoinNow

                val rvImageBanner = binding.rvImageBanner
                // Once a layout state is saved, later binds of the same banner list only restore
                // the banner's scroll position and skip setup. The state stays null while the
                // layout manager is null, so setup then runs again.
                if (savedLayoutState != null && rvImageBanner.layoutManager != null && boundImagesBanner == item.imagesBanner) {
                    rvImageBanner.layoutManager?.onRestoreInstanceState(savedLayoutState)
                } else {
                    rvImageBanner.isNestedScrollingEnabled = false
                    snapHelper.attachToRecyclerView(rvImageBanner)
                    rvImageBanner.adapter = bannerAdapter

                    // With zero or one image the dots indicator is not attached, so a single
                    // banner shows no dots.
                    if (item.imagesBanner.count() > 1) {
                        binding.dotsIndicator.attachToRecyclerView(rvImageBanner)
                    }

                    bannerAdapter.setThemModel(themeModel)
                    bannerAdapter.submitList(item.imagesBanner)
                    boundImagesBanner = item.imagesBanner

                    // Taken after the list is submitted; null when the RecyclerView has no layout
                    // manager, which forces full setup on the next bind.
                    savedLayoutState = rvImageBanner.layoutManager?.onSaveInstanceState()
                }
            }
            else -> Unit
        }
        // Runs for every item type, including ones the when ignores.
        super.bind(position, item)
    }
}
