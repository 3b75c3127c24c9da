/*
 * Static entry point for the handover screens. init registers RxActivityResult, stores the
 * build-type flag, and builds one ServerOption and default estate. It passes these to the e-card,
 * user, login, HoaModule, FulModule, offline-matter, HandoverV2 and floor-plan modules, then
 * prepares the log directory. openAppPage stores and applies the language, then starts
 * ToHandoverSystemMoudleActivity with the credentials, estate, language and target page path as
 * extras. The returned result goes to handleActivityResult, which forwards an error code and
 * message to the OpenPageCallback.
 */
package com.welbelia.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.floorplan.FloorPlanModule;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.ecard.ECardModule;
import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.fun.basemoudle.pub.model.EstateBean;
import com.welbelia.fun.basemoudle.pub.model.ServerUtil;
import com.welbelia.fun.handover.ToHandoverSystemMoudleActivity;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.SubmitOfflineMatterOtherModule;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.logFilesUpload.ApplicationUtils;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.xlog.XLogHelper;
import com.newworld.R;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

import prinevio.Result;
import prinevio.RxActivityResult;

public class HandoverSystemApi {

    /**
     * Created lazily by getInstance. The class has only static members besides this field, so the
     * instance holds no state.
     */
    private static HandoverSystemApi instance = null;

    /**
     * Failure result code. Only this code makes handleActivityResult call the callback.
     */
    public static final int ON_REQUEST_ERROR = 3;/*error state code, 错误返回码*/
    /**
     * Static key string that getPubKey returns unchanged. Nothing else in this class reads it.
     */
    private static String PUB_KEY = "e45537f1d185db67c5e2b2db7986766da47ae52dae489030de9af4fbc99a2165dd604a15dd570cef425e2de65ba90cc639b68e2ffae1d57ac2a1201fce99d2d9";

    /***
     * RxActivityResult.register(mApplication); be called in this Method
     * 这个在直接调用AccessModule时需要先调用的
     * @param application Application
     */
    public static void init(Application application) {
        // Defaults to the release (online) flag true.
        init(application, true);
    }

    /***
     * RxActivityResult.register(mApplication); be called in this Method
     * 这个在直接调用AccessModule时需要先调用的
     * @param application Application
     * @param isReleaseVersionApk 是否为在线版本 true 为在线 false 为离线
     */
    public static void init(Application application, boolean isReleaseVersionApk) {
        RxActivityResult.register(application);
        new AppConfiguration.Builder().create(application);
        // The flag is stored first and then selects the server option, so the two agree.
        MMKVHelper.initObjs4BuildType(isReleaseVersionApk);
        ServerOption serverOption = getBgServerOptionFromAccessModule(isReleaseVersionApk);
        EstateBean defaultEstate = ServerUtil.getDefaultSelectedEstate();
        ECardModule.getInstance().init(application, serverOption, defaultEstate, true);
        ImageBuilder.initImageBuilder(application);
        ImageBuilder.setGlobalDefaultImgRes(R.drawable.loading_bg_cn_1_1);
        UserModule.getInstance().init(application, serverOption, defaultEstate, true);
        LoginModule.getInstance().init(application, serverOption, defaultEstate, true);
        HoaModule.getInstance().init(application, serverOption, defaultEstate, true);
        FulModule.getInstance().init(application, serverOption, defaultEstate, true);
        SubmitOfflineMatterOtherModule.getInstance().init(application, serverOption, defaultEstate, true);
        // HandoverV2Module also receives the current language, read from MMKVHelper when init
        // runs. A later setLanguage call does not pass it a new value here.
        HandoverV2Module.getInstance().init(application,serverOption, MMKVHelper.getCurrentLanguage(), defaultEstate, true);
        FloorPlanModule.getInstance().init(application, serverOption, defaultEstate, true);

        // Creates the log directory and turns log writing on, then initialises ApplicationUtils.
        setLogPath(application);
        ApplicationUtils.getInstance().init(application);
    }

    private HandoverSystemApi() {

    }

    private static ServerOption getBgServerOptionFromAccessModule(boolean isReleaseVersionApk) {
        return ServerUtil.getBgServerOption(isReleaseVersionApk);
    }

    /**
     * Creates the instance on the first call, checking again inside the class lock so that
     * concurrent first calls create only one.
     */
    public static HandoverSystemApi getInstance() {
        if (instance == null) {
            synchronized (HandoverSystemApi.class) {
                if (instance == null) {
                    instance = new HandoverSystemApi();
                }
            }
        }
        return instance;
    }

    public static String getPubKey() {
        return PUB_KEY;
    }

    /**
     * Switches on the result code. ON_REQUEST_ERROR passes stateCode (0 when missing) and message
     * to the callback when both the callback and the returned data are non-null. RESULT_OK only
     * reads the Action extra, and other codes are ignored.
     */
    private static void handleActivityResult(OpenPageCallback callback, Result<Activity> result) {
        Intent data = result.data();
        int requestCode = result.resultCode();
        switch (requestCode) {
            case Activity.RESULT_OK:
                Intent reData = result.data();
                result.targetUI();
                if (reData != null) {
                    String action = reData.getStringExtra("Action");
                    if (!"openAccessHomePage".equals(action)) {
                        "openECardPage".equals(action);
                    }
                }
                break;
            case ON_REQUEST_ERROR:
                if (callback != null) {
                    if (data != null) {
                        int stateCode = data.getIntExtra("stateCode", 0);
                        String message = data.getStringExtra("message");
                        callback.onError(stateCode, message);
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * 打开交楼系统页面
     * @param activity 启动页面的 Activity
     * @param cicNo 交楼账号
     * @param serviceTicket 密码
     * @param estateId 楼盘ID
     * @param languageType 语言 ： EnumLanguageType.TRADITIONAL_CHINESE / ENGLISH / SIMPLIFIED_CHINESE
     */
    public static void openAppPage(Activity activity,
                                   String cicNo,
                                   String serviceTicket,
                                   String estateId,
                                   @EnumLanguageType.Type int languageType,
                                   String appPagePath,
                                   OpenPageCallback callback) {
        // The language is stored and then applied to the app configuration before the intent is
        // built.
        EnumLanguageType.initLanguageInMMKV(languageType);
        setLanguage(languageType);
        Intent i = new Intent(activity, ToHandoverSystemMoudleActivity.class);
        i.putExtra("Account", cicNo);
        i.putExtra("Password", serviceTicket);
        i.putExtra("AppEstateId", estateId);
        i.putExtra("LanguageType", languageType);
        // The page path is forwarded exactly as given, null included. This class does not check
        // it.
        i.putExtra("AppPagePath",appPagePath); //跳转页面
        RxActivityResult.on(activity)
                .startIntent(i)
                .subscribe(result -> handleActivityResult(callback, result));
    }

    /**
     * Same mapping as the storage step's codes: 3 is simplified Chinese, 1 is English, and 2 or
     * any other code is traditional Chinese. For example, code 1 sets Locale.ENGLISH.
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


    /***
     * 日志相关
     * @param application
     */
    public static void setLogPath(Application application) {
        // Gets the log directory from XLogHelper and creates it when absent. mkdir creates only
        // the last path segment, so the parent directories must already exist.
        String path = XLogHelper.getXLogFilesPath(application);
        Objects.toString(application.getFilesDir());
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        // Turns log writing on, so this init leaves logging enabled.
        L.writeLogs(true);
    }
}
