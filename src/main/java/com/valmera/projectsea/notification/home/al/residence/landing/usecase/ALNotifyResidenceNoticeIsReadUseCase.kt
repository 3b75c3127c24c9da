/*
 * Contract for telling the server that one notice of an estate has been read.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface ALNotifyResidenceNoticeIsReadUseCase {
    fun execute(estateId: String, noticeId: String): Single<ALBaseResponse>
}
