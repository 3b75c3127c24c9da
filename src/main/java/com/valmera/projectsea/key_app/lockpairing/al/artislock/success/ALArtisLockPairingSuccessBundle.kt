/*
 * Parcelable argument that carries the paired lock's optional id and its name to the success
 * screen.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingSuccessBundle(
    val lockId: Int?,
    val lockName: String
) : Parcelable
