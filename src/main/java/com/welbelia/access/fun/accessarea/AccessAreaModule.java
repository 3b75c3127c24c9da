/*
 * Process-wide holder for the access-area feature's settings: context, merchant id, background
 * server option, estate, owner-side flag, release flag and current user. init stores all but the
 * user in one call, and the getters read them back. Two getters do not return stored fields:
 * getEstate reads through MMKVHelper, and getGoShopBgServerOption builds a new option from the
 * release flag on each call.
 */
package com.welbelia.access.fun.accessarea;

import android.content.Context;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class AccessAreaModule {

    private static AccessAreaModule sAccessAreaModule;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;
    private boolean mIsRelease;
    private UserInterface mUser;
    private String mAppMerchantId;

    /**
     * Double-checked lazy creation: the outer null test skips locking after the first call, and
     * the inner test stops two threads that both saw null from each creating an instance.
     */
    public static AccessAreaModule getInstance() {

        if (sAccessAreaModule == null) {
            synchronized (AccessAreaModule.class) {
                if (sAccessAreaModule == null) {
                    sAccessAreaModule = new AccessAreaModule();
                }
            }
        }

        return sAccessAreaModule;
    }

    /**
     * 销毁门禁区域数据的所有缓存
     */
    public void destroyAllCache() {

        // Delegates to the data manager's static clear; the settings held here are not reset.
        AccessAreaDataManager.destroyAllCache();
    }

    public String getAppMerchantId() {
        return mAppMerchantId;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }
    public Context getContext() {
        return mContext;
    }

    public EstateInterface getEstate() {

        // Reads the estate saved through MMKVHelper, not the value passed to init or setEstate.
        EstateInterface estateInterface =MMKVHelper.getAppMerchantEstate();

        return estateInterface;
    }

    public ServerOption getGoShopBgServerOption() {
        // Built anew on each call from the release flag captured by init, which is false until
        // init runs.
        return ServerOptionConstants.HardwareBackground.newServerOptionHttpsInstance(mIsRelease);
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }
    public UserInterface getUser() {
        return mUser;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
    public void setAppMerchantId(String appMerchantId) {
        mAppMerchantId = appMerchantId;
    }

    public void setEstate(EstateInterface estate) {
        mEstate = estate;
    }

    public void setUser(UserInterface user) {
        mUser = user;
    }
    /**
     * Until this runs, getContext and getBgServerOption return null. Calling it again overwrites
     * all six settings but leaves the user set through setUser.
     */
    public void init(Context context, String appMerchantId, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide, boolean isRelease) {

        mContext = context;
        mAppMerchantId = appMerchantId;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
        mIsRelease = isRelease;

    }
}
