/*
 * Builds a flat list of AST locks by matching each access-info entry in a K11 access key response
 * to the AST key map entry whose key equals the entry's invitation code. Entries with no match are
 * dropped. A matched entry yields one K11AstLock per lock, joining the lock's own fields with the
 * matched card id and the entry's site.
 */
package com.valmera.projectsea.base.content.key

import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11AstLock
import com.valmera.projectsea.base.model.api.k11.model.OneAppK11AstAccessKeyInfo
import com.valmera.projectsea.base.model.api.k11.response.OneAppK11AccessKeyInfosResponse

internal object K11LockCollector : (OneAppK11AccessKeyInfosResponse?, Map<String, K11ASTKeyInfoItem>?) -> List<K11AstLock> {
    override fun invoke(
        oneAppK11AccessKeyInfosResponse: OneAppK11AccessKeyInfosResponse?,
        cachedAstKeyMap: Map<String, K11ASTKeyInfoItem>?
    ): List<K11AstLock> {
        // A null response, a null map or no matches all end as an empty list, never null. For
        // example, two entries where only one invitation code is in the map, and that entry has
        // three locks, give three locks.
        return oneAppK11AccessKeyInfosResponse?.astAccessInfo?.mapNotNull { astAccessInfo: OneAppK11AstAccessKeyInfo ->
            cachedAstKeyMap?.entries
                ?.find { (key): Map.Entry<String, K11ASTKeyInfoItem> -> key == astAccessInfo.invitationCode }
                ?.let { entry ->
                    astAccessInfo.locks.orEmpty().map {
                        // Missing strings become empty strings, so every K11AstLock field is
                        // non-null.
                        K11AstLock(it.displayName.orEmpty(), it.bleName.orEmpty(), entry.value.cardId.orEmpty(), it.astAppKey.orEmpty(), it.astSiteKey.orEmpty(), astAccessInfo.site.orEmpty())
                    }
                }
        }?.flatten().orEmpty()
    }
}
