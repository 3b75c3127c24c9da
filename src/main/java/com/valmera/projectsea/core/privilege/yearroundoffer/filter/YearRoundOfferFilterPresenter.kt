/*
 * Turns the filter state into header view models with per-row selection flags and sends them,
 * along with the matching merchant count, to a weakly held view. The location group comes first,
 * then one group per category map entry in the map's insertion order. displayFilters assumes
 * setView ran earlier and that the view is still alive.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.ResUtil
import java.lang.ref.WeakReference

class YearRoundOfferFilterPresenter {
    /**
     * Held weakly so the presenter does not keep the view alive. Both uses in displayFilters
     * dereference it with !!, which throws if it is unset or the view has been collected.
     */
    private var viewRef: WeakReference<YearRoundOfferFilterView>? = null
    fun setView(viewYearRoundOffer: YearRoundOfferFilterView) {
        this.viewRef = WeakReference(viewYearRoundOffer)
    }

    private fun buildViewModels(
        categoryMap: LinkedHashMap<String, ArrayList<Category>>,
        malls: List<Mall>,
        selectedCategoryIds: List<Int>,
        selectedMallIds: List<Int>): List<YearRoundOfferFilterViewModel> {

        val viewModels = mutableListOf<YearRoundOfferFilterViewModel>()

        // browse by location
        val mallItemViewModels = malls.map {
            YearRoundOfferFilterItemViewModel(
                id = it.id,
                title = it.name,
                selected = selectedMallIds.contains(it.id))
        }
        // A location header is added only when there is at least one mall, and its id is always 1.
        if (mallItemViewModels.isNotEmpty()) {
            val mallsViewModel = YearRoundOfferFilterViewModel(
                id = 1,
                type = "mall",
                title = ResUtil.getString("v3_membership_privilege_year_round_offers_filter_lbl_location"),
                haveSelectedItem = mallItemViewModels.any { it.selected },
                itemYearRoundOffers = mallItemViewModels)
            viewModels.add(mallsViewModel)
        }

        // browse by category; header ids continue after the location header
        var headerId = 1
        // Keys other than shop and restaurant get an empty title but are still listed as groups.
        categoryMap.forEach { (k, v) ->
            val headerTitle = when (k) {
                "shop" -> ResUtil.getString("v3_membership_privilege_year_round_offers_filter_lbl_shopping_category")
                "restaurant" -> ResUtil.getString("v3_membership_privilege_year_round_offers_filter_lbl_dining_category")
                else -> ""
            }
            // Incremented before the emptiness check, so a skipped empty group still uses an id.
            // For example, an empty shop entry followed by a restaurant entry with items gives the
            // restaurant header id 3.
            headerId++

            val categoryItemViewModels = v.map {
                YearRoundOfferFilterItemViewModel(
                    id = it.id,
                    title = it.name,
                    selected = selectedCategoryIds.contains(it.id))
            }

            if (categoryItemViewModels.isNotEmpty()) {
                val categoriesHeaderViewModel = YearRoundOfferFilterViewModel(
                    id = headerId,
                    type = k,
                    title = headerTitle,
                    haveSelectedItem = categoryItemViewModels.any { it.selected },
                    itemYearRoundOffers = categoryItemViewModels)
                viewModels.add(categoriesHeaderViewModel)
            }
        }

        return viewModels
    }

    fun displayFilters(
        yearRoundOffers: List<PrivilegeMerchant>,
        categoryMap: LinkedHashMap<String, ArrayList<Category>>,
        malls: List<Mall>,
        selectedCategoryIds: List<Int>,
        selectedMallIds: List<Int>
    ) {
        // The count is the size of the already-filtered list the interactor passes in, and it is
        // sent as text before the headers.
        viewRef!!.get()!!.displayResultCount(resultCount = yearRoundOffers.size.toString())
        viewRef!!.get()!!.displayFilters(buildViewModels(categoryMap, malls, selectedCategoryIds, selectedMallIds))
    }

}
