/*
 * Turns mortgage plan items into list rows on top of BaseListAdapter, which asks createViewHolder
 * for each row's holder. viewType is ignored, so every row uses the same plan layout.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem
import com.valmera.projectsea.buyer.databinding.ItemAlMortgageApplicationPlanBinding

class ALMortgageApplicationPlansAdapter : BaseListAdapter<ALMortgageApplicationPlansItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ALMortgageApplicationPlansItem> {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's params resolve.
        val binding = ItemAlMortgageApplicationPlanBinding.inflate(layoutInflater, parent, false)
        return MortgagePlanViewHolder(binding)
    }

    /**
     * Redeclares binding with its concrete type so the plan row's views need no cast.
     */
    class MortgagePlanViewHolder(override val binding: ItemAlMortgageApplicationPlanBinding) :
        BaseListAdapter.BaseViewHolder<ALMortgageApplicationPlansItem>(binding)
}
