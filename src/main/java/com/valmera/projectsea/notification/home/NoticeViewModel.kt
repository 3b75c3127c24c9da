/*
 * Notice screen view model. Besides BaseViewModel's application and scheduler arguments, it only
 * keeps the NoticeBundle it was created with.
 */
package com.valmera.projectsea.notification.home

import android.app.Application
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class NoticeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: NoticeBundle
) : BaseViewModel(app, schedulerProvider)
