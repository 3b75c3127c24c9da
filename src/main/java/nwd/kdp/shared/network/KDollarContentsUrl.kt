/*
 * Points the request at the k_dollar_contents endpoint; it holds no state, so a single object is
 * reused.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal object KDollarContentsUrl : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/k_dollar_contents")
    }
}
