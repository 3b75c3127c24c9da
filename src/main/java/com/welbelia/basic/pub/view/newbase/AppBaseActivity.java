/*
 * Base activity that supplies shared screen behaviour: reading the stored user, chaining date and
 * time picker Observables, opening web pages, and routing in-app page URIs. In onCreate it
 * registers itself with AppBaseApplication and ActivityManager and creates an
 * AppPageStarterPresenter bound to itself, and onDestroy undoes those three steps.
 * attachBaseContext swaps in a context whose resources follow the stored language before the
 * activity is created. Losing a login is handled by clearing the stored login bean in
 * AppConfiguration and finishing the activity. Most module starter hooks here do nothing or return
 * false; startAppModule1_0Common routes by URI path.
 */
package com.welbelia.basic.pub.view.newbase;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.inter.WebOpenView;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.basic.utils.ActivityManager;
import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;
import com.welbelia.fun.appPage.view.inter.AppPageStarterView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_SpV2;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.google.gson.Gson;
import com.newworld.R;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Foundation of app.
 */
public class AppBaseActivity extends CaBaseActivity
        implements DateTimePickerView,
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        WebOpenView,
        GetAccessSettingsInfoView,
        AppPageStarterView {
    /**
     * Shared ActivityManager instance, assigned in onCreate and used again in onDestroy.
     */
    protected ActivityManager mActivityManager;
    /**
     * Created and attached in onCreate, so it is null before onCreate has run; onDestroy detaches
     * it.
     */
    private AppPageStarterPresenter mAppPageStarterPresenter;
    /**
     * Built on the first callPsPhoneUi call and reused afterwards.
     */
    private AlertDialog mIdentityInvalidationDialog;
    private String TAG = AppBaseActivity.class.getSimpleName();
    /**
     * Subscriber of the latest date-picker Observable; every new subscription overwrites the one
     * stored before.
     */
    private Subscriber<? super DateTime> mPickDateSubscriber;
    /**
     * Starts as the current time and is replaced by the initDate of each showDatePickerUiAction
     * call.
     */
    private DateTime mDate4Init = new DateTime();

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getUser_2();
    }

    public UserBean getUser_2() throws UserNotLoginException {
        // The user bean is read from MMKV storage on every call, not cached in the activity.
        return MMKVHelper.getUserBean(UserBean.class);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime initDate) {
        // The one-argument form passes null for both bounds.
        return showDatePickerUiAction(initDate, null, null);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime initDate, DateTime minDate, DateTime maxDate) {
        mDate4Init = initDate;
        int selYear = initDate.getYear();
        // Joda months run 1 to 12, so subtracting one gives a zero-based month: March (3) becomes
        // 2.
        int selMonth = initDate.getMonthOfYear() - 1;
        int selDay = initDate.getDayOfMonth();

        return Observable.create(new Observable.OnSubscribe<DateTime>() {
            @Override
            public void call(Subscriber<? super DateTime> subscriber) {

                // Subscribing emits nothing by itself; it only records the subscriber, and a later
                // subscription replaces it.
                mPickDateSubscriber = subscriber;
            }
        });
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime initDateTime) {
        return showDateTimePickerUiAction(initDateTime, null, null);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime initDateTime, final DateTime minDateTime, final DateTime maxDateTime) {
        // The date pick runs first, and the time pick starts only when flatMap receives an emitted
        // date, so both bounds can be fitted to that day.
        return showDatePickerUiAction(initDateTime, minDateTime, maxDateTime)
                .flatMap(new Func1<DateTime, Observable<DateTime>>() {
                    @Override
                    public Observable<DateTime> call(DateTime pickDate) {
                        // These two values span the whole picked day, from 00:00:00.000 to
                        // 23:59:59.999.
                        DateTime todayMinDateTime = pickDate.withTime(0, 0, 0, 0);
                        DateTime todayMaxDateTime = pickDate.withTime(23, 59, 59, 999);

                        // The lower bound is the later of minDateTime and midnight: if minDateTime
                        // is 14:30 on the picked day, the time picker starts at 14:30; if it falls
                        // on an earlier day or is null, it starts at midnight.
                        DateTime minDateTime1 = minDateTime != null && minDateTime.isAfter(todayMinDateTime) ?
                                minDateTime : todayMinDateTime;
                        // The upper bound works the same way in reverse: maxDateTime is used only
                        // when it falls before 23:59:59.999 of the picked day.
                        DateTime maxDateTime1 = maxDateTime != null && maxDateTime.isBefore(todayMaxDateTime) ?
                                maxDateTime : todayMaxDateTime;

                        return showTimePickerUiAction(pickDate, minDateTime1, maxDateTime1);
                    }
                });
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime initTime) {
        return showTimePickerUiAction(initTime, null, null);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime initTime, DateTime minTime, DateTime maxTime) {
        return null;
    }

    private void attachAppPageStarterPresenter() {
        mAppPageStarterPresenter = new AppPageStarterPresenter();
        mAppPageStarterPresenter.attachView(this);
    }

    private void callPsPhoneUi(String caption, final String phoneNo) {
        if (mIdentityInvalidationDialog == null) {
            // The builder runs only once, so the title and phoneNo from the first call stay for
            // later calls; the dialog is not cancelable, so the user must press one of the two
            // buttons.
            mIdentityInvalidationDialog = new AlertDialog.Builder(this)
                    .setTitle(caption)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons end in logoutAndClosePage; the confirm button places
                            // the call first.
                            callPhone(phoneNo);
                            logoutAndClosePage();
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logoutAndClosePage();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }

        mIdentityInvalidationDialog.show();
    }

    private void detachAppPageStarterPresenter() {
        mAppPageStarterPresenter.detachView(false);
    }

    private Observable<UserInterface> getUserInterfaceObservable() {
        return Observable.create(new Observable.OnSubscribe<UserInterface>() {
            @Override
            public void call(Subscriber<? super UserInterface> subscriber) {
                // The stored user is read when someone subscribes, not when the Observable is
                // built, and the stream completes after that one item.
                subscriber.onNext(MMKVHelper.getUserBean(UserBean.class));
                subscriber.onCompleted();
            }
        });
    }

    private void logoutAndClosePage() {
        // The stored login bean is set to null and saved before the activity finishes.
        AppConfiguration.getInstance()
                .setUserLoginBean(null)
                .commitSave();

        finish();
    }

    private void qrScanner() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is rebuilt for MMKVHelper.getCurrentLanguage() before
        // super.attachBaseContext, so resource lookups in this activity use that language.
        Context context = AppConfiguration.updateResources(newBase, MMKVHelper.getCurrentLanguage());
        super.attachBaseContext(context);
    }

    public Activity getActivity() {
        return this;
    }

    @NonNull
    public AppPageStarterPresenter getAppPageStarterPresenter() {
        return mAppPageStarterPresenter;
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // The AppCompat delegate comes from SkinAppCompatDelegateImpl and not from the default
        // AppCompat delegate.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration with AppBaseApplication happens before super.onCreate; the ActivityManager
        // entry and the presenter follow after it.
        AppBaseApplication.addActivity2List(this);

        super.onCreate(savedInstanceState);
        //管理acitivty到栈里面
        mActivityManager = ActivityManager.getInstance();
        mActivityManager.addActivity(this);

        // 添加全局的app页面对象
        attachAppPageStarterPresenter();
    }

    @Override
    public void onDestroy() {
        // Cleanup runs after super.onDestroy: removal from AppBaseApplication, then presenter
        // detach, then ActivityManager.finishActivity.
        super.onDestroy();

        AppBaseApplication.removeActivity4List(this);

        // 删除全局的app页面对象
        detachAppPageStarterPresenter();
        //销毁Activity
        mActivityManager.finishActivity(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void openHtmlContent(String title, String htmlContent) {
        MyWebViewActivity.start4htmlContent(getActivity(), title, htmlContent);
    }

    @Override
    public void openWeb(String webUrl) {
        MyWebViewActivity.start(getActivity(), webUrl);
    }

    @Override
    public void showIdentityInvalidationUiAction(String serverContractPhone) {

    }

    @Override
    public void showKickOutUiAction(String serverContractPhone) {
        // The order is: finish, clear and save the stored login, then request the login
        // Observable; the emitted user is ignored and errors are only printed.
        finish();
        //置空更新本地用户信息
        AppConfiguration.getInstance()
                .setUserLoginBean(null)
                .commitSave();
        showUserLoginUiAction()
                .subscribe(new Action1<UserInterface>() {
                    @Override
                    public void call(UserInterface userInterface) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void showPermissionRejectUiAction(String caption) {

    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // The user is read from the JSON stored under "SDK_USER_BEAN", with "{}" as the default,
        // which Gson parses into a UserBean whose fields keep their default values. The read
        // happens at call time, because Observable.just wraps a value that is already computed.
        Object bean = Helper_SpV2.get(getContext(), "SDK_USER_BEAN", "{}");
        UserInterface userInterface = new Gson().fromJson(bean.toString(), UserBean.class);
        return Observable.just(userInterface);
    }

    @Override
    public void showUserNoExistUiAction() {
        // The returned Observable is not subscribed, so only the preference read and the JSON
        // parse run here.
        showUserLoginUiAction();
    }

    public boolean startAccessControlModulePage(Uri serverUri) {
        return false;
    }

    @Override
    public void startAppModule1_2MainlandCommon(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_1GoShopEcommerce(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_2hkOldMerchant(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_3ClubBooking(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_4Announce(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_5UniversalAnnounce(Uri appPageUri) {

    }

    @Override
    public void startAppModule1_1HongkongCommon(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_6EasyLife(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_7PatrolTask(Uri appPageUri) {

    }

    public boolean startCICCoinModulePage(Uri serverUri) {
        return false;
    }

    @Override
    public void startAppModule2_8EasyActivity(Uri appPageUri) {

    }

    @Override
    public void startAppModule2_9EasyMeeting(Uri appPageUri) {

    }

    public boolean startGiftModulePage(Uri serverUri) {
        return false;
    }

    public boolean startGiftRedemptRecordModulePage(Uri serverUri) {
        return false;
    }

    public boolean startLeaseProductModulePage(Uri serverUri) {
        return false;
    }

    public boolean startLeaseRecordModulePage(Uri serverUri) {
        return false;
    }

    @Override
    public void startAppModule1_0Common(Uri appPageUri) {
        // The path must match one of the cases exactly; any other path does nothing, and a null
        // path makes the String switch throw NullPointerException.
        String path = appPageUri.getPath();

        switch (path) {
            case "/common/appStore":
                final String packageName = appPageUri.getQueryParameter("packageName");
                String appName = appPageUri.getQueryParameter("appName");

                // If appName is missing, string concatenation puts the text "null" into the title.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                        .setTitle("閣下是否確認打開APP" + appName + "?")
                        .setCancelable(false)
                        .setPositiveButton(R.string.util_text_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SysRes.openAppByPackageName(AppBaseActivity.this, packageName);
                            }
                        })
                        .setNegativeButton(R.string.util_text_no, null);
                showDialog(dialog);
                break;
            case "/common/qrScanner":
                qrScanner();
                break;
            case "/common/email":
                String emailAddress = appPageUri.getQueryParameter("address");
                String emailTitle = appPageUri.getQueryParameter("title");
                String emailBodyTxt = appPageUri.getQueryParameter("bodyText");
                // The three query values are passed through as they are; any parameter that is
                // absent arrives as null.
                SysRes.sendEmail(this, emailAddress, emailTitle, emailBodyTxt, "");
                break;
            case "/common/call":
                String dialogTitle = appPageUri.getQueryParameter("title");
                String dialogMsg = appPageUri.getQueryParameter("message");
                String positiveBtnText = appPageUri.getQueryParameter("positiveBtnText");
                // A missing or empty positiveBtnText falls back to the confirm string, while
                // negativeBtnText is passed on with no fallback.
                String positiveText = TextUtils.isEmpty(positiveBtnText) ? getString(R.string.util_text_confirm) : positiveBtnText;
                String negativeBtnText = appPageUri.getQueryParameter("negativeBtnText");
                String callNumber = appPageUri.getQueryParameter("number");
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(dialogTitle)
                        .setMessage(dialogMsg);
                builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone(callNumber);
                    }
                });
                builder.setNegativeButton(negativeBtnText, null);
                showDialog(builder);
                break;
            case "/common/imageViewer":
                String imageListStr = appPageUri.getQueryParameter("imageListStr");
                // The raw imageListStr query value is handed to ImageModule without parsing.
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageListStr);
                break;
        }
    }

    @Override
    public boolean startAppModule3_projectCustom(Uri appPageUri) {
        return false;
    }

    /**
     * 打开内部网页
     */
    @Override
    public void startWebPage(Uri url) {
        String url2Language = url.getQueryParameter("Language");
        // Only a missing Language parameter triggers the default; a URI with "Language=" yields an
        // empty string, which is kept.
        if (url2Language == null) {
            String defaultLanguageMode = BaseAppConfiguration.chooseObj8LanguageMode("3", "2", "1");
            // buildUpon copies the URI and appends the parameter, so the other query parameters
            // stay in place.
            url = url.buildUpon().appendQueryParameter("Language", defaultLanguageMode).build();
        }

        MyWebViewActivity.start(this, url.toString());
    }
}
