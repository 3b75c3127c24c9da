/*
 * Wraps a pairing end point in a Parcelable so the pairing flow can receive it through fragment
 * arguments.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.key_app.ALArtisLockPairingEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingBundle(
    val endPoint: ALArtisLockPairingEndPoint
) : Parcelable
