/*
 * View contract for the detail page: show the view model, dial a number, and open a shop or
 * restaurant page.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.detail

import com.valmera.projectsea.core.base.LoadDataView

interface BirthdayDelightDetailView : LoadDataView {
    fun setBirthdayDelight(viewModel: BirthdayDelightDetailViewModel)
    fun callMerchant(telephoneNumber: String)
    fun openShopDetailPage(shopId: Int)
    fun openRestaurantDetailPage(restaurantId: Int)
}
