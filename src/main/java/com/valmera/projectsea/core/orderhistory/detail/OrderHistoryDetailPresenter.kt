/*
 * Turns a loaded StoreOrder into display-ready text, colours and icons for an order detail screen,
 * and passes each result to a weakly held view. Call setView first: until then, or once the view
 * has been garbage collected, every callback does nothing. Each callback hides loading before it
 * forwards an app update, an error, the built OrderHistoryDetailViewModel or a QR dialog request.
 * onComplete formats the order-level money fields and builds one item view model per line item
 * from its status and delivery kind.
 */
package com.valmera.projectsea.core.orderhistory.detail

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.StoreProductDeliveryType
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import kotlin.math.abs

class OrderHistoryDetailPresenter : LoadDataPresenter {
    /**
     * Because the reference is weak, the presenter does not stop the view from being garbage
     * collected. It stays null until setView runs.
     */
    var viewRef: WeakReference<OrderHistoryDetailView>? = null

    fun setView(view: OrderHistoryDetailView) {
        viewRef = WeakReference(view)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    /**
     * A null order only hides loading, and the view gets no onComplete call.
     */
    fun onComplete(order: StoreOrder?) {
        viewRef?.get()?.hideLoading()

        order?.let { order ->
            val shippingFree = if ((order.deliveryFee ?: -1F) < 0) {
                String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), "-")
            } else if ((order.deliveryFee ?: -1F) == 0F) {
                String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), order.deliveryFee?.convertToCurrencyString(2, true) ?: "-")
            } else {
                "+ ${String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), order.deliveryFee?.convertToCurrencyString(2, true) ?: "-")}"
            }

            // This is null when promoCodeDiscount is null, and zero is shown unsigned. Any other
            // value uses its absolute value with a "- " prefix, so -50F and 50F both give "- "
            // plus the formatted 50.
            val promotionAmount = order.promoCodeDiscount?.let { amount ->
                if (amount == 0F) {
                    String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), amount.convertToCurrencyString(2, true))
                } else {
                    "- ${String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), (abs(amount)).convertToCurrencyString(2, true) ?: "-")}"
                }
            }

            // This is null when useKDollar is null. Zero or a negative amount gives the literal
            // "0". A positive amount uses the default currency formatting and gets "-" with no
            // space, or null if the formatted text is blank.
            val rewardsAmount = order.useKDollar?.let { amount ->
                if (amount <= 0){
                    "0"
                } else {
                    val amountText = amount.convertToCurrencyString()
                    if (!amountText.isNullOrBlank()) "-$amountText" else null
                }
            }

            val statusList = ArrayList<OrderHistoryDetailItemViewModel>()
            order.lineItemList?.forEach { item ->

                val quantity = String.format(ResUtil.getString("v3_my_orders_detail_lbl_quantity_format"), item.quantity ?: 1)

                // The template is applied only when a discount price exists. Otherwise the text
                // stays empty, and the combined price/quantity text then starts with a space.
                var variantPriceText = item.productVariant?.discountPrice?.convertToCurrencyString(2, true) ?: ""
                if (variantPriceText.isNotBlank()) {
                    variantPriceText = String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), variantPriceText)
                }

                val name = item.productVariant?.product?.name ?: ""
                val variantName = item.productVariant?.optionsText ?: ""
                // A status string not listed below gives empty status text.
                val status = when (item.status) {
                    "submitted" -> {
                        ResUtil.getString("v3_my_orders_detail_lbl_status_processing")
                    }
                    "cancelled" -> {
                        ResUtil.getString("v3_my_orders_detail_lbl_status_cancelled")
                    }
                    "in_delivery" -> {
                        ResUtil.getString("v3_my_orders_detail_lbl_status_delivering")
                    }
                    "ready_for_pickup" -> {
                        // The picked-quantity suffix is added only when processedQuantity is
                        // present and above zero.
                        if (item.processedQuantity != null && item.processedQuantity!! > 0) {
                            "${ResUtil.getString("v3_my_orders_detail_lbl_status_ready_for_pickup")} ${String.format(ResUtil.getString("v3_my_orders_detail_lbl_status_ready_for_pickup_picked_quantity"), item.processedQuantity.toString())}"
                        } else {
                            ResUtil.getString("v3_my_orders_detail_lbl_status_ready_for_pickup")
                        }
                    }
                    "completed" -> {
                        ResUtil.getString("v3_my_orders_detail_lbl_status_completed")
                    }
                    else -> ""
                }
                // Completed items are brown and cancelled items are neutral. Every other status,
                // including unknown ones, is gold.
                val statusColor = if (item.status == "completed") R.color.primary_brown100 else if (item.status == "cancelled") R.color.common_neutral_3 else R.color.primary_gold100
                // Cancelled reuses the completed icon, and submitted and in_delivery share the
                // processing icon. Unknown statuses get the placeholder.
                val statusDrawable = when (item.status) {
                    "submitted" -> {
                        R.drawable.ic_status_processing
                    }
                    "in_delivery" -> {
                        R.drawable.ic_status_processing
                    }
                    "ready_for_pickup" -> {
                        R.drawable.ic_status_ready_for_pickup
                    }
                    "completed" -> {
                        R.drawable.ic_status_completed
                    }
                    "cancelled" -> {
                        R.drawable.ic_status_completed
                    }
                    else -> R.drawable.placeholder
                }

                // For self pickup, the tick pin appears only once the item is ready_for_pickup.
                val locationDrawable = when (item.deliveryKind){
                    StoreProductDeliveryType.DELIVERY -> R.drawable.ic_truck_gold
                    StoreProductDeliveryType.SELF_PICKUP -> if (item.status == "ready_for_pickup") R.drawable.ic_pin_tick else R.drawable.ic_pin_normal
                }
                // Delivery items show the order's address, and pickup items show their store's
                // location.
                val location = when (item.deliveryKind){
                    StoreProductDeliveryType.DELIVERY -> order.fullAddress ?: ""
                    StoreProductDeliveryType.SELF_PICKUP -> item.storeInfo?.location ?: ""
                }
                // status is a non-null String, so every line item is added, even one whose status
                // text is empty.
                status.let {
                    statusList.add(
                        OrderHistoryDetailItemViewModel(item.productVariant?.variantImageUrl ?: item.productVariant?.product?.imageUrl ?:"", item.storeInfo?.name ?: "", name, "$variantPriceText $quantity", variantName, status, statusColor, statusDrawable, item.status == "completed", locationDrawable, location)
                    )
                }
            }
            // The three null checks tell the view whether a delivery fee, an address and a pickup
            // code exist. lineItemQuantities fills both the bag subtotal and the order-items text.
            viewRef?.get()?.onComplete(
                OrderHistoryDetailViewModel(
                    order.orderNum ?: "",
                    String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), order.paymentTotal?.convertToCurrencyString(2, true) ?: "-"),
                    String.format(ResUtil.getString("v3_my_orders_detail_lbl_bag_subtotal"), order.lineItemQuantities?.toString() ?: "-"),
                    String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), order.itemsTotal?.convertToCurrencyString(2, true) ?: "-"),
                    shippingFree,
                    order.deliveryFee != null,
                    order.fullAddress ?: "",
                    order.contactName ?: "",
                    order.fullAddress != null,
                    order.acceptedAlcoholDisclaimer,
                    order.promoCode,
                    promotionAmount,
                    rewardsAmount,
                    order.customerRemark,
                    String.format(ResUtil.getString("v3_my_orders_detail_lbl_order_items_format"), order.lineItemQuantities?.toString() ?: "-"),
                    statusList,
                    order.pickUpCode != null
                )
            )
        }
    }

    /**
     * Loading is hidden before the view is asked to show the QR dialog.
     */
    fun showQrCodeDialog(qrCodeFilePath: String, orderNum: String) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showQrCodeDialog(qrCodeFilePath, orderNum)
    }
}
