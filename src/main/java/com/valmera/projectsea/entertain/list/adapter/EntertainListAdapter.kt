/*
 * Shows list entries as cards in a RecyclerView. Each AdapterItemCard maps to view type 1, which
 * inflates a card binding and sends taps to the ItemListener passed in. The diff callback matches
 * rows by their wrapped item. The decoration adds an 8dp top gap above every row except the first.
 */
package com.valmera.projectsea.entertain.list.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.entertain.databinding.ItemEntertainCardBinding

class EntertainListAdapter(
    private val itemListener: ItemListener
) : BaseListAdapter<EntertainListAdapterItem>(ItemDiffCallback()) {

    companion object {
        const val VIEW_TYPE_CARD = 1
    }

    interface ItemListener {
        fun onClickItem(item: AdapterItemCard)
    }

    override fun getItemViewType(position: Int): Int {
        // No else is needed because EntertainListAdapterItem is sealed, so adding a subtype stops
        // this from compiling until it is handled here.
        return when (getItem(position)) {
            is AdapterItemCard -> VIEW_TYPE_CARD
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<EntertainListAdapterItem> {
        // Any viewType other than VIEW_TYPE_CARD throws, so this must stay in step with
        // getItemViewType.
        return when (viewType) {
            VIEW_TYPE_CARD -> CardItemViewHolder(
                ItemEntertainCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return ItemDecoration()
    }

    class ItemDiffCallback : BaseDiffCallback<EntertainListAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: EntertainListAdapterItem,
            newItem: EntertainListAdapterItem
        ): Boolean {
            // Two rows match only when both are cards whose wrapped items compare equal with ==.
            return if (oldItem is AdapterItemCard && newItem is AdapterItemCard) {
                oldItem.item == newItem.item
            } else {
                false
            }
        }

        override fun getChangePayload(
            oldItem: EntertainListAdapterItem,
            newItem: EntertainListAdapterItem
        ): Any? {
            // The same payload string is returned for every changed row, whatever differs.
            return "PAYLOAD_SELECT"
        }

        override fun areContentsTheSame(
            oldItem: EntertainListAdapterItem,
            newItem: EntertainListAdapterItem
        ): Boolean {
            // Data-class equality on AdapterItemCard compares only the wrapped item, since name is
            // declared in the body.
            return oldItem == newItem
        }
    }

    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position keeps the offsets set by super.
            if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
                return
            }
            if (parent.getChildAdapterPosition(view) != 0) {
                // Only the top offset is set. Position 0 sits flush, and each later card starts
                // 8dp, converted to pixels, below the one above.
                outRect.top = 8f.dpToPx(view.context)
            }
        }
    }

    inner class CardItemViewHolder(
        override val binding: ItemEntertainCardBinding
    ) : BaseViewHolder<EntertainListAdapterItem>(binding) {

        override fun bind(position: Int, item: EntertainListAdapterItem) {
            // Non-card items are ignored, so the holder is left unbound.
            if (item !is AdapterItemCard) {
                return
            }
            super.bind(position, item)
            // Set on each bind with the current item captured, so taps refer to the card now
            // shown.
            binding.root.onSingleClick { itemListener.onClickItem(item) }
        }

        /**
         * Clicks are wired in bind instead.
         */
        override fun setOnClick() {

        }
    }

}
