/*
 * Holds one landing-page category as an id, a title and an image URL.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.model

data class KDPLandingCategory(
    val id : String,
    val catTitle : String,
    val catImgUrl : String
)
