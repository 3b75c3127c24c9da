/*
 * Forwards the member center resume event to OneLoginBannerManager's suspend handler and does no
 * work of its own.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.one_login.manager.banner.OneLoginBannerManager

class OneLoginBannerActionUseCaseImpl : OneLoginBannerActionUseCase {

    override suspend fun onResumeMemberCenter() {
        OneLoginBannerManager.onResumeMemberCenter()
    }

}
