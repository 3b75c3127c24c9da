/*
 * Wraps one possibly null User as a response body.
 */
package com.valmera.projectsea.base.content.user.kdp

class UserResponseModel (
    val user: User?
)
