/*
 * Lists revoked and all stored mobile credential IDs and deletes one by ID.
 */
package com.valmera.projectsea.key_app.general.usecase

interface RemoveBrokenGallagherCredentialsUseCase {

    fun getIsRevokedMobileCredentialList(): List<String>

    fun getMobileCredentialList(): List<String>

    fun deleteMobileCredential(credentialId: String)
}
