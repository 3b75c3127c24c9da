/*
 * Holds the Koin-injected callback that deletes a Gallagher invitation code.
 */
package com.valmera.projectsea.base.appflow.key

data class ALNeworkKeyDeactivationAction(
    val deleteGallagherInvitationCode: (
        invitationCode: String,
        towerId: Int,
        nexxKey: String,
        memberId: String
    ) -> Unit
)
