/*
 * Fetches access history by asking ALRepository for the lock's log and mapping each response entry
 * to an ALAccessHistoryItem.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem
import io.reactivex.rxjava3.core.Single

class ALAccessHistoryUseCaseImpl(
    val alRepository: ALRepository,
) : ALAccessHistoryUseCase, RestfulApiUseCase {
    override fun getAccessHistory(
        token: String,
        lockId: String,
    ): Single<List<ALAccessHistoryItem>> = alRepository.getAccessHistoryLog(token, lockId)
        .map { response -> response.map { ALAccessHistoryItem(it.leaseId, it.masterComment.orEmpty(), it.receiverType.orEmpty(), it.accessTime.orEmpty()) } }
}
