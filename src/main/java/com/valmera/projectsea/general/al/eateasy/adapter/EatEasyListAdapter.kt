/*
 * Displays EatEasyItem values in a RecyclerView, with one view holder for real entries and another
 * for an empty placeholder. getItemViewType maps each item's subtype to a view-type number, and
 * createViewHolder turns that number back into the matching holder, so the two methods must agree
 * on the numbers. Only entry rows report clicks, passing ITEM_CLICK and the row position to the
 * listener.
 */
package com.valmera.projectsea.general.al.eateasy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewEatEasyEmptyBinding
import com.valmera.projectsea.general.databinding.ViewEatEasyItemBinding

class EatEasyListAdapter :
    BaseListAdapter<EatEasyItem>() {

    companion object {
        /**
         * Click type carried in ItemClick so the listener can tell entry taps apart from other
         * events.
         */
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<EatEasyItem> {
        // View types: 1 = item, 3 = empty placeholder
        return when (viewType) {
            1 -> ItemViewHolder.create(parent)
            3 -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * The when has no else branch, so Item and Empty together cover every EatEasyItem; a new
     * subtype needs a number here and in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is EatEasyItem.Item -> 1
            is EatEasyItem.Empty -> 3
        }
    }

    class ItemViewHolder(override val binding: ViewEatEasyItemBinding) :
        BaseViewHolder<EatEasyItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // bindingAdapterPosition is read at tap time, not bind time, so it follows later
                // inserts or moves.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition))
            }
        }


        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val itemBinding =
                    ViewEatEasyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemViewHolder(itemBinding)
            }
        }
    }

    class EmptyViewHolder(override val binding: ViewEatEasyEmptyBinding) :
        BaseViewHolder<EatEasyItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                val emptyBinding =
                    ViewEatEasyEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(emptyBinding)
            }
        }
    }
}
