package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The old scan sheet's view: what its presenter ScanSheetPresenter shows after the sheet's actions
 * and a scanned QR code.
 */
public interface ScanSheetView extends LoadDataView {
    void onBindFnbsWebTicket();

    void onGetMemberActivity(String destinationId, String dataId, String mallCode);

    void onPerformQrCodeLogin();

    void openInvalidQrCodeReminder();

    void openLoginBasePage(String source);

    void openRegisterAtelierPage(String source);

    void openScanSpendingInfoPageToRedeemFreeParking(Constants.SCAN_SPENDING_TYPE type);

    void openScanSpendingInfoPageToRegisterSpending();

    void openWebViewPage(String destinationId, String dataId);

    void showLoginReminder();
}
