/*
 * Loads an estate's shuttle bus schedule as a title and URL pair, with default document arguments.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase

import io.reactivex.rxjava3.core.Single

interface GetShuttleBusScheduleUseCase {

    fun execute(
        estateId: String,
        document: String = "document",
        documentType: String = "SHUTTLE"
    ): Single<Pair<String, String>>
}
