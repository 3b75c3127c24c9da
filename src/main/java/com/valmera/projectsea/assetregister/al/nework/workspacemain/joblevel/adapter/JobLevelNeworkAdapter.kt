/*
 * Binds each JobLevelNeworkItem to a workspace list row that shows its name and marks it selected
 * when its id equals selectedItemId. Each row view holder reads that shared field whenever it
 * binds. Taps are forwarded to the base adapter's onItemClickListener as an ITEM_CLICK event with
 * the row's position.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class JobLevelNeworkAdapter : BaseListAdapter<JobLevelNeworkItem>() {
    /**
     * -1 highlights no row unless some item has id -1; assigning this plain field does not redraw
     * rows, which keep their old state until rebound.
     */
    var selectedItemId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<JobLevelNeworkItem> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return WorkSpaceListItemViewHolder(ViewWorkspaceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class WorkSpaceListItemViewHolder(override val binding: ViewWorkspaceListItemBinding) :
        BaseViewHolder<JobLevelNeworkItem>(binding) {

        override fun bind(position: Int, item: JobLevelNeworkItem) {
            super.bind(position, item)

            binding.setVariable(BR.displayText, item.name)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        /**
         * The payload path rebinds both text and selection in full, so a partial update still
         * refreshes the highlight.
         */
        override fun bind(position: Int, item: JobLevelNeworkItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)

            binding.setVariable(BR.displayText, item.name)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being
                // removed when tapped.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1001
    }
}
