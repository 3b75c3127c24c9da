/*
 * Shows other branches in the same category. Binding a MoreBranches item sets a formatted title
 * and feeds the branches to a nested RecyclerView through MerchantBranchMoreItemAdapter. It also
 * wires row clicks and See All clicks to BranchDetailItemClickListener. Rows are mapped to
 * KDPBranchSimpleListItem before submission, and See All is shown or hidden from showSeeAllButton.
 */
package nwg.kdp.branch.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.hide
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.show
import nwg.kdp.branch.details.adapter.BranchDetailsAdapter
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.merchant.adapter.MerchantBranchMoreItemAdapter
import nwg.kdp.merchant.databinding.ItemBranchDetailMoreBranchBinding

class BranchDetailMoreBranchViewHolder(
    override val binding: ItemBranchDetailMoreBranchBinding,
    private val itemClickListener: BranchDetailsAdapter.BranchDetailItemClickListener
) : BaseViewHolder<BranchDetailListType>(binding) {
    /**
     * Created lazily on first use and kept for the holder's lifetime, so every bind reuses the
     * same adapter and replaces its list.
     */
    private val adapter by lazy {
        MerchantBranchMoreItemAdapter()
    }

    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.MoreBranches) {
            with(binding) {
                // The category text is filled into the localized title template through
                // safeFormat.
                tvTitle.text =
                    getAppString("v5_merchant_shop_detail_more_category_title").safeFormat(
                        item.moreBranches.category
                    )

                rv.adapter = adapter

                adapter.setOnItemClickListener {
                    // Only a click event whose id is 0 is handled. The row at that position must
                    // be a KDPMerchantBranchBaseListItem; its numeric id is sent as a string
                    // together with its name.
                    if (it.id == 0) {
                        (adapter.getItem(it.position) as? KDPMerchantBranchBaseListItem)?.let { target ->
                            itemClickListener.onMoreBranchesItemClick(
                                branchId = target.id.toString(),
                                branchName = target.name
                            )
                        }
                    }
                }

                // Every row is marked isBranch = true, and a null isOnlineShop is shown as not
                // online.
                adapter.submitList(
                    item.moreBranches.branches.map { target ->
                        KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem(
                            id = target.id,
                            name = target.name,
                            logoImage = target.icon,
                            displayCategoryName = target.category,
                            address = target.address,
                            isOnlineShop = target.isOnlineShop ?: false,
                            isBranch = true
                        )
                    }
                )

                tvSeeAll.onClickDebounce {
                    // A null categoryId makes See All do nothing; otherwise the id is converted
                    // with toLong and sent along with subCatId.
                    item.moreBranches.categoryId?.let {
                        itemClickListener.onSeeAllBranchesClick(
                            mainCatId = it.toLong(),
                            subCatId = item.moreBranches.subCatId
                        )
                    }
                }

                // The two checks are complementary, so each bind sets visibility explicitly and a
                // recycled row never keeps the previous item's state.
                if (item.moreBranches.showSeeAllButton) {
                    tvSeeAll.show()
                }

                if (!item.moreBranches.showSeeAllButton) {
                    tvSeeAll.hide()
                }
            }
        }
    }
}
