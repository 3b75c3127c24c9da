/*
 * Has one constant for each of ten pickers, three radio groups and the HKID number, plus EMPTY.
 * The declaration order sets each constant's ordinal.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * Which applicant-form row a FormPayLoad refreshes.
 */
enum class FormPayLoadType {
    EMPTY,
    BIRTHDAY_PICKER,
    ID_TYPE_PICKER,
    PASSPORT_PICKER,
    HKID_NUM,
    NATIONALITY_PICKER,
    RELATIONSHIP_PICKER,
    RESI_DISTRICT_PICKER,
    CONTACT_DISTRICT_PICKER,
    SAME_ADDRESS_RADIO_BTN,
    EMPLOYMENT_PICKER,
    INDUSTRY_PICKER,
    OCCUPATION_PICKER,
    OUTSTANDING_MORTGAGE_LOAN_RADIO_BTN,
    OUTSTANDING_LOAN_RADIO_BTN,
}
