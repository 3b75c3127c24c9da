/*
 * Gathers this feature's Koin modules, here only tandcModule, into one list.
 */
package com.valmera.projectsea.tandc

import org.koin.core.module.Module

object TandCConstants {

    val modules: List<Module> = listOf(
        tandcModule
    )

}
