/*
 * Defines the base Koin module and the order in which the app's modules are loaded. baseModule
 * supplies an app-wide coroutine scope under a qualifier, a singleton dialog manager, a new image
 * downscaling use case per injection and a singleton analytics tracker. setupKdpAppBaseKoin adds
 * each module to the global Koin context, so it must run after Koin has been started.
 */
@file:JvmName("BaseModuleKt")

package nwg.kdp.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nwd.kdp.shared.di.Configuration
import nwd.kdp.shared.di.Environment
import nwd.kdp.shared.di.VariablesStore
import nwd.kdp.shared.di.loadKoinSharedModules
import nwg.kdp.base.common.configuration.KMMSystemVariableStore
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppAnalyticsTrackerImpl
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.module.kdpAppOneLoginModule
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.usecase.DownScaleImageUseCase
import nwg.kdp.base.usecase.DownScaleImageUseCaseImpl
import nwg.kdp.base.utils.isGmsAvailable
import nwg.kdp.base.utils.isHmsAvailable
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

val baseModule = module {
    single<CoroutineScope>(qualifier = BaseModuleQualifier.appCoroutineScope) {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope and its
        // siblings, and Dispatchers.IO keeps launched work off the main thread.
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
    single<AppDialogManager> {
        OneAppDialogManagerImpl()
    }
    factory<DownScaleImageUseCase> {
        DownScaleImageUseCaseImpl()
    }
    single<AnalyticsTracker> {
        // GMS and HMS availability is read once, when the singleton is first created.
        OneAppAnalyticsTrackerImpl(
            get(),
            androidApplication().isGmsAvailable(),
            androidApplication().isHmsAvailable()
        ).also {
            // Because this is a single, initInstance runs once per Koin context.
            it.initInstance()
        }
    }
}

fun setupKdpAppBaseKoin() {
    loadKoinModules(module { single<VariablesStore> { KMMSystemVariableStore() } })
    loadKoinSharedModules()
    loadKoinModules(module { single<Configuration> { Configuration(Environment.PROD, get()) } })
    loadKoinModules(kdpAppOneLoginModule)
    loadKoinModules(baseModule)
}
