package com.valmera.projectsea.base.bundle.kdp_pointconversion_citi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page a point-conversion bundle opens. Every page but the listing carries the partner's (or
 * promotion's) id as dataId.
 */
sealed class KDPPointConversionEndPoint : Parcelable {

    @Parcelize
    object Listing : KDPPointConversionEndPoint()

    @Parcelize
    data class Detail(val dataId: Long) : KDPPointConversionEndPoint()

    @Parcelize
    data class CitiEnrollment(val dataId: Long) : KDPPointConversionEndPoint()

    @Parcelize
    data class PromotionDetail(val dataId: Long) : KDPPointConversionEndPoint()

    /** The terms page; tncType is the type's name, as the terms API's type reads it. */
    @Parcelize
    data class Tnc(val dataId: Long, val type: TncType) : KDPPointConversionEndPoint() {
        val tncType: String
            get() = type.name

        enum class TncType {
            Landing,
            Enrollment
        }
    }
}
