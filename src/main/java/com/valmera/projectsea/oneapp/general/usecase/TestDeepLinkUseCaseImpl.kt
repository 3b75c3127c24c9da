package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Fires the call and logs its outcome: the test page only triggers the request.
 */
class TestDeepLinkUseCaseImpl(private val oneLoginRepository: OneLoginRepository) : TestDeepLinkUseCase {

    override fun postRegAndBind() {
        // Every purpose, as the page has no BU picker.
        oneLoginRepository.postRegAndBind(OneLoginPurpose.values().toSet())
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("postRegAndBind $it") }, { Timber.e(it) })
    }

    override fun postProfile() {
        oneLoginRepository.getProfiles(null, OneLoginTriggerUpdateProfilesAPIScope.OneOff)
            .subscribeOn(Schedulers.io())
            .subscribe({ Timber.d("getProfiles $it") }, { Timber.e(it) })
    }
}
