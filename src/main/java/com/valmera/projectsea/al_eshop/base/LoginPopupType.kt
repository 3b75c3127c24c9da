package com.valmera.projectsea.al_eshop.base

/**
 * What a member action that needs an AL login does (see
 * BaseALEshopFragmentViewModel.resolveLoginPopupType): go on (AL member), show the guest or the
 * non-AL-member login popup, or do nothing while the screen checks again on resume.
 */
enum class LoginPopupType {
    CONTINUE,
    ON_RESUME_BY_CHECKING,
    SHOW_GUEST,
    SHOW_NON_AL_USER
}
