/*
 * Keeps the AL content detail bundle given at construction as a public property for the screen to
 * read and holds no other state.
 */
package com.valmera.projectsea.generalconent.al.viewmodel

import android.app.Application
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALContentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: AlContentDetailBundle
) : BaseViewModel(application, schedulerProvider) {

    fun init() {

    }
}
