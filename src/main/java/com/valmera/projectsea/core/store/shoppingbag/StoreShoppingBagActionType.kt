/*
 * Defines the user actions on the shopping bag as a sealed set of Parcelable types. Only ClickPlus
 * carries data, an item id.
 */
package com.valmera.projectsea.core.store.shoppingbag

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class StoreShoppingBagActionType: Parcelable {
    @Parcelize
    data class ClickPlus(val itemId: Int): StoreShoppingBagActionType()

    @Parcelize
    object ClickMinus: StoreShoppingBagActionType()

    @Parcelize
    object ClickCheckBox: StoreShoppingBagActionType()

    @Parcelize
    object ClickShippingMethod: StoreShoppingBagActionType()
}
