/*
 * Shows facility entries in a list, inflating each row from an item binding and reporting taps
 * anywhere on a row to the shared click listener with ITEM_CLICK_ROOT and that row's position.
 * Item identity and content are both decided by whole-value data class equality.
 */
package com.valmera.projectsea.facilities.al.nework.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import com.valmera.projectsea.facilities.databinding.ViewAllFacilitiesAlItemBinding

class AllFacilitiesALAdapter :
    BaseListAdapter<FacilitiesALItem>(diffCallback = AllFacilitiesItemDiffCallBack()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<FacilitiesALItem> {
        return AllFacilitiesALItemViewHolder.create(parent)
    }

    class AllFacilitiesALItemViewHolder(override val binding: ViewAllFacilitiesAlItemBinding) :
        BaseViewHolder<FacilitiesALItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // The position is read at tap time, so it follows later inserts and moves, and it
                // is -1 (NO_POSITION) if the row has already been removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
            }
        }

        companion object {
            fun create(parent: ViewGroup): AllFacilitiesALItemViewHolder {
                return AllFacilitiesALItemViewHolder(
                    ViewAllFacilitiesAlItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    }

    class AllFacilitiesItemDiffCallBack : BaseDiffCallback<FacilitiesALItem>() {

        override fun areItemsTheSame(
            oldItem: FacilitiesALItem,
            newItem: FacilitiesALItem,
        ): Boolean {
            // With whole-value equality, an entry whose name or image URL changes counts as a
            // removal plus an insert, not an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FacilitiesALItem,
            newItem: FacilitiesALItem,
        ): Boolean {
            return oldItem == newItem
        }
    }


    companion object {
        const val ITEM_CLICK_ROOT = 0
    }

}
