package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * The old scan sheet's presenter: hands each outcome of tv1 to the weakly held view (j sets it),
 * hiding the loading first, as ScanQrCodeResultPresenter does for the result page.
 */
public class uv1 implements LoadDataPresenter {
    public WeakReference<wv1> viewReference;

    public void j(wv1 view) {
        viewReference = new WeakReference<>(view);
    }

    private wv1 view() {
        wv1 view = viewReference != null ? viewReference.get() : null;
        if (view != null) {
            view.hideLoading();
        }
        return view;
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        wv1 view = view();
        if (view != null) view.onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(Error error) {
        wv1 view = view();
        if (view != null) view.onFail(error);
    }

    public void onBindFnbsWebTicket() {
        wv1 view = view();
        if (view != null) view.onBindFnbsWebTicket();
    }

    public void onGetMemberActivity(String destinationId, String dataId, String mallCode) {
        wv1 view = view();
        if (view != null) view.onGetMemberActivity(destinationId, dataId, mallCode);
    }

    public void onPerformQrCodeLogin() {
        wv1 view = view();
        if (view != null) view.onPerformQrCodeLogin();
    }

    public void openInvalidQrCodeReminder() {
        wv1 view = view();
        if (view != null) view.openInvalidQrCodeReminder();
    }

    public void openLoginBasePage(String source) {
        wv1 view = view();
        if (view != null) view.openLoginBasePage(source);
    }

    public void openRegisterAtelierPage(String source) {
        wv1 view = view();
        if (view != null) view.openRegisterAtelierPage(source);
    }

    public void openScanSpendingInfoPageToRedeemFreeParking(Constants.SCAN_SPENDING_TYPE type) {
        wv1 view = view();
        if (view != null) view.openScanSpendingInfoPageToRedeemFreeParking(type);
    }

    public void openScanSpendingInfoPageToRegisterSpending() {
        wv1 view = view();
        if (view != null) view.openScanSpendingInfoPageToRegisterSpending();
    }

    public void openWebViewPage(String destinationId, String dataId) {
        wv1 view = view();
        if (view != null) view.openWebViewPage(destinationId, dataId);
    }

    public void showLoginReminder() {
        wv1 view = view();
        if (view != null) view.showLoginReminder();
    }
}
