/*
 * Declares how to fetch a lock's access history from a token and lock id, emitted once as a Single
 * list of items.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase

import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem
import io.reactivex.rxjava3.core.Single

interface ALAccessHistoryUseCase {
    fun getAccessHistory(token: String, lockId: String): Single<List<ALAccessHistoryItem>>
}
