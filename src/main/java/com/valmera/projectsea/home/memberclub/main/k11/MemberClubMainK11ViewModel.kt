/*
 * Passes the application and scheduler provider to BaseViewModel. The fragment calls init from
 * afterView, but its body is empty.
 */
package com.valmera.projectsea.home.memberclub.main.k11

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class MemberClubMainK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {
    fun init() {
    }
}
