/*
 * Keeps the given KDPQRCodeBundle as a public property and passes the application and scheduler
 * provider unchanged to BaseViewModel.
 */
package com.valmera.projectsea.general.kdp.qrcode

import android.app.Application

import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class KDPQRCodeViewModel(app: Application, schedulerProvider: SchedulerProvider,
                         val bundle: KDPQRCodeBundle
) : BaseViewModel(app, schedulerProvider)
