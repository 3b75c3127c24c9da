package com.valmera.projectsea.api.api.al.eshop.request

/**
 * The check-cart / confirm-order error codes the e-shop screens act on. [forceCheckUndisplay]: the
 * shopping bag re-checks its undisplayable items when the user goes back; [allowProcessed]: the
 * user may confirm the order anyway; the button keys name the dialog's close button text (null:
 * the generic one).
 */
enum class ALEshopCheckCartResponseErrorCode(
    val code: String,
    val forceCheckUndisplay: Boolean = false,
    val allowProcessed: Boolean = false,
    val paymentButtonStringKey: String? = null,
    val checkoutButtonStringKey: String? = null,
) {
    ESCRT008("ESCRT008"),
    ESCRT011("ESCRT011", forceCheckUndisplay = true),
    ESHP005("ESHP005"),
    ESORD002a("ESORD002a"),
    ESORD002b("ESORD002b"),
    ESORD003("ESORD003");

    companion object {
        fun from(errorCode: String?): ALEshopCheckCartResponseErrorCode? = entries.firstOrNull { it.code == errorCode }
    }
}
