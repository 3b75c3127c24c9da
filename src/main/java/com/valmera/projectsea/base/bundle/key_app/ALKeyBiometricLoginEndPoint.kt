/*
 * Sealed set of Parcelable cases, each carrying only the values its destination needs; @Parcelize
 * generates the parcel code, and a `when` over the sealed type can cover every case.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import kotlinx.parcelize.Parcelize

sealed class ALKeyBiometricLoginEndPoint : Parcelable {
    @Parcelize
    data class UnlockArtisLock(val data: UnlockArtisLockData) : ALKeyBiometricLoginEndPoint()

    @Parcelize
    data class SetupFingerPrint(
        val estateId: String,
        val propertyName: String,
        val lockId: Int,
        val lockName: String,
        val property: ALUserProperty
    ) : ALKeyBiometricLoginEndPoint()

    @Parcelize
    data class ArtisLockManageLanding(
        val estateId: String,
        val propertyName: String,
        val isVerifyUserFromArtisLockPair: Boolean
    ) : ALKeyBiometricLoginEndPoint()
}
