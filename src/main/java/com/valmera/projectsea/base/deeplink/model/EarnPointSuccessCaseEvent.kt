package com.valmera.projectsea.base.deeplink.model

/** Which success message a scanned earn-point QR code shows: whose member against whose merchant code. */
enum class EarnPointSuccessCaseEvent {
    K11_KDP_KDP_MERCHANT_QRCODE,
    K11_KDP_K11_MERCHANT_QRCODE,
    AL_KDP_KDP_MERCHANT_QRCODE,
    EXCEPTION_CASE_K11_MERCHANT_QRCODE
}
