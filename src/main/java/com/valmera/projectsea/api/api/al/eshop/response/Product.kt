/*
 * Holds one shop product as Gson reads it from JSON. Each @SerializedName maps a snake_case key to
 * its camelCase property. Every property is nullable, so a key that is missing or sent as JSON
 * null arrives as null, and readers must check each value before using it. The brand, shop, tags,
 * categories, media, variants and variant options are read into their own mapped types.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.common.ProductCategory
import com.valmera.projectsea.api.api.al.eshop.model.common.Tag

/**
 * Because this is a data class, equals, hashCode and copy compare or copy every property,
 * including the lists. The display and purchase window fields are typed Any?, so Gson fills them
 * with whatever JSON shape arrives: a String, a Double for a number, a map or a list. Callers must
 * check the runtime type. Prices are Doubles, so comparing current and original price exactly can
 * be thrown off by rounding.
 */
data class Product(
    @SerializedName("brand")
    val brand: Brand?,
    @SerializedName("care_label")
    val careLabel: String?,
    @SerializedName("contain_alcohol")
    val containAlcohol: Boolean?,
    @SerializedName("current_price")
    val currentPrice: Double?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dimension")
    val dimension: String?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("display_from")
    val displayFrom: Any?,
    @SerializedName("display_tags")
    val displayTags: List<Tag>?,
    @SerializedName("display_to")
    val displayTo: Any?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("made_in_country")
    val madeInCountry: String?,
    @SerializedName("main_display_tag")
    val mainDisplayTag: Tag?,
    @SerializedName("main_image_url")
    val mainImageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("original_price")
    val originalPrice: Double?,
    @SerializedName("package_dimension")
    val packageDimension: String?,
    @SerializedName("product_categories")
    val productCategories: List<ProductCategory>?,
    @SerializedName("product_medias")
    val productMedias: List<ProductMedia>?,
    @SerializedName("product_variants")
    val productVariants: List<ProductVariant>?,
    @SerializedName("purchase_from")
    val purchaseFrom: Any?,
    @SerializedName("purchase_to")
    val purchaseTo: Any?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("shop")
    val shop: Shop?,
    @SerializedName("size_guide")
    val sizeGuide: String?,
    @SerializedName("size_guide_image_url")
    val sizeGuideImageUrl: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("variant_options")
    val variantOptions: List<VariantOption>?,
    @SerializedName("weight")
    val weight: String?,

    @SerializedName("contact_via")
    val contactVia: String?,
    @SerializedName("contact_via_whatsapp")
    val contactViaWhatsapp: String?,
    @SerializedName("contact_via_vendor_website")
    val contactViaVendorWebsite: String?
)
