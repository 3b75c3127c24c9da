/*
 * Declares removing a mobile credential's invitation code, scoped by tower and member.
 */
package com.valmera.projectsea.key_app.general.usecase

interface NeworkKeyDeactivationUseCase {
    fun deleteGallagherInvitationCode(credentialIdMobile: String, towerId: Int, apiKey: String, memberId: String)
}
