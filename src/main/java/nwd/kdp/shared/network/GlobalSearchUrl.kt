/*
 * Sets the general global search path and adds the keywords, the top-up flag and the e-shop flag
 * as query parameters. Each flag is written as "1" or "0" from the system variables when invoke
 * runs, and every parameter goes through the captured request builder.
 */
package nwd.kdp.shared.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path
import nwd.kdp.shared.di.KMMVariablesHandler

class GlobalSearchUrl(
    private val builder: HttpRequestBuilder,
    private val keywords: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, baseUrlBuilder: URLBuilder) {
        urlBuilder.path("v1/global_search")
        builder.parameter("keywords", keywords)
        // The system variables are fetched separately for each flag, so each call reads them
        // twice.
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
