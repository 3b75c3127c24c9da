/*
 * Shows the proof-of-identity images in a list where each row has a clear icon. A tap on that icon
 * is reported to onItemClickListener as an ITEM_REMOVE_CLICK event with the row's position. The
 * isHiddenClearIcon flag is copied into every row's layout each time the row is bound.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.base.model.ProofOfIdentityImageItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewAlProofImageItemBinding

class ProofImageAdapter :
    BaseListAdapter<ProofOfIdentityImageItem>(ProofImageItemDiffCallBack()) {

    /**
     * Read on each bind; setting it does not trigger a rebind, so only rows bound afterwards see
     * the new value.
     */
    var isHiddenClearIcon = false

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ProofOfIdentityImageItem> {
        val binding = ViewAlProofImageItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ProofImageItemViewHolder(binding)
    }

    class ProofImageItemDiffCallBack : BaseDiffCallback<ProofOfIdentityImageItem>() {
        /**
         * Both checks use equals on the whole item, so an item whose fields change counts as a
         * different item and is replaced rather than updated in place.
         */
        override fun areItemsTheSame(
            oldItem: ProofOfIdentityImageItem,
            newItem: ProofOfIdentityImageItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ProofOfIdentityImageItem,
            newItem: ProofOfIdentityImageItem
        ): Boolean = oldItem == newItem
    }

    /**
     * Inner so that bind can read the adapter's isHiddenClearIcon.
     */
    inner class ProofImageItemViewHolder(override val binding: ViewAlProofImageItemBinding) :
        BaseViewHolder<ProofOfIdentityImageItem>(binding) {

        override fun bind(position: Int, item: ProofOfIdentityImageItem) {
            super.bind(position, item)
            // Runs after super.bind so the isHiddenIcon layout variable is set on top of whatever
            // the base binding applied.
            binding.setVariable(BR.isHiddenIcon, isHiddenClearIcon)
        }

        override fun setOnClick() {
            binding.ivClear.onSingleClick {
                // absoluteAdapterPosition is read at tap time, so it follows moves in the list;
                // the listener must map it back to an item.
                onItemClickListener?.invoke(
                    ItemClick(ITEM_REMOVE_CLICK, absoluteAdapterPosition)
                )
            }
        }
    }

    companion object {
        /**
         * The listener compares against this code to tell a remove tap apart from other item
         * clicks.
         */
        const val ITEM_REMOVE_CLICK = 1001
    }
}
