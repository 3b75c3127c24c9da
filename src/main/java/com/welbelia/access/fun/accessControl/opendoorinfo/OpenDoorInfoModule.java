/*
 * Process-wide singleton that holds what the open-door-info data layer needs at run time: the
 * context, the background server option and the owner-side flag, all supplied by init.
 * OpenDoorInfoDataModel reads the context, server option and language back through getInstance(),
 * so init must run before any request is built. The estate is read from MMKVHelper storage on each
 * call, the language comes from BaseAppConfiguration, and cache clearing is passed on to
 * OpenDoorInfoDataManager.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * desc   : 全局变量
 */
public class OpenDoorInfoModule {

    private static OpenDoorInfoModule sOpenDoorInfoModule;

    private        ServerOption       mBgServerOption;
    private        Context            mContext;
    private        EstateInterface mEstate;
    private        String             mEstateId4Old;
    private boolean        mIsOwnerSide;

    /**
     * Creates the instance lazily on first use; the second null check inside the class lock stops
     * two threads that both saw null from each creating an instance.
     */
    public static OpenDoorInfoModule getInstance()
    {
        if (sOpenDoorInfoModule == null) {
            synchronized (OpenDoorInfoModule.class) {
                if (sOpenDoorInfoModule == null) {
                    sOpenDoorInfoModule = new OpenDoorInfoModule();
                }
            }
        }
        return sOpenDoorInfoModule;
    }


    public void destroyAllCache()
    {
        // This class holds no cache of its own, so the call only forwards to the data manager.
        OpenDoorInfoDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption()
    {
        return mBgServerOption;
    }

    public Context getContext()
    {
        return mContext;
    }

    /**
     * Reads from MMKVHelper on every call.
     */
    public EstateInterface getEstate()
    {
        return MMKVHelper.getAppMerchantEstate();
    }

    public String getEstateId4Old()
    {
        return mEstateId4Old;
    }

    public Locale getLanguageMode()
    {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Until this runs, getContext and getBgServerOption return null.
     */
    public void init(Context context,
                     ServerOption bgServerOption,
                     EstateInterface estate,
                     boolean isOwnerSide)
    {
        mContext = context;
        mBgServerOption = bgServerOption;
        this.mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public boolean isOwnerSide()
    {
        return mIsOwnerSide;
    }

    public void setEstate(EstateInterface estate)
    {
        mEstate = estate;
    }

    public void setEstateId4Old(String estateId4Old)
    {
        mEstateId4Old = estateId4Old;
    }
}
