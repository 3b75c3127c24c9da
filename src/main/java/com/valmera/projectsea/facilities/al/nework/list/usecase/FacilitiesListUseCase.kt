/*
 * Contract for fetching the facilities of a tower and company as list items, emitted once through
 * a Single.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import io.reactivex.rxjava3.core.Single

interface FacilitiesListUseCase {

    fun getAllFacilities(
        towerId: Int,
        companyId: Int
    ): Single<List<FacilitiesALItem>>

}
