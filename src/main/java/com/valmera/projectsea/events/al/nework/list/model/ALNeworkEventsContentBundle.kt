/*
 * Parcelable holder for the tab key passed into each events content fragment.
 */
package com.valmera.projectsea.events.al.nework.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALNeworkEventsContentBundle(
    val key: String
) : Parcelable
