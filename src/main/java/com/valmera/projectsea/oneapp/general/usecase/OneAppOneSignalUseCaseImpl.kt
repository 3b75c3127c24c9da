/*
 * Reads the device's OneSignal subscription id and sends it to the AL repository as the player id.
 * The response body is dropped, so callers only learn whether the update finished or failed.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.general.usecase.OneAppOneSignalUseCase
import com.valmera.projectsea.base.helper.OneSignalHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OneAppOneSignalUseCaseImpl(
        private val repositoryK11: K11Repository,
        private val repositoryAL: ALRepository,
        private val oneSignalHelper: OneSignalHelper
) : OneAppOneSignalUseCase, RestfulApiUseCase {

    /**
     * AL
     */
    override fun updateOneSignalPlayerAL() : Single<Unit> {
        val oneSignalPlayerId = oneSignalHelper.getOneSignalSubscriptionId()
        return repositoryAL.updateOneSignalPlayerId(oneSignalPlayerId)
                .map(ResponseDiscarder.instance)
    }

    /**
     * RxJava functions
     */

    private class ResponseDiscarder : Function<ALBaseResponse, Unit> {
        /**
         * Ignores the response. The Single still needs a value, so mapping to Unit keeps success
         * and error signals but drops the payload.
         */
        override fun apply(t: ALBaseResponse) {
            return
        }

        companion object {
            /**
             * Shared instance. ResponseDiscarder has no fields, so one object serves every call.
             */
            val instance = ResponseDiscarder()
        }
    }
}
