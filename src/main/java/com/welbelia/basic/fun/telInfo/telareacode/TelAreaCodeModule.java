/*
 * Process-wide holder for the context, background server option and owner-side flag that the
 * area-code data model reads. init must run before those getters are used, or they return null.
 * Estate and language are not read from this object's fields; they come from MMKVHelper and
 * BaseAppConfiguration.
 */
package com.welbelia.basic.fun.telInfo.telareacode;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class TelAreaCodeModule {

    public void destroyAllCache() {
        TelAreaCodeDataManager.destroyAllCache();
    }

    private Context mContext;
    private ServerOption mBgServerOption;
    private AppMerchantEstateInterface mEstate;
    private boolean mIsOwnerSide;

    private static TelAreaCodeModule sTelAreaCodeModule;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static TelAreaCodeModule getInstance() {
        if (sTelAreaCodeModule == null) {
            synchronized (TelAreaCodeModule.class) {
                if (sTelAreaCodeModule == null) {
                    sTelAreaCodeModule = new TelAreaCodeModule();
                }
            }
        }

        return sTelAreaCodeModule;
    }

    /**
     * Must run before TelAreaCodeDataModel requests anything, since its getContext and
     * getServerOption read these fields directly.
     */
    public void init(Context context, ServerOption bgServerOption, AppMerchantEstateInterface estate, boolean isOwnerSide) {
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
     * Reads the estate from MMKVHelper storage, so values passed to init or setEstate do not
     * affect what this returns.
     */
    public AppMerchantEstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public void setEstate(AppMerchantEstateInterface estate) {
        mEstate = estate;
    }

}
