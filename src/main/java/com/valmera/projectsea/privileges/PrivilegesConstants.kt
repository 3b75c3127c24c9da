package com.valmera.projectsea.privileges

import org.koin.core.module.Module

object PrivilegesConstants {
    /**
     * Koin modules of the privilege screens, loaded together by MyApplication.
     */
    val modules: List<Module> = listOf(privilegesModule)
}
