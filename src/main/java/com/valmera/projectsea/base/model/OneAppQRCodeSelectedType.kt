package com.valmera.projectsea.base.model

/**
 * Which card the QR-code switcher opens on. MEMBER is the card of the brand the user came from.
 * A QR code's data id names the card ("member", "kdp", "nework").
 */
enum class OneAppQRCodeSelectedType(val key: String) {
    MEMBER("member"),
    KDP("kdp"),
    NEWORK("nework");

    companion object {
        /** The card a QR code's [id] names (case ignored); Nework cards belong to AL only. Else null. */
        fun getQRCodeType(id: String, appStyle: AppStyle): OneAppQRCodeSelectedType? =
            values().firstOrNull { it.key.equals(id, ignoreCase = true) }
                ?.takeIf { it != NEWORK || appStyle == AppStyle.AL }
    }
}
