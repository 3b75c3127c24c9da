/*
 * Plain value holding a tower id with its mobile and backend credential ids.
 */
package com.valmera.projectsea.base.content.key.model

data class ALNeworkGallagherKeyInfoItem(
    val towerId: Int,
    val credentialIdMobile: String,
    val credentialIdBackend: String
)
