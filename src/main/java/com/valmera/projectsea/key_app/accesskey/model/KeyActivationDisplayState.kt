package com.valmera.projectsea.key_app.accesskey.model

/** A kind of key whose activation failed and is offered again on the key page. */
enum class KeyActivationDisplayState {
    K11Gallagher,
    ALNework,
    ALACX
}
