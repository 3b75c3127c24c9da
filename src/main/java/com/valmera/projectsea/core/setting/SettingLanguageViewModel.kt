package com.valmera.projectsea.core.setting

/**
 * Holds which of the three languages is selected on the settings screen.
 */
class SettingLanguageViewModel {
    var isEnSelected: Boolean = false
    var isTcSelected: Boolean = false
    var isScSelected: Boolean = false
}
