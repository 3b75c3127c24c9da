/*
 * Each collection passes every card list from the source through a new MastercardCountCollector,
 * turning the flow into Mastercard counts.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MastercardCountFlow(
    private val source: Flow<List<KdpInstantEarnCard>?>
) : Flow<Int>{

    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect(MastercardCountCollector(collector))
    }
}
