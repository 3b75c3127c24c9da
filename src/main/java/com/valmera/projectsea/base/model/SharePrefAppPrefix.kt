package com.valmera.projectsea.base.model

/** The start of each brand's shared-preference keys, so the brands' users are stored apart. */
enum class SharePrefAppPrefix(val prefix: String) {
    K11("k11_"),
    AL("al_"),
    KDP("kdp_");
}
