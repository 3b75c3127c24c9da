/*
 * Wraps one of two login-auth info types in a single sealed Parcelable type, so either one can be
 * passed where one type is expected.
 */
package com.valmera.projectsea.one_login.model

import android.os.Parcelable
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over it can cover K11 and AL exhaustively without an else
 * branch.
 */
sealed class OneLoginLoginAuthItem: Parcelable {

    @Parcelize
    data class K11(
        val loginAuth: OneLoginLoginAuthInfo,
    ) : OneLoginLoginAuthItem()

    @Parcelize
    data class AL(
        val loginAuth: OneLoginALLoginAuthInfo,
    ) : OneLoginLoginAuthItem()
}
