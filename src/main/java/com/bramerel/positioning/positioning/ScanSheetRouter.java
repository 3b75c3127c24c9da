package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity;
import com.valmera.projectsea.core.scan.qrcode.ScanQrCodeActivity;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;
import com.valmera.projectsea.core.scan.spending.info.ScanSpendingInfoActivity;
import com.valmera.projectsea.core.scan.spending.tutorial.ScanSpendingTutorialActivity;

/**
 * The old scan sheet's router; context must be an Activity. openLogin/openRegister: log in /
 * register first (the option page leads on to the login chain, then back by the login source);
 * openScanQrCode: the QR code scanner; openScanSpendingInfo/openScanSpendingInfoToRegisterSpending:
 * the spending info page to redeem free parking / to register spending;
 * openScanSpending/openScanSpendingTutorial: scan spending for a chosen mall, directly / through the
 * tutorial. The extras are those that
 * MembershipRouter sends to the same pages.
 */
public class ScanSheetRouter {
    public final Context context;

    public ScanSheetRouter(Context context) {
        this.context = context;
    }

    public void openLogin(String loginSource) {
        openGetOption(Constants.LOGIN_METHOD.LOGIN, loginSource);
    }

    public void openRegister(String loginSource) {
        openGetOption(Constants.LOGIN_METHOD.REGISTER, loginSource);
    }

    public void openScanQrCode() {
        open(new Intent(context, ScanQrCodeActivity.class), R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openScanSpendingInfo(Constants.SCAN_SPENDING_TYPE type) {
        Intent intent = new Intent(context, ScanSpendingInfoActivity.class);
        intent.putExtra("require_agreement", true);
        intent.putExtra("scan_spending_type", type);
        intent.putExtra("register_spending_source", "register_spending_source_scan");
        open(intent, R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openScanSpendingInfoToRegisterSpending() {
        openScanSpendingInfo(Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION);
    }

    public void openScanSpending(String mallCode) {
        Intent intent = new Intent(context, ScanSpendingActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION);
        open(intent, R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openScanSpendingTutorial(String mallCode) {
        Intent intent = new Intent(context, ScanSpendingTutorialActivity.class);
        intent.putExtra("force_to_read", true);
        intent.putExtra("current_position", 0);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION);
        open(intent, R.anim.slide_up_in, R.anim.slide_up_out);
    }

    private void openGetOption(Constants.LOGIN_METHOD loginMethod, String loginSource) {
        Intent intent = new Intent(context, GetOptionActivity.class);
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE);
        intent.putExtra("login_method", loginMethod);
        intent.putExtra("login_source", loginSource);
        open(intent, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void open(Intent intent, int enterAnim, int exitAnim) {
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }
}
