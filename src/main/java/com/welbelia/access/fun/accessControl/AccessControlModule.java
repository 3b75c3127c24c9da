/*
 * Configures the access-control feature. init stores the context, ServerOption, estate and
 * owner-side flag and passes the same four values to the OpenDoorUserModule and OpenDoorInfoModule
 * singletons, and setEstate forwards a new estate to both in the same way. The remaining methods
 * read those values back or delegate to BaseAppConfiguration, MMKVHelper and
 * OpenDoorUserDataManager.
 */
package com.welbelia.access.fun.accessControl;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessControl.opendoorinfo.OpenDoorInfoModule;
import com.welbelia.access.fun.accessControl.opendooruser.OpenDoorUserModule;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class AccessControlModule {
    public static final String DEVICE_FIRST_NAME = "LM";
    public static final String DEVICE_FIRST_NAME_TEST = "CA";
    public static final String TAG = "AccessControlModule";
    /**
     * Single instance from getInstance, created under a class lock on first use.
     */
    private static AccessControlModule sOpenDoorUserModule;

    public static AccessControlModule getInstance() {
        if (sOpenDoorUserModule == null) {
            synchronized (AccessControlModule.class) {
                if (sOpenDoorUserModule == null) {
                    sOpenDoorUserModule = new AccessControlModule();
                }
            }
        }

        return sOpenDoorUserModule;
    }

    private Context mContext;

    private ServerOption mBgServerOption;//Sass api访问信息配置者
    private EstateInterface mEstate;//用户单元配置者

    private boolean mIsOwnerSide;//true 代表业主端
    /**
     * True until setRelease changes it.
     */
    private boolean mIsRelease = true;

    public AccessControlModule init(Context context, ServerOption serverOption, EstateInterface estate, boolean isOwnerSide) {
        // Stored as given, not reduced to the application context.
        this.mContext = context;
        this.mBgServerOption = serverOption;
        this.mEstate = estate;
        this.mIsOwnerSide = isOwnerSide;

        OpenDoorUserModule.getInstance().init(context, serverOption, estate, isOwnerSide);
        OpenDoorInfoModule.getInstance().init(context, serverOption, estate, isOwnerSide);
        return this;
    }

    public AccessControlModule setRelease(boolean mIsRelease) {
        this.mIsRelease = mIsRelease;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Reads the estate from MMKVHelper on each call, not the mEstate field that init and setEstate
     * assign.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public void setEstate(EstateInterface estate) {
        this.mEstate = estate;
        OpenDoorUserModule.getInstance().setEstate(estate);
        OpenDoorInfoModule.getInstance().setEstate(estate);
    }

    /**
     * Only forwards to OpenDoorInfoModule; this class keeps no estate id of its own.
     */
    public void setEstateId4Old(String estateId) {
        OpenDoorInfoModule.getInstance().setEstateId4Old(estateId);
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * Delegates to OpenDoorUserDataManager's static cache clear; the fields here stay set.
     */
    public void destroyAllCache() {
        OpenDoorUserDataManager.destroyAllCache();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public boolean isRelease() {
        return mIsRelease;
    }
}
