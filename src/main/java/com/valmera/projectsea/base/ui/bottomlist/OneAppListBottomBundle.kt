/*
 * Packs a request key, a theme model and a display model into one Parcelable so they can travel
 * together in a Bundle.
 */
package com.valmera.projectsea.base.ui.bottomlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppListBottomBundle(
    val REQUEST_KEY: String,
    val themeModel: OneAppListBottomThemeModel,
    val displayModel: OneAppListBottomDisplayModel
) : Parcelable
