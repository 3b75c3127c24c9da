/*
 * Declares how a K11 user logs in with a password, optionally backed by a verified SMS item, and
 * returns the resulting user asynchronously as a Single.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase

import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import io.reactivex.rxjava3.core.Single

interface OneLoginLoginK11WithPasswordUseCase {
    /**
     * When loginType and login are left null, the shown implementation takes them from
     * loginAuthInfo instead.
     */
    fun execute(
        loginAuthInfo: OneLoginLoginAuthInfo,
        verifySmsItem: OneLoginK11VerifySMSItem?,
        mallCode: MallCode,
        password: String?,
        loginType: String? = null,
        loginSource: String?,
        login: String? = null
    ): Single<K11User>
}
