/*
 * Pairs an optional User with an optional ALKDPUserResponse in one result.
 */
package com.valmera.projectsea.base.content.user.al

class UserResponseModel(
    val user: User?,
    val kdpUser: ALKDPUserResponse?
)
