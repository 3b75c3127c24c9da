/*
 * Static entry point that sets up the access, e-card, user and login modules and opens their
 * screens through ToAccessMoudleActivity. init must run first. It initialises MMKV, registers
 * RxActivityResult and builds the one ServerOption and default estate that each module receives.
 * The open methods store and apply the chosen language, start the bridge activity with account,
 * password, estate and language extras, and pass its result to handleActivityResult. On success
 * that method opens the e-card detail page; on failure it forwards a state code and message to the
 * OpenPageCallback. openAccessHomePage first asks for Bluetooth permissions and reports code 5
 * when they are refused or the request fails.
 */
package com.welbelia.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.ToAccessMoudleActivity;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.ecard.ECardModule;
import com.welbelia.ecard.PersonalCenterActivity;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.fun.basemoudle.pub.model.EstateBean;
import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.serverrequest.ServerOption;
import com.newworld.R;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import rx.functions.Action1;

import prinevio.Result;
import prinevio.RxActivityResult;

public class AccessApi {

    /**
     * Created lazily by getInstance. All operations here are static, so the instance carries no
     * state.
     */
    private static AccessApi instance = null;
    /**
     * Result code the started activity returns for failure. Only this code makes
     * handleActivityResult read the stateCode and message extras.
     */
    public static final int ON_REQUEST_ERROR = 3;/*error state code, 错误返回码*/

    /***
     * RxActivityResult.register(mApplication); be called in this Method
     * 这个在直接调用AccessModule时需要先调用的
     * @param application Application
     */
    public static void init(Application application) {
        // Defaults to the online environment.
        init(application,true);
    }
    /***
     * RxActivityResult.register(mApplication); be called in this Method
     * 这个在直接调用AccessModule时需要先调用的
     * @param application Application
     * @param isLiveEnv 是否为在线版本 true 为在线 false 为离线
     */
    public static void init(Application application,boolean isLiveEnv) {
        // Runs first, so MMKV is ready before any of the later steps.
        MMKV.initialize(application);
        // Registering here lets the RxActivityResult.on(...) calls in the open methods deliver
        // results.
        RxActivityResult.register(application);
        new AppConfiguration.Builder().create(application);
        // The build-type flag is stored before the server option is chosen for the same flag. That
        // one ServerOption and default estate are then shared by every module init below.
        MMKVHelper.initObjs4BuildType(isLiveEnv);
        ServerOption serverOption = getBgServerOptionFromAccessModule(isLiveEnv);
        EstateBean defaultEstate = ServerUtil.getDefaultSelectedEstate();
        AccessModule.getInstance().init(application, serverOption, defaultEstate, true,isLiveEnv);
        AccessModule.getInstance().setAESPassword("YOUR_AES_KEY_16B");
        AccessModule.getInstance().setShowLogView(false);
        ECardModule.getInstance().init(application, serverOption, defaultEstate, true);
        ImageBuilder.initImageBuilder(application);
        ImageBuilder.setGlobalDefaultImgRes(R.drawable.loading_bg_cn_1_1);
        UserModule.getInstance().init(application, serverOption, defaultEstate, true);
        LoginModule.getInstance().init(application,serverOption,defaultEstate,true);
        // Leaves log writing switched off for this entry point.
        L.writeLogs(false);
    }

    private AccessApi() {
    }
    /**
     * Public relay used by the lambda in openAccessHomePage. It only delegates to
     * handleActivityResult.
     */
    public static void relayActivityResult(OpenPageCallback callback, Result result) {
        handleActivityResult(callback, result);
    }
    private static ServerOption getBgServerOptionFromAccessModule(boolean isLiveEnv) {
        return ServerUtil.getBgServerOption(isLiveEnv);
    }
    /**
     * Creates the instance on the first call, checking again inside the class lock so that two
     * threads racing the first call create only one.
     */
    public static AccessApi getInstance() {
        if (instance == null) {
            synchronized (AccessApi.class) {
                if (instance == null) {
                    instance = new AccessApi();
                }
            }
        }
        return instance;
    }

    /**
     * Switches on the result code. For RESULT_OK it reads the Action extra: openECardPage opens
     * the member detail page on the returning activity, and openAccessHomePage does nothing.
     * ON_REQUEST_ERROR passes stateCode (0 when absent) and message to the callback only when both
     * the callback and the data are non-null. Any other code is ignored.
     */
    private static void handleActivityResult(OpenPageCallback callback, Result<Activity> result) {
        Intent data = result.data();
        int requestCode = result.resultCode();
        switch (requestCode) {
            case Activity.RESULT_OK:
                Intent reData = result.data();
                Activity context = result.targetUI();
                if (reData != null) {
                    String action = reData.getStringExtra("Action");
                    if (!TextUtils.isEmpty(action)) {
                        if ("openAccessHomePage".equals(action)) {
                            // no-op
                        } else if ("openECardPage".equals(action)) {
                            PersonalCenterActivity.startCicMemberDetailFragment(context);
                        }
                    }
                }
                break;
            case ON_REQUEST_ERROR:
                if (callback != null && data != null) {
                    int stateCode = data.getIntExtra("stateCode", 0);
                    String message = data.getStringExtra("message");
                    callback.onError(stateCode, message);
                }
                break;
            default:
                break;
        }
    }

    public static void openAccessHomePage(final Activity activity, final String account, final String password, final String appEstateID, final @EnumLanguageType.Type int languageType, final OpenPageCallback openPageCallback) {
        // Both language steps run before the permission request and before the intent is built.
        EnumLanguageType.initLanguageInMMKV(languageType);
        setLanguage(languageType);
        RxBlueToothPermissionsUtils.getInstance(activity).applyBlueToothPermissions().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Granted: launch the bridge activity with Action openAccessHomePage, the same
                // string handleActivityResult compares when the activity returns.
                if (aBoolean) {
                    Intent i = new Intent(activity, ToAccessMoudleActivity.class);
                    i.putExtra("Action", "openAccessHomePage");
                    i.putExtra("Account", account);
                    i.putExtra("Password", password);
                    i.putExtra("AppEstateId", appEstateID);
                    i.putExtra("LanguageType", languageType);
                    RxActivityResult.on(activity)
                            .startIntent(i)
                            .subscribe(result -> AccessApi.relayActivityResult(openPageCallback, result));
                } else {
                    // Refused: report code 5 with the permission help text, then show the
                    // missing-permission dialog.
                    if (openPageCallback != null) {
                        openPageCallback.onError(5, activity.getString(R.string.permission_help_message_string));
                    }
                    PermissionHelper.showMissingPermissionDialog(activity);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed permission request reports the same code 5 but shows no dialog.
                throwable.printStackTrace();
                if (openPageCallback != null) {
                    openPageCallback.onError(5, activity.getString(R.string.permission_help_message_string));
                }
            }
        });
    }
    /**
     * Reuses the Account, Password and AppEstateId extras to carry cicNo, serviceTicket and
     * isOwer. Unlike openAccessHomePage, no permission check runs before the launch.
     */
    public static void openECardPage(final Activity activity, final String cicNo, final String serviceTicket, final String isOwer, final @EnumLanguageType.Type int languageType, final OpenPageCallback openPageCallback) {
        EnumLanguageType.initLanguageInMMKV(languageType);
        setLanguage(languageType);
        Intent i = new Intent(activity, ToAccessMoudleActivity.class);
        i.putExtra("Action", "openECardPage");
        i.putExtra("Account", cicNo);
        i.putExtra("Password", serviceTicket);
        i.putExtra("AppEstateId", isOwer);
        i.putExtra("LanguageType", languageType);
        RxActivityResult.on(activity)
                .startIntent(i)
                .subscribe(result -> handleActivityResult(openPageCallback, result));
    }
    /**
     * Maps the language code to a Locale: 3 gives SIMPLIFIED_CHINESE, 1 gives ENGLISH, and 2 or
     * any unknown value gives TRADITIONAL_CHINESE. For example, code 1 sets Locale.ENGLISH on
     * BaseAppConfiguration.
     */
    public static void setLanguage(@EnumLanguageType.Type int languageType) {
        Locale mLangModel;
        switch (languageType) {
            case EnumLanguageType.SIMPLIFIED_CHINESE:
                mLangModel = Locale.SIMPLIFIED_CHINESE;
                break;
            case EnumLanguageType.ENGLISH:
                mLangModel = Locale.ENGLISH;
                break;
            case EnumLanguageType.TRADITIONAL_CHINESE:
            default:
                mLangModel = Locale.TRADITIONAL_CHINESE;
                break;
        }
        BaseAppConfiguration.getInstance().setLanguageMode(mLangModel);
    }
}
