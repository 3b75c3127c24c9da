/*
 * Gives a fresh confirmation list adapter on each call, so it can serve as a lazy initializer.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm

import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.adapter.WorkSpaceConfirmNeworkAdapter

object AdapterFactory : () -> WorkSpaceConfirmNeworkAdapter {
    override fun invoke() = WorkSpaceConfirmNeworkAdapter()
}
