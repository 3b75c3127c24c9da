package com.valmera.projectsea.base.ui.eshop

/**
 * The e-shop product states that change how a "product for you" card shows; the codes are the
 * product state strings the e-shop sends (as StoreProduct reads them).
 */
enum class ProductForYouItemState(val code: String) {
    OUT_STOCK("OutStock"),
    COME_BACK_SOON("ComeBackSoon");

    companion object {
        /** Exact, case-sensitive match; any other state gives null. */
        fun getProductForYouItemState(code: String?): ProductForYouItemState? =
            values().firstOrNull { it.code == code }
    }
}
