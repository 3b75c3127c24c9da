/*
 * Decides whether the user is a minor by reading the age field of whichever profile is named as
 * master.
 */
package com.valmera.projectsea.base.bundle.reconsent

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager

fun isMinorInMasterProfile(): Boolean? {
    // The result is null if the login data or its master profile is missing.
    return OneLoginUserManager.getUserData()?.masterProfile?.run {
        when (this) {
            "k11" -> K11UserManager.getUserData()?.ageGroup == "06"
            "kdp" -> KDPUserManager.userData?.apiUser?.ageRange == "1"
            "al" -> false
            // Unknown master profile: minor status cannot be determined
            else -> null
        }
    }
}
