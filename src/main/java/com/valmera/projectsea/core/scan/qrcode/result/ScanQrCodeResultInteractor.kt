/*
 * Resolves a scanned code: handleScannedResult picks a path by type, either calling the presenter
 * at once or first running a worker request whose callbacks report back to it. Failures and update
 * notices from every request go to presenter.onFail and presenter.onAppUpdate. Ticket scanning
 * chains two requests, fetching ticket data through one server source and binding it through
 * another, with the fetched data kept in fnbWebTicketData for the screen to read.
 */
package com.valmera.projectsea.core.scan.qrcode.result

import android.net.Uri
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.MemberActivity
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.DiningWorker
import com.valmera.projectsea.core.worker.GeneralWorker

class ScanQrCodeResultInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: ScanQrCodeResultPresenter,
) {
    private val generalWorker: GeneralWorker = GeneralWorker(ServerSource())
    /**
     * Ticket fetching uses a separately configured ServerSource, while binding uses a default one,
     * as generalWorker does.
     */
    private val ticketRequestWorker: DiningWorker =
        DiningWorker(ServerSource("https://api.shoppingmall.example/v3/", false, true, true, null))
    private val ticketBindWorker: DiningWorker = DiningWorker(ServerSource())
    /**
     * Set only when a ticket fetch succeeds, with null stored as empty; the fetched value itself,
     * even null, is what gets bound. On the direct BIND_FNBS_WEB_TICKET path it stays empty, so
     * events posted by the screen carry an empty string.
     */
    var fnbWebTicketData: String = ""

    /**
     * Types that need no server data go straight to a presenter opener; any type not listed falls
     * to the invalid-code reminder.
     */
    fun handleScannedResult(type: Constants.SCAN_QR_CODE_TYPE, data: String) {
        when (type) {
            Constants.SCAN_QR_CODE_TYPE.AUTO_REGISTER_SPENDING -> presenter.openAutoRegisterSpendingPage(
                data)
            Constants.SCAN_QR_CODE_TYPE.BIND_FNBS_WEB_TICKET -> bindFnbsWebTicket(data)
            Constants.SCAN_QR_CODE_TYPE.DESTINATION -> {
                // Query parameters become the page arguments, e.g. data ending in
                // ?code=P1&data_id=42 gives code P1, dataId 42 and mallCode null, since absent
                // parameters come back null.
                val uri = Uri.parse(data)
                presenter.openPage(uri.getQueryParameter("code"),
                    uri.getQueryParameter("data_id"),
                    uri.getQueryParameter("mall_code"))
            }
            Constants.SCAN_QR_CODE_TYPE.FNBS_WEB_TICKET -> requestFnbsWebTicket(data)
            Constants.SCAN_QR_CODE_TYPE.MEMBER_ACTIVITY -> loadMemberActivity(data)
            Constants.SCAN_QR_CODE_TYPE.NONE -> presenter.openFeedListPage()
            Constants.SCAN_QR_CODE_TYPE.PUBLIC_SEATING -> presenter.openWebViewPage(
                Constants.PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY, data)
            Constants.SCAN_QR_CODE_TYPE.QR_CODE_LOGIN -> {
                // A member code of guest is not sent to the worker; the screen shows the
                // login-required reminder instead.
                if (UserController.instance.getUserMemberCode() == "guest") {
                    presenter.openLoginRequiredReminder()
                } else {
                    performQrCodeLogin(data)
                }
            }
            Constants.SCAN_QR_CODE_TYPE.REGISTER_ATELIER -> presenter.openRegisterAtelierPage(data)
            Constants.SCAN_QR_CODE_TYPE.WEBSITE -> presenter.openWebViewPage(
                Constants.PAGE_CODE_WEBSITE, data)
            else -> presenter.openInvalidQrCodeReminder()
        }
    }

    /**
     * On success only the activity's destination, data id and mall code are passed on, and the
     * screen opens that page.
     */
    fun loadMemberActivity(memberActivityId: String) {
        generalWorker.getMemberActivity(disposableManager,
            memberActivityId,
            object : GeneralWorker.MemberActivityCallback {
                override fun onSuccess(memberActivity: MemberActivity) {
                    presenter.onGetMemberActivity(memberActivity.destinationId,
                        memberActivity.dataId,
                        memberActivity.mallCode)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            })
    }

    fun performQrCodeLogin(loginCode: String) {
        generalWorker.performQrCodeLogin(disposableManager, loginCode, object : Worker.GeneralCallback {
            override fun onSuccess() {
                presenter.onPerformQrCodeLogin()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Here the scanned data is a mall code; the fetched ticket is stored, then passed straight to
     * bindFnbsWebTicket, so one scan triggers both requests.
     */
    fun requestFnbsWebTicket(mallCode: String) {
        ticketRequestWorker.requestFnbsWebTicket(disposableManager,
            mallCode,
            object : DiningWorker.FnbsWebTicketCallback {
                override fun onSuccess(ticketData: String?) {
                    fnbWebTicketData = ticketData?:""
                    bindFnbsWebTicket(ticketData)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            })
    }

    /**
     * Shared by both ticket paths; the bind response's ticketData is ignored and success just
     * notifies the presenter.
     */
    fun bindFnbsWebTicket(ticketData: String?) {
        ticketBindWorker.bindFnbsWebTicket(disposableManager,
            ticketData,
            false,
            object : DiningWorker.FnbsWebTicketCallback {
                override fun onSuccess(ticketData: String?) {
                    presenter.onBindFnbsWebTicket()
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }
            })
    }
}
