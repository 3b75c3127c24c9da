/*
 * Sealed, parcelable set of settings destinations; Main is its only case.
 */
package com.valmera.projectsea.base.bundle.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SettingsEndPoint : Parcelable {
    @Parcelize
    object Main : SettingsEndPoint()
}
