package com.bramerel.map.mapxusmap

/**
 * Feature properties that hold a label's text, in the order they are tried for each language:
 * the localized "name:<language>" property (the form FeatureParser reads), then the plain "name".
 */
object LanguageFieldNames {
    private const val NAME = "name"

    private fun localized(language: String) = arrayOf("$NAME:$language", NAME)

    @JvmStatic
    fun english(): Array<String> = localized("en")

    @JvmStatic
    fun simplifiedChinese(): Array<String> = localized("zh-Hans")

    @JvmStatic
    fun traditionalChinese(): Array<String> = localized("zh-Hant")

    @JvmStatic
    fun japanese(): Array<String> = localized("ja")

    @JvmStatic
    fun korean(): Array<String> = localized("ko")

    @JvmStatic
    fun fallback(): Array<String> = arrayOf(NAME)
}
