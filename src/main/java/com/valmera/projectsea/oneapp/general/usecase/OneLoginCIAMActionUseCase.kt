/*
 * Declares CIAM identity operations: biometric sign-in, token retrieval, a biometric availability
 * check, logout, changing email or password, and reauthentication. The account-changing calls take
 * a coroutine scope, an AppStyle and a navigationCIAM callback. That callback receives a CIAM name
 * and a Fragment, so the caller can show the flow's screens. Each of these calls returns a
 * CIAMResult whose type depends on what the operation yields.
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
import kotlinx.coroutines.CoroutineScope

interface OneLoginCIAMActionUseCase {

    /**
     * The outcome arrives only through the two callbacks, not as a return value, so callers must
     * handle success and failure there.
     */
    fun authenticateBiometric(
        activity: FragmentActivity,
        onSuccess: (CIAMUserInfo) -> Unit,
        onFailure: (Throwable) -> Unit
    )

    suspend fun getCIAMToken(): CIAMToken

    fun isBiometricEnabled(application: Application): Boolean

    suspend fun logoutCIAM()

    suspend fun changeEmail(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        email: String,
        phoneNumber: String,
        navigationCIAM: (newCiamName: String, oneLoginFragment: Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo>

    suspend fun changePassword(
        context: Context?,
        coroutineScope: CoroutineScope,
        uiStyle: AppStyle,
        navigationCIAM: (newCiamName: String, oneLoginFragment: Fragment) -> Unit
    ): CIAMResult<Unit>

    /**
     * Unlike changeEmail, this call also needs a FragmentActivity alongside the nullable context,
     * and it yields a Boolean result.
     */
    suspend fun reauthenticate(
        activity: FragmentActivity,
        context: Context?,
        coroutineScope: CoroutineScope,
        email: String,
        phoneNumber: String,
        uiStyle: AppStyle,
        navigationCIAM: (newCiamName: String, oneLoginFragment: Fragment) -> Unit
    ): CIAMResult<Boolean>

}
