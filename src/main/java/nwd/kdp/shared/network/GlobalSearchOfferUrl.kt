/*
 * Sets the offer global search path and adds keywords, page and an optional limit, plus two
 * feature flags taken from the system variables. The flags are read on each invoke, so they
 * reflect the variables at the time the request is built.
 */
package nwd.kdp.shared.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import nwd.kdp.shared.di.KMMVariablesHandler

internal class GlobalSearchOfferUrl(
    private val builder: HttpRequestBuilder,
    private val keywords: String,
    private val page: Long,
    private val limit: Long?,
) :
    (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/global_search/offer")
        builder.parameter("keywords", keywords)
        builder.parameter("page", page)
        // A null limit is skipped by parameter, so the key is left out.
        builder.parameter("limit", limit)
        // Booleans are sent as "1" or "0"; for example, a false kdTopUpEnable sends
        // kd_top_up_enable=0.
        builder.parameter(
            "kd_top_up_enable",
            if (KMMVariablesHandler.getSystemVariablesWithDefaults().kdTopUpEnable) "1" else "0",
        )
        builder.parameter(
            "kd_eshop_enable",
            if (KMMVariablesHandler.getSystemVariablesWithDefaults().kdEshopEnable) "1" else "0",
        )
    }
}
