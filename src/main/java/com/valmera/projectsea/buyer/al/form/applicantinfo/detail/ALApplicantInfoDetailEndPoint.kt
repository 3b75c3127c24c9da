package com.valmera.projectsea.buyer.al.form.applicantinfo.detail

/**
 * How the applicant detail page was opened: CURRENT edits a stored applicant (the form is
 * prefilled from it), NEW adds one.
 */
enum class ALApplicantInfoDetailEndPoint {
    CURRENT,
    NEW
}
