/*
 * Shows purchase items as a list of rows and reports taps through the base adapter's click
 * listener. Each holder sends a fixed click id with its row position, and the diff callback treats
 * two items as the same row only when they are equal.
 */
package com.valmera.projectsea.buyer.al.verification.purchases.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.model.PurchaseItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseItemBinding

internal class ALBuyerPurchaseListAdapter : BaseListAdapter<PurchaseItem>(
    BuyerPurchaseListItemDiffCallBack()
) {

    companion object {
        /**
         * Click id put into each ItemClick sent from a row's root, so a listener can tell this
         * kind of click apart.
         */
        const val ITEM_CLICK_ROOT = 0x216
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<PurchaseItem> {
        // The view is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        val binding = ViewAlBuyerPurchaseItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ALBuyerPurchaseItemViewHolder(binding)
    }

    class ALBuyerPurchaseItemViewHolder(
        override val binding: ViewAlBuyerPurchaseItemBinding
    ) : BaseViewHolder<PurchaseItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): ALBuyerPurchaseItemViewHolder {
                val binding: ViewAlBuyerPurchaseItemBinding
                            = ViewAlBuyerPurchaseItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent
                    , false)
                return ALBuyerPurchaseItemViewHolder(binding)
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // The position is read when the tap happens, so it follows moves made by later
                // list updates, and nothing is sent if no listener is set.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT,absoluteAdapterPosition))
            }

        }
    }

    class BuyerPurchaseListItemDiffCallBack : BaseDiffCallback<PurchaseItem>() {
        /**
         * Identity here is full equality, so any changed field makes an old item and a new item
         * count as different rows.
         */
        override fun areItemsTheSame(oldItem: PurchaseItem, newItem: PurchaseItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PurchaseItem, newItem: PurchaseItem): Boolean {
            return oldItem  == newItem
        }

    }
}
