/*
 * Declares the contract for loading an estate's notice categories as one asynchronous list result.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeCategory
import io.reactivex.rxjava3.core.Single

interface ALGetResidenceNoticeCategoryUseCase {
    fun execute(estateId: String): Single<List<ALNoticeCategory>>
}
