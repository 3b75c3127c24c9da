/*
 * Holds one featured merchant for the landing page as an id, a title and an image URL.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.model

data class KDPLandingFeatureMerchant(
    val id : String,
    val merchantTitle : String,
    val merchantImgUrl : String
)
