package com.valmera.projectsea.base.ui.test

import kotlinx.coroutines.launch

/**
 * Launches in the fragment's scope; the result is unused and exceptions aren't caught.
 */
fun TestDeepLinkFragment.fetchCiamToken() {
    launch {
        oneLoginCiamAction.getCIAMToken()
    }
}
