/*
 * Gathers the account and QR code Koin modules into one list so they can be loaded together.
 */
package com.valmera.projectsea.general.kdp

import com.valmera.projectsea.general.kdp.account.kdpAccountModule
import com.valmera.projectsea.general.kdp.qrcode.kdpQRCodeModule
import org.koin.core.module.Module

object KDPGeneralConstants {

    val modules: List<Module> = listOf(
        kdpAccountModule,
        kdpQRCodeModule
    )
}
