/*
 * Parcelable pair of tower id and tab key, usable as a Bundle value.
 */
package com.valmera.projectsea.events.al.nework.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALNeworkEventsListBundle(
    val towerId: String,
    val tabKey: String
) : Parcelable
