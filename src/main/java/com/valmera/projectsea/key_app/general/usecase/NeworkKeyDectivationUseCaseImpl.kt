/*
 * Deactivates a key: deletes the device's mobile credential, clears the cached key info, then asks
 * the repository to delete the server invitation code.
 */
package com.valmera.projectsea.key_app.general.usecase

import android.app.Application

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper

import io.reactivex.rxjava3.schedulers.Schedulers

class NeworkKeyDectivationUseCaseImpl (private val app: Application, private val alRepository: ALRepository) : NeworkKeyDeactivationUseCase, RestfulApiUseCase{


    override fun deleteGallagherInvitationCode(
        credentialIdMobile: String,
        towerId: Int,
        apiKey: String,
        memberId: String,
    ) {
        // Local removal runs first and does not depend on the server call succeeding.
        KeyGallagherHelper.deleteMobileCredential(app, credentialIdMobile);
        ALKeyAppDataManager.setCachedNeworkGallagherKeyInfo(null)
        // Runs on the io scheduler; the method returns before the request finishes and ignores its
        // result.
        alRepository.deleteGallagherInvitationCode(apiKey, memberId, towerId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe();
    }
}
