/*
 * Holds one mall record read from or written to JSON, with several name variants, a code, an id, a
 * display sequence and an email address.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object missing any key still decodes; the
 * email property is mapped from the bu_mall_email_address key.
 */
@Serializable
data class MallsItem(
    @SerialName("mall_name_tc") val mallNameTc: String? = null,
    @SerialName("mall_name_sc") val mallNameSc: String? = null,
    @SerialName("mall_code") val mallCode: String? = null,
    @SerialName("mall_name_en") val mallNameEn: String? = null,
    @SerialName("id") val id: Long? = null,
    @SerialName("display_sequence") val displaySequence: Int? = null,
    @SerialName("bu_mall_email_address") val mallEmailAddress: String? = null

)
