package nwd.kdp.shared.di

import org.koin.core.context.loadKoinModules

// Starts Koin with an empty configuration
fun startKoin() {
    org.koin.core.context.startKoin { }
}

// Loads the shared network modules
fun loadKoinSharedModules() {
    // loadKoinModules needs a running Koin context, so startKoin must be called first.
    loadKoinModules(
        listOf(
            kdpMemberMLNetworkModule,
            kdpContentMLNetworkModule,
            kdpConfigS3NetworkModule,
            kdpS3NetworkModule
        )
    )
}
