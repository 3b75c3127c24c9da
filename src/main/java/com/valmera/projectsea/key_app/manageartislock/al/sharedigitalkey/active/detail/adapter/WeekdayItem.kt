/*
 * Wraps a single Weekdays value as a Parcelable list item.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeekdayItem(
  val name: Weekdays
) : Parcelable
