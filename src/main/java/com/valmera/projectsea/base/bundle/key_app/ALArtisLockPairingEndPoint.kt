/*
 * Describes pairing destinations as a sealed Parcelable hierarchy with a single landing case.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every case exposes estateId and propertyName, so callers can read them without a cast.
 */
sealed class ALArtisLockPairingEndPoint : Parcelable {
    abstract val estateId: Int
    abstract val propertyName: String

    @Parcelize
    data class Landing(
        override val estateId: Int,
        override val propertyName: String,
        val isVerifyUserFromArtisLockPair: Boolean
    ) : ALArtisLockPairingEndPoint()
}
