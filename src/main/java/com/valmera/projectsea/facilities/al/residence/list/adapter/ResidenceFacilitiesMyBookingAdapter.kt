/*
 * Turns booking list items into rows for the booking list. Bookings are matched by id, and full
 * equality decides whether a matched row needs rebinding. Each row's binding is inflated with the
 * inflater that the base adapter passes in.
 */
package com.valmera.projectsea.facilities.al.residence.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem
import com.valmera.projectsea.facilities.databinding.ViewAlResidenceFacilitiesMyBookingItemBinding

class ResidenceFacilitiesMyBookingAdapter :
    BaseListAdapter<ResidenceFacilitiesBookingListItem>(FacilitiesMyBookingListItemDiffCallback()) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ResidenceFacilitiesBookingListItem> {
        // The row is inflated with attachToRoot false, since the RecyclerView adds it to the
        // parent itself.
        return FacilitiesMyBookingListItemViewHolder(
            ViewAlResidenceFacilitiesMyBookingItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    class FacilitiesMyBookingListItemDiffCallback :
        BaseDiffCallback<ResidenceFacilitiesBookingListItem>() {
        override fun areItemsTheSame(
            oldItem: ResidenceFacilitiesBookingListItem,
            newItem: ResidenceFacilitiesBookingListItem
        ): Boolean {
            // Two entries with the same id are treated as one booking. For example, if booking 5
            // changes its fields, it is updated in place rather than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ResidenceFacilitiesBookingListItem,
            newItem: ResidenceFacilitiesBookingListItem
        ): Boolean {
            // Any difference in another field marks the matched booking as changed, so its row is
            // rebound.
            return oldItem == newItem
        }
    }

    class FacilitiesMyBookingListItemViewHolder(
        private val viewBinding: ViewAlResidenceFacilitiesMyBookingItemBinding
    ) : BaseViewHolder<ResidenceFacilitiesBookingListItem>(viewBinding) {

        /**
         * Gives code using this holder the binding with its concrete type.
         */
        override val binding: ViewAlResidenceFacilitiesMyBookingItemBinding get() {
            return viewBinding
        }
    }
}
