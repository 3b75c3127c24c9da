/*
 * Implements the notice-detail contract by asking ALRepository for the Notice and converting it
 * through a stateless mapper; repository errors pass through the Single unchanged.
 */
package com.valmera.projectsea.notification.home.al.residence.detail.usecase

import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALGetResidenceNoticeDetailUseCaseImpl(
    private val repository: ALRepository
) : ALGetResidenceNoticeDetailUseCase {

    /**
     * Singleton mapper reused for every call; it hands the whole conversion to
     * ALNoticeItem.toModel.
     */
    private object NoticeItemMapper : Function<Notice, ALNoticeItem> {
        override fun apply(it: Notice): ALNoticeItem = ALNoticeItem.toModel(it)

    }

    override fun execute(estateId: String, noticeId: String): Single<ALNoticeItem> =
        repository.getNoticeDetail(estateId, noticeId)
            .map(NoticeItemMapper)

}
