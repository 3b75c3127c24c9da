/*
 * Holds whether a user is logged in, read once from K11UserManager when the view model is created,
 * so later login changes are not reflected.
 */
package com.valmera.projectsea.one_parking.redemption_history.viewmodel

import android.app.Application

import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OneParkingRedemptionHistoryPreLoadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    val isUserLoggedIn = K11UserManager.isLogin()
}
