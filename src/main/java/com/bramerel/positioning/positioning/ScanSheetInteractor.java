/*
 * Decides what the scan sheet does for each tapped action or scanned QR code, and reports each
 * outcome to ScanSheetPresenter. Actions that need membership check the current member code. A
 * guest gets a login reminder, and loginSource records which action to resume; a member goes
 * straight to the matching page. QR codes are dispatched by type: some open a page at once, and
 * others go through a GeneralWorker or DiningWorker call whose success, failure and app-update
 * results are forwarded to the presenter. An FNBS ticket request chains into a bind, and the
 * ticket is kept in fnbsWebTicketData between the two calls.
 */
package com.bramerel.positioning.positioning;

import android.net.Uri;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.MemberActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.DiningWorker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * The old scan sheet's interactor. redeemFreeParking/registerSpending: redeem free parking and
 * register spending, which a guest must log in for first (the login source is kept for
 * getLoginSource); handleQrCode: a scanned QR code by its type, as the result page's
 * ScanQrCodeResultInteractor reads it; bindFnbsWebTicket: binds an FNBS web ticket
 * (getFnbsWebTicketData: the last one requested).
 */
public class ScanSheetInteractor {
    public final DisposableManager disposableManager;
    public final ScanSheetPresenter presenter;
    /**
     * Serves the member activity lookup and the QR code login.
     */
    public final GeneralWorker generalWorker = new GeneralWorker(new ServerSource());
    /**
     * Used by requestFnbsWebTicket and built with an explicit base URL and flags, while binding
     * uses a default ServerSource.
     */
    public final DiningWorker ticketRequestWorker =
            new DiningWorker(new ServerSource("https://api.shoppingmall.example/v3/", false, true, true, null));
    public final DiningWorker ticketBindWorker = new DiningWorker(new ServerSource());
    /**
     * Empty until a ticket request succeeds.
     */
    public String fnbsWebTicketData = "";
    /**
     * Starts as the normal source; within this class it is overwritten only when a guest triggers
     * redeemFreeParking or registerSpending, and a guest's QR code login leaves it unchanged.
     */
    public String loginSource = Constants.LOGIN_SOURCE_NORMAL;

    public ScanSheetInteractor(DisposableManager disposableManager, ScanSheetPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
    }

    /**
     * Because equals is called on the literal, any other member code counts as a logged-in member,
     * and so does null.
     */
    private boolean isGuest() {
        return "guest".equals(UserController.getInstance().getUserMemberCode());
    }

    /**
     * Also the second step of requestFnbsWebTicket; the worker's returned ticket is not used here.
     */
    public void bindFnbsWebTicket(String ticketData) {
        ticketBindWorker.bindFnbsWebTicket(disposableManager, ticketData, false, new DiningWorker.FnbsWebTicketCallback() {
            @Override
            public void onSuccess(String webTicket) {
                presenter.onBindFnbsWebTicket();
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                presenter.onAppUpdate(result);
            }
        });
    }

    /**
     * Example: for a guest, loginSource becomes the free-parking source and the reminder shows,
     * and getLoginSource then returns that source so the action can be resumed after login.
     */
    public void redeemFreeParking() {
        if (isGuest()) {
            loginSource = Constants.LOGIN_SOURCE_FROM_SCAN_TO_REDEEM_FREE_PARKING;
            presenter.showLoginReminder();
        } else {
            presenter.openScanSpendingInfoPageToRedeemFreeParking(Constants.SCAN_SPENDING_TYPE.FREE_PARKING);
        }
    }

    public void registerSpending() {
        if (isGuest()) {
            loginSource = Constants.LOGIN_SOURCE_FROM_SCAN_TO_REGISTER_SPENDING;
            presenter.showLoginReminder();
        } else {
            presenter.openScanSpendingInfoPageToRegisterSpending();
        }
    }

    public String getFnbsWebTicketData() {
        return fnbsWebTicketData;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void handleQrCode(Constants.SCAN_QR_CODE_TYPE type, String data) {
        // The null check must come first, because switching on a null enum throws
        // NullPointerException.
        if (type == null) {
            presenter.openInvalidQrCodeReminder();
            return;
        }
        switch (type) {
            // Goes through registerSpending, so a guest who scans this code is asked to log in
            // exactly as after tapping the action.
            case AUTO_REGISTER_SPENDING:
                registerSpending();
                break;
            case BIND_FNBS_WEB_TICKET:
                bindFnbsWebTicket(data);
                break;
            // The data is a URI whose query holds the ids. For example, one ending in
            // ?code=D1&data_id=42&mall_code=M1 gives onGetMemberActivity("D1", "42", "M1"), and
            // any missing parameter arrives as null.
            case DESTINATION: {
                Uri uri = Uri.parse(data);
                presenter.onGetMemberActivity(uri.getQueryParameter("code"), uri.getQueryParameter("data_id"), uri.getQueryParameter("mall_code"));
                break;
            }
            // Here the data is the mall code; the ticket is requested first and then bound.
            case FNBS_WEB_TICKET:
                requestFnbsWebTicket(data);
                break;
            // Here the data is a member activity id, which the server resolves into the same three
            // values a DESTINATION code carries.
            case MEMBER_ACTIVITY:
                loadMemberActivity(data);
                break;
            // This case and WEBSITE both open the web view with the raw data; only the page code
            // differs.
            case PUBLIC_SEATING:
                presenter.openWebViewPage(Constants.PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY, data);
                break;
            case QR_CODE_LOGIN:
                // A guest is sent to the login page with the normal source rather than one that
                // resumes this login.
                if (isGuest()) {
                    presenter.openLoginBasePage(Constants.LOGIN_SOURCE_NORMAL);
                } else {
                    performQrCodeLogin(data);
                }
                break;
            case REGISTER_ATELIER:
                presenter.openRegisterAtelierPage(data);
                break;
            case WEBSITE:
                presenter.openWebViewPage(Constants.PAGE_CODE_WEBSITE, data);
                break;
            // Any type without a case of its own is treated as an invalid code.
            default:
                presenter.openInvalidQrCodeReminder();
                break;
        }
    }

    private void loadMemberActivity(String memberActivityId) {
        generalWorker.getMemberActivity(disposableManager, memberActivityId, new GeneralWorker.MemberActivityCallback() {
            @Override
            public void onSuccess(MemberActivity memberActivity) {
                presenter.onGetMemberActivity(memberActivity.getDestinationId(), memberActivity.getDataId(), memberActivity.getMallCode());
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                presenter.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }
        });
    }

    private void performQrCodeLogin(String loginCode) {
        generalWorker.performQrCodeLogin(disposableManager, loginCode, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                presenter.onPerformQrCodeLogin();
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }
        });
    }

    private void requestFnbsWebTicket(String mallCode) {
        ticketRequestWorker.requestFnbsWebTicket(disposableManager, mallCode, new DiningWorker.FnbsWebTicketCallback() {
            @Override
            public void onSuccess(String webTicket) {
                // A null ticket is stored as empty, so after this success getFnbsWebTicketData
                // returns "" rather than null.
                fnbsWebTicketData = webTicket != null ? webTicket : "";
                bindFnbsWebTicket(webTicket);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                presenter.onAppUpdate(result);
            }
        });
    }
}
