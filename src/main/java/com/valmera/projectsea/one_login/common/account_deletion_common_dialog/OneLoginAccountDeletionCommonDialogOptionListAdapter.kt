/*
 * Renders the option rows of the account deletion bottom sheet for any item type. The adapter
 * hands its fixed theme, selection mode and selected item to every ItemViewHolder it creates. Each
 * row gets its title and content description from onCreateListItem. A row tap goes through the
 * holder's lambda and then the adapter's nullable onClickItemAtIndex, so the listener can be set
 * or replaced after the adapter exists.
 */
package com.valmera.projectsea.one_login.common.account_deletion_common_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogItemTheme
import com.valmera.projectsea.one_login.databinding.ViewOneLoginAccountDeletionCommonDialogOptionBinding

class OneLoginAccountDeletionCommonDialogOptionListAdapter<Item : Any>(
    val theme: OneLoginAccountDeletionCommonDialogItemTheme,
    val isSelectable: Boolean,
    val selectedItem: Item?,
    val onCreateListItem: (Item) -> OneLoginAccountDeletionCommonOptionListItem
) : BaseListAdapter<Item>(ItemDiffCallback()) {
    /**
     * This is read when a row is tapped, not when the holder is created, so while it is null, taps
     * are ignored.
     */
    var onClickItemAtIndex: ((item: Item, position: Int) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<Item> {
        return ItemViewHolder(
            binding = ViewOneLoginAccountDeletionCommonDialogOptionBinding.inflate(layoutInflater, parent, false),
            theme = theme,
            isSelectable = isSelectable,
            selectedItem = selectedItem,
            onCreateListItem = onCreateListItem
        ) { item, position ->
            onClickItemAtIndex?.invoke(item, position)
        }
    }

    class ItemViewHolder<Item>(
        override val binding: ViewOneLoginAccountDeletionCommonDialogOptionBinding,
        val theme: OneLoginAccountDeletionCommonDialogItemTheme,
        val isSelectable: Boolean,
        val selectedItem: Item?,
        val onCreateListItem: (Item) -> OneLoginAccountDeletionCommonOptionListItem,
        var onClickItemAtIndex: (item: Item, position: Int) -> Unit
    ) : BaseViewHolder<Item>(binding) {

        override fun bind(position: Int, item: Item) {
            super.bind(position, item)
            // Selection uses equals, so an equal copy of the selected item also gets the tick.
            // When selectedItem is null, no row matches.
            val isSelected = selectedItem == item
            val listItem = onCreateListItem(item)

            binding.theme = theme
            binding.tvTtitle.text = listItem.title
            binding.root.contentDescription = listItem.contentDescription

            // In selectable lists, INVISIBLE keeps the tick's space so titles line up whether or
            // not a row is ticked. When selection is off, GONE removes that space.
            if (isSelectable) {
                if (isSelected) {
                    binding.ivTick.visibility = View.VISIBLE
                    binding.root.setBackgroundResource(theme.selectedBackgroundColor)
                } else {
                    binding.ivTick.visibility = View.INVISIBLE
                    binding.root.background = null
                }
            } else {
                binding.ivTick.visibility = View.GONE
                binding.root.background = null
            }

            binding.ivTick.visibility = if (isSelectable) {
                if (isSelected) View.VISIBLE else View.INVISIBLE
            } else {
                View.GONE
            }
            // The position captured here comes from this bind, so a click reports the index the
            // row had when it was last bound.
            binding.root.onSingleClick {
                onClickItemAtIndex.invoke(item, position)
            }
        }
    }

    class ItemDiffCallback<Item : Any> : BaseDiffCallback<Item>() {
        /**
         * Rows match only when the items are equal, so a changed item is treated as a removal plus
         * an insertion rather than an update in place.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }
}
