package com.valmera.projectsea.base.appflow.model.k11

/** A salutation the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11Salutation(val code: String, val name: String)
