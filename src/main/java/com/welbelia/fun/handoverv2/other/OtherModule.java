/*
 * Process-wide singleton holding the context, background server option and owner-side flag that
 * init stores, which the model classes read through getters. Until init runs, getContext and
 * getBgServerOption return null. getEstate and getLanguageMode instead read current values from
 * MMKV and BaseAppConfiguration on each call.
 */
package com.welbelia.fun.handoverv2.other;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class OtherModule {

    private static OtherModule sOtherModule;

    public static OtherModule getInstance() {
        if (sOtherModule == null) {
            synchronized (OtherModule.class) {
                if (sOtherModule == null) {
                    sOtherModule = new OtherModule();
                }
            }
        }
        return sOtherModule;
    }

    private Context mContext;

    private ServerOption mBgServerOption;

    private AppMerchantEstateInterface mEstate;

    private boolean mIsOwnerSide;

    /**
     * Overwrites all four settings at once; a later call replaces the earlier values.
     */
    public void init(Context context, ServerOption bgServerOption, AppMerchantEstateInterface estate, boolean isOwnerSide) {

        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate=estate;
        mIsOwnerSide = isOwnerSide;
    }

    public void destroyAllCache() {

    }

    public Context getContext() {
        return mContext;
    }

    public Locale getLanguageMode(){
        Locale languageMode = BaseAppConfiguration.getInstance().getLanguageMode();
        return languageMode;
    }


    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * Ignores the estate stored by init and reads the persisted one from MMKV on every call.
     */
    public AppMerchantEstateInterface getEstate() {
        AppMerchantEstateInterface estate = MMKVHelper.getAppMerchantEstate();
        return estate;
    }


    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
