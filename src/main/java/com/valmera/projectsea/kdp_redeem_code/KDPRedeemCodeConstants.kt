/*
 * Holds the redeem-code feature's route names, the success screen's argument key and the Koin
 * modules to load.
 */
package com.valmera.projectsea.kdp_redeem_code

import org.koin.core.module.Module

object KDPRedeemCodeConstants {

    object Navigation {

        object Routes {

            const val APPLY_CODE: String = "apply_code"
            const val SUCCESS: String = "success"
        }

        object RoutesArgs {

            const val SUCCESS_BUNDLE_MODEL: String = "SUCCESS_BUNDLE_MODEL"
        }
    }

    /**
     * Loading this list into Koin registers every definition in kdpRedeemCodeModules.
     */
    val modules: List<Module> = listOf(
        kdpRedeemCodeModules
    )
}
