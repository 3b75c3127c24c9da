/*
 * Lists the Koin modules of the management fee feature, here only managementFeeModule.
 */
package com.valmera.projectsea.managementfee

import org.koin.core.module.Module

object ManagementFeeConstants {
    val modules: List<Module> = listOf(
        managementFeeModule,
    )

}
