package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The access key list screen: the key's type, its face ID and QR code buttons, its access areas,
 * and the pages it opens.
 */
public interface AccessKeyListView extends LoadDataView {

    void openCheckStatePage();

    void openFaceIdUnlockInfoPage();

    void registerFaceId(String code, int uploadedImageCount);

    void onGetAccessKeyQrCode(String qrCodeFilePath);

    void setViews(int keyType);

    void setFaceId(boolean localFaceId, boolean serverFaceId, boolean openedSession, boolean showQrCodeView);

    void setQrCode(boolean showQrCodeView, boolean enableQrScan);

    void onGetAccessKeyInfos(ArrayList<AccessKeyAreaItem> items);
}
