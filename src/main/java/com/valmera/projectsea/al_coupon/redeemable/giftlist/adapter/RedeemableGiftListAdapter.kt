/*
 * Shows redeemable gift items as rows, using one holder for every view type, and reports taps
 * through the base adapter's onItemClickListener as an ItemClick code plus the row's absolute
 * position. A tap on the arrow reports code 1. A tap on the row toggles the item's selection and
 * then reports 2 if it is now selected or 3 if it is not. Because the selection is read after the
 * toggle, listeners see the new state.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_coupon.databinding.ItemRedeemableSubItemBinding
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class RedeemableGiftListAdapter() :
    BaseListAdapter<RedeemableGiftListAdapterItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<RedeemableGiftListAdapterItem> {
        return when (viewType) {
            else -> RedeemableItemALViewHolder.create(parent)
        }
    }

    class RedeemableItemALViewHolder(binding: ItemRedeemableSubItemBinding) :
        BaseViewHolder<RedeemableGiftListAdapterItem>(binding) {

        override val binding get() = super.binding as ItemRedeemableSubItemBinding

        override fun setOnClick() {
            // Click type 1: arrow tapped
            binding.ivArrow.onSingleClick {
                // This fires whatever the item's redeemable or selectable state, so the arrow
                // still works on rows that cannot be selected.
                onItemClickListener?.invoke(ItemClick(1, absoluteAdapterPosition))

            }
            binding.root.onSingleClick {
                // Only an explicit false blocks the tap, so null flags let it through. If
                // currentItem is null, the toggle does nothing and code 3 is still reported.
                if (currentItem?.redeemable == false || currentItem?.isSelectable?.get() == false) {
                    return@onSingleClick
                }
                currentItem?.toggleSelection()
                // Click type 2: item now selected, 3: item now deselected
                if (currentItem?.isSelected?.get() == true) {
                    onItemClickListener?.invoke(
                        ItemClick(
                            2,
                            absoluteAdapterPosition
                        )
                    )
                } else {
                    onItemClickListener?.invoke(
                        ItemClick(
                            3,
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }
        companion object {
            fun create(parent: ViewGroup): RedeemableItemALViewHolder {
                // attachToParent is false, so parent supplies layout params but the row is not
                // added to it here.
                val binding = ItemRedeemableSubItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                return RedeemableItemALViewHolder(binding)
            }
        }


    }
}
