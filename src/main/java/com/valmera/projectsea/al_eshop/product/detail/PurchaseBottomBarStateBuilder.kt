/*
 * Builds the purchase bottom bar view state: button title keys, visibility of the two buttons,
 * contact target, price label and prices. The inputs choose one of three tiers. With both a
 * product and a selected variant, the variant's state and prices drive the result. With only a
 * product, the product's own state and prices are used. With no product, the bar is hidden. A
 * GoOffline state is only kept when the product's contact method carries a non-empty website url
 * or WhatsApp number; otherwise it downgrades to ComeBackSoon.
 */
package com.valmera.projectsea.al_eshop.product.detail

import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.Product.ContactMethod.Website
import com.valmera.projectsea.al_eshop.model.Product.ContactMethod.WhatsApp
import com.valmera.projectsea.al_eshop.model.ProductVariant
import com.valmera.projectsea.al_eshop.model.State
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailViewModel.PurchaseBottomBarViewState

internal class PurchaseBottomBarStateBuilder {
    /**
     * A selected variant without a product falls through to the final Hide branch, because both of
     * the first two branches require a product.
     */
    operator fun invoke(selectedVariant: ProductVariant?, result: Product?): PurchaseBottomBarViewState {
        return when {
            result != null && selectedVariant != null -> {
                // A variant with no state is treated as ComeBackSoon rather than hidden.
                val variantState = selectedVariant.state ?: State.ComeBackSoon
                // A sale means there is a non-empty current price that differs from the original
                // price. For example, current "80" and original "100" give true, while a null or
                // empty current price, or equal prices, give false.
                val isSale = selectedVariant.currentPrice.isNullOrEmpty().not() && selectedVariant.currentPrice != selectedVariant.originalPrice

                when (variantState) {
                    is State.ComeBackSoon -> {
                        // While the variant is coming back soon, both buttons are hidden and the
                        // label stays on the original price. The sale flag and both prices are
                        // still passed along.
                        PurchaseBottomBarViewState(
                            state = State.ComeBackSoon,
                            leftButtonTitle = "v5_al_eshop_product_details_available_soon_btn",
                            rightButtonTitle = "",
                            isLeftVisibility = false,
                            isRightVisibility = false,
                            urlOrPhoneNumber = "",
                            labelTitle = "v5_al_eshop_product_details_original_price",
                            sale = isSale,
                            originalPrice = selectedVariant.originalPrice.orEmpty(),
                            currentPrice = selectedVariant.currentPrice.orEmpty()
                        )
                    }

                    is State.Normal -> {
                        // A purchasable variant shows both buy-now and add-to-bag buttons. The
                        // label switches to the sale price key when isSale holds.
                        PurchaseBottomBarViewState(
                            state = State.Normal,
                            leftButtonTitle = "v5_al_eshop_product_details_buy_now_btn",
                            rightButtonTitle = "v5_al_eshop_product_details_add_to_bag_btn",
                            isLeftVisibility = true,
                            isRightVisibility = true,
                            urlOrPhoneNumber = "",
                            labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                            sale = isSale,
                            originalPrice = selectedVariant.originalPrice.orEmpty(),
                            currentPrice = selectedVariant.currentPrice.orEmpty()
                        )
                    }

                    is State.GoOffline -> {
                        // The when yields a Triple of title, target and resolved state. For
                        // example, a Website with url "shop" yields the vendor-website title with
                        // GoOffline, while an empty url yields the available-soon title with
                        // ComeBackSoon.
                        val (buttonTitle, urlOrPhoneNumber, state) = when (val contactMethod = result.contactMethod) {
                            is Website -> {
                                val (buttonState, title) = if (contactMethod.url.isNullOrEmpty().not()) {
                                    State.GoOffline to "v5_al_eshop_product_details_vendor_website_btn"
                                } else {
                                    State.ComeBackSoon to "v5_al_eshop_product_details_available_soon_btn"
                                }
                                // The Triple lists title first, although the Pair above lists
                                // state first, so the two orders must not be mixed up when
                                // editing.
                                Triple(title, contactMethod.url, buttonState)
                            }

                            is WhatsApp -> {
                                val (buttonState, title) = if (contactMethod.number.isNullOrEmpty().not()) {
                                    State.GoOffline to "v5_al_eshop_product_details_contact_to_purchase_btn"
                                } else {
                                    State.ComeBackSoon to "v5_al_eshop_product_details_available_soon_btn"
                                }
                                Triple(title, contactMethod.number, buttonState)
                            }

                            else -> Triple("v5_al_eshop_product_details_available_soon_btn", "", State.ComeBackSoon)
                        }
                        // The left button is always hidden here. The right button shows only when
                        // the contact method resolved to GoOffline, and the raw contact method is
                        // passed through in either outcome.
                        PurchaseBottomBarViewState(
                            state = if (state == State.GoOffline) State.GoOffline else State.ComeBackSoon,
                            leftButtonTitle = buttonTitle,
                            rightButtonTitle = "v5_al_eshop_product_details_add_to_bag_btn",
                            isLeftVisibility = false,
                            isRightVisibility = state == State.GoOffline,
                            urlOrPhoneNumber = urlOrPhoneNumber,
                            labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                            contactMethod = result.contactMethod,
                            sale = isSale,
                            originalPrice = selectedVariant.originalPrice.orEmpty(),
                            currentPrice = selectedVariant.currentPrice.orEmpty()
                        )
                    }

                    is State.OutStock -> {
                        // An out-of-stock variant reports state Normal with the sold-out title and
                        // both buttons hidden. The product-only branch below reports OutStock for
                        // the same case.
                        PurchaseBottomBarViewState(
                            state = State.Normal,
                            leftButtonTitle = "v5_al_eshop_product_details_sold_out_btn",
                            rightButtonTitle = "",
                            isLeftVisibility = false,
                            isRightVisibility = false,
                            urlOrPhoneNumber = "",
                            labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                            sale = isSale,
                            originalPrice = selectedVariant.originalPrice.orEmpty(),
                            currentPrice = selectedVariant.currentPrice.orEmpty()
                        )
                    }

                    else -> {
                        // Any other variant state yields empty titles and prices with sale false
                        // and state ComeBackSoon, though the left visibility flag stays true.
                        PurchaseBottomBarViewState(
                            state = State.ComeBackSoon,
                            leftButtonTitle = "",
                            rightButtonTitle = "",
                            isLeftVisibility = true,
                            isRightVisibility = false,
                            urlOrPhoneNumber = "",
                            labelTitle = "",
                            sale = false,
                            originalPrice = "",
                            currentPrice = ""
                        )
                    }
                }
            }

            // No variant is selected yet, so sale, prices and state all come from the product
            // itself.
            result != null -> {
                val isSale = result.currentPrice.isNullOrEmpty().not() && result.currentPrice != result.originalPrice
                when {
                    // Here the OutStock state is kept as is, with the sold-out title and no
                    // visible buttons.
                    result.state == State.OutStock -> PurchaseBottomBarViewState(
                        state = State.OutStock,
                        leftButtonTitle = "v5_al_eshop_product_details_sold_out_btn",
                        rightButtonTitle = "",
                        isLeftVisibility = false,
                        isRightVisibility = false,
                        urlOrPhoneNumber = "",
                        labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                        sale = isSale,
                        originalPrice = result.originalPrice.orEmpty(),
                        currentPrice = result.currentPrice.orEmpty()
                    )

                    // This uses the same contact-method resolution as the variant branch, driven
                    // by the product's own state.
                    result.state == State.GoOffline -> {
                        val (buttonTitle, urlOrPhoneNumber, state) = when (val contactMethod = result.contactMethod) {
                            is Website -> {
                                val (buttonState, title) = if (contactMethod.url.isNullOrEmpty().not()) {
                                    State.GoOffline to "v5_al_eshop_product_details_vendor_website_btn"
                                } else {
                                    State.ComeBackSoon to "v5_al_eshop_product_details_available_soon_btn"
                                }
                                Triple(title, contactMethod.url, buttonState)
                            }

                            is WhatsApp -> {
                                val (buttonState, title) = if (contactMethod.number.isNullOrEmpty().not()) {
                                    State.GoOffline to "v5_al_eshop_product_details_contact_to_purchase_btn"
                                } else {
                                    State.ComeBackSoon to "v5_al_eshop_product_details_available_soon_btn"
                                }
                                Triple(title, contactMethod.number, buttonState)
                            }

                            else -> Triple("v5_al_eshop_product_details_available_soon_btn", "", State.ComeBackSoon)
                        }

                        PurchaseBottomBarViewState(
                            state = if (state == State.GoOffline) State.GoOffline else State.ComeBackSoon,
                            leftButtonTitle = buttonTitle,
                            rightButtonTitle = "v5_al_eshop_product_details_add_to_bag_btn",
                            isLeftVisibility = false,
                            isRightVisibility = state == State.GoOffline,
                            contactMethod = result.contactMethod,
                            urlOrPhoneNumber = urlOrPhoneNumber,
                            labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                            sale = isSale,
                            originalPrice = result.originalPrice.orEmpty(),
                            currentPrice = result.currentPrice.orEmpty()
                        )
                    }

                    // A normal product shows both buy-now and add-to-bag buttons. A product state
                    // matching none of these checks, null included, falls to the available-soon
                    // state with both buttons hidden and the original price label.
                    result.state == State.Normal -> PurchaseBottomBarViewState(
                        state = State.Normal,
                        leftButtonTitle = "v5_al_eshop_product_details_buy_now_btn",
                        rightButtonTitle = "v5_al_eshop_product_details_add_to_bag_btn",
                        isLeftVisibility = true,
                        isRightVisibility = true,
                        urlOrPhoneNumber = "",
                        labelTitle = if (isSale) "v5_al_eshop_product_details_sale_price" else "v5_al_eshop_product_details_original_price",
                        sale = isSale,
                        originalPrice = result.originalPrice.orEmpty(),
                        currentPrice = result.currentPrice.orEmpty()
                    )

                    else -> PurchaseBottomBarViewState(
                        state = State.ComeBackSoon,
                        leftButtonTitle = "v5_al_eshop_product_details_available_soon_btn",
                        rightButtonTitle = "",
                        isLeftVisibility = false,
                        isRightVisibility = false,
                        urlOrPhoneNumber = "",
                        labelTitle = "v5_al_eshop_product_details_original_price",
                        sale = isSale,
                        originalPrice = result.originalPrice.orEmpty(),
                        currentPrice = result.currentPrice.orEmpty()
                    )
                }
            }

            else -> {
                // With no product, the state is Hide and every text and price is empty, while the
                // left visibility flag is set to true.
                PurchaseBottomBarViewState(
                    state = State.Hide,
                    leftButtonTitle = "",
                    rightButtonTitle = "",
                    isLeftVisibility = true,
                    isRightVisibility = false,
                    urlOrPhoneNumber = "",
                    labelTitle = "",
                    sale = false,
                    originalPrice = "",
                    currentPrice = ""
                )
            }
        }
    }
}
