package com.valmera.projectsea.one_parking.landing.model

/**
 * The landing page's sticky bottom button: hidden, "redeem free parking", or "view redemption
 * details" (the selected car has redeemed already).
 */
enum class OneParkingLandingStickyBtnState {
    Hidden,
    RedeemFreeParking,
    ViewRedemptionDetails
}
