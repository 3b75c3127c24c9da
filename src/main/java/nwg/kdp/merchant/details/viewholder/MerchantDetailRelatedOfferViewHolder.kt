/*
 * Shows related offers in a horizontal nested list backed by an OfferAdapter. Taps on an offer are
 * passed to the merchant-details click listener as the offer's id string. The adapter is created
 * lazily on first bind, and the spacing decoration is added once in init so rebinding does not
 * stack gaps.
 */
package nwg.kdp.merchant.details.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.common.adapter.OfferAdapter
import nwg.kdp.merchant.databinding.ItemMerchantDetailRelatedOfferBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailRelatedOfferViewHolder(
    override val binding: ItemMerchantDetailRelatedOfferBinding,
    val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    /**
     * Holding the Lazy itself means every use goes through adapter.value, which builds the adapter
     * on first access.
     */
    private val adapter: Lazy<OfferAdapter> = lazy { OfferAdapter() }

    init {
        binding.rv.addItemDecoration(ItemDecoration())
    }

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        when (item) {
            is MerchantDetailListType.RelatedOffer -> {
                binding.rv.adapter = adapter.value
                // Set again on every bind. It looks up the tapped item by position when the tap
                // happens, not from this bind's item.
                adapter.value.setOnItemClickListener {
                    // Only clicks with id 0 are acted on; any other id is ignored.
                    when (it.id) {
                        // The tapped item must be a KDPFormattedRelatedOffer, or the tap is
                        // dropped. Its id reaches the listener converted to a string.
                        0 -> {
                            (adapter.value.getItem(it.position) as? KDPFormattedRelatedOffer)?.let {
                                itemClickListener.onRelatedOfferItemClick(it.id.toString())
                            }
                        }
                    }
                }
                adapter.value.submitList(item.offers)
            }
            else -> {}
        }
    }

    // Spaces the offers horizontally, leaving the first one flush.
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            when {
                // An unattached view (position -1) keeps zero offsets.
                position < 0 -> return
                // The first offer stays flush, and each later one gets 16dp on its left.
                position > 0 -> outRect.left = 16.dpToPx()
            }
        }
    }

}
