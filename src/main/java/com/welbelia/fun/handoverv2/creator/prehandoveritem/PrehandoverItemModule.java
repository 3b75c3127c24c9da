/*
 * Singleton holder for the prehandover item feature's context, background server option and
 * owner-side flag, all filled by init. Estate and language are read live from MMKVHelper and
 * BaseAppConfiguration, and cache clearing is passed to PrehandoverItemDataManager.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class PrehandoverItemModule {

    private static PrehandoverItemModule sPrehandoverItemModule;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    public static PrehandoverItemModule getInstance() {
        // The lock is taken only while no instance exists, and the inner check keeps a second
        // waiting thread from replacing the first one's instance.
        if (null == sPrehandoverItemModule) {
            synchronized (PrehandoverItemModule.class) {
                if (null == sPrehandoverItemModule) {
                    sPrehandoverItemModule = new PrehandoverItemModule();
                }
            }
        }
        return sPrehandoverItemModule;
    }

    /**
     * Overwrites all four fields on every call; before the first call the getters return null or
     * false.
     */
    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * Reads the stored estate on every call, so later changes in MMKVHelper show here without
     * another init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Clears the shared static data model, which affects every user of PrehandoverItemDataManager.
     */
    public void destroyAllCache() {
        PrehandoverItemDataManager.destroyAllCache();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
