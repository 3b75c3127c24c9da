/*
 * Declares five data operations, each returning an RxJava Single that emits one result or an
 * error. All but getMemberInfo take an estateId.
 */
package com.valmera.projectsea.home.al.residence.owner

import com.valmera.projectsea.api.api.al.model.FarmBooking
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

interface ResidenceOwnerALUseCase {

    fun getMemberInfo(): Single<ALUser>

    /**
     * Delivers banner, icon and notice rows together as one Triple of mutable lists.
     */
    fun getResidenceZone(
        estateId: String
    ): Single<Triple<MutableList<ResidenceBannerItem>, MutableList<ResidenceHomeIconItem>, MutableList<ResidenceLatestNoticeItem>>>

    fun getFarmBooking(estateId: String): Single<FarmBooking>

    fun notifyResidenceNoticeIsRead(estateId: String, noticeId: String): Single<ALBaseResponse>

    /**
     * Kotlin callers get these defaults, and an overriding implementation cannot declare different
     * ones.
     */
    fun getShuttleBusScheduleData(
        estateId: String,
        document: String = "document",
        documentType: String = "SHUTTLE"
    ): Single<Pair<String, String>>

}
