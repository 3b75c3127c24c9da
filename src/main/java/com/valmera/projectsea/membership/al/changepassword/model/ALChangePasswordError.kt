package com.valmera.projectsea.membership.al.changepassword.model

/**
 * Error codes the AL back end answers a change-password request with. The tree holds no value for
 * them, so each code is its constant's own name.
 */
enum class ALChangePasswordError(val errorCode: String) {
    INCORRECT_OLD_PASSWORD("INCORRECT_OLD_PASSWORD")
}
