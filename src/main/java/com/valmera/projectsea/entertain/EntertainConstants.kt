/*
 * Collects the entertain feature's Koin modules into one list, holding entertainModule.
 */
package com.valmera.projectsea.entertain

import org.koin.core.module.Module

object EntertainConstants {

    val modules: List<Module> = listOf(
        entertainModule
    )

}
