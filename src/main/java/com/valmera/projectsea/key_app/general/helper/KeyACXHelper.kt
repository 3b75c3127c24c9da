/*
 * Turns the callback-based ACX_VirtualCard library into calls the app can use. activateKey and
 * getStatusActiveCode first create the library object once, guarded by the shared initialized
 * flag. Each then suspends until the library reports back, and returns the library's raw message
 * wrapped in a Fail or Success state. startQRCodeGeneration does not suspend. It parses the JSON
 * the library reports and routes each result code to one of the three caller callbacks.
 */
package com.valmera.projectsea.key_app.general.helper

import android.app.Application
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber

object KeyACXHelper {

    /**
     * initialized is set only after the constructor returns, so if the constructor throws, the
     * next call tries again.
     */
    fun init() {
        if (!initialized) {
            ACX_VirtualCard()
            initialized = true
        }
    }

    private var initialized = false

    sealed class ActivateKeyState {
        class Fail(val msg: String?) : ActivateKeyState()
        class Success(val msg: String?) : ActivateKeyState()
    }

    /**
     * The caller stays suspended until the library invokes onFailed or onSuccess. If neither is
     * ever called, it waits until its coroutine is cancelled.
     */
    suspend fun activateKey(application: Application, activeCode: String): ActivateKeyState {
        return suspendCancellableCoroutine { cont ->
            if (!initialized) {
                init()
            }

            // ACX_RegisterUser takes the code first and the application second, the reverse of
            // ACX_CheckCardStatus below.
            ACX_VirtualCard.ACX_RegisterUser(activeCode, application, object : ACX_VirtualCard.Callback {
                override fun onFailed(msg: String?) {
                    cont.resume(ActivateKeyState.Fail(msg))
                }

                override fun onSuccess(msg: String?) {
                    cont.resume(ActivateKeyState.Success(msg))
                }
            })
        }
    }

    sealed class GetStatusActiveCodeState {
        class Fail(val msg: String?) : GetStatusActiveCodeState()
        class Success(val msg: String?) : GetStatusActiveCodeState()
    }

    suspend fun getStatusActiveCode(
        application: Application,
        activeCode: String
    ): GetStatusActiveCodeState {
        return suspendCancellableCoroutine { cont ->
            if (!initialized) {
                init()
            }

            // Both callbacks resume the continuation, so the state tells the caller which path the
            // library took.
            ACX_VirtualCard.ACX_CheckCardStatus(application, activeCode, object : ACX_VirtualCard.Callback {
                override fun onFailed(msg: String?) {
                    cont.resume(GetStatusActiveCodeState.Fail(msg))
                }

                override fun onSuccess(msg: String?) {
                    cont.resume(GetStatusActiveCodeState.Success(msg))
                }
            })
        }
    }

    /**
     * The method returns at once, and results arrive later through the three lambdas.
     */
    fun startQRCodeGeneration(
        app: Application,
        acxId: Int?,
        acxActionCode: String?,
        updateQrCodeMessage: (qrCodeMessage: String) -> Unit,
        generateQRCodeAgain: () -> Unit,
        onFailQRCodeByACX: () -> Unit,
    ) {
        // ACX_cancelQR runs before every request, including those started again through
        // generateQRCodeAgain.
        ACX_VirtualCard.ACX_cancelQR()
        ACX_VirtualCard.ACX_getQRCodeMsaage(app, acxActionCode, object : ACX_VirtualCard.Callback {
            // A null msg is ignored. Codes "33" and "38" return without notifying the caller. Any
            // other code, including a missing one, calls onFailQRCodeByACX.
            override fun onFailed(msg: String?) {
                Timber.d("[DEBUG] QRCode onFailed $msg")
                when {
                    msg != null -> {
                        try {
                            // getString throws when msg is not JSON or has no "code". The empty
                            // result then still leads to onFailQRCodeByACX.
                            val code = try {
                                JSONObject(msg).getString("code")
                            } catch (e: Exception) {
                                ""
                            }

                            if (code == "33" || code == "38") return

                            onFailQRCodeByACX()
                        } catch (e: Exception) {
                            // This only catches exceptions thrown by onFailQRCodeByACX itself,
                            // which are logged and swallowed.
                            Timber.d("[DEBUG] QRCode onFailed $msg $e")
                        }
                    }
                }
            }

            override fun onSuccess(msg: String?) {
                Timber.d("[DEBUG] QRCode onSuccess $msg")
                when {
                    msg != null -> {
                        try {
                            val code = try {
                                JSONObject(msg).getString("code")
                            } catch (e: Exception) {
                                ""
                            }

                            // Each field is parsed on its own, so a missing field becomes ""
                            // without affecting the others.
                            val currentCardNumber = try {
                                JSONObject(msg).getString("current_card_number")
                            } catch (e: Exception) {
                                ""
                            }

                            val message = try {
                                JSONObject(msg).getString("message")
                            } catch (e: Exception) {
                                ""
                            }

                            // Code "31" does nothing and "34" asks for a new QR. "61" is handled
                            // below. Every other code, including "" from a parse failure, falls
                            // through to onFailQRCodeByACX.
                            when (code) {
                                "31" -> return
                                "34" -> {
                                    generateQRCodeAgain()
                                    return
                                }

                                "61" -> {
                                    // With current_card_number "1024" and acxId 1024, the message
                                    // is shown. With "abc", toIntOrNull gives null, which equals
                                    // acxId only when acxId is null.
                                    if (currentCardNumber.toIntOrNull() == acxId) {
                                        updateQrCodeMessage(message ?: "")
                                    } else {
                                        generateQRCodeAgain()
                                    }
                                    return
                                }
                            }

                            onFailQRCodeByACX()
                        } catch (e: Exception) {
                            // Exceptions thrown by the caller's callbacks end up here and are only
                            // logged.
                            Timber.d("[DEBUG] QRCode onSuccess $msg $e")
                        }
                    }
                }
            }
        })
    }
}
