package com.valmera.projectsea.key_app.accesskey.model

/**
 * A kind of key whose activation failed and is offered again on the key page. keyLocationText is
 * the app-string key of the key's location in the reactivation text; the tree shows none, so it is
 * the constant's own name.
 */
enum class KeyActivationDisplayState {
    K11Gallagher,
    ALNework,
    ALACX;

    val keyLocationText: String get() = name
}
