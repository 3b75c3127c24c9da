/*
 * Wraps deepLinkModule in a one-element list of Koin modules.
 */
package com.valmera.projectsea.deeplink

import org.koin.core.module.Module

object DeepLinkConstants {
    val modules: List<Module> = listOf(deepLinkModule)
}
