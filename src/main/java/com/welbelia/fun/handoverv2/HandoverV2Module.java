/*
 * Process-wide entry point for the handover v2 feature: one lazily created instance stores the
 * context, server option and owner-side flag passed to init and forwards them to the work tray
 * issue, prehandover item, prehandover point and other submodules. The estate and language getters
 * read current values from MMKVHelper and BaseAppConfiguration on each call rather than the stored
 * fields. init must run before getContext, getServerOption or isOwnerSide return anything but null
 * or false.
 */
package com.welbelia.fun.handoverv2;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.PrehandoverItemModule;
import com.welbelia.fun.handoverv2.other.OtherModule;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.PrehandoverPointModule;
import com.welbelia.fun.handoverv2.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class HandoverV2Module {

    private static HandoverV2Module sHandoverV2Module;

    private Context mContext;
    private ServerOption mServerOption;
    private EstateInterface mEstate;
    private Locale mLanguageMode;
    private boolean mIsOwnerSide;

    public static HandoverV2Module getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from each building one.
        if (sHandoverV2Module == null) {
            synchronized (HandoverV2Module.class) {
                if (sHandoverV2Module == null) {
                    sHandoverV2Module = new HandoverV2Module();
                }
            }
        }
        return sHandoverV2Module;
    }

    public void init(Context context, ServerOption serverOption, Locale languageMode, AppMerchantEstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mServerOption = serverOption;
        mEstate = estate;
        mLanguageMode = languageMode;
        mIsOwnerSide = isOwnerSide;

        // Only the work tray issue module also receives the language; the other three submodules
        // get the same values without it.
        WorkTrayIssueModule.getInstance().init(context, serverOption, estate, languageMode, isOwnerSide);
        PrehandoverItemModule.getInstance().init(context, serverOption, estate, isOwnerSide);
        PrehandoverPointModule.getInstance().init(context, serverOption, estate, isOwnerSide);
        OtherModule.getInstance().init(context, serverOption, estate, isOwnerSide);
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getServerOption() {
        return mServerOption;
    }

    /**
     * Returns whatever MMKVHelper currently stores, not the estate passed to init.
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

    public void changeLanguageMode(Locale locale) {
        mLanguageMode = locale;
    }

    /**
     * Delegates cache clearing to HandoverV2DataManager.
     */
    public void destroyAllCache(){
        HandoverV2DataManager.destroyAllCache();
    }
}
