/*
 * Implements the credential-cleanup contract by passing each call straight to KeyGallagherHelper
 * with the held Application, adding no filtering, caching or error handling of its own.
 */
package com.valmera.projectsea.key_app.general.usecase

import android.app.Application

import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper

internal class RemoveBrokenGallagherCredentialsUseCaseImpl (val application: Application) :
    RemoveBrokenGallagherCredentialsUseCase {

   override fun getIsRevokedMobileCredentialList() : List<String>  {
       return KeyGallagherHelper.getIsRevokedMobileCredentials(application)
    }

    override fun getMobileCredentialList() : List<String>  {
        return KeyGallagherHelper.getMobileCredentials(application)
    }

    /**
     * Deletes only on this device; no server call is made here.
     */
    override fun deleteMobileCredential(credentialId: String){
        KeyGallagherHelper.deleteMobileCredential(application, credentialId)
    }
}
