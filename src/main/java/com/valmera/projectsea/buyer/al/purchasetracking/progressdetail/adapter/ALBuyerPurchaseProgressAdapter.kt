/*
 * Renders a mixed list of payment-plan, label and progress rows by mapping each item subtype to a
 * view type, then inflating the matching binding and holder for it. Only progress rows use adapter
 * state: each bind reads the current isAgreedTnc. Taps on a progress row's company name and two
 * contacts go to onItemClickListener as an ItemClick carrying a click id and the row's position.
 */
package com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingProgressItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingProgressLabelItemBinding

/**
 * isAgreedTnc is mutable but is read only when a progress row binds, so rows already on screen
 * show a new value only after they are rebound.
 */
class ALBuyerPurchaseProgressAdapter(
    var isAgreedTnc: Boolean
) : BaseListAdapter<ALBuyerPurchaseProgressListItem>() {
    // View types: 45 = payment plan, 46 = label, 47 = progress item
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem -> 45
            is ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem -> 46
            is ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem -> 47
        }

    /**
     * Maps each view type back to its binding and holder; the numbers must match getItemViewType,
     * or an unknown type reaches the else branch and throws.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALBuyerPurchaseProgressListItem> =
        when (viewType) {
            47 -> {
                val binding = ViewAlBuyerPurchaseTrackingProgressItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerPurchaseProgressItemViewHolder(
                    binding
                )
            }
            45 -> {
                val binding = ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerPurchaseProgressPaymentPlanItemViewHolder(
                    binding
                )
            }
            46 -> {
                val binding = ViewAlBuyerPurchaseTrackingProgressLabelItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ALBuyerPurchaseProgressLabelItemViewHolder(
                    binding
                )
            }
            else -> throw IllegalArgumentException()
        }

    /**
     * Declared inner so bind can read the adapter's isAgreedTnc; the other two holders are nested
     * classes because they use no adapter state.
     */
    inner class ALBuyerPurchaseProgressItemViewHolder(
        override val binding: ViewAlBuyerPurchaseTrackingProgressItemBinding
    ) : BaseViewHolder<ALBuyerPurchaseProgressListItem>(binding) {
        override fun bind(position: Int, item: ALBuyerPurchaseProgressListItem) {
            super.bind(position, item)

            binding.setIsAgreeTnC(isAgreedTnc)
        }

        override fun setOnClick() {
            // Base click handling still runs; these listeners are added on top for the three
            // tappable texts.
            super.setOnClick()

            binding.tvCompanyName.onSingleClick {
                // absoluteAdapterPosition is read at tap time rather than captured at bind, so the
                // reported position follows the row if items move.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_GOOGLE_MAP,
                        absoluteAdapterPosition,
                    )
                )
            }
            binding.tvContact1.onSingleClick {
                // Same shape as the map click; only the click id differs, which lets the listener
                // tell the first contact from the second.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_PHONE_CALL_1,
                        absoluteAdapterPosition,
                    )
                )
            }
            binding.tvContact2.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_PHONE_CALL_2,
                        absoluteAdapterPosition,
                    )
                )
            }
        }
    }

    class ALBuyerPurchaseProgressLabelItemViewHolder(
        override val binding: ViewAlBuyerPurchaseTrackingProgressLabelItemBinding
    ) : BaseViewHolder<ALBuyerPurchaseProgressListItem>(binding)

    class ALBuyerPurchaseProgressPaymentPlanItemViewHolder(
        override val binding: ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding
    ) : BaseViewHolder<ALBuyerPurchaseProgressListItem>(binding)

    /**
     * Click ids sent in ItemClick; each must stay distinct so the listener can tell which text in
     * a progress row was tapped.
     */
    companion object {
        const val ITEM_CLICK_GOOGLE_MAP = 123
        const val ITEM_CLICK_PHONE_CALL_1 = 124
        const val ITEM_CLICK_PHONE_CALL_2 = 125
    }
}
