package com.valmera.projectsea.base.model

/**
 * What a K11 home live story holds. The back end's type string is the constant's own name (any
 * case).
 */
enum class LiveStoryType {
    GENERAL_VIDEO,
    GENERAL_CONTENT,
    LIVE_STREAM;

    companion object {
        /** An unknown or empty type counts as general content. */
        fun getType(type: String): LiveStoryType =
            entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: GENERAL_CONTENT
    }
}
