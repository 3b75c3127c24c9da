/*
 * Registers one Koin singleton under the kdpMemberKtor qualifier: a Ktor HttpClient built by
 * KtorHttpClientProvider.getOkHttpClient, which calls back into this configuration block. The
 * block installs Gson content negotiation, sets a default base URL and JSON headers, applies the
 * shared installTimeout and defaultConfigure helpers, and adds three OkHttp interceptors.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.interceptor.LogApiErrorInterceptor
import com.valmera.projectsea.api.util.installTimeout
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson
import org.koin.dsl.module
import com.valmera.projectsea.api.util.apiBaseUrl

val kdpMemberMLKtorApiModule = module {
  // Koin's single creates the client once, when it is first resolved, and then returns that same
  // instance for every injection that uses this qualifier.
  single(qualifier = NetworkModuleQualifier.kdpMemberKtor) {
    KtorHttpClientProvider.getOkHttpClient(object :
      Function1<HttpClientConfig<OkHttpConfig>, Unit> {
        override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
          config.apply {
            install(ContentNegotiation) {
              gson {
                setPrettyPrinting()
              }
            }

            defaultRequest {
              // Request paths with no leading slash are appended to this base. A path such as
              // "info" becomes .../member/info, while a path starting with "/" replaces the
              // /member/ part.
              url(apiBaseUrl("https://app-api.example/member/"))
              contentType(ContentType.Application.Json)
              accept(ContentType.Application.Json)
            }

            installTimeout()
            defaultConfigure()

            engine {
              // OkHttp runs application interceptors in the order they are added.
              // LogApiErrorInterceptor therefore sees each request first and each response last,
              // after the other two have run.
              addInterceptor(LogApiErrorInterceptor())
              addInterceptor(BeforeApiCallInterceptor())
              addInterceptor(KDPAppKtorApiInterceptor())
            }
          }
        }
      })
  }
}
