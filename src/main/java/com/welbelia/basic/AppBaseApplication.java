/*
 * Abstract Application base that sets up app-wide services at startup and keeps a shared stack of
 * open activities. onCreate stores a weak self-reference for getContext and configures the skin
 * manager. It then registers RxActivityResult and an RxJava error handler, seeds MMKV-stored
 * server and estate settings from the subclass's abstract getters, loads the XLog native libraries
 * and makes sure the log directory exists. Subclasses must return non-null, fully populated values
 * from getBgServerOption and getAppMerchantEstate, or startup throws. The static close helpers
 * finish activities by their position in the shared list without removing any entries.
 */
package com.welbelia.basic;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.basic.exceptions.GlobalException;
import com.welbelia.basic.fun.skin.loader.CaSkinPrefixBuildInLoader;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.xlog.XLogHelper;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

import prinevio.RxActivityResult;

import skin.support.SkinCompatManager;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public abstract class AppBaseApplication extends Application
{
    private String PUB_KEY =
                                     "e45537f1d185db67c5e2b2db7986766da47ae52dae489030de9af4fbc99a2165dd" +
                                     "604a15dd570cef425e2de65ba90cc639b68e2ffae1d57ac2a1201fce99d2d9";

    private static WeakReference<AppBaseApplication> sContext;
    /**
     * Activities in the order they were added, so index 0 is the oldest page and the last index is
     * the top page; the close helpers below rely on this order. add does not check for duplicates,
     * and remove drops only the first matching entry.
     */
    public static ArrayList<AppCompatActivity> sActivityWeakReferenceList = new ArrayList<>();

    public static void addActivity2List(AppCompatActivity one) {sActivityWeakReferenceList.add(one);}
    public static void removeActivity4List(AppCompatActivity one)
    {
        sActivityWeakReferenceList.remove(one);
    }
    /**
     * Overload for CaBaseActivity callers that adds to the same list, so both overloads share one
     * stack.
     */
    public static void addActivity2List(CaBaseActivity one)
    {
        sActivityWeakReferenceList.add(one);
    }
    public static void removeActivity4List(CaBaseActivity one)
    {
        sActivityWeakReferenceList.remove(one);
    }
    public static void back2Page()
    {
        // 關閉最上面的兩個頁面，最底下的頁面保留
        int end = sActivityWeakReferenceList.size() - 1;
        // Example: with 5 pages, end is 4 and start is 2, so indices 4 and 3 finish. With 2 pages,
        // start clamps to 0 and only index 1 finishes. With 1 or 0 pages the loop never runs,
        // because the strict i > start bound always spares index 0.
        int start = end - 2;
        if (start < 0)
        {
            start = 0;
        }
        for (int i = end; i > start; i--)
        {
            AppCompatActivity one = sActivityWeakReferenceList.get(i);
            if (one != null)
            {
                one.finish();
            }
        }
    }
    public static void closeAllPageBefore()
    {
        // Starts one below the top, so every page except the newest is finished; with a single
        // entry i starts at -1 and nothing happens.
        for (int i = sActivityWeakReferenceList.size() - 2; i >= 0; i--)
        {
            AppCompatActivity one = sActivityWeakReferenceList.get(i);
            if (one != null)
            {
                one.finish();
            }
        }
    }
    public static void closeApp()
    {
        // Finishes every recorded page from the top down; entries stay in the list until
        // removeActivity4List is called for them.
        for (int i = sActivityWeakReferenceList.size() - 1; i >= 0; i--)
        {
            AppCompatActivity one = sActivityWeakReferenceList.get(i);
            if (one != null)
            {
                one.finish();
            }
        }
    }
    public static int getActivityCount() {return sActivityWeakReferenceList.size();}

    /**
     * Called when the application is creating.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Must be set before anything calls getContext, which throws while this reference is
        // absent; RxActivityResult.register and the log path lookup below both go through it.
        sContext = new WeakReference<>(this);

        SkinCompatManager skinManager = SkinCompatManager.withoutActivity(this);
        CaSkinPrefixBuildInLoader prefixBuildInLoader = new CaSkinPrefixBuildInLoader()
                // 控制消息提示红点(圆)的颜色(图标颜色)
                .addTintDrawableResId("inbox_msg_red_point")
                // 控制普通圆点的颜色(图标颜色)
                .addTintDrawableResId("main_shape_circle");
        // 设置当前项目是否需要应用皮肤前缀
        if (isSkinPrefixEnabled()) {
            // The prefix loader, with its two tint drawable names, is registered only when the
            // subclass enables skin prefixes; otherwise it is built and not used.
            skinManager.addStrategy(prefixBuildInLoader);
        }
        skinManager.addInflater(new SkinMaterialViewInflater()) // material design 控件
                // 注册换肤框架
                .addInflater(new SkinConstraintViewInflater()) // ConstraintLayout 控件
                // 注册换肤框架
                .addInflater(new SkinCardViewInflater()) // CardView 控件
                .setSkinStatusBarColorEnable(true) // 开启状态栏换肤
                .setSkinWindowBackgroundEnable(false) // 关闭windowBackground换肤
                // 加载皮肤资源
                .loadSkin("gv", Integer.MAX_VALUE);

        RxActivityResult.register(AppBaseApplication.getContext());

        // 忽略RxJava未處理的異常
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
            }
        });

        // 设置全局编译类型
        ServerOptionConstants.setGlobalBuildType(getGlobalBuildType());

        // mmkv初始化
        initializeMMKV();

        // --------------------------------------------------------------------------------------------------------------------------------
        // 初始化日志文件：XLog
        System.loadLibrary("c++_shared");        //手动加载一下
        System.loadLibrary("marsxlog");    //手动加载一下
        String logPath = XLogHelper.getXLogFilesPath(AppBaseApplication.getContext().getApplicationContext());

        Objects.toString(getFilesDir());
        // Creates the XLog directory when it does not exist yet, e.g. on first launch.
        File logDir = new File(logPath);
        if (!logDir.exists())
        {
            logDir.mkdir();
        }
    }

    public boolean isRelease()
    {
        // Always reports a release build in this base class unless a subclass overrides it.
        return true;
    }

    /**
     * Read once in onCreate to decide whether the prefix skin strategy is added.
     */
    public abstract boolean isSkinPrefixEnabled();
    public abstract AppMerchantEstateInterface getAppMerchantEstate();
    /**
     * This getter and getAppMerchantEstate are each called once in initializeMMKV and validated
     * there; a null result or an empty required field aborts startup with a RuntimeException.
     */
    public abstract ServerOption getBgServerOption();

    /**
     * Returns the fixed hex string held in the PUB_KEY instance field.
     */
    public String getPubKey() {
        return PUB_KEY;
    }

    private void initializeMMKV()
    {
        // MMKV has to be initialized before any MMKVHelper read or write below.
        MMKV.initialize(this);
        ServerOption tempBgOption = getBgServerOption();
        // The subclass option is validated on every launch, even when a stored one already exists,
        // so its remote interface, master secret and webservice URL must all be non-empty.
        if (tempBgOption == null) throw new RuntimeException("當前項目的AppApplication類必須實現AppBaseApplication的getBgServerOption()方法，且該方法返回的ServerOption實例不能爲空");
        if (TextUtils.isEmpty(tempBgOption.getRemoteInterface()))
        {
            throw new RuntimeException("當前項目的AppApplication類的getBgServerOption()方法返回的ServerOption實例不合法，RemoteInterfaced爲空");
        }
        if (TextUtils.isEmpty(tempBgOption.getMasterSecret()))
        {
            throw new RuntimeException("當前項目的AppApplication類的getAppMerchantEstate()方法返回的ServerOption實例不合法，MasterSecret爲空");
        }
        if (TextUtils.isEmpty(tempBgOption.getWebserviceUrl()))
        {
            throw new RuntimeException("當前項目的AppApplication類的getAppMerchantEstate()方法返回的ServerOption實例不合法，WebserviceUrl爲空");
        }
        // Once the stored option has a remote interface it is kept. The subclass value is written
        // only when nothing is stored or the stored remote interface is empty.
        ServerOption serverOption = MMKVHelper.getBgServerOption();
        if (serverOption == null)
        {
            // 首次啓動或者新版本升級
            MMKVHelper.initObjs4ServerOption(tempBgOption);
        }
        else
        {
            if (TextUtils.isEmpty(serverOption.getRemoteInterface()))
            {
                // 首次啓動或者新版本升級
                MMKVHelper.initObjs4ServerOption(tempBgOption);
            }
        }

        // 最近一次選中的物業单位相關
        EstateInterface estate = MMKVHelper.getAppMerchantEstate();
        // Follows the same pattern as the server option: estate and merchant IDs are required from
        // the subclass, which replaces the stored estate only when none is stored or its estate ID
        // is empty, so an already stored estate is kept across restarts.
        AppMerchantEstateInterface estateTemp = getAppMerchantEstate();
        if (estateTemp == null)
        {
            throw new RuntimeException("當前項目的AppApplication類必須實現AppBaseApplication的getAppMerchantEstate()方法，且該方法返回的AppMerchantEstateInterface實例不能爲空");
        }
        if (TextUtils.isEmpty(estateTemp.getAppEstateId()))
        {
            throw new RuntimeException("當前項目的AppApplication類的getAppMerchantEstate()方法返回的AppMerchantEstateInterface實例不合法，AppEstateId爲空");
        }
        if (TextUtils.isEmpty(estateTemp.getAppMerchantId()))
        {
            throw new RuntimeException("當前項目的AppApplication類的getAppMerchantEstate()方法返回的AppMerchantEstateInterface實例不合法，AppMerchantId爲空");
        }
        if (estate == null)
        {
            // 首次啓動或者新版本升級
            MMKVHelper.initObjs4MerchantEstate(estateTemp);
        }
        else
        {
            if (TextUtils.isEmpty(estate.getAppEstateId()))
            {
                // 首次啓動或者新版本升級
                MMKVHelper.initObjs4MerchantEstate(estateTemp);
            }
        }

        // Unlike the two objects above, the build type is written unconditionally on each launch.
        MMKVHelper.initObjs4BuildType(getGlobalBuildType());
    }

    private static int getGlobalBuildType() {
        // Fixed at 0; onCreate passes this same value to ServerOptionConstants and, through
        // initializeMMKV, to MMKV.
        return 0;
    }

    public static AppBaseApplication getContext() {
        // Throws GlobalException when onCreate has not run yet or the weak reference has been
        // cleared, so callers never receive null.
        AppBaseApplication context = (sContext == null) ? null : sContext.get();
        if ((sContext == null) || (context == null))
        {
            throw new GlobalException("Application context is null. Maybe you neither configured your application name with \"org.litepal.LitePalApplication\" in your AndroidManifest.xml, nor called LitePal.initialize(Context) method.");
        }
        return context;
    }

    /**
     * This method will be called when the application is terminating.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static void goBackPage(int needCount)
    {
        // 關閉最上面的needCount個頁面，最底下的頁面保留
        int end = sActivityWeakReferenceList.size() - 1;
        // Example: with 5 pages and needCount 2, start is 2 and indices 4 and 3 finish. needCount
        // 10 clamps start to 0 and finishes all but index 0. A needCount of 0 or less leaves start
        // at or above end, so nothing is finished.
        int start = end - needCount;
        if (start < 0)
        {
            start = 0;
        }
        for (int i = end; i > start; i--)
        {
            AppCompatActivity one = sActivityWeakReferenceList.get(i);
            if (one != null)
            {
                one.finish();
            }
        }
    }
}
