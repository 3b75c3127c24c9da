package com.valmera.projectsea.base.tracking.constants

/**
 * Values that analytics events carry in their parameters.
 */
object AnalyticsValue {

    /** A social button, as the "social_interaction_button_type" parameter names it (SocialButtonClick's "Share"). */
    enum class SocialInteractionButtonType(val key: String) {
        SHARE("Share")
    }

    /** The bottom menu bar's tabs, as the "menu_bar" parameter names them. */
    enum class MenuBarType(val key: String) {
        Home("Home"),
        Earn("Earn"),
        Me("Me"),
        Key("Key")
    }

    /** The K Dollar pay flows, as the pay events name them (the constants' names: the tree shows no value). */
    enum class KDpayType(val keyLogValue: String) {
        BURN("BURN"),
        FREEZE("FREEZE")
    }

    /** A K Dollar payment's outcome, as the pay events name it (the constants' names). */
    enum class KDpayPaymentResult(val keyLogValue: String) {
        SUCCESS("SUCCESS"),
        FAIL("FAIL")
    }

    /** A CTA's destination type as the click events' "destination_type" parameter carries it: the type the CTA names. */
    fun ctaActionDestinationTypeValue(ctaDestinationType: String?): String? = ctaDestinationType

    /** A merchant's promotion, as the "promotion_tag" parameter names it (the merchant list's promotion filter key). */
    enum class PromotionTag(val value: String) {
        VISA_ELIGIBLE("visa_eligible")
    }

    /** A car's registered parking payment (entry) method, as the one-parking events name it (the constants' names: the tree shows no value). */
    enum class CarParkingPaymentMethod(val methodName: String) {
        OCTOPUS("OCTOPUS"),
        CREDIT_CARD("CREDIT_CARD")
    }

    /** The one-parking landing's buttons, as its click events' "button_type" names them (the constants' names: the tree shows no value). */
    enum class OneParkingLandingClickType(val key: String) {
        CardlessEntry("CardlessEntry"),
        ParkingReservation("ParkingReservation"),
        ParkingLocationRoute("ParkingLocationRoute"),
        MyRegisteredCar("MyRegisteredCar"),
        PayByKDollar("PayByKDollar"),
        ParkingOffers("ParkingOffers"),
        ParkingFees("ParkingFees"),
        EVCharging("EVCharging"),
        RedemptionHistory("RedemptionHistory"),
        RedeemFreeParkingUserGuide("RedeemFreeParkingUserGuide"),
        RedeemFreeParking("RedeemFreeParking")
    }
}
