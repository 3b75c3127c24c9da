/*
 * Declares how a shared digital key is created for a lock from a token and form, with the server's
 * reply as a Single.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase

import com.valmera.projectsea.api.api.al.response.CreateShareKeyResponse
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.model.CreateShareDigitalKeyForm
import io.reactivex.rxjava3.core.Single

interface CreateShareKeyUseCase{
    fun createDigitalKey(token: String, lockId: String, form: CreateShareDigitalKeyForm): Single<CreateShareKeyResponse>
}
