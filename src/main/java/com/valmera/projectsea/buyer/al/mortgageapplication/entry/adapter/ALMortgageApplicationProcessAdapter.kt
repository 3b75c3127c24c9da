/*
 * Turns mortgage process steps into list rows through BaseListAdapter, which takes each row's
 * holder from createViewHolder. Because viewType is not read, all rows share a single process
 * layout.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationProcessItem
import com.valmera.projectsea.buyer.databinding.ItemAlMortgageApplicationProcessBinding

class ALMortgageApplicationProcessAdapter : BaseListAdapter<ALMortgageApplicationProcessItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ALMortgageApplicationProcessItem> {
        // The parent is passed only so layout params resolve; the RecyclerView attaches the row,
        // hence false.
        val binding = ItemAlMortgageApplicationProcessBinding.inflate(layoutInflater, parent, false)
        return MortgageProcessViewHolder(binding)
    }

    /**
     * Narrows binding to the process row type so its views are reachable without casting.
     */
    class MortgageProcessViewHolder(override val binding: ItemAlMortgageApplicationProcessBinding) :
        BaseListAdapter.BaseViewHolder<ALMortgageApplicationProcessItem>(binding)
}
