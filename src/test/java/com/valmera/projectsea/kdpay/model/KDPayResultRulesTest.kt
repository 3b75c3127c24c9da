/*
 * Checks two mappers that read Gson-parsed KD Pay responses. KDPayBurnPayCodeConfirm.from gives a
 * result whose isSuccess needs a completed status plus both the http and meta flags, and it gives
 * null when there is no timestamp. KDPayFreezeTransactionPreCheck.from maps the status text onto
 * KDPayTransactionStatus and gives null when there is no status.
 */
package com.valmera.projectsea.kdpay.model

import com.google.gson.Gson
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayFreezeTransactionPreCheckResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** KD Pay: when a burn confirmation counts as paid, and how a pre-check status is read. */
class KDPayResultRulesTest {

    private val gson = Gson()

    /**
     * Parses the JSON into the response type and passes both flags through. The flags default to
     * true, so each case switches off only the one it tests.
     */
    private fun confirm(json: String, http: Boolean = true, meta: Boolean = true) =
        KDPayBurnPayCodeConfirm.from(gson.fromJson(json, KDPayBurnPayCodeConfirmResponse::class.java), http, meta)

    @Test
    fun aConfirmationIsPaidOnlyWhenCompletedAndBothCallsSucceeded() {
        val done = """{"data":{"trans_ref":"R","display_trans_id":"D","status":"completed","timestamp":1}}"""
        assertTrue(confirm(done)!!.isSuccess)
        assertFalse(confirm(done, http = false)!!.isSuccess)
        assertFalse(confirm(done, meta = false)!!.isSuccess)
        assertFalse(confirm("""{"data":{"trans_ref":"R","display_trans_id":"D","status":"failed","timestamp":1}}""")!!.isSuccess)
        // Without a timestamp there is no confirmation at all.
        assertNull(confirm("""{"data":{"trans_ref":"R","display_trans_id":"D","status":"completed"}}"""))
    }

    @Test
    fun aPreCheckWithoutStatusIsNoPreCheck() {
        fun preCheck(json: String) =
            KDPayFreezeTransactionPreCheck.from(gson.fromJson(json, KDPayFreezeTransactionPreCheckResponse::class.java))
        assertEquals(KDPayTransactionStatus.PENDING, preCheck("""{"data":{"status":"PENDING"}}""")!!.status)
        // A status text outside the known values maps to UNKNOWN. The result is not null.
        assertEquals(KDPayTransactionStatus.UNKNOWN, preCheck("""{"data":{"status":"other"}}""")!!.status)
        assertNull(preCheck("""{"data":{}}"""))
    }
}
