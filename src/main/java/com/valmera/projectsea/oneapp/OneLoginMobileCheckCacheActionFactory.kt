/*
 * Builds the all-memberships mobile-check cache action from two callbacks that call the shared
 * cache manager object directly, so the Koin scope plays no part in either of them.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.commonflow.OneLoginAllMembershipsMobileCheckResponseCacheAction
import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheUpdateResult
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.OneLoginAllMembershipsMobileCheckResponseCacheManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginMobileCheckCacheActionFactory : (Scope, DefinitionParameters) -> OneLoginAllMembershipsMobileCheckResponseCacheAction {
    override fun invoke(scope: Scope, params: DefinitionParameters): OneLoginAllMembershipsMobileCheckResponseCacheAction {
        // Both callbacks are suspend lambdas delegating to the shared cache manager
        return OneLoginAllMembershipsMobileCheckResponseCacheAction(
            {
                OneLoginAllMembershipsMobileCheckResponseCacheManager.updateCacheFlow()
                    ?: OneLoginMobileCheckResponseCacheUpdateResult.Error("updateCacheFlow: no result")
            },
            {
                // Returns whatever the manager's getCacheFlow yields, with no fallback.
                OneLoginAllMembershipsMobileCheckResponseCacheManager.getCacheFlow()
            }
        )
    }
}
