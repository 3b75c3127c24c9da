/*
 * Patch manifest: a list of patch items and an optional next name.
 */
package com.valmera.projectsea.base.appflow

data class OneAppAppPatch(
        val app_patches: List<OneAppAppPatchItem>,
        val next: String?
)
