/*
 * List adapter for rows on the workspace confirm screen. createViewHolder inflates one row binding
 * per holder. Each holder reports a row click through the inherited onItemClickListener as an
 * ItemClick carrying ITEM_CLICK and the row's current position.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.model.WorkSpaceConfirmContentItem
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceConfirmNeworkItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class WorkSpaceConfirmNeworkAdapter : BaseListAdapter<WorkSpaceConfirmContentItem>() {

    companion object {
        const val ITEM_CLICK = 1001
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<WorkSpaceConfirmContentItem> {
        // Inflates from parent.context rather than the supplied layoutInflater, with attachToRoot
        // false so the RecyclerView attaches the row itself.
        val binding = ViewWorkspaceConfirmNeworkItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // viewType is ignored, so every row uses this one holder type.
        return WorkSpaceConfirmItemViewHolder(binding)
    }

    class WorkSpaceConfirmItemViewHolder(override val binding: ViewWorkspaceConfirmNeworkItemBinding) :
        BaseViewHolder<WorkSpaceConfirmContentItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read at click time, so it reflects later list changes, but it
                // can be NO_POSITION while the holder is being removed.
                ItemClick(ITEM_CLICK, absoluteAdapterPosition).let {
                    onItemClickListener?.invoke(it)
                }
            }
        }
    }
}
