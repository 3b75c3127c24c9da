/*
 * Reduces each emitted card list to the number of Visa entries in it and forwards that count
 * downstream, once per incoming list.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardVisa
import kotlinx.coroutines.flow.FlowCollector

internal class VisaCountCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<KdpInstantEarnCard>?>{
    /**
     * Emits number of [KdpInstantEarnCardVisa]s from KDP landing page list
     *
     * @param value Emitted [List<KdpInstantEarnCard>]
     */
    override suspend fun emit(value: List<KdpInstantEarnCard>?) {
        // A null list counts as 0; for example, one Visa and two Octopus cards emit 1.
        val visaCount = value?.count { it is KdpInstantEarnCardVisa } ?: 0
        downstream.emit(value = visaCount)
    }
}
