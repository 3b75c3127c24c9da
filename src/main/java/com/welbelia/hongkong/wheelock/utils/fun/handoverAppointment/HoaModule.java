/*
 * Holds process-wide settings for the handover-appointment feature in a lazily created singleton.
 * init stores the context, server option, estate and owner-side flag, and the data layer reads
 * them back through getInstance. The language is not kept here; it is read from
 * BaseAppConfiguration on each call. changeLanguageMode drops the HoaDataManager caches so that
 * later requests are rebuilt under the new locale. Call init before getContext, getServerOption or
 * getAppEstateId, which otherwise return null or throw.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/*
 Module manager for handover appointments.
 Call init() before using the module.
 */

public class HoaModule {
    public static final String MasterSecret = "MASTER_SECRET_PLACEHOLDER";
    public static final long ClientType = 2;
    private static HoaModule sHoaModule = null;
    private ServerOption mServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;
    private Context mContext;

    /**
     * 当语言改变的时候，需要重新初始化清除缓存，以获得新的模块
     */
    public void changeLanguageMode(Locale languageMode) {
        HoaDataManager.destroyAllCache();
        // The locale itself is not stored here; it is only passed on to the work-tray module.
        WorkTrayIssueModule.getInstance().changeLanguageMode(languageMode);
    }

    /**
     * Maps the configured locale to a numeric id by exact Locale equality: Locale.ENGLISH gives 1,
     * SIMPLIFIED_CHINESE gives 3, and everything else gives 2, including Locale.US.
     */
    public long getLanguageId() {
        Locale languageMode = HoaModule.getInstance().getLanguageMode();
        if(languageMode.equals(Locale.ENGLISH)){
            return 1l;
        }else if(languageMode.equals(Locale.SIMPLIFIED_CHINESE)){
            return 3l;
        }else{
            return 2l;
        }
    }

    public String getAppEstateId() {
        return mEstate.getAppEstateId();
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceInfo() {
        return SysRes.getDeviceInfo(mContext);
    }

    /**
     * Reads the estate from MMKV storage, which can differ from the estate passed to init that
     * getAppEstateId uses.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public static HoaModule getInstance() {
        if (sHoaModule == null) {
            synchronized (HoaModule.class) {
                if (sHoaModule == null)
                    sHoaModule = new HoaModule();
            }
        }
        return sHoaModule;
    }

    public ServerOption getServerOption() {
        return mServerOption;
    }

    @Deprecated
    public void init(Context context, ServerOption serverOption, Locale languageMode, EstateInterface estate) {
        // Delegates with isOwnerSide set to true; the languageMode argument is not stored.
        this.init(context, serverOption, estate, true);
    }

    public void init(Context context, ServerOption serverOption, EstateInterface estate, boolean isOwnerSide) {
        //todo 如果没有language参数该如何配置？
        this.mContext = context;
        this.mServerOption = serverOption;
        this.mEstate = estate;
        //todo 辨别是业主端和其它端
        this.mIsOwnerSide = isOwnerSide;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
