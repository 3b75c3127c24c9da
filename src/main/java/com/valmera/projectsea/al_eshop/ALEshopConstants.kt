package com.valmera.projectsea.al_eshop

import org.koin.core.module.Module

/**
 * Holds this feature's Koin modules; alEshopModule is the only entry.
 */
object ALEshopConstants {

    /**
     * register modules use for this feature
     */
    val modules: List<Module> = listOf(
        alEshopModule
    )

}
