/*
 * Points the request at the global search keywords endpoint; it takes no parameters and holds no
 * state, so one shared object serves every call.
 */
package nwd.kdp.shared.network

import io.ktor.http.URLBuilder
import io.ktor.http.path

internal object GlobalSearchKeywordsUrl : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/global_search/keywords")
    }
}
