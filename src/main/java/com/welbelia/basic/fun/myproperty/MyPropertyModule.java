/*
 * Holds the property feature's settings in a lazily created singleton. init stores the context,
 * background server option, estate and owner-side flag, and the getters hand them to data classes
 * such as MyPropertyDataModel. The language comes from BaseAppConfiguration, and getEstate reads
 * the estate from MMKVHelper storage instead of the stored field.
 */
package com.welbelia.basic.fun.myproperty;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class MyPropertyModule

{
    private Context mContext;
    private ServerOption mBgServerOption;

    private static MyPropertyModule sMyPropertyModule;
    private boolean mIsOwnerSide;
    private EstateInterface mEstate;


    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static MyPropertyModule getInstance() {
        if (sMyPropertyModule == null) {
            synchronized (MyPropertyModule.class) {
                if (sMyPropertyModule == null) {
                    sMyPropertyModule = new MyPropertyModule();
                }
            }
        }
        return sMyPropertyModule;
    }

    public void destroyAllCache() {
        MyPropertyDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Must run before getContext or getBgServerOption is used; until then both return null.
     */
    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;

    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void setEstate(EstateInterface estate) {
        mEstate = estate;
    }
}
