/*
 * Parcelable holder for a token, a lock's id and name, and a fingerprint's name and index.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEditFingerPrintNameBundle(
    val token: String,
    val lockId: Int,
    val lockName: String,
    val fingerPrintName: String,
    val fingerPrintIndex: Int
) : Parcelable
