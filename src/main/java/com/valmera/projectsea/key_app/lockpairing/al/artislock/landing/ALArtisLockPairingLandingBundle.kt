/*
 * Carries the chosen user property into the ArtisLock pairing landing screen as a parcelable
 * fragment argument.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.landing

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALArtisLockPairingLandingBundle(
    val userProperty: ALUserProperty
) : Parcelable
