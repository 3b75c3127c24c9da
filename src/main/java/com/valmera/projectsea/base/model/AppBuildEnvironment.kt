package com.valmera.projectsea.base.model

/**
 * The backend environment the build talks to. key is the text AppApplicationDetail carries
 * ("Prod", "UAT").
 */
enum class AppBuildEnvironment(val key: String) {
    UAT("UAT"),
    PROD("Prod");

    companion object {
        /** Matches the key ignoring case; anything else is taken as PROD. */
        fun getAppBuildEnvironment(key: String?): AppBuildEnvironment =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: PROD
    }
}
