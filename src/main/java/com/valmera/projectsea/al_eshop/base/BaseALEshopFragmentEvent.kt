/*
 * Events a fragment sends to its view model's handleEvents: cart count and favourite id requests,
 * a resume signal, scroll saving, and clicks on bag, favourites and products.
 */
package com.valmera.projectsea.al_eshop.base

sealed class BaseALEshopFragmentEvent {

    data object RequestCartCountApi : BaseALEshopFragmentEvent()

    object RequestFavouriteIdListApi : BaseALEshopFragmentEvent()

    object OnExecuteResumedCallback : BaseALEshopFragmentEvent()

    data class OnSaveScrollX(
        val lastScrollX: Int,
        val key: String
    ) : BaseALEshopFragmentEvent()

    /**
     * Because it holds a lambda, two events are equal only when their action objects are equal.
     */
    data class OnClickAddToBag(
        val showPopUp: Boolean,
        val action: () -> Unit
    ) : BaseALEshopFragmentEvent()

    data class OnClickShoppingBag(
        val showPopUp: Boolean
    ) : BaseALEshopFragmentEvent()

    data class OnClickFavList(
        val showPopUp: Boolean
    ) : BaseALEshopFragmentEvent()

    data class OnClickProductFavIcon(
        val itemId: Int,
        val currentIsFavouriteState: Boolean,
        val showPopUp: Boolean
    ) : BaseALEshopFragmentEvent()
}
