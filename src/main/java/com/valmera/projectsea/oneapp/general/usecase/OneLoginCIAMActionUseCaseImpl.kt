/*
 * Passes each CIAM account action straight through to OneAppCIAMHelper or
 * OneAppCIAMBiometricHelper and adds no logic of its own, except in the biometric flow. The
 * suspend methods return whatever result the helper gives. The biometric method turns the
 * library's listener callbacks into two plain Kotlin lambdas. Before calling onSuccess, it
 * converts the library UserInfo into CIAMUserInfo. The navigationCIAM callback is handed through
 * untouched, so callers receive whatever transition type and fragment the helper chooses to show.
 */
package com.valmera.projectsea.oneapp.general.usecase

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMToken
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMDataMassageHelper
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import com.oursky.authgear.OnAuthenticateBiometricListener
import com.oursky.authgear.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class OneLoginCIAMActionUseCaseImpl: OneLoginCIAMActionUseCase {

    /**
     * The email and phoneNumber arguments reach the helper unchanged. The result wraps the updated
     * CIAMUserInfo.
     */
    override suspend fun changeEmail(context: Context?, coroutineScope: CoroutineScope, uiStyle: AppStyle, email: String, phoneNumber: String, navigationCIAM: (transitionType: String, fragment: Fragment) -> Unit): CIAMResult<CIAMUserInfo> = OneAppCIAMHelper.changeEmail(context, coroutineScope, uiStyle, email, phoneNumber, navigationCIAM)

    override suspend fun changePassword(context: Context?, coroutineScope: CoroutineScope, uiStyle: AppStyle, navigationCIAM: (transitionType: String, fragment: Fragment) -> Unit): CIAMResult<Unit> = OneAppCIAMHelper.changePassword(context, coroutineScope, uiStyle, navigationCIAM)

    override suspend fun getCIAMToken(): CIAMToken = OneAppCIAMHelper.getToken()

    override fun isBiometricEnabled(application: Application): Boolean = OneAppCIAMBiometricHelper.isBiometricEnabledInAuthgear(application)

    /**
     * Returns at once, and the outcome comes later through the anonymous listener. A success is
     * mapped before it is passed on, and a failure's Throwable is forwarded as is.
     */
    override fun authenticateBiometric(activity: FragmentActivity, onSuccess: (CIAMUserInfo) -> Unit, onFailure: (Throwable) -> Unit) {
        OneAppCIAMBiometricHelper.authenticateBiometric(activity, object: OnAuthenticateBiometricListener {
                override fun onAuthenticated(userInfo: UserInfo) {
                    // Converting here means callers of onSuccess only see the app's CIAMUserInfo
                    // type, never the authgear UserInfo.
                    val ciamUserInfo = CIAMDataMassageHelper.getCIAMUserInfo(userInfo)
                    onSuccess.invoke(ciamUserInfo)
                }

                override fun onAuthenticationFailed(throwable: Throwable) {
                    onFailure.invoke(throwable)
                }
            })
    }

    override suspend fun reauthenticate(activity: FragmentActivity, context: Context?, coroutineScope: CoroutineScope, email: String, phoneNumber: String, uiStyle: AppStyle, navigationCIAM: (transitionType: String, fragment: Fragment) -> Unit): CIAMResult<Boolean> = OneAppCIAMHelper.reauthenticate(activity, context, coroutineScope, email, phoneNumber, uiStyle, navigationCIAM)

    override suspend fun logoutCIAM() {
        OneAppCIAMHelper.logout()
    }
}
