package nwg.kdp.base.common.manager

import nwd.kdp.shared.model.Language

/**
 * The app's three languages; AppDataStore stores a language by its name.
 */
enum class AppLanguage {
    EN,
    HK,
    CN;

    /**
     * The shared library's language for this app language (HK is traditional, CN simplified Chinese).
     */
    fun mapToOneLoginLang(): Language = when (this) {
        EN -> Language.En
        HK -> Language.Hant
        CN -> Language.Hans
    }
}
