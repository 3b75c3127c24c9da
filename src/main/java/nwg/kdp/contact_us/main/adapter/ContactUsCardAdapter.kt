/*
 * Shows contact-us cards of two kinds in a list and passes taps to a listener that the caller
 * supplies. getItemViewType maps each sealed item kind to a view type code, and createViewHolder
 * inflates the matching binding for that code. Each holder's bind then sets the card text and a
 * debounced click handler. Diffing compares whole items by equality, and a separate decoration
 * sets the horizontal spacing of each card.
 */
package nwg.kdp.contact_us.main.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.contact_us.databinding.ItemContactUsCallBinding
import nwg.kdp.contact_us.databinding.ItemContactUsWhatsappBinding

class ContactUsCardAdapter(
    private val itemClickListener: ContactUsCardAdapterClickListener
) : BaseListAdapter<ContactUsCardAdapterItem>(ItemDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ContactUsCardAdapterItem> {
        // These codes must match getItemViewType, where 0 is WhatsApp and 1 is call, and any other
        // code throws.
        return when (viewType) {
            0 -> {
                val binding =
                    ItemContactUsWhatsappBinding.inflate(layoutInflater, parent, false)
                ItemWhatsappViewHolder(binding)
            }

            1 -> {
                val binding =
                    ItemContactUsCallBinding.inflate(layoutInflater, parent, false)
                ItemCallViewHolder(binding)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed interface, so a new item kind needs a branch
        // here and in createViewHolder.
        return when (getItem(position)) {
            is ContactUsCardAdapterItem.Whatsapp -> 0
            is ContactUsCardAdapterItem.Call -> 1
        }
    }

    class ItemDiff : BaseDiffCallback<ContactUsCardAdapterItem>() {
        /**
         * Identity and contents both use data-class equality, so an item whose text changes counts
         * as a removed item plus an inserted one, not as a changed item.
         */
        override fun areItemsTheSame(
            oldItem: ContactUsCardAdapterItem,
            newItem: ContactUsCardAdapterItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ContactUsCardAdapterItem,
            newItem: ContactUsCardAdapterItem
        ): Boolean = oldItem == newItem
    }

    inner class ItemWhatsappViewHolder(
        override val binding: ItemContactUsWhatsappBinding
    ) : BaseViewHolder<ContactUsCardAdapterItem>(binding) {

        override fun bind(position: Int, item: ContactUsCardAdapterItem) {
            super.bind(position, item)
            // The handler is registered on every bind, so the lambda captures the item that is now
            // bound to this view.
            binding.root.onClickDebounce {
                itemClickListener.onClick(item)
            }

            binding.tvWhatsapp.text = item.text
        }
    }

    inner class ItemCallViewHolder(
        override val binding: ItemContactUsCallBinding
    ) : BaseViewHolder<ContactUsCardAdapterItem>(binding) {

        override fun bind(position: Int, item: ContactUsCardAdapterItem) {
            super.bind(position, item)
            binding.root.onClickDebounce {
                itemClickListener.onClick(item)
            }

            binding.tvCallUs.text = item.text
        }
    }

    /**
     * Each read creates a new decoration, and RecyclerView adds up the offsets of every instance
     * that is added.
     */
    val itemDecoration: ItemDecoration
        get() = ItemDecoration()

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // With exactly two items, position 0 gets 18dp left and 4dp right, and position 1 gets
            // 4dp left and 18dp right. Any other item count gives 18dp on both sides. A position
            // of -1 takes the else branch.
            if (state.itemCount == 2) {
                if (position == 0) {
                    outRect.left = 18.dpToPx()
                    outRect.right = 4.dpToPx()
                } else {
                    outRect.left = 4.dpToPx()
                    outRect.right = 18.dpToPx()
                }
            } else {
                outRect.left = 18.dpToPx()
                outRect.right = 18.dpToPx()
            }
        }
    }

    /**
     * Receives the bound item after a debounced tap, and the item's subtype tells which card was
     * pressed.
     */
    interface ContactUsCardAdapterClickListener {
        fun onClick(item: ContactUsCardAdapterItem)
    }

    companion object;
}
