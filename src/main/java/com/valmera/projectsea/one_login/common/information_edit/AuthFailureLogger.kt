/*
 * Writes a failed CIAM result's message to the debug log; log() casts without checking, so the
 * result must be a CIAMResult.Fail.
 */
package com.valmera.projectsea.one_login.common.information_edit

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo

import timber.log.Timber

internal class AuthFailureLogger(private val result: CIAMResult<CIAMUserInfo>) {
    suspend fun log() {
        Timber.d("CIAM onAuthenticationFailed throwable: ${(result as CIAMResult.Fail).message}")
    }
}
