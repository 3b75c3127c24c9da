/*
 * Lists the admin feature's Koin modules, here only alNeworkAdminModule.
 */
package com.valmera.projectsea.admin

import com.valmera.projectsea.admin.al.nework.alNeworkAdminModule

object AdminConstants {
    val modules = listOf(alNeworkAdminModule)
}
