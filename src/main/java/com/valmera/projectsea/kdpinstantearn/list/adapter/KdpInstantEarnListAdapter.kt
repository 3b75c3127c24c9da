/*
 * Shows the instant-earn list through a ListAdapter. Each item subtype maps to a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item back, sets it on the binding and wires its clicks. DiffCallback matches rows across list
 * updates: by card id, merchant type or item class. cardStackItemDecoration only takes effect once
 * it is added to the RecyclerView, and it reads the same items through getItem.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListCardBinding
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListEmptyBinding
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListMerchantBinding
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListMerchantHeaderBinding
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListOctopusCardBinding
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListPromotionBinding

/**
 * The instant-earn list: bound cards (stacked), the empty state, the promotion banner, the
 * merchant header and one merchant row per enabled card type. Clicks go to [listener] through
 * the row click handlers.
 */
class KdpInstantEarnListAdapter(
    val listener: ItemListener,
) : ListAdapter<KdpInstantEarnListAdapterItem, KdpInstantEarnListAdapter.ViewHolder>(DiffCallback) {

    enum class MerchantCardType { Visa, Master, Octopus }

    interface ItemListener {
        fun onClickMerchantCard(which: MerchantCardType)
        fun onClickItem(item: AdapterItemCommonCard)
        fun onClickEmptyListAddCardButton()
        fun onClickAddCardButton()
        fun onClickPromotionBanner(item: AdapterItemPromotionBanner)
    }

    /**
     * Keeps the binding as the general type, so onBindViewHolder and the decoration can tell the
     * row's layout by the binding's class.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each card row that follows another card row is pulled up over it, so the earlier card only
     * shows its part above the card-number row. It reads the earlier card's measured views, so the
     * list invalidates it after each layout.
     */
    val cardStackItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Returns -1 for a view being removed, which the first check drops together with the
            // first row, since that row has no card above it.
            val position = parent.getChildAdapterPosition(view)
            // The upper bound guards a position that is stale against the current list.
            if (position <= 0 || position >= itemCount) return
            if (getItem(position) !is AdapterItemCommonCard || getItem(position - 1) !is AdapterItemCommonCard) return
            // If the card above is not laid out (scrolled away), no overlap is applied on this
            // pass.
            val previous = (parent.findViewHolderForAdapterPosition(position - 1) as? ViewHolder)?.binding ?: return
            val cardNumberRow = when (previous) {
                is ItemKdpInstantEarnListCardBinding -> previous.lyCardNumber
                is ItemKdpInstantEarnListOctopusCardBinding -> previous.lyCardNumber
                else -> return
            }
            // Example: the card above is 400 px tall and its card-number row starts at 300 px, so
            // top becomes -100 and this card covers the lower 100 px. A height of 0 (not yet
            // measured) leaves the offset at zero.
            if (previous.root.height > 0) outRect.top = -(previous.root.height - cardNumberRow.top)
        }
    }

    /**
     * Any subtype not named here, including the promotion banner, gets the promotion layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AdapterItemCreditCard -> TYPE_CARD
        is AdapterItemOctopusCard -> TYPE_OCTOPUS
        is AdapterItemEmpty -> TYPE_EMPTY
        is AdapterItemMerchant -> TYPE_MERCHANT
        is AdapterItemMerchantHeader -> TYPE_MERCHANT_HEADER
        else -> TYPE_PROMOTION
    }

    /**
     * viewType comes from getItemViewType. attachToRoot is false because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                TYPE_CARD -> ItemKdpInstantEarnListCardBinding.inflate(inflater, parent, false)
                TYPE_OCTOPUS -> ItemKdpInstantEarnListOctopusCardBinding.inflate(inflater, parent, false)
                TYPE_EMPTY -> ItemKdpInstantEarnListEmptyBinding.inflate(inflater, parent, false)
                TYPE_MERCHANT -> ItemKdpInstantEarnListMerchantBinding.inflate(inflater, parent, false)
                TYPE_MERCHANT_HEADER -> ItemKdpInstantEarnListMerchantHeaderBinding.inflate(inflater, parent, false)
                else -> ItemKdpInstantEarnListPromotionBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The binding class was chosen from the same item subtype, so each cast matches the item.
        // The merchant header layout has nothing to set.
        when (val binding = holder.binding) {
            is ItemKdpInstantEarnListCardBinding -> {
                binding.item = item as AdapterItemCreditCard
                // Listeners are replaced on every bind, so a recycled holder's click uses the item
                // now bound, not an earlier one. A new handler is built and invoked per click.
                binding.cardView.setOnClickListener { CardItemClickHandler(this, item)() }
                binding.addCardButton.setOnClickListener { CardAddButtonClickHandler(this)() }
            }
            is ItemKdpInstantEarnListOctopusCardBinding -> {
                binding.item = item as AdapterItemOctopusCard
                binding.cardView.setOnClickListener { OctopusCardClickHandler(this, item)() }
                binding.addCardButton.setOnClickListener { OctopusAddButtonClickHandler(this)() }
            }
            is ItemKdpInstantEarnListEmptyBinding -> binding.item = item as AdapterItemEmpty
            is ItemKdpInstantEarnListMerchantBinding -> {
                binding.item = item as AdapterItemMerchant
                binding.root.setOnClickListener { MerchantCardClickHandler(this, item)() }
            }
            is ItemKdpInstantEarnListPromotionBinding -> {
                binding.item = item as AdapterItemPromotionBanner
                binding.root.setOnClickListener { PromotionBannerClickHandler(this, item)() }
            }
        }
        // Applies the new item at once, so the row is measured with its data before layout. The
        // stack decoration relies on that measured height.
        holder.binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<KdpInstantEarnListAdapterItem>() {
        override fun areItemsTheSame(oldItem: KdpInstantEarnListAdapterItem, newItem: KdpInstantEarnListAdapterItem): Boolean =
            when {
                // Cards match by their underlying id even if other fields changed.
                // areContentsTheSame then decides whether the row is rebound.
                oldItem is AdapterItemCommonCard && newItem is AdapterItemCommonCard -> oldItem.item.id == newItem.item.id
                // Example: an old and a new Visa merchant row are the same row. A Visa and an
                // Octopus row are not.
                oldItem is AdapterItemMerchant && newItem is AdapterItemMerchant -> oldItem.type == newItem.type
                else -> oldItem::class == newItem::class
            }

        /**
         * Uses equals, so the item classes' equality decides whether a matched row needs
         * rebinding.
         */
        override fun areContentsTheSame(oldItem: KdpInstantEarnListAdapterItem, newItem: KdpInstantEarnListAdapterItem): Boolean =
            oldItem == newItem
    }

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_OCTOPUS = 1
        private const val TYPE_EMPTY = 2
        /** Merchant rows sit three to a row; the list's span lookup reads this value. */
        private const val TYPE_MERCHANT = 3
        private const val TYPE_MERCHANT_HEADER = 4
        private const val TYPE_PROMOTION = 5
    }
}
