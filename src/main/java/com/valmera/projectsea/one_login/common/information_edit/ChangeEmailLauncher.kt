/*
 * Starts the CIAM change-email flow from the information-edit fragment and routes its outcome. A
 * main-thread coroutine calls OneAppCIAMHelper.changeEmail with the stored user data. A Success
 * goes to AuthSuccessHandler; a Fail is logged and its fragment is popped once the activity
 * resumes.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChangeEmailLauncher(private val fragment: OneLoginInformationEditFragment) : () -> Unit {
    override fun invoke() {
        // Running in the fragment's lifecycleScope means the whole flow is cancelled if the
        // fragment's lifecycle is destroyed before the helper returns.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Loading is shown before the helper call; the last argument hides it and opens the
            // CIAM page the helper hands back.
            fragment.viewModel.showLoading()
            // A null email, country code or mobile number becomes an empty string, and the phone
            // is the country code followed by the number, so "84" and "912345678" give
            // "84912345678".
            when (val result = OneAppCIAMHelper.changeEmail(
                fragment.requireActivity(),
                fragment.requireActivity().lifecycleScope,
                fragment.purpose.appStyle,
                OneLoginUserManager.ciamUserData.email.orEmpty(),
                OneLoginUserManager.ciamUserData.countryCode.orEmpty().plus(
                    OneLoginUserManager.ciamUserData.mobileNumber.orEmpty()
                ),
                ChangeEmailResultHandler(fragment)
            )) {
                is CIAMResult.Success -> {
                    withContext(Dispatchers.Main) {
                        AuthSuccessHandler(result, fragment).execute()
                    }
                }
                is CIAMResult.Fail -> {
                    // The failure path does its own logging and popping here rather than going
                    // through AuthFailureHandler.
                    withContext(Dispatchers.Main) {
                        Timber.d("CIAM onAuthenticationFailed throwable: ${result.message}")
                    }
                    // Pop the fragment once the activity is resumed
                    fragment.requireSafeActivity()?.withResumed {
                        (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment(result.idFragment, true)
                    }
                }
            }
        }
    }
}
