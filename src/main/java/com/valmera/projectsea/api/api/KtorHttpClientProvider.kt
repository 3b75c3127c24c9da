/*
 * Builds OkHttp-backed Ktor clients and wires a maintenance check into them. defaultConfigure
 * installs logging and maintenancePlugin. Before each request, the plugin reads the modules that
 * setMaintenanceAppModules stored in the request attributes and passes them to
 * BeforeApiCallUtil.checkMaintenanceMode.
 */
package com.valmera.projectsea.api.api
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.interceptor.BeforeApiCallUtil
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder

object KtorHttpClientProvider {

    /**
     * The caller's block is the whole client configuration, so plugins come only from what it
     * installs, for example through defaultConfigure.
     */
    fun getOkHttpClient(
        config: HttpClientConfig<OkHttpConfig>.() -> Unit
    ): HttpClient = HttpClient(OkHttp) {
        config(this)
    }
}

val maintenancePlugin = createClientPlugin("maintenancePlugin") {
    // A request without the modules attribute still triggers the check, with an empty list.
    onRequest { request, _ ->
        BeforeApiCallUtil.checkMaintenanceMode(
            request.attributes
                .getOrNull(KtorConstant.maintenancePluginAttributeKey)
                ?.modules
                ?.toList()
                ?: emptyList()
        )
    }
}

internal fun HttpClientConfig<OkHttpConfig>.defaultConfigure() {
    engine {
        config {
            // this: OkHttpClient.Builder
        }
    }
    install(Logging) {
        logger = KtorLogger()
        // With LogLevel.NONE, KtorLogger receives no request or response output.
        level = LogLevel.NONE
    }
    install(maintenancePlugin)
}

fun HttpRequestBuilder.setMaintenanceAppModules(
    vararg modules: OneAppModule
) {
    setAttributes {
        put(KtorConstant.maintenancePluginAttributeKey, AppModules(*modules))
    }
}
