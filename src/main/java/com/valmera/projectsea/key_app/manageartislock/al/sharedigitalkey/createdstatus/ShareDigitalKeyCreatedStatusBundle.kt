/*
 * Packs a key-creation status and an optional message, null by default, into a Parcelable object.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDigitalKeyCreatedStatusBundle(
    val status: KeyCreatedStatus,
    val message: String? = null
): Parcelable
