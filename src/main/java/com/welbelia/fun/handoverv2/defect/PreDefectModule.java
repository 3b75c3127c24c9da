/*
 * Holds process-wide settings for the defect module: the context, background server option and
 * language given to init, read back through getters.
 */
package com.welbelia.fun.handoverv2.defect;

import android.content.Context;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class PreDefectModule {
    private static PreDefectModule sPreDefectModule;

    // 语言
    private Locale mLanguageMode;
    private ServerOption mBgServerOption;
    private Context mContext;

    /**
     * Creates the instance on the first call; the null check is repeated inside the class lock so
     * a thread that waited for the lock does not create a second instance.
     */
    public static PreDefectModule getInstance(){
        if (sPreDefectModule == null){
            synchronized (PreDefectModule.class){
                if (sPreDefectModule == null){
                    sPreDefectModule = new PreDefectModule();
                }
            }
        }
        return sPreDefectModule;
    }

    /**
     * Call init before getContext or getBgServerOption, since until then both return null.
     */
    public void init(Context bgContext, ServerOption backgroundServerOption, Locale languageMode){
        this.mContext = bgContext;
        this.mBgServerOption = backgroundServerOption;
        this.mLanguageMode = languageMode;
    }

    /**
     * Switching language also empties the shared defect data cache, so entries loaded under the
     * old language are not reused.
     */
    public void changeLanguageMode(Locale languageMode) {
        this.mLanguageMode = languageMode;
        // 清空数据
        PreDefectDataManager.destroyAllCache();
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
}
