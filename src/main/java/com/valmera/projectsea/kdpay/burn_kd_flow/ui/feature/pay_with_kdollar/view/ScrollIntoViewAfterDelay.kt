/*
 * Waits 200 milliseconds, then asks the requester to bring its element into view.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

internal suspend fun BringIntoViewRequester.ScrollIntoViewAfterDelay() {
    delay(200)
    bringIntoView()
}
