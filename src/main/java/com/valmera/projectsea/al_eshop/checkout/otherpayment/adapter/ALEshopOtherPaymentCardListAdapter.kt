/*
 * Shows saved Stripe card entries in a list, inflating one data-bound row per card and reporting
 * taps on each row's more icon through onMoreItemClickListener. The diff callback matches rows by
 * card id and treats a row as changed when the old and new items are unequal.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOtherPaymentCardItemBinding
import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.base.ui.BaseListAdapter

class ALEshopOtherPaymentCardListAdapter :
    BaseListAdapter<StripeSource>(ALEshopOtherPaymentCardListDiff()) {

    /**
     * Receives the tapped icon view, for anchoring a menu, and the row's adapter position; when it
     * is null, taps do nothing.
     */
    var onMoreItemClickListener: ((View, Int) -> Unit)? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<StripeSource> {
        val binding = ViewAlEshopOtherPaymentCardItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ALEshopOtherPaymentCardListViewHolder(binding)
    }

    inner class ALEshopOtherPaymentCardListViewHolder(
        override val binding: ViewAlEshopOtherPaymentCardItemBinding
    ) : BaseViewHolder<StripeSource>(binding) {

        override fun bind(position: Int, item: StripeSource, payloads: MutableList<Any>) {
            // A partial update only swaps the bound item on the existing binding instead of
            // running the base bind.
            if (payloads.isNotEmpty()) {
                binding.item = item
            } else {
                super.bind(position, item, payloads)
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            // The position is read when the tap happens, not at bind time, so it follows moves; it
            // can be -1 if the row is already gone.
            binding.ivMore.onSingleClick {
                onMoreItemClickListener?.invoke(
                    binding.ivMore,
                    absoluteAdapterPosition
                )
            }
        }
    }

    class ALEshopOtherPaymentCardListDiff : BaseDiffCallback<StripeSource>() {
        override fun areItemsTheSame(oldItem: StripeSource, newItem: StripeSource): Boolean {
            // Same id means the same card, so a changed card is updated in place rather than
            // removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StripeSource, newItem: StripeSource): Boolean {
            // Relies on StripeSource equality; unequal items trigger a rebind.
            return oldItem == newItem
        }
    }
}
