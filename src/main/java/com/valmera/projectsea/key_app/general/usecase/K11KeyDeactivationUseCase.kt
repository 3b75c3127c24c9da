/*
 * Removes a mobile credential by id and lists stored credential ids.
 */
package com.valmera.projectsea.key_app.general.usecase

interface K11KeyDeactivationUseCase {
    fun deleteMobileCredential(credentialId: String)
    fun getMobileCredentialList(): List<String>
}
