/*
 * Parcelable argument set carried into the display-name step; each of its fields is copied onward
 * into the scan screen's bundle.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALManageFingerPrintSetupDisplayNameBundle(
    val estateId: String,
    val propertyName: String,
    val lockId: Int,
    val lockName: String,
    val token: String,
) : Parcelable
