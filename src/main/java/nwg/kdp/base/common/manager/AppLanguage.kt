package nwg.kdp.base.common.manager

/**
 * The app's three languages; AppDataStore stores a language by its name.
 */
enum class AppLanguage {
    EN,
    HK,
    CN
}
