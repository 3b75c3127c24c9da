/*
 * Returns the venue at an index of a result's list, or null when data is null or the index is out
 * of range (e.g. -1).
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue

class SelectedVenueCombiner {
    suspend operator fun invoke(
        result: Result<List<ResidenceFacilitiesAvailableVenue>>,
        index: Int
    ): ResidenceFacilitiesAvailableVenue? {
        return result.data?.getOrNull(index)
    }
}
