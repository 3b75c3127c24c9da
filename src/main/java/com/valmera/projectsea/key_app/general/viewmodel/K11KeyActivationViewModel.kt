/*
 * Activates the signed-in user's Gallagher keys that have no cached KLUB11 credential yet and
 * reports the outcome as a K11KeyActivationState. start registers each uncached key through
 * KeyGallagherHelper, waiting on its callback as a suspension. If any registration fails, it asks
 * the server to reset the account's keys and then hands over to startPolling. startPolling
 * re-fetches the user until the server's key list changes, then registers the new uncached keys
 * and stores the fetched user, or gives up after timeoutMs. Both read the current user from
 * K11UserManager.userLiveData and use K11KeyAppDataManager's cache to tell which keys are already
 * active.
 */
package com.valmera.projectsea.key_app.general.viewmodel

import android.app.Application
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.K11GallagherInfoType
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class K11KeyActivationViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: K11KeyActivationUseCase
): BaseViewModel(app, schedulerProvider)
{
    private val pollIntervalMs = 2000L // 2 seconds
    private val timeoutMs = 15000L // 15 seconds

    // Keys of the user that have no cached KLUB11 entry yet
    private fun findUncachedKeys(user: K11User?): List<String>
    {
        // A key counts as cached only when a KLUB11 entry carries that exact invitation code. A
        // null user or a null key list yields an empty list, which callers treat as nothing to
        // activate.
        val cached = K11KeyAppDataManager.getCachedK11KeyList()
        return user?.gallagherKeys?.filter { key ->
                !cached.any { it.getKeyType() == K11GallagherInfoType.KLUB11 && it.invitationCode == key }
            } ?: emptyList()
    }

    fun isShowGifLoading(): Boolean
    {
        // True when at least one of the current user's keys still needs registering, that is, when
        // start has more to do than return at once.
        val isShowGifLoading = findUncachedKeys(K11UserManager.userLiveData.value).size > 0
        Timber.d("[DEBUG]: isShowGifLoading: $isShowGifLoading")
        return isShowGifLoading
    }

    /**
     * Turns the callback of KeyGallagherHelper.init into a suspend call: the coroutine waits until
     * the helper reports a status, and any status other than Success resolves to Fail.
     */
    private suspend fun registerGallagherKey(codeId: String): K11KeyActivationState =
        suspendCancellableCoroutine { cont ->
            KeyGallagherHelper.init(app, codeId) { state ->
                when (state)
                {
                    is KeyGallagherHelper.GallagherRegisterCredentialStatus.Success -> {
                        // The credential is cached before resuming, so a later findUncachedKeys no
                        // longer lists this invitation code.
                        K11KeyAppDataManager.addCachedGallagherKeyInfo(
                            K11GallagherKeyInfoItem(
                                K11GallagherInfoType.KLUB11.getKeySharedPref(),
                                state.invitationCode,
                                state.credentialId
                            )
                        )
                        cont.resume(K11KeyActivationState.Success())
                    }
                    is KeyGallagherHelper.GallagherRegisterCredentialStatus.Fail -> {

                        Timber.d("[DEBUG]: ${state.errorMsg}")
                        cont.resume(K11KeyActivationState.Fail())
                    }

                    else -> cont.resume(K11KeyActivationState.Fail())
                }
            }

        }

    /**
     * Runs on Dispatchers.IO and returns Success straight away when no key is uncached.
     */
    suspend fun start(): K11KeyActivationState = withContext(Dispatchers.IO) {
        Timber.d("[DEBUG]: start")
        // Register key
        val uncached = findUncachedKeys(K11UserManager.userLiveData.value)
        if (uncached.isEmpty())
        {
            return@withContext K11KeyActivationState.Success("(No activation needed)")
        }
        // Register Gallagher key with new codes
        var hasError = false
        // Keys are registered one at a time. Unlike startPolling, this loop attempts every key
        // even after one fails.
        uncached.forEach { code ->
            if (registerGallagherKey(code) is K11KeyActivationState.Fail)
            {
                hasError = true
            }
        }
        if (!hasError)
        {
            Timber.d("[DEBUG]: Any Error received -> No")
            return@withContext K11KeyActivationState.Success("Any Error received -> No")
        }
        else
        {
            Timber.d("[DEBUG]: Any Error received -> Yes")
        }
        // Reached only when at least one registration failed. The server-side reset needs an
        // account number, so a missing user or an empty accountNo ends in Fail.
        val accountNo = K11UserManager.userLiveData.value?.accountNo ?: ""
        return@withContext if (accountNo.isEmpty())
        {
            K11KeyActivationState.Fail("AccountNo Null or Empty")
        }
        else
        {
            // startPolling runs inside this try, so any exception it throws is also reported as
            // "resetKey Fail".
            try
            {
                // await suspends until the Rx call from usecase completes, and rethrows its error
                // here.
                usecase.resetKey(accountNo).await()
                Timber.d("[DEBUG]: resetKey Success")
                startPolling()
            } catch (e: Exception)
            {
                Timber.d("[DEBUG]: resetKey Fail")
                K11KeyActivationState.Fail("resetKey Fail: $e")
            }
        }

    }

    suspend fun startPolling(): K11KeyActivationState = withContext(Dispatchers.IO) {
        Timber.d("[DEBUG]: startPolling")
        // The key list read here is the snapshot that each fetched list is compared against.
        val accNo = K11UserManager.userLiveData.value?.accountNo ?: ""
        val gallagherKeys =
            K11UserManager.userLiveData.value?.gallagherKeys ?: listOf<String>()
        if (accNo.isEmpty())
        {
            return@withContext K11KeyActivationState.Fail("AccountNo Null or Empty")
        }
        // Integer division gives 15000 / 2000 = 7, so 0..7 allows up to 8 fetches about 2 s apart.
        // withTimeoutOrNull still cuts the loop at 15 s, so the delay after the eighth fetch
        // normally ends in a timeout.
        val maxTimes = timeoutMs / pollIntervalMs
        Timber.d("[DEBUG]: startPolling time: $maxTimes")
        // Poll getK11User until the Gallagher keys differ or timeout
        return@withContext withTimeoutOrNull(timeoutMs) {
            var activationState: K11KeyActivationState? = null
            for (i in 0..maxTimes)
            {
                Timber.d("[DEBUG]: startPolling time: $i")
                try
                {
                    val k11User = usecase.getK11User(accNo).await()
                    val newGallagherKeys = k11User.gallagherKeys ?: listOf<String>()
                    // Checking containment both ways compares the lists as sets. [A, B] and [B, A]
                    // count as the same, as do [A] and [A, A], so only an added or removed key
                    // ends polling.
                    if (gallagherKeys.containsAll(newGallagherKeys) && newGallagherKeys.containsAll(
                            gallagherKeys
                        )
                    )
                    {
                        Timber.d("[DEBUG]: Same and continue Polling")
                        Timber.d("[DEBUG]: getK11User Success")
                    }
                    else
                    {
                        Timber.d("[DEBUG]: Diff $gallagherKeys $newGallagherKeys")
                        // Register key
                        val newUncached = findUncachedKeys(k11User)
                        if (newUncached.isEmpty())
                        {
                            activationState =
                                K11KeyActivationState.Success("(No activation needed)")
                            break
                        }

                        // Register Gallagher key with new codes
                        var hasError = false
                        // Here registration stops at the first failure, and the keys after it are
                        // left unregistered.
                        for (code in newUncached)
                        {
                            if (registerGallagherKey(code) is K11KeyActivationState.Fail)
                            {
                                hasError = true
                                break
                            }
                        }
                        // The fetched user is stored whether or not registration succeeded, but
                        // not on the no-activation path above.
                        K11UserManager.updateUserData(k11User, true)
                        if (!hasError)
                        {
                            Timber.d("[DEBUG]: Any Error received -> No")
                            activationState =
                                K11KeyActivationState.Success("Any Error received -> No")
                            break
                        }
                        else
                        {
                            Timber.d("[DEBUG]: Any Error received -> Yes")
                            activationState = K11KeyActivationState.Fail("Activation Failed")
                            break
                        }
                    }

                } catch (e: Exception)
                {
                    // Any exception raised inside the try, including a failed fetch, is logged,
                    // and polling continues after the usual delay.
                    Timber.d("[DEBUG]: getK11User Fail $e")

                }
                delay(pollIntervalMs)
            }
            activationState
        } ?: K11KeyActivationState.Fail("Timeout")
    }
}
