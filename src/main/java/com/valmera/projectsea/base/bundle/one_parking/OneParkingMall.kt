package com.valmera.projectsea.base.bundle.one_parking

import com.valmera.projectsea.base.model.MallCode

/**
 * A car park of the one-parking service. keyApiMallCode is the mall's code (MallCode.keyApi,
 * "HK01") that the one-parking APIs take; keyApi and keyAPIMallName are its mall id
 * (ParkingConstants.API_MALL_*, also in page names such as "app_musea_parking_fee");
 * firebaseMallName is the name in analytics events.
 */
enum class OneParkingMall(val keyAPIMallName: String, private val mallCode: MallCode) {
    ART_MALL("artmall", MallCode.ART_MALL),
    MUSEA("musea", MallCode.MUSEA),
    ELEVEN_SKIES("11skies", MallCode.ELEVEN_SKIES);

    val keyApiMallCode: String get() = mallCode.keyApi

    val keyApi: String get() = keyAPIMallName

    val firebaseMallName: String get() = mallCode.subLocation

    companion object {
        /** The car park of the mall whose code is [mallCode]; null for any other mall. */
        fun getParkingMallByMallCode(mallCode: String): OneParkingMall? =
            values().firstOrNull { it.keyApiMallCode == mallCode }

        /** An AI feed item's mall code; a code with no car park gives the Art Mall. */
        fun fromAiRecommendationFeedMallCode(mallCode: String): OneParkingMall =
            getParkingMallByMallCode(mallCode) ?: ART_MALL
    }
}
