/*
 * Process-wide settings holder for the visit appointment feature, reached through getInstance.
 * Callers first run init to store the app context, server option, estate and owner-side flag. The
 * getters then return those values, so calling them before init yields null or false. It also
 * carries a DefectBean and a submitted-ticket flag that one caller can set and another can read
 * later. Language data comes from BaseAppConfiguration, not from init.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class VaModule {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static VaModule sVaModule;

    public static final String MasterSecret = "YOUR_MASTER_SECRET";
    public static final long ClientType = 2;
    private Context mContext;
    private boolean mIsOwnerSide;
    private ServerOption mServerOption;
    private EstateInterface mEstate;
    private DefectBean mDefectBean;
    private boolean mSubmitMalfunction; // 提交过工单标记

    /**
     * Older entry point: the languageMode argument is ignored and the module is always set to
     * owner side.
     */
    @Deprecated
    public void init(Context appContext, ServerOption serverOption, Locale languageMode, EstateInterface app) {
        init(appContext, serverOption, app, true);
    }

    /**
     * Overwrites all four stored values on each call, so a later init replaces an earlier one.
     */
    public void init(Context appContext, ServerOption serverOption, EstateInterface app, boolean isOwnerSide) {
        mContext = appContext;
        mServerOption = serverOption;
        mEstate = app;
        mIsOwnerSide = isOwnerSide;
    }

    /**
     * Checks for null before taking the class lock and again inside it, so concurrent first
     * callers create only one instance. Later calls skip the lock.
     */
    public static VaModule getInstance() {
        if (null == sVaModule) {
            synchronized (VaModule.class) {
                if (null == sVaModule) {
                    sVaModule = new VaModule();
                }
            }
        }
        return sVaModule;
    }

    /**
     * The mode argument is not used; this only clears all VaDataManager caches.
     */
    public void changeLanguageMode(Locale mode) {
        VaDataManager.destroyAllCache();
    }

    /**
     * Reads from the estate passed to init; before init mEstate is null and this throws
     * NullPointerException.
     */
    public String getAppEstateId() {
        return mEstate.getAppEstateId();
    }

    public Context getContext() {
        return mContext;
    }

    public DefectBean getDefectBean() {
        return mDefectBean;
    }

    public String getDeviceInfo() {
        return SysRes.getDeviceInfo(mContext);
    }

    /**
     * Returns the estate stored through MMKVHelper, not the one passed to init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    /**
     * Maps the current locale: Locale.ENGLISH gives 1, Locale.SIMPLIFIED_CHINESE gives 3, and
     * anything else gives 2. Locale.equals also compares the country, so Locale.US (en_US) is not
     * ENGLISH and yields 2.
     */
    public long getLanguageId() {
        Locale locale = getLanguageMode();
        if (locale.equals(Locale.ENGLISH)) {
            return 1;
        } else if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            return 3;
        }
        return 2;
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public ServerOption getServerOption() {
        return mServerOption;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public boolean isSubmitMalfunction() {
        return mSubmitMalfunction;
    }

    public void setDefectBean(DefectBean defectBean) {
        mDefectBean = defectBean;
    }

    /**
     * Nothing in this class resets the flag, so once set true it stays true until a caller passes
     * false.
     */
    public void setSubmitMalfunction(boolean submitMalfunction) {
        mSubmitMalfunction = submitMalfunction;
    }
}
