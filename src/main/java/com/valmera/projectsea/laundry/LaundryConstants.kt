/*
 * Exposes laundryModule as this feature's list of Koin modules.
 */
package com.valmera.projectsea.laundry

import org.koin.core.module.Module

object LaundryConstants {

    val modules: List<Module> = listOf(laundryModule)

}
