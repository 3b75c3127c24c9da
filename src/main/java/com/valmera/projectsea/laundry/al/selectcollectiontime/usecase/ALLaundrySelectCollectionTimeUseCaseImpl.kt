/*
 * Fetches laundry collection dates and times from ALRepository and maps each raw response list
 * into plain app values. Each method passes the repository Single through a stateless mapper
 * object, so mapping runs only when the Single succeeds, and errors pass through unchanged.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.usecase

import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALLaundryAvailableTimeResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.AvailableDate
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALLaundrySelectCollectionTimeUseCaseImpl(
    private val alRepository: ALRepository
) : ALLaundrySelectCollectionTimeUseCase, RestfulApiUseCase {
    override fun getLaundryAvailableDate(estateId: String): Single<List<AvailableDate>> {
        return alRepository.getLaundryAvailableDate(estateId).map(AvailableDateMapper)
    }

    override fun getLaundryAvailableTime(estateId: String, date: String): Single<List<String>> {
        return alRepository.getLaundryAvailableTime(estateId,date).map(AvailableTimeMapper)
    }

    /**
     * Turns every response into an AvailableDate in the same order; a null date becomes an empty
     * string, so that entry is kept rather than dropped.
     */
    private object AvailableDateMapper :
        Function<List<ALLaundryAvailableDateResponse>, List<AvailableDate>> {
        override fun apply(t: List<ALLaundryAvailableDateResponse>): List<AvailableDate> {
            return t.map {
                AvailableDate(
                    date = it.date ?: ""
                )
            }
        }
    }

    private object AvailableTimeMapper :
        Function<List<ALLaundryAvailableTimeResponse>, List<String>> {
        override fun apply(t: List<ALLaundryAvailableTimeResponse>): List<String> {
            // A null time maps to an empty string, so a list of three responses always yields
            // three strings.
            return t.map {
                it.time ?: ""
            }
        }
    }
}
