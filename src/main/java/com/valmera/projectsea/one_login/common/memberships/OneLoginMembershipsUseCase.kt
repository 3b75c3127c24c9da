/*
 * Declares a single call that registers and binds a membership and returns the response as an
 * RxJava Single.
 */
package com.valmera.projectsea.one_login.common.memberships

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginMembershipsUseCase {
    fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>
}
