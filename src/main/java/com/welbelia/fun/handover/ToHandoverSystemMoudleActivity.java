/*
 * An activity that logs in with the account, password, estate and language passed in its Intent,
 * then either returns a result or opens a creator page. onCreate creates the LoginPresenter, then
 * reads the extras and starts the login. The LoginView callbacks below report success or failure.
 * On success the result is RESULT_OK with the original Intent. If the AppPagePath extra is a
 * creator path, owner and per-page rules decide whether a target page opens or a message dialog
 * shows. Errors come back with result code ON_REQUEST_ERROR and stateCode/message extras.
 */
package com.welbelia.fun.handover;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.creator.followUpList.defect.DefectCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.followUpAppointment.FuaCreatorActivity;
import com.welbelia.fun.handover.creator.followUpList.malfunctionToDoBook.MalfunctionToDoBookCreatorActivity;
import com.welbelia.fun.handover.creator.handoverAppointment.HandoverAppointmentCreatorActivity;
import com.welbelia.fun.handover.staff.followUpList.defect.view.base.DefectActivity;
import com.welbelia.fun.login.inter.LoginView;
import com.welbelia.fun.login.presenter.LoginPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.newworld.R;

import org.joda.time.DateTime;

public class ToHandoverSystemMoudleActivity extends AppBaseActivity implements LoginView {
    /**
     * A custom result code, distinct from Android's RESULT_OK (-1) and RESULT_CANCELED (0), so
     * callers can tell a login error apart.
     */
    public static final int ON_REQUEST_ERROR = 3;

    /**
     * Stored before each presenter call and returned by getAccountString and getPwdString.
     */
    private String mAccount;
    private String mPassword;

    private LoginPresenter mLoginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_handover_system_moudle);
        // The presenter must exist before getExtraData, because that call goes straight through to
        // the presenter.
        mLoginPresenter = new LoginPresenter(this);
        getExtraData();
        getContext().getPackageName();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog still shown before the window is torn down.
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void getExtraData() {
        Intent intent = getIntent();
        String account = intent.getStringExtra("Account");
        String pwd = intent.getStringExtra("Password");
        String appEstateId = intent.getStringExtra("AppEstateId");
        // LanguageType falls back to 0 when absent, while missing string extras come back null and
        // are passed on unchanged.
        int languageType = intent.getIntExtra("LanguageType", 0);
        openCommonPage(getContext(), account, pwd, appEstateId, languageType);
    }

    @Override
    public void showAccountExpiredUiAction() {

    }

    @Override
    public void showDialog(String message) {
        // Every message shown this way finishes the activity when its button is pressed, so each
        // error path ends in that dialog.
        showDialog4CommonMessage(null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, false);
    }

    @Override
    public String getAccountString() {
        return mAccount;
    }

    @Override
    public String getPwdString() {
        return mPassword;
    }

    /**
     * Stores the credentials, then asks the presenter to open the access home page. Its success
     * callback returns RESULT_OK and finishes.
     */
    public void openAccessHomePage(Context context, String account, String pwd, String appEstateId, int languageType) {
        mAccount = account;
        mPassword = pwd;

        mLoginPresenter.doOpenAccessHomePage(context, account, pwd, appEstateId, languageType);
    }

    @Override
    public void openAccessHomePageLoginSuccess(Context context, String appEstateId) {
        getActivity().setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    public void openCommonPage(Context context, String account, String pwd, String appEstateId, int languageType) {
        mAccount = account;
        mPassword = pwd;

        mLoginPresenter.doOpenCommonPage(context, account, pwd, appEstateId, languageType);
    }

    @Override
    public void openCommonPageLoginSuccess(Context context, String appEstateId) {
        // The result is set before any check, so even when a dialog later blocks the creator page,
        // the caller still receives RESULT_OK once the activity finishes.
        getActivity().setResult(Activity.RESULT_OK, getIntent());

        String appPagePath = getIntent().getStringExtra("AppPagePath");
        Uri uri = Uri.parse(appPagePath);
        if (HoaFulAppPage.isHoaAndFulCreator(uri)) {
            // The logged-in user is read back from MMKV storage as a HandoverSystemUserBean.
            HandoverSystemUserBean userBean = MMKVHelper.getUserBean(HandoverSystemUserBean.class);

            boolean isOwner = userBean.isOwner();

            if (!isOwner) {
                showDialog(getString(R.string.ful_defect_permission_no));
                return;
            }

            // A false return means a dialog is already showing, so finishing is left to that
            // dialog's button. Non-creator paths and successful starts reach finish() at once.
            boolean boo = startHoaAndFulCreator(userBean, uri);
            if (!boo) {
                return;
            }
        }


        finish();
    }

    /**
     * Returns true after starting a page and false after showing a dialog instead. Every path
     * accepted by isHoaAndFulCreator has a case here, so the final return false is reached only
     * for other paths.
     */
    private boolean startHoaAndFulCreator(HandoverSystemUserBean userBean, Uri uri) {
        String malfunctionId;
        switch (uri.getPath()) {
            case HoaFulAppPage.FulCreatorAppPage.MalfunctionList.PATH: // 报修列表
                // Status 1 shows the not-started message. Status 2 compares now with MLPEndTime.
                // Any other value falls out of the inner switch and shows the closed message. For
                // example, with status 2 and an MLPEndTime one hour ahead, isBefore is true and
                // the list opens; one hour in the past shows the closed message.
                int reportProjectStatus = userBean.getReportProjectStatus();
                boolean isInReportDateRg = false;
                switch (reportProjectStatus) {
                    case 1: // 未开始
                        showDialog(getString(R.string.ful_defect_permission_no_start));
                        return false;
                    case 2: // 进行中
                        DateTime now = DateTime.now();
                        // Joda parses the string as ISO-8601, and a string it cannot parse throws
                        // IllegalArgumentException.
                        DateTime mlpEndTime = new DateTime(userBean.getMLPEndTime());
                        isInReportDateRg = now.isBefore(mlpEndTime);
                        if (isInReportDateRg) {
                            DefectCreatorActivity.startDefectStateListPage(getActivity());
                            return true;
                        } else {
                            showDialog(getString(R.string.ful_defect_permission_close));
                            return false;
                        }
                }
                showDialog(getString(R.string.ful_defect_permission_close));
                return false;
            case HoaFulAppPage.FulCreatorAppPage.MalfunctionBook.PATH:
                malfunctionId = uri.getQueryParameter(HoaFulAppPage.FulCreatorAppPage.MalfunctionBook.PARAMETER_malfunctionId);
                FuaCreatorActivity.startFoaSelection(getActivity(), malfunctionId, null);
                return true;
            case HoaFulAppPage.FulCreatorAppPage.MalfunctionDetail.PATH:
                malfunctionId = uri.getQueryParameter(HoaFulAppPage.FulCreatorAppPage.MalfunctionDetail.PARAMETER_malfunctionId);
                DefectActivity.startDetail(getActivity(), malfunctionId, "-1", false);
                return true;
            case HoaFulAppPage.FulCreatorAppPage.MalfunctionMatterDetail.PATH: // 维修事项
                // Reads the key through MalfunctionDetail's constant, which has the same text as
                // MalfunctionMatterDetail's, so both paths open the same detail page.
                malfunctionId = uri.getQueryParameter(HoaFulAppPage.FulCreatorAppPage.MalfunctionDetail.PARAMETER_malfunctionId);
                DefectActivity.startDetail(getActivity(), malfunctionId, "-1", false);
                return true;
            case HoaFulAppPage.FulCreatorAppPage.MalfunctionToDoBookRecordList.PATH:
                MalfunctionToDoBookCreatorActivity.startGetMalfunctionToDoBookRecordListPage(getActivity());
                return true;
            case HoaFulAppPage.HoaCreatorAppPage.AppointmentHome.PATH:
                // The caller has already rejected non-owners, so isOwner is true here and the
                // second test reduces to CanHandoverHouseBook == 3 or report status 2. For
                // example, a value of 2 with report status 1 passes both checks.
                if (userBean.getCanHandoverHouseBook() == 1) {
                    showDialog(getString(R.string.home_fragment_subscribe));
                    return false;
                }
                boolean isOwner = userBean.isOwner();

                boolean isStartReport = userBean.getReportProjectStatus() == 2;
                if (userBean.getCanHandoverHouseBook() == 3 || (isOwner && isStartReport)) {
                    showDialog(getString(R.string.home_fragment_subscribe2));
                    return false;
                }


                // The confirmation flag is kept per user id. Once it is set, the notice is skipped
                // and today's date is cached and passed as an ISO-8601 string.
                if (hasConfirmNoticeOfHandoverReservation(userBean.getUserId())) {
                    // 已确认过须知，直接进入预约
                    DateTime selectedDay = DateTime.now();

                    HoaDataManager.saveSignedDateCache(selectedDay, userBean);
                    String date4Init = selectedDay.toString();

                    HandoverAppointmentCreatorActivity.startHoaSelection(getActivity(), date4Init);
                    return true;
                } else {
                    // 需要弹窗
                    showNoticeOfHandoverReservation(userBean);
                    // Returns false so that the notice dialog's buttons, not the caller, finish
                    // the activity.
                    return false;
                }
        }
        return false;
    }

    /**
     * Both buttons record the confirmation, so the notice appears at most once per user id. Cancel
     * only finishes, while confirm opens the appointment selection first.
     */
    private void showNoticeOfHandoverReservation(UserBean userBean) {
        showDialog(new AlertDialog.Builder(getActivity())
                .setTitle(R.string.handover_Notice_of_Handover_Reservation)
                .setMessage(R.string.handover_Notice_of_Handover_Reservation_message)
                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setHasConfirmNoticeOfHandoverReservation(userBean.getUserId());
                        finish();
                    }
                })
                .setPositiveButton(com.newworld.R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setHasConfirmNoticeOfHandoverReservation(userBean.getUserId());
                        DateTime selectedDay = DateTime.now();

                        HoaDataManager.saveSignedDateCache(selectedDay, userBean);
                        String date4Init = selectedDay.toString();

                        HandoverAppointmentCreatorActivity.startHoaSelection(getActivity(), date4Init);
                        finish();
                    }
                }));
    }

    public boolean hasConfirmNoticeOfHandoverReservation(String userId) {
        // Looks up userId in the given MMKV namespace and falls back to "false" when no value is
        // stored, so new users get false.
        boolean boo = MMKVHelper.getObj8Key("MMAPID_HasConfirmNoticeOfHandoverReservation", userId, Boolean.class, "false");
        return boo;
    }

    public void setHasConfirmNoticeOfHandoverReservation(String userId) {
        MMKVHelper.setObj8Key("MMAPID_HasConfirmNoticeOfHandoverReservation", userId, true);
    }

    @Override
    public void showErrorMessage(int errorCode, String message) {
        // Returns the error code and message as extras, so the launching activity can read them in
        // its result handler.
        Intent data = new Intent();
        data.putExtra("stateCode", errorCode);
        data.putExtra("message", message);
        setResult(ON_REQUEST_ERROR, data);
        finish();
    }
}
