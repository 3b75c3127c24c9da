package com.valmera.projectsea.oneapp.general.usecase

/**
 * The two OneLogin calls the test deep link page's buttons trigger (TestDeepLinkAction).
 */
interface TestDeepLinkUseCase {
    fun postRegAndBind()
    fun postProfile()
}
