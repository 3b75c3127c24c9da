/*
 * Registers a single Koin HttpClient under the oneWallet qualifier, built by
 * KtorHttpClientProvider. It has Gson content negotiation, a default base URL, timeouts, the
 * shared default configuration and three OkHttp interceptors.
 */
package com.valmera.projectsea.api.api.onewallet

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.util.installTimeout
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.gson.gson
import org.koin.dsl.module
import com.valmera.projectsea.api.util.apiBaseUrl

val oneWalletApiModule = module {
    single<HttpClient>(NetworkModuleQualifier.oneWallet) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                gson {
                    // Gson here indents the JSON it writes for request bodies.
                    setPrettyPrinting()
                }
            }
            defaultRequest {
                url(apiBaseUrl("https://api.example"))
            }
            installTimeout()
            defaultConfigure()

            // Application interceptors wrap each other in the order added. LogApiErrorInterceptor
            // is outermost, and LoyaltyCrmEnableInterceptor sees the request already rewritten by
            // OneWalletInterceptor.
            engine {
                addInterceptor(LogApiErrorInterceptor())
                addInterceptor(OneWalletInterceptor())
                addInterceptor(LoyaltyCrmEnableInterceptor())
            }
        }
    }
}
