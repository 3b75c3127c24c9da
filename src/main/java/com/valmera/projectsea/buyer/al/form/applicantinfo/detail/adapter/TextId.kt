/*
 * Names the applicant-form text input that a change came from; it is passed with the new text to
 * the adapter's onChangedText. The income and loan watchers send that text with grouping commas
 * removed.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

/**
 * The text inputs of the applicant form whose changes the adapter reports.
 */
enum class TextId {
    CHI_NAME,
    ENG_NAME,
    HKID_NUM,
    HKID_NUM_SECOND,
    ID_NUM,
    OTHER_NATIONALITY,
    OTHER_RELATIONSHIP,
    EMAIL,
    MOBILE,
    RESI_FLAT,
    RESI_BUILDING,
    RESI_STREET,
    RESI_DISTRICT_OTHERS,
    CONTACT_FLAT,
    CONTACT_BUILDING,
    CONTACT_STREET,
    CONTACT_OTHER_DISTRICT,
    OTHER_EMPLOYMENT,
    CUR_EMPLOYER_NAME,
    YEARS,
    MONTHS,
    LOCAL_MONTHLY_INCOME,
    OVERSEA_MONTHLY_INCOME,
    NUM_OF_MORTGAGE_LOAN,
    CREDIT_CARD_LOAN,
    PERSONAL_INSTALMENT_LOAN,
    SECURED_REVOLVING_LOAN,
    TOTAL_MONTHLY_REPAYMENT_AMOUNT,
}
