/*
 * Decides where a top-up verification screen goes, based on which account is logged in. Both
 * page-init and resume-check events call routeByLoginState, which checks KDPUserManager first,
 * then K11UserManager, then ALUserManager. A KDP login resets the click flags, marks the check as
 * done and fires gotoTargetPageEvent. In the other states the view is asked to show a bind or
 * login popup, or to close the screen if the matching button flag is already true. Nothing in this
 * class sets those flags to true, so the view must set them when a popup button is tapped.
 */
package com.valmera.projectsea.kdptopup.preloading

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class BeforeKDAuctionTopUpVerificationViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val showErrorDialog: SingleLiveData<String> = SingleLiveData()
    val gotoTargetPageEvent: SingleUnitLiveData = SingleUnitLiveData()
    val popupLoginBUEvent = SingleLiveData<AppStyle>()
    val popupBindKDPEvent = SingleLiveData<AppStyle>()
    val closeScreenEvent = SingleLiveData<Unit>()
    var isCheckedLoginAndBindKDP: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read only in the no-login branch; it is reset to false only when a KDP login is found.
     */
    var isClickedLoginButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var isClickedKDPButton: MutableLiveData<Boolean> = MutableLiveData(false)


    fun handleEvents(event: KDAuctionTopUpVerificationEvent) {
        when (event) {
            KDAuctionTopUpVerificationEvent.OnPageInit,
            KDAuctionTopUpVerificationEvent.OnFlowResumeCheck -> {
                routeByLoginState()
            }
        }
    }

    /**
     * The order of checks matters: a user logged into both K11 and KDP takes the KDP branch and
     * goes straight to the target page.
     */
    private fun routeByLoginState() {
        when {
            KDPUserManager.isLogin() -> {
                isClickedLoginButton.value = false
                isClickedKDPButton.value = false
                isCheckedLoginAndBindKDP.value = true
                gotoTargetPageEvent.call()
            }

            K11UserManager.isLogin() -> {
                // For example, with a K11 login and isClickedKDPButton already true, a resume
                // check closes the screen instead of showing the bind popup again.
                if (isClickedKDPButton.value == true)
                    closeScreenEvent.value = Unit
                else
                    popupBindKDPEvent.value = AppStyle.K11
            }

            ALUserManager.isLogin() -> {
                if (isClickedKDPButton.value == true)
                    closeScreenEvent.value = Unit
                else popupBindKDPEvent.value = AppStyle.AL
            }

            else -> {
                // With no login at all, the login popup always uses the K11 style.
                if (isClickedLoginButton.value == true)
                    closeScreenEvent.value = Unit
                else
                    popupLoginBUEvent.value = AppStyle.K11
            }
        }
    }

    sealed class KDAuctionTopUpVerificationEvent {
        data object OnPageInit : KDAuctionTopUpVerificationEvent()
        data object OnFlowResumeCheck : KDAuctionTopUpVerificationEvent()
    }
}
