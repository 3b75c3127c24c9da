/*
 * Declares two suspend lookups that fetch an entertainment detail by id and wrap it in a Result.
 */
package com.valmera.projectsea.entertain.detail.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.entertain.detail.model.BaseEntertainDetailItem

interface EntertainDetailUseCase {
    suspend fun getEntertainAttractionsDetailData(id: String): Result<BaseEntertainDetailItem>
    suspend fun getEntertainSpotSelfDetailData(id: String): Result<BaseEntertainDetailItem>
}
