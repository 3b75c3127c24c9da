/*
 * Implements the CIAM use case over a OneLogin repository, unwrapping each response with
 * resolveRestfulApiResponse from RestfulApiUseCase. getProfiles and getProfilesOneOff call the
 * same repository profile endpoint with different scopes and derive the same three values.
 * getProfiles returns them in an OneLoginCIAMGetProfileResult for the caller to subscribe to,
 * while getProfilesOneOff subscribes itself and drops them.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.api.api.onelogin.response.isKDPCrash
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.OneLoginCIAMGetProfileResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OneLoginCIAMUseCaseImpl(
    private val oneLoginRepository: OneLoginRepository
) : RestfulApiUseCase, OneLoginCIAMUseCase {

    private val disposables: CompositeDisposable = CompositeDisposable()
    fun getCompositeDisposable(): CompositeDisposable = disposables

    /**
     * Like any Single, nothing is posted until the caller subscribes.
     */
    override fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> =
        oneLoginRepository.postRegAndBind(request).map {
            it.resolveRestfulApiResponse()
        }

    override fun getProfiles(
        ciamUserInfo: CIAMUserInfo?
    ): Single<OneLoginCIAMGetProfileResult> {
        // The Login scope marks this as the login-time fetch, and ciamUserInfo is passed on even
        // when it is null.
        return oneLoginRepository.getProfiles(ciamUserInfo, OneLoginTriggerUpdateProfilesAPIScope.Login).map {
            it.resolveRestfulApiResponse { ciamGetProfilesResponse ->
                val kdpCrashious = ciamGetProfilesResponse.isKDPCrash()
                // Reads bound_one_login from the outer repository value `it`, not from
                // ciamGetProfilesResponse. Null entries become an empty key, and keys that
                // getByKey maps to null are dropped. A missing list yields an empty one.
                val boundOneLogin = it.meta?.bound_one_login?.mapNotNull { str -> OneLoginBoundOneLoginBU.getByKey(str ?: "") } ?: emptyList()
                val logout = ciamGetProfilesResponse.meta?.logout ?: emptyList()
                // The Triple order is the kdp flag, the bound OneLogin list, then the logout list,
                // and readers of the result rely on that position.
                OneLoginCIAMGetProfileResult(
                    oneLoginUser = ciamGetProfilesResponse.data?.oneLoginUser,
                    Triple(
                        kdpCrashious,
                        boundOneLogin,
                        logout
                    ), kdpUser = ciamGetProfilesResponse.data?.kdpUser
                )
            }
        }
    }

    // Fire-and-forget: the mapped result is not observed.
    override fun getProfilesOneOff(ciamUserInfo: CIAMUserInfo?) {
        // This uses the same derivation as getProfiles but with the OneOff scope. subscribe starts
        // the request at once and keeps no handle to it.
        oneLoginRepository.getProfiles(ciamUserInfo, OneLoginTriggerUpdateProfilesAPIScope.OneOff).map {
            it.resolveRestfulApiResponse { ciamGetProfilesResponse ->
                val kdpCrashious = ciamGetProfilesResponse.isKDPCrash()
                val boundOneLogin = it.meta?.bound_one_login?.mapNotNull { str -> OneLoginBoundOneLoginBU.getByKey(str ?: "") } ?: emptyList()
                val logout = ciamGetProfilesResponse.meta?.logout ?: emptyList()
                Triple(
                    kdpCrashious,
                    boundOneLogin,
                    logout
                )
            }
        }.subscribe()
    }
}
