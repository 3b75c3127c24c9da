/*
 * Unwraps each Result emitted upstream into its card list and forwards it to the wrapped
 * collector, one emission out for every one in.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import kotlinx.coroutines.flow.FlowCollector

internal class CardListCollector(
    private val downstream: FlowCollector<List<KdpInstantEarnCard>?>
) : FlowCollector<Result<List<KdpInstantEarnCard>>>{
    /**
     * Accepts [Result.OnSuccess] from [KdpInstantEarnCard]s or emits null
     *
     * @param value Emitted [Result<List<KdpInstantEarnCard>>]
     */
    override suspend fun emit(value: Result<List<KdpInstantEarnCard>>) {
        // Any Result other than OnSuccess becomes null, so downstream is still notified instead of
        // skipped.
        val data = (value as? Result.OnSuccess)?.data
        downstream.emit(value = data)
    }
}
