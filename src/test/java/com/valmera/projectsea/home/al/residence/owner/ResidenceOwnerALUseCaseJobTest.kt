package com.valmera.projectsea.home.al.residence.owner

import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.ALResidentZoneResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.valmera.projectsea.base.content.PlainSharedPreferences
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AL residence home's zone (banners, service icons, latest notices), from homeALModule's use case over a proxied ALRepository. */
@RunWith(RobolectricTestRunner::class)
class ResidenceOwnerALUseCaseJobTest {

    private val notices = (1..8).joinToString(",") { """{"id":$it,"name":"Notice $it","categoryId":"c$it","categoryTypeId":"t$it"}""" }
    private val zone = Gson().fromJson(
        """{"gallery":[],"notice":[$notices],"residentShortCut":[
            {"id":1,"isVeriftyUser":true,"name":"Notices","type":"NOTICE","destination_id":"AL_RESIDENCE_NOTICE"},
            {"id":2,"isVeriftyUser":false,"name":"Shuttle","type":"SHUTTLE"},
            {"id":3,"isVeriftyUser":true,"name":"Unknown","type":"NOT_A_SERVICE"}]}""",
        ALResidentZoneResponse::class.java
    )

    private val alRepository = Proxy.newProxyInstance(
        ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getResidentZone" -> { assertEquals("42", args[0]); Single.just(zone) }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ALRepository

    @Before
    fun setUp() {
        // The texts (getAppString) read the app's preferences.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun zoneKeepsSixNoticesBetweenTopicAndSpaceAndMapsKnownServices() {
        val (banners, icons, notices) = ResidenceOwnerALUseCaseImpl(alRepository).getResidenceZone("42").blockingGet()

        // An empty gallery still gives one banner, with no image.
        assertEquals(1, banners.size)
        assertEquals("", (banners[0] as ResidenceBannerItem.Item).imageUrl)

        // Shortcuts of an unknown type are dropped; each known one keeps its verify flag.
        val items = icons.map { it as ResidenceHomeIconItem.Item }
        assertEquals(listOf(ALResidenceServiceIcon.NOTICE, ALResidenceServiceIcon.SHUTTLE), items.map { it.homeIcon })
        assertEquals(listOf(true, false), items.map { it.isVerifyUser })

        // Eight notices: the topic, the first six, then the trailing space.
        assertTrue(notices.first() is ResidenceLatestNoticeItem.Topic)
        assertTrue(notices.last() is ResidenceLatestNoticeItem.Space)
        val shown = notices.filterIsInstance<ResidenceLatestNoticeItem.Item>()
        assertEquals((1..6).map { "Notice $it" }, shown.map { it.itemTitle })
        assertEquals("button_home_tabContent_index5", shown.last().contentDescription)
    }
}
