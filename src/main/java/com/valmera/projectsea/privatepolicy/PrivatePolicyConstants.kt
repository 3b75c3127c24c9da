/*
 * Groups string keys with the Koin module list for this feature, which holds only
 * privatePolicyModule.
 */
package com.valmera.projectsea.privatepolicy

import org.koin.core.module.Module

object PrivatePolicyConstants {

    const val KEY_K11 = "k11"
    const val KEY_KDP = "kdp"
    const val KEY_NWC = "nwc"
    const val KEY_ONE_LOGIN = "onelogin"

    val modules: List<Module> = listOf(
        privatePolicyModule
    )

}
