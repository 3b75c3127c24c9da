/*
 * Lazily created process-wide singleton holding the context, background server option and
 * owner-side flag for the work tray issue feature, and passing setup and language changes on to
 * SubjectModule. init must run before getContext or getBgServerOption return non-null values, and
 * it hands the same arguments to SubjectModule.init. changeLanguageMode clears the work tray data
 * cache, then has SubjectModule clear the subject cache.
 */
package com.welbelia.fun.handover.workTrayIssue;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handover.workTrayIssue.subject.SubjectModule;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class WorkTrayIssueModule {
    private static WorkTrayIssueModule sWorkTrayIssueModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private boolean mIsOwnerSide;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static WorkTrayIssueModule getInstance() {
        if (sWorkTrayIssueModule == null) {
            synchronized (WorkTrayIssueModule.class) {
                if (sWorkTrayIssueModule == null) {
                    sWorkTrayIssueModule = new WorkTrayIssueModule();
                }
            }
        }

        return sWorkTrayIssueModule;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * Read from MMKV storage on each call, not from the estate passed to init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void init(Context context, ServerOption serverOption, EstateInterface estate, Locale mCurrentLanguage, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = serverOption;
        mEstate = estate;
        mLanguageMode = mCurrentLanguage;
        mIsOwnerSide = isOwnerSide;

        SubjectModule.getInstance().init(context, serverOption, mLanguageMode, estate, isOwnerSide);
    }


    public void changeLanguageMode(Locale destLocale) {
        mLanguageMode = destLocale;

        WorkTrayDataManager.destroyAllCache();

        SubjectModule.getInstance().changeLanguageMode(destLocale);
    }



}
