/*
 * Process-wide holder of the open-door-user module's settings. init stores the context, background
 * server option, estate and owner-side flag, and the data model reads context, server option and
 * locale back through getInstance. Locale and estate come from app-wide stores, not from these
 * fields.
 */
package com.welbelia.access.fun.accessControl.opendooruser;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * 对opendooruser模块自身数据的管理
 */

public class OpenDoorUserModule {
    private Context mContext;//模块当前缓存的上下文对象的context
    /**
     * Server configuration used by the data model's requests; null until init.
     */
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private static OpenDoorUserModule sOpenDoorUserModule;

    private boolean mIsOwnerSide;//是否是业主端
    /**
     * 单实例模式
     */
    public static OpenDoorUserModule getInstance() {
        //单例
        if (sOpenDoorUserModule == null) {
            synchronized (OpenDoorUserModule.class) {
                // The second check inside the lock stops a thread that waited for the lock from
                // building another instance.
                if (sOpenDoorUserModule == null) {
                    sOpenDoorUserModule = new OpenDoorUserModule();
                }
            }
        }
        return sOpenDoorUserModule;
    }
    public EstateInterface getEstate() {
        // Read from MMKV storage on each call.
        return MMKVHelper.getAppMerchantEstate();
    }


    public void destroyAllCache() {
        // Delegates to the data manager's static cache clear.
        OpenDoorUserDataManager.destroyAllCache();
    }

    // getters and setters

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * 得到缓存的上下文环境，未初始化时为null
     */
    public Context getContext() {
        return mContext;
    }

    public Locale getLanguageMode() {
        // Delegates to the app-wide configuration, so the locale is not stored per module.
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * 初始化数据
     *
     * @param context 当前activity环境的context
     */
    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide) {
        // Calling init again overwrites all four values; nothing is merged.
        mContext = context;//上下文环境
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    /**
     * 当前用户是否是业主端
     */
    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void setEstate(EstateInterface estate) {
        mEstate = estate;
    }
}
