/*
 * Process-wide holder for the locker feature's context, background server option, estate and
 * owner-side flag. These are filled by init and read by the locker data model when it builds
 * requests. The locale comes from BaseAppConfiguration, and the estate getter reads MMKVHelper
 * rather than the stored field.
 */
package com.welbelia.access.fun.accesslocker;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class AccessLockerModule {

    private static AccessLockerModule sAccessLockerModule = null;
    private Context mContext;
    private ServerOption mBgServerOption;
    private AppMerchantEstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AccessLockerModule getInstance() {
        if (sAccessLockerModule == null) {
            synchronized (AccessLockerModule.class) {
                if (sAccessLockerModule == null) {
                    sAccessLockerModule = new AccessLockerModule();
                }
            }
        }
        return sAccessLockerModule;
    }

    public void destroyAllCache(){
        AccessLockerDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    public AppMerchantEstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Until this runs, getContext and getBgServerOption return null, so it must come before any
     * request the data model builds.
     */
    public void init(Context context, ServerOption bgServerOption, AppMerchantEstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void setEstate(AppMerchantEstateInterface estate) {
        mEstate = estate;
    }
}
