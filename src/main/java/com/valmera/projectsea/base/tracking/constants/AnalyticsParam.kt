package com.valmera.projectsea.base.tracking.constants

/** Fixed values the analytics events carry. */
object AnalyticsParam {

    /** What a KDP merchant or partner offers: earning K-Dollar, spending it, or both. */
    enum class KDPEarnSpendTagType(val keyLogValue: String) {
        Earn("earn"),
        Spend("spend"),
        EarnAndSpend("earn and spend")
    }

    /** How a payment was made. */
    enum class PaymentType(val key: String) {
        VISA("visa"),
        MASTER("master"),
        AE("ae"),
        GOOGLE_PAY("google pay")
    }

    /** Whose membership QR code is shown. */
    enum class QRCodeMemberType(val keyLogValue: String) {
        K11("k11"),
        NWC("nwc"),
        NEWORK("nework"),
        KDP("kdp")
    }
}
