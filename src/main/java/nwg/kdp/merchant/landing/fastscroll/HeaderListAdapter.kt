/*
 * Shows fast-scroll header letters as list rows, one per HeaderListItem. The item's word is used
 * both as the stable row id and as the diff identity, so a letter keeps its row while its state
 * changes.
 */
package nwg.kdp.merchant.landing.fastscroll

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.databinding.ItemFastScrollHeaderLayoutBinding

class HeaderListAdapter : BaseListAdapter<HeaderListItem>(TransactionDiff()) {

    override fun getItemId(position: Int): Long {
        // Ids come from the word's hash, so the same letter gets the same id across list updates.
        return getItem(position).word.hashCode().toLong()
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HeaderListItem> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return HeaderAdapterItemViewHolder(ItemFastScrollHeaderLayoutBinding.inflate(layoutInflater, parent, false))
    }

    class HeaderAdapterItemViewHolder(
        override val binding: ItemFastScrollHeaderLayoutBinding
    ) : BaseViewHolder<HeaderListItem>(binding)

    /** A header is the same letter (word); its content changes with isActive / the indicator. */
    class TransactionDiff : BaseDiffCallback<HeaderListItem>() {
        override fun areItemsTheSame(oldItem: HeaderListItem, newItem: HeaderListItem): Boolean =
            oldItem.word == newItem.word

        /**
         * Data class equality covers word, isActive and scrollIndicator, so a change to either
         * flag or indicator rebinds the row.
         */
        override fun areContentsTheSame(oldItem: HeaderListItem, newItem: HeaderListItem): Boolean =
            oldItem == newItem
    }
}
