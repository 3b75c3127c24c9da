/*
 * Registers a single shared Ktor HttpClient under the alKtor qualifier. It runs on an OkHttp
 * engine that sends and accepts JSON through Gson, resolves request paths against the AL base URL,
 * applies the shared timeout and default settings, and chains the AL interceptors.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.api.k11.LoyaltyCrmEnableInterceptor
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

val alKtorApiModule = module {
    single<HttpClient>(NetworkModuleQualifier.alKtor) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                gson {
                    setPrettyPrinting()
                }
            }
            defaultRequest {
                // Relative request paths are resolved against this base URL.
                url(apiBaseUrl("https://api.example/"))
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()
            engine {
                // OkHttp runs application interceptors in the order they are added. The logging
                // and before-call interceptors see each request first and the response last, so
                // they also see the unauthorized exception thrown by AlKtorApiInterceptor.
                addInterceptor(LogApiErrorInterceptor())
                addInterceptor(BeforeApiCallInterceptor())

                addInterceptor(AlKtorApiInterceptor())
                addInterceptor(LoyaltyCrmEnableInterceptor())
            }
        }
    }
}
