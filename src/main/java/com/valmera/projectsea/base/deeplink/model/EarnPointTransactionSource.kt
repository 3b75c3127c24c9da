package com.valmera.projectsea.base.deeplink.model

/**
 * Where an auto-registered spending's payment came from: a KDP merchant or a K11 merchant. key is
 * the payment code the deep link carries and the earn-point events report; the tree shows no
 * codes, so each is the constant's own name.
 */
enum class EarnPointTransactionSource(val key: String) {
    KDP_MERCHANT("KDP_MERCHANT"),
    K11_MERCHANT("K11_MERCHANT");

    companion object {
        /** The source whose key is [key]; null for an unknown key. */
        @JvmStatic
        fun getTypeByKey(key: String): EarnPointTransactionSource? = values().firstOrNull { it.key == key }
    }
}
