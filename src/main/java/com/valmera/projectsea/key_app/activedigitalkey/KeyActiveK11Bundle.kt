/*
 * Holds an optional activation code as a Parcelable, defaulting to null.
 */
package com.valmera.projectsea.key_app.activedigitalkey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyActiveK11Bundle(
    val activeCode: String? = null
) : Parcelable
