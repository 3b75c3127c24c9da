/*
 * Process-wide holder for the settings that the work tray and issue code share: the context, the
 * background server option, the locale and the owner-side flag. getInstance lazily creates the
 * single instance under a class lock. init must run before the getters return anything but null.
 * The data models read language, server option and context from here at each request, so a later
 * init or changeLanguageMode call affects requests made after it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class WorkTrayIssueModule {

    private static WorkTrayIssueModule sWorkTrayIssueModule = null;
    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private boolean mIsOwnerSide;

    public static WorkTrayIssueModule getInstance(){
        if (sWorkTrayIssueModule == null) {
            synchronized (WorkTrayIssueModule.class) {
                if (sWorkTrayIssueModule == null) {
                    sWorkTrayIssueModule = new WorkTrayIssueModule();
                }
            }
        }
        return sWorkTrayIssueModule;
    }

    public void init(
            Context context,
            ServerOption backgroundServerOption,
            EstateInterface estate,
            Locale languageMode,
            boolean isSuiteOwnerSide) {
        this.mContext = context;
        this.mBgServerOption = backgroundServerOption;
        this.mEstate = estate;
        this.mLanguageMode = languageMode;
        this.mIsOwnerSide = isSuiteOwnerSide;
    }

    /**
     * Switching locale also drops every WorkTrayDataManager cache, so later loads are not served
     * from data fetched under the old locale.
     */
    public void changeLanguageMode(Locale languageMode) {
        this.mLanguageMode = languageMode;
        WorkTrayDataManager.destroyAllCache();
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public EstateInterface getEstate(){
        // Reads the merchant estate from MMKV storage on each call.
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode(){
        return this.mLanguageMode;
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
