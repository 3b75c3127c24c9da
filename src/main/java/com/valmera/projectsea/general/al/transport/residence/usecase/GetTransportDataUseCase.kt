/*
 * A contract for loading an estate's transport items as one asynchronous Single result.
 */
package com.valmera.projectsea.general.al.transport.residence.usecase

import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import io.reactivex.rxjava3.core.Single

interface GetTransportDataUseCase {
    fun execute(estateId: String): Single<List<ALResidenceTransportItem>>
}
