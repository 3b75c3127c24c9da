/*
 * Drives a RecyclerView of trade platform rows in three kinds: trade items, label rows and
 * placeholders. getItemViewType maps each TradePlatformListItem subtype to a type constant, and
 * createViewHolder turns that constant back into the matching binding and holder, so the two
 * mappings must stay in step. The diff callback matches rows within a kind and always supplies a
 * payload, so a changed trade row refreshes its text and star in place. Bookmark and label taps
 * reach the shared click listener as ItemClick values carrying a code from the companion and the
 * row's position.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListLabelItemBinding
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListPlaceholderItemBinding
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListTradeItemBinding

/**
 * key is fixed for the adapter's lifetime; only the trade item holder reads it, hiding the
 * bookmark icon when it equals "my".
 */
class ALResidenceTradePlatformContentListAdapter(
    private val key: String,
) : BaseListAdapter<TradePlatformListItem>(
    diffCallback = ALResidenceTradePlatformListItemDiffCallback()
) {


    companion object {

        const val TYPE_TRADE_ITEM = 1

        const val TYPE_LABEL_ITEM = 2

        const val TYPE_PLACEHOLDER_ITEM = 3

        /**
         * These codes go into ItemClick so the listener can tell a tap on a label row's right text
         * (ITEM_CLICK_FILTER) from a tap on a trade row's bookmark area (ITEM_CLICK_BOOKMARK), so
         * the two must stay distinct.
         */
        const val ITEM_CLICK_FILTER = 100

        const val ITEM_CLICK_BOOKMARK = 99
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseListAdapter.BaseViewHolder<TradePlatformListItem> = when (viewType) {
        TYPE_TRADE_ITEM -> {
            ALResidenceTradePlatformContentListTradeItemViewHolder(
                ViewAlResidenceTradePlatformListTradeItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
        TYPE_LABEL_ITEM -> {
            ALResidenceTradePlatformContentListLabelItemViewHolder(
                ViewAlResidenceTradePlatformListLabelItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
        TYPE_PLACEHOLDER_ITEM -> {
            ALResidenceTradePlatformContentListPlaceholderItemViewHolder(
                ViewAlResidenceTradePlatformListPlaceholderItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
        else -> {
            // Reached only if getItemViewType returns a value with no branch here, such as a new
            // constant added without a matching holder.
            throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a TradePlatformListItem subtype stops this from
        // compiling until the new subtype gets a type constant.
        return when (val item = getItem(position)) {
            is TradePlatformListItem.TradeItem -> {
                TYPE_TRADE_ITEM
            }

            is TradePlatformListItem.LabelItem -> {
                TYPE_LABEL_ITEM
            }

            is TradePlatformListItem.PlaceholderItem -> {
                TYPE_PLACEHOLDER_ITEM
            }
        }
    }

    class ALResidenceTradePlatformListItemDiffCallback :
        BaseListAdapter.BaseDiffCallback<TradePlatformListItem>() {

        /**
         * Items of different kinds never match, so a row that changes kind is removed and
         * reinserted. A label row is identified by both labels, so changing only labelRight counts
         * as a new item rather than an update.
         */
        override fun areItemsTheSame(
            oldItem: TradePlatformListItem,
            newItem: TradePlatformListItem,
        ) = when {
            oldItem is TradePlatformListItem.TradeItem && newItem is TradePlatformListItem.TradeItem -> {
                oldItem.tradingId == newItem.tradingId
            }

            oldItem is TradePlatformListItem.PlaceholderItem && newItem is TradePlatformListItem.PlaceholderItem -> {
                oldItem.title == newItem.title
            }

            oldItem is TradePlatformListItem.LabelItem && newItem is TradePlatformListItem.LabelItem -> {
                oldItem.labelLeft == newItem.labelLeft &&
                        oldItem.labelRight == newItem.labelRight
            }

            else -> {
                false
            }
        }

        /**
         * Uses the item classes' equals. When this returns false for a matching pair,
         * getChangePayload supplies the payload for the rebind.
         */
        override fun areContentsTheSame(
            oldItem: TradePlatformListItem,
            newItem: TradePlatformListItem,
        ) = oldItem == newItem

        // Always a non-null payload, so changed items get the partial bind
        override fun getChangePayload(
            oldItem: TradePlatformListItem,
            newItem: TradePlatformListItem,
        ): Any? = 0
    }

    /**
     * Declared inner because bind reads the adapter's key; the other two holders need no adapter
     * state.
     */
    inner class ALResidenceTradePlatformContentListTradeItemViewHolder(override val binding: ViewAlResidenceTradePlatformListTradeItemBinding) :
        BaseViewHolder<TradePlatformListItem>(binding) {

        override fun bind(
            position: Int,
            item: TradePlatformListItem,
            payloads: MutableList<Any>,
        ) {

            // An empty list means a full bind. A non-empty list comes from the change payload and
            // refreshes only status, title and star, leaving isShowBookmarkIcon as the last full
            // bind set it.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                // The view type mapping sends only trade rows to this holder, so the cast holds.
                // After it, a smart cast types item as TradeItem for the block below.
                item as TradePlatformListItem.TradeItem

                with(binding) {
                    tvTradeItemStatus.text = item.displayStatus
                    tvTradeItemName.text = item.title
                    ivBookmarkStatus.loadImage(
                        imageKey =
                            if (item.isBookmark) "K11oneapp_al_star_on.png"
                            else "K11oneapp_al_star_off.png"
                    )
                }
            }

        }

        override fun bind(
            position: Int,
            item: TradePlatformListItem,
        ) {
            super.bind(position, item)

            // Set on every full bind. Because key never changes, the partial bind can skip it.
            binding.isShowBookmarkIcon = key != "my"
        }

        override fun setOnClick() {
            super.setOnClick()

            binding.vBookmarkClickArea.onSingleClick {
                // absoluteAdapterPosition is read at tap time, so it reflects moves made since the
                // bind. RecyclerView returns -1 while the holder is being removed.
                onItemClickListener?.invoke(BaseListAdapter.ItemClick(ITEM_CLICK_BOOKMARK, absoluteAdapterPosition))
            }
        }

    }

    class ALResidenceTradePlatformContentListLabelItemViewHolder(override val binding: ViewAlResidenceTradePlatformListLabelItemBinding) :
        BaseViewHolder<TradePlatformListItem>(binding) {

        /**
         * Only the right-hand label is wired, and it reports the filter code.
         */
        override fun setOnClick() {
            super.setOnClick()

            binding.tvLabelRight.onSingleClick {
                onItemClickListener?.invoke(BaseListAdapter.ItemClick(ITEM_CLICK_FILTER, absoluteAdapterPosition))
            }
        }
    }

    /**
     * The diff callback matches placeholders by title alone.
     */
    class ALResidenceTradePlatformContentListPlaceholderItemViewHolder(override val binding: ViewAlResidenceTradePlatformListPlaceholderItemBinding) :
        BaseViewHolder<TradePlatformListItem>(binding)

}
