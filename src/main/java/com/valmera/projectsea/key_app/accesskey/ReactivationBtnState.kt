package com.valmera.projectsea.key_app.accesskey

/** The key page's reactivation button. */
enum class ReactivationBtnState {
    Hide,
    Show,
    Processing
}
