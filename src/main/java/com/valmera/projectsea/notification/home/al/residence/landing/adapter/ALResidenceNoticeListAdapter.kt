/*
 * Shows notice items in a list. Each row inflates the notice item layout into a plain holder, and
 * the diff callback decides which rows changed between submitted lists.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.notification.databinding.ViewAlResidenceNoticeItemBinding
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem

class ALResidenceNoticeListAdapter : BaseListAdapter<ALNoticeItem>(ALNoticeListItemDiffCallback()) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALNoticeItem> {
        val binding = ViewAlResidenceNoticeItemBinding.inflate(layoutInflater, parent, false)
        return ALNoticeListItemViewHolder(binding)
    }

    class ALNoticeListItemDiffCallback : BaseDiffCallback<ALNoticeItem>() {
        override fun areItemsTheSame(oldItem: ALNoticeItem, newItem: ALNoticeItem): Boolean {
            // Rows with equal ids count as the same item, so an update changes the row in place
            // instead of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ALNoticeItem, newItem: ALNoticeItem): Boolean {
            // Any difference that equals reports makes the row rebind.
            return oldItem == newItem
        }
    }

    class ALNoticeListItemViewHolder(override val binding: ViewAlResidenceNoticeItemBinding) :
        BaseViewHolder<ALNoticeItem>(binding)
}
