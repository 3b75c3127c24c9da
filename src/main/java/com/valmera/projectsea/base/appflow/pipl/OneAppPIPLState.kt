package com.valmera.projectsea.base.appflow.pipl

/** The back end's answer whether PIPL applies: TRUE, FALSE, or ERROR when it gave none. */
enum class OneAppPIPLState {
    TRUE,
    FALSE,
    ERROR,
}
