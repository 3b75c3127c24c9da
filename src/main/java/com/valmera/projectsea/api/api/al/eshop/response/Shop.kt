/*
 * Describes a shop as returned in a response: id, name, location, pickup, shipping and return
 * policy texts, delivery note and an associated mall.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Mall

/**
 * The JSON key mall binds to shopMall, so renaming the property leaves parsing unchanged but
 * editing the annotation's key does not; absent keys stay null.
 */
data class Shop (
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("pickup_policy_mall")
    val pickupPolicyMall: String? = null,

    @SerializedName("pickup_policy_clubhouse")
    val pickupPolicyClubhouse: String? = null,

    @SerializedName("shipping_policy")
    val shippingPolicy: String? = null,

    @SerializedName("delivery_note")
    val deliveryNote: String? = null,

    @SerializedName("mall")
    val shopMall: Mall? = null,

    @SerializedName("return_policy_title")
    val returnPolicyTitle: String? = null,

    @SerializedName("return_policy_content")
    val returnPolicyContent: String? = null
)
