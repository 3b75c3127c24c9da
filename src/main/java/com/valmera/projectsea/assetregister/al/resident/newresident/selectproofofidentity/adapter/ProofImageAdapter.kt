/*
 * Shows a list of proof-of-identity images in which each row can show or hide its clear icon. Rows
 * are bound with the adapter-wide isHideClearIcon flag. A tap on the clear icon is reported
 * through onItemClickListener as an ItemClick that carries ITEM_REMOVE_CLICK and the row's
 * position, and the listener decides what to remove.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem
import com.valmera.projectsea.assetregister.databinding.ViewProofImageItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class ProofImageAdapter : BaseListAdapter<ProofOfIdentityImageItem>(ProofImageItemDiffCallBack()) {
    /**
     * This is read only when a row is bound, so changing it affects rows bound afterwards and
     * leaves rows already on screen as they are.
     */
    var isHideClearIcon: Boolean = false

    class ProofImageItemDiffCallBack : BaseDiffCallback<ProofOfIdentityImageItem>() {
        /**
         * Both checks use full equality, so an item with any changed field is treated as a
         * different item rather than as changed content of the same item.
         */
        override fun areItemsTheSame(oldItem: ProofOfIdentityImageItem, newItem: ProofOfIdentityImageItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProofOfIdentityImageItem, newItem: ProofOfIdentityImageItem): Boolean {
            return oldItem == newItem
        }

    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ProofOfIdentityImageItem> {
        val binding = ViewProofImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProofImageItemViewHolder(binding)
    }

    inner class ProofImageItemViewHolder(
        override val binding: ViewProofImageItemBinding
    ) : BaseViewHolder<ProofOfIdentityImageItem>(binding) {

        override fun bind(position: Int, item: ProofOfIdentityImageItem) {
            super.bind(position, item)
            // This runs after super.bind so the icon flag is set on the same binding that received
            // the item.
            binding.setVariable(BR.isHideIcon, isHideClearIcon)
        }

        override fun setOnClick() {
            binding.ivClear.onSingleClick {
                // absoluteAdapterPosition is read at tap time, so the reported position follows
                // later list changes.
                val item = ItemClick(
                    id = ITEM_REMOVE_CLICK,
                    absoluteAdapterPosition
                )
                onItemClickListener?.invoke(item)
            }
        }
    }

    companion object {
        /**
         * This id tells the listener that the tap was a remove request, as opposed to other
         * ItemClick ids.
         */
        const val ITEM_REMOVE_CLICK = 1001
    }
}
