/*
 * Lists ALUserProperty items in a RecyclerView through BaseListAdapter. The only code here is the
 * view holder factory: each holder wraps a freshly inflated flat-selection item binding, and all
 * item handling is left to the base classes.
 */
package com.valmera.projectsea.facilities.al.residence.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.facilities.databinding.ItemAlResidenceFacilitiesSelectFlatBinding

class ResidenceFacilitiesSelectFlatAdapter : BaseListAdapter<ALUserProperty>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<ALUserProperty> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        // Attaching it here as well would fail when the view is added a second time.
        return UserPropertyViewHolder(
            ItemAlResidenceFacilitiesSelectFlatBinding.inflate(layoutInflater, parent, false)
        )
    }

    /**
     * Only narrows the binding to the flat-selection item type, so the typed views are reachable
     * from this holder.
     */
    class UserPropertyViewHolder(
        override val binding: ItemAlResidenceFacilitiesSelectFlatBinding
    ) : BaseListAdapter.BaseViewHolder<ALUserProperty>(binding)
}
