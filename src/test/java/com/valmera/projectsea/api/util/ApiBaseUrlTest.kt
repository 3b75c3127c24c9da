/*
 * Checks apiBaseUrl. Without the api.base.url property, the given URL comes back as written. With
 * the property set, the scheme, host and port come from it while the given path is kept, and a URL
 * without a path gets "/". The property is cleared after each test so it cannot leak into later
 * tests in the same JVM.
 */
package com.valmera.projectsea.api.util

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The api.base.url system property moves a base URL to loopback and keeps its path.
 */
class ApiBaseUrlTest {
    @After
    fun clear() {
        System.clearProperty("api.base.url")
    }

    @Test
    fun unsetLeavesTheUrlAsWritten() {
        assertEquals("https://app-api.example/member/", apiBaseUrl("https://app-api.example/member/"))
    }

    @Test
    fun setTakesSchemeHostAndPortAndKeepsThePath() {
        // The server only provides a loopback URL and serves nothing; use shuts it down
        // afterwards.
        MockWebServer().use { server ->
            System.setProperty("api.base.url", server.url("/").toString())
            assertEquals(server.url("/member/").toString(), apiBaseUrl("https://app-api.example/member/"))
            assertEquals(server.url("/").toString(), apiBaseUrl("https://cms-assets.example"))
        }
    }
}
