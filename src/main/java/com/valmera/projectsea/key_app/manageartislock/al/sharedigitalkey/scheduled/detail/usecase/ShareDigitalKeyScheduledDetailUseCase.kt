/*
 * Declares the three operations on one shared digital key of a lock: load its detail as an
 * editable form item, save an edited form, and delete it. Each takes a token, a lock id and a key
 * id, and returns a single-emission Rx Single.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.model.ShareKeyScheduledDetailItem

import io.reactivex.rxjava3.core.Single

interface ShareDigitalKeyScheduledDetailUseCase {

    fun getDigitalKeyDetail(
        token: String,
        lockId: String,
        id: String,
    ): Single<ShareKeyScheduledDetailItem>

    fun updateDigitalKey(
        token: String,
        lockId: String,
        id: String,
        form: ShareKeyScheduledDetailItem,
    ): Single<BaseOneAppResponse>

    fun deleteDigitalKey(
        token: String,
        lockId: String,
        id: String,
    ): Single<BaseOneAppResponse>
}
