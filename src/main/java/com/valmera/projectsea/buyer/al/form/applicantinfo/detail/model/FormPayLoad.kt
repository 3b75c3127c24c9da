package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * All optional fields default to null, so callers set only those the payload needs.
 */
data class FormPayLoad (
    val type: FormPayLoadType,
    val result: String? = null,
    val isYes: Boolean? = null,
    val isError: Boolean? = null,
) {
    /** The view model's form: the picked text as data. */
    constructor(type: FormPayLoadType, data: String?, isYes: Boolean? = null) : this(type, data, isYes, null)
}
