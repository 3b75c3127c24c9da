package com.valmera.projectsea.key_app.accesskey

/** The key page's reactivation button. */
enum class ReactivationBtnState {
    Hide,
    Show,
    Processing;

    /** The page's binding shows the button row unless it is hidden; while processing it shows the loading button. */
    val isShow: Boolean get() = this != Hide
}
