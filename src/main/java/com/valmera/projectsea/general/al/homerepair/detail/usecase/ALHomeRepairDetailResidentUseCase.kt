/*
 * Contract for fetching one estate's home repair detail as a single-value asynchronous result.
 */
package com.valmera.projectsea.general.al.homerepair.detail.usecase

import com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem

import io.reactivex.rxjava3.core.Single

interface ALHomeRepairDetailResidentUseCase {
    fun getHomeRepair(estateId: String): Single<HomeRepairDetailItem>
}
