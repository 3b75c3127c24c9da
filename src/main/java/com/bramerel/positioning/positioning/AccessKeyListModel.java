/*
 * Forwards the key list presenter's results and page requests to the attached screen. Result
 * callbacks, including the LoadDataPresenter failure and app update ones, first check that the
 * screen still exists and return quietly otherwise. The page and face ID calls forward without
 * that check.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the key list presenter's results to its screen, held weakly; attachView attaches the screen, which
 * must happen before any other call. Loading is hidden before each result.
 */
public class AccessKeyListModel implements LoadDataPresenter {
    /**
     * Held weakly so the model does not keep a closed screen in memory; get() returns null once
     * the screen is collected.
     */
    public WeakReference<AccessKeyListView> view;

    public void attachView(AccessKeyListView view) {
        this.view = new WeakReference<>(view);
    }

    public void openCheckStatePage() {
        view.get().openCheckStatePage();
    }

    public void openFaceIdUnlockInfoPage() {
        view.get().openFaceIdUnlockInfoPage();
    }

    public void registerFaceId(String code, int uploadedImageCount) {
        view.get().registerFaceId(code, uploadedImageCount);
    }

    public void onGetAccessKeyQrCode(String qrCodeFilePath) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onGetAccessKeyQrCode(qrCodeFilePath);
    }

    /**
     * The screen is set up in order: layout by key type (1, 2 or 3 from the presenter's site
     * bits), then face ID, then QR code, then the area rows. showQrCodeView goes to both the face
     * ID and the QR code setters.
     */
    public void onGetAccessKeyInfos(int keyType, boolean localFaceId, boolean serverFaceId, boolean openedSession,
                  boolean showQrCodeView, boolean enableQrScan, ArrayList<AccessKeyAreaItem> items) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setViews(keyType);
        view.get().setFaceId(localFaceId, serverFaceId, openedSession, showQrCodeView);
        view.get().setQrCode(showQrCodeView, enableQrScan);
        view.get().onGetAccessKeyInfos(items);
    }

    public void setFaceId(boolean localFaceId, boolean serverFaceId, boolean openedSession, boolean showQrCodeView) {
        view.get().setFaceId(localFaceId, serverFaceId, openedSession, showQrCodeView);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
