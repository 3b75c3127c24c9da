/*
 * Lists the user's facility bookings, inflating each row with the layout inflater the base adapter
 * passes in. Only the lock icon container reports taps from here: it sends ITEM_CLICK_LOCK and the
 * row's position to the shared listener, on top of whatever the base holder's setOnClick already
 * wires up. Rows are matched by id, and the content check then decides whether a matched row is
 * rebound.
 */
package com.valmera.projectsea.facilities.al.nework.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import com.valmera.projectsea.facilities.databinding.ViewAlNeworkFacilitiesMyBookingItemBinding

class FacilitiesMyBookingListAdapter :
    BaseListAdapter<FacilitiesMyBookingListItem>(diffCallback = FacilitiesMyBookingListItemDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<FacilitiesMyBookingListItem> {
        return FacilitiesMyBookingListItemViewHolder(
            binding = ViewAlNeworkFacilitiesMyBookingItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )

    }

    class FacilitiesMyBookingListItemViewHolder(override val binding: ViewAlNeworkFacilitiesMyBookingItemBinding) :
        BaseViewHolder<FacilitiesMyBookingListItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            // The listener is nullable, so a tap before one has been set does nothing.
            binding.flLockIconContainer.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_LOCK,
                        absoluteAdapterPosition
                    )
                )
            }
        }

    }

    class FacilitiesMyBookingListItemDiffCallback :
        BaseDiffCallback<FacilitiesMyBookingListItem>() {

        override fun areItemsTheSame(
            oldItem: FacilitiesMyBookingListItem,
            newItem: FacilitiesMyBookingListItem,
        ): Boolean {
            // Matching on id alone lets a booking with the same id but changed fields count as an
            // update to that row rather than a new one.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FacilitiesMyBookingListItem,
            newItem: FacilitiesMyBookingListItem,
        ): Boolean {
            // Any differing field triggers a rebind, and so does a lock gained or lost, which data
            // class equality leaves out because it is set after construction.
            return oldItem == newItem && oldItem.isShowLockIcon == newItem.isShowLockIcon
        }
    }

    companion object {

        /**
         * Click code carried in ItemClick, so a listener can tell that the tap came from the lock
         * icon.
         */
        const val ITEM_CLICK_LOCK = 171

    }
}
