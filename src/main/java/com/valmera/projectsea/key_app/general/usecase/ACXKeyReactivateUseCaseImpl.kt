/*
 * Reactivates an ACX key in four steps: fetch a fresh id and active code from the repository,
 * activate the key locally through KeyACXHelper with that code, confirm activation on the server
 * for the original id, then swap the cached key info. Rx Singles are awaited inside the suspend
 * function, and each failing step returns a Fail result at once, so later steps never run after an
 * earlier failure.
 */
package com.valmera.projectsea.key_app.general.usecase

import android.app.Application

import com.valmera.projectsea.api.api.al.response.ALAcxResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.model.ACXKeyReactivateResult

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.rx3.await

import timber.log.Timber

class ACXKeyReactivateUseCaseImpl(
    private val alRepository: ALRepository,
) : ACXKeyReactivateUseCase, RestfulApiUseCase {

    private fun activateAcx(acxId: Int): Single<Boolean> =
        alRepository.activateAcx(acxId).map { resolveRestfulApiResponse(it) { true } }

    private fun getAcxActiveCode(acxId: Int): Single<ALAcxResponse> =
        alRepository.getAcxActiveCode(acxId)
            .map { resolveRestfulApiResponse(it) { response -> response } }

    override suspend fun reactivate(
        app: Application,
        acxId: Int,
    ): ACXKeyReactivateResult {
        // Any exception from the awaited Single becomes Fail carrying its message, or an empty
        // string when it has none.
        val acxActiveCodeResult = try {
            getAcxActiveCode(acxId).await()
        } catch (error: Exception) {
            Timber.d(error.toString())
            return ACXKeyReactivateResult.Fail(error.message.orEmpty())
        }

        val newAcxId = acxActiveCodeResult?.id
        val newActiveCode = acxActiveCodeResult?.activeCode
        // Both values are required: the id goes into the cache and the code into local activation.
        if (newAcxId == null || newActiveCode == null) {
            return ACXKeyReactivateResult.Fail("newAcxId: $newAcxId newActiveCode: $newActiveCode")
        }

        // Only the Fail state stops here; every other state proceeds to the server call.
        when (val activateKeyState = KeyACXHelper.activateKey(app, newActiveCode)) {
            is KeyACXHelper.ActivateKeyState.Fail -> return ACXKeyReactivateResult.Fail(activateKeyState.msg.orEmpty())
            else -> Unit
        }

        val resultActiveAcx = try {
            // Uses the original acxId, not newAcxId, so the server call targets the id passed in.
            activateAcx(acxId).await()
        } catch (exception: Exception) {
            return ACXKeyReactivateResult.Fail(exception.message.orEmpty())
        }

        // Succeeds only when the server emitted true.
        return if (resultActiveAcx != false && resultActiveAcx != null) {
            // Replace the cached key info of the old ACX id with the newly activated one
            ALKeyAppDataManager.run {
                removeCachedACXKeyInfo(acxId)
                addCachedACXKeyInfo(
                    ALACXKeyInfoItem(newAcxId, newActiveCode)
                )
            }

            Timber.d("checkAllACXActiveCodeStatus $newAcxId $newActiveCode")

            ACXKeyReactivateResult.Success()
        } else {
            ACXKeyReactivateResult.Fail("resultActiveAcx: $resultActiveAcx resultActiveAcx: $resultActiveAcx")
        }
    }
}
