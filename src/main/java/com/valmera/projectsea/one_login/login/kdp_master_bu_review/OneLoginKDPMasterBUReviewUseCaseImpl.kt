/*
 * Chooses between two repository calls for register-and-bind: if KDPUserManager holds a temporary
 * CIAM user from a master-BU check, the KDP-BU-only call gets that user, otherwise the general
 * call runs. Each result is mapped through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.content.user.KDPUserManager
import io.reactivex.rxjava3.core.Single

class OneLoginKDPMasterBUReviewUseCaseImpl(
    private val repository: OneLoginRepository,
) : OneLoginKDPMasterBUReviewUseCase, RestfulApiUseCase {


    override fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> {
        // A pending master-BU check with a temporary CIAM user binds to the KDP BU only
        val tempCiamUserInfo = KDPUserManager.tempMasterBUCheck?.tempCiamUserInfo
        // The return inside let skips the general call, and a null check or a null user falls
        // through to it.
        tempCiamUserInfo?.let { ciamUserInfo ->
            return repository.postRegAndBindWithKDPBUOnly(request, ciamUserInfo).map { resolveRestfulApiResponse(it) }
        }
        return repository.postRegAndBind(request).map { resolveRestfulApiResponse(it) }
    }


}
