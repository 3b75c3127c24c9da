/*
 * Replaces the request URL's path with v1/register_spendings/terms when invoked as a two-builder
 * function.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

object TermsPath : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.path("v1/register_spendings/terms")
    }
}
