/*
 * Parcelable holder for the five texts the pairing-failed screen shows, passed through fragment
 * arguments.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.failed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingFailedBundle(
    val title: String,
    val message: String,
    val backText: String,
    val faqText: String,
    val buttonText: String
): Parcelable
