package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import kotlinx.coroutines.launch

/**
 * Runs in the fragment's coroutine scope; any thrown exception is discarded.
 */
fun TestDeepLinkFragment.trigger401Flow() {
    launch {
        try {
            OneLogin401Manager.trigger401Flow()
        } catch (e: Exception) {
            // If an exception is thrown, do nothing.
        }
    }
}
