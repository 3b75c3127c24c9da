/*
 * Models, as a closed set of Parcelable variants, where a reconsent flow was entered from, so a
 * receiver can match on it exhaustively and read each variant's request code and user data.
 */
package com.valmera.projectsea.base.bundle.reconsent

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import kotlinx.parcelize.Parcelize

sealed class OneAppReconsentEntryPoint : Parcelable {
    /**
     * Each login variant overrides requestCode as a constructor property because Parcelize writes
     * only primary-constructor properties.
     */
    sealed class Login(open val requestCode: Int) : OneAppReconsentEntryPoint() {
        @Parcelize
        data class OneID(
            override val requestCode: Int,
            val userData: OneLoginUser?,
            val kdpUser: KDPUser?
        ) : Login(requestCode)

        @Parcelize
        data class KDP(override val requestCode: Int, val userData: KDPUser?) : Login(requestCode)

        @Parcelize
        data class AL(
            override val requestCode: Int,
            val timestamp: OneAppReconsentEntryPointTimestamp?,
            val kdpUser: KDPUser?
        ) : Login(requestCode)

        @Parcelize
        data class K11(
            override val requestCode: Int,
            val timestamp: OneAppReconsentEntryPointTimestamp?,
            val kdpUser: KDPUser?
        ) : Login(requestCode)
    }

    @Parcelize
    data class UpdateProfile(val requestCode: Int) : OneAppReconsentEntryPoint()

    @Parcelize
    object Home : OneAppReconsentEntryPoint()
}
