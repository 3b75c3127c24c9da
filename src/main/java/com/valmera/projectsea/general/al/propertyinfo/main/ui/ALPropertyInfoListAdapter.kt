/*
 * Shows property info rows, all inflated from one item layout and styled with one shared theme
 * model. getItemViewType reports a single type, so createViewHolder builds only ItemViewHolder.
 * Each bind wires the row's root to forward its item to itemListener, then defers to the base
 * bind.
 */
package com.valmera.projectsea.general.al.propertyinfo.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewPropertyInfoAlItemBinding

class ALPropertyInfoListAdapter :
    BaseListAdapter<ALPropertyInfoItem>(diffCallback = ItemDiffCallback()) {

    companion object {
        const val ITEM_ITEM = 1
    }

    /**
     * A single instance is shared by every view holder this adapter creates.
     */
    private val themeModel = ALPropertyInfoItemThemeModel()

    interface ItemListener {
        fun onClick(item: ALPropertyInfoItem)
    }

    /**
     * Read at click time, so setting it later also affects rows already bound; while it is null,
     * clicks do nothing.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALPropertyInfoItem> {
        return when (viewType) {
            ITEM_ITEM -> {
                ItemViewHolder(
                    binding = ViewPropertyInfoAlItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ), themeModel
                )
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int) = ITEM_ITEM

    inner class ItemViewHolder(
        override val binding: ViewPropertyInfoAlItemBinding,
        override val themeModel: ALPropertyInfoItemThemeModel,
    ) : BaseViewHolder<ALPropertyInfoItem>(binding) {

        override fun bind(position: Int, item: ALPropertyInfoItem) {
            // Set on every bind so that a recycled holder reports the item it currently shows.
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
            super.bind(position, item)
        }

        /**
         * Left empty; the click handling is installed in bind instead.
         */
        override fun setOnClick() {
            // do nothing
        }

    }


    private class ItemDiffCallback : BaseDiffCallback<ALPropertyInfoItem>() {
        override fun areItemsTheSame(
            oldItem: ALPropertyInfoItem,
            newItem: ALPropertyInfoItem
        ): Boolean {
            // Identity uses full equality, so a changed title counts as a different item, not an
            // update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALPropertyInfoItem,
            newItem: ALPropertyInfoItem
        ): Boolean {
            return oldItem == newItem
        }

    }

}
