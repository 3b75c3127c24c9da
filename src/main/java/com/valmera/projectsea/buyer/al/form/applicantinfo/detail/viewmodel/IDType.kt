package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel

/**
 * The applicant's identity document type and its back-end code. The review form shows the
 * passport country for code 2, the type whose passport issuer is asked (OTHERS).
 */
enum class IDType(val code: String) {
    EMPTY(""),
    HKID("HKID"),
    CHINA("CHINA"),
    OTHERS("2");

    companion object {
        fun getIdType(code: String): IDType = values().firstOrNull { it.code == code } ?: EMPTY
    }
}
