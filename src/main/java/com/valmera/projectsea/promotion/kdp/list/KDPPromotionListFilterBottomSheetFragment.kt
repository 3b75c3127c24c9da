/*
 * Filter bottom sheet for the promotion list that shares a view model with its parent list
 * fragment. It builds its option list from the parent's filter definitions, marking each option
 * that the parent already has selected. While the user edits, it previews a match count from the
 * sheet's own working filters and the parent's search keyword. On apply it sends every edited
 * option back to the parent. It must be shown as a child of the list fragment, because
 * requireParentFragment throws otherwise.
 */
package com.valmera.projectsea.promotion.kdp.list

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.filter.BaseFilterBottomSheetFragment
import com.valmera.projectsea.base.ui.filter.FilterBundle
import com.valmera.projectsea.base.ui.filter.OneAppBasicFilterAdapter
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterTheme
import com.valmera.projectsea.promotion.kdp.landing.model.applyFilter
import com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class KDPPromotionListFilterBottomSheetFragment :
    BaseFilterBottomSheetFragment() {

    // Shared with the parent fragment that hosts the promotion list
    private val listViewModel: KDPPromotionListViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    override val filterAdapter: OneAppBasicFilterAdapter =
        OneAppBasicFilterAdapter(OneAppFilterTheme.getThemeModel(AppStyle.KDP))

    /**
     * Recomputed on every read: the full unfiltered promotion list is narrowed by the sheet's
     * working filters, then by the parent's current keyword. For example, 10 promotions with 4
     * passing the filters and 3 of those containing the keyword give 3.
     */
    override val resultCount: Int get() =
        listViewModel.promotionOriginalList.applyFilter(
            viewModel.filterOptionList2
        ).filter {
            it.isContainKeyword(listViewModel.keywordLiveData.value)
        }.size

    /**
     * Each group and option is rebuilt with copy, so the sheet works on new objects. An option
     * counts as selected only when a parent selection matches both its filterType and its key. A
     * null selection list leaves every option unselected.
     */
    override fun filterOptionListSource() =
        arrayListOf<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>().apply {
            listViewModel.filterOptionList.map {
                add(
                    it.copy(
                    groupItem = it.groupItem.copy(),
                    subItem = it.subItem.map { optionItem ->
                        optionItem.copy(
                            isFilterSelected = listViewModel.selectedFilterOptionList.value.orEmpty()
                                .any { selectedItem ->
                                    selectedItem.key.filterType == optionItem.filterType && selectedItem.key.key == optionItem.key
                                }
                        )
                    }
                ))
            }
        }


    /**
     * Options from all groups are flattened into one list, selected or not, each carrying its
     * isFilterSelected flag. A null option list sends an empty list.
     */
    override fun onApplyResult() {
        viewModel.filterOptionList.value.orEmpty().map {
            it.subItem.map { filterableOptionItem ->
                filterableOptionItem.copy()
            }
        }.flatten().let {
            listViewModel.updateSelectedFilterOptionList(it)
        }
    }

    companion object {
        /**
         * The bundle is stored under the argument key "bundle_key_filter".
         */
        fun create(bundle: FilterBundle): KDPPromotionListFilterBottomSheetFragment =
            KDPPromotionListFilterBottomSheetFragment().apply {
                arguments = bundleOf("bundle_key_filter" to bundle)
            }
    }
}
