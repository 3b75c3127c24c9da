/*
 * Gives shared code one place to get the Configuration and four HttpClient instances, each chosen
 * by a NetworkModuleQualifier and resolved from Koin only on first access.
 */
package nwd.kdp.shared.network

import io.ktor.client.HttpClient
import nwd.kdp.shared.di.Configuration
import nwd.kdp.shared.di.NetworkModuleQualifier
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ApiClient: KoinComponent {
    // Lazy inject HttpClient
    private val kdpMemberMLClient: Lazy<HttpClient> = inject<HttpClient>(qualifier = NetworkModuleQualifier.kdpMemberML)
    private val kdpContentMLClient: Lazy<HttpClient> = inject<HttpClient>(qualifier = NetworkModuleQualifier.kdpContentML)
    private val kdpCmsS3Client: Lazy<HttpClient> = inject<HttpClient>(qualifier = NetworkModuleQualifier.kdpCmsS3)
    private val kdpConfigS3Client: Lazy<HttpClient> = inject<HttpClient>(qualifier = NetworkModuleQualifier.kdpConfigS3)
    private val configurationLazy: Lazy<Configuration> = inject<Configuration>()

    /**
     * Each getter calls .value, so Lazy resolves once and later reads return the cached instance.
     */
    internal val configuration get() = configurationLazy.value
    internal val kdpMemberMLHttpClient get() = kdpMemberMLClient.value
    internal val kdpContentMLHttpClient get() = kdpContentMLClient.value
    internal val kdpCmsS3HttpClient get() = kdpCmsS3Client.value
    internal val kdpConfigS3HttpClient get() = kdpConfigS3Client.value
}
