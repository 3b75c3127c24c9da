/*
 * Loads an estate's notices from the repository and converts each raw item with
 * ALNoticeItem.toModel, keeping the repository's order. Repository errors pass through unchanged.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import io.reactivex.rxjava3.core.Single

internal class ALGetResidenceNoticeUseCaseImpl(
    private val alRepository: ALRepository
) : ALGetResidenceNoticeUseCase {

    override fun execute(estateId: String): Single<List<ALNoticeItem>> = alRepository
        .getNotices(estateId).map { it.map { item -> ALNoticeItem.toModel(item) } }
}
