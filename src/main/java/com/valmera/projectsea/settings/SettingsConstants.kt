/*
 * Holds the string keys that identify setting items and links within this module, and exposes the
 * Koin module list that registers the settings dependencies.
 */
package com.valmera.projectsea.settings

import org.koin.core.module.Module

object SettingsConstants {
    internal const val SETTING_ITEM_BIOMETRIC_AUTHENTICATION = "biometric_authentication"
    internal const val SETTING_ITEM_PUSH_NOTIFICATION = "push_notification"
    internal const val SETTING_ITEM_PERSONALIZED_EXPERIENCE = "personalized_experience"
    internal const val SETTING_ITEM_LANGUAGE = "language"

    internal const val SETTING_TERMS = "terms"
    internal const val SETTING_PRIVACY_POLICY = "policy"
    internal const val SETTING_CONTACT_US = "contact_us"
    internal const val SETTING_CLEAR_CACHE = "clear_cache"

    /**
     * Reading this list loads settingsModule, which is declared as a top-level value in
     * SettingsModule.kt.
     */
    val modules: List<Module> = listOf(settingsModule)
}
