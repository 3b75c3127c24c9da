/*
 * Callbacks for listing registered mobile credential ids and deleting one by id.
 */
package com.valmera.projectsea.base.appflow.key

data class K11KeyDeactivationAction(
    val getMobileCredentialList: () -> List<String>,
    val deleteMobileCredential: (credentialId: String) -> Unit,
)
