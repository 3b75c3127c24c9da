/*
 * Runs the POI detail search against a MockWebServer, which the SDK reaches through the
 * "api.base.url" system property, with the map context and a signed-in user written into static
 * fields by reflection. Each test queues one reply and calls searchPoiDetail with a callback that
 * stores the result. It then pumps Robolectric's main looper until the callback has run or five
 * seconds pass. The assertions show how a reply with one POI, an HTTP 400 error and an empty POI
 * list each become a status and error on PoiDetailResult.
 */
package com.bramerel.map.mapxusmap

import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.bramerel.map.auth.CognitoContext
import com.bramerel.map.auth.UserVerificationInfo
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiDetailResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The POI detail search the directory screen makes when a shop is chosen
 * (searchPoiDetail(DetailSearchOption().id(poi)), then poiInfo's building, floor and location),
 * against a MockWebServer standing in for the map server.
 */
@RunWith(RobolectricTestRunner::class)
class PoiSearchDetailTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own queue
     * of replies.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // url("/") gives the server's root with a trailing slash, and the path asserted in the
        // first test shows the SDK adds "mapserver_url/api/v3/pois/<id>" after it.
        System.setProperty("api.base.url", server.url("/").toString())
        // The map context and a signed-in user, as BramerelMapContext.init and the verification leave them.
        BramerelMapContext::class.java.getDeclaredField("mContext").apply { isAccessible = true }
            .set(null, RuntimeEnvironment.getApplication())
        // The token set here is the one the first test expects in the request's "token" header.
        CognitoContext::class.java.getDeclaredField("userVerificationInfo").apply { isAccessible = true }
            .set(null, UserVerificationInfo("token-1", 3_600_000L, SystemClock.elapsedRealtime()))
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    @Test
    fun detailSearchReadsThePoiOfTheReply() {
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody(
            """{"code":0,"message":"ok","result":{"total":1,"pois":[{"id":"poi-7","buildingId":"b-1",
               "floor":"L2","floorId":"f-2","location":{"lat":22.29,"lon":114.17}}]}}"""
        ))
        var result: PoiDetailResult? = null
        PoiSearch.newInstance().searchPoiDetail(DetailSearchOption().id("poi-7")) { result = it }

        // takeRequest returns null if nothing arrives within five seconds, and assertNotNull then
        // fails with a clear message.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("/mapserver_url/api/v3/pois/poi-7", request!!.path)
        assertEquals("token-1", request.getHeader("token"))
        // The loop idles the main looper so that posted callbacks run, and sleeps 20 ms so the
        // request thread can move on. It gives up after about 5000 / 20 = 250 rounds, and a result
        // that is still null then fails at result!!.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val poi = result!!.poiInfo
        assertEquals(0, result!!.status)
        assertEquals("b-1", poi.buildingId)
        assertEquals("L2", poi.floor)
        assertEquals(22.29, poi.location.lat, 1e-9)
        assertEquals(114.17, poi.location.lon, 1e-9)
    }

    @Test
    fun anErrorReplyBecomesAnOptionError() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":10001,"message":"bad id"}"""))
        var result: PoiDetailResult? = null
        PoiSearch.newInstance().searchPoiDetail(DetailSearchOption().id("x")) { result = it }
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The status is the body's code 10001, not the HTTP 400, and the error is
        // SEARCH_OPTION_ERROR.
        assertEquals(10001, result!!.status)
        assertEquals(com.bramerel.map.mapxusmap.api.services.model.SearchResult.ERRORNO.SEARCH_OPTION_ERROR, result!!.error)
    }

    @Test
    fun aReplyWithNoPoiBecomesNotFound() {
        server.enqueue(MockResponse().addHeader("Content-Type", "application/json").setBody(
            """{"code":0,"message":"ok","result":{"total":0,"pois":[]}}"""
        ))
        var result: PoiDetailResult? = null
        PoiSearch.newInstance().searchPoiDetail(DetailSearchOption().id("poi-9")) { result = it }
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A code 0 reply with an empty "pois" list still comes back as status 1 with
        // RESULT_NOT_FOUND, not as a success.
        assertEquals(1, result!!.status)
        assertEquals(com.bramerel.map.mapxusmap.api.services.model.SearchResult.ERRORNO.RESULT_NOT_FOUND, result!!.error)
    }
}
