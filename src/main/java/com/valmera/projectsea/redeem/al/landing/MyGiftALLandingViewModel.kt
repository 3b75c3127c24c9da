/*
 * Gives the AL gift landing screen its ordered tab list, which the fragment uses for both pages
 * and labels.
 */
package com.valmera.projectsea.redeem.al.landing

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.redeem.al.adapter.MyGiftALTab

class MyGiftALLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * The getter builds a new list on each read. Its order sets page indices: REDEEMABLE 0,
     * MY_GIFTS 1, REDEEMED_OR_EXPIRED 2.
     */
    val tabItemList: List<MyGiftALTab>
        get() = listOf(
            MyGiftALTab.REDEEMABLE,
            MyGiftALTab.MY_GIFTS,
            MyGiftALTab.REDEEMED_OR_EXPIRED,
        )
}
