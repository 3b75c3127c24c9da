/*
 * Callbacks for listing registered and revoked mobile credential ids and deleting a credential by
 * id.
 */
package com.valmera.projectsea.base.appflow.key

data class RemoveBrokenGallagherCredentialsAction(
    val getMobileCredentialList: () -> List<String>,
    val getIsRevokedMobileCredentialList: () -> List<String>,
    val deleteMobileCredential: (credentialId: String) -> Unit,
)
