/*
 * Decides whether the user holds any key access right by checking ten sources at once: six lock
 * lists in the digital lock response, the user's Gallagher keys, the K11 Gallagher list, the K11
 * AST map and the Nework Gallagher item. As a function object taking five arguments, it can be
 * passed straight to combine in KeyAppDataManager.
 */
package com.valmera.projectsea.base.content.key

import com.valmera.projectsea.base.content.key.model.ALNeworkGallagherKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse

internal object AccessRightCombiner :
    (OneAppALDigitalLockResponse?, K11User?, List<K11GallagherKeyInfoItem>?, Map<String, K11ASTKeyInfoItem>?, ALNeworkGallagherKeyInfoItem?) -> Boolean {

    override fun invoke(
        digitalLockResponse: OneAppALDigitalLockResponse?,
        user: K11User?,
        k11GallagherKey: List<K11GallagherKeyInfoItem>?,
        k11ASTKey: Map<String, K11ASTKeyInfoItem>?,
        neworkGallagherKey: ALNeworkGallagherKeyInfoItem?
    ): Boolean {
        // Each null source counts as size zero, so a null response or user drops out of the check
        // instead of failing.
        val acxSize = digitalLockResponse?.acxLocks?.size ?: 0
        val astMemberSize = digitalLockResponse?.astLocks?.size ?: 0
        val cardAppMemberSize = digitalLockResponse?.cardAppMembers?.size ?: 0
        val artisLockOwnerSize = digitalLockResponse?.artisLockOwners?.size ?: 0
        val artisLockReceiverSize = digitalLockResponse?.receiver?.size ?: 0
        val neworkLockSize = digitalLockResponse?.neworkLocks?.size ?: 0
        val gallagherKeySize = user?.gallagherKeys?.size ?: 0
        val considerAstKeySize = k11ASTKey?.size ?: 0
        val considerGallagherKeySize = k11GallagherKey?.size ?: 0

        // True as soon as any single source is non-empty. For example, a null response with one
        // AST map entry still gives true. The Nework Gallagher item counts by its presence alone,
        // whatever it contains.
        return acxSize > 0 || astMemberSize > 0 || cardAppMemberSize > 0 || artisLockOwnerSize > 0 || artisLockReceiverSize > 0 || neworkLockSize > 0 || gallagherKeySize > 0 || considerGallagherKeySize > 0 || considerAstKeySize > 0 || neworkGallagherKey != null
    }
}
