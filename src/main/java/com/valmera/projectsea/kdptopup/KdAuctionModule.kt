/*
 * Koin module that builds the pre-verification view model from the Application and
 * SchedulerProvider already in the graph.
 */
package com.valmera.projectsea.kdptopup

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.kdptopup.preloading.BeforeKDAuctionTopUpVerificationViewModel
import org.koin.dsl.module

val kdAuctionModule = module {

    // View model
    factory {
        BeforeKDAuctionTopUpVerificationViewModel(get<Application>(), get<SchedulerProvider>())
    }
}
