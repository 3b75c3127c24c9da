/*
 * Declares the contract for loading and deleting one active shared digital key, identified by
 * token, lock id and key id, with each result delivered as a single-value Rx stream.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem
import io.reactivex.rxjava3.core.Single

interface ShareDigitalKeyActiveDetailUseCase {
    fun getDigitalKeyDetail(token: String, lockId: String, id: String): Single<ShareKeyActiveDetailItem>
    fun deleteDigitalKey(token: String, lockId: String, id: String): Single<BaseOneAppResponse>
}
