/*
 * Holds the PromotionBundle passed through Koin for the promotion screens and adds no behaviour
 * beyond BaseViewModel.
 */
package com.valmera.projectsea.promotion

import android.app.Application

import com.valmera.projectsea.base.bundle.promotion.PromotionBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class PromotionViewModel(app: Application, schedulerProvider: SchedulerProvider, val bundle: PromotionBundle) : BaseViewModel(app, schedulerProvider)
