/*
 * Turns a shopping cart model into display-ready view models for the shopping bag screen and
 * relays loading, error and navigation outcomes to a view held through a weak reference. setView
 * must run before any other method: most methods dereference the reference with !! and throw if it
 * is unset or the view was collected, while the last three use safe calls and do nothing then.
 * setShoppingBag is the main path; it hides loading, then builds the summary through
 * buildViewModel, which calls buildItemViewModels for the rows, or passes null when the cart has
 * no id.
 */
package com.valmera.projectsea.core.store.shoppingbag

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.common.model.StoreShoppingBagLineItem
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import kotlin.math.abs

class StoreShoppingBagPresenter : LoadDataPresenter {

    /**
     * Weak so the presenter does not keep the view alive; null until setView is called.
     */
    private var viewRef: WeakReference<StoreShoppingBagView>? = null

    /**
     * Hides loading before reporting so the spinner never stays over the error.
     */
    override fun onFail(error: Error) {
        viewRef!!.get()!!.hideLoading()
        viewRef!!.get()!!.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef!!.get()!!.hideLoading()
        viewRef!!.get()!!.onAppUpdate(appUpdate)
    }

    /**
     * Every money field goes through convertToCurrencyString with two decimals and is inserted
     * into the shared price format; a null amount inserts an empty string, so the label still
     * renders without a value. K dollar visibility depends only on userMemberCode being one of the
     * four listed codes, and onActionItemId and updateCartError only reach the item rows.
     */
    private fun buildViewModel(userMemberCode: String, storeShoppingCart: StoreShoppingCart, onActionItemId: Int, updateCartError: Error?) = StoreShoppingBagViewModel(
        useKDollarAmount = if (storeShoppingCart.useKDollar != null && storeShoppingCart.useKDollar!! > 0) {
            val priceFormat = ResUtil.getString("v3_k11_store_common_product_item_lbl_price")
            val priceFormatWithValue = convertToCurrencyString(
                    storeShoppingCart.useKDollar!!.toDouble(), 2, true)
            val text = String.format(priceFormat, priceFormatWithValue ?: "")
            // A blank formatted result yields "" rather than a bare "- " prefix.
            if (text.isBlank()) "" else "- $text"
        } else "",
        promoCodeDiscount = if (storeShoppingCart.promoCode != null && storeShoppingCart.promoCodeDiscount != null) {
            val priceFormat = ResUtil.getString("v3_k11_store_common_product_item_lbl_price")
            val priceFormatWithValue = convertToCurrencyString(
                    abs(storeShoppingCart.promoCodeDiscount!!), 2, true)
            val text = String.format(priceFormat, priceFormatWithValue ?: "")
            if (text.isBlank()) "" else "- $text"
        } else "",
        total = storeShoppingCart.paymentTotal?.toDouble(),
        totalAmount = String.format(
                ResUtil.getString("v3_k11_store_shopping_bag_lbl_total_amount"),
                storeShoppingCart.lineItemQuantities,
                String.format(
                        ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                        storeShoppingCart.paymentTotal?.let {
                            // Combines the line item count with the formatted payment total; a
                            // null paymentTotal leaves the price part empty.
                            convertToCurrencyString(
                                    it, 2, true)
                        } ?: "")
        ),
        subtotalLabel = String.format(
                ResUtil.getString("v3_k11_store_shopping_bag_lbl_subtotal"),
                storeShoppingCart.lineItemQuantities
        ),
        subtotalAmount = String.format(
                ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                storeShoppingCart.itemsTotal?.let { convertToCurrencyString(it, 2, true) } ?: ""),
        shippingCost = String.format(
                ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                storeShoppingCart.deliveryFee?.let { convertToCurrencyString(it, 2, true) } ?: ""),
        isShowShippingCost = storeShoppingCart.deliveryFee != null,
        specialOfferMap = emptyMap(),
        selectedItemQuantity = storeShoppingCart.lineItemQuantities ?: 1,
        shoppingBagItemList = buildItemViewModels(storeShoppingCart.lineItemList ?: emptyList(), onActionItemId, updateCartError),
        isShowUseKDollarAmount = userMemberCode == "general" || userMemberCode == "gold" || userMemberCode == "black" || userMemberCode == "bv",
        specialOfferAmount = "",
        promoCode = storeShoppingCart.promoCode ?: "",
        showPromoCode = storeShoppingCart.promoCode != null && storeShoppingCart.promoCodeDiscount != null
    )

    /**
     * Maps each line item to a row. Missing ids become -1, missing inventory and quantity default
     * to 1, and a missing selection flag counts as selected. Only the row whose id equals
     * onActionItemId carries updateCartError, so with onActionItemId 7 just item 7 shows the error
     * and every other row gets null.
     */
    private fun buildItemViewModels(lineItems: List<StoreShoppingBagLineItem>, onActionItemId: Int, updateCartError: Error?) = lineItems.map {
        val inventory = it.productVariant?.inventory
        // Stock overrides the product's own state: inventory 0 or -2 gives OUT_OF_STOCK, while 3
        // or null keeps the product state, and a null product state later falls back to
        // COME_BACK_SOON.
        val productState = if (inventory != null) {
            if (inventory <= 0) {
                StoreProductState.OUT_OF_STOCK
            } else {
                it.productVariant?.product?.storeProductState
            }
        } else {
            it.productVariant?.product?.storeProductState
        }
        // The variant image is preferred over the product image, then an empty string.
        StoreShoppingBagItemViewModel(
                id = it.id ?: -1,
                productVariantId = it.productVariant?.id ?: -1,
                productId = it.productVariant?.product?.id ?: -1,
                imageUrl = it.productVariant?.variantImageUrl
                        ?: (it.productVariant?.product?.imageUrl ?: ""),
                storeName = it.storeInfo?.name ?: "",
                storeId = it.storeInfo?.id,
                storeLocation = it.storeInfo?.location ?: "",
                productName = it.productVariant?.product?.name ?: "",
                brand = it.productVariant?.product?.brand ?: "",
                isSelected = it.isSelected ?: true,
                formattedOriginalPrice = String.format(
                        ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                        it.productVariant?.originalPrice?.let { convertToCurrencyString(it, 2, true) }
                                ?: ""),
                discountedPrice = it.productVariant?.discountPrice?.toDouble(),
                formattedDiscountedPrice = String.format(
                        ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                        it.productVariant?.discountPrice?.let {
                            convertToCurrencyString(
                                    it, 2, true)
                        }
                                ?: ""),
                originalPrice = it.productVariant?.originalPrice?.toDouble(),
                options = it.productVariant?.optionsText ?: "",
                allowPickup = it.productVariant?.allowPickup ?: false,
                allowDelivery = it.productVariant?.allowDelivery ?: false,
                inventory = it.productVariant?.inventory ?: 1,
                quantity = it.quantity ?: 1,
                deliveryType = it.deliveryKind,
                productState = productState ?: StoreProductState.COME_BACK_SOON,
                error = if (it.id == onActionItemId) updateCartError else null
        )
    }

    /**
     * Replaces any earlier view; must be called before the !! based methods.
     */
    fun setView(viewStore: StoreShoppingBagView) {
        this.viewRef = WeakReference(viewStore)
    }

    /**
     * True only when every item is explicitly unselected; a null isSelected counts as selected,
     * matching the row default. A null cart, a null list or an empty list also gives true.
     */
    private fun isAllItemUnselected(storeShoppingCart: StoreShoppingCart?) = storeShoppingCart?.lineItemList?.all { it.isSelected == false }
            ?: true

    fun hideLoading() {
        viewRef!!.get()!!.hideLoading()
    }

    /**
     * A null cart or one without an id is treated as empty: the view gets a null model and
     * isAllItemUnselected true.
     */
    fun setShoppingBag(userMemberCode: String, storeShoppingCart: StoreShoppingCart?, onActionItemId: Int, updateCartError: Error?) {
        viewRef!!.get()!!.hideLoading()
        if (storeShoppingCart?.id != null) {
            viewRef!!.get()!!.setShoppingBag(
                    buildViewModel(userMemberCode, storeShoppingCart, onActionItemId, updateCartError),
                    updateCartError,
                    isAllItemUnselected(storeShoppingCart))
        } else {
            viewRef!!.get()!!.setShoppingBag(null, updateCartError, true)
        }
    }

    /**
     * Unlike most outcome methods, this does not hide loading first.
     */
    fun onUpdateQuantityError() {
        viewRef!!.get()!!.onUpdateQuantityError()
    }

    fun showDeferredUpdateQuantityError(error: Error?) {
        viewRef!!.get()!!.hideLoading()
        viewRef!!.get()!!.showDeferredUpdateQuantityError(error)
    }

    /**
     * Does not hide loading; the view handles the follow-up itself.
     */
    fun onItemRemoveSuccess() {
        viewRef!!.get()!!.onItemRemoveSuccess()
    }

    /**
     * Safe calls here, so a missing or collected view makes this a no-op instead of a crash.
     */
    fun openCheckoutPage() {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.openCheckoutPage()
    }

    fun showRemoveUnavailableItemsReminder(message: String) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showRemoveUnavailableItemsReminder(message)
    }

    fun showGeneralErrorReminder(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.showGeneralErrorReminder(error)
    }
}
