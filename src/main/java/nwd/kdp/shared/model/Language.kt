/*
 * Maps each supported language to the codes expected by different consumers, and parses hyphenated
 * URL codes back to a language.
 */
package nwd.kdp.shared.model

enum class Language {
    En,
    Hant,
    Hans,
}

fun Language.toALLanguage() = when (this) {
    Language.En -> "Eng"
    Language.Hant -> "TChi"
    Language.Hans -> "SChi"

}

fun Language.toUrlArgument() = when (this) {
    Language.En -> "en"
    Language.Hant -> "zh-hk"
    Language.Hans -> "zh-cn"
}

fun Language.toUrlArgumentUnderscore() = when (this) {
    Language.En -> "en"
    Language.Hant -> "zh_hk"
    Language.Hans -> "zh_cn"
}

/**
 * Any string other than the three hyphenated codes, including the underscore forms, falls back to
 * English.
 */
fun String.toLanguage() = when (this) {
    "en" -> Language.En
    "zh-hk" -> Language.Hant
    "zh-cn" -> Language.Hans
    else -> Language.En
}

fun Language.toOneAppLanguage() = when (this) {

    Language.En -> "en"
    Language.Hant -> "zh_hk"
    Language.Hans -> "zh_cn"
}
