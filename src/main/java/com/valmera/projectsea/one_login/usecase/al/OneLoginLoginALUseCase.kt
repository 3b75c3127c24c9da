/*
 * Declares three checks (email, mobile number and password), each delivering its one result or
 * error asynchronously as an RxJava Single.
 */
package com.valmera.projectsea.one_login.usecase.al

import com.valmera.projectsea.api.api.al.request.ALEmailCheckRequest
import com.valmera.projectsea.api.api.al.request.ALMobileCheckRequest
import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.api.api.al.response.ALCheckMobileResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginLoginALUseCase {
    fun checkEmail(request: ALEmailCheckRequest): Single<String>
    /**
     * Unlike the other two checks, this one emits the whole mobile response object rather than a
     * message string.
     */
    fun checkMobile(request: ALMobileCheckRequest): Single<ALCheckMobileResponse>
    fun verifyPassword(request: ALPasswordCheckRequest): Single<String>
}
