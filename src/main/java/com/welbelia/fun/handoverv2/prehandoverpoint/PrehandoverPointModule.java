/*
 * Keeps the pre-handover point feature's shared settings in one lazily created instance: init
 * stores the context, background server option, estate and owner-side flag, and the data model
 * reads the context, server option and language back through getInstance on every request. Until
 * init runs, getContext and getBgServerOption return null and isOwnerSide returns false.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class PrehandoverPointModule {
    private boolean mIsOwnerSide = false;
    private static PrehandoverPointModule sPrehandoverPointModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;

    /**
     * The outer null check skips locking once the instance exists, and the inner one stops two
     * threads that both saw null from each creating an instance.
     */
    public static PrehandoverPointModule getInstance() {
        if (sPrehandoverPointModule == null) {
            synchronized (PrehandoverPointModule.class) {
                if (sPrehandoverPointModule == null) {
                    sPrehandoverPointModule = new PrehandoverPointModule();
                }
            }
        }
        return sPrehandoverPointModule;
    }

    /**
     * Each call replaces every stored value, so the last init wins.
     */
    public void init(Context context, ServerOption serverOption, EstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = serverOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public void destroyAllCache() {
        PrehandoverPointDataManager.destroyAllCache();
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode(){
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }
}
