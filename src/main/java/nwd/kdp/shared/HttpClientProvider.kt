/*
 * Builds a Ktor HttpClient on the OkHttp engine with fixed timeouts, and is deprecated in favour
 * of KtorHttpClientProvider.getOkHttpClient. Each getHttpClient call creates a new client, which
 * the caller then owns and is responsible for closing.
 */
package nwd.kdp.shared

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout

@Deprecated(
    message = "Replace HttpClientProvider().getHttpClient().config by KtorHttpClientProvider.getOkHttpClient",
    replaceWith = ReplaceWith("KtorHttpClientProvider.getOkHttpClient")
)
class HttpClientProvider {
    @Deprecated(
        message = "Replace HttpClientProvider().getHttpClient().config by KtorHttpClientProvider.getOkHttpClient",
        replaceWith = ReplaceWith("KtorHttpClientProvider.getOkHttpClient")
    )
    fun getHttpClient(): HttpClient {
        return HttpClient(OkHttp) {
            install(HttpTimeout) {
                // One 30-second limit applies to the whole request, to connecting and to gaps
                // between socket reads.
                val timeoutMillis = 30_000L
                requestTimeoutMillis = timeoutMillis
                connectTimeoutMillis = timeoutMillis
                socketTimeoutMillis = timeoutMillis
            }
        }
    }
}
