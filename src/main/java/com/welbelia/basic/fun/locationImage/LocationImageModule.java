/*
 * Process-wide holder of the settings the location image data layer reads. init stores the
 * context, background server option and owner flag, while the language and estate getters read
 * app-wide sources. init must run before any request, since LocationImageDataModel takes its
 * context and server option from here.
 */
package com.welbelia.basic.fun.locationImage;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.basic.fun.locationImage.model.LocationImageDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class LocationImageModule {

    /**
     * Creates the single instance lazily, checking again inside the class lock before constructing
     * it.
     */
    public static LocationImageModule getInstance() {
        if (sLocationImageModule == null) {
            synchronized (LocationImageModule.class) {
                if (sLocationImageModule == null) {
                    sLocationImageModule = new LocationImageModule();
                }
            }
        }
        return sLocationImageModule;
    }

    /**
     * 初始化
     */
    public void init(Context context, ServerOption bgserverOption, Locale languageMode, EstateInterface estate, boolean isOwner) {
        mContext = context;
        mBgServerOption = bgserverOption;
        mEstate = estate;
        mLanguageMode = languageMode;
        mIsOwnerSide = isOwner;
    }

    /**
     * 切换语言并销毁所有缓存
     */
    public void changeLanguageMode(Locale languageMode) {
        // Also empties the shared data model's caches, replacing its multi-page cache with a new
        // one of size 10.
        mLanguageMode = languageMode;
        LocationImageDataManager.destroyAllCache();
    }


    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Locale getLanguageMode() {
        // Reads the language from BaseAppConfiguration; the locale stored by init or
        // changeLanguageMode is not consulted here.
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private boolean mIsOwnerSide;

    private static LocationImageModule sLocationImageModule;

}
