/*
 * Models the rows of a horizontal product list, where each row is either a product card parsed
 * from JSON by Gson field names or an empty skeleton placeholder. A product card keeps its prices
 * and stock state private and exposes only derived display values. The stock state wins over the
 * prices: an out-of-stock or coming-soon item shows a state message, blanks both prices, dims the
 * card and hides the tag. Otherwise the two price getters choose between a discounted pair, a
 * plain price and an unavailable text, based on isDiscounted.
 */
package com.valmera.projectsea.base.ui.eshop

import android.text.SpannableString

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStrikethroughSpan

import java.math.BigDecimal

sealed class HomeALProductForYouItem {
    companion object {
        /**
         * Gives three placeholder rows, building a new list and new Skeleton instances on every
         * call.
         */
        fun getSkeletons(): List<HomeALProductForYouItem> = listOf(Skeleton(), Skeleton(), Skeleton())

        /** The property form of getSkeletons(). */
        val skeletons: List<HomeALProductForYouItem>
            /**
             * The JVM name avoids a clash with getSkeletons(), which is the name this getter would
             * otherwise get on the JVM.
             */
            @JvmName("skeletonsOf") get() = getSkeletons()
    }

    /**
     * The secondary constructor takes, for each field, the first non-null of its two paired
     * arguments. Missing ids and colours become 0, missing texts become empty, and Double prices
     * are converted with toBigDecimal.
     */
    data class ProductForYouItem(
        @SerializedName("idProduct") val idProduct: Int,
        @SerializedName("imageUrlProduct") val imageUrlProduct: String,
        @SerializedName("nameTag") val nameTag: String,
        @SerializedName("colorNameTag") val colorNameTag: Int,
        @SerializedName("nameShop") val nameShop: String,
        @SerializedName("nameProduct") val nameProduct: String,
        @SerializedName("priceOriginal") private val priceOriginal: BigDecimal?,
        @SerializedName("priceDiscount") private val priceDiscount: BigDecimal?,
        @SerializedName("productForYouItemState") private val productForYouItemState: ProductForYouItemState?,
    ) : HomeALProductForYouItem() {
        /**
         * The form other screens build a product with: each field under their own name. A call
         * naming only the fields above takes the primary constructor.
         */
        constructor(
            idProduct: Int? = null, productId: Int? = null,
            productImageUrl: String? = null, productImage: String? = null,
            productMainDisplayTagName: String? = null, displayTag: String? = null,
            productMainDisplayTagColor: Int? = null, displayTagColor: Int? = null,
            productBrandName: String? = null, brand: String? = null,
            productTitle: String? = null, title: String? = null,
            productOriginalPrice: Double? = null, originalPrice: BigDecimal? = null,
            productDealsPrice: Double? = null, currentPrice: BigDecimal? = null,
            productForYouItemState: ProductForYouItemState? = null,
            productMainProductCardDisplayState: ProductForYouItemState? = null,
        ) : this(
            idProduct ?: productId ?: 0,
            productImageUrl ?: productImage.orEmpty(),
            productMainDisplayTagName ?: displayTag.orEmpty(),
            productMainDisplayTagColor ?: displayTagColor ?: 0,
            productBrandName ?: brand.orEmpty(),
            productTitle ?: title.orEmpty(),
            productOriginalPrice?.toBigDecimal() ?: originalPrice,
            productDealsPrice?.toBigDecimal() ?: currentPrice,
            productForYouItemState ?: productMainProductCardDisplayState,
        )

        fun hasOriginalPrice(): Boolean {
            return priceOriginal != null
        }

        /**
         * Both prices must be present, so a missing discount price never counts as a discount.
         */
        val isDiscounted: Boolean
            get() {
                // Prices are compared by value, so 10.0 and 10.00 count as the same price and
                // the item is not treated as discounted.
                return hasOriginalPrice() && priceDiscount != null && priceOriginal?.compareTo(priceDiscount) != 0
            }

        val displayPriceDiscount: SpannableString
            get() {
                // A state message replaces the price text, so both price getters return empty for
                // out-of-stock and coming-soon items.
                if (showStateMessage.isNotEmpty()) {
                    return SpannableString("")
                }
                // Any exception thrown while formatting is caught and yields an empty amount
                // instead of propagating.
                val amountDiscount = try {
                    val formattedAmount = priceDiscount.toString()
                        .convertToCurrencyStringWithOptionalTwoDecimalPoint()
                    String.format(
                        getAppString("v5_al_eshop_generic_product_price_format"),
                        formattedAmount
                    )
                } catch (e: Exception) {
                    ""
                }

                // The discount price is shown only when isDiscounted holds; for an original price
                // of 12 and a discount of 9, this returns the formatted 9.
                return if (isDiscounted) SpannableString(amountDiscount)
                else SpannableString(getAppString(""))
            }

        val displayPriceOriginal: SpannableString
            get() {
                if (showStateMessage.isNotEmpty()) {
                    return SpannableString("")
                }
                val amountOriginal = try {
                    val formattedAmount = priceOriginal.toString()
                        .convertToCurrencyStringWithOptionalTwoDecimalPoint()
                    String.format(
                        getAppString("v5_al_eshop_generic_product_price_format"),
                        formattedAmount
                    )
                } catch (e: Exception) {
                    ""
                }
                // With 12 and 9, the original price is struck through. With 10 and 10.00, or with
                // no discount price, it is shown plainly. With no original price, the unavailable
                // text is shown.
                return if (hasOriginalPrice() && isDiscounted) SpannableString(
                    amountOriginal.toStrikethroughSpan(amountOriginal)
                )
                else if (hasOriginalPrice() && !isDiscounted) SpannableString(amountOriginal)
                else SpannableString(getAppString("v5_al_eshop_generic_product_price_unavailable"))
            }

        val showStateMessage: SpannableString
            get() {
                // Only OUT_STOCK and COME_BACK_SOON produce a message; any other state, including
                // null, gives an empty string that lets the prices show.
                return when (productForYouItemState) {
                    ProductForYouItemState.OUT_STOCK -> SpannableString(getAppString("v5_al_eshop_generic_product_state_out_of_stock"))
                    ProductForYouItemState.COME_BACK_SOON -> SpannableString(getAppString("v5_al_eshop_generic_product_state_available_soon"))
                    else -> SpannableString("")
                }
            }

        /**
         * Matches exactly the states that produce a state message, so a dimmed card always carries
         * one.
         */
        val isShowDimLayer: Boolean
            get() {
                return productForYouItemState == ProductForYouItemState.OUT_STOCK
                        || productForYouItemState == ProductForYouItemState.COME_BACK_SOON
            }

        /**
         * The tag appears only when it has a name and the card is not in one of the two dimmed
         * states.
         */
        val isShowItemTag: Boolean
            get() = nameTag.isNotEmpty() && productForYouItemState != ProductForYouItemState.OUT_STOCK &&
                    productForYouItemState != ProductForYouItemState.COME_BACK_SOON
    }

    /**
     * Carries no data and only marks a placeholder row.
     */
    class Skeleton : HomeALProductForYouItem()
}
