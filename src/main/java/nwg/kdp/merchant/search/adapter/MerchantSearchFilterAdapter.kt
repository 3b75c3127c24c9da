/*
 * Backs a RecyclerView of merchant search filters, turning each variant of MerchantFilterUIModel
 * into its own row layout. getItemViewType maps an item to a code from 0 to 3, and
 * createViewHolder inflates the matching binding for that code, so the two must stay in step. Only
 * the "other" row has behaviour of its own: it hosts a nested three-column grid of payment-method
 * tiles, and its buttons and tiles report taps as integer IDs through emitItemClickEvent.
 * TransactionDiff tells the list which old and new rows are the same row, so updates change rows
 * in place.
 */
package nwg.kdp.merchant.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.merchant.databinding.ItemMerchantFilterCategoryBinding
import nwg.kdp.merchant.databinding.ItemMerchantFilterMerchantBinding
import nwg.kdp.merchant.databinding.ItemMerchantFilterMerchantCategoryHeaderBinding
import nwg.kdp.merchant.databinding.ItemMerchantFilterOtherBinding
import nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel
import nwg.kdp.merchant.search.model.MerchantFilterUIModel

class MerchantSearchFilterAdapter : BaseListAdapter<MerchantFilterUIModel>(TransactionDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MerchantFilterUIModel> {
        // The codes here must match the ones from getItemViewType. Code 3 lands in the else
        // branch. initAdapter runs once, when the holder is created, so the nested adapter,
        // decoration and layout manager are set up once rather than on every bind, where
        // addItemDecoration would stack decorations.
        return when (viewType) {
            0 -> HeaderFilterViewHolder(
                ItemMerchantFilterMerchantCategoryHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            1 -> MerchantFilterViewHolder(
                ItemMerchantFilterMerchantBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            2 -> CategoryFilterViewHolder(
                ItemMerchantFilterCategoryBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> OtherFilterViewHolder(
                ItemMerchantFilterOtherBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            ).apply { initAdapter() }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so the compiler requires every MerchantFilterUIModel variant to
        // be covered; adding a variant forces a new code here.
        return when (getItem(position)) {
            is MerchantFilterUIModel.MerchantCategoryHeader -> 0
            is MerchantFilterUIModel.MerchantItem -> 1
            is MerchantFilterUIModel.CategoryItem -> 2
            is MerchantFilterUIModel.OtherFilter -> 3
        }
    }

    class HeaderFilterViewHolder(override val binding: ItemMerchantFilterMerchantCategoryHeaderBinding) :
        BaseViewHolder<MerchantFilterUIModel>(binding)

    class MerchantFilterViewHolder(override val binding: ItemMerchantFilterMerchantBinding) :
        BaseViewHolder<MerchantFilterUIModel>(binding)

    class CategoryFilterViewHolder(override val binding: ItemMerchantFilterCategoryBinding) :
        BaseViewHolder<MerchantFilterUIModel>(binding)

    class OtherFilterViewHolder(override val binding: ItemMerchantFilterOtherBinding) :
        BaseViewHolder<MerchantFilterUIModel>(binding) {

        /**
         * Each "other" holder owns one nested adapter, and it is reused across rebinds.
         */
        val instantEarnAdapter = MerchantSearchFilterInstantEarnAdapter()

        fun initAdapter() {
            binding.rvInstantEarn.adapter = instantEarnAdapter
            binding.rvInstantEarn.addItemDecoration(instantEarnAdapter.itemDecoration)
            binding.rvInstantEarn.layoutManager =
                GridLayoutManager(binding.root.context, 3, LinearLayoutManager.VERTICAL, false)
                    .apply {
                        // Every position gets a span of 1 out of 3, so the tiles fill three to a
                        // row; three enabled methods make exactly one row.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (position % 3) {
                                    else -> 1
                                }
                            }
                        }
                    }
        }

        override fun bind(position: Int, item: MerchantFilterUIModel) {
            super.bind(position, item)
            // bind receives the base type, so only an OtherFilter item gets the listeners and the
            // tile list.
            if (item is MerchantFilterUIModel.OtherFilter) {
                with(binding) {
                    // Handlers are set again on each bind, so they emit through whichever holder
                    // is currently showing the row.
                    btnEarnKDollar.onClickDebounce { emitItemClickEvent(ID_EARN) }
                    btnSpendKDollar.onClickDebounce { emitItemClickEvent(ID_SPEND) }
                    btnPointConversion.onClickDebounce { emitItemClickEvent(ID_CONVERT) }
                    llOffer.onClickDebounce { emitItemClickEvent(ID_OFFER) }
                }
                // Only the payment methods enabled in the offer config are listed
                instantEarnAdapter.submitList(mutableListOf<MerchantFilterInstantEarnUIModel>().apply {
                    // Each tile is added only when its flag is on. With Visa off and the other two
                    // on, the grid shows mastercard then octopus at positions 0 and 1.
                    if (KdpMerchantOfferConstants.visaEnabled())
                        add(item.visaItemView)
                    if (KdpMerchantOfferConstants.mastercardEnabled())
                        add(item.mastercardItemView)
                    if (KdpMerchantOfferConstants.octopusEnabled())
                        add(item.octopusItemView)
                }.toList())

                instantEarnAdapter.setOnItemClickListener {
                    // The ID comes from the tapped item's type, not its position. This matters
                    // because the list is filtered: position 0 is not always Visa.
                    when (((instantEarnAdapter.getItem(it.position) as MerchantFilterInstantEarnUIModel).type)) {
                        MerchantFilterInstantEarnUIModel.Type.VISA -> emitItemClickEvent(ID_VISA)
                        MerchantFilterInstantEarnUIModel.Type.MASTERCARD -> emitItemClickEvent(
                            ID_MASTER
                        )
                        MerchantFilterInstantEarnUIModel.Type.OCTOPUS -> emitItemClickEvent(
                            ID_OCTOPUS
                        )
                        else -> {}
                    }
                }

                binding.llLocation.onClickDebounce { emitItemClickEvent(ID_LOCATION) }
            }
        }

        /**
         * Left empty; this row's clicks are wired in bind instead.
         */
        override fun setOnClick() {}

        companion object {
            /**
             * These distinct IDs are what listeners receive through emitItemClickEvent for each
             * button, tile and the location area.
             */
            const val ID_EARN = 0
            const val ID_SPEND = 1
            const val ID_CONVERT = 2
            const val ID_OFFER = 3
            const val ID_VISA = 4
            const val ID_MASTER = 5
            const val ID_LOCATION = 6
            const val ID_OCTOPUS = 7
        }
    }

    class TransactionDiff : BaseDiffCallback<MerchantFilterUIModel>() {
        override fun areItemsTheSame(
            oldItem: MerchantFilterUIModel,
            newItem: MerchantFilterUIModel
        ): Boolean {
            // Rows of different variants never count as the same row, which also makes the smart
            // casts below safe.
            if (oldItem.javaClass != newItem.javaClass) return false

            // Any two headers, or any two "other" rows, count as the same row, so each is treated
            // as a single persistent row that is updated in place.
            return if (oldItem is MerchantFilterUIModel.MerchantCategoryHeader || oldItem is MerchantFilterUIModel.OtherFilter) {
                true
            } else if (oldItem is MerchantFilterUIModel.MerchantItem && newItem is MerchantFilterUIModel.MerchantItem) {
                // Merchant and category rows are matched by name. If a row keeps its name but
                // other fields change, it is refreshed rather than removed and re-inserted.
                oldItem.name == newItem.name
            } else if (oldItem is MerchantFilterUIModel.CategoryItem && newItem is MerchantFilterUIModel.CategoryItem) {
                oldItem.name == newItem.name
            } else oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MerchantFilterUIModel,
            newItem: MerchantFilterUIModel
        ): Boolean {
            // Contents are compared with the model's equals, which decides whether a matched row
            // is rebound.
            return oldItem == newItem
        }
    }
}
