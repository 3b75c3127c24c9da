/*
 * Reloads the signed-in user's profile, then clears userProfileLoading. A OneLogin session fetches
 * only the OneLogin profile. Otherwise the K11, AL and KDP profiles are each fetched if that
 * account is signed in.
 */
package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager

internal class UserProfileRefresher {
    suspend fun refresh() {
        if (OneLoginUserManager.isLogin()) {
            OneAppPrivacyConsentManager.action.getOneLoginUserProfile(null)
        } else {
            if (K11UserManager.isLogin()) {
                // K11 is skipped when no account number is available.
                K11UserManager.getUserAccountNo()?.let {
                    OneAppPrivacyConsentManager.action.getK11UserProfile(it)
                }
            }

            if (ALUserManager.isLogin()) {
                OneAppPrivacyConsentManager.action.getALUserProfile()
            }

            if (KDPUserManager.isLogin()) {
                OneAppPrivacyConsentManager.action.getKDPUserProfile()
            }
        }
        // This line is reached after every branch, even when no account is signed in.
        OneAppPrivacyConsentManager.userProfileLoading.value = false
    }
}
