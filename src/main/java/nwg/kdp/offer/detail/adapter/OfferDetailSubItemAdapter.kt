/*
 * Renders offer-detail sub-items of two kinds, auction and sale, in a RecyclerView, each kind with
 * its own view holder and layout binding. getItemViewType maps the model's subtype to an int, and
 * createViewHolder inflates the matching binding for that int. Each holder's bind fills text,
 * image and colors, then shows or hides each status panel by the item's status. Every visibility
 * and color is set on each bind because holders are recycled across items. The nested
 * ItemDecoration adds horizontal gaps that are wider before the first item and after the last.
 */
package nwg.kdp.offer.detail.adapter

import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.getAppString
import java.time.format.DateTimeFormatter
import java.util.Locale
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.utils.convertToCurrencyString
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ViewOfferDetailAuctionSubItemBinding
import nwg.kdp.merchant.databinding.ViewOfferDetailSaleSubItemBinding
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView.OfferDetailSubItemUiModel
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView.OfferDetailSubItemUiModel.AuctionItemUiModel
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView.OfferDetailSubItemUiModel.AuctionItemUiModel.AuctionItemStatus
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView.OfferDetailSubItemUiModel.SaleItemUiModel
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView.OfferDetailSubItemUiModel.SaleItemUiModel.SaleItemStatus

class OfferDetailSubItemAdapter : BaseListAdapter<OfferDetailSubItemUiModel>() {

    /**
     * Any viewType other than the two constants throws, so this must stay in step with
     * getItemViewType.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OfferDetailSubItemUiModel> = when (viewType) {
        VIEW_TYPE_AUCTION_ITEM -> AuctionItemViewHolder(
            ViewOfferDetailAuctionSubItemBinding.inflate(
                layoutInflater, parent, false
            )
        )
        VIEW_TYPE_SALE_ITEM -> SaleItemViewHolder(
            ViewOfferDetailSaleSubItemBinding.inflate(
                layoutInflater, parent, false
            )
        )
        else -> error("unexpected viewType")
    }

    /**
     * The when has no else because it covers the model's subtypes, so adding a subtype stops
     * compilation here until it gets its own view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AuctionItemUiModel -> VIEW_TYPE_AUCTION_ITEM
        is SaleItemUiModel -> VIEW_TYPE_SALE_ITEM
    }

    inner class AuctionItemViewHolder(
        binding: ViewOfferDetailAuctionSubItemBinding
    ) : BaseViewHolder<OfferDetailSubItemUiModel>(binding) {

        /**
         * Sets every view on each call, because the holder may still show values from the item it
         * bound before.
         */
        override fun bind(position: Int, item: OfferDetailSubItemUiModel) {
            super.bind(position, item)
            // The safe casts return early on a mismatch, which leaves the views as they were.
            val binding = binding as? ViewOfferDetailAuctionSubItemBinding ?: return
            val item = item as? AuctionItemUiModel ?: return
            val data = item.data
            val status = item.status

            binding.tvTitle.text = data.brandName
            binding.tvContent.text = data.name
            // Statuses other than these three leave clKDollar's visibility unchanged.
            when(status) {
                AuctionItemStatus.Preview,
                AuctionItemStatus.Active -> binding.clKDollar.show()
                AuctionItemStatus.Ended -> binding.clKDollar.gone()
                else -> Unit
            }

            binding.ivImage.loadImage(data.thumbnailImage)

            binding.tvStartFrom.text = getAppString("")
            // A null starting price gives empty text rather than a formatted zero.
            binding.tvStartFromKDollar.text = data.initPrice?.convertToCurrencyString() ?: ""

            if (status == AuctionItemStatus.Preview) {
                binding.clPreview.show()
            } else {
                binding.clPreview.gone()
            }
            // Any exception from converting the epoch seconds or from parsing the pattern in the
            // resource string yields empty text. The time is filled for every status, even though
            // only the Preview panel shows it.
            binding.tvPreviewTime.text = runCatching {
                item.campaignStartTime.epochSecondToLocalDateTime().format(
                    DateTimeFormatter.ofPattern(
                        getAppString("v5_offer_detail_auction_thumbnail_starts_at_date_format"),
                        Locale.ENGLISH
                    )
                )
            }.getOrNull() ?: ""

            if (status == AuctionItemStatus.Active) {
                binding.clActive.show()
            } else {
                binding.clActive.gone()
            }
            // A null bid count shows as empty text.
            binding.tvBidCount.text = data.bidCount?.toString() ?: ""

            if (status == AuctionItemStatus.Ended) {
                binding.clEnded.show()
            } else {
                binding.clEnded.gone()
            }
        }
    }

    inner class SaleItemViewHolder(
        binding: ViewOfferDetailSaleSubItemBinding
    ) : BaseViewHolder<OfferDetailSubItemUiModel>(binding) {

        override fun bind(position: Int, item: OfferDetailSubItemUiModel) {
            super.bind(position, item)
            val binding = binding as? ViewOfferDetailSaleSubItemBinding ?: return
            val item = item as? SaleItemUiModel ?: return
            val status = item.status
            val data = item.data

            binding.tvTitle.text = data.brandName
            // Sold items get a different title color. It is set on every bind so a recycled view
            // does not keep the Sold color.
            binding.tvTitle.context.also { context ->
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        when (status) {
                            SaleItemStatus.Sold -> R.color.new_gold_1
                            else -> R.color.new_gold_3
                        }
                    )
                )
            }

            binding.tvContent.text = data.name
            binding.tvContent.setTextColor(
                ContextCompat.getColor(
                    binding.tvContent.context,
                    when (status) {
                        SaleItemStatus.Sold -> R.color.common_neutral_3
                        else -> R.color.common_black_100
                    }
                )
            )

            binding.ivImage.loadImage(data.thumbnailImage)

            binding.tvKDollar.text = data.initPrice?.convertToCurrencyString() ?: ""
            // This when lists all four sale statuses, so the price block is shown only for Preview
            // and Active.
            when(status) {
                SaleItemStatus.Preview,
                SaleItemStatus.Active -> binding.clKDollar.show()
                SaleItemStatus.Ended,
                SaleItemStatus.Sold -> binding.clKDollar.gone()
            }

            binding.tvCrossedPrice.apply {
                if (data.listPrice != null) {
                    // Starts from an empty builder, so spanStartIndex is 0 and the strikethrough
                    // covers the whole formatted price. For example, ten appended characters are
                    // struck from 0 to 10.
                    text = SpannableStringBuilder().let {
                        val strikethrough = StrikethroughSpan()
                        val spanStartIndex = it.length
                        it.append(
                            getAppString("v5_offer_detail_flash_sale_hkd").safeFormat(
                                data.listPrice.toString()
                            )
                        )
                        it.setSpan(
                            strikethrough,
                            spanStartIndex,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Copies the text into an immutable SpannedString, so the span bounds
                        // cannot shift after this.
                        SpannedString(it)
                    }
                    show()
                } else {
                    // With no list price the crossed-out price is hidden, and its old text is kept
                    // but not visible.
                    gone()
                }
            }

            if (status == SaleItemStatus.Preview) {
                binding.clPreview.show()
            } else {
                binding.clPreview.gone()
            }
            binding.tvPreviewTime.text = runCatching {
                item.campaignStartTime.epochSecondToLocalDateTime().format(
                    DateTimeFormatter.ofPattern(
                        getAppString("v5_offer_detail_flash_sale_thumbnail_starts_at_date_format"),
                        Locale.ENGLISH
                    )
                )
            }.getOrNull() ?: ""

            // Both conditions are needed to show the panel. For example, with saleRate 45 the text
            // is "45" followed by the localized sold suffix. Otherwise tvSold keeps its old text,
            // but it stays hidden.
            if ((status == SaleItemStatus.Active) && (data.saleRate != null)) {
                binding.tvSold.text = "${data.saleRate ?: ""}${getAppString("v5_offer_detail_flash_sale_percentage_sold")}"
                binding.clActive.show()
            } else {
                binding.clActive.gone()
            }

            if (status == SaleItemStatus.Ended) {
                binding.clEnded.show()
            } else {
                binding.clEnded.gone()
            }

            // Sold toggles both the sold panel and the sold-out label, so the two always match.
            if (status == SaleItemStatus.Sold) {
                binding.clSold.show()
            } else {
                binding.clSold.gone()
            }
            if (status == SaleItemStatus.Sold) {
                binding.tvSoldOut.show()
            } else {
                binding.tvSoldOut.gone()
            }
        }
    }

    /**
     * Gives each child 16dp on the left, 24dp on the left of position 0, and 24dp on the right of
     * the last position. With three items, position 0 gets 24/0, position 1 gets 16/0 and position
     * 2 gets 16/24. A single item gets 24 on both sides.
     */
    class ItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // With no adapter set, itemCount is 0, so no position matches the last-item case.
            val itemCount = parent.adapter?.itemCount ?: 0
            // This can be RecyclerView.NO_POSITION (-1), for example for a view that is being
            // removed. It then takes the 16dp left gap, and takes the 24dp right gap only when
            // itemCount is 0.
            val index = parent.getChildAdapterPosition(view)
            outRect.left = when (index) {
                0 -> 24.dpToPx()
                else -> 16.dpToPx()
            }
            outRect.right = when(index) {
                itemCount - 1 -> 24.dpToPx()
                else -> 0
            }
        }

    }

    /**
     * These values only need to differ from each other, and they are used solely by
     * getItemViewType and createViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_AUCTION_ITEM = 0
        private const val VIEW_TYPE_SALE_ITEM = 1
    }
}
