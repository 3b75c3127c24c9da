/*
 * Runs ScanQrCodeResultInteractor with a real ScanQrCodeResultPresenter that reaches a stub view
 * through a WeakReference, and records which page-opening method each scan ends in.
 * handleScannedResult takes the code type and the scanned text. For a destination link, the link's
 * code and mall_code query parameters reach openPage. A NONE type with empty text opens the feed
 * list, and a type the interactor does not handle opens the invalid-code reminder.
 */
package com.valmera.projectsea.core.scan

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.scan.qrcode.result.ScanQrCodeResultInteractor
import com.valmera.projectsea.core.scan.qrcode.result.ScanQrCodeResultPresenter
import com.valmera.projectsea.core.scan.qrcode.result.ScanQrCodeResultView
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A scanned destination link: the scan result opens the page its code names, with the link's data id and mall code. */
@RunWith(RobolectricTestRunner::class)
class ScanQrCodeDestinationJobTest {

    /**
     * Filled in call order; openPage records its three arguments, with nulls written as the word
     * null.
     */
    private val opened = mutableListOf<String>()
    private val view = object : ScanQrCodeResultView {
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun onFail(error: Error) {}
        override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {}
        override fun onBindFnbsWebTicket() {}
        override fun onGetMemberActivity(destinationId: String?, dataId: String?, mallCode: String?) {}
        override fun onPerformQrCodeLogin() {}
        override fun openAutoRegisterSpendingPage(dataId: String) {}
        override fun openFeedListPage() { opened += "feed" }
        override fun openInvalidQrCodeReminder() { opened += "invalid" }
        override fun openLoginRequiredReminder() {}
        override fun openPage(destinationId: String?, dataId: String?, mallCode: String?) { opened += "$destinationId $dataId $mallCode" }
        override fun openRegisterAtelierPage(destinationId: String) {}
        override fun openWebViewPage(destinationId: String, dataId: String) {}
    }

    @Test
    fun destinationLinkOpensItsPage() {
        // The presenter holds the view only weakly; the test's own field keeps the stub reachable
        // for the whole test.
        val presenter = ScanQrCodeResultPresenter().apply { viewReference = WeakReference(view) }
        val interactor = ScanQrCodeResultInteractor(DisposableManager(), presenter)

        interactor.handleScannedResult(Constants.SCAN_QR_CODE_TYPE.DESTINATION, "https://x.example/scan?code=EVENT_DETAIL&mall_code=HK01")
        interactor.handleScannedResult(Constants.SCAN_QR_CODE_TYPE.NONE, "")

        // The link has no data_id parameter, so dataId reaches openPage as null.
        assertEquals(listOf("EVENT_DETAIL null HK01", "feed"), opened)
    }

    @Test
    fun aCodeOfNoHandledKindShowsTheInvalidCodeReminder() {
        val presenter = ScanQrCodeResultPresenter().apply { viewReference = WeakReference(view) }
        val interactor = ScanQrCodeResultInteractor(DisposableManager(), presenter)

        interactor.handleScannedResult(Constants.SCAN_QR_CODE_TYPE.APPSFLYER_LINK, "https://x.example/link")

        assertEquals(listOf("invalid"), opened)
    }
}
