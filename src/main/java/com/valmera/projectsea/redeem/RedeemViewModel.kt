/*
 * Keeps the RedeemBundle that the activity supplies through Koin parameters, for the routine's
 * start-screen choice. It also exposes three one-shot Boolean live-data flags.
 */
package com.valmera.projectsea.redeem

import android.app.Application
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

/**
 * Application and schedulerProvider go to BaseViewModel; only bundle is kept as a public property.
 */
class RedeemViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RedeemBundle
) : BaseViewModel(application, schedulerProvider) {

    //region === Live data ===
    val isSuccessRedeemALLiveData = SingleLiveData<Boolean>()

    val isFromReadyRedeemPageLiveData = SingleLiveData<Boolean>()

    val isBackFromGiftDetailPageLiveData = SingleLiveData<Boolean>()
    //endregion

    fun init() {

    }
}
