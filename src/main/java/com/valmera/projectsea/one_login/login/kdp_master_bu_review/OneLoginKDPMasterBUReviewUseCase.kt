/*
 * Declares the register-and-bind operation for OneLogin, which takes a request and returns the
 * response as a single RxJava result.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginKDPMasterBUReviewUseCase {
    fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>

}
