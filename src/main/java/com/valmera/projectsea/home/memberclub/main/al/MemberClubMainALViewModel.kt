/*
 * Holds no state; the AL main fragment calls its empty init once its view is ready.
 */
package com.valmera.projectsea.home.memberclub.main.al

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class MemberClubMainALViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {
    fun init() {

    }
}
