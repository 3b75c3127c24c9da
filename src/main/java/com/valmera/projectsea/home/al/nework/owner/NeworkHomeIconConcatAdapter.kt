/*
 * Wraps the icon adapter in one row holding a vertical grid of spanCount columns, configured once
 * when each holder is created rather than on every bind.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListConcatAdapter
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconConcatItemAlBinding

class NeworkHomeIconConcatAdapter(
    val spanCount: Int,
    val neworkHomeIconAdapter: NeworkHomeIconAdapter
) : BaseListConcatAdapter() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder {
        return ViewNeworkHomeIconConcatItemAlBinding
            .inflate(layoutInflater, parent, false)
            .let { b -> HomeIconGridViewViewHolder(b).apply { setupAdapter(b) } }
    }

    private fun HomeIconGridViewViewHolder.setupAdapter(
        binding: ViewNeworkHomeIconConcatItemAlBinding
    ) {
        binding.rvConcatNeworkHomeIconList.apply {
            // GridLayoutManager rejects a span count below 1 with IllegalArgumentException, so
            // spanCount must be positive; a spanCount of 4, for example, lays out eight icons in
            // two rows.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            adapter = neworkHomeIconAdapter
        }
    }

    inner class HomeIconGridViewViewHolder(
        override val binding: ViewNeworkHomeIconConcatItemAlBinding
    ) : BaseViewHolder(binding)

}
