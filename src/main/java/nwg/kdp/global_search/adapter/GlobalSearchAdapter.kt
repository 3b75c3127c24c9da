/*
 * Shows global search results as a list of offer, branch, mission, preview-header, no-result and
 * loading rows. getItemViewType maps each GlobalSearchUIModel subtype to a number, and
 * createViewHolder turns that number back into the matching binding and holder, so both when
 * blocks must use the same numbering. The offer, branch, mission and preview-header holders report
 * debounced taps through emitItemClickEvent with the ITEM_CLICK_* codes. Loading and no-result
 * holders register no click handling. The showLoading extension appends a single Loading row to
 * the end of the list.
 */
package nwg.kdp.global_search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.toAppString
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.global_search.databinding.ItemGlobalSearchLoadingBinding
import nwg.kdp.global_search.databinding.ItemGlobalSearchNoResultBinding
import nwg.kdp.global_search.databinding.ItemGlobalSearchPreviewTitleHeaderBinding
import nwg.kdp.global_search.databinding.ItemSearchBranchesBinding
import nwg.kdp.global_search.databinding.ItemSearchMissionBinding
import nwg.kdp.global_search.databinding.ItemSearchOfferBinding
import nwg.kdp.global_search.model.GlobalSearchUIModel
import nwg.kdp.global_search.model.NoResultPageType

class GlobalSearchAdapter : BaseListAdapter<GlobalSearchUIModel>(GlobalSearchUiModelDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<GlobalSearchUIModel> {
        return when (viewType) {
            // These numbers must match getItemViewType. For example, a Branches item gets type 1
            // and is inflated with ItemSearchBranchesBinding, while type 5 falls to the else
            // branch.
            0 -> OfferItemViewHolder(
                ItemSearchOfferBinding.inflate(
                    layoutInflater, parent, false
                )
            )
            1 -> BranchesItemViewHolder(
                ItemSearchBranchesBinding.inflate(
                    layoutInflater, parent, false
                )
            )
            2 -> MissionsItemViewHolder(
                ItemSearchMissionBinding.inflate(
                    layoutInflater, parent, false
                )
            )
            3 -> PreviewHeaderViewHolder(
                ItemGlobalSearchPreviewTitleHeaderBinding.inflate(
                    layoutInflater, parent, false
                )
            )
            4 -> NoResultViewHolder(
                ItemGlobalSearchNoResultBinding.inflate(
                    layoutInflater, parent, false
                )
            )
            else -> LoadingViewHolder(
                ItemGlobalSearchLoadingBinding.inflate(
                    layoutInflater, parent, false
                )
            )
        }
    }

    // Any other item type is shown as the loading row (5)
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GlobalSearchUIModel.Offer -> 0
            is GlobalSearchUIModel.Branches -> 1
            is GlobalSearchUIModel.Missions -> 2
            is GlobalSearchUIModel.PreviewHeader -> 3
            is GlobalSearchUIModel.NoResult -> 4
            else -> 5
        }
    }

    /**
     * Adds no bind logic of its own. A debounced tap anywhere on the row reports ITEM_CLICK_OFFER.
     */
    class OfferItemViewHolder(override val binding: ItemSearchOfferBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        override fun setOnClick() {
            binding.root.onClickDebounce {
                emitItemClickEvent(ITEM_CLICK_OFFER)
            }
        }
    }

    class MissionsItemViewHolder(override val binding: ItemSearchMissionBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        override fun setOnClick() {
            binding.root.onClickDebounce {
                emitItemClickEvent(ITEM_CLICK_MISSIONS)
            }
        }
    }

    class BranchesItemViewHolder(override val binding: ItemSearchBranchesBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        /**
         * Runs the base bind first and then sets the address line, so the text chosen here is what
         * the row shows.
         */
        override fun bind(position: Int, item: GlobalSearchUIModel) {
            super.bind(position, item)
            if (item is GlobalSearchUIModel.Branches) {
                // The == true test sends a null isOnlineShop to the address branch, the same as
                // false. Only an explicit true shows the online-shop string instead of the
                // address.
                if (item.item.isOnlineShop == true) {
                    binding.txvSearchResultAddress.text =
                        "v5_search_merchant_online_shop".toAppString()
                } else {
                    binding.txvSearchResultAddress.text = item.item.address
                }
            }

        }


        override fun setOnClick() {
            binding.root.onClickDebounce {
                emitItemClickEvent(ITEM_CLICK_BRANCHES)
            }
        }
    }

    /**
     * Only the see-all text view is clickable; taps elsewhere on the header report nothing.
     */
    class PreviewHeaderViewHolder(override val binding: ItemGlobalSearchPreviewTitleHeaderBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        override fun setOnClick() {
            binding.txvPreviewHeaderSeeAll.onClickDebounce {
                emitItemClickEvent(ITEM_CLICK_PREVIEW_HEADER)
            }
        }
    }

    class LoadingViewHolder(override val binding: ItemGlobalSearchLoadingBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        /**
         * These empty overrides leave loading and no-result rows without any click handler.
         */
        override fun setOnClick() {

        }
    }

    class NoResultViewHolder(override val binding: ItemGlobalSearchNoResultBinding) :
        BaseViewHolder<GlobalSearchUIModel>(binding) {

        override fun setOnClick() {

        }

        override fun bind(position: Int, item: GlobalSearchUIModel) {
            super.bind(position, item)
            if (item is GlobalSearchUIModel.NoResult) {
                when (item.type) {
                    // All four page types load the same image file, so the type currently changes
                    // nothing visible here.
                    NoResultPageType.PREVIEW -> binding.imgNoResultIcon.loadImage("K11oneapp_kdp_result_empty.png")
                    NoResultPageType.OFFER -> binding.imgNoResultIcon.loadImage("K11oneapp_kdp_result_empty.png")
                    NoResultPageType.MERCHANT -> binding.imgNoResultIcon.loadImage("K11oneapp_kdp_result_empty.png")
                    NoResultPageType.MISSION -> binding.imgNoResultIcon.loadImage("K11oneapp_kdp_result_empty.png")
                }
            }
        }
    }

    companion object {
        /**
         * These click codes go to emitItemClickEvent so listeners can tell row kinds apart. They
         * are separate constants from the view type numbers, even though the values match for
         * these four kinds.
         */
        const val ITEM_CLICK_OFFER = 0
        const val ITEM_CLICK_BRANCHES = 1
        const val ITEM_CLICK_MISSIONS = 2
        const val ITEM_CLICK_PREVIEW_HEADER = 3

        /**
         * Appends Loading only when the last row is neither Loading nor NoResult. For example,
         * [Offer, Offer] becomes [Offer, Offer, Loading], a second call leaves it unchanged, and a
         * list ending in NoResult gets no loader. An empty list gets a single Loading row.
         */
        fun GlobalSearchAdapter.showLoading() {
            // This local copy shadows the property, so the check and the copy below read the same
            // snapshot.
            val currentList = currentList
            if (currentList.lastOrNull() is GlobalSearchUIModel.Loading || currentList.lastOrNull() is GlobalSearchUIModel.NoResult) {
                return
            } else {
                // Builds a new list holding the existing rows in order with Loading last, rather
                // than changing currentList in place.
                submitList(buildList<GlobalSearchUIModel> {
                    addAll(currentList)
                    add(GlobalSearchUIModel.Loading)
                })
            }
        }
    }
}
