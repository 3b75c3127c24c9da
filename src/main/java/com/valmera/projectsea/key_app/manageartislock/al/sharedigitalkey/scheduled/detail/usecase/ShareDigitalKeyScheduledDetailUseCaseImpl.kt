/*
 * Implements the shared-key detail operations on top of ALRepository. Loading maps the response
 * through DigitalKeyDetailMapper. Saving turns the form back into a ShareKeyRequest, choosing
 * fields by the scheduled flag in the reverse of the mapper's choice. Update and delete responses
 * pass through resolveRestfulApiResponse.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase

import com.valmera.projectsea.api.api.al.model.Period
import com.valmera.projectsea.api.api.al.request.ShareKeyRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.model.ShareKeyScheduledDetailItem

import io.reactivex.rxjava3.core.Single

class ShareDigitalKeyScheduledDetailUseCaseImpl(private val alRepository: ALRepository) :
    ShareDigitalKeyScheduledDetailUseCase,
    RestfulApiUseCase {

    override fun getDigitalKeyDetail(
        token: String,
        lockId: String,
        id: String,
    ): Single<ShareKeyScheduledDetailItem> {
        // The category list is read from the global LiveData when the call is made. If that data
        // has not been loaded yet, the value is null and the mapper yields empty category names.
        val listCategory = GlobalALData.appDataLiveData.value?.alAtlretyList
        return alRepository.getDigitalKeyDetail(token, lockId, id)
            .map(DigitalKeyDetailMapper(listCategory))
    }

    override fun updateDigitalKey(
        token: String,
        lockId: String,
        id: String,
        form: ShareKeyScheduledDetailItem,
    ): Single<BaseOneAppResponse> {

        val contact = form.contactNumber
        val name = form.visitorName
        val category = form.group

        val isScheduled = form.isScheduled

        // A scheduled key sends the weekday period and null dates. A one-off key sends its dates
        // and no period.
        val period = if (isScheduled) {
            Period(
                form.periodItem.periodSun,
                form.periodItem.periodMon,
                form.periodItem.periodTue,
                form.periodItem.periodWed,
                form.periodItem.periodThur,
                form.periodItem.periodFri,
                form.periodItem.periodSat,
            )
        } else {
            null
        }

        val dateFrom = if (isScheduled) {
            null
        } else {
            form.dateFrom
        }

        val dateTo = if (isScheduled) {
            null
        } else {
            form.dateTo
        }

        // The period times or the one-off times travel in the same request fields. A missing time
        // is sent as an empty string, while a missing date stays null.
        val timeFrom = if (isScheduled) {
            form.periodTimeFrom.orEmpty()
        } else {
            form.timeFrom.orEmpty()
        }

        val timeTo = if (isScheduled) {
            form.periodTimeTo.orEmpty()
        } else {
            form.timeTo.orEmpty()
        }

        // The positional order here is contact, category, name, which is not the order the form's
        // values were read in.
        val request = ShareKeyRequest(
            contact,
            category,
            name,
            timeFrom,
            timeTo,
            dateFrom,
            dateTo,
            isScheduled,
            period,
        )

        // The identity lambda makes the emitted value the response itself, after
        // resolveRestfulApiResponse has handled it.
        return alRepository.updateDigitalKey(
            token,
            lockId,
            id,
            request,
        ).map { resolveRestfulApiResponse(it) { response -> response } }
    }

    /**
     * Delete resolves its response the same way update does, with no further mapping.
     */
    override fun deleteDigitalKey(
        token: String,
        lockId: String,
        id: String,
    ): Single<BaseOneAppResponse> = alRepository.deleteDigitalKey(
        token,
        lockId,
        id,
    ).map { resolveRestfulApiResponse(it) { response -> response } }
}
