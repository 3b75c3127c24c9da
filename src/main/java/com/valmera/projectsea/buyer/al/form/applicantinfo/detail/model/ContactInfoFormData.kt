/*
 * Holds mobile number and email as mutable strings, null until set.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

data class ContactInfoFormData(
    var mobileNumData: String? = null,
    var emailData: String? = null
)
