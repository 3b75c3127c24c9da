/*
 * Builds a K11 login request from the auth info, an optional SMS verification result and the
 * password, sends it through the K11 repository, and turns the response into a K11User. A
 * loginType or login passed in explicitly replaces the value derived from loginAuthInfo. The
 * current push subscription id is attached to each request.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase

import com.valmera.projectsea.api.api.k11.request.K11LoginRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo
import io.reactivex.rxjava3.core.Single

internal class OneLoginLoginK11WithPasswordUseCaseImpl(
    private val k11Repository: K11Repository,
    private val oneSignalHelper: OneSignalHelper
) : OneLoginLoginK11WithPasswordUseCase, RestfulApiUseCase {
    override fun execute(
        loginAuthInfo: OneLoginLoginAuthInfo,
        verifySmsItem: OneLoginK11VerifySMSItem?,
        mallCode: MallCode,
        password: String?,
        loginType: String?,
        loginSource: String?,
        login: String?
    ): Single<K11User> {
        // A null verifySmsItem leaves both smsLogId and authToken null, so the request carries no
        // SMS proof; the other fields keep their usual sources.
        return K11LoginRequest(
            loginType = loginType ?: loginAuthInfo.loginType.key,
            vipAccountNo = loginAuthInfo.vipAccountNo,
            countryCode = loginAuthInfo.countryCode,
            login = login ?: loginAuthInfo.getLogin(),
            password = password,
            smsLogId = verifySmsItem?.smsLogId,
            authToken = verifySmsItem?.authToken,
            loginSource = loginSource,
            oneSignalPlayerId = oneSignalHelper.getOneSignalSubscriptionId()
        ).let(k11Repository::login).map { userResponse ->
            resolveRestfulApiResponse(userResponse) {
                // The response reaches this mapping through resolveRestfulApiResponse, and the
                // user it builds is tagged with UpdateUserScope.Login.
                K11User.toModel(UpdateUserScope.Login, it.toUserResponseModel())
            }
        }
    }

}
