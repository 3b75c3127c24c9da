/*
 * Binds the "all events" list: each event item becomes a row whose status label takes its text,
 * text colour and card colour from the item's first status. The diff callback first matches rows
 * by id. It then compares their contents by hash code, so ListAdapter can work out which rows were
 * added, moved or changed.
 */
package com.valmera.projectsea.events.al.nework.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusBg
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusText
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusTextColor
import com.valmera.projectsea.events.databinding.ViewAlNeworkAllEventItemBinding

internal class ALNeworkAllEventListAdapter :
    BaseListAdapter<ALNeworkEventItem>(ALNeworkAllEventItemDiffCallback()) {
        class ALNeworkAllEventItemViewHolder(
            override val binding: ViewAlNeworkAllEventItemBinding
        ) : BaseViewHolder<ALNeworkEventItem>(binding) {
            override fun bind(position: Int, item: ALNeworkEventItem) {
                super.bind(position, item)

                binding.alNeworkEventStatusLabel.apply {
                    // Only the first entry of eventStatus is shown. If the list is empty, this
                    // method sets nothing on the status label.
                    item.eventStatus.firstOrNull()?.also { it ->
                        tvALNeworkEventItemStatusTitle.setText(getEventStatusText(it))
                        // The helpers return colour resource ids, not colours, so each id is
                        // resolved through the row's context before it is applied.
                        tvALNeworkEventItemStatusTitle.setTextColor(root.context.getResColor(getEventStatusTextColor(it)))
                        cvALNeworkEventStatusContainer.setCardBackgroundColor(
                            root.context.getResColor(
                                getEventStatusBg(it)
                            )
                        )
                    }
                }
            }
        }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALNeworkEventItem> {
        return ALNeworkAllEventItemViewHolder(
            ViewAlNeworkAllEventItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    class ALNeworkAllEventItemDiffCallback : BaseDiffCallback<ALNeworkEventItem>() {
        override fun areItemsTheSame(
            oldItem: ALNeworkEventItem,
            newItem: ALNeworkEventItem
        ): Boolean {
            // Two items count as the same row only when their ids match, whatever their other
            // fields hold.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ALNeworkEventItem,
            newItem: ALNeworkEventItem
        ): Boolean {
            // A row is redrawn only when the hash codes differ, so whether an edit shows depends
            // on how ALNeworkEventItem computes hashCode.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
