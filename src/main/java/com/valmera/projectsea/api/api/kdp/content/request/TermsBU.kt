package com.valmera.projectsea.api.api.kdp.content.request

/**
 * The "bu" query of v1/terms.
 */
enum class TermsBU(val stringValue: String) {
    KDP("kdp")
}
