/*
 * Exposes HTTP clients resolved from Koin's root scope by qualifier. Each one is looked up on
 * first use and then cached, and the synchronized lazy serialises concurrent first access.
 */
package com.valmera.projectsea.api.api

import io.ktor.client.HttpClient
import org.koin.core.component.KoinComponent

object ApiClient : KoinComponent {

    internal val configS3hHttpClient: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(
            qualifier = NetworkModuleQualifier.configS3
        )
    }


    internal val oneWalletHttpClient: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(
            qualifier = NetworkModuleQualifier.oneWallet
        )
    }
}
