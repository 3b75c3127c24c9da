/*
 * Registers a Koin singleton HttpClient for the content API under the kdpContentKtor qualifier, so
 * that injection points asking for that qualifier get this client. The client parses JSON with
 * Gson, starts every request from a shared base URL and JSON headers, and runs three interceptors
 * on each call.
 */
package com.valmera.projectsea.api.api.kdp.client

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.api.kdp.KDPAppKtorApiInterceptor
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.util.installTimeout
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson
import org.koin.dsl.module
import com.valmera.projectsea.api.util.apiBaseUrl

val kdpContentMLKtorApiModule = module {
    // Because this is a single, all consumers within one Koin container share this one client and
    // its connection setup.
    single<HttpClient>(NetworkModuleQualifier.kdpContentKtor) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                gson {
                    setPrettyPrinting()
                }
            }
            // Every request starts from these defaults, so callers only supply a relative path
            // such as v1/terms, which is resolved against this base URL.
            defaultRequest {
                url(apiBaseUrl("https://api.example/content/"))
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()
            // The interceptors see each call in the order they are added here.
            this.engine {
                addInterceptor(LogApiErrorInterceptor())
                addInterceptor(BeforeApiCallInterceptor())
                addInterceptor(KDPAppKtorApiInterceptor())
            }
        }
    }
}
