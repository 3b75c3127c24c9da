/*
 * Cold flow adapter: each collection collects the source through a fresh CardListCollector, so
 * callers receive nullable card lists instead of Results.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardListFlow(
    private val source: Flow<Result<List<KdpInstantEarnCard>>>
) : Flow<List<KdpInstantEarnCard>?>{

    override suspend fun collect(collector: FlowCollector<List<KdpInstantEarnCard>?>) {
        return source.collect(CardListCollector(collector))
    }
}
