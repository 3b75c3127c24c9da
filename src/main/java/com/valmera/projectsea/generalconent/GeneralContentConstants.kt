/*
 * Collects this feature's Koin modules into one list for loading.
 */
package com.valmera.projectsea.generalconent

import org.koin.core.module.Module

object GeneralContentConstants {

    val modules: List<Module> = listOf(generalContentModule)
}
