/*
 * Declares two estate-id lookups as RxJava Singles: contact items and the residence zone image
 * URL.
 */
package com.valmera.projectsea.feedback.al.item

import io.reactivex.rxjava3.core.Single

interface ALFeedbackItemUseCase {
    fun getFeedbackItemDetail(estateId: String): Single<List<ALFeedbackContactItem>>
    fun getResidenceZoneImageUrl(estateId: String): Single<String>
}
