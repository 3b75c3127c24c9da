/*
 * Holds one weekday and a changeable selection flag; Parcelable so the items can be passed in a
 * Bundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter

import android.os.Parcelable
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareKeyWeekdayItem(
    val name: Weekdays,
    var isSelected: Boolean
): Parcelable
