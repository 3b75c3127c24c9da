/*
 * Lists the Koin modules the about-club feature registers; only aboutDPClubModule is included.
 */
package com.valmera.projectsea.aboutclub

import org.koin.core.module.Module

object AboutClubConstants {

    val modules: List<Module> = listOf(
        aboutDPClubModule
    )
}
