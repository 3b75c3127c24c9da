package com.valmera.projectsea.base.bundle.one_parking

/**
 * A tab of the car park's offer page. tabKey is the tab's key in the pager and the dataId a link
 * names it by; the title's app string depends on the mall.
 */
enum class OneParkingParkingOfferTab(@JvmField val tabKey: String) {
    SPENDING_OFFER_AND_MEMBER_PRIVILEGE("SPENDING_OFFER_AND_MEMBER_PRIVILEGE"),
    LIMITED_TIME_PARKING_PRIVILEGE("LIMITED_TIME_PARKING_PRIVILEGE");

    fun getTabKey(): String = tabKey

    companion object {
        /** The tab a link's dataId names (its key, ignoring case); null for none. */
        @JvmStatic
        fun getTabByDataId(dataId: String): OneParkingParkingOfferTab? =
            values().firstOrNull { it.tabKey.equals(dataId, ignoreCase = true) }

        /** The app-string key of the tab's title at the mall's car park. */
        @JvmStatic
        fun getTabNameByMallCode(tab: OneParkingParkingOfferTab, parkingMall: OneParkingMall): String =
            "v5_one_parking_${parkingMall.keyAPIMallName}_parking_offer_tab_${tab.tabKey.lowercase()}"
    }
}
