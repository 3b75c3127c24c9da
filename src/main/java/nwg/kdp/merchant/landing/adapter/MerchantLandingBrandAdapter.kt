/*
 * Renders the merchant landing brand list as a mix of section headers, brand rows and skeleton
 * placeholders, and supplies section data to a header fast scroller. getItemViewType maps each
 * model subtype to a view type number, and createViewHolder inflates the matching binding from
 * that same number, so the two mappings must stay in step. Brand rows read the next item's view
 * type during binding to choose their bottom padding. getHeaderOfItem, isHeaderItemHolder and
 * getScrollingHeaders answer the fast scroller from the adapter's current list.
 */
package nwg.kdp.merchant.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandHeaderItemBinding
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandItemBinding
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandSkeletonItemBinding
import nwg.kdp.merchant.landing.fastscroll.RecyclerViewHeaderFastScroller
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel

class MerchantLandingBrandAdapter : BaseListAdapter<MerchantLandingBrandUIModel>(
    MerchantLandingBrandDiff()
), RecyclerViewHeaderFastScroller.HeaderDelegate {
    /**
     * Both checks use full equality, so a change to any field makes the diff treat the entry as
     * removed and reinserted rather than updated in place.
     */
    class MerchantLandingBrandDiff : BaseDiffCallback<MerchantLandingBrandUIModel>() {
        override fun areItemsTheSame(
            oldItem: MerchantLandingBrandUIModel,
            newItem: MerchantLandingBrandUIModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MerchantLandingBrandUIModel,
            newItem: MerchantLandingBrandUIModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    class MerchantLandingBrandHeaderItemViewHolder(
        override val binding: ViewMerchantLandingBrandHeaderItemBinding
    ) : BaseViewHolder<MerchantLandingBrandUIModel>(binding)

    inner class MerchantLandingBrandItemViewHolder(
        override val binding: ViewMerchantLandingBrandItemBinding
    ) : BaseViewHolder<MerchantLandingBrandUIModel>(binding) {
        override fun bind(position: Int, item: MerchantLandingBrandUIModel) {
            super.bind(position, item)
            // Every branch sets the bottom padding because recycled views keep whatever padding an
            // earlier item left. A row followed by a header (view type 0) gets 24dp to separate
            // sections. A row followed by another row or a skeleton gets 0, and so does the last
            // row. For [Header A, a1, a2, Header B, b1], a2 gets 24dp while a1 and b1 get 0.
            if (adapterPosition < itemCount - 1) {
                if (getItemViewType(adapterPosition + 1) == 0) {
                    binding.content.setPadding(
                        binding.content.paddingLeft,
                        binding.content.paddingTop,
                        binding.content.paddingRight,
                        24f.dpToPx()
                    )
                } else {
                    binding.content.setPadding(
                        binding.content.paddingLeft,
                        binding.content.paddingTop,
                        binding.content.paddingRight,
                        0
                    )
                }
            } else {
                binding.content.setPadding(
                    binding.content.paddingLeft,
                    binding.content.paddingTop,
                    binding.content.paddingRight,
                    0
                )
            }
        }
    }

    class MerchantLandingBrandSkeletonItemViewHolder(
        override val binding: ViewMerchantLandingBrandSkeletonItemBinding
    ) : BaseViewHolder<MerchantLandingBrandUIModel>(binding)

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MerchantLandingBrandUIModel> {
        /**
         * The numbers match getItemViewType: 0 is a header, 1 is a brand row, and any other value,
         * which is 2 in practice, is a skeleton.
         */
        return when (viewType) {
            0 -> {
                val binding =
                    ViewMerchantLandingBrandHeaderItemBinding.inflate(layoutInflater, parent, false)
                MerchantLandingBrandHeaderItemViewHolder(binding)
            }
            1 -> {
                val binding =
                    ViewMerchantLandingBrandItemBinding.inflate(layoutInflater, parent, false)
                MerchantLandingBrandItemViewHolder(binding)
            }
            else -> {
                val binding =
                    ViewMerchantLandingBrandSkeletonItemBinding.inflate(layoutInflater, parent, false)
                MerchantLandingBrandSkeletonItemViewHolder(binding)
            }
        }
    }

    /**
     * Headers report their firstCharacters and brand rows their actualHeaderTitle; skeletons have
     * no header and give null.
     */
    override fun getHeaderOfItem(position: Int): String? {
        return when (val item = getItem(position)) {
            is MerchantLandingBrandUIModel.MerchantLandingBrandHeader -> item.firstCharacters
            is MerchantLandingBrandUIModel.MerchantLandingBrandItem -> item.actualHeaderTitle
            else -> null
        }
    }

    /**
     * The when must cover every model subtype; a new subtype needs a number here and a branch in
     * createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MerchantLandingBrandUIModel.MerchantLandingBrandHeader -> 0
            is MerchantLandingBrandUIModel.MerchantLandingBrandItem -> 1
            is MerchantLandingBrandUIModel.MerchantLandingBrandSkeleton -> 2
        }
    }

    override fun getScrollingHeaders(): List<RecyclerViewHeaderFastScroller.HeaderDelegate.ScrollingHeader> {
        // Only brand rows produce entries, one per row in list order. Headers and skeletons are
        // skipped, and a section with several rows yields several entries.
        return currentList.mapNotNull { item ->
            (item as? MerchantLandingBrandUIModel.MerchantLandingBrandItem)?.let {
                RecyclerViewHeaderFastScroller.HeaderDelegate.ScrollingHeader(it.fastScrollHeaderTitle, it.actualHeaderTitle)
            }
        }
    }

    override fun isHeaderItemHolder(position: Int): Boolean {
        return getItem(position) is MerchantLandingBrandUIModel.MerchantLandingBrandHeader
    }
}
