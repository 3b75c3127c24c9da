package com.valmera.projectsea.parking.k11.redeemfreeparking.model

/**
 * The screen a parking duration is shown on: each has its own label and unit texts.
 */
enum class RedeemParkingDurationType {
    REDEMPTION_LANDING,
    REDEMPTION_REVIEW,
    REDEMPTION_SUCCESS
}
