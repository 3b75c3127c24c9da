/*
 * View model for the terms screen that keeps the TandCBundle it is built with as a public property
 * on top of BaseViewModel.
 */
package com.valmera.projectsea.tandc

import android.app.Application

import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class TandCViewModel(application: Application, schedulerProvider: SchedulerProvider, val bundle: TandCBundle) : BaseViewModel(application, schedulerProvider) {
}
