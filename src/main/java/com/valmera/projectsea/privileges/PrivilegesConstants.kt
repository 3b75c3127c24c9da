package com.valmera.projectsea.privileges

import com.valmera.projectsea.privileges.al.alPrivilegesModule
import org.koin.core.module.Module

object PrivilegesConstants {

    /**
     * Privileges' Koin modules, gathered so they can be loaded as one list.
     */
    val modules: List<Module> = listOf(
        alPrivilegesModule
    )

}
