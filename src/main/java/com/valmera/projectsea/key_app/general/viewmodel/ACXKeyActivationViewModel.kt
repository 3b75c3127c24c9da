/*
 * Activates each ACX entry of the current digital lock that has no cached key info yet. start
 * walks the lock's ACX list, skips entries already in ALKeyAppDataManager's cache, fetches an
 * active code from the use case, applies it through KeyACXHelper via activateKey, then confirms
 * activation with the use case and caches the id and code. isShowGifLoading reads the same list
 * and cache to report whether any entry still needs this work.
 */
package com.valmera.projectsea.key_app.general.viewmodel

import android.app.Application

import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class ACXKeyActivationViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ACXKeyActivationUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Maps the helper's Fail or Success to this screen's state on the IO dispatcher, replacing a
     * null message with an empty string.
     */
    suspend fun activateKey(key: String): ACXKeyActivationState = withContext(Dispatchers.IO) {
        when (val result = KeyACXHelper.activateKey(app, key)) {
            is KeyACXHelper.ActivateKeyState.Fail -> {
                return@withContext ACXKeyActivationState.Fail(result.msg ?: "")
            }

            is KeyACXHelper.ActivateKeyState.Success -> {
                return@withContext ACXKeyActivationState.Success(result.msg ?: "")
            }
        }
    }

    fun isShowGifLoading(): Boolean {
        val listAcx = ALKeyAppDataManager.digitalLock.value?.acxs ?: listOf()
        // A missing lock or an empty ACX list means nothing to load.
        if (listAcx.isEmpty()) return false
        val cachedInfo = ALKeyAppDataManager.cachedACXKeyInfo
        // True when at least one ACX with an id has no cached key info yet
        val hasUncached = listAcx.any { acx -> acx.id != null && cachedInfo.none { it.acx == acx.id } }

        Timber.d("[DEBUG]: isShowGifLoading: $hasUncached")

        return hasUncached
    }

    suspend fun start(): ACXKeyActivationState = withContext(Dispatchers.IO) {
        Timber.d("[DEBUG]: start")

        // Holds the latest failure only; failures never stop the loop. With three pending entries
        // where the second fails and the third succeeds, the second's Fail is returned.
        var result: ACXKeyActivationState? = null
        val listAcx = ALKeyAppDataManager.digitalLock.value?.acxs ?: listOf()
        val cachedInfo = ALKeyAppDataManager.cachedACXKeyInfo

        for (acx in listAcx) {
            // Entries without an id are skipped and never counted as failures.
            val acxId = acx.id ?: continue

            if (cachedInfo.any { it.acx == acxId }) {
                Timber.d("[DEBUG]: Contain: Yes")
                continue
            } else {

                // Any exception is logged and treated as a null response, which becomes a Fail for
                // this entry.
                val acxResponse = try {
                    usecase.getAcxActiveCode(acxId).await()
                } catch (e: Exception) {
                    Timber.d("[DEBUG]: $e")
                    null
                }

                val activeCode = acxResponse?.activeCode

                if (acxResponse == null || activeCode.isNullOrEmpty()) {
                    Timber.d("[DEBUG]: $acxResponse")
                    result = ACXKeyActivationState.Fail("acxIdResponse null")
                    continue
                }

                val activeKey = activateKey(activeCode)

                if (activeKey is ACXKeyActivationState.Fail) {
                    result = activeKey
                    continue
                } else {

                    val isSuccessActivate = try {
                        usecase.activateAcx(acxId).await()
                    } catch (e: Exception) {
                        Timber.d("[DEBUG]: $e")
                        false
                    }

                    // The id and code are cached only after both activations succeed, so a failed
                    // entry is tried again on the next start and still counts as uncached in
                    // isShowGifLoading.
                    if (isSuccessActivate) {
                        val newItem = ALACXKeyInfoItem(acxId, activeCode)
                        ALKeyAppDataManager.addCachedACXKeyInfo(newItem)
                    } else {
                        result = ACXKeyActivationState.Fail("isSuccessActivate not")
                    }
                }
            }
        }

        Timber.d("[DEBUG]: End")

        // A null result means every entry was cached, skipped or activated.
        return@withContext result ?: ACXKeyActivationState.Success()
    }
}
