/*
 * Sets the offer detail path with the offer id and appends query parameters directly on the URL
 * builder. The channel parameter is always KDP, and tier_code is added only when one is given.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class OfferDetailUrl(
    private val offerId: String,
    private val tierCode: String?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/offer_detail/$offerId")
        urlBuilder.parameters.append("channel", "KDP")
        // When the tier code is null, the key is left out entirely rather than sent empty.
        if (tierCode != null) {
            urlBuilder.parameters.append("tier_code", tierCode)
        }
    }
}
