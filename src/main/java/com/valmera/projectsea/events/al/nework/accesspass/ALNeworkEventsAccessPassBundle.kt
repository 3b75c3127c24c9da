/*
 * Parcelable wrapper that carries a single event item into the access-pass bottom sheet's
 * arguments.
 */
package com.valmera.projectsea.events.al.nework.accesspass

import android.os.Parcelable
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALNeworkEventsAccessPassBundle(
    val eventItem: ALNeworkMyEventItem
) : Parcelable
