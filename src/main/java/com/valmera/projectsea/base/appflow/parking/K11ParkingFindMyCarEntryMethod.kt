package com.valmera.projectsea.base.appflow.parking

import com.valmera.projectsea.base.utils.getAppString

/**
 * How the car entered the K11 car park, chosen on the find-my-car page. firebaseValue is what the
 * analytics events carry; the list row shows iconKey, displayName and contentDescription.
 */
enum class K11ParkingFindMyCarEntryMethod(
    val firebaseValue: String,
    private val iconAssetKey: String,
    private val nameKey: String
) {
    OCTOPUS("octopus", "K11oneapp_gen_octopus_tag", "v5_k11_parkingV2_findCar_entry_method_octopus"),
    CREDIT_CARD("creditCard", "K11oneapp_kdp_credit_card_small", "v5_k11_parkingV2_findCar_entry_method_credit_card"),
    PARKING_TICKET("qr", "K11oneapp_gen_ticket", "v5_k11_parkingV2_findCar_entry_method_parking_ticket"),
    EMPTY("", "", "");

    fun getIconKey(): String = iconAssetKey

    fun getDisplayName(): String = if (nameKey.isEmpty()) "" else getAppString(nameKey)

    fun getContentDescription(): String = "text_findMyCar_entryMethod_$firebaseValue"
}
