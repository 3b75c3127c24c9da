/*
 * Handles credential deactivation by handing the held Application to KeyGallagherHelper, both to
 * delete one credential and to list credential ids, and keeps no state of its own.
 */
package com.valmera.projectsea.key_app.general.usecase

import android.app.Application
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper

class K11KeyDeactivationUseCaseImpl(val application: Application): K11KeyDeactivationUseCase {
    override fun deleteMobileCredential(credentialId: String) {
        KeyGallagherHelper.deleteMobileCredential(application, credentialId)
    }

    override fun getMobileCredentialList(): List<String> {
       return KeyGallagherHelper.getMobileCredentials(application)
    }
}
