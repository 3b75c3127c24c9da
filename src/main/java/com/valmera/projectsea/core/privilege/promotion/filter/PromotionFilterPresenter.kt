/*
 * Turns the interactor's filtered results and selections into view models and hands them to a
 * weakly held view. displayFilters sends the result count as text. It then sends a list of at most
 * two filter groups, malls with id 1 and categories with id 2. setView must run first; until then,
 * or once the view is collected, both display calls are skipped.
 */
package com.valmera.projectsea.core.privilege.promotion.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.util.ResUtil
import java.lang.ref.WeakReference

class PromotionFilterPresenter {
    private var view: WeakReference<PromotionFilterView>? = null

    fun displayFilters(
        promotions: List<KlubPromotion>,
        categories: List<Category>,
        malls: List<Mall>,
        selectedCategoryIds: List<Int>,
        selectedMallIds: List<Int>
    ) {
        view?.get()?.displayResultCount(promotions.size.toString())
        view?.get()?.displayFilters(
            buildFilterViewModels(
                categories,
                malls,
                selectedCategoryIds,
                selectedMallIds
            )
        )
    }

    /**
     * A group is added only when its source list is not empty, so the result may hold zero, one or
     * two groups, with malls first.
     */
    private fun buildFilterViewModels(
        categories: List<Category>,
        malls: List<Mall>,
        selectedCategoryIds: List<Int>,
        selectedMallIds: List<Int>
    ): MutableList<PromotionFilterViewModel> {
        val result = mutableListOf<PromotionFilterViewModel>()

        //Mall
        val mallItems =
            malls.map {
                PromotionFilterItemViewModel(
                    it.id,
                    it.name,
                    selectedMallIds.contains(it.id)
                )
            }

        if (mallItems.isNotEmpty()) {
            // haveSelectedItem is true when at least one item is selected, because selected here
            // is always a non-null result of contains.
            val mallViewModel = PromotionFilterViewModel(
                1,
                ResUtil.getString("v3_membership_privilege_promotions_filter_lbl_location"),
                mallItems.any { it.selected != false },
                mallItems
            )
            result.add(mallViewModel)
        }

        //Category
        val categoryItems =
            categories.map {
                PromotionFilterItemViewModel(
                    it.id,
                    it.name,
                    selectedCategoryIds.contains(it.id)
                )
            }

        if (categoryItems.isNotEmpty()) {
            val categoryViewModel = PromotionFilterViewModel(
                2,
                ResUtil.getString("v3_membership_privilege_promotions_filter_lbl_category"),
                categoryItems.any { it.selected != false },
                categoryItems
            )
            result.add(categoryViewModel)
        }

        return result
    }

    /**
     * Replaces any earlier view, and holds only a weak reference, so the presenter does not keep
     * the view alive.
     */
    fun setView(viewPromotion: PromotionFilterView) {
        view = WeakReference(viewPromotion)
    }
}
