/*
 * Decides whether the user may go straight to the target page. For a K11 or AL targetBU, it checks
 * that brand's user manager and sends continueToAccessEvent when the user is logged in. Otherwise
 * postLoginPopup chooses between the join popup and the login popup, and both carry targetBU so
 * the activity can pick texts and pages.
 */
package com.valmera.projectsea.base.appflow.beforeloginonelogin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.beforeloginonelogin.BeforeLoginOneLoginBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class BeforeLoginOneLoginViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: BeforeLoginOneLoginBundle
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val popupJoinEvent = SingleLiveData<AppStyle>()
    val popupLoginEvent = SingleLiveData<AppStyle>()
    val continueToAccessEvent = SingleUnitLiveData()

    /**
     * Also called by the activity's onResume, so a return from a login or join page reaches the
     * target without another check.
     */
    fun continueToAccess() {
        continueToAccessEvent.call()
    }

    /**
     * A logged-in one-login account without a brand login means the user needs to join the brand;
     * with no account at all, the user needs to log in.
     */
    fun postLoginPopup() {
        when {
            OneLoginUserManager.isLogin() -> {
                popupJoinEvent.value = bundle.targetBU
            }
            else -> {
                popupLoginEvent.value = bundle.targetBU
            }
        }
    }

    fun init() = checkLoginState()

    fun checkLoginState() {
        // Any other targetBU sends no event, so the activity keeps showing its loading view and
        // waits for a resume.
        when (bundle.targetBU) {
            AppStyle.K11 -> {
                when {
                    K11UserManager.isLogin() -> {
                        continueToAccess()
                    }
                    else -> {
                        postLoginPopup()
                    }
                }
            }
            AppStyle.AL -> {
                when {
                    ALUserManager.isLogin() -> {
                        continueToAccess()
                    }
                    else -> {
                        postLoginPopup()
                    }
                }
            }
            else -> {
            }
        }
    }
}
