/*
 * Registers a Koin singleton Ktor client under the configS3 qualifier, aimed at a settings host,
 * with Gson content negotiation, timeouts and an OkHttp interceptor that logs API errors. Two
 * ApiClient extensions then make GET requests through configS3hHttpClient. downloadAsset returns
 * raw bytes, or null on failure. getAppPatch fetches a versioned patch and wraps the parsed
 * AppPatchV2 or the handled error in Result.
 */
package com.valmera.projectsea.api.api.oneApp.client

import com.valmera.projectsea.api.api.ApiClient
import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.api.oneApp.model.AppPatchV2
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.util.installTimeout
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.convertData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import io.ktor.serialization.gson.gson
import org.koin.dsl.module
import com.valmera.projectsea.api.util.apiBaseUrl

val configS3ApiModule = module {
    // The binding type is plain HttpClient, so callers must use this qualifier to get this
    // configuration.
    single<HttpClient>(qualifier = NetworkModuleQualifier.configS3) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                gson {
                    setPrettyPrinting()
                }
            }
            defaultRequest {
                // Relative request paths, such as the one built in getAppPatch, resolve against
                // the URL that apiBaseUrl returns.
                url(apiBaseUrl("https://app-settings.example/"))
            }
            installTimeout()
            defaultConfigure()
            engine {
                addInterceptor(LogApiErrorInterceptor())
            }
        }
    }
}

internal suspend fun ApiClient.downloadAsset(assetUrl: String): ByteArray? {
    try {
        return configS3hHttpClient
            .get {
                // assetUrl is passed whole, so an absolute URL replaces the default host.
                url(assetUrl)
            }
            .body<ByteArray>()
            .convertData()
    } catch (e: Exception) {
        // Any exception, including a network or body-conversion failure, is logged and turned into
        // null instead of being thrown.
        AppLogger.e(e)
        return null
    }
}

internal suspend fun ApiClient.getAppPatch(
    version: String,
): Result<AppPatchV2> {
    return try {
        val response = configS3hHttpClient.get {
            url {
                // The version is put into the path as given, so "3.1" requests v2_app_patches/3.1
                // on the default host.
                path("v2_app_patches/$version")
            }
            contentType(ContentType.Application.Json)
        }.body<AppPatchV2>()
        Result.OnSuccess(response)
    } catch (e: Exception) {
        // Failures are converted by BasicErrorHandler and returned as OnError, so callers branch
        // on Result instead of catching.
        Result.OnError(BasicErrorHandler().extraError(e))
    }
}
