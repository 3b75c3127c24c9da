/*
 * Wraps the top-up auction Koin module in a list for Koin module loading.
 */
package com.valmera.projectsea.kdptopup

import org.koin.core.module.Module

object KDAuctionConstant {
    val modules: List<Module> = listOf(kdAuctionModule)
}
