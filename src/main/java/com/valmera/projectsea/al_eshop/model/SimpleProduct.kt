package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct as ApiSimpleProduct

/**
 * A product as the e-shop lists it (landing, listing, search, favourites, products for you).
 * Prices are kept as their toString text, as in Product. [isFavourite] is set by the screens from
 * the locally stored favourite ids.
 */
@Parcelize
data class SimpleProduct(
    val id: Int,
    val name: String?,
    val mainImageUrl: String?,
    val currentPrice: String?,
    val originalPrice: String?,
    val brand: Brand?,
    val mainDisplayTag: Tag?,
    val state: State?,
    val productType: ProductType? = null,
    val propertyIds: List<Int> = emptyList(),
    val isFavourite: Boolean = false,
) : Parcelable {

    /**
     * On sale when a current price is given and differs from the original price (the rule of the
     * product detail's bottom bar).
     */
    fun hasDiscountPrice(): Boolean =
        !currentPrice.isNullOrEmpty() && currentPrice != originalPrice

    /**
     * The card draws the tag from mainDisplayTag with `!!`, so it shows only when there is one
     * with a name.
     */
    fun shouldShowTag(): Boolean = !mainDisplayTag?.name.isNullOrEmpty()

    val formattedOriginalPrice: String
        get() = originalPrice?.convertToCurrencyStringWithOptionalTwoDecimalPoint().orEmpty()

    val formattedCurrentPrice: String
        get() = currentPrice?.convertToCurrencyStringWithOptionalTwoDecimalPoint().orEmpty()

    enum class State {
        Normal, ComeBackSoon, Hide, OutStock, GoOffline;

        companion object {
            /** Exact names as the server sends them (see model.State); else null. */
            fun from(data: String?): State? = entries.firstOrNull { it.name == data }
        }
    }

    /**
     * A property-exclusive product is delivered only to the properties in propertyIds.
     */
    enum class ProductType {
        Normal, PropertyExclusive;

        companion object {
            fun from(data: String?): ProductType? = entries.firstOrNull { it.name == data }
        }
    }

    companion object {
        /**
         * A product without id maps to null. The api model carries no product type or property
         * ids yet, so such products list as normal ones.
         */
        fun from(product: ApiSimpleProduct?): SimpleProduct? {
            val id = product?.id ?: return null
            return SimpleProduct(
                id = id,
                name = product.name,
                mainImageUrl = product.mainImageUrl,
                currentPrice = product.currentPrice?.toString(),
                originalPrice = product.originalPrice?.toString(),
                brand = Brand.from(product.brand),
                mainDisplayTag = Tag.from(product.mainDisplayTag),
                state = State.from(product.state)
            )
        }
    }
}
