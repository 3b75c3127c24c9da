/*
 * Supplies the rows of the confirmation list. Every view type gets the same inflated confirm-item
 * layout, wrapped in one holder class that passes its binding to the shared base holder.
 */
package com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem
import com.valmera.projectsea.general.databinding.ViewAlUploadDocumentConfirmItemBinding

class ALUploadDocumentNeworkConfirmAdapter : BaseListAdapter<UploadDocumentConfirmContentItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<UploadDocumentConfirmContentItem> {
        // attachToParent is false because the list attaches the row view itself. The parent is
        // still passed so that the layout's params resolve against it.
        val binding = ViewAlUploadDocumentConfirmItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConfirmResidentItemViewHolder(binding)
    }

    /**
     * Adds no bind code of its own; it only exposes the typed binding to the base holder.
     */
    class ConfirmResidentItemViewHolder(override val binding: ViewAlUploadDocumentConfirmItemBinding) :
        BaseListAdapter.BaseViewHolder<UploadDocumentConfirmContentItem>(binding)
}
