/*
 * Mutable holder for the five sections of an applicant form; each section defaults to null and can
 * be replaced in place.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

data class ApplicantInfoForm(
    var applicantInfoData: ApplicantInfoFormData? = null,
    var contactInfoData: ContactInfoFormData? = null,
    var financialInfoData: FinancialInfoFormData? = null,
    var residentialAddressData: ResidentialAddressFormData? = null,
    var workInfoData: WorkInfoFormData? = null
)
