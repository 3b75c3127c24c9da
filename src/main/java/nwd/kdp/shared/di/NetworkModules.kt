/*
 * Builds four Koin modules, each registering one singleton Ktor HttpClient under its own
 * NetworkModuleQualifier, so callers choose a client by qualifier. All four are built through
 * KtorHttpClientProvider.getOkHttpClient with the same JSON settings, JSON content-type and accept
 * headers, and a base URL read from the Configuration that Koin resolves. The two ML clients add
 * KDPAppKtorApiInterceptor after BeforeApiCallInterceptor, while the two S3 clients add only
 * BeforeApiCallInterceptor. Configuration must be registered in the same Koin graph before any of
 * these clients is used.
 */
package nwd.kdp.shared.di

import com.valmera.projectsea.api.api.KtorHttpClientProvider
import com.valmera.projectsea.api.api.defaultConfigure
import com.valmera.projectsea.api.api.kdp.KDPAppKtorApiInterceptor
import com.valmera.projectsea.api.interceptor.BeforeApiCallInterceptor
import com.valmera.projectsea.api.util.installTimeout
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module

val kdpMemberMLNetworkModule: Module = module {
    // The qualifier is what tells the four definitions apart, since they all bind the same
    // HttpClient type.
    single<HttpClient>(NetworkModuleQualifier.kdpMemberML) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                // With these settings, unknown response fields are ignored and null or unknown
                // enum values for non-nullable fields with defaults fall back to those defaults.
                // Default-valued properties are still encoded, and null properties are left out
                // when encoding.
                json(Json {
                    encodeDefaults = true
                    coerceInputValues = true
                    ignoreUnknownKeys = true
                    useAlternativeNames = false
                    explicitNulls = false
                })
            }
            defaultRequest {
                // Relative request paths resolve against this base URL, so each client can only
                // reach its own host unless a request gives an absolute URL.
                url(get<Configuration>().kdpMemberMLBaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()

            // OkHttp runs application interceptors in the order they are added, so
            // BeforeApiCallInterceptor sees each request before KDPAppKtorApiInterceptor does.
            engine {
                addInterceptor(BeforeApiCallInterceptor())
                addInterceptor(KDPAppKtorApiInterceptor())
            }
        }
    }
}

val kdpContentMLNetworkModule: Module = module {
    single<HttpClient>(NetworkModuleQualifier.kdpContentML) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                json(Json {
                    encodeDefaults = true
                    coerceInputValues = true
                    ignoreUnknownKeys = true
                    useAlternativeNames = false
                    explicitNulls = false
                })
            }
            defaultRequest {
                // Same setup as the member client; only the base URL and qualifier differ.
                url(get<Configuration>().kdpContentMLBaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()
            engine {
                addInterceptor(BeforeApiCallInterceptor())
                addInterceptor(KDPAppKtorApiInterceptor())
            }
        }
    }
}

val kdpConfigS3NetworkModule: Module = module {
    single<HttpClient>(NetworkModuleQualifier.kdpConfigS3) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                json(Json {
                    encodeDefaults = true
                    coerceInputValues = true
                    ignoreUnknownKeys = true
                    useAlternativeNames = false
                    explicitNulls = false
                })
            }
            defaultRequest {
                url(get<Configuration>().kdpConfigS3BaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()
            // Unlike the ML clients, this engine gets only BeforeApiCallInterceptor.
            engine {
                addInterceptor(BeforeApiCallInterceptor())
            }
        }
    }
}

val kdpS3NetworkModule: Module = module {
    single<HttpClient>(NetworkModuleQualifier.kdpCmsS3) {
        KtorHttpClientProvider.getOkHttpClient {
            install(ContentNegotiation) {
                json(Json {
                    encodeDefaults = true
                    coerceInputValues = true
                    ignoreUnknownKeys = true
                    useAlternativeNames = false
                    explicitNulls = false
                })
            }
            defaultRequest {
                // Reads kdpS3BaseUrl, while the qualifier is kdpCmsS3, so lookups must use the
                // qualifier name rather than the URL field name.
                url(get<Configuration>().kdpS3BaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
            installTimeout()
            defaultConfigure()
            engine {
                addInterceptor(BeforeApiCallInterceptor())
            }
        }
    }
}
