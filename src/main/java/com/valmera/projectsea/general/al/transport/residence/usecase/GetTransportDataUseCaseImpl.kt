/*
 * Fetches transport responses for an estate from the repository. It then flattens each response's
 * transport data into display items, each tagged with the code of the response it came from.
 */
package com.valmera.projectsea.general.al.transport.residence.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceTransportResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetTransportDataUseCaseImpl(
    private val alRepository: ALRepository
) : GetTransportDataUseCase {

    override fun execute(estateId: String): Single<List<ALResidenceTransportItem>> {
        return alRepository.getResidenceTransport(estateId)
            .map(TransportItemMapper)
    }

    /**
     * A stateless mapper object that is reused on every execute call.
     */
    private object TransportItemMapper : Function<List<ALResidenceTransportResponse>, List<ALResidenceTransportItem>> {
        override fun apply(
            responses: List<ALResidenceTransportResponse>
        ): List<ALResidenceTransportItem> {
            // Folds everything into one mutable list, so items keep the order of the responses. A
            // null transportData or a null entry adds nothing, so two responses with 2 and 0
            // entries give 2 items.
            return responses.fold(mutableListOf<ALResidenceTransportItem>()) { items, response ->
                items.addAll(
                    response.transportData
                        ?.filterNotNull()
                        ?.map { ALResidenceTransportItem.toModel(code = response.code.orEmpty(), response = it) }
                        .orEmpty()
                )
                items
            }
        }
    }
}
