/*
 * Fetches a lock's share-digital-key landing records from ALRepository and turns each record into
 * a landing list item. The repository Single is mapped through the private ContentItemMapper, so
 * one response list becomes one item list of the same length and order. Errors from the repository
 * pass through unchanged.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase

import com.valmera.projectsea.api.api.al.response.ALShareDigitalKeyLandingResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALShareDigitalKeyLandingUseCaseImpl(val alRepository: ALRepository) : ALShareDigitalKeyLandingUseCase,
    RestfulApiUseCase {
        override fun getShareDigitalKeyLanding(token: String, lockId: String): Single<List<ALShareDigitalKeyLandingContentItem>> =
            alRepository.getArtisLockShareDigitalKeyLanding(token, lockId)
                .map(ContentItemMapper)

    /**
     * Stateless singleton, so one instance serves every call; apply only delegates to
     * mapToContentItems.
     */
    private object ContentItemMapper : Function<List<ALShareDigitalKeyLandingResponse>, List<ALShareDigitalKeyLandingContentItem>> {
        override fun apply(response: List<ALShareDigitalKeyLandingResponse>): List<ALShareDigitalKeyLandingContentItem> =
            mapToContentItems(response)

        fun mapToContentItems(response: List<ALShareDigitalKeyLandingResponse>): List<ALShareDigitalKeyLandingContentItem> {
            // Null booleans become false and null strings become empty, while id and the seven day
            // fields are passed on as they are, with the days in Sunday-to-Saturday order; for
            // example a record with isActive null and nickName null yields isActive false and an
            // empty nickName.
            return response.map { item ->
                ALShareDigitalKeyLandingContentItem.Item(
                    id = item.id,
                    isActive = item.isActive ?: false,
                    isSchedule = item.isScheduled ?: false,
                    nickName = item.nickName.orEmpty(),
                    category = item.category.orEmpty(),
                    periodTimeFrom = item.periodTimeFrom.orEmpty(),
                    periodTimeTo = item.periodTimeTo.orEmpty(),
                    periodItem = PeriodItem(
                        item.periodSun, item.periodMon,
                        item.periodTue, item.periodWed,
                        item.periodThur, item.periodFri,
                        item.periodSat
                    ),
                    dateTimeFrom = item.dateTimeFrom.orEmpty(),
                    dateTimeTo = item.dateTimeTo.orEmpty()
                )
            }
        }
    }

}
