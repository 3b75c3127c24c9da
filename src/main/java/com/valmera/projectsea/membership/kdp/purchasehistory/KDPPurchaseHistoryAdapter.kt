/*
 * Lists purchase-history cards, binding each item's card number text into one card layout. The
 * diff callback matches rows by rowId and then compares whole items, and createViewHolder returns
 * the same card holder whatever the viewType. Only the card number view is filled in bind, with
 * its svfLabel styled by Style1.extraSmallEmphasis.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory

import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.databinding.ItemKdpPurchaseHistoryCardBinding

class KDPPurchaseHistoryAdapter :
    BaseListAdapter<KDPPurchaseHistoryItem>(KDPPurchaseHistoryDiffCallback()) {

    class KDPPurchaseHistoryDiffCallback : BaseDiffCallback<KDPPurchaseHistoryItem>() {
        override fun areItemsTheSame(
            oldItem: KDPPurchaseHistoryItem,
            newItem: KDPPurchaseHistoryItem
        ): Boolean {
            // Row identity rests on rowId alone, so two items with equal rowId count as one row
            // even if other fields differ.
            return oldItem.rowId == newItem.rowId
        }

        override fun areContentsTheSame(
            oldItem: KDPPurchaseHistoryItem,
            newItem: KDPPurchaseHistoryItem
        ): Boolean {
            // Uses the item's equals, so any differing field marks the row as changed.
            return oldItem == newItem
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<KDPPurchaseHistoryItem> {
        // attachToParent is false because the list attaches the view itself; parent still supplies
        // layout params.
        return CardViewHolder(
            binding = ItemKdpPurchaseHistoryCardBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    class CardViewHolder(
        override val binding: ItemKdpPurchaseHistoryCardBinding,
    ) : BaseViewHolder<KDPPurchaseHistoryItem>(binding) {

        override fun setOnClick() {
            /* No implementation */
        }

        override fun bind(position: Int, item: KDPPurchaseHistoryItem) {
            super.bind(position, item)
            binding.tvCardNumber.apply {
                // svfLabel goes to the highlight helper with a typeface span and a size span.
                // Passing true makes the size in dip, and toInt drops any fraction, so 12.5
                // becomes 12.
                text = item.cardNumberText.toHighlightedSpannableString(
                    item.svfLabel,
                    CustomTypefaceSpan(
                        binding.tvCardNumber.context.getResTypeface(
                            Style1.extraSmallEmphasis.font
                        )
                    ),
                    AbsoluteSizeSpan(Style1.extraSmallEmphasis.textSize.toInt(), true),
                )
            }
        }
    }
}
