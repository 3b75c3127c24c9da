package com.valmera.projectsea.base.model

/**
 * The app's three languages, with the code each backend and service takes for it.
 * keyAppPref is what MySharedPreferences stores under "app_locale".
 */
enum class LanguageCode(
    val keyAppPref: String,
    val keyK11: String,
    val keyAL: String,
    val keyAcceptLanguageAL: String,
    val keyALOneApp: String,
    val keyKDP: String,
    val keyKDPay: String,
    val keyKReward: String,
    val keyOneLogin: String,
    val keyOneWallet: String,
    val keyOneSignal: String,
    val keyInAppWeb: String,
) {
    en("en", "en", "en", "en-US", "en", "en", "en", "en", "en", "en", "en", "en"),
    zh_hk("zh_HK", "tc", "zh-hk", "zh-HK", "zh_hk", "zh-HK", "zh-HK", "tc", "zh-HK", "zh-HK", "zh-Hant", "zh_hk"),
    zh_cn("zh_CN", "sc", "zh-cn", "zh-CN", "zh_cn", "zh-CN", "zh-CN", "sc", "zh-CN", "zh-CN", "zh-Hans", "zh_cn");

    /** The language the push API takes: the constant's own name. */
    val keyOneAppPush: String
        get() = name

    /** The locale the SSO links send (the one-login member token's locale). */
    fun getKeySSO(): String = keyOneLogin

    companion object {
        /** An unknown stored value falls back to English. */
        fun getLanguageCodeByAppPref(keyAppPref: String?): LanguageCode =
            values().firstOrNull { it.keyAppPref.equals(keyAppPref, ignoreCase = true) } ?: en

        /** The K11 member profile's language field; unknown or empty gives English. */
        fun getLanguageCodeByK11(keyK11: String?): LanguageCode =
            values().firstOrNull { it.keyK11.equals(keyK11, ignoreCase = true) } ?: en
    }
}
