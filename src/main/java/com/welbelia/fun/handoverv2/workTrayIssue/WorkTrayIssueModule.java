/*
 * Holds the work tray's shared settings (context, background server option, estate, language and
 * owner-side flag) in a lazily created singleton. Call init first: it stores the values and then
 * passes them to SubjectModule, so the work-order subject part uses the same ones. A language
 * change clears the work tray cache and then passes the change on to SubjectModule, which clears
 * the subject cache.
 */
package com.welbelia.fun.handoverv2.workTrayIssue;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.SubjectModule;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class WorkTrayIssueModule {
    private ServerOption mBgServerOption;
    private Context mContext;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private static WorkTrayIssueModule sWorkTrayIssueModule;
    private boolean mIsOwnerSide;

    /**
     * The instance is created on the first call; the second null check inside the class lock makes
     * a thread that waited on the lock reuse the instance another thread just created.
     */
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


    /**
     * The work tray cache and, through SubjectModule, the subject cache are both dropped, so data
     * cached under the old language is discarded.
     */
    public void changeLanguageMode(Locale mode){
        mLanguageMode = mode;
        /**
         * 將工作托盤的緩存釋放掉
         */
        WorkTrayDataManager.destroyAllCache();
        //工單主題也要切換到當前語言
        SubjectModule.getInstance().changeLanguageMode(mode);
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Reads the estate from MMKVHelper on each call rather than returning the field stored by
     * init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    /**
     * Reads the current language from the shared BaseAppConfiguration instance on each call.
     */
    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Stores the values and then initialises SubjectModule with the same ones; SubjectModule.init
     * takes languageMode before estate, so the argument order differs from this signature.
     */
    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, Locale languageMode,boolean IsOwnerSide) {
        this.mContext = context;
        this.mBgServerOption = bgServerOption;
        this.mEstate = estate;
        this.mLanguageMode = languageMode;
        this.mIsOwnerSide = IsOwnerSide;

        //初始化工作托盤的工單主題模塊
        SubjectModule.getInstance().init(context,bgServerOption,languageMode,estate,IsOwnerSide);
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
