/*
 * Converts the API's product response into the app's Product model, where every field except id is
 * nullable. fromResponse builds the whole object inside one runCatching, so any failure while
 * building it yields null instead of an exception. Nested objects and lists go through their own
 * from converters, and list entries those converters return null for are dropped. The variant
 * options are also split by type into colour, size and custom lists, and the contact channel
 * becomes a ContactMethod case.
 */
package com.valmera.projectsea.al_eshop.model

import com.valmera.projectsea.api.api.al.eshop.response.Product as ProductResponse

/**
 * Only id is required; any other field may be null, either because the response lacks it or
 * because its converter returned null.
 */
data class Product(
    val id: Int,
    val brand: Brand?,
    val careLabel: String?,
    val containAlcohol: Boolean?,
    val currentPrice: String?,
    val description: String?,
    val dimension: String?,
    val displayTags: List<Tag>?,
    val gender: String?,
    val madeInCountry: String?,
    val mainDisplayTag: Tag?,
    val mainImageUrl: String?,
    val name: String?,
    val originalPrice: String?,
    val packageDimension: String?,
    val productCategories: List<ProductCategory>?,
    val productMedias: List<ProductMedia>?,
    val productVariants: List<ProductVariant>?,
    val shareLink: String?,
    val shop: Shop?,
    val sizeGuide: String?,
    val sizeGuideImageUrl: String?,
    val state: State?,
    val variantOptions: List<VariantOption>?,
    val weight: String?,
    val contactMethod: ContactMethod?,
    val productColorVariantsList: List<VariantOption>?,
    val productOptionVariantsList: List<VariantOption>?,
    val productSizeVariantsList: List<VariantOption>?,
) {
    companion object {
        /**
         * Returns null when the response has no id, or when the id conversion or any nested
         * converter throws. A nested converter that only returns null blanks that field or drops
         * that list entry, and the rest of the product survives.
         */
        fun fromResponse(productResponse: ProductResponse): Product? {
            return runCatching {
                // contactMethod matches contactVia exactly: "whatsapp" gives WhatsApp,
                // "vendor_website" gives Website, and any other value or null gives null. The
                // three variant lists each convert variantOptions again and keep one VariantType,
                // so options of any other type appear only in variantOptions. A null
                // variantOptions makes all four lists null.
                Product(
                    brand = Brand.from(productResponse.brand),
                    careLabel = productResponse.careLabel,
                    containAlcohol = productResponse.containAlcohol,
                    currentPrice = productResponse.currentPrice?.toString(),
                    description = productResponse.description,
                    dimension = productResponse.dimension,
                    displayTags = productResponse.displayTags?.mapNotNull(Tag::from),
                    gender = productResponse.gender,
                    id = requireNotNull(productResponse.id).toInt(),
                    madeInCountry = productResponse.madeInCountry,
                    mainDisplayTag = Tag.from(productResponse.mainDisplayTag),
                    mainImageUrl = productResponse.mainImageUrl,
                    name = productResponse.name,
                    originalPrice = productResponse.originalPrice?.toString(),
                    packageDimension = productResponse.packageDimension,
                    productCategories = productResponse.productCategories?.mapNotNull(ProductCategory::from),
                    productMedias = productResponse.productMedias?.mapNotNull(ProductMedia::from),
                    productVariants = productResponse.productVariants?.mapNotNull(ProductVariant::from),
                    shareLink = productResponse.shareLink,
                    shop = Shop.from(productResponse.shop),
                    sizeGuide = productResponse.sizeGuide,
                    sizeGuideImageUrl = productResponse.sizeGuideImageUrl,
                    state = State.from(productResponse.state),
                    variantOptions = productResponse.variantOptions?.mapNotNull(VariantOption::from),
                    weight = productResponse.weight,
                    contactMethod = when (productResponse.contactVia) {
                        "whatsapp" -> ContactMethod.WhatsApp(productResponse.contactViaWhatsapp)
                        "vendor_website" -> ContactMethod.Website(productResponse.contactViaVendorWebsite)
                        else -> null
                    },

                    productColorVariantsList = productResponse.variantOptions
                        ?.mapNotNull(VariantOption::from)
                        ?.filter { it.variantType == VariantOption.VariantType.ColorCode },

                    productSizeVariantsList = productResponse.variantOptions
                        ?.mapNotNull(VariantOption::from)
                        ?.filter { it.variantType == VariantOption.VariantType.SizeCode },

                    productOptionVariantsList = productResponse.variantOptions
                        ?.mapNotNull(VariantOption::from)
                        ?.filter { it.variantType == VariantOption.VariantType.CustomCode },
                )
            }.getOrNull()
        }
    }

    /**
     * The payload stays nullable, so a WhatsApp or Website case can exist without its number or
     * url when the response lacks that field.
     */
    sealed class ContactMethod {
        data class WhatsApp(val number: String?) : ContactMethod()
        data class Website(val url: String?) : ContactMethod()
    }
}
