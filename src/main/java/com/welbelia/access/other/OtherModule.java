/*
 * Process-wide holder for the access module's settings: context, background server option,
 * owner-side flag, and an optional older-style estate. The lazily created singleton is filled by
 * init and read by data models such as OtherDataModel. The current estate is read from MMKV
 * storage on each call, the language comes from the app configuration singleton, and whether an
 * older estate was set decides isOldEstate.
 */
package com.welbelia.access.other;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.HkProject.serverRequestUtils.ServerOptionConstants;
import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface4Old;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class OtherModule {
    private Context mContext;
    private AppMerchantEstateInterface mEstate;
    private EstateInterface4Old mOldEstate;
    private ServerOption mBgServerOption;
    private boolean mIsOwnerSide;
    private static OtherModule sOtherModule;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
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

    /**
     * Until this runs, getContext and getBgServerOption return null and isOwnerSide returns false.
     */
    public void init(Context context, ServerOption serverOption, AppMerchantEstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = serverOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public Context getContext() {
        return mContext;
    }



    public AppMerchantEstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }


    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void setOldEstate(EstateInterface4Old estate) {
        mOldEstate = estate;
    }


    public void destroyAllCache() {
    }


    @NonNull
    public static ServerOption getGoShopBackgroundServerOption() {
        return ServerOptionConstants.HardwareBackground.newServerOptionHttpsInstance(MMKVHelper.getBuildType());
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }


    public EstateInterface4Old getOldEstate() {
        return mOldEstate;
    }

    /**
     * True once setOldEstate has been given a non-null estate; passing null makes it false again.
     */
    public boolean isOldEstate() {
        return mOldEstate != null;
    }
}
