/*
 * Routes analytics events, purchase data and user identity to Firebase Analytics according to
 * which mobile service flags the tracker was built with. Every path reports to Firebase except
 * when HMS is available without GMS, in which case the call returns without sending anything. The
 * event overloads build a Bundle from caller lambdas before reporting. logData passes StoreOrder
 * payloads to logEShopOrder, which flattens order line items into per-item bundles and, for the
 * HMS-only path, comma-joined strings. A screen_view event sent through the single-lambda logEvent
 * also records its screen name in GlobalOneAppData.
 */
package com.valmera.projectsea.oneapp.tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticsParam
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.common.model.StoreOrder
import com.stripe.android.model.CardBrand
import timber.log.Timber

/**
 * Both availability flags are fixed at construction, so each instance routes every call the same
 * way for its whole life.
 */
class OneAppAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val isHmsAvailable: Boolean,
    private val isGmsAvailable: Boolean,
) : AnalyticsTracker {

    companion object {
        const val TAG = "AnalyticsTracker"
    }

    override fun logEvent(eventName: String, block: (bundle: Bundle) -> Unit) {
        // The bundle is filled before logging, so the debug line shows exactly the parameters that
        // are sent.
        val bundle = Bundle().apply(block)
        Timber.d("isHmsAvailable: $isHmsAvailable ,isGmsAvailable: $isGmsAvailable")
        Timber.tag(TAG).d("eventName: $eventName - bundle: ${bundle.toJsonString()}")
        // The both-available branch and the else branch do the same thing, so the event is
        // reported in every case except HMS true with GMS false.
        if (isHmsAvailable && isGmsAvailable) {
            firebaseAnalytics.logEvent(eventName, bundle)
        } else if (isHmsAvailable) {
            // HMS only: the event is not reported
        } else {
            firebaseAnalytics.logEvent(eventName, bundle)
        }
        // The screen name is stored even when the event was not reported, and becomes null if the
        // bundle has no screen_name key.
        if (eventName == "screen_view") {
            GlobalOneAppData.latestScreenName = bundle.getString("screen_name")
        }
    }

    override fun logEvent(
        eventName: String,
        bundleBase: Bundle.() -> Unit,
        bundleFirebase: Bundle.() -> Unit,
        bundleHuawei: Bundle.() -> Unit,
    ) {
        // Base parameters go in first and the service-specific lambda then writes into the same
        // bundle, so a key set by both ends with the later value. Unlike the other overload, this
        // one neither logs the bundle nor updates latestScreenName.
        val bundle = Bundle().apply(bundleBase)
        Timber.d("isHmsAvailable: $isHmsAvailable ,isGmsAvailable: $isGmsAvailable")
        when {
            // Both service are available
            isHmsAvailable && isGmsAvailable -> {
                // Report event to Firebase service
                bundle.apply(bundleFirebase)
                firebaseAnalytics.logEvent(eventName, bundle)
            }

            // Not support GMS
            isHmsAvailable -> {
                // Only the Huawei parameters are added; nothing is reported
                bundle.apply(bundleHuawei)
            }

            // HMS not available
            else -> {
                // bundleHuawei is applied only in the HMS-only branch, where nothing is reported.
                bundle.apply(bundleFirebase)
                firebaseAnalytics.logEvent(eventName, bundle)
            }
        }
    }

    override fun logEvent(event: BaseAnalyticEvent) {
        // Delegating to the single-lambda overload means a BaseAnalyticEvent named screen_view
        // also updates latestScreenName.
        logEvent(event.eventName, event.eventParam)
    }

    /**
     * itemList is empty when the order or its line item list is null.
     */
    fun logEShopOrder(
        order: StoreOrder?,
        appStyle: AppStyle,
    ) {
        // Shopping cart items.
        val itemList = order?.lineItemList?.map { lineItem ->
            Bundle().apply {
                val product = lineItem.productVariant?.product
                // Missing ids, names, brands and store ids are sent as empty strings, while a
                // missing price or quantity leaves that key out of the item bundle.
                putParamString("item_id", product?.id?.toString() ?: "")
                putParamString("item_name", product?.name ?: "")
                putParamString("item_brand", product?.brand ?: "")
                putParamString("item_category", lineItem.storeInfo?.id?.toString() ?: "")
                lineItem.productVariant?.discountPrice?.let { price ->
                    putDouble("price", price.toDouble())
                }
                // The quantity is narrowed to Int before widening to Long, so any value outside
                // the Int range is cut down to fit it first.
                lineItem.quantity?.let { quantity ->
                    putLong("quantity", quantity.toInt().toLong())
                }
            }
        } ?: emptyList()

        // Sent as a purchase event with currency always HKD and the order number passed through
        // AnalyticsTracker.truncateValue.
        logEvent(
            eventName = "purchase",
            bundleBase = {
                putParamString("transaction_id", AnalyticsTracker.truncateValue(order!!.orderNum.orEmpty()))
                putParamString("currency", "HKD")
                order.paymentTotal?.let { putDouble("value", it.toDouble()) }
                putParamString("coupon", order.promoCode.orEmpty())
                putParamString(
                    "payment_type",
                    order.paymentType?.let { paymentType ->
                        when (paymentType) {
                            // Visa, MasterCard and American Express map to their own keys, any
                            // other card brand gives an empty string, and a null paymentType is
                            // reported as Google Pay.
                            CardBrand.Visa -> AnalyticsParam.PaymentType.VISA.key
                            CardBrand.MasterCard -> AnalyticsParam.PaymentType.MASTER.key
                            CardBrand.AmericanExpress -> AnalyticsParam.PaymentType.AE.key
                            else -> ""
                        }
                    } ?: AnalyticsParam.PaymentType.GOOGLE_PAY.key,
                )
                putParamString("screen_location", appStyle.screenLocation)
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation,
                )
                order.deliveryFee?.let { putDouble("shipping_fee", it.toDouble()) }
                order.useKDollar?.let { kd -> putInt("kdp_kd", kd.toInt()) }
                order.itemsTotal?.let { value -> putDouble("value_bag_subtotal", value.toDouble()) }
                order.useKDollar?.let {
                    // This is added under the same condition as kdp_kd, so the section name
                    // appears only when useKDollar is non-null.
                    putParamString(
                        "kd_section_name",
                        "k11_eshop_ordered",
                    )
                }
            },
            bundleFirebase = {
                putParcelableArray("items", itemList.toTypedArray())
            },
            bundleHuawei = {
                putParcelableArray("items", itemList.toTypedArray())

                val itemsID = StringBuilder()
                val itemsPrice = StringBuilder()
                val itemsQuantity = StringBuilder()
                val itemsEshopID = StringBuilder()

                order!!.lineItemList?.forEach { lineItem ->
                    if (itemsID.isNotEmpty()) {
                        // A comma is prepended to all four builders only when itemsID already has
                        // text, so two items with ids 12 and 34 give items_id "12,34".
                        itemsID.append(",")
                        itemsPrice.append(",")
                        itemsQuantity.append(",")
                        itemsEshopID.append(",")
                    }
                    val product = lineItem.productVariant?.product
                    itemsID.append(product?.id?.toString().orEmpty())
                    // A missing price becomes an empty entry, so prices 99.0 and null give
                    // "99.0,".
                    itemsPrice.append((lineItem.productVariant?.discountPrice?.toDouble() ?: "").toString())
                    itemsQuantity.append((lineItem.quantity ?: "").toString())
                    itemsEshopID.append((lineItem.storeInfo?.id?.toString().orEmpty()))
                }

                putParamString("items_id", itemsID.toString())
                putParamString("items_price", itemsPrice.toString())
                putParamString("items_quantity", itemsQuantity.toString())
                putParamString("items_category", itemsEshopID.toString())

                Timber.d("purchase: itemsID: $itemsID")
                Timber.d("purchase: itemsPrice: $itemsPrice")
                Timber.d("purchase: itemsQuantity: $itemsQuantity")
                Timber.d("purchase: itemsEshopID: $itemsEshopID")
            },
        )
    }

    override fun logData(analyticsData: AnalyticsData<*>, appStyle: AppStyle) {
        // Only StoreOrder payloads produce an event, and any other data type is ignored without
        // logging.
        analyticsData.data.apply {
            when (this) {
                is StoreOrder -> logEShopOrder(this, appStyle)
            }
        }
    }

    override fun updateUserId(userId: String) {
        // An empty id is turned into null, which Firebase's setUserId treats as clearing the
        // current user id.
        val uid = if (userId.isEmpty()) null else userId
        when {
            isHmsAvailable && isGmsAvailable -> {
                // Report to Firebase service
                firebaseAnalytics.setUserId(uid)
            }

            // Not support GMS
            isHmsAvailable -> {
                // HMS only: nothing is reported
            }

            // HMS not available
            else -> {
                firebaseAnalytics.setUserId(uid)
            }
        }
    }

    /**
     * This uses the same routing rule as updateUserId, and a null propertyValue is passed through,
     * which Firebase treats as removing that property.
     */
    override fun updateUserProperty(propertyName: String, propertyValue: String?) {
        when {
            isHmsAvailable && isGmsAvailable -> {
                // Report to Firebase service
                firebaseAnalytics.setUserProperty(propertyName, propertyValue)
            }

            // Not support GMS
            isHmsAvailable -> {
                // HMS only: nothing is reported
            }

            // HMS not available
            else -> {
                firebaseAnalytics.setUserProperty(propertyName, propertyValue)
            }
        }
    }
}
