/*
 * Puts the banner adapter inside one row of an outer list, showing it as a horizontal carousel
 * that pages one banner at a time and has a dots indicator. All of the wiring happens when the
 * row's view holder is created.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.valmera.projectsea.base.ui.BaseListConcatAdapter
import com.valmera.projectsea.home.databinding.ViewResidenceBannerConcatItemAlBinding

class ResidenceBannerConcatAdapter(
    val residenceHomeIconAdapter: ResidenceBannerAdapter
) : BaseListConcatAdapter() {
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder {
        val binding = ViewResidenceBannerConcatItemAlBinding.inflate(layoutInflater, parent, false)
        val rvBannerList = binding.rvConcatResidenceBannerList
        // HORIZONTAL with reverseLayout false lays the banners out left to right.
        rvBannerList.layoutManager = LinearLayoutManager(rvBannerList.context, LinearLayoutManager.HORIZONTAL, false)
        rvBannerList.adapter = residenceHomeIconAdapter
        // Snaps to a single banner after each fling, so the list acts like a pager.
        PagerSnapHelper().attachToRecyclerView(rvBannerList)
        // Attached after the adapter and snap helper are set, so the dots follow the paged list.
        binding.dotsIndicator.attachToRecyclerView(rvBannerList)
        return HomeIconGridViewViewHolder(binding)
    }

    private inner class HomeIconGridViewViewHolder(override val binding: ViewResidenceBannerConcatItemAlBinding) : BaseViewHolder(binding)
}
