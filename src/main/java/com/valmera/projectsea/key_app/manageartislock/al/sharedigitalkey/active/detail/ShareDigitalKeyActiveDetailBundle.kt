/*
 * Carries an id and a lockId together as a Parcelable, through code generated by @Parcelize.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDigitalKeyActiveDetailBundle(
  val id: String,
  val lockId: String
) : Parcelable
