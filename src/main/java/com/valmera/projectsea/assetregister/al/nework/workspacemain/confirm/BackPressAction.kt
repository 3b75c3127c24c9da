/*
 * Forwards an action bar icon click to the fragment's back handling and ignores its result.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm

class BackPressAction(private val fragment: WorkSpaceConfirmNeworkFragment) : () -> Unit {
    override fun invoke() {
        fragment.onFragmentBackPressed()
    }
}
