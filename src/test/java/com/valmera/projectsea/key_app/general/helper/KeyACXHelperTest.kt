/*
 * Runs the ACX key helper against the virtual card library under Robolectric with a paused main
 * looper. Callbacks posted to the looper run only when a test calls ShadowLooper.idleMainLooper.
 * The tests cover three failure paths: making a QR code from an active code of the wrong length,
 * activating a key with the library pointed at a local MockWebServer, and storing a card payload
 * that lacks its keys.
 */
package com.valmera.projectsea.key_app.general.helper

import android.app.Application
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/** The ACX key entry points the key screens use, through the virtual card library. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class KeyACXHelperTest {

    /**
     * This is the Robolectric application context, passed to the helper and to the library as
     * their Context.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun qrCodeForAnActiveCodeOfWrongLengthFailsWithoutAQrCode() {
        var failed = 0
        var message: String? = null
        // The active code has seven characters, and the test expects it to be rejected before any
        // QR code is produced.
        KeyACXHelper.startQRCodeGeneration(app, 1, "1234567",
            updateQrCodeMessage = { message = it },
            generateQRCodeAgain = {},
            onFailQRCodeByACX = { failed++ })
        // The failure callback runs exactly once, and it does so without the looper being idled,
        // so the helper reports this failure synchronously.
        assertEquals(1, failed)
        assertEquals(null, message)
        // The shared QR card status keeps the value "0" after the failed attempt.
        assertEquals("0", unnamed.QrCardState.status)
    }

    @Test
    fun activationWithoutTheClientCertificateFailsAndSendsNothing() {
        // The mock server counts incoming requests, so requestCount shows whether activation
        // reached the network at all.
        val server = MockWebServer()
        server.start()
        try {
            // Points the library at the mock server. The URL from url("/") ends in a slash, and
            // trimEnd removes it. Both callbacks ignore their result.
            ACX_VirtualCard.ACX_setIPAddress(server.url("/").toString().trimEnd('/'), app,
                object : ACX_VirtualCard.Callback {
                    override fun onSuccess(s: String) {}
                    override fun onFailed(s: String) {}
                })
            // activateKey is a suspend function, so runBlocking waits for its final state.
            val state = runBlocking { KeyACXHelper.activateKey(app, "ABCD1234") }
            assertTrue(state is KeyACXHelper.ActivateKeyState.Fail)
            assertEquals(0, server.requestCount)
            // The store has no card for the code either.
            ACX_VirtualCard.ACX_getCardRecord(app, object : ACX_VirtualCard.CallbackWithArrayList {
                override fun onSuccess(arrayList: ArrayList<String>) {}
                override fun onFailed(s: String) {
                    assertEquals("107", JSONObject(s).getString("code"))
                }
            })
            // Runs the posted callbacks so that the assertion inside onFailed executes before the
            // server shuts down.
            ShadowLooper.idleMainLooper()
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun storingACardPayloadThatLacksItsKeysReportsFailure() {
        // Only active_code is present, so the row cannot be built and nothing is stored.
        assertEquals(false, unnamed.AcxStore(app).insertAcxTableRow("{\"active_code\":\"ABCD1234\"}"))
    }
}
