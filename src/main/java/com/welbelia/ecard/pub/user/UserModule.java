/*
 * Process-wide settings holder for the user module, matching ECardModule: init stores a context,
 * background server option, estate and owner-side flag, and the getters return them. Context and
 * server option stay null until init is called. The estate is read from MMKVHelper and the
 * language from BaseAppConfiguration, not from fields.
 */
package com.welbelia.ecard.pub.user;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * 用户模块
 * 1.提供用户模块初始化的初始化参数数据
 */
public class UserModule {

    private static UserModule sUserModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Lazy double-checked locking creates one instance; later calls return it without locking.
     */
    public static UserModule getInstance() {
        if (sUserModule == null) {                                  //De1.第一重验证
            synchronized (UserModule.class) {                       //De2.加锁
                if (sUserModule == null) {                          //De3.第二重验证
                    sUserModule = new UserModule();                 //De4.创建instance
                }
            }
        }
        return sUserModule;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Ignores the estate stored by init and reads the current MMKV value each call.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Overwrites every field on each call; there is no guard against a second init.
     */
    public void init(Context context,
                     ServerOption bgServerOption,
                     EstateInterface estate,
                     boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
