/*
 * Sets the progress card status path and adds the campaign codes given at construction as a
 * repeated query parameter.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

class ProgressCardStatusPath(
    private val campaignCodes: List<String>
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.path("v1/users/progress_card_status")
        // Values go into encodedParameters, so they are taken as already encoded; for example,
        // codes A and B give campaign_codes[]=A&campaign_codes[]=B.
        urlBuilder.encodedParameters.appendAll(
            "campaign_codes[]",
            campaignCodes
        )
    }
}
