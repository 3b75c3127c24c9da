/*
 * Shows account deletion reasons as a single-choice list. A row is marked selected when its
 * reasonId equals selectedItemId, and every row is styled from the app style. A click on a row
 * becomes an ItemClick holding ITEM_CLICK and the row's adapter position, which goes to
 * onItemClickListener. The adapter never changes selectedItemId itself, so the caller must set it
 * and rebind rows for the highlight to move.
 */
package com.valmera.projectsea.membership.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.membership.databinding.ViewAccountDeletionReasonItemBinding

class AccountDeletionReasonListAdapter(
    val appStyle: AppStyle,
    val curItemPos: Int? = -1
) : BaseListAdapter<AccountDeletionReasonItem>() {

    companion object {
        const val ITEM_CLICK = 1
    }

    /**
     * A null curItemPos falls back to -1, so no row shows as selected unless some reasonId is -1.
     */
    var selectedItemId = curItemPos ?: -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<AccountDeletionReasonItem> {
        return when (viewType) {
            ITEM_CLICK -> ItemViewHolder(
                ViewAccountDeletionReasonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * Every position reports ITEM_CLICK, so createViewHolder always builds an ItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int = ITEM_CLICK

    inner class ItemViewHolder(
        override val binding: ViewAccountDeletionReasonItemBinding
    ) : BaseViewHolder<AccountDeletionReasonItem>(binding) {
        override fun bind(position: Int, item: AccountDeletionReasonItem) {
            super.bind(position, item)
            binding.root.contentDescription = item.contentDescription

            binding.setVariable(BR.displayText, item.reason)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))

            // getThemeModel builds a new model on every bind and throws for any style other than
            // K11 or AL.
            binding.setVariable(
                BR.theme,
                AccountDeletionReasonThemeModel.getThemeModel(appStyle)
            )
        }

        /**
         * A partial rebind with payloads refreshes the text, selection and theme, and keeps the
         * contentDescription from the last full bind.
         */
        override fun bind(
            position: Int,
            item: AccountDeletionReasonItem,
            payloads: MutableList<Any>
        ) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.displayText, item.reason)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))

            binding.setVariable(
                BR.theme,
                AccountDeletionReasonThemeModel.getThemeModel(appStyle)
            )
        }

        override fun setOnClick() {
            binding.root
                .onSingleClick {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is
                    // no longer bound to this adapter, and listeners receive that value unchanged.
                    onItemClickListener?.invoke(
                        ItemClick(
                            ITEM_CLICK,
                            bindingAdapterPosition
                        )
                    )
                }
        }
    }
}
