/*
 * Groups this feature's modules into one list, which holds only assetRegisterModule.
 */
package com.valmera.projectsea.assetregister

object AssetRegisterConstants {
    val modules = listOf(
        assetRegisterModule
    )
}
