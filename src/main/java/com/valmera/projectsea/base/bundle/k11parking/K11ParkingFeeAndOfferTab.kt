package com.valmera.projectsea.base.bundle.k11parking

/** A tab of the K11 car park's fee-and-offer page; the title's app string depends on the mall. */
enum class K11ParkingFeeAndOfferTab(val tabKey: String) {
    PARKING_INFO("parking_info"),
    PARKING_OFFER("parking_offer");

    companion object {
        /** The app-string key of the tab's title at the mall's car park. */
        @JvmStatic
        fun getTabNameByMallCode(tab: K11ParkingFeeAndOfferTab, parkingMall: K11ParkingMall): String =
            "v5_k11_parkingV2_${parkingMall.keyApi}_fee_and_offer_${tab.tabKey}_tab"
    }
}
