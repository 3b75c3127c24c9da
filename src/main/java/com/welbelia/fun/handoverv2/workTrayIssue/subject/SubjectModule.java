/*
 * Keeps the settings of the work-order subject part in a lazily created singleton;
 * SubjectDataModel reads its context, language and server option from it. WorkTrayIssueModule.init
 * fills it, and that module's language changes reach changeLanguageMode here, which clears the
 * subject cache.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class SubjectModule {
    private ServerOption mBgServerOption;
    private Context mContext;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private static SubjectModule sSubjectModule;
    private boolean mIsOwnerSide;


    /**
     * Creation under the class lock with a second null check, the same way as WorkTrayIssueModule.
     */
    public static SubjectModule getInstance(){
        if (sSubjectModule == null) {
            synchronized (SubjectModule.class) {
                if (sSubjectModule == null) {
                    sSubjectModule = new SubjectModule();
                }
            }
        }
        return sSubjectModule;
    }

    /**
     * Clears every cache of the model shared through SubjectDataManager, so subjects cached under
     * the old language are dropped.
     */
    public void changeLanguageMode(Locale mode){
        mLanguageMode = mode;
        /**
         * 將工單主題的緩存釋放掉
         */
        SubjectDataManager.destroyAllCache();
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Reads the estate from MMKVHelper on each call, not from the field stored by init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    /**
     * Reads the language from BaseAppConfiguration on each call.
     */
    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    /**
     * Only stores the values and starts no further setup, unlike WorkTrayIssueModule.init.
     */
    public void init(Context context, ServerOption bgServerOption,Locale languageMode, EstateInterface estate,boolean isOwnerSide) {
        this.mContext = context;
        this.mBgServerOption = bgServerOption;
        this.mEstate = estate;
        this.mLanguageMode = languageMode;
        this.mIsOwnerSide = isOwnerSide;
    }


    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }
}
