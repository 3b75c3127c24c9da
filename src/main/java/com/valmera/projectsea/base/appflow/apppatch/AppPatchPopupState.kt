/*
 * Popup states for AppPatchHelper; Normal is the initial state.
 */
package com.valmera.projectsea.base.appflow.apppatch

sealed class AppPatchPopupState {
    data object Normal : AppPatchPopupState()
    data object NoCacheLatestFromSplash : AppPatchPopupState()
}
