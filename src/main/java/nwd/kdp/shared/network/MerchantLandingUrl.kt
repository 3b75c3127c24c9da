/*
 * Points the request at the version 2 merchant landing endpoint, with no parameters or state.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

object MerchantLandingUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v2/merchant_landing")
    }

}
