/*
 * Process-wide holder for the context, background server option, estate and owner-side flag used
 * by the property and location features. init stores these values and passes the same four to the
 * MyPropertyModule and LocationSelectionModule singletons. setEstate forwards only to
 * MyPropertyModule, and getEstate reads the estate saved through MMKVHelper rather than the stored
 * field.
 */
package com.welbelia.basic.fun;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.basic.fun.myproperty.MyPropertyModule;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * 基礎核心功能模塊
 * 包含：我的物業+位置選擇
 */
public class BasicFunModule
{
    private static BasicFunModule sMyPropertyModule;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;


    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static BasicFunModule getInstance()
    {
        if (sMyPropertyModule == null)
        {
            synchronized (BasicFunModule.class)
            {
                if (sMyPropertyModule == null)
                {
                    sMyPropertyModule = new BasicFunModule();
                }
            }
        }
        return sMyPropertyModule;
    }

    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide)
    {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
        MyPropertyModule.getInstance().init(context, bgServerOption, estate, isOwnerSide);
        LocationSelectionModule.getInstance().init(context, bgServerOption, estate, isOwnerSide);
    }
    public void setEstate(EstateInterface estate)
    {
        mEstate = estate;
        // LocationSelectionModule keeps whatever estate it got from init.
        MyPropertyModule.getInstance().setEstate(mEstate);
    }
    public void destroyAllCache()
    {
        // Clears only the property data cache.
        MyPropertyDataManager.destroyAllCache();
    }

    public Locale getLanguageMode()
    {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }
    public Context getContext() {return mContext;}
    public ServerOption getBgServerOption() {return mBgServerOption;}
    public boolean isOwnerSide() {return mIsOwnerSide;}
    /**
     * Reflects what MMKVHelper currently stores, not the value passed to init or setEstate.
     */
    public EstateInterface getEstate() {return MMKVHelper.getAppMerchantEstate();}
}
