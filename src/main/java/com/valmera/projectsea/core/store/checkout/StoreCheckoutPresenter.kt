/*
 * Turns a loaded shopping cart into display strings and flags for a checkout view, and passes
 * payment and order outcomes on to that view. The view is held weakly, so every call does nothing
 * if setView was never called or the view has been garbage collected. Each forwarding method hides
 * the loading indicator before it hands over its arguments. setData derives the price, promo and
 * K-dollar text, picks the payment buttons and decides whether they are enabled. It uses
 * buildItemViewModels to turn cart line items into shopping bag rows, with defaults for missing
 * fields.
 */
package com.valmera.projectsea.core.store.checkout

import com.google.android.gms.wallet.PaymentDataRequest
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreOrder
import com.valmera.projectsea.common.model.StoreShoppingBagLineItem
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.store.shoppingbag.StoreShoppingBagItemViewModel
import java.lang.ref.WeakReference

class StoreCheckoutPresenter : LoadDataPresenter {
    @JvmField
    var view: WeakReference<StoreCheckoutView>? = null

    /**
     * Hides loading first, so the indicator is not left spinning when the error is shown.
     */
    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    fun setView(view: StoreCheckoutView) {
        this.view = WeakReference(view)
    }

    fun hideLoading() {
        view?.get()?.hideLoading()
    }

    fun onConfirmOrder(order: StoreOrder?) {
        // Both values are passed through as they are and may be null if the order or the
        // "points_to_be_earned" key is missing.
        val pointsToBeEarned = order?.metaData?.get("points_to_be_earned")
        view?.get()?.hideLoading()
        view?.get()?.onConfirmOrder(order?.maskedEmail, pointsToBeEarned)
    }

    fun openCheckoutOtherPaymentPage() {
        view?.get()?.hideLoading()
        view?.get()?.openCheckoutOtherPaymentPage()
    }

    fun payByGooglePay(request: PaymentDataRequest) {
        view?.get()?.hideLoading()
        view?.get()?.payByGooglePay(request)
    }

    fun handle3dsPayment(paymentIntent: PaymentIntent) {
        view?.get()?.hideLoading()
        view?.get()?.handle3dsPayment(paymentIntent)
    }

    fun handlePromoCodeRemoved() {
        view?.get()?.hideLoading()
        view?.get()?.handlePromoCodeRemoved()
    }

    fun setData(userMemberCode: String, shoppingCart: StoreShoppingCart?, supportGooglePay: Boolean) {
        // A missing cart or fee becomes -1, which falls into the "-" branch. A zero fee is shown
        // without a sign. A positive fee such as 30 gives "+ " followed by the price label filled
        // with the currency string for 30.
        val deliveryPriceString: String = (shoppingCart?.deliveryFee ?: -1F).let {
            when {
                it < 0F -> String.format(ResUtil.getString("v3_k11_store_checkout_lbl_price"), "-")
                it == 0F -> String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                    shoppingCart?.deliveryFee?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true)
                )

                else -> {
                    val price = String.format(
                        ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                        shoppingCart?.deliveryFee?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: "-"
                    )
                    "+ $price"
                }
            }
        }

        // Null when the cart or the discount is missing. Any non-zero discount is shown by its
        // absolute value with a "- " prefix, so both -20 and 20 render as "- " plus the formatted
        // 20.
        val promoCodeDiscountString: String? = shoppingCart?.promoCodeDiscount?.let { discount ->
            if (discount == 0F) {
                String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                    discount.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true)
                )
            } else {
                val value = String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                    Math.abs(discount).convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: "-"
                )
                "- $value"
            }
        }

        // Null when the cart or useKDollar is missing. Zero or negative gives "0". A positive
        // amount is formatted without the decimal and prefix arguments used elsewhere and gets a
        // "-" with no space. A blank formatted amount yields null instead of a bare "-".
        val kDollarValueString = shoppingCart?.useKDollar?.let { kDollarDiscount ->
            if (kDollarDiscount <= 0) {
                "0"
            } else {
                val amount = kDollarDiscount.convertToCurrencyString()
                if (amount.isNullOrBlank()) {
                    null
                } else {
                    "-$amount"
                }
            }
        }

        val termContractList = ArrayList<Pair<String, String>>()

        // True only when the total is strictly above zero and Google Pay is supported. A missing
        // total counts as false. This one flag picks the terms text, the main button label and
        // whether the Google Pay button is shown.
        val isShowGooglePayAndOtherPayment = shoppingCart?.paymentTotal?.let {
            (it > 0) && supportGooglePay
        } ?: false

        val termsOfUseDescription = if (isShowGooglePayAndOtherPayment) {
            ResUtil.getString("v3_k11_store_checkout_lbl_terms_pay_with_two_buttons")
        } else {
            ResUtil.getString("v3_k11_store_checkout_lbl_terms_pay_with_one_button")
        }

        val actionButtonDescription = if (isShowGooglePayAndOtherPayment) {
            ResUtil.getString("v3_k11_store_checkout_btn_other_payment")
        } else {
            ResUtil.getString("v3_k11_store_checkout_btn_pay_now")
        }

        view?.get()?.hideLoading()
        // Pickup info is shown whenever fullAddress is null. Action buttons are enabled for pickup
        // when the contact name and number are both non-blank, or for delivery when the address is
        // non-blank. For example, an address of "" hides the pickup info yet leaves the buttons
        // disabled. invalidPromoCode is true only for the status "auto_removed". canUseKDollar is
        // true for exactly four member codes. Remarks default to an empty string.
        view?.get()?.setData(
            viewModel = StoreCheckoutViewModel(
                totalPrice = shoppingCart?.paymentTotal?.toDouble(),
                totalAmount = String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                    shoppingCart?.paymentTotal?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: "-"
                ),
                subtotalTitle = String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_subtotal"),
                    shoppingCart?.lineItemQuantities?.toString() ?: "-"
                ),
                subtotalAmount = String.format(
                    ResUtil.getString("v3_k11_store_checkout_lbl_price"),
                    shoppingCart?.itemsTotal?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: "-"
                ),
                shippingFee = deliveryPriceString,
                showShippingFee = shoppingCart?.deliveryFee != null,
                showShippingAddress = shoppingCart?.fullAddress != null,
                shippingAddress = shoppingCart?.fullAddress,
                shoppingCart?.contactName,
                showPickUpInfo = (shoppingCart?.fullAddress == null),
                pickUpName = shoppingCart?.contactName,
                pickUpTel = shoppingCart?.contactNumber,
                null,
                termContractList,
                promoCode = shoppingCart?.promoCode,
                promoCodeDiscount = promoCodeDiscountString,
                invalidPromoCode = (shoppingCart?.promoCodeStatus == "auto_removed"),
                canUseKDollar = (userMemberCode == "general"
                        || userMemberCode == "gold"
                        || userMemberCode == "black"
                        || userMemberCode == "bv"),
                useKDollarAmount = kDollarValueString,
                customerRemarks = shoppingCart?.customerRemarks ?: "",
                termsPlaceholder = termsOfUseDescription,
                actionButtonText = actionButtonDescription,
                displayGooglePayButton = isShowGooglePayAndOtherPayment,
                enableActionButtons = ((shoppingCart?.fullAddress == null) && !shoppingCart?.contactName.isNullOrBlank() && !shoppingCart?.contactNumber.isNullOrBlank())
                        || !shoppingCart?.fullAddress.isNullOrBlank()
            ),
            shoppingBagItemViewModelList = buildItemViewModels(shoppingCart?.lineItemList ?: emptyList())
        )
    }

    /**
     * Maps each line item one-to-one, in the same order, and fills defaults for missing data. Ids
     * default to -1, quantity to 1, isSelected to true, inventory to 1, and text fields to empty
     * strings. The image prefers the variant image, then the product image, then "". Prices that
     * cannot be formatted fill the price label with an empty string.
     */
    fun buildItemViewModels(lineItemList: List<StoreShoppingBagLineItem>): List<StoreShoppingBagItemViewModel> {
        return lineItemList.map { item ->
            val state = item.productVariant?.inventory
            // Zero or negative stock forces OUT_OF_STOCK whatever the product reports. Null stock
            // defers to the product's own state, and a missing state later falls back to
            // COME_BACK_SOON. For example, inventory 0 gives OUT_OF_STOCK, while inventory null
            // with no product gives COME_BACK_SOON.
            val productState = if (state != null && state <= 0) {
                StoreProductState.OUT_OF_STOCK
            } else {
                item.productVariant?.product?.storeProductState
            }
            StoreShoppingBagItemViewModel(
                id = item.id ?: -1,
                productVariantId = item.productVariant?.id ?: -1,
                productId = item.productVariant?.product?.id ?: -1,
                imageUrl = item.productVariant?.variantImageUrl ?: (item.productVariant?.product?.imageUrl ?: ""),
                storeName = item.storeInfo?.name ?: "",
                brand = item.productVariant?.product?.brand ?: "",
                storeId = item.storeInfo?.id,
                storeLocation = item.storeInfo?.location ?: "",
                productName = item.productVariant?.product?.name ?: "",
                isSelected = item.isSelected ?: true,
                formattedOriginalPrice = String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), item.productVariant?.originalPrice?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: ""),
                formattedDiscountedPrice = String.format(ResUtil.getString("v3_k11_store_common_product_item_lbl_price"), item.productVariant?.discountPrice?.convertToCurrencyString(decimalPlaces = 2, currencyPrefix = true) ?: ""),
                originalPrice = item.productVariant?.originalPrice?.toDouble(),
                discountedPrice = item.productVariant?.discountPrice?.toDouble(),
                quantity = item.quantity ?: 1,
                options = item.productVariant?.optionsText ?: "",
                allowPickup = item.productVariant?.allowPickup ?: false,
                allowDelivery = item.productVariant?.allowDelivery ?: false,
                inventory = state ?: 1,
                deliveryType = item.deliveryKind,
                productState = productState ?: StoreProductState.COME_BACK_SOON,
                error = null
            )
        }
    }

    /**
     * Forwards requestCode unchanged after hiding loading.
     */
    fun showAlcoholDisclaimerReminder(requestCode: Int) {
        view?.get()?.hideLoading()
        view?.get()?.showAlcoholDisclaimerReminder(requestCode)
    }
}
