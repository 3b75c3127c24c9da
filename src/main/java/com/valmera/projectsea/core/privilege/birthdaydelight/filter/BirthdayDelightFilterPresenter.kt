/*
 * Turns the current options and selections into grouped view models and pushes them, together with
 * the result count, to a weakly held view. displayFilters sends the count first and then the
 * groups built by buildViewModels. setView must be called before displayFilters.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.filter

import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.util.ResUtil
import java.lang.ref.WeakReference

class BirthdayDelightFilterPresenter {
    /**
     * A weak reference, so the presenter does not keep the view alive.
     */
    private var view: WeakReference<BirthdayDelightFilterView>? = null

    /**
     * The mall group comes first with id 1. Category groups follow in the map's insertion order. A
     * group with no options is not added.
     */
    internal fun buildViewModels(
        categoryMap: LinkedHashMap<String, ArrayList<Category>>,
        malls: List<Mall>,
        selectedCategoryIds: List<Int>,
        selectedMallIds: List<Int>
    ): List<BirthdayDelightFilterViewModel> {

        val viewModels = mutableListOf<BirthdayDelightFilterViewModel>()

        val itemBirthdayDelights: List<BirthdayDelightFilterItemViewModel> = malls.map {
            BirthdayDelightFilterItemViewModel(it.id, it.name, selectedMallIds.contains(it.id))
        }
        if (itemBirthdayDelights.isNotEmpty()) {
            val title = ResUtil.getString("v3_membership_privilege_birthday_delight_filter_lbl_location")
            viewModels.add(
                BirthdayDelightFilterViewModel(1, "mall", title, itemBirthdayDelights.any { it.selected }, itemBirthdayDelights)
            )
        }

        // The counter starts at 1 and is increased before each use, so the first category group
        // gets 2 and the second gets 3. This holds even when no mall group is added.
        var order = 1
        categoryMap.forEach {
            // A key other than "shop" or "restaurant" gets an empty title.
            val title: String = when (it.key) {
                "shop" -> ResUtil.getString("v3_membership_privilege_birthday_delight_filter_lbl_shopping_category")
                "restaurant" -> ResUtil.getString("v3_membership_privilege_birthday_delight_filter_lbl_dining_category")
                else -> ""
            }
            order++
            val itemBirthdayDelights = it.value.map { category ->
                BirthdayDelightFilterItemViewModel(category.id, category.name, selectedCategoryIds.contains(category.id))
            }
            if (itemBirthdayDelights.isNotEmpty()) {
                viewModels.add(
                    BirthdayDelightFilterViewModel(order, it.key, title, itemBirthdayDelights.any { it.selected }, itemBirthdayDelights)
                )
            }
        }

        return viewModels
    }

    fun displayFilters(yearRoundOffers: List<PrivilegeMerchant>,
                       categoryMap: LinkedHashMap<String, ArrayList<Category>>,
                       malls: List<Mall>,
                       selectedCategoryIds: List<Int>,
                       selectedMallIds: List<Int>) {

        // Throws NullPointerException if setView was never called or if the view has been
        // garbage-collected.
        view!!.get()!!.displayResultCount(yearRoundOffers.size.toString())

        view!!.get()!!.displayFilters(buildViewModels(categoryMap, malls, selectedCategoryIds, selectedMallIds))
    }

    fun setView(viewBirthdayDelight: BirthdayDelightFilterView) {
        view = WeakReference(viewBirthdayDelight)
    }

}
