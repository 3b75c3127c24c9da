/*
 * Sets the mission global search path and adds keywords and page through the captured request
 * builder. Unlike the branch and offer searches, it sends no limit.
 */
package nwd.kdp.shared.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class GlobalSearchMissionUrl(
    private val builder: HttpRequestBuilder,
    private val keywords: String,
    private val page: Long,
) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/global_search/mission")
        builder.parameter("keywords", keywords)
        builder.parameter("page", page)
    }
}
