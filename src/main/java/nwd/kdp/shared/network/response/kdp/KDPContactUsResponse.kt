/*
 * Holds the contact-us entries: HTML-free content text plus WhatsApp and hotline numbers. Every
 * field is optional.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/** The contact-us page's content; the page shows the first entry. */
@Serializable
data class KDPContactUsResponse(
    val data: List<KDPContactUsResponseData>? = null,
) : BaseKDPResponse() {

    /**
     * Each phone number comes as a prefix string and a number string, which arrive separately and
     * are not joined here.
     */
    @Serializable
    data class KDPContactUsResponseData(
        val content: String? = null,
        @SerialName("whatsapp_number_prefix") val whatsappNumberPrefix: String? = null,
        @SerialName("whatsapp_number") val whatsappNumber: String? = null,
        @SerialName("hotline_prefix") val hotlinePrefix: String? = null,
        val hotline: String? = null,
    )
}
