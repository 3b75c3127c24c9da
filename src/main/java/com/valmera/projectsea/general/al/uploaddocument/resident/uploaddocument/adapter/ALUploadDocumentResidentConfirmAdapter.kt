/*
 * Supplies rows for the resident upload confirmation list by inflating
 * ViewAlUploadDocumentConfirmItemBinding for each UploadDocumentConfirmContentItem, leaving
 * binding to BaseViewHolder.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem
import com.valmera.projectsea.general.databinding.ViewAlUploadDocumentConfirmItemBinding

class ALUploadDocumentResidentConfirmAdapter : BaseListAdapter<UploadDocumentConfirmContentItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<UploadDocumentConfirmContentItem> {
        // The binding is inflated from the parent's context and not attached to the parent, so the
        // RecyclerView attaches the row itself.
        val binding = ViewAlUploadDocumentConfirmItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmResidentItemViewHolder(binding)
    }

    /**
     * Declares no bind or click handling of its own, so whatever BaseViewHolder does by default is
     * all a row gets.
     */
    class ConfirmResidentItemViewHolder(override val binding: ViewAlUploadDocumentConfirmItemBinding) :
        BaseViewHolder<UploadDocumentConfirmContentItem>(binding)
}
