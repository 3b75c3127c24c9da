/*
 * Serializable request body pairing a reference number with platform, app version, language and
 * mall code, sent as JSON with snake_case keys.
 */
package nwd.kdp.shared.network.request.k11

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, kotlinx.serialization leaves out properties still at their default values (bundle,
 * mall_code, support_onepos) unless the Json instance sets encodeDefaults.
 */
@Serializable
data class K11RegisterPOSReceiptRequest(
    val bundle: String = "kdp",

    val platform: String,

    @SerialName("app_version")
    val appVersion: String,

    @SerialName("lang")
    val language: String,

    @SerialName("mall_code")
    val mallCode: String = "HK01",

    @SerialName("ref_no")
    val refNo: String,

    @SerialName("support_onepos")
    val supportOnepos: String = "1",
)
