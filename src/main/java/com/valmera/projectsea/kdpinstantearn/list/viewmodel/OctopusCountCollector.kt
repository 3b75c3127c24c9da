/*
 * Reduces each emitted card list to the number of Octopus entries in it and forwards that count
 * downstream, once per incoming list.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCardOctopus
import kotlinx.coroutines.flow.FlowCollector

internal class OctopusCountCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<KdpInstantEarnCard>?>{
    /**
     * Emits number of [KdpInstantEarnCardOctopus]s from KDP landing page list
     *
     * @param value Emitted [List<KdpInstantEarnCard>]
     */
    override suspend fun emit(value: List<KdpInstantEarnCard>?) {
        // A null list counts as 0; for example, two Octopus cards and one Visa card emit 2.
        val octopusCount = value?.count { it is KdpInstantEarnCardOctopus } ?: 0
        downstream.emit(value = octopusCount)
    }
}
