/*
 * Bottom sheet for filtering the KDP merchant list, sharing the parent fragment's
 * KDPMerchantListViewModel. It seeds the sheet with copies of that view model's filter categories,
 * marked with the current selections. While the user edits, the base sheet's viewModel holds the
 * unapplied choices, which resultCount reads. On apply, every option is flattened and handed back
 * to the shared view model.
 */
package com.valmera.projectsea.participatemerchants.kdp.list

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.filter.BaseFilterBottomSheetFragment
import com.valmera.projectsea.base.ui.filter.FilterBundle
import com.valmera.projectsea.base.ui.filter.OneAppBasicFilterAdapter
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme
import com.valmera.projectsea.participatemerchants.kdp.list.model.applyFilter
import com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class KDPMerchantListFilterBottomSheetFragment :
    BaseFilterBottomSheetFragment() {
    companion object {
        fun create(bundle: FilterBundle): KDPMerchantListFilterBottomSheetFragment {
            val fragment = KDPMerchantListFilterBottomSheetFragment()
            // The FilterBundle is stored under bundle_key_filter, so that key must match wherever
            // the sheet reads it back.
            fragment.arguments = bundleOf(
                "bundle_key_filter" to bundle
            )

            return fragment
        }
    }

    // Shared with the parent fragment so the filter sees the listing's state
    private val merchantListViewModel: KDPMerchantListViewModel by viewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })

    override val filterAdapter: OneAppBasicFilterAdapter =
        OneAppBasicFilterAdapter(OneAppFilterTheme.getThemeModel(AppStyle.KDP))

    override fun filterOptionListSource(): List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>> {
        // Groups and options are copied, so edits in the sheet leave the view model's list
        // unchanged. An option counts as selected when any saved selection has the same filterType
        // and a key equal ignoring case, so "VISA_ELIGIBLE" marks "visa_eligible".
        return merchantListViewModel.filterOptionList.map {
            it.copy(
                groupItem = it.groupItem.copy(),
                subItem = it.subItem.map { optionItem ->
                    optionItem.copy(isFilterSelected = merchantListViewModel.selectedFilterOptionList.value.orEmpty()
                        .any { selectedOption ->
                            selectedOption.key.filterType == optionItem.filterType && selectedOption.key.key.equalsIgnoreCase(optionItem.key)
                        })
                }
            )
        }
    }

    /**
     * Recomputed on every read: the full original list is filtered by the unapplied options, then
     * narrowed to items that match the listing's current keyword.
     */
    override val resultCount: Int
        get() = merchantListViewModel.merchantOriginalList.applyFilter(viewModel.filterOptionList2)
            .count { merchantItem ->
                merchantItem.isContainKeyword(merchantListViewModel.keywordLiveData.value)
            }

    override fun onApplyResult() {
        val resultList: List<FilterableOptionItem> =
            mutableListOf<FilterableOptionItem>().apply {
                // map serves only for its side effect, adding a copy of every option, selected or
                // not. The result is empty if there is no value yet.
                viewModel.filterOptionList.value.orEmpty().map { expandableItem ->
                    expandableItem.subItem.map { subItem ->
                        add(subItem.copy())
                    }
                }
            }
        // This check is exact and case-sensitive, unlike the matching in filterOptionListSource.
        if (resultList.firstOrNull { item -> item.isFilterSelected && item.key == "visa_eligible" } != null)
            analyticsTracker.logEvent("visa_merchant_promotion_filter") {
                putString("visa_filter", "Visa Eligible")
                putString("screen_location", AppStyle.KDP.screenLocation)
                putString("current_app_location", screenSubLocation)
                putString("screen_name", "kdp-member-merchant-listing")
            }
        // The whole flattened list, including unselected options, replaces the view model's
        // selection.
        merchantListViewModel.updateSelectedFilterOptionList(resultList)
    }
}
