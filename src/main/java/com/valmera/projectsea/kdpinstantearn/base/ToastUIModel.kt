/*
 * Pairs a toast's title text with an image asset for its icon.
 */
package com.valmera.projectsea.kdpinstantearn.base

import com.valmera.projectsea.base.appflow.AssetFile

data class ToastUIModel(
    val title: String,
    val icon: AssetFile.Image
)
