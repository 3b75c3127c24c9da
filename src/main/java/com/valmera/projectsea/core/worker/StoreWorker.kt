/*
 * Wraps the store calls of ServerSource. Each public method passes its arguments and the caller's
 * DisposableManager to the matching ServerSource method, together with an anonymous
 * ServerCallback. On success that callback casts the BaseResponse to the response type it expects
 * and hands the needed fields to a typed callback. Failures and app-update signals go to the
 * caller unchanged. The nested interfaces define those typed callbacks, and each has the same
 * three outcomes. The two methods that return a full cart after reading or editing it also push
 * its line item quantity into the badge held by GlobalK11Data, after the caller has been notified.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants.APP_UPDATE
import com.valmera.projectsea.common.model.AboutK11Store
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreCampaign
import com.valmera.projectsea.common.model.StoreLandingMainHeader
import com.valmera.projectsea.common.model.StoreLookbook
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.model.StoreOrderRecord
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.model.StoreProductDetail
import com.valmera.projectsea.common.model.StoreShippingAddressOption
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse
import com.valmera.projectsea.common.response.StoreCampaignResponse
import com.valmera.projectsea.common.response.StoreLandingResponse
import com.valmera.projectsea.common.response.StoreLookbookResponse
import com.valmera.projectsea.common.response.StoreOrderHistoryResponse
import com.valmera.projectsea.common.response.StoreOrderResponse
import com.valmera.projectsea.common.response.StoreProductDetailResponse
import com.valmera.projectsea.common.response.StoreShippingAddressOptionResponse
import com.valmera.projectsea.common.response.StoreShoppingCartResponse
import com.valmera.projectsea.core.base.Worker

/**
 * Holds no state of its own; each method relies only on the serverSource handed to Worker, so
 * calls may run side by side without sharing data here.
 */
class StoreWorker(serverSource: ServerSource) : Worker(serverSource) {

    /**
     * Shared by applyStorePromoCode and removeStorePromoCode, which both report the cart as the
     * server returns it after the change; the cart may be null.
     */
    interface StorePromoCodeCallback {
        fun onSuccess(shoppingCart: StoreShoppingCart?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used only by updateStoreShoppingCartItem, whose success also refreshes the cart badge.
     */
    interface PostUpdateStoreShoppingCartCallback {
        fun onSuccess(shoppingCart: StoreShoppingCart?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used by getStoreShoppingCart; the cart passed to onSuccess may be null, and in that case the
     * badge is set to 0.
     */
    interface GetStoreShoppingCartCallback {
        fun onSuccess(shoppingCart: StoreShoppingCart?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Shared by confirmStoreOrder, getStoreOrderHistory, payStoreOrderSuccess and
     * payStoreOrderFail, so an implementation must handle any mix of a null order and a null
     * payment intent.
     */
    interface StoreOrderCallback {
        /**
         * The default only applies at call sites that leave paymentIntent out, as
         * getStoreOrderHistory and payStoreOrderSuccess do, so those always deliver a null payment
         * intent.
         */
        fun onSuccess(order: StoreOrder?, paymentIntent: PaymentIntent? = null)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Receives the landing response's four parts as separate nullable arguments rather than the
     * response object, so a missing section arrives as null instead of an empty list.
     */
    interface StoreLandingCallback {
        fun onSuccess(
            mainHeaders: ArrayList<StoreLandingMainHeader>?,
            recommendedProducts: ArrayList<StoreProduct>?,
            alertMessage: String?,
            aboutK11Store: ArrayList<AboutK11Store>?
        )

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used by getStoreProductDetail; the detail may be null even on success.
     */
    interface GetStoreProductDetailCallback {
        fun onSuccess(productDetail: StoreProductDetail?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used by getStoreCampaign; the campaign may be null even on success.
     */
    interface GetCampaignCallback {
        fun onSuccess(campaign: StoreCampaign?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used by getStoreLookbookDetail; the lookbook may be null even on success.
     */
    interface StoreLookbookDetailCallback {
        fun onSuccess(lookbook: StoreLookbook?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Used by getStoreMyOrderHistories; takes a read-only List, unlike the ArrayList taken by the
     * other list callbacks.
     */
    interface StoreOrderHistoryCallback {
        fun onSuccess(orderHistories: List<StoreOrderRecord>?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * Shared by getStoreCities and getStoreDistricts, which both read the options field of the
     * same response type.
     */
    interface StoreShippingAddressOptionsCallback {
        fun onSuccess(options: ArrayList<StoreShippingAddressOption>?)

        fun onFail(error: Error)

        fun onAppUpdate(appUpdate: APP_UPDATE)
    }

    /**
     * The response body is ignored, so the caller learns only whether the call succeeded, failed
     * with an Error, or asked for an app update.
     */
    fun removeStoreShoppingCartUnavailableItems(disposableManager: DisposableManager, callback: Worker.GeneralCallback) {
        serverSource.removeStoreShoppingCartUnavailableItems(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess()
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * currentTotal is sent to the server as given; success carries no data, so any mismatch can
     * reach the caller only through onFail.
     */
    fun checkStoreShoppingCart(disposableManager: DisposableManager, currentTotal: Float, callback: Worker.GeneralCallback) {
        serverSource.checkStoreShoppingCart(disposableManager, currentTotal, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess()
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Like removeStoreShoppingCartUnavailableItems, only the outcome is passed on and the response
     * body is dropped.
     */
    fun checkStoreShoppingCartUndisplayItems(disposableManager: DisposableManager, callback: Worker.GeneralCallback) {
        serverSource.checkStoreShoppingCartUndisplayItems(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess()
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * paymentToken and paymentMethod may be null and are forwarded as they are, with no check
     * here.
     */
    fun confirmStoreOrder(disposableManager: DisposableManager, currentTotal: Float, paymentToken: String?, paymentMethod: String?, callback: StoreOrderCallback) {
        serverSource.confirmStoreOrder(disposableManager, currentTotal, paymentToken, paymentMethod, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                // ServerSource must deliver a StoreOrderResponse here; any other BaseResponse
                // makes the cast throw ClassCastException inside this callback, and the caller is
                // not notified.
                val resp = response as StoreOrderResponse
                // The only StoreOrderCallback path that passes both the order and the payment
                // intent taken from the response.
                callback.onSuccess(resp.order, resp.paymentIntent)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * promoCode is passed on as given; an empty or invalid code is left for the server to reject
     * through onFail.
     */
    fun applyStorePromoCode(disposableManager: DisposableManager, promoCode: String, callback: StorePromoCodeCallback) {
        serverSource.applyStorePromoCode(disposableManager, promoCode, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShoppingCartResponse
                callback.onSuccess(resp.cart)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Unlike the other methods, this one reshapes the response into plain triples, so the caller
     * never sees the static info model types.
     */
    fun getAboutK11Store(disposableManager: DisposableManager, callback: Worker.StaticInfoListCallback) {
        serverSource.getAboutK11Store(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                // Each triple holds title, content and name in that order, the same order as the
                // entries in staticInfos.
                val infoTriples = ArrayList<Triple<String?, String?, String?>>()
                val multipleStaticInfoResponse = response as MultipleStaticInfoResponse
                multipleStaticInfoResponse.staticInfos?.forEach { staticInfo ->
                    staticInfo?.detail?.let {
                        infoTriples.add(Triple(it.title, it.content, it.name))
                    }
                }
                // If staticInfos is null the loop does nothing and an empty list is passed, never
                // null.
                callback.onSuccess(infoTriples)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * campaignId is passed on unchecked; the cast expects a StoreCampaignResponse.
     */
    fun getStoreCampaign(disposableManager: DisposableManager, campaignId: Int, callback: GetCampaignCallback) {
        serverSource.getStoreCampaign(disposableManager, campaignId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreCampaignResponse
                callback.onSuccess(resp.campaign)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * No argument beyond the manager is sent, so the cities requested do not depend on anything
     * chosen in the app.
     */
    fun getStoreCities(disposableManager: DisposableManager, callback: StoreShippingAddressOptionsCallback) {
        serverSource.getStoreCities(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShippingAddressOptionResponse
                callback.onSuccess(resp.options)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Takes no city or other filter, so nothing passed here narrows the districts returned; the
     * response type is the same one getStoreCities reads.
     */
    fun getStoreDistricts(disposableManager: DisposableManager, callback: StoreShippingAddressOptionsCallback) {
        serverSource.getStoreDistricts(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShippingAddressOptionResponse
                callback.onSuccess(resp.options)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * The cast expects a StoreLandingResponse; its four fields are forwarded without any null
     * checks or defaults.
     */
    fun getStoreLanding(disposableManager: DisposableManager, callback: StoreLandingCallback) {
        serverSource.getStoreLanding(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreLandingResponse
                callback.onSuccess(
                    resp.mainHeaders,
                    resp.recommendedProducts,
                    resp.alertMessage,
                        resp.aboutK11Store
                )
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * lookbookId is passed on unchecked; the cast expects a StoreLookbookResponse.
     */
    fun getStoreLookbookDetail(disposableManager: DisposableManager, lookbookId: Int, callback: StoreLookbookDetailCallback) {
        serverSource.getStoreLookbookDetail(disposableManager, lookbookId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreLookbookResponse
                callback.onSuccess(resp.lookbook)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Fetches a single order by orderId and reports it through StoreOrderCallback rather than
     * StoreOrderHistoryCallback, so the payment intent argument is always null.
     */
    fun getStoreOrderHistory(disposableManager: DisposableManager, orderId: Int, callback: StoreOrderCallback) {
        serverSource.getStoreOrderHistory(disposableManager, orderId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreOrderResponse
                callback.onSuccess(resp.order)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Calls serverSource.getStoreOrderHistories and passes the orderList field on, which may be
     * null.
     */
    fun getStoreMyOrderHistories(disposableManager: DisposableManager, callback: StoreOrderHistoryCallback) {
        serverSource.getStoreOrderHistories(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreOrderHistoryResponse
                callback.onSuccess(resp.orderList)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * storeProductId is passed on unchecked; the cast expects a StoreProductDetailResponse.
     */
    fun getStoreProductDetail(disposableManager: DisposableManager, storeProductId: Int, callback: GetStoreProductDetailCallback) {
        serverSource.getStoreProductDetail(disposableManager, storeProductId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreProductDetailResponse
                callback.onSuccess(resp.productDetail)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * selectAllItems is an Int passed through unchanged; its accepted values are decided by
     * ServerSource and the server.
     */
    fun getStoreShoppingCart(disposableManager: DisposableManager, selectAllItems: Int, callback: GetStoreShoppingCartCallback) {
        serverSource.getStoreShoppingCart(disposableManager, selectAllItems, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShoppingCartResponse
                callback.onSuccess(resp.cart)
                // Runs after the caller's onSuccess, so if that callback throws, the badge is not
                // updated; a null cart or null quantity sets the badge to 0.
                GlobalK11Data.updateEShopShoppingCartBadge(resp.cart?.lineItemQuantities ?: 0)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * paymentIntentId is passed on as given; the order in the response is reported and the payment
     * intent is left at its null default.
     */
    fun payStoreOrderSuccess(disposableManager: DisposableManager, paymentIntentId: String, callback: StoreOrderCallback) {
        serverSource.payStoreOrderSuccess(disposableManager, paymentIntentId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreOrderResponse
                callback.onSuccess(resp.order)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * A successful call here still means the payment failed, so onSuccess gets a null order with
     * the response's payment intent.
     */
    fun payStoreOrderFail(disposableManager: DisposableManager, paymentIntentId: String, callback: StoreOrderCallback) {
        serverSource.payStoreOrderFail(disposableManager, paymentIntentId, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreOrderResponse
                // Callers sharing StoreOrderCallback can tell this outcome from
                // payStoreOrderSuccess only by the null order.
                callback.onSuccess(null, resp.paymentIntent)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Takes no code, so it acts on whatever promo code the server holds for the cart; unlike the
     * other cart calls, the badge is left untouched.
     */
    fun removeStorePromoCode(disposableManager: DisposableManager, callback: StorePromoCodeCallback) {
        serverSource.removeStorePromoCode(disposableManager, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShoppingCartResponse
                callback.onSuccess(resp.cart)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Calls serverSource.updateShoppingCartItem with the request unchanged; the returned cart
     * reflects the server's state after the update.
     */
    fun updateStoreShoppingCartItem(disposableManager: DisposableManager, request: StoreShoppingCartRequest, callback: PostUpdateStoreShoppingCartCallback) {
        serverSource.updateShoppingCartItem(disposableManager, request, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val resp = response as StoreShoppingCartResponse
                callback.onSuccess(resp.cart)
                // Same order as in getStoreShoppingCart: the caller is notified first, then the
                // badge gets lineItemQuantities, or 0 when the cart or the count is null.
                GlobalK11Data.updateEShopShoppingCartBadge(resp.cart?.lineItemQuantities ?: 0)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }
}
