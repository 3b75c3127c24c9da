/*
 * Shows a points-conversion item. It binds the conversion data to the layout and fills a nested
 * RecyclerView with the conversion's card icons, through one card adapter created lazily and
 * reused on every bind.
 */
package nwg.kdp.merchant.details.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.merchant.databinding.ItemMerchantDetailPointsConversionBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailPointConversionCardAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailPointsConversionViewHolder(override val binding: ItemMerchantDetailPointsConversionBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    /**
     * Built on first access in bind. Later binds of this holder reuse it and only submit a new
     * list.
     */
    val adapter: MerchantDetailPointConversionCardAdapter by lazy { MerchantDetailPointConversionCardAdapter() }

    init {
        // Added once in init. RecyclerView sums the offsets of all its decorations, so adding one
        // on each bind would widen the gaps every time the row is rebound.
        binding.rv.addItemDecoration(ItemDecoration())
    }

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        when (item) {
            is MerchantDetailListType.PointConversion -> {
                binding.pointConversion = item.pointConversion
                binding.rv.adapter = adapter
                adapter.submitList(item.pointConversion.cardsIcon)
            }
            else -> {}
        }
    }

    // Spaces the cards horizontally, leaving the first one flush.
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
                // A view with no adapter position (-1), such as one being removed, keeps zero
                // offsets.
                position < 0 -> return
                // Position 0 stays flush. Every later card, e.g. position 2, gets a 16dp left gap.
                position > 0 -> outRect.left = 16.dpToPx()
            }
        }
    }

}
