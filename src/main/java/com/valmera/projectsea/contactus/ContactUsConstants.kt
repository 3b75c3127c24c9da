/*
 * Holds string keys and the module list for the contact-us feature.
 */
package com.valmera.projectsea.contactus

object ContactUsConstants {
    const val KEY_NWC = "nwc"
    const val KEY_NWC_PROPERTY = "nwc_property"
    const val KEY_K11 = "k11"
    const val KEY_KDP = "kdp"

    val modules = listOf(contactUsModule)

}
