/*
 * Gathers the Koin modules for the one-app consent features into one list. The private module
 * gives each reconsent manager a coroutine scope on the IO dispatcher, looked up by a named
 * qualifier.
 */
package com.valmera.projectsea.general.oneapp

import com.valmera.projectsea.general.oneapp.pipl.oneAppPIPLModule
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManagerImpl
import com.valmera.projectsea.general.oneapp.reconsent.oneAppReconsentModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

object OneAppGeneralConstants {

    private val reconsentModule = module {
        val name = named("reconsentManagerCoroutineScope")
        // Both definitions are factories, so every ReconsentManager injection builds a new manager
        // with its own new scope.
        factory<CoroutineScope>(qualifier = name) {
            CoroutineScope(Dispatchers.IO)
        }
        factory<ReconsentManager> {
            ReconsentManagerImpl(
                get<CoroutineScope>(qualifier = name)
            )
        }
    }

    val modules = listOf(
        reconsentModule,
        oneAppPIPLModule,
        oneAppReconsentModule
    )
}
