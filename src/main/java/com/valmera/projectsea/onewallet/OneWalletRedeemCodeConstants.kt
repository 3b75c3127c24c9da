/*
 * Gathers the redeem-code feature's Koin module list, its navigation route names and its route
 * argument key as shared constants.
 */
package com.valmera.projectsea.onewallet

import org.koin.core.module.Module

object OneWalletRedeemCodeConstants {

    /**
     * Holds only oneWalletRedeemCodeModules, so loading this list registers the three view models
     * and the use case factory.
     */
    val modules: List<Module> = listOf(oneWalletRedeemCodeModules)

    object Navigation {
        object Routes {
            const val APPLY_CODE = "apply_code"
            const val SUCCESS = "success"
            const val QR = "qr"
        }

        object RoutesArgs {
            const val SUCCESS_BUNDLE_MODEL = "SUCCESS_BUNDLE_MODEL"
        }
    }

}
