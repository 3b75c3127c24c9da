/*
 * Gathers shared string keys for malls, gates and tabs, plus the list of parking modules.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.parking.k11.k11ParkingModule
import com.valmera.projectsea.parking.nework.neworkParkingModule

object ParkingConstants {

	/**
	 * Unique ID/name for each mall, also used as its Shared Preference name
	 */
	const val API_MALL_11SKIES = "11skies"
	const val API_MALL_MUSEA = "musea"
	const val API_MALL_ARTMALL = "artmall"

	/**
	 * Preference names equal the mall API IDs, so one value keys both.
	 */
	const val SHARE_PREF_MALL_11SKIES = API_MALL_11SKIES
	const val SHARE_PREF_MALL_MUSEA = API_MALL_MUSEA
	const val SHARE_PREF_MALL_ARTMALL = API_MALL_ARTMALL

	const val K11_PARKING_EAST_GATE = "east_gate"
	const val K11_PARKING_WEST_GATE = "west_gate"

	const val K11_TAB_PARKING_INFO = "k11_tab_parking_info"
	const val K11_TAB_PARKING_OFFER = "k11_tab_parking_offer"

	/**
	 * Filled once when the object is first accessed, holding the two imported modules in this
	 * order.
	 */
	val modules = listOf(
		neworkParkingModule,
		k11ParkingModule
	)
}
