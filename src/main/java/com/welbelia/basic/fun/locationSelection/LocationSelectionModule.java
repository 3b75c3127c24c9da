/*
 * Process-wide holder for the location-selection feature. init stores a context, a server option
 * and an owner-side flag, which the getters hand out. Language and estate are read from other
 * stores each time they are asked for.
 */
package com.welbelia.basic.fun.locationSelection;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.locationSelection.building.model.BuildingDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class LocationSelectionModule {
    private static LocationSelectionModule sLocationSelectionModule = null;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Call this before any getter; until then the getters return null or false. A later call
     * overwrites every field.
     */
    public void init(Context context, ServerOption serverOption, EstateInterface estate,
                     boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = serverOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public static LocationSelectionModule getInstance() {
        // Checked again inside the lock so a thread that waited does not replace an instance
        // another thread created.
        if (sLocationSelectionModule == null) {
            synchronized (LocationSelectionModule.class) {
                if (sLocationSelectionModule == null) {
                    sLocationSelectionModule = new LocationSelectionModule();
                }
            }
        }
        return sLocationSelectionModule;
    }

    public void destroyAllCache() {
        BuildingDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Reads the estate from MMKVHelper on each call rather than using the value given to init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
