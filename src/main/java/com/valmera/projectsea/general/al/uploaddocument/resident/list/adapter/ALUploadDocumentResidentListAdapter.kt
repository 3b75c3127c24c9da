/*
 * Shows DocumentItem rows in a list. BaseListAdapter asks createViewHolder for each holder. Each
 * holder inflates its own row binding and forwards taps on its root view, with its position, to
 * the shared onItemClickListener.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem
import com.valmera.projectsea.general.databinding.ViewAlUploadDocumentResidentItemBinding

class ALUploadDocumentResidentListAdapter : BaseListAdapter<DocumentItem>() {
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<DocumentItem> =
        ALUploadDocumentResidentItemViewHolder.create(parent)

    class ALUploadDocumentResidentItemViewHolder(override val binding: ViewAlUploadDocumentResidentItemBinding) :
        BaseViewHolder<DocumentItem>(binding) {
        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // The position is read when the tap happens, so it is the row's current place in
                // the adapter and not the place it had when bound.
                onItemClickListener?.invoke(ItemClick(0, absoluteAdapterPosition))
            }
        }

        companion object {
            /**
             * Inflates with parent for layout params but with attachToRoot false, because
             * RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup) = ALUploadDocumentResidentItemViewHolder(
                ViewAlUploadDocumentResidentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
