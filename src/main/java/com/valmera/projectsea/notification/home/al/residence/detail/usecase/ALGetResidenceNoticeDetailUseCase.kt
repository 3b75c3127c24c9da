/*
 * Contract for fetching a single notice by estate and notice id, emitted once as an ALNoticeItem.
 */
package com.valmera.projectsea.notification.home.al.residence.detail.usecase

import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem

import io.reactivex.rxjava3.core.Single

interface ALGetResidenceNoticeDetailUseCase {
    fun execute(estateId: String, noticeId: String): Single<ALNoticeItem>
}
