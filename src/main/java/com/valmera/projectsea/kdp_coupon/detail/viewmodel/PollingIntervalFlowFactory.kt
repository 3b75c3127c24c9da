/*
 * Creates the interval flow with a replay of one, so late collectors still receive the latest
 * interval.
 */
package com.valmera.projectsea.kdp_coupon.detail.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

internal object PollingIntervalFlowFactory : Function0<MutableSharedFlow<Long>> {
    override fun invoke(): MutableSharedFlow<Long> {
        return MutableSharedFlow<Long>(replay = 1)
    }
}
