package com.valmera.projectsea.oneapp

import org.koin.dsl.module

/**
 * Factory definitions: each resolution runs the factory object again and returns a new instance.
 */
val appFlowModule = module(override = true) {
    // this is the resolving Scope and it holds the caller's parameters.
    factory { GuestTokenDataFactory(this, it) }
    factory { K11UserManagerActionFactory(this, it) }
    factory { K11UserManagerUseCaseFactory(this, it) }
    factory { OneAppPIPLActionFactory(this, it) }
    factory { OneAppPIPLActionUseCaseFactory(this, it) }
    // The rest of the app flow's definitions (the five above among them, hence override).
    AppFlowModuleDefinitions(this)
}
