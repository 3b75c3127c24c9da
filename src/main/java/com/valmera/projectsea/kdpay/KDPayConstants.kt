/*
 * Gathers the KDPay use-case and view-model Koin modules into one list.
 */
package com.valmera.projectsea.kdpay

import org.koin.core.module.Module

object KDPayConstants {

    val modules: List<Module> = listOf(
        kdPayUseCaseModules,
        kdPayViewModelModules,
    )
}
