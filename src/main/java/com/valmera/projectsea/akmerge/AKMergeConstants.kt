/*
 * Lists this feature's Koin modules, which is only akMergeModule.
 */
package com.valmera.projectsea.akmerge

object AKMergeConstants {
    val modules = listOf(akMergeModule)
}
