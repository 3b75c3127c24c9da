/*
 * Adapts a flow of landing Results into offer maps; each collection runs the source through an
 * OffersByKeyCollector, which emits one map per Result, empty when not a success.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.model.CardOffer
import com.valmera.projectsea.kdpinstantearn.model.Landing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OffersByKeyFlow(
    private val source: Flow<Result<Landing>>
) : Flow<Map<CardOffer.AdapterMappingKey, CardOffer>> {

    override suspend fun collect(collector: FlowCollector<Map<CardOffer.AdapterMappingKey, CardOffer>>) {
        return source.collect(OffersByKeyCollector(collector))
    }
}
