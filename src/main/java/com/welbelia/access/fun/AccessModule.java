/*
 * Holds the shared settings of the access module as a lazily created singleton and fans
 * initialization out to the sub-module singletons. Either init stores the context, the background
 * server option, the estate and the flags, then passes one hardware-background HTTPS server option
 * to the credentials, area and locker modules and to AccessControl, while OtherModule receives the
 * caller's own option. The setEstate overloads push a new estate to the same three sub-modules.
 * Page-visibility flags are plain booleans, set one at a time or all at once through
 * setShowPageListStr. Call an init before using getters that read mEstate or mContext.
 */
package com.welbelia.access.fun;

import android.content.Context;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.AppMerchantEstateImplBean;
import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.bean.EstateInterface4Old;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessarea.AccessAreaModule;
import com.welbelia.access.fun.accesscredentials.AccessCredentialsModule;
import com.welbelia.access.fun.accesslocker.AccessLockerModule;
import com.welbelia.access.other.OtherModule;
import com.welbelia.access.util.Helper_Sp;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * 访问控制模块
 */
public class AccessModule {
    /**
     * Created only in getInstance; volatile so that the double-checked lock publishes a fully
     * constructed object to other threads.
     */
    private static volatile AccessModule sAccessAreaModule;
    /**
     * Null until an init or setEstate(AppMerchantEstateInterface) runs; getAppMerchantId,
     * setAppMerchantId and the deprecated setEstate all dereference it.
     */
    private AppMerchantEstateInterface mEstate;

    public boolean isShowLogView() {
        return mShowLogView;
    }

    /**
     * 是否显示log日志视图
     */
    private boolean mShowLogView;
    private Context mContext;
    /**
     * 是否是业主
     */
    private boolean mIsOwnerSide;
    private boolean mIsRelease;

    private ServerOption mBgServerOption;
    /**
     * Returned by getAESPassword and stays "0" until setAESPassword replaces it.
     */
    private String mAESPassword = "0";

    /**
     * Wraps the legacy EstateInterface together with the merchant id in an
     * AppMerchantEstateImplBean; apart from that it does the same steps as the newer init.
     */
    @Deprecated
    public AccessModule init(Context context, String appMerchantId, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide, boolean isRelease) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = new AppMerchantEstateImplBean(appMerchantId, estate);
        mIsOwnerSide = isOwnerSide;
        mIsRelease = isRelease;

        // Non-release builds show the log view by default. setShowLogView can override this, but a
        // later init resets it.
        mShowLogView = !isRelease;

        // The sub-modules get this hardware-background option, not bgServerOption; only
        // OtherModule and getBgServerOption see the caller's option.
        final ServerOption goShopBgServerOption = getGoShopBgServerOption(isRelease);

        AccessCredentialsModule.getInstance()
                .init(context,
                        appMerchantId, goShopBgServerOption,
                        mEstate,
                        isOwnerSide, isRelease);
        AccessAreaModule.getInstance().init(context, appMerchantId, goShopBgServerOption, mEstate, isOwnerSide, isRelease);
        AccessLockerModule.getInstance().init(context, goShopBgServerOption, mEstate, isOwnerSide);
        AccessControl.getInstance().init(context, goShopBgServerOption);

        OtherModule.getInstance().init(context, bgServerOption, mEstate, isOwnerSide);
        return this;
    }

    @Deprecated
    public AccessModule setEstate(EstateInterface estate) {
        // Mutates the existing wrapper in place, so mEstate must already be set. The locker
        // module's estate is also changed through its getter rather than replaced.
        mEstate.setEstateInterface(estate);

        AccessCredentialsModule.getInstance().setEstate(estate);
        AccessAreaModule.getInstance().setEstate(estate);
        AccessLockerModule.getInstance().getEstate().setEstateInterface(estate);

        return this;
    }

    /**
     * Replaces the reference instead of mutating it, and hands the same object to each sub-module.
     */
    public AccessModule setEstate(AppMerchantEstateInterface estate) {
        this.mEstate = estate;

        AccessCredentialsModule.getInstance().setEstate(estate);
        AccessAreaModule.getInstance().setEstate(estate);
        AccessLockerModule.getInstance().setEstate(estate);

        return this;
    }

    public AccessModule init(Context context, ServerOption bgServerOption, AppMerchantEstateInterface estate, boolean isOwnerSide, boolean isRelease) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
        mIsRelease = isRelease;

        mShowLogView = !isRelease;

        // The merchant id comes from the estate itself, so estate must be non-null here.
        String appMerchantId = estate.getAppMerchantId();
        // Reads mIsRelease, which was assigned just above from isRelease.
        final ServerOption goShopBgServerOption = getGoShopBgServerOption(mIsRelease);

        AccessCredentialsModule.getInstance()
                .init(context,
                        appMerchantId, goShopBgServerOption,
                        mEstate,
                        isOwnerSide, isRelease);
        AccessAreaModule.getInstance().init(context, appMerchantId, goShopBgServerOption, mEstate, isOwnerSide, isRelease);
        AccessLockerModule.getInstance().init(context, goShopBgServerOption, mEstate, isOwnerSide);
        AccessControl.getInstance().init(context, goShopBgServerOption);

        OtherModule.getInstance().init(context, bgServerOption, mEstate, isOwnerSide);

        return this;
    }

    /**
     * 单例模式
     */
    public static AccessModule getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (sAccessAreaModule == null) {
            synchronized (AccessModule.class) {
                if (sAccessAreaModule == null) {
                    sAccessAreaModule = new AccessModule();
                }
            }
        }
        return sAccessAreaModule;
    }

    /**
     * Overwrites the stored QR random key with an empty string; it needs the context set by init.
     */
    public void destroyAllCache() {
        // 清空带有Random key的Sp
        Helper_Sp.put(getContext(), "ARG_AccessQrBeanRandomKey", "");
    }

    public String getAESPassword() {
        return mAESPassword;
    }

    public String getAppMerchantId() {
        return mEstate.getAppMerchantId();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Does not return mEstate. The value comes from MMKVHelper storage, so setEstate calls on this
     * class do not change what it returns.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    /**
     * Builds a new option on each call, with isRelease passed through to choose the variant.
     */
    public ServerOption getGoShopBgServerOption(boolean isRelease) {
        return ServerOptionConstants.HardwareBackground.newServerOptionHttpsInstance(isRelease);
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public boolean isRelease() {
        return mIsRelease;
    }

    public AccessModule setAESPassword(String AESPassword) {
        mAESPassword = AESPassword;
        return this;
    }

    public AccessModule setAppMerchantId(String appMerchantId) {
        // Changes the id on the shared estate object, so anything else holding the same object
        // sees the change.
        mEstate.setAppMerchantId(appMerchantId);
        return this;
    }

    /**
     * 设置旧版接口的Estate，交给OtherModule
     */
    public AccessModule setOldEstate(EstateInterface4Old oldEstate) {
        OtherModule.getInstance().setOldEstate(oldEstate);
        return this;
    }

    /**
     * All visibility flags start false. They are set one at a time or reset together by
     * setShowPageListStr.
     */
    private boolean mShowQrCodePage;
    private boolean mShowCacheMailboxPage;
    private boolean mShowCacheMailboxQRCodePage;
    private boolean mShowCacheDoorPage;
    private boolean mShowCacheDoorQRCodePage;
    private boolean mShowRequestDataInstantlyPage;
    private boolean mShowRequestDataInstantlyQRCodePage;
    private boolean mShowCacheLockerPage;

    public boolean isShowCacheDoorPage() {
        return mShowCacheDoorPage;
    }

    public AccessModule setShowCacheDoorPage(boolean showCacheDoorPage) {
        mShowCacheDoorPage = showCacheDoorPage;
        return this;
    }

    public boolean isShowCacheDoorQRCodePage() {
        return mShowCacheDoorQRCodePage;
    }

    public void setShowCacheDoorQRCodePage(boolean showCacheDoorQRCodePage) {
        mShowCacheDoorQRCodePage = showCacheDoorQRCodePage;
    }

    public boolean isShowCacheMailboxPage() {
        return mShowCacheMailboxPage;
    }

    public AccessModule setShowCacheMailboxPage(boolean showCacheMailboxPage) {
        mShowCacheMailboxPage = showCacheMailboxPage;
        return this;
    }

    public boolean isShowCacheMailboxQRCodePage() {
        return mShowCacheMailboxQRCodePage;
    }

    public void setShowCacheMailboxQRCodePage(boolean showCacheMailboxQRCodePage) {
        mShowCacheMailboxQRCodePage = showCacheMailboxQRCodePage;
    }

    public boolean isShowCacheLockerPage() {
        return mShowCacheLockerPage;
    }

    public boolean isShowQrCodePage() {
        return mShowQrCodePage;
    }

    public AccessModule setShowQrCodePage(boolean showQrCodePage) {
        mShowQrCodePage = showQrCodePage;
        return this;
    }

    public boolean isShowRequestDataInstantlyPage() {
        return mShowRequestDataInstantlyPage;
    }

    public AccessModule setShowRequestDataInstantlyPage(boolean showRequestDataInstantlyPage) {
        mShowRequestDataInstantlyPage = showRequestDataInstantlyPage;
        return this;
    }

    public boolean isShowRequestDataInstantlyQRCodePage() {
        return mShowRequestDataInstantlyQRCodePage;
    }

    public void setShowRequestDataInstantlyQRCodePage(boolean showRequestDataInstantlyQRCodePage) {
        mShowRequestDataInstantlyQRCodePage = showRequestDataInstantlyQRCodePage;
    }


    /**
     * Overrides the default that init derives from the release flag.
     */
    public AccessModule setShowLogView(boolean showLogView) {
        mShowLogView = showLogView;
        return this;
    }

    public boolean isShowCacheLiftPage() {
        return mShowCacheLiftPage;
    }

    public AccessModule setShowCacheLiftPage(boolean showCacheLiftPage) {
        mShowCacheLiftPage = showCacheLiftPage;
        return this;
    }

    public boolean isShowCacheLiftQRCodePage() {
        return mShowCacheLiftQRCodePage;
    }

    public void setShowCacheLiftQRCodePage(boolean showCacheLiftQRCodePage) {
        mShowCacheLiftQRCodePage = showCacheLiftQRCodePage;
    }

    private boolean mShowCacheLiftPage;
    private boolean mShowCacheLiftQRCodePage;


    /**
     * 根据字符串设置需要显示的页面
     * <p>
     * 1邮箱，2邮箱二维码，3门禁，4门禁二维码，5请求数据页面，6请求数据二维码页面
     * 7电梯权限，8电梯权限二维码
     * <p>
     * 多个可以使用逗号隔开，例如
     * 1
     * 1,2
     * 1,2,3,4
     */
    public AccessModule setShowPageListStr(String showPageListStr) {
        // Splits on commas without trimming, so " 2" matches no case. An empty string splits to
        // one empty element and leaves every flag false.
        final String[] pageArray = showPageListStr.split(",");
        // Every flag the switch can set is cleared first, so the string fully replaces the
        // previous selection; mShowQrCodePage and mShowCacheLockerPage are not touched. For "1,3",
        // all eight are cleared, then the mailbox and door flags become true.
        setShowCacheMailboxPage(false);
        setShowCacheMailboxQRCodePage(false);
        setShowCacheDoorPage(false);
        setShowCacheDoorQRCodePage(false);
        setShowRequestDataInstantlyPage(false);
        setShowRequestDataInstantlyQRCodePage(false);
        setShowCacheLiftPage(false);
        setShowCacheLiftQRCodePage(false);

        for (String pageId : pageArray) {
            switch (pageId) {
                case "1":
                    setShowCacheMailboxPage(true);
                    break;
                case "2":
                    setShowCacheMailboxQRCodePage(true);
                    break;
                case "3":
                    setShowCacheDoorPage(true);
                    break;
                case "4":
                    setShowCacheDoorQRCodePage(true);
                    break;
                case "5":
                    setShowRequestDataInstantlyPage(true);
                    break;
                case "6":
                    setShowRequestDataInstantlyQRCodePage(true);
                    break;
                case "7":
                    setShowCacheLiftPage(true);
                    break;
                case "8":
                    setShowCacheLiftQRCodePage(true);
                    break;
                // Unknown ids are ignored, and a repeated id just sets the same flag again.
                default:
                    break;
            }
        }
        return this;
    }

    /**
     * Default UUID values. They are public fields, so besides the chained setters they can be
     * reassigned directly.
     */
    public String UUID_SERVER = "e7810a71-73ae-499d-8c15-faa9aef0c3f2";
    public String UUID_WRITE = "bef8d6c9-9c21-4c9e-b632-bd58c1009f9f";

    public String getUUID_SERVER() {
        return UUID_SERVER;
    }

    public AccessModule setUUID_SERVER(String UUID_SERVER) {
        this.UUID_SERVER = UUID_SERVER;
        return this;
    }

    public String getUUID_WRITE() {
        return UUID_WRITE;
    }

    public AccessModule setUUID_WRITE(String UUID_WRITE) {
        this.UUID_WRITE = UUID_WRITE;
        return this;
    }
}
