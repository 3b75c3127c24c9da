package com.valmera.projectsea.base.content.user.model

/**
 * Whether the CIAM account's e-mail is verified. keyStore is the value saved with the user;
 * Null is an account whose CIAM profile does not say.
 */
enum class CIAMEmailVerificationStatus(val keyStore: String) {
    Verified("Verified"),
    NotVerified("NotVerified"),
    Null("Null");

    companion object {
        /** From the CIAM profile's email_verified flag. */
        @JvmStatic
        fun getStatusByCIAM(emailVerified: Boolean?): CIAMEmailVerificationStatus = when (emailVerified) {
            true -> Verified
            false -> NotVerified
            null -> Null
        }

        /** The status saved under [key]; null for a key that is not one of them. */
        @JvmStatic
        fun getStatusByKey(key: String?): CIAMEmailVerificationStatus? = values().firstOrNull { it.keyStore == key }
    }
}
