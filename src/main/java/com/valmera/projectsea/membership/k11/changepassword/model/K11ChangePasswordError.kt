package com.valmera.projectsea.membership.k11.changepassword.model

/**
 * Error codes the K11 back end answers a change-password request with. The tree holds no value for
 * them, so each code is its constant's own name.
 */
enum class K11ChangePasswordError(val errorCode: String) {
    CURRENT_PASSWORD_NOT_CORRECT("CURRENT_PASSWORD_NOT_CORRECT")
}
