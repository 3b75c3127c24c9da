/*
 * Shows a mixed list of K11RedeemFreeParkingItem entries by giving each sealed subtype its own
 * layout and view holder. getItemViewType maps an item's runtime class to an integer code, and
 * createViewHolder maps that code back to the matching holder, so both when-blocks must use the
 * same constants. Each holder's create method only inflates its binding and passes it to
 * BaseViewHolder. Diffing uses data-class equality for both checks.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingBenefitItemBinding
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingLabelItemBinding
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingUseKdollarItemBinding

internal class K11RedeemFreeParkingHoursAppliedAdapter: BaseListAdapter<K11RedeemFreeParkingItem>(ItemDiffCallback()) {

    /**
     * Throws for any code that getItemViewType never returns, so a new item type needs a constant
     * here as well as in getItemViewType.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_LABEL -> LabelItemViewHolder.create(parent)
        VIEW_TYPE_USE_KDOLLAR -> UseKDollarItemViewHolder.create(parent)
        VIEW_TYPE_BENEFIT -> BenefitItemViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
    }

    /**
     * This when is exhaustive over the sealed class, so a new subtype will not compile until it is
     * given a code.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is K11RedeemFreeParkingItem.LabelItem -> VIEW_TYPE_LABEL
            is K11RedeemFreeParkingItem.UseKDollarItem -> VIEW_TYPE_USE_KDOLLAR
            is K11RedeemFreeParkingItem.BenefitItem -> VIEW_TYPE_BENEFIT
        }
    }

    class LabelItemViewHolder(
        override val binding: ViewK11RedeemFreeParkingLabelItemBinding
    ): BaseViewHolder<K11RedeemFreeParkingItem>(binding) {
        companion object {
            /**
             * Inflates with attachToParent false because RecyclerView attaches item views itself.
             */
            fun create(
                parent: ViewGroup
            ) = LabelItemViewHolder(
                ViewK11RedeemFreeParkingLabelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class UseKDollarItemViewHolder(
        override val binding: ViewK11RedeemFreeParkingUseKdollarItemBinding
    ): BaseViewHolder<K11RedeemFreeParkingItem>(binding) {
        companion object {
            fun create(
                parent: ViewGroup
            ) = UseKDollarItemViewHolder(
                ViewK11RedeemFreeParkingUseKdollarItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class BenefitItemViewHolder(
        override val binding: ViewK11RedeemFreeParkingBenefitItemBinding
    ): BaseViewHolder<K11RedeemFreeParkingItem>(binding) {
        companion object {
            fun create(
                parent: ViewGroup
            ) = BenefitItemViewHolder(
                ViewK11RedeemFreeParkingBenefitItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The items carry no id, so identity falls back to full equality: an item whose text or hours
     * change is treated as one item removed and another inserted, not as an update.
     */
    class ItemDiffCallback: BaseDiffCallback<K11RedeemFreeParkingItem>() {

        override fun areItemsTheSame(
            oldItem: K11RedeemFreeParkingItem,
            newItem: K11RedeemFreeParkingItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: K11RedeemFreeParkingItem,
            newItem: K11RedeemFreeParkingItem
        ): Boolean {
            // Only reached for items already judged the same, so with equality in both checks this
            // always returns true.
            return oldItem == newItem
        }
    }

    /**
     * The values only need to be distinct from one another; they need not be in order or
     * consecutive.
     */
    companion object {
        private const val VIEW_TYPE_LABEL = 1
        private const val VIEW_TYPE_USE_KDOLLAR = 4
        private const val VIEW_TYPE_BENEFIT = 3
    }
}
