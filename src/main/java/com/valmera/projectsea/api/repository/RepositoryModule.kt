/*
 * Registers Koin bindings that build repository implementations and the Ktor API clients they use.
 * Every binding is a factory, so each request creates a new instance and nothing here is shared or
 * cached. Each API client picks its HttpClient by a NetworkModuleQualifier, and each repository's
 * get() calls are resolved by constructor parameter type, so each of those types must be bound
 * somewhere in the Koin graph or resolution fails at runtime.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.NetworkModuleQualifier
import com.valmera.projectsea.api.api.al.AlCouponKtorApiClient
import com.valmera.projectsea.api.api.k11.K11CouponKtorApiClient
import com.valmera.projectsea.api.api.kdp.KDPMemberKtorApiClient
import com.valmera.projectsea.api.api.kdp.content.client.KDPContentKtorApiClient
import com.valmera.projectsea.api.api.kdp.point_conversion.client.KDPPointConversionKtorApiClient
import io.ktor.client.HttpClient
import org.koin.dsl.module

val repositoryModule = module {
    factory<KDPMemberKtorApiClient> {
        // The qualifier picks one of several HttpClient bindings; an unqualified get would look
        // for a different, unnamed binding.
        val httpClient = get<HttpClient>(NetworkModuleQualifier.kdpMemberKtor)
        KDPMemberKtorApiClient(httpClient)
    }

    factory<KDPContentKtorApiClient> {
        val httpClient = get<HttpClient>(NetworkModuleQualifier.kdpContentKtor)
        KDPContentKtorApiClient(httpClient)
    }

    // Shares the HTTP client registered for KDP content.
    factory<KDPPointConversionKtorApiClient> {
        val httpClient = get<HttpClient>(NetworkModuleQualifier.kdpContentKtor)
        KDPPointConversionKtorApiClient(httpClient)
    }

    // Each get() takes its type from the matching constructor parameter, so reordering parameters
    // needs no change here.
    factory<OneAppRepository> { OneAppRepositoryImpl(get(), get(), get()) }
    factory<K11Repository> {
        // These 18 positional get() calls must match the constructor's parameter count.
        K11RepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<ALRepository> { ALRepositoryImpl(get(), get(), get(), get(), get()) }
    factory<KDPRepository> { KDPRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    factory<KdpContentRepository> { KdpContentRepositoryImpl(get()) }
    factory<KdpPointConversionRepository> { KdpPointConversionRepositoryImpl(get()) }
    factory<OneLoginRepository> { OneLoginRepositoryImpl(get(), get(), get(), get(), get()) }
    factory<AppActivityRepository> { AppActivityRepositoryImpl(get()) }
    factory<OneWalletRepository> { OneWalletRepositoryImpl() }
    // The named qualifier argument resolves an HttpClient the same way as the explicit
    // get<HttpClient>(qualifier) calls above.
    factory<K11CouponKtorApiClient> {
        K11CouponKtorApiClient(
            get(
                qualifier = NetworkModuleQualifier.k11Ktor
            )
        )
    }
    factory<AlCouponKtorApiClient> {
        AlCouponKtorApiClient(
            get(
                qualifier = NetworkModuleQualifier.alKtor
            )
        )
    }
}
