/*
 * A view model with no members of its own; it only passes the application and scheduler provider
 * to BaseViewModel.
 */
package com.valmera.projectsea.scanqrcode.scan.viewmodel

import android.app.Application

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ScanQRCodeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(app, schedulerProvider)
