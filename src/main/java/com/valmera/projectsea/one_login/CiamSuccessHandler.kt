/*
 * Handles a successful CIAM authentication: it copies the user's email, phone and full info into
 * the shared registration view model and logs the info as JSON. Once the host activity is resumed,
 * it opens the mandatory form pre-loading screen with the registration precondition.
 */
package com.valmera.projectsea.one_login

import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.mandatory_form.preloading.mandatory_form_preloading.OneLoginMandatoryFormPreLoadingBundle
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine
import timber.log.Timber

internal class CiamSuccessHandler(
    private val fragment: OneLoginPreLoadingFragment,
    private val result: CIAMResult<CIAMUserInfo>,
    private val precondition: RegistrationPrecondition
) {

    suspend operator fun invoke() {
        // Casting to CIAMResult.Success throws ClassCastException if the caller passes a failure.
        val userInfo = (result as CIAMResult.Success).data
        // These fields are set at once, before the wait for resume, so they are stored even if
        // navigation is skipped because no activity is available.
        fragment.registerActivityVM.apply {
            email = userInfo.email
            phoneData = OneLoginPhoneData(
                userInfo.countryCode,
                userInfo.phone
            )
            ciamUserInfo = userInfo
        }
        Timber.d("CIAM onAuthenticated userInfo: ${userInfo.toJsonString()}")
        // Waits until the hosting activity is resumed before navigating
        fragment.requireSafeActivity()?.withResumed {
            (fragment.requireSafeActivity() as? OneLoginActivity)?.apply {
                OneLoginRegisterRoutine.goToMandatoryFormPreLoading(
                    this,
                    OneLoginMandatoryFormPreLoadingBundle(precondition)
                )
            }
        }
    }
}
