/*
 * Replaces the request URL's path with v1/register_spendings/submit when invoked as a two-builder
 * function.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

object SubmitSpendingsPath : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.path("v1/register_spendings/submit")
    }
}
