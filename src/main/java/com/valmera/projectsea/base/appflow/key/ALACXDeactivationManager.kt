/*
 * After a successful logout, clears every stored ACX key record from the key data manager.
 */
package com.valmera.projectsea.base.appflow.key

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager

object ALACXDeactivationManager {

    fun afterLogoutSuccess() {
        ALKeyAppDataManager.removeAllACXKeyInfo()
    }

}
