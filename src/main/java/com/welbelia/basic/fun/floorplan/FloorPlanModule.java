/*
 * Singleton that holds the context, background server option, estate and owner-side flag for the
 * floor plan feature; init fills the fields and the getters read them back. Unlike BasicFunModule,
 * init forwards nothing to other modules, and getEstate ignores the stored field and reads the
 * estate saved through MMKVHelper.
 */
package com.welbelia.basic.fun.floorplan;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class FloorPlanModule
{
    private static FloorPlanModule sFloorPlanModule;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;
    /**
     * Double-checked lazy creation: the inner null check keeps two threads that both passed the
     * outer check from creating two instances.
     */
    public static FloorPlanModule getInstance()
    {
        if (sFloorPlanModule == null)
        {
            synchronized (FloorPlanModule.class)
            {
                if (sFloorPlanModule == null)
                {
                    sFloorPlanModule = new FloorPlanModule();
                }
            }
        }
        return sFloorPlanModule;
    }

    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide)
    {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }
    public void destroyAllCache()
    {
        // Delegates to FloorPlanDataManager; the fields set by init are left unchanged.
        FloorPlanDataManager.destroyAllCache();
    }

    public Locale getLanguageMode()
    {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }
    public Context getContext() {return mContext;}
    public ServerOption getBgServerOption() {return mBgServerOption;}
    public boolean isOwnerSide() {return mIsOwnerSide;}
    public EstateInterface getEstate() {return MMKVHelper.getAppMerchantEstate();}
}
