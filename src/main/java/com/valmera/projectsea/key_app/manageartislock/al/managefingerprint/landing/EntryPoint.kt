package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing

/**
 * Where the fingerprint landing was opened from: the artis lock's manage landing (back pops the
 * page) or pairing from home after the biometric login (back closes the key flow).
 */
enum class EntryPoint {
    ARTIS_LOCK_LANDING,
    ARTIS_LOCK_HOME_PAIR
}
