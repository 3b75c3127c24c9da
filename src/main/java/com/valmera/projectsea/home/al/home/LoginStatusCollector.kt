/*
 * On every login status emission, it logs the change and asks the promotion and what's-new view
 * models to refetch. The Boolean itself is never read, so true and false trigger the same work.
 */
package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoginStatusCollector(private val fragment: HomeALFragment) : FlowCollector<Boolean> {

    suspend fun refreshOnLoginChange(loggedIn: Boolean) {
        Timber.tag("onLoginUserIdChanged").d("ALUserManager collect <<<<<<")
        fragment.privilegePromotionViewModel.notifyGetPromotionArticlesMoMaList()
        fragment.whatsNewViewModel.notifyGetWhatsNewListWithLoginStatusChange()
    }

    override suspend fun emit(value: Boolean) {
        refreshOnLoginChange(value)
    }
}
