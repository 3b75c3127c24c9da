/*
 * Starts the pages that follow the main screen. Most methods build an Intent, add any extras and
 * go through open, which starts the page and then sets its enter and exit animation on the same
 * activity. That order is needed because overridePendingTransition applies to the transition just
 * started. openAtelierMembershipPage and openMain start MainActivity themselves: the first brings
 * back an existing instance with no custom animation, the second replaces the current screen.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Advertisement;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.accesskey.list.AccessKeyListActivity;
import com.valmera.projectsea.core.accesskey.recover.AccessKeyRecoverActivity;
import com.valmera.projectsea.core.accesskey.tutorial.intro.AccessKeyIntroActivity;
import com.valmera.projectsea.core.home.ad.AdBannerActivity;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.orderhistory.list.StoreMyOrderListActivity;
import com.valmera.projectsea.core.scan.qrcode.result.ScanQrCodeResultActivity;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;
import com.valmera.projectsea.core.startapp.StartAppTermsActivity;

/**
 * The main screen's router. context must be the MainActivity: every method casts it to Activity
 * after startActivity.
 * openAccessKeyIntroPage/openAccessKeyListPage/openAccessKeyRecoverPage: the access key intro,
 * list and recovery; openAdBannerPage: the ad banner; openAtelierMembershipPage: back to the main
 * screen's Atelier card face after an Atelier registration; openStoreMyOrderListPage: the store
 * orders after a checkout; openScanSpendingPage: the spending registration;
 * openScanQrCodeResultPage: the result of a scanned (or linked) QR code; openStartAppTermsPage: the
 * start-up terms; openMain: the main screen again with the home of a newly chosen mall.
 */
public class MainRouter {
    public final Context context;

    public MainRouter(Context context) {
        this.context = context;
    }

    /**
     * The access key pages and the spending registration slide up, while the ad banner, QR result
     * and terms pages fade in.
     */
    public void openAccessKeyIntroPage() {
        open(new Intent(context, AccessKeyIntroActivity.class), R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openAccessKeyListPage() {
        open(new Intent(context, AccessKeyListActivity.class), R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openAccessKeyRecoverPage() {
        open(new Intent(context, AccessKeyRecoverActivity.class), R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * The Advertisement goes in as an intent extra, so the call compiles only because it matches
     * the Parcelable or Serializable overload of putExtra.
     */
    public void openAdBannerPage(String imagePath, Advertisement advertisement) {
        Intent intent = new Intent(context, AdBannerActivity.class);
        intent.putExtra("ad_banner_path", imagePath);
        intent.putExtra("advertisement", advertisement);
        open(intent, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openAtelierMembershipPage() {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes every page above an existing MainActivity and delivers
        // this intent to that instance instead of creating a new one. The main screen then reads
        // the destination id to show the Atelier card.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", Constants.PAGE_CODE_ATELIER_MEMBERSHIP);
        // There is no overridePendingTransition here, so the platform's default animation is used.
        context.startActivity(intent);
    }

    public void openStoreMyOrderListPage() {
        open(new Intent(context, StoreMyOrderListActivity.class), R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openScanSpendingPage() {
        Intent intent = new Intent(context, ScanSpendingActivity.class);
        // The mall code is read from preferences when the page is opened, so the page gets
        // whichever mall is current at that moment.
        intent.putExtra("mall_code", MySharedPreferences.getCurrentMallCode());
        intent.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION);
        open(intent, R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openScanQrCodeResultPage(Constants.SCAN_QR_CODE_TYPE type, String data) {
        Intent intent = new Intent(context, ScanQrCodeResultActivity.class);
        // The keys come from the result activity's own constants, so the sender and the receiver
        // use the same names.
        intent.putExtra(ScanQrCodeResultActivity.EXTRA_KEY_TYPE, type);
        intent.putExtra(ScanQrCodeResultActivity.EXTRA_KEY_DATA, data);
        open(intent, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openStartAppTermsPage() {
        open(new Intent(context, StartAppTermsActivity.class), android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The new MainActivity gets the Home, the fade is set, and then the current activity finishes.
     * The old main screen leaves the back stack, and only the one for the chosen mall remains.
     */
    public void openMain(Home home) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("home", home);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException after the page has
     * already been started.
     */
    private void open(Intent intent, int enterAnim, int exitAnim) {
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }
}
