/*
 * Screen events; InitData asks the view model to build the list rows once.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable

sealed class ALEshopProductNotAvailableEvent {
    data object InitData : ALEshopProductNotAvailableEvent()
}
