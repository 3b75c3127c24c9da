/*
 * Process-wide holder for the e-card module's settings, created lazily and filled by init with a
 * context, background server option, estate and owner-side flag. The data model reads its context
 * and server option here, so init must run before any request is built, or both getters return
 * null. getEstate reads the merchant estate from MMKVHelper rather than the field init stores, and
 * the language comes from BaseAppConfiguration. destroyAllCache forwards to the shared
 * ECardDataManager model.
 */
package com.welbelia.ecard;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.ecard.pub.user.model.ECardDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * 电子卡模块
 */
public class ECardModule {

    private static ECardModule sECardModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Double-checked locking: once the instance exists, callers skip the lock entirely.
     */
    public static ECardModule getInstance() {
        if (sECardModule == null) {                                  //De1.第一重验证
            synchronized (ECardModule.class) {                       //De2.加锁
                if (sECardModule == null) {                          //De3.第二重验证
                    sECardModule = new ECardModule();                //De4.创建instance
                }
            }
        }
        return sECardModule;
    }

    public void destroyAllCache() {
        ECardDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Looks the estate up in MMKV on each call, so a value passed to init does not change what
     * this returns.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {

        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Each call overwrites all four fields with no null checks, so the latest call wins.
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
