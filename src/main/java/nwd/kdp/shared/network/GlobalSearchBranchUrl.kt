/*
 * Sets the branch global search path and adds keywords, page and limit as query parameters. The
 * parameters are written to the request builder captured at construction, not to the URL builder
 * passed to invoke.
 */
package nwd.kdp.shared.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class GlobalSearchBranchUrl(
    private val builder: HttpRequestBuilder,
    private val keywords: String,
    private val page: Long,
    private val limit: Long?,
) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/global_search/branch")
        builder.parameter("keywords", keywords)
        builder.parameter("page", page)
        // Ktor's parameter skips null values, so a null limit sends no limit key at all.
        builder.parameter("limit", limit)
    }
}
