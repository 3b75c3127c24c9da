/*
 * Binds a category row that shows a merchant's category items in a nested RecyclerView. Each
 * holder owns one MerchantDetailCategoriesAdapter and one spacing decoration and reuses them
 * across binds. Bind attaches the adapter, sets the click handler and submits the item list, and
 * category taps go up to the shared MerchantDetailItemClickListener.
 */
package nwg.kdp.merchant.details.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.merchant.databinding.ItemMerchantDetailCategoryBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailCategoriesAdapter
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

internal class MerchantDetailCategoryViewHolder(
    override val binding: ItemMerchantDetailCategoryBinding,
    private val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) : BaseViewHolder<MerchantDetailListType>(binding) {

    private val categoriesAdapter: MerchantDetailCategoriesAdapter = MerchantDetailCategoriesAdapter()

    init {
        // Added once here rather than in bind, because each addItemDecoration call stacks another
        // decoration and would widen the gaps on every rebind.
        binding.rv.addItemDecoration(ItemDecoration())
    }

    override fun bind(
        position: Int,
        item: MerchantDetailListType
    ) {
        super.bind(position, item)

        if (item is MerchantDetailListType.Category) {
            binding.rv.adapter = categoriesAdapter

            categoriesAdapter.setOnItemClickListener {
                // Only clicks reported with id 0 are forwarded, and only when the item at that
                // position is a CategoryItem; anything else is ignored.
                if (it.id == 0) {
                    (categoriesAdapter.getItem(it.position) as? KDPFormattedMerchantDetail.Category.CategoryItem)?.let(
                        itemClickListener::onCategoryItemClick
                    )
                }
            }

            categoriesAdapter.submitList(item.category.items)
        }
    }

    inner class ItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // A view that is being removed reports NO_POSITION (-1) and gets no offset. For
            // positions 0, 1 and 2 the left offsets are 0, 8dp and 8dp.
            if (position < 0) return
            // Space every item after the first from the one before it
            if (position > 0) outRect.left = 8.dpToPx()
        }
    }
}
