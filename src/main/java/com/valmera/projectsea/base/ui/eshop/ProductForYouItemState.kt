package com.valmera.projectsea.base.ui.eshop

/** An e-shop product's sale state as the product API spells it ("Normal", "OutStock", "ComeBackSoon"). */
enum class ProductForYouItemState(val key: String) {
    NORMAL("Normal"),
    OUT_STOCK("OutStock"),
    COME_BACK_SOON("ComeBackSoon");

    companion object {
        /** Exact, case-sensitive match; any other state gives null. */
        @JvmStatic
        fun getProductForYouItemState(state: String?): ProductForYouItemState? = values().firstOrNull { it.key == state }
    }
}
