package com.valmera.projectsea.base.bundle.k11parking

import com.valmera.projectsea.base.model.MallCode

/**
 * A K11 car park. keyApi is the mall id the parking APIs take (ParkingConstants.API_MALL_*),
 * keyApiMallCode the mall's code (MallCode.keyApi, "HK01"), firebaseMallName the name in
 * analytics events.
 */
enum class K11ParkingMall(val keyApi: String, private val mallCode: MallCode) {
    ART_MALL("artmall", MallCode.ART_MALL),
    MUSEA("musea", MallCode.MUSEA),
    ELEVEN_SKIES("11skies", MallCode.ELEVEN_SKIES);

    val keyApiMallCode: String get() = mallCode.keyApi

    val firebaseMallName: String get() = mallCode.subLocation

    companion object {
        /** The car park of the mall whose code is [mallCode]; null for any other mall. */
        fun getParkingMallByMallCode(mallCode: String): K11ParkingMall? =
            values().firstOrNull { it.keyApiMallCode == mallCode }
    }
}
