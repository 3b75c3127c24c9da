/*
 * A ListAdapter of instant-earn filter cells, each bound through the base view holder's binding.
 * ItemDiff matches cells by their type, so changing a selection updates the existing cell in
 * place. The caller must add itemDecoration to the grid's RecyclerView for the spacing to apply.
 */
package nwg.kdp.merchant.search.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.merchant.databinding.ItemMerchantFilterInstantEarnBinding
import nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel

/**
 * The filter's instant-earn payment methods, one cell each in the filter's three-column grid; the
 * item variable gives each cell its image, title and selection.
 */
class MerchantSearchFilterInstantEarnAdapter :
    BaseListAdapter<MerchantFilterInstantEarnUIModel>(ItemDiff()) {

    /**
     * Spaces every cell after the first of its row from the one before it.
     */
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // A view that has been removed or is not yet bound reports -1 and gets no offset.
            if (position < 0) return
            // With three columns, positions 1, 2, 4 and 5 get an 8 dp left offset, and 0 and 3
            // start their rows with none; any other span count would misplace the gaps.
            if (position % 3 > 0) outRect.left = 8.dpToPx()
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MerchantFilterInstantEarnUIModel> =
        InstantEarnViewHolder(ItemMerchantFilterInstantEarnBinding.inflate(layoutInflater, parent, false))

    class InstantEarnViewHolder(override val binding: ItemMerchantFilterInstantEarnBinding) :
        BaseViewHolder<MerchantFilterInstantEarnUIModel>(binding)

    class ItemDiff : BaseDiffCallback<MerchantFilterInstantEarnUIModel>() {
        // Type identifies a cell, so two models with the same type are treated as the same item.
        override fun areItemsTheSame(
            oldItem: MerchantFilterInstantEarnUIModel,
            newItem: MerchantFilterInstantEarnUIModel
        ): Boolean = oldItem.type == newItem.type

        // Data class equality covers selected, image, title and type, so toggling selected rebinds
        // the cell.
        override fun areContentsTheSame(
            oldItem: MerchantFilterInstantEarnUIModel,
            newItem: MerchantFilterInstantEarnUIModel
        ): Boolean = oldItem == newItem
    }
}
