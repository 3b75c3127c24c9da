/*
 * Wraps the banner adapter in one row holding a horizontal RecyclerView that snaps a page at a
 * time. Each holder is configured as soon as it is created, not when bound, so the nested list's
 * layout manager, adapter and snap helper are set up once per holder.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListConcatAdapter
import com.valmera.projectsea.home.databinding.ViewNeworkBannerConcatItemAlBinding

class NeworkBannerConcatAdapter(
    val neworkHomeIconAdapter: NeworkBannerAdapter
) : BaseListConcatAdapter() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder {
        return ViewNeworkBannerConcatItemAlBinding
            .inflate(layoutInflater, parent, false)
            .let { b -> HomeIconGridViewViewHolder(b).apply { setupAdapter(b) } }
    }

    private fun HomeIconGridViewViewHolder.setupAdapter(
        binding: ViewNeworkBannerConcatItemAlBinding
    ) {
        binding.rvConcatNeworkBannerList.apply {
            // Horizontal and not reversed, so banners run from the start edge in data order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = neworkHomeIconAdapter
            // PagerSnapHelper settles each fling or drag on a single centred item, giving
            // page-by-page scrolling.
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.rvConcatNeworkBannerList)
        }
    }

    inner class HomeIconGridViewViewHolder(
        override val binding: ViewNeworkBannerConcatItemAlBinding
    ) : BaseViewHolder(binding)

}
