package com.valmera.projectsea.one_login_ciam.flow.helper

/** Which biometric sensors the device has. */
enum class BiometricType {
    NONE,
    FINGERPRINT,
    FACE,
    BOTH
}
