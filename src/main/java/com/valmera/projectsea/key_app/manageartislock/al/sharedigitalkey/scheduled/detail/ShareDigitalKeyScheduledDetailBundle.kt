/*
 * Packs a lockId and an id, both non-null strings, into one Parcelable value.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDigitalKeyScheduledDetailBundle(
    val lockId: String,
    val id: String
) : Parcelable{
}
