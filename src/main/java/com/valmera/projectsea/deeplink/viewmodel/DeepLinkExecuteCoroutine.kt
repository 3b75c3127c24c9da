/*
 * Awaits the check-in use case for the data, discarding its result and any failure.
 */
package com.valmera.projectsea.deeplink.viewmodel

import kotlinx.coroutines.rx3.await

internal suspend fun DeepLinkProcessViewModel.deepLinkExecuteCoroutine(
    data: String
) {
    runCatching {
        checkInMemberActivityUseCase.execute(data)
            .await()
    }
}
