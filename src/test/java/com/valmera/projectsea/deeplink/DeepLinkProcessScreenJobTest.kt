/*
 * Starts DeepLinkProcessActivity through ServicesScreenFixture with the real
 * DeepLinkConstants.modules plus one override, then reads what the screen routed and whether it is
 * finishing. open builds the intent from a QR code bundle in which the test sets the deep-link
 * text, a ready-made page bundle or the not-supported flag, each defaulting to null. Routed
 * bundles are collected in ServicesScreenFixture.routed, and the routing tests expect exactly one.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * DeepLinkProcessActivity as OneAppRoutine's DEEP_LINK_PROCESS page opens it (scan QR code, the
 * in-app links): the link goes through the app's resolver chain, and the screen routes and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkProcessScreenJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(DeepLinkConstants.modules, module(override = true) {
        // getK11ApiHostName returns the host that the destination link in the first test is built
        // on.
        single { ServicesScreenFixture.pending(DomainHelper::class.java, mapOf("getK11ApiHostName" to "https://app.example/")) }
    })

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(link: String? = null, page: AnyPageAppBundle? = null, notSupported: Boolean? = null) =
        ServicesScreenFixture.open(DeepLinkProcessActivity::class.java, DeepLinkProcessActivity.getIntent(RuntimeEnvironment.getApplication(),
            DeepLinkProcessBundle(AppStyle.K11, MallCode.Empty, source = DeepLinkSource.QR_CODE, deepLinkData = link, anyPageAppBundle = page,
                entryPoint = DeepLinkEntryPoint.INAPP_CAMERA, showNotSupport = notSupported)))

    @Test
    fun aDestinationLinkRoutesToItsPageAndCloses() {
        // The link's code and data_id query parameters become the routed page's destinationId and
        // dataId.
        val activity = open("https://app.example/dl/destination?code=offer_detail&data_id=7")
        val page = ServicesScreenFixture.routed.single() as AnyPageAppBundle
        assertEquals("offer_detail" to "7", page.destinationId to page.dataId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGivenPageIsRoutedAsItIs() {
        val page = AnyPageAppBundle(destinationId = "mission")
        // With a page bundle given and no link, a bundle equal to the given one is routed
        // unchanged.
        assertTrue(open(page = page).isFinishing)
        assertEquals(page, ServicesScreenFixture.routed.single())
    }

    @Test
    fun anUnsupportedCodeExplainsAndClosesOnDismiss() {
        val activity = open(notSupported = true)
        // The screen stays open while the not-supported dialog shows; only the dialog's primary
        // button callback finishes it.
        assertFalse(activity.isFinishing)
        activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single().onPrimaryButtonClick!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
