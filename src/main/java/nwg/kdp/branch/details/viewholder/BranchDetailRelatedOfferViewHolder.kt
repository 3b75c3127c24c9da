/*
 * Shows the related offers of a branch inside a nested RecyclerView, backed by an OfferAdapter
 * that is created on first use and kept for the life of the holder. The spacing decoration is
 * attached once, at construction. Each bind of a RelatedOffer item re-attaches the adapter,
 * installs a click handler and submits that item's offers. Any other list type is ignored. A click
 * with id 0 is turned into the offer's id string and passed to the branch detail listener.
 */
package nwg.kdp.branch.details.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.branch.details.adapter.BranchDetailsAdapter
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.common.adapter.OfferAdapter
import nwg.kdp.merchant.databinding.ItemBranchDetailRelatedOfferBinding

class BranchDetailRelatedOfferViewHolder(
    override val binding: ItemBranchDetailRelatedOfferBinding,
    private val itemClickListener: BranchDetailsAdapter.BranchDetailItemClickListener,
) : BaseViewHolder<BranchDetailListType>(binding) {
    private val adapter by lazy {
        OfferAdapter()
    }

    init {
        // Added in init rather than in bind, so binding the holder again does not stack a second
        // set of offsets.
        binding.rv.addItemDecoration(ItemDecoration())
    }

    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.RelatedOffer) {
            binding.rv.adapter = adapter
            // The handler looks up the item through the adapter at click time, so it always reads
            // from the most recently submitted list.
            adapter.setOnItemClickListener {
                // Only clicks reported with id 0 are forwarded. If the cast fails, the result is
                // null and no callback is made.
                if (it.id == 0) {
                    val bannerEntity =
                        adapter.getItem(it.position) as? KDPFormattedRelatedOffer
                    bannerEntity?.let {
                        itemClickListener.onRelatedOfferItemClick(bannerEntity.id.toString())
                    }
                }
            }
            adapter.submitList(item.offers)
        }
    }

    // Adds a 16dp left gap before every offer except the first
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // A view that has no adapter position, such as one being removed, yields a negative
            // value and gets no offset.
            if (position < 0) {
                return
            }
            // The first offer (position 0) gets no gap. Position 1 and every later one get a left
            // offset of 16 dp converted to pixels.
            if (position > 0) {
                outRect.left = 16.dpToPx()
            }
        }
    }
}
