package com.valmera.projectsea.entertain.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 엔터 상세 화면으로 이동하기 위해 사용하는 기본 번들
 */
@Parcelize
sealed class EntertainDetailBundle(open val id: String) : Parcelable {

    /**
     * 관광 명소 상세 화면 번들
     */
    @Parcelize
    data class SpotDetail(override val id: String) : EntertainDetailBundle(id)

    /**
     * 관광지 상세 화면 번들
     */
    @Parcelize
    data class AttractionDetail(override val id: String) : EntertainDetailBundle(id)
}
