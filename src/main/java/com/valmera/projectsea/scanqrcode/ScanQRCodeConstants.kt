/*
 * Exposes this feature's Koin modules as a list, holding only scanQRCodeModule.
 */
package com.valmera.projectsea.scanqrcode

import org.koin.core.module.Module

object ScanQRCodeConstants {
    val modules: List<Module> = listOf(scanQRCodeModule)
}
