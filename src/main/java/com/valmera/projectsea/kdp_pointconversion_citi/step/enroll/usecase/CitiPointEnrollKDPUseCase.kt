/*
 * Declares the card-list fetch and card deletion as RxJava Singles, each emitting one response for
 * the enrollment step.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointGetCardListResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface CitiPointEnrollKDPUseCase {
    fun getCitiPointCardList(): Single<KDPCitiPointGetCardListResponse>

    fun deleteCard(cardId: String): Single<BaseOneAppResponse>
}
