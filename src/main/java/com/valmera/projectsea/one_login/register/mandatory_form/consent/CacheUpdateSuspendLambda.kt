/*
 * Calls the cache manager's updateCacheFlow; being suspend, it can only be called from a coroutine
 * or another suspend function.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.OneLoginAllMembershipsMobileCheckResponseCacheManager

private suspend fun CacheUpdateSuspendLambda(){
    OneLoginAllMembershipsMobileCheckResponseCacheManager.updateCacheFlow()
}
