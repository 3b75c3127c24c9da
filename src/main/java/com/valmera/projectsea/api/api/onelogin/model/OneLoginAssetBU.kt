package com.valmera.projectsea.api.api.onelogin.model

/**
 * The BU whose profile options file the one-login asset API serves.
 */
enum class OneLoginAssetBU {
    K11, NWC
}
