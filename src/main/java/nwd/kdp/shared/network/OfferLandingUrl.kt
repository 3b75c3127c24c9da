/*
 * Sets the offer landing path and writes channel, the two enable flags and an optional tier code
 * straight onto the URL builder's parameters. The flags come from the constructor rather than the
 * system variables, each sent as "1" or "0"; for example, a true topUpEnable gives
 * kd_top_up_enable=1.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class OfferLandingUrl(
    private val topUpEnable: Boolean,
    private val eshopEnable: Boolean,
    private val tierCode: String?,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/offer_landing")
        urlBuilder.parameters.append("channel", "KDP")
        urlBuilder.parameters.append("kd_top_up_enable", if (topUpEnable) "1" else "0")
        urlBuilder.parameters.append("kd_eshop_enable", if (eshopEnable) "1" else "0")
        // tier_code is appended only when it is non-null.
        if (tierCode != null) {
            urlBuilder.parameters.append("tier_code", tierCode)
        }
    }
}
