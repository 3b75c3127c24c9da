/*
 * Adapter for the enroll screen list, which mixes saved cards with an add-card entry.
 * getItemViewType maps each entry's subtype to view type 1 or 2, and createViewHolder inflates the
 * matching layout. Card rows show selection by comparing their data with selectedId through
 * isSelected. Taps are reported through onItemClickListener with ITEM_CLICK or ITEM_ADD_CARD_CLICK
 * and the row position, and taps on a card's more icon go to onMoreItemClickListener.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.kdp_pointconversion_citi.BR
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCreditCardAddCardItemBinding
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCreditCardItemBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard

class CitiPointEnrollKDPCreditCardAdapter :
    BaseListAdapter<CitiPointEnrollKDPCreditCard>(CitiPointEnrollKDPCreditCardItemDiffCallBack()) {
    /**
     * Receives the tapped ivMore view and the row's absolute adapter position; while null, taps on
     * the icon do nothing.
     */
    var onMoreItemClickListener: ((view: View, position: Int) -> Unit)? = null
    /**
     * Changing this only affects rows bound afterwards; rows already on screen keep their state
     * until rebound.
     */
    var selectedId: String = ""

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CitiPointEnrollKDPCreditCard> {
        // View types come from getItemViewType, so any value other than 1 or 2 throws.
        return when (viewType) {
            1 -> CitiPointEnrollKDPCreditCardItemViewHolder(
                ViewCitiPointEnrollKdpCreditCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> CitiPointEnrollKDPCreditCardAddCardItemViewHolder(
                ViewCitiPointEnrollKdpCreditCardAddCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw Exception("Invalid viewType!")
        }
    }

    /**
     * This when has no else branch, so Item and AddCard cover every list entry, and a new subtype
     * would stop this from compiling.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CitiPointEnrollKDPCreditCard.Item -> 1
            is CitiPointEnrollKDPCreditCard.AddCard -> 2
        }
    }

    /**
     * Declared inner so it can read the adapter's selectedId and onMoreItemClickListener.
     */
    inner class CitiPointEnrollKDPCreditCardItemViewHolder(
        override val binding: ViewCitiPointEnrollKdpCreditCardItemBinding
    ) : BaseViewHolder<CitiPointEnrollKDPCreditCard>(binding) {

        override fun bind(position: Int, item: CitiPointEnrollKDPCreditCard) {
            super.bind(position, item)
            // The cast holds because this holder is only created for view type 1, which
            // getItemViewType gives only to Item entries.
            item as CitiPointEnrollKDPCreditCard.Item
            binding.setVariable(BR.selected, item.isSelected(selectedId))
        }

        /**
         * Partial updates with payloads also recompute the selected flag, so a selection refresh
         * does not need a full rebind.
         */
        override fun bind(
            position: Int,
            item: CitiPointEnrollKDPCreditCard,
            payloads: MutableList<Any>
        ) {
            super.bind(position, item, payloads)
            item as CitiPointEnrollKDPCreditCard.Item
            binding.setVariable(BR.selected, item.isSelected(selectedId))
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.apply {
                // The position is read when the tap happens, so it stays correct after the list
                // shifts.
                this.root.onSingleClick {
                    onItemClickListener?.invoke(
                        ItemClick(ITEM_CLICK, absoluteAdapterPosition)
                    )
                }

                // The icon view itself is passed along with the position.
                this.ivMore.onSingleClick {
                    onMoreItemClickListener?.invoke(
                        this.ivMore, absoluteAdapterPosition
                    )
                }
            }
        }
    }

    class CitiPointEnrollKDPCreditCardAddCardItemViewHolder(
        override val binding: ViewCitiPointEnrollKdpCreditCardAddCardItemBinding
    ) : BaseViewHolder<CitiPointEnrollKDPCreditCard>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            binding.apply {
                // The add-card row reports its own click code, so the listener can tell it apart
                // from a card tap.
                this.root.onSingleClick {
                    onItemClickListener?.invoke(
                        ItemClick(ITEM_ADD_CARD_CLICK, absoluteAdapterPosition)
                    )
                }
            }
        }
    }

    /**
     * DiffUtil checks for changes in data when a new list arrives
     */
    class CitiPointEnrollKDPCreditCardItemDiffCallBack :
        BaseDiffCallback<CitiPointEnrollKDPCreditCard>() {
        override fun areItemsTheSame(
            oldItem: CitiPointEnrollKDPCreditCard,
            newItem: CitiPointEnrollKDPCreditCard
        ): Boolean {
            // Checking primary key
            return when {
                // Cards count as the same item when their ids match; pairs of different subtypes
                // fall to equals.
                oldItem is CitiPointEnrollKDPCreditCard.Item && newItem is CitiPointEnrollKDPCreditCard.Item -> oldItem.id == newItem.id
                oldItem is CitiPointEnrollKDPCreditCard.AddCard && newItem is CitiPointEnrollKDPCreditCard.AddCard -> oldItem == newItem
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: CitiPointEnrollKDPCreditCard,
            newItem: CitiPointEnrollKDPCreditCard
        ): Boolean {
            return when {
                // Only lastFourNumber is compared, so for a card with id A whose last four stay
                // 1234, other changed fields cause no rebind; selection is not part of the item
                // either.
                oldItem is CitiPointEnrollKDPCreditCard.Item && newItem is CitiPointEnrollKDPCreditCard.Item -> oldItem.lastFourNumber == newItem.lastFourNumber
                oldItem is CitiPointEnrollKDPCreditCard.AddCard && newItem is CitiPointEnrollKDPCreditCard.AddCard -> oldItem == newItem
                else -> oldItem == newItem
            }
        }
    }

    companion object {
        /**
         * These codes go into ItemClick to tell a card tap from an add-card tap.
         */
        const val ITEM_CLICK = 1001
        const val ITEM_ADD_CARD_CLICK = 1002
    }
}
