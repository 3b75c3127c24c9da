/*
 * Holds one merchant entry that kotlinx.serialization maps between snake_case JSON keys and Kotlin
 * properties.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object missing any of these keys
 * still decodes.
 */
@Serializable
data class MerchantsItem(

    @SerialName("name_tc")
    val nameTc: String? = null,

    @SerialName("brand_code")
    val brandCode: String? = null,

    @SerialName("name_sc")
    val nameSc: String? = null,

    @SerialName("id")
    val id: Long? = null,

    @SerialName("logo_image")
    val logoImage: String? = null,

    @SerialName("accept_online_register_spending")
    val acceptOnlineRegisterSpending: Boolean? = null,

    @SerialName("name_en")
    val nameEn: String? = null
)
