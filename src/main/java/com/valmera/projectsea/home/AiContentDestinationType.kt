package com.valmera.projectsea.home

/**
 * Where an AI-recommended home feed item leads. Its destination id is the constant's name, as
 * PageCode's json keys are; fromJsonKey matches it ignoring case and gives null for any other id.
 */
enum class AiContentDestinationType {
    NONE,
    AI_HOME_PDF_VIEW,
    AI_HOME_NATIVE_BROWSER,
    AI_HOME_IMAGE_VIEW,
    AI_HOME_CALL_TEL,
    AI_HOME_GEN_WEB_VIEW;

    val jsonKey: String
        get() = name

    companion object {
        fun fromJsonKey(jsonKey: String?): AiContentDestinationType? =
            entries.firstOrNull { it.jsonKey.equals(jsonKey, ignoreCase = true) }
    }
}
