/*
 * Contract for loading the entertainment list, reporting success or failure through Result.
 */
package com.valmera.projectsea.entertain.list.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.entertain.list.model.EntertainListItem

interface EntertainListUseCase {
    suspend fun getEntertainListData(): Result<List<EntertainListItem>>
}
