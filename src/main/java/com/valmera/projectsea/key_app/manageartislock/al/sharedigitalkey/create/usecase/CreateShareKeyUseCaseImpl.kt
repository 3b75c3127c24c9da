/*
 * Builds a share-key request from the form and sends it through the repository for the given lock
 * and token. Missing text fields become empty strings, while dates are passed through unchanged.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase

import com.valmera.projectsea.api.api.al.model.Period
import com.valmera.projectsea.api.api.al.request.ShareKeyRequest
import com.valmera.projectsea.api.api.al.response.CreateShareKeyResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.model.CreateShareDigitalKeyForm
import io.reactivex.rxjava3.core.Single

class CreateShareKeyUseCaseImpl(private val repository: ALRepository): CreateShareKeyUseCase, RestfulApiUseCase{
    override fun createDigitalKey(
        token: String,
        lockId: String,
        form: CreateShareDigitalKeyForm
    ): Single<CreateShareKeyResponse> {
        // A weekday period is sent only for scheduled shares; if periodItem is null every day slot
        // is null, and unscheduled shares send no period at all.
        val period = if(form.isScheduled){
            Period(form.periodItem?.periodSun, form.periodItem?.periodMon,
            form.periodItem?.periodTue, form.periodItem?.periodWed,
                form.periodItem?.periodThur, form.periodItem?.periodFri,
                form.periodItem?.periodSat)
        }else null

        val body = ShareKeyRequest(
            receiverMobile =  form.receiverMobile ?: "",
            receiverCategory =  form.receiverCategory ?: "",
            receiverNickName = form.receiverNickName ?: "",
            timeFrom = form.timeFrom ?: "",
            timeTo = form.timeTo ?: "",
            dateFrom = form.dateFrom,
            dateTo = form.dateTo,
            isScheduled = form.isScheduled,
            period = period
        )

        // The mapper lambda returns the response unchanged, so the Single still emits
        // CreateShareKeyResponse after resolveRestfulApiResponse runs.
        return repository.createDigitalKey(token, lockId, body).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
