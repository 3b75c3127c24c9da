package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

// Waits briefly before scrolling the requester's content into view.
internal suspend fun bringIntoViewDelayed(requester: BringIntoViewRequester) {
    // The wait is 200 ms. Cancelling the caller's coroutine during it skips the scroll.
    delay(200)
    requester.bringIntoView()
}
