/*
 * Turns facility responses into list items for RxJava's map operator, keeping only entries with an
 * id and putting empty strings in place of a missing image path or name.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.api.al.response.ALFacilitiesResponse
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import io.reactivex.rxjava3.functions.Function

object FacilitiesItemMapper : Function<List<ALFacilitiesResponse>, List<FacilitiesALItem>> {
    override fun apply(t: List<ALFacilitiesResponse>): List<FacilitiesALItem> = toFacilities(list = t)

    private fun toFacilities(
        list: List<ALFacilitiesResponse>
    ): List<FacilitiesALItem> = list.filter { it.id != null }
        .map {
            FacilitiesALItem(
                id = it.id ?: -1,
                imageUrl = it.imagePath ?: "",
                name = it.name ?: ""
            )
        }
}
