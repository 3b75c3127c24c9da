package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel

/**
 * The pop-up fields and radio items of the applicant form that post a click.
 */
enum class OnClickType {
    EMPTY,
    BIRTHDAY,
    ID_TYPE,
    PASSPORT_ISSUING_COUNTRY,
    NATIONALITY,
    RELATIONSHIP,
    RESI_DISTRICT,
    CONTACT_DISTRICT,
    SAME_ADDRESS_LEFT,
    SAME_ADDRESS_RIGHT,
    EMPLOYMENT_STATUS,
    INDUSTRY,
    OCCUPATION,
    MORTGAGE_LOAN_LEFT,
    MORTGAGE_LOAN_RIGHT,
    OUTSTANDING_LOAN_LEFT,
    OUTSTANDING_LOAN_RIGHT,
}
