/*
 * Displays a list of estate document items using a single row layout. Every row holder shares the
 * adapter's one theme model. Each row forwards clicks to the current itemListener through
 * onSingleClick. Diffing compares items with equals for both identity and content.
 */
package com.valmera.projectsea.general.al.estatedocument.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewEstateDocumentAlItemBinding

class ALEstateDocumentListAdapter :
    BaseListAdapter<ALEstateDocumentItem>(ItemDiffCallback()) {

    /**
     * One instance is created per adapter and passed to every ItemViewHolder it creates, so all
     * rows share the same theme model.
     */
    val themeModel = ALEstateDocumentItemThemeModel()

    interface ItemListener {

        fun onClick(item: ALEstateDocumentItem)
    }
    /**
     * Read when a click happens rather than at bind time, so a listener set after rows are bound
     * still receives their clicks; while null, clicks do nothing.
     */
    var itemListener: ItemListener? = null

    companion object {
        const val ITEM_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {

        return ITEM_ITEM
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALEstateDocumentItem> {
        // getItemViewType only ever returns ITEM_ITEM, so the else branch runs only if some other
        // view type reaches this method.
        return when (viewType) {
            ITEM_ITEM -> ItemViewHolder(
                ViewEstateDocumentAlItemBinding.inflate(layoutInflater, parent, false),
                themeModel
            )
            else -> throw IllegalArgumentException()
        }
    }

    private class ItemDiffCallback : BaseDiffCallback<ALEstateDocumentItem>() {

        override fun areItemsTheSame(
            oldItem: ALEstateDocumentItem,
            newItem: ALEstateDocumentItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALEstateDocumentItem,
            newItem: ALEstateDocumentItem
        ): Boolean {
            // Both checks use equals, so this is only reached for items already judged equal and
            // then always returns true.
            return oldItem == newItem
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewEstateDocumentAlItemBinding,
        override val themeModel: ALEstateDocumentItemThemeModel
    ) :
        BaseViewHolder<ALEstateDocumentItem>(binding) {

        /**
         * Left empty because the click handler is attached in bind, where the bound item is
         * available.
         */
        override fun setOnClick() {}

        override fun bind(position: Int, item: ALEstateDocumentItem) {

            // Reattached on every bind so that a recycled holder reports the item it currently
            // shows, not one it showed before.
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
            super.bind(position, item)
        }
    }
}
