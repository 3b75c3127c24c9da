/*
 * Holds a kdp number, first name, last name and email as plain strings; unlike the bundle class,
 * it is not Parcelable.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp

data class KDPBindALKDPData(
    val kdpNumber: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
