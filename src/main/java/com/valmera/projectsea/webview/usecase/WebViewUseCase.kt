/*
 * Declares what a web view needs from user data: two RxJava `Single` profile lookups and a
 * suspending SSO token request that returns a `Result`.
 */
package com.valmera.projectsea.webview.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPRetrieveSSOTokenResponse
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single

interface WebViewUseCase {
    fun getK11User(vipAccountNo: String): Single<K11User>
    fun getALUser(): Single<ALUser>
    /**
     * Failures come back inside the returned `Result` rather than as a thrown exception.
     */
    suspend fun retrieveSSOToken(
        ssoDomain: String,
        tokenType: String
    ): Result<KDPRetrieveSSOTokenResponse>
}
