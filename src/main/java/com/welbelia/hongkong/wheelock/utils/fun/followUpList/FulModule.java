/*
 * Process-wide singleton that holds the context, server option, estate and owner-side flag for the
 * follow-up list feature. On init it passes the same values on to FuaModule, VaModule,
 * MalfunctionToDoBookModule, both WorkTrayIssueModule classes and OtherModule, so init must run
 * before any of them is used. The language is not stored here; getLanguageMode reads it from
 * BaseAppConfiguration each time. getEstate reads the estate from MMKVHelper rather than from the
 * field set in init.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.handover.other.OtherModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.MalfunctionToDoBookModule;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/**
 * getContext, getServerOption and isOwnerSide return null or false until init has run.
 */
public class FulModule {
    private Context mContext;
    private ServerOption mServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Creates the single instance on the first call, locking on the class so that concurrent first
     * calls build only one.
     */
    public static FulModule getInstance(){
        if(sFulModule == null){
            synchronized(FulModule.class) {
                if(sFulModule == null) {
                    sFulModule = new FulModule();
                }
            }
        }

        return sFulModule;
    }
    /**
     * The languageMode argument is ignored; the language comes from BaseAppConfiguration instead.
     */
    @Deprecated
    public void init(Context context, ServerOption serverOption,Locale languageMode, AppMerchantEstateInterface apartmentInterface, boolean isOwnerSide){
        this.init(context,serverOption,apartmentInterface,isOwnerSide);
    }
    /**
     * The fields are assigned before the sub-module inits so that every sub-module gets the same
     * values; the two WorkTrayIssueModule inits also take the current language from
     * BaseAppConfiguration.
     */
    public void init(Context context, ServerOption serverOption, AppMerchantEstateInterface apartmentInterface, boolean isOwnerSide){

        mContext = context;
        mServerOption = serverOption;
        mEstate = apartmentInterface;
        mIsOwnerSide = isOwnerSide;
        FuaModule.getInstance().init(mContext, mServerOption,mEstate,mIsOwnerSide);
        VaModule.getInstance().init(mContext,mServerOption,mEstate,mIsOwnerSide);
        MalfunctionToDoBookModule.getInstance().init(mContext,mServerOption,mEstate,mIsOwnerSide);
        WorkTrayIssueModule.getInstance().init(mContext,mServerOption,mEstate,getLanguageMode(),mIsOwnerSide);
        com.welbelia.fun.handover.workTrayIssue.WorkTrayIssueModule.getInstance().init(mContext,mServerOption,mEstate,getLanguageMode(),mIsOwnerSide);
        // The estate is cast back to AppMerchantEstateInterface; it came in as that type through
        // this method, so the cast holds for values set here.
        OtherModule.getInstance().init(mContext, mServerOption,(AppMerchantEstateInterface) mEstate,mIsOwnerSide);
    }
    
    public ServerOption getServerOption() {
        return mServerOption;
    }

    public Context getContext(){
        return mContext;
    }
    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }
    /**
     * Reads stored data through MMKVHelper, not mEstate, so it can differ from the estate passed
     * to init.
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }
    public boolean isOwnerSide(){
        return mIsOwnerSide;
    }
    /**
     * Only FuaModule and MalfunctionToDoBookModule receive the new language; the other sub-modules
     * and this class keep no language of their own.
     */
    public void changeLanguageMode(Locale languageMode){
        FuaModule.getInstance().changeLanguageMode(languageMode);
        MalfunctionToDoBookModule.getInstance().changeLanguageMode(languageMode);
    }
    private static FulModule sFulModule;

}
