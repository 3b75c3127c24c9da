/*
 * Binds the featured-branches row. It converts the item's featured branches into simple branch
 * list items and shows them in a nested RecyclerView through a lazily built MerchantBranchAdapter.
 * A tapped branch's id and name go to the shared MerchantDetailItemClickListener. The adapter is
 * created on the first bind of a FeaturedBranches item and reused after that.
 */
package nwg.kdp.merchant.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.adapter.MerchantBranchAdapter
import nwg.kdp.merchant.databinding.ItemMerchantDetailFeaturedBranchBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem

internal class MerchantDetailFeatureBranchViewHolder(
    override val binding: ItemMerchantDetailFeaturedBranchBinding,
    private val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) : BaseViewHolder<MerchantDetailListType>(binding) {

    private val adapter: MerchantBranchAdapter by lazy {
        MerchantBranchAdapter(false)
    }

    override fun bind(
        position: Int,
        item: MerchantDetailListType
    ) {
        super.bind(position, item)

        if (item is MerchantDetailListType.FeaturedBranches) {
            binding.rv.adapter = adapter
            // With no item animator, resubmitting the list on a rebind does not animate the
            // changes.
            binding.rv.itemAnimator = null
            adapter.setOnItemClickListener {
                // A tap counts only with id 0, on a KDPMerchantBranchBaseListItem with a non-null
                // id. That id goes through toLong before it is passed on as a string.
                if (it.id == 0) {
                    (adapter.getItem(it.position) as? KDPMerchantBranchBaseListItem)?.let { branch ->
                        branch.id
                            ?.toLong()
                            ?.let { branchId ->
                                itemClickListener.onFeaturedBranchItemClick(
                                    branchId.toString(),
                                    branch.name
                                )
                            }
                    }
                }
            }

            // A null isOnlineShop becomes false, and the last argument is always true for these
            // items.
            val items = item.featuredBranches.map {
                KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem(
                    it.id,
                    it.name,
                    it.icon,
                    it.category,
                    it.address,
                    it.isOnlineShop ?: false,
                    true
                )
            }
            adapter.submitList(items)
        }
    }
}
