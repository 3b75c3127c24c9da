/*
 * Binds the "my events" list through BaseListAdapter, inflating one row binding per item. Rows are
 * matched by id and compared by hash code for diffing.
 */
package com.valmera.projectsea.events.al.nework.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import com.valmera.projectsea.events.databinding.ViewAlNeworkMyEventItemBinding

internal class ALNeworkMyEventListAdapter :
    BaseListAdapter<ALNeworkMyEventItem>(ALNeworkMyEventItemDiffCallback()) {
        /**
         * This holder declares no bind override, so a row shows only what BaseViewHolder.bind sets
         * from the binding.
         */
        class ALNeworkMyEventItemViewHolder(
            override val binding: ViewAlNeworkMyEventItemBinding
        ) : BaseViewHolder<ALNeworkMyEventItem>(binding)

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALNeworkMyEventItem> {
        return ALNeworkMyEventItemViewHolder(
            ViewAlNeworkMyEventItemBinding.inflate(layoutInflater, parent, false)
        )
    }


    class ALNeworkMyEventItemDiffCallback : BaseDiffCallback<ALNeworkMyEventItem>() {
        override fun areItemsTheSame(
            oldItem: ALNeworkMyEventItem,
            newItem: ALNeworkMyEventItem
        ): Boolean {
            // Row identity rests on id alone, so two items with equal ids are treated as one row
            // that may have changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ALNeworkMyEventItem,
            newItem: ALNeworkMyEventItem
        ): Boolean {
            // Contents count as unchanged whenever the hash codes are equal.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
