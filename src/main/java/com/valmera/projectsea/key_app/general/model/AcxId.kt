package com.valmera.projectsea.key_app.general.model

/**
 * ACX id with its name and active code.
 * @param id ACX id
 * @param name ACX name
 * @param activeCode ACX active code
 */
data class AcxId(
    val id: Int,
    val name: String?,
    val activeCode: String?,
)
