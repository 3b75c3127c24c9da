/*
 * Carries an optional activation code as a Parcelable so it can be passed in a Bundle.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyActiveKLS83Bundle(
    val activeCode: String? = null,
) : Parcelable
