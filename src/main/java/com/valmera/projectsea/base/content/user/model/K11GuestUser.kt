/*
 * Holds a guest user's id and access token, both nullable, with a factory that builds one from the
 * two values.
 */
package com.valmera.projectsea.base.content.user.model

data class K11GuestUser(
    val guestUserId: String? = null,
    val guestUserAccessToken: String? = null,
) {

    companion object {
        /**
         * Passes both arguments straight to the constructor, so nulls stay null.
         */
        fun toModel(
            guestUserId: String?,
            guestUserAccessToken: String?
        ): K11GuestUser {
            return K11GuestUser(
                guestUserId = guestUserId,
                guestUserAccessToken = guestUserAccessToken
            )
        }
    }

    override fun toString(): String {
        return "K11GuestUser(guestUserId=$guestUserId, guestUserAccessToken=$guestUserAccessToken)"
    }
}
