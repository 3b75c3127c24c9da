/*
 * Contract for the online store: landing, campaign, lookbook and product pages, order history,
 * districts and cities, and the shopping cart through to checkout. Cart calls cover reading the
 * cart, updating an item through a StoreShoppingCartRequest, applying or removing a promo code,
 * and checking or removing unavailable and undisplayed items. An order is confirmed with a total
 * and an optional payment token and method. Success or failure is then reported against a
 * paymentIntentId. Every method returns Unit and answers only through its ServerCallback.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.request.StoreShoppingCartRequest

interface StoreDataSource {

    fun getStoreLanding(disposableManager: DisposableManager, callback: ServerCallback)

    fun getStoreCampaign(disposableManager: DisposableManager, campaignId: Int, callback: ServerCallback)

    fun getStoreLookbookDetail(disposableManager: DisposableManager, lookbookId: Int, callback: ServerCallback)

    fun getStoreProductDetail(disposableManager: DisposableManager, storeProductId: Int, callback: ServerCallback)

    fun getAboutK11Store(disposableManager: DisposableManager, callback: ServerCallback)

    fun getStoreOrderHistories(disposableManager: DisposableManager, callback: ServerCallback)

    fun getStoreOrderHistory(disposableManager: DisposableManager, orderId: Int, callback: ServerCallback)

    fun getStoreDistricts(disposableManager: DisposableManager, callback: ServerCallback)

    fun getStoreCities(disposableManager: DisposableManager, callback: ServerCallback)

    fun getStoreShoppingCart(disposableManager: DisposableManager, selectAllItems: Int, callback: ServerCallback)

    /**
     * The total is a Float, so the amount sent is subject to binary floating-point rounding.
     */
    fun checkStoreShoppingCart(disposableManager: DisposableManager, currentTotal: Float, callback: ServerCallback)

    fun applyStorePromoCode(disposableManager: DisposableManager, promoCode: String, callback: ServerCallback)

    fun removeStorePromoCode(disposableManager: DisposableManager, callback: ServerCallback)

    fun removeStoreShoppingCartUnavailableItems(disposableManager: DisposableManager, callback: ServerCallback)

    fun updateShoppingCartItem(disposableManager: DisposableManager, request: StoreShoppingCartRequest, callback: ServerCallback)

    fun checkStoreShoppingCartUndisplayItems(disposableManager: DisposableManager, callback: ServerCallback)

    /**
     * paymentToken and paymentMethod may be null. currentTotal is the same kind of Float total
     * that checkStoreShoppingCart takes.
     */
    fun confirmStoreOrder(disposableManager: DisposableManager, currentTotal: Float,
                          paymentToken: String?, paymentMethod: String?, callback: ServerCallback)

    fun payStoreOrderSuccess(disposableManager: DisposableManager, paymentIntentId: String, callback: ServerCallback)

    fun payStoreOrderFail(disposableManager: DisposableManager, paymentIntentId: String, callback: ServerCallback)

}
