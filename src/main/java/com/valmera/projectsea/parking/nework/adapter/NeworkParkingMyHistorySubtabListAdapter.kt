/*
 * Lists the history sub-tab labels and marks one of them as selected. Every bind, full or
 * payload-only, pushes selectedPosition into the row's binding. A single click on a row reports
 * ITEM_CLICK with that row's position through onItemClickListener. Changing selectedPosition does
 * not redraw any row by itself; each row picks up the new value only when it is next bound.
 */
package com.valmera.projectsea.parking.nework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingHistoryListSubtabItemBinding

class NeworkParkingMyHistorySubtabListAdapter : BaseListAdapter<String>() {

    var selectedPosition = 0

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<String> {
        return ItemViewHolder(ViewNeworkParkingHistoryListSubtabItemBinding.inflate(layoutInflater, parent, false))
    }

    inner class ItemViewHolder(override val binding: ViewNeworkParkingHistoryListSubtabItemBinding) : BaseViewHolder<String>(binding) {

        override fun bind(position: Int, item: String) {
            super.bind(position, item)
            binding.setVariable(BR.selectedPosition, selectedPosition)
        }

        override fun bind(position: Int, item: String, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.selectedPosition, selectedPosition)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // absoluteAdapterPosition is read when the click happens, so it reports the row's
                // current place in the adapter rather than its place at bind time.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1
    }
}
