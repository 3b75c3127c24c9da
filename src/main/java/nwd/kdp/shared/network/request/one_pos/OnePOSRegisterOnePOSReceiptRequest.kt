package nwd.kdp.shared.network.request.one_pos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One-POS receipt registration request payload
 */
@Serializable
data class OnePOSRegisterOnePOSReceiptRequest(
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
)
