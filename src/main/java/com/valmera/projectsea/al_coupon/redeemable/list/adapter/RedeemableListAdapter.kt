/*
 * Shows redeemable list items with a single view type. getItemViewType maps every Item to
 * ITEM_CLICK, createViewHolder inflates ItemRedeemableBinding for that code, and each holder
 * reports taps to the shared onItemClickListener as an ItemClick.
 */
package com.valmera.projectsea.al_coupon.redeemable.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_coupon.databinding.ItemRedeemableBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class RedeemableListAdapter : BaseListAdapter<RedeemableListAdapterItem>() {
    /**
     * Any view type other than ITEM_CLICK throws, so each new code must be handled both here and
     * in getItemViewType.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ) = when (viewType) {
        ITEM_CLICK -> MyGiftListItemViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
    }

    /**
     * The when needs no else branch because Item is the sealed class's only subclass, so adding a
     * subclass stops compilation until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RedeemableListAdapterItem.Item -> ITEM_CLICK
    }

    class MyGiftListItemViewHolder(override val binding: ItemRedeemableBinding) :
        BaseViewHolder<RedeemableListAdapterItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // bindingAdapterPosition is read when the tap happens, so it gives the holder's
                // current place. Nothing happens if no listener is set.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK,
                        bindingAdapterPosition,
                    )
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): MyGiftListItemViewHolder {
                val binding = ItemRedeemableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                return MyGiftListItemViewHolder(binding)
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1
        const val ITEM_SELECT = 2
        const val ITEM_UNSELECT = 3
    }
}
