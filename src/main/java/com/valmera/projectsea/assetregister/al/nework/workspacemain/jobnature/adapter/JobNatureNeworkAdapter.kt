/*
 * Shows job nature items in a list where one item can be marked selected, and reports taps back to
 * the owner. createViewHolder inflates a list item binding and wraps it in the inner view holder.
 * Both bind overloads push the item name and a selected flag, computed against the adapter's
 * selectedItem id, into the binding. Clicks go out through onItemClickListener with ITEM_CLICK and
 * the row's position.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class JobNatureNeworkAdapter : BaseListAdapter<JobNatureNeworkItem>() {

    /**
     * bind reads this when a row is bound, so assigning it does not refresh rows already on screen
     * until they are rebound.
     */
    var selectedItem: JobNatureNeworkItem? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<JobNatureNeworkItem> {
        val binding = ViewWorkspaceListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return WorkSpaceListItemViewHolder(binding)
    }

    inner class WorkSpaceListItemViewHolder(override val binding: ViewWorkspaceListItemBinding) :
        BaseViewHolder<JobNatureNeworkItem>(binding) {

        override fun bind(position: Int, item: JobNatureNeworkItem) {
            super.bind(position, item)
            binding.setVariable(BR.displayText, item.name)
            // With no selection, -1 is passed as the id to compare against.
            binding.setVariable(BR.selected, item.isSelected(selectedItem?.id ?: -1))
        }

        /**
         * Payload updates set the same values as a full bind, so a partial refresh still updates
         * the selected flag.
         */
        override fun bind(position: Int, item: JobNatureNeworkItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.displayText, item.name)
            binding.setVariable(BR.selected, item.isSelected(selectedItem?.id ?: -1))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK,
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1001
    }
}
