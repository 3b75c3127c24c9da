/*
 * Clears all cached key data: each cached K11 Gallagher item is removed by its credential id and
 * key type, then all AL ACX key info is removed and the AL network Gallagher cache is set to null.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem

object ClearKeyInfoLambda : () -> Unit {
    override fun invoke() {
        // Clear the cached key info.
        K11KeyAppDataManager.cachedGallagherKeyInfo.forEach { item: K11GallagherKeyInfoItem ->
            K11KeyAppDataManager.removeGallagherKeyInfo(
                item.credentialId,
                item.getKeyType()
            )
        }
        val alManager = ALKeyAppDataManager
        alManager.removeAllACXKeyInfo()
        // After this, ShowKeyInfoLambda serializes this entry as null.
        alManager.cachedNeworkGallagherKeyInfo = null

    }

}
