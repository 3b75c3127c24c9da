/*
 * Each call resolves the page through view(), which hides the loading as it does so. The call then
 * forwards its arguments unchanged if the page is still there. A call made before setView, or
 * after the page has been collected, does nothing, so late results from ScanSheetInteractor's
 * network callbacks are dropped. As a LoadDataPresenter it receives failures and app-update
 * prompts the same way as the other outcomes.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * The old scan sheet's presenter: hands each outcome of ScanSheetInteractor to the weakly held view
 * (setView sets it), hiding the loading first, as ScanQrCodeResultPresenter does for the result page.
 */
public class ScanSheetPresenter implements LoadDataPresenter {
    /**
     * Null until setView runs; view() checks for that case as well as for a collected page.
     */
    public WeakReference<ScanSheetView> viewReference;

    public void setView(ScanSheetView view) {
        viewReference = new WeakReference<>(view);
    }

    /**
     * Reads the reference once and hides the loading as a side effect. Callers therefore keep the
     * returned instance in a local, so the page they forward to is the one whose loading was
     * hidden, and the loading is hidden once per call.
     */
    private ScanSheetView view() {
        ScanSheetView view = viewReference != null ? viewReference.get() : null;
        if (view != null) {
            view.hideLoading();
        }
        return view;
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        ScanSheetView view = view();
        if (view != null) view.onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(Error error) {
        ScanSheetView view = view();
        if (view != null) view.onFail(error);
    }

    public void onBindFnbsWebTicket() {
        ScanSheetView view = view();
        if (view != null) view.onBindFnbsWebTicket();
    }

    public void onGetMemberActivity(String destinationId, String dataId, String mallCode) {
        ScanSheetView view = view();
        if (view != null) view.onGetMemberActivity(destinationId, dataId, mallCode);
    }

    public void onPerformQrCodeLogin() {
        ScanSheetView view = view();
        if (view != null) view.onPerformQrCodeLogin();
    }

    public void openInvalidQrCodeReminder() {
        ScanSheetView view = view();
        if (view != null) view.openInvalidQrCodeReminder();
    }

    public void openLoginBasePage(String source) {
        ScanSheetView view = view();
        if (view != null) view.openLoginBasePage(source);
    }

    /**
     * The parameter named source carries the scanned QR data, as handleQrCode passes it.
     */
    public void openRegisterAtelierPage(String source) {
        ScanSheetView view = view();
        if (view != null) view.openRegisterAtelierPage(source);
    }

    public void openScanSpendingInfoPageToRedeemFreeParking(Constants.SCAN_SPENDING_TYPE type) {
        ScanSheetView view = view();
        if (view != null) view.openScanSpendingInfoPageToRedeemFreeParking(type);
    }

    public void openScanSpendingInfoPageToRegisterSpending() {
        ScanSheetView view = view();
        if (view != null) view.openScanSpendingInfoPageToRegisterSpending();
    }

    /**
     * Whatever the parameter names say, ScanSheetInteractor passes a page code first and the
     * scanned data second.
     */
    public void openWebViewPage(String destinationId, String dataId) {
        ScanSheetView view = view();
        if (view != null) view.openWebViewPage(destinationId, dataId);
    }

    public void showLoginReminder() {
        ScanSheetView view = view();
        if (view != null) view.showLoginReminder();
    }
}
