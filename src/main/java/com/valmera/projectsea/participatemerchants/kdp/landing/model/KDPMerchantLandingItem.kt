/*
 * Groups the partner, category and featured-merchant lists into one value for the landing page.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.model

data class KDPMerchantLandingItem (
    val partnerList : List<KDPLandingPartner>,
    val categoryList : List<KDPLandingCategory>,
    val featureMerchantList : List<KDPLandingFeatureMerchant>
)
