/*
 * Declares two reactive lookups for laundry collection: the available dates for an estate, and the
 * available times for one date.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.usecase

import com.valmera.projectsea.laundry.al.selectcollectiontime.model.AvailableDate
import io.reactivex.rxjava3.core.Single

interface ALLaundrySelectCollectionTimeUseCase {
    fun getLaundryAvailableDate(estateId: String): Single<List<AvailableDate>>
    fun getLaundryAvailableTime(estateId: String, date:String): Single<List<String>>
}
