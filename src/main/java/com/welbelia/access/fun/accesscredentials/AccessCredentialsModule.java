/*
 * Process-wide holder for the access credentials feature's settings. One lazily created instance
 * stores the context, merchant id, server option and role flags passed to init, plus the user from
 * setUser, and the feature reads them back through getters. Until init runs, these fields stay
 * null or false. The estate and the language are instead fetched on each call from MMKVHelper and
 * BaseAppConfiguration.
 */
package com.welbelia.access.fun.accesscredentials;

import android.content.Context;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class AccessCredentialsModule {
    private Context mContext;
    private UserInterface mUser;
    private String appMerchantId;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide, mIsRelease;
    /**
     * Single shared instance, created on first use by getInstance.
     */
    private static AccessCredentialsModule sAccessCredentialsModule;

    public static AccessCredentialsModule getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (sAccessCredentialsModule == null) {
            synchronized (AccessCredentialsModule.class) {
                if (sAccessCredentialsModule == null) {
                    sAccessCredentialsModule = new AccessCredentialsModule();
                }
            }
        }
        return sAccessCredentialsModule;
    }

    /**
     * Replaces every stored setting except the user, so calling it again overwrites the earlier
     * values.
     */
    public void init(Context context, String appMerchantId, ServerOption bgServerOption,
                     EstateInterface estate, boolean isOwnerSide, boolean isRelease) {
        mContext = context;
        this.appMerchantId = appMerchantId;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
        mIsRelease = isRelease;
    }

    public void setUser(UserInterface user) {
        mUser = user;
    }

    public void setAppMerchantId(String appMerchantId) {
        this.appMerchantId = appMerchantId;
    }

    public Context getContext() {
        return mContext;
    }

    public UserInterface getUser() {
        return mUser;
    }

    public String getAppMerchantId() {
        return this.appMerchantId;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public ServerOption getGoShopBgServerOption() {
        // Builds a new HTTPS server option on each call, chosen by the release flag from init,
        // rather than returning a stored instance as getBgServerOption does.
        return ServerOptionConstants.HardwareBackground.newServerOptionHttpsInstance(mIsRelease);
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Returns the estate kept by MMKVHelper, not the value passed to init or setEstate.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public void setEstate(EstateInterface estate) {
        mEstate = estate;
    }

    /**
     * Delegates to the data manager's static cache clear; the settings held in this instance stay
     * as they are.
     */
    public void destroyAllCache() {
        AccessCredentialsDataManager.destroyAllCache();
    }
}
