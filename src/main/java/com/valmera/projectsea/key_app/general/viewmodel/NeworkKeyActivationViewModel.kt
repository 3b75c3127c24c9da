/*
 * Decides whether the user's network key needs Gallagher credential activation, and runs it when
 * it does. start reads the shared digital-lock and user state. If there are locks and a tower id,
 * it either checks the status of the cached backend credential or calls registerCredential.
 * registerCredential requests an invitation code, passes it to the Gallagher SDK through
 * initGallagherHelper, tells the backend activation finished, and caches the resulting ids.
 * isShowGifLoading repeats start's lock-and-tower test synchronously, so the UI can predict
 * whether activation work may follow.
 */
package com.valmera.projectsea.key_app.general.viewmodel

import android.app.Application
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.model.ALNeworkGallagherKeyInfoItem
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import kotlin.coroutines.resume
import retrofit2.HttpException
import timber.log.Timber
import java.net.URISyntaxException

class NeworkKeyActivationViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: NeworkKeyActivationUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Resolves to a state rather than throwing, because the status call's exceptions are caught
     * here. With no network locks or no tower id it succeeds without any network call.
     */
    suspend fun start(): NeworkKeyActivationState =
        withContext(Dispatchers.IO) {
            Timber.d("[DEBUG]: start")
            val neworkLocks = ALKeyAppDataManager.digitalLock.value?.neworkLocks
            if (neworkLocks.isNullOrEmpty()) {
                 return@withContext NeworkKeyActivationState.Success("no activation needed")
            }else{
                 val user = ALUserManager.userLiveData.value
                 val towerId =
                     user?.networkOffice?.towerId ?: return@withContext NeworkKeyActivationState.Success("no activation needed")

                // No cached backend credential yet: run the full activation
                val credentialIdBackend = ALKeyAppDataManager.cachedNeworkGallagherKeyInfo?.credentialIdBackend
                    ?: return@withContext registerCredential(towerId)
                try {
                    // Any successful response means the cached credential is still accepted, so
                    // nothing is re-registered.
                    val response =  usecase.getGallagherInvitationCodeStatus(
                        towerId,
                        credentialIdBackend
                    ).await()
                    Timber.d("[DEBUG]: $response")
                     return@withContext NeworkKeyActivationState.Success("no activation needed")
                } catch (e: Exception){
                    Timber.d("[DEBUG]: $e")
                    // Non-HTTP failures give a null code and fall through to Fail; for example, a
                    // timeout exception yields null and then Fail carrying its text.
                    val errorCode = (e as? HttpException)?.response()?.code()
                    when (errorCode) {
                        // 417 means the cached credential must be registered again
                        417 -> return@withContext registerCredential(towerId)
                        200 -> return@withContext NeworkKeyActivationState.Success("no activation needed")
                        else -> return@withContext NeworkKeyActivationState.Fail("getGallagherInvitationCodeStatus: $e")
                    }
                }
            }
        }

    /**
     * Turns KeyGallagherHelper.init's callback into a suspend result. The coroutine stays
     * suspended until the callback reports a status. Success carries the invitation code and the
     * SDK credential id; every other status, named Fail or not, becomes Fail.
     */
    @Throws(URISyntaxException::class)
    suspend fun initGallagherHelper(code: String): NeworkKeyActivationState =
        suspendCancellableCoroutine {
            KeyGallagherHelper.init(app, code) { status ->
                when (status) {
                    is KeyGallagherHelper.GallagherRegisterCredentialStatus.Success -> it.resume(
                        NeworkKeyActivationState.SuccessSdk(
                            status.invitationCode, status.credentialId
                        )
                    )
                    is KeyGallagherHelper.GallagherRegisterCredentialStatus.Fail -> {
                        val errorMes = status.errorMsg
                        Timber.d("[DEBUG]: $errorMes")
                        it.resume(NeworkKeyActivationState.Fail(" Failure with RegistrationError $errorMes"))
                    }
                    else -> it.resume(NeworkKeyActivationState.Fail(" Failure with RegistrationError"))
                }
            }
        }

    fun isShowGifLoading(): Boolean {
        val oneAppALDigitalLockResponse =
            ALKeyAppDataManager.digitalLock.value
        val neworkLocks = oneAppALDigitalLockResponse?.neworkLocks
        val user = ALUserManager.userLiveData.value
        val towerId = user?.networkOffice?.towerId
        // Missing locks count as size 0, so null lock data gives 0 > 0, which is false, and no
        // loading animation.
        val result = (neworkLocks?.size ?: 0) > 0 && towerId != null
        Timber.d("[DEBUG]: isShowGifLoading: $result")
        return result
    }

    /**
     * Three steps in strict order: request the invitation code, register with the SDK, then notify
     * the backend. Each step runs only if the one before succeeded.
     */
    suspend fun registerCredential(towerId: Int): NeworkKeyActivationState =
        withContext(Dispatchers.IO) {
            try {
                val response = usecase.getGallagherInvitationCode(towerId).await()
                Timber.d("[DEBUG]: $response")
                // A null token stops the flow before the SDK is touched.
                val invitationCode = response.token ?: return@withContext NeworkKeyActivationState.Fail("InvitationCode: Failure")
                val stateInitError = initGallagherHelper(invitationCode)
                when (stateInitError) {
                    is NeworkKeyActivationState.SuccessSdk -> {
                        return@withContext try {
                            // The backend is notified only after the SDK reported success. The
                            // cache is written only once the backend returns credentialIdBackend,
                            // so a later start finds it and only checks status.
                            val response = usecase.notifyActivationCompleted(invitationCode).await()
                            val credentialIdBackend = response.credentialIdBackend ?: return@withContext NeworkKeyActivationState.Fail(" Failure with RegistrationError invalid credentialIdBackend")
                            // Stores tower id, SDK credential id and backend credential id
                            // together; start later reads credentialIdBackend from this entry.
                            ALKeyAppDataManager.setCachedNeworkGallagherKeyInfo(
                                ALNeworkGallagherKeyInfoItem(
                                    towerId,
                                    stateInitError.credentialId,
                                    credentialIdBackend
                                )
                            )
                            NeworkKeyActivationState.Success("Save Cache $towerId ${stateInitError.credentialId} $credentialIdBackend")
                        } catch (e: Exception) {
                            // Failures of the notify call get their own message. The outer catch
                            // covers the invitation-code request and the SDK init.
                            NeworkKeyActivationState.Fail(" Failure with RegistrationError $e")
                        }
                    }
                    else ->
                        return@withContext stateInitError
                }
            } catch (e: Exception) {
                Timber.d("[DEBUG]: $e")
                return@withContext NeworkKeyActivationState.Fail("InvitationCode: Failure $e")
            }
        }
}
