/*
 * Collects the Koin modules this feature contributes; currently only partnersModule.
 */
package com.valmera.projectsea.partners

import org.koin.core.module.Module

object PartnersConstants {
    val modules: List<Module> = listOf(
        partnersModule
    )
}
