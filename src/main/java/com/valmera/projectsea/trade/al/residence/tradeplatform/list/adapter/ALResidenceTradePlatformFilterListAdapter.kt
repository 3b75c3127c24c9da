/*
 * Fills a RecyclerView with one row per ALResidenceFilterListStatusItem. Every row uses the same
 * filter item layout and holder, so there is a single view type.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListFilterItemBinding

class ALResidenceTradePlatformFilterListAdapter :
    BaseListAdapter<ALResidenceFilterListStatusItem>() {

    /**
     * viewType is ignored because this adapter has only one kind of row and no getItemViewType
     * override.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseListAdapter.BaseViewHolder<ALResidenceFilterListStatusItem> = ALResidenceFilterListStatusItemViewHolder(
        ViewAlResidenceTradePlatformListFilterItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    )

    /**
     * Declares only the concrete binding type and adds no behaviour of its own to BaseViewHolder.
     */
    class ALResidenceFilterListStatusItemViewHolder(override val binding: ViewAlResidenceTradePlatformListFilterItemBinding) :
        BaseViewHolder<ALResidenceFilterListStatusItem>(binding)
}
