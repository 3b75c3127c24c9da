/*
 * Fetches facilities from the repository for the given tower and company and maps the response
 * list through FacilitiesItemMapper; errors from the request or the mapper reach the subscriber
 * unchanged.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import io.reactivex.rxjava3.core.Single

class FacilitiesListUseCaseImpl(val repository: ALRepository) : FacilitiesListUseCase, RestfulApiUseCase {
    override fun getAllFacilities(
        towerId: Int,
        companyId: Int
    ): Single<List<FacilitiesALItem>> =
        repository.getFacilities(towerId, companyId)
            .map(FacilitiesItemMapper)
}
