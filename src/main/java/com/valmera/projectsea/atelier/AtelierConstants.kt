package com.valmera.projectsea.atelier

import org.koin.core.module.Module

/**
 * A module with some dependency code constants for dependency injection and feature use.
 */
object AtelierConstants {

    /**
     * A list of the modules related to the dependency needed to be imported into koin.
     */
    val modules: List<Module> = listOf(atelierModule)

}
