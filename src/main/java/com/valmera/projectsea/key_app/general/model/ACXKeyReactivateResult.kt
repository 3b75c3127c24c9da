package com.valmera.projectsea.key_app.general.model

/**
 * Result of reactivating an ACX key.
 */
sealed class ACXKeyReactivateResult {
    class Success : ACXKeyReactivateResult()

    /**
     * Carries a message describing why reactivation failed.
     */
    class Fail(
        val message: String,
    ) : ACXKeyReactivateResult()
}
