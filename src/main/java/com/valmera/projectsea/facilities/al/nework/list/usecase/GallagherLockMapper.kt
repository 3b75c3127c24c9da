/*
 * Maps Gallagher lock responses to ALGallagherLock models for use as an RxJava map function, one
 * output per input in the same order. Booleans and numeric ids are copied as they come, while
 * every string field without a value becomes an empty string.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.api.al.response.ALGallagherLockResponse
import com.valmera.projectsea.base.model.ALGallagherLock
import io.reactivex.rxjava3.functions.Function

object GallagherLockMapper : Function<List<ALGallagherLockResponse>, List<ALGallagherLock>> {

    override fun apply(t: List<ALGallagherLockResponse>): List<ALGallagherLock> = toLocks(locks = t)

    /**
     * A null venue stays null rather than being filled with defaults. Inside a venue, a null
     * mapList gives an empty list and null entries are dropped, so [m1, null] yields one Map,
     * whose mapPath is "" if m1 had none. The venue's approval flag and session and people limits
     * pass through unconverted.
     */
    private fun toLocks(locks: List<ALGallagherLockResponse>): List<ALGallagherLock> =
        locks.map { gallagherLock ->
            ALGallagherLock(
                isCompany = gallagherLock.isCompany,
                isFacility = gallagherLock.isFacility,
                isPrivate = gallagherLock.isPrivate,
                isPublic = gallagherLock.isPublic,
                venueId = gallagherLock.venueId,
                accessGroupId = gallagherLock.accessGroupId,
                id = gallagherLock.id,
                venue = gallagherLock.venue?.let { venue ->
                    ALGallagherLock.Venue(
                        needAdminApprove = venue.needAdminApprove,
                        maximumSession = venue.maximumSession,
                        maxPeople = venue.maxPeople,
                        mapList = venue.mapList?.filterNotNull()?.map { map ->
                            ALGallagherLock.Venue.Map(
                                id = map.id,
                                mapPath = map.mapPath ?: ""
                            )
                        } ?: emptyList(),
                        imagePath = venue.imagePath ?: "",
                        htmlText = venue.htmlText ?: "",
                        venueDescription = venue.venueDescription ?: "",
                        venueAddress = venue.venueAddress ?: "",
                        venueName = venue.venueName ?: "",
                        facilityName = venue.facilityName ?: "",
                    )
                },
                imagePath = gallagherLock.imagePath ?: "",
                address = gallagherLock.address ?: "",
                nameGA = gallagherLock.nameGA ?: "",
                name = gallagherLock.name ?: "",
                shortName = gallagherLock.shortName ?: "",
            )
        }
}
