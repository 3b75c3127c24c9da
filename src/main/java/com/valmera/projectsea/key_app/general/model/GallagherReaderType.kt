package com.valmera.projectsea.key_app.general.model

/** Which site's Gallagher readers an unlock is for. */
enum class GallagherReaderType {
    K11,
    ALNework
}
