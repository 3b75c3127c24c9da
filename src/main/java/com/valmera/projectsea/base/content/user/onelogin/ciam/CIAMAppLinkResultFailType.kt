package com.valmera.projectsea.base.content.user.onelogin.ciam

/** Why a CIAM sign-in link failed: cancelled, a bad one-time code, an invalid short link, or else. */
enum class CIAMAppLinkResultFailType {
    Common,
    Cancel,
    LoginLinkInvalidOTPCode,
    InvalidShortLink,
}
