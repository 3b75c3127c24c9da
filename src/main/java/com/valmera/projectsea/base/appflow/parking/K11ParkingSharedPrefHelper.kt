package com.valmera.projectsea.base.appflow.parking

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.MySharedPreferences

object K11ParkingSharedPrefHelper {
    /**
     * Mall mapping for shared preferences
     */
    private fun K11ParkingMall.getMallCode() = when (this) {
        // These codes form the preference keys, so changing one strands values already saved under
        // the old key.
        K11ParkingMall.ELEVEN_SKIES -> "11skies"
        K11ParkingMall.MUSEA -> "musea"
        K11ParkingMall.ART_MALL -> "artmall"
    }

    /**
     * Update the car plate number.
     */
    fun setCarPlateNumber(
        k11ParkingMall: K11ParkingMall,
        carNumber: String
    ) {
        val mallCode = k11ParkingMall.getMallCode()
        // Values are stored per mall, for example under "car_plate_musea".
        MySharedPreferences.setString("car_plate_$mallCode", carNumber)
    }

    /**
     * Update the octopus card number.
     */
    fun setOctopusCardNumber(
        k11ParkingMall: K11ParkingMall,
        octopusCardNumber: String
    ) {
        val mallCode = k11ParkingMall.getMallCode()
        MySharedPreferences.setString("octopus_card_$mallCode", octopusCardNumber)
    }

    /**
     * Get the car plate number from the local cache. If not found, return an empty string.
     */
    fun getCarPlateNumber(
        k11ParkingMall: K11ParkingMall
    ): String {
        val mallCode = k11ParkingMall.getMallCode()
        // An empty string covers both never stored and cleared, so callers cannot tell the two
        // apart.
        return MySharedPreferences.getString("car_plate_$mallCode", "")
    }

    /**
     * Get the octopus card number from the local cache. If not found, return an empty string.
     */
    fun getOctopusCardNumber(
        k11ParkingMall: K11ParkingMall
    ): String {
        val mallCode = k11ParkingMall.getMallCode()
        return MySharedPreferences.getString("octopus_card_$mallCode", "")
    }

    /**
     * Updates local cache for remember search settings
     */
    fun updateLocalCache(
        parkingMall: K11ParkingMall,
        entryMethod: K11ParkingFindMyCarEntryMethod,
        carNumber: String = "",
        octopusCardNumber: String = "",
        isRememberSearch: Boolean
    ) {
        if (isRememberSearch) {
            // The plate is saved whenever remembering is on, even if it is blank.
            setCarPlateNumber(parkingMall, carNumber)

            when (entryMethod) {
                K11ParkingFindMyCarEntryMethod.OCTOPUS -> {
                    setOctopusCardNumber(parkingMall, octopusCardNumber)
                }
                K11ParkingFindMyCarEntryMethod.CREDIT_CARD -> {
                    // Switching to credit card clears any saved octopus number for this mall.
                    setOctopusCardNumber(parkingMall, "")
                }
                else -> {
                    // Do nothing
                }
            }
        } else {
            // Do not remember search
            setCarPlateNumber(parkingMall, "")
            setOctopusCardNumber(parkingMall, "")
        }
    }
}
