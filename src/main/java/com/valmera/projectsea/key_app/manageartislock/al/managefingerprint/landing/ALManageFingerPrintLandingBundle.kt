/*
 * Bundles an estate id, property name, lock id, lock name and entry point into one Parcelable
 * value for passing through Android Bundles or Intents.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so the EntryPoint type must also be a type Parcelize can
 * write.
 */
@Parcelize
data class ALManageFingerPrintLandingBundle(
    val estateId: String,
    val propertyName: String,
    val lockId: Int,
    val lockName: String,
    val entryPoint: EntryPoint
): Parcelable
