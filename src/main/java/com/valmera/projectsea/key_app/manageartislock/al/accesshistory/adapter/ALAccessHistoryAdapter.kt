/*
 * Renders access-history entries as list rows by giving BaseListAdapter a view holder for each
 * row. createViewHolder builds rows through the holder's create factory, which inflates the row
 * layout. The holder's setOnClick adds a root-view click that sends ITEM_CLICK_ROOT and the row
 * position to the shared onItemClickListener.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAlAccessHistoryItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem

class ALAccessHistoryAdapter : BaseListAdapter<ALAccessHistoryItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<ALAccessHistoryItem> =
        ALAccessHistoryItemViewHolder.create(parent)


    class ALAccessHistoryItemViewHolder(override val binding: ViewAlAccessHistoryItemBinding) :
        BaseListAdapter.BaseViewHolder<ALAccessHistoryItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // absoluteAdapterPosition is read when the click happens, so the index reported is
                // the row's current position, not the one it had when bound.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
            }
        }

        companion object {
            fun create(parent: ViewGroup): ALAccessHistoryItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ViewAlAccessHistoryItemBinding.inflate(inflater, parent, false)
                return ALAccessHistoryItemViewHolder(binding)
            }
        }
    }

    companion object {
        const val ITEM_CLICK_ROOT = 0
    }
}
