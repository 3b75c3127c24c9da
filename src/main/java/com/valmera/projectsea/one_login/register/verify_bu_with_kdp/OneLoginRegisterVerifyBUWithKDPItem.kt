/*
 * Holds the image key, title key and element id for one list row.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp

data class OneLoginRegisterVerifyBUWithKDPItem(
        val imageKey: String,
        val titleKey: String,
        val elementId: String,
)
