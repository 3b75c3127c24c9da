/*
 * Registers a single Ktor client for the K11 API on the OkHttp engine, under the k11Ktor
 * qualifier. Gson content negotiation handles request and response bodies. defaultRequest gives
 * every request a base URL and JSON Content-Type and Accept headers.
 */
package com.valmera.projectsea.api.api.k11

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.util.installTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson
import org.koin.dsl.module
import com.valmera.projectsea.api.util.apiBaseUrl

// binds the HttpClient used for the K11 API under the k11Ktor qualifier
val k11KtorApiModule = module {
    // Koin creates this client once, on first lookup, and every consumer of the k11Ktor qualifier
    // shares it.
    single(NetworkModuleQualifier.k11Ktor) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                gson {
                    setPrettyPrinting()
                }
            }
            // These defaults apply to each request unless that request sets its own URL or
            // headers.
            defaultRequest {
                url(apiBaseUrl("https://api.k11.com/"))
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }

            // timeout and default configure
            installTimeout()
            defaultConfigure()

            // OkHttp calls these interceptors in the order they are added, so
            // LogApiErrorInterceptor wraps the others and sees the final response.
            engine {
                addInterceptor(LogApiErrorInterceptor())
                addInterceptor(BeforeApiCallInterceptor())
                addInterceptor(K11KtorApiInterceptor())
                // Added last, so its header is set on the request just before it goes to the
                // network.
                addInterceptor(LoyaltyCrmEnableInterceptor())
            }
        }
    }
}
