/*
 * Holds the toast's title, message and optional icon; a null icon hides it.
 */
package com.valmera.projectsea.base.ui.view

import com.valmera.projectsea.base.appflow.AssetFile

data class OneAppAlertToastDisplayModel(
    val title: String = "",
    val message: String = "",
    val icon: AssetFile.Image? = null
)
