/*
 * Contract for loading one estate's notices as a single asynchronous list of notice items.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import io.reactivex.rxjava3.core.Single

interface ALGetResidenceNoticeUseCase {
    fun execute(estateId: String): Single<List<ALNoticeItem>>
}
