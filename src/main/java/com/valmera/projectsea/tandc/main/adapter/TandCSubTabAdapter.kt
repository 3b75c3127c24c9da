/*
 * Shows a themed list of sub-tabs and highlights the row at selectedPosition. Each row gets its
 * own inflated binding. On every bind, the adapter's selectedPosition is copied into that binding.
 * A tap on a row other than the selected one sends an ITEM_CLICK event to onItemClickListener. The
 * adapter never changes selectedPosition itself, so the click handler must update it and rebind
 * the rows for the highlight to move.
 */
package com.valmera.projectsea.tandc.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.tandc.databinding.ViewTandcSubItemBinding
import com.valmera.projectsea.tandc.main.TandCContentItem
import com.valmera.projectsea.tandc.ui.theme.TandCSubTabTheme

class TandCSubTabAdapter(private val themeModel: TandCSubTabTheme) : BaseListAdapter<TandCContentItem>() {

    /**
     * Index of the highlighted row, starting at the first row. Each bind and the click guard read
     * it.
     */
    var selectedPosition = 0

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<TandCContentItem> = TandCSubTabItemViewHolder(
        ViewTandcSubItemBinding.inflate(
            layoutInflater,
            parent,
            false
        ),
        themeModel
    )

    inner class TandCSubTabItemViewHolder(
        private val itemBinding: ViewTandcSubItemBinding,
        private val itemTheme: TandCSubTabTheme,
    ) : BaseViewHolder<TandCContentItem>(itemBinding, itemTheme) {

        override fun bind(position: Int, item: TandCContentItem) {
            super.bind(position, item)
            // The binding's highlight state comes from the shared adapter field, not from the
            // item.
            itemBinding.setVariable(BR.selectedPosition, selectedPosition);
        }

        override fun bind(position: Int, item: TandCContentItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            // The payload overload sets it too, so partial rebinds also refresh the highlight.
            itemBinding.setVariable(BR.selectedPosition, selectedPosition);
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // A tap on the row that is already selected does nothing. For example, with
                // selectedPosition 2, tapping row 2 sends nothing, while tapping row 3 sends
                // ItemClick(ITEM_CLICK, 3).
                if (absoluteAdapterPosition == selectedPosition) return@onSingleClick
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }

        override val binding: ViewTandcSubItemBinding
            get() = itemBinding

        override val themeModel: TandCSubTabTheme
            get() = itemTheme
    }

    companion object {
        /**
         * Type code carried by each ItemClick that a row tap sends.
         */
        const val ITEM_CLICK = 1
    }
}
