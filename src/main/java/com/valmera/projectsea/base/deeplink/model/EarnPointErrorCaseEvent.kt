package com.valmera.projectsea.base.deeplink.model

/**
 * Why a scanned earn-point QR code gives no points: who the user is (guest, K11 or AL member
 * without KDP) against whose merchant code it is, or a source the app does not know.
 */
enum class EarnPointErrorCaseEvent {
    GUEST_KDP_MERCHANT_QRCODE,
    GUEST_K11_MERCHANT_QRCODE,
    K11_NON_KDP_KDP_MERCHANT_QRCODE,
    K11_NON_KDP_K11_MERCHANT_QRCODE,
    AL_NON_KDP_KDP_MERCHANT_QRCODE,
    AL_NON_KDP_K11_MERCHANT_QRCODE,
    INVALID_TRANSACTION_SOURCE
}
