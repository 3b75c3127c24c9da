/*
 * Parcelable bundle carrying lock, tab, estate and property values between landing screens.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareDigitalKeyLandingBundle(
    val lockId: Int,
    val tabKey: String,
    val estateId: String,
    val propertyName: String
) : Parcelable
