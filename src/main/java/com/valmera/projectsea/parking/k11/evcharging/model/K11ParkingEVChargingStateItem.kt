/*
 * Models the EV charging vacancy state as a sealed, parcelable set of cases: Error, Available with
 * a count, Full and Empty. Each case supplies its label and optional icon through overridable
 * properties, and only Available yields a count for display.
 */
package com.valmera.projectsea.parking.k11.evcharging.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

/**
 * The constructor values back displayState and iconAsset only where a subclass does not override
 * them; Empty overrides nothing, so it has no icon.
 */
sealed class K11ParkingEVChargingStateItem(
    private val stateText: String = "",
    private val stateIcon: AssetFile.Image? = null
) : Parcelable {
    open val displayState: String
        get() = stateText

    open val iconAsset: AssetFile.Image?
        get() = stateIcon

    /**
     * Every case except Available yields an empty string.
     */
    val displayCount: String
        get() = when (this) {
            is Available -> this.count
            else -> ""
        }

    @Parcelize
    data class Error(
        override val iconAsset: AssetFile.Image = AssetFile.Image("K11oneapp_k11_parking_error"),
        override val displayState: String = getAppString("v5_k11_parkingV2_evCharging_vacancy_error_lbl")
    ) : K11ParkingEVChargingStateItem(displayState, iconAsset)

    /**
     * Available passes no icon to the base and does not override iconAsset, so its icon is null.
     */
    @Parcelize
    data class Available(
        val count: String,
        override val displayState: String = getAppString("v5_k11_parkingV2_evCharging_vacancy_available_lbl")
    ) : K11ParkingEVChargingStateItem(displayState)

    @Parcelize
    data class Full(
        override val iconAsset: AssetFile.Image = AssetFile.Image("K11oneapp_k11_parking_full"),
        override val displayState: String = getAppString("v5_k11_parkingV2_evCharging_vacancy_full_lbl")
    ) : K11ParkingEVChargingStateItem(displayState, iconAsset)

    @Parcelize
    class Empty : K11ParkingEVChargingStateItem()
}
