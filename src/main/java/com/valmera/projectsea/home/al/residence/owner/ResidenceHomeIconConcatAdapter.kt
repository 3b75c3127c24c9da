/*
 * Places the home icon adapter inside one row of an outer list and lays the icons out as a
 * vertical grid with spanCount columns. The grid and its adapter are set up when the row's view
 * holder is created.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.ui.BaseListConcatAdapter
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconConcatItemAlBinding

class ResidenceHomeIconConcatAdapter(
    val spanCount: Int,
    val residenceHomeIconAdapter: ResidenceHomeIconAdapter
) : BaseListConcatAdapter() {
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder {
        val binding = ViewResidenceHomeIconConcatItemAlBinding.inflate(layoutInflater, parent, false)
        val rvHomeIconList = binding.rvConcatResidenceHomeIconList
        // GridLayoutManager needs spanCount to be at least 1, or it throws; for example, a
        // spanCount of 4 gives rows of four icons.
        rvHomeIconList.layoutManager = GridLayoutManager(rvHomeIconList.context, spanCount, GridLayoutManager.VERTICAL, false)
        // The same adapter instance is set on every inner list this method creates.
        rvHomeIconList.adapter = residenceHomeIconAdapter

        return HomeIconGridViewViewHolder(binding)
    }

    private inner class HomeIconGridViewViewHolder(override val binding: ViewResidenceHomeIconConcatItemAlBinding) : BaseViewHolder(binding)
}
