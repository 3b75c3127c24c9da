/*
 * Routes a pre-login screen by checking which of three user managers reports a login, and emits
 * one-shot events to open the target page, show a login or bind popup, or close. init reads back
 * the last style stored in the popup events to judge whether an earlier popup ended in a login, so
 * it behaves differently after routeByLoginState has run.
 */
package com.valmera.projectsea.base.appflow.beforeloginkdp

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

class BeforeLoginKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    val gotoTargetPageEvent = SingleUnitLiveData()
    val popupLoginBUEvent = SingleLiveData<AppStyle>()
    val popupBindKDPEvent = SingleLiveData<AppStyle>()
    val closeEvent = SingleUnitLiveData()

    fun routeByLoginState() {
        // A KDP login wins; if K11 and AL are both logged in, the bind popup uses the K11 style.
        if (KDPUserManager.isLogin()) gotoTargetPageEvent.call()
        else if (K11UserManager.isLogin()) popupBindKDPEvent.value = AppStyle.K11
        else if (ALUserManager.isLogin()) popupBindKDPEvent.value = AppStyle.AL
        else popupLoginBUEvent.value = AppStyle.K11
    }

    // Closes when a previously shown login/bind popup did not result in a login; otherwise routes again.
    fun init() {
        if (popupLoginBUEvent.value == AppStyle.K11 && !K11UserManager.isLogin()) {
            closeEvent.call()
        } else if (popupLoginBUEvent.value == AppStyle.AL && !ALUserManager.isLogin()) {
            closeEvent.call()
        } else if (popupBindKDPEvent.value != null && !KDPUserManager.isLogin()) {
            // A bind popup of either style closes the screen while no KDP login exists.
            closeEvent.call()
        } else {
            // This branch is taken when no popup value is stored yet or the popup ended in a
            // login, so routing runs again.
            routeByLoginState()
        }
    }
}
