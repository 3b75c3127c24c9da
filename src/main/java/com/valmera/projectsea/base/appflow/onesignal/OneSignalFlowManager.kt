/*
 * Picks the OneSignal player update for an AL login, or an already-completed Unit Single when no
 * AL user is logged in. The login check and the building of the Single run on the IO dispatcher.
 */
package com.valmera.projectsea.base.appflow.onesignal

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.general.usecase.OneAppOneSignalUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

object OneSignalFlowManager {

    /**
     * Resolved through Koin when the object is first used, so the use case must already be
     * registered by then.
     */
    private val oneSignalUseCase = KoinJavaComponent.get<OneAppOneSignalUseCase>(OneAppOneSignalUseCase::class.java)


    suspend fun startAL(): Single<Unit> {
        return withContext(Dispatchers.IO) {
            if (ALUserManager.isLogin()) {
                oneSignalUseCase.updateOneSignalPlayerAL()
            } else {
                Single.just(Unit)
            }
        }
    }



}
