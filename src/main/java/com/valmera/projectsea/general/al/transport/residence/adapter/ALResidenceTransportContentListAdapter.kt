/*
 * Adapter that shows transport items, each in a row inflated from
 * ViewAlResidenceTransportItemBinding.
 */
package com.valmera.projectsea.general.al.transport.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import com.valmera.projectsea.general.databinding.ViewAlResidenceTransportItemBinding

class ALResidenceTransportContentListAdapter
    : BaseListAdapter<ALResidenceTransportItem>() {

    override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int
    ): BaseViewHolder<ALResidenceTransportItem> {
        // Every view type gets the same holder. The row is inflated with attachToParent set to
        // false, so parent only supplies the layout params.
        return ALResidenceTransportContentItemViewHolder(ViewAlResidenceTransportItemBinding.inflate(layoutInflater, parent, false))
    }

    // The holder adds no logic of its own. It only exposes the binding with its concrete type.
    class ALResidenceTransportContentItemViewHolder(override val binding: ViewAlResidenceTransportItemBinding) : BaseViewHolder<ALResidenceTransportItem>(binding)
}
