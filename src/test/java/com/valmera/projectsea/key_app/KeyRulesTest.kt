/*
 * Checks ArtisLockTokenMapper.apply, which maps the response to an ALArtisLockUserToken. As a side
 * effect it sets HttpConstants' global server URL from the response's domain, with the same path
 * appended, unless the domain is empty.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.api.al.response.ALArtisLockUserTokenResponse
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import com.valmera.projectsea.key_app.general.usecase.ArtisLockTokenMapper
import com.velnevia.lib.common.http.HttpConstants
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the keys part's mappers that compile so far. */
class KeyRulesTest {

    @Test
    fun anEmptyDomainKeepsTheLockServerWhileANewOneReplacesIt() {
        // A known URL is set first so the empty-domain case can show it is left unchanged. The
        // value is global and stays after this test.
        HttpConstants.serverUrl = "https://kept.test/smartlock_webapi/api/"

        val token = ArtisLockTokenMapper.apply(ALArtisLockUserTokenResponse("", null, "user", "t1"))
        assertEquals(ALArtisLockUserToken(externalKey = "", username = "user", token = "t1"), token)
        assertEquals("https://kept.test/smartlock_webapi/api/", HttpConstants.getServerUrl())

        ArtisLockTokenMapper.apply(ALArtisLockUserTokenResponse("https://new.test", "k", "user", "t2"))
        assertEquals("https://new.test/smartlock_webapi/api/", HttpConstants.getServerUrl())
    }
}
