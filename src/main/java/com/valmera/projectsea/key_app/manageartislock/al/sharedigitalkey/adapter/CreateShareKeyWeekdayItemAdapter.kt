/*
 * Shows one row per ShareKeyWeekdayItem in a BaseListAdapter list and turns a tap on a row into an
 * ItemClick event for the adapter's listener.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewCreateShareKeyWeekdayItemBinding

class CreateShareKeyWeekdayItemAdapter : BaseListAdapter<ShareKeyWeekdayItem>() {
    override fun createViewHolder(
        parent: ViewGroup,layoutInflater: LayoutInflater,viewType: Int,
    ): BaseViewHolder<ShareKeyWeekdayItem> {
        // attachToRoot is false because the list attaches the row itself; the parent only supplies
        // layout parameters.
        val item = ViewCreateShareKeyWeekdayItemBinding.inflate(
            layoutInflater, parent, false
        )
        return CreateShareKeyWeekdayItemViewHolder(item)
    }

    companion object {
        /**
         * Action code sent in each ItemClick so listeners can recognise a weekday-row tap.
         */
        const val ITEM_CLICK = 1001
    }
    class CreateShareKeyWeekdayItemViewHolder(override val binding: ViewCreateShareKeyWeekdayItemBinding) : BaseViewHolder<ShareKeyWeekdayItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // Only the position is sent, so the listener must read the item from the current
                // list.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))

            }
        }
    }
}
