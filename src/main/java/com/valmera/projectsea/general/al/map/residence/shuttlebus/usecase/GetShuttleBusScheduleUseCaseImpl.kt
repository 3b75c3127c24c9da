/*
 * Requests the shuttle schedule document from the repository and reduces the returned list to a
 * single title and URL pair, where missing fields become empty strings.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusScheduleResponse
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetShuttleBusScheduleUseCaseImpl(
    private val alRepository: ALRepository
) : GetShuttleBusScheduleUseCase {

    override fun execute(
        estateId: String,
        document: String,
        documentType: String
    ): Single<Pair<String, String>> {
        return alRepository.getResidenceShuttleBusSchedule(
            estateId = estateId,
            document = document,
            documentType = documentType
        )
            .map(ScheduleResponseMapper)
    }

    private object ScheduleResponseMapper :
        Function<List<ALResidenceShuttleBusScheduleResponse>, Pair<String, String>> {
        override fun apply(schedules: List<ALResidenceShuttleBusScheduleResponse>): Pair<String, String> {
            // On an empty list, first() throws NoSuchElementException. Inside map, the subscriber
            // receives this as the Single's error rather than a crash. Any entries after the first
            // are ignored.
            val schedule = schedules.first()
            return Pair(schedule.title ?: "", schedule.url ?: "")
        }
    }
}
