/*
 * Holds estate, lock, session token and fingerprint name as one Parcelable value for passing
 * between Android components.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from these constructor properties.
 */
@Parcelize
data class ALFingerPrintPlaceBundle(
    val estateId: String,
    val propertyName: String,
    val lockId: Int,
    val lockName: String,
    val token: String,
    val fingerPrintName: String
) : Parcelable
