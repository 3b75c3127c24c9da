/*
 * Implements the key detail contract on top of ALRepository. A detail request maps the repository
 * response into ShareKeyActiveDetailItem, fills missing text with empty strings, and turns the
 * receiver category code into a group name taken from the global app data. A delete request passes
 * the repository response through resolveRestfulApiResponse from RestfulApiUseCase. The dates,
 * times and day flags are copied across unchanged, and the model formats them later.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model.ShareKeyActiveDetailItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import io.reactivex.rxjava3.core.Single

class ShareDigitalKeyActiveDetailUseCaseImpl(
    private val alRepository: ALRepository
): ShareDigitalKeyActiveDetailUseCase, RestfulApiUseCase {

    override fun getDigitalKeyDetail(
        token: String,
        lockId: String,
        id: String
    ): Single<ShareKeyActiveDetailItem> {

        // The category list is read when the method is called, before subscription. If no app data
        // has loaded yet, the list is empty and the group comes out as empty text.
        val alAppData = GlobalALData.appDataLiveData.value?.alAtlretyList
            ?: listOf()

        return alRepository.getDigitalKeyDetail(token = token, lockId = lockId, id = id).map {
            val contactNumber = it.receiverMobile ?: ""
            val visitorName = it.receiverNickName ?: ""

            val receiverCategory = it.receiverCategory ?: ""
            // The first entry whose code equals the category is used. When no entry matches, the
            // group name is empty text.
            val group = alAppData.firstOrNull { it.code == receiverCategory }?.name ?: ""

            val isScheduled = it.isScheduled
            // The day flags are passed by position, starting with Sunday, so their order must
            // match the parameter order of PeriodItem.
            val periodItem = PeriodItem(
                it.periodSun, it.periodMon, it.periodTue, it.periodWed,
                it.periodThur, it.periodFri, it.periodSat
            )

            ShareKeyActiveDetailItem(
                contactNumber = contactNumber,
                visitorName = visitorName,
                group = group,
                isScheduled = isScheduled,
                dateTimeFrom = it.dateTimeFrom,
                dateTimeTo = it.dateTimeTo,
                periodItem = periodItem,
                periodTimeFrom = it.periodTimeFrom,
                periodTimeTo = it.periodTimeTo
            )

        }
    }

    override fun deleteDigitalKey(
        token: String,
        lockId: String,
        id: String
    ): Single<BaseOneAppResponse> {
        return alRepository.deleteDigitalKey(token = token, lockId = lockId, id = id)
            .map {
                // The lambda returns the result unchanged, so the Single emits whatever
                // resolveRestfulApiResponse yields for this response.
                resolveRestfulApiResponse(it) { result -> result }
            }
    }
}
