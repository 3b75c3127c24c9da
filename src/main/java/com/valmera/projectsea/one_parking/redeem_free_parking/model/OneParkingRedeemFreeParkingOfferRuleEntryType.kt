package com.valmera.projectsea.one_parking.redeem_free_parking.model

/**
 * Which page shows an offer rule: the redeem-free-parking landing or its confirmation; the rule
 * texts use different app-string keys on each.
 */
enum class OneParkingRedeemFreeParkingOfferRuleEntryType {
    RedeemFreeParkingLanding,
    RedeemFreeParkingConfirmation
}
