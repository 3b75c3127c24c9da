/*
 * Reduces each emitted card list to the number of Mastercard entries in it and forwards that count
 * downstream, once per incoming list.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardMastercard
import kotlinx.coroutines.flow.FlowCollector

internal class MastercardCountCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<KdpInstantEarnCard>?>{
    /**
     * Emits number of [KdpInstantEarnCardMastercard]s from KDP landing page list
     *
     * @param value Emitted [List<KdpInstantEarnCard>]
     */
    override suspend fun emit(value: List<KdpInstantEarnCard>?) {
        // A null list counts as 0; for example, one Mastercard and two Visa cards emit 1.
        val mastercardCount = value?.count { it is KdpInstantEarnCardMastercard } ?: 0
        downstream.emit(value = mastercardCount)
    }
}
