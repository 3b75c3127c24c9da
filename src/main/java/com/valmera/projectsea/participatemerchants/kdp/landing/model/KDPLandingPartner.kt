/*
 * Holds one landing partner as a title, a code and an image URL.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.model

data class KDPLandingPartner(
    val title : String,
    val code : String,
    val imgUrl : String
)
