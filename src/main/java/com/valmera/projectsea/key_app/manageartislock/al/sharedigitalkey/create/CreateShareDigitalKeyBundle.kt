/*
 * Parcelable holder of lock ID, estate ID and property name, able to travel in an Android Bundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateShareDigitalKeyBundle(
    val lockId: String,
    val estateId: String,
    val propertyName: String,
) : Parcelable
