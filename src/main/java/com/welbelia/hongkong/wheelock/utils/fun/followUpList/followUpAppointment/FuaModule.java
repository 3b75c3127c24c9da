/*
 * Holds process-wide settings for the follow-up appointment feature in one lazily created shared
 * instance. It stores the application context, server option, estate and owner-side flag set by
 * init, plus a malfunction-submission flag that callers toggle. Other code reads these values
 * through the getters, so init must run before getAppEstateId, getDeviceInfo or getServerOption
 * return useful values. Language is read from BaseAppConfiguration on each call rather than kept
 * here.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class FuaModule {

    private Context              mContext;
    private ServerOption         mServerOption;
    private EstateInterface      mEstate;

    /**
     * Set only by init; the deprecated overload always passes true.
     */
    private boolean        mIsOwnerSide;

    /**
     * 是否提交故障上报
     */
    private boolean        mSubmitMalfunction;

    private static FuaModule sFuaModule;

    public static FuaModule getInstance() {
        if (sFuaModule == null) {
            // The null check is repeated inside the lock so that two threads passing the first
            // check together build only one instance.
            synchronized (FuaModule.class) {
                if (sFuaModule == null) {
                    sFuaModule = new FuaModule();
                }
            }
        }
        return sFuaModule;
    }

    /**
     * The locale argument is ignored; the module is initialised as owner side.
     */
    @Deprecated
    public void init(Context context, ServerOption serverOption, Locale currentLocale, EstateInterface estate) {
        init(context, serverOption, estate, true);
    }

    public void init(Context context, ServerOption serverOption, EstateInterface estate, boolean isOwnerSide) {
        // Keeping the application context rather than the one passed in stops this long-lived
        // singleton from holding on to an activity or other short-lived context.
        mContext = context.getApplicationContext();
        mServerOption = serverOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public void changeLanguageMode(Locale localeMode) {
        // The locale argument is unused; clearing the caches means no data cached under the old
        // language is reused.
        FoaDataManager.destroyAllCache();
    }

    /**
     * Maps the current language to the server's id: 1 English, 3 Simplified Chinese, otherwise 2.
     */
    public long getLanguageId() {
        Locale localeLanguage = getLanguageMode();
        // equals compares both language and country, so en_US yields 2, not 1, because
        // Locale.ENGLISH has no country.
        if (localeLanguage.equals(Locale.ENGLISH)) {
            return 1;
        } else if (localeLanguage.equals(Locale.SIMPLIFIED_CHINESE)) {
            return 3;
        } else {
            return 2;
        }
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public String getAppEstateId() {
        // Reads the estate passed to init, while getEstate reads the one stored through
        // MMKVHelper; before init, mEstate is null and this call throws.
        return mEstate.getAppEstateId();
    }

    public String getDeviceInfo() {
        return SysRes.getDeviceInfo(mContext);
    }

    public static final String MasterSecret = "YOUR_MASTER_SECRET";
    public static final long   ClientType   = 2L;

    public ServerOption getServerOption() {
        return mServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public boolean isSubmitMalfunction() {
        return mSubmitMalfunction;
    }

    public void setSubmitMalfunction(boolean submitMalfunction) {
        mSubmitMalfunction = submitMalfunction;
    }
}
