/*
 * Parcelable pair of tower and event identifiers, generated by the Parcelize plugin.
 */
package com.valmera.projectsea.events.al.nework.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALNeworkEventsDetailBundle(
    val towerId: String,
    val eventId: String
): Parcelable
