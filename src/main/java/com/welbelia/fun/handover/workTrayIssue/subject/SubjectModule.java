/*
 * Lazily created singleton holding the context, background server option and owner-side flag that
 * SubjectDataModel reads at call time, so init must run before SubjectDataModel builds requests.
 * Estate and language are read from MMKV storage and BaseAppConfiguration on each call.
 * changeLanguageMode discards the shared SubjectDataModel caches so that later reads start empty.
 */
package com.welbelia.fun.handover.workTrayIssue.subject;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class SubjectModule {
    private static SubjectModule sSubjectModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private Locale mLanguageMode;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    public static SubjectModule getInstance() {
        if (sSubjectModule == null) {
            synchronized (SubjectModule.class) {
                if (sSubjectModule == null) {
                    sSubjectModule = new SubjectModule();
                }
            }
        }

        return sSubjectModule;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public void init(Context context, ServerOption serverOption, Locale mLanguageMode, EstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = serverOption;
        mEstate = estate;
        // The parameter shares the field's name, so this. is needed; without it the parameter
        // would be assigned to itself and the field would keep its old value.
        this.mLanguageMode = mLanguageMode;
        mIsOwnerSide = isOwnerSide;
    }

    public void changeLanguageMode(Locale destLocale) {
        mLanguageMode = destLocale;
        SubjectDataManager.destroyAllCache();
    }
}
