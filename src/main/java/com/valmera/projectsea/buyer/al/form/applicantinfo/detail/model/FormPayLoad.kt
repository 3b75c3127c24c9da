package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * All optional fields default to null, so callers set only those the payload needs.
 */
data class FormPayLoad (
    val type: FormPayLoadType,
    val result: String? = null,
    val isYes: Boolean? = null,
    val isError: Boolean? = null,
)
