/*
 * Exposes the redeem feature's Koin modules as a list holding only redeemModule.
 */
package com.valmera.projectsea.redeem

import org.koin.core.module.Module

object RedeemConstants {
    val modules: List<Module> = listOf(redeemModule)
}
