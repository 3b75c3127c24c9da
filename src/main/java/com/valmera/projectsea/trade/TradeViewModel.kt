/*
 * Keeps the TradeBundle the activity was started with and passes the application and scheduler
 * provider to BaseViewModel.
 */
package com.valmera.projectsea.trade

import android.app.Application
import com.valmera.projectsea.base.bundle.trade.TradeBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class TradeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: TradeBundle
) : BaseViewModel(app, schedulerProvider)
