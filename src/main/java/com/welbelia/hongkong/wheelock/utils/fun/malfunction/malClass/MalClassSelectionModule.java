/*
 * Process-wide holder for the context, background ServerOption and Locale used by the
 * malfunction-class screens. init must run before the getters are read, or they return null.
 * changeLanguageMode replaces only the locale, and readers such as MalClassOneDataModel pick it up
 * on their next call.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass;

import android.content.Context;

import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class MalClassSelectionModule {
    private static MalClassSelectionModule sMalClassSelectionModule;
    private Context mContext;
    private ServerOption mBgServerOption;
    private Locale mLanguageMode;

    /**
     * Lazy singleton: the second null check inside the class lock stops two threads that both saw
     * null from each creating an instance.
     */
    public static MalClassSelectionModule getInstance(){
        if (sMalClassSelectionModule==null) {
            synchronized (MalClassSelectionModule.class) {
                if (sMalClassSelectionModule==null) {
                    sMalClassSelectionModule = new MalClassSelectionModule();
                }
            }
        }
        return sMalClassSelectionModule;
    }

    public void init(Context context, ServerOption bgServerOption, Locale languageMode){
        mContext = context;
        mBgServerOption = bgServerOption;
        mLanguageMode = languageMode;
    }

    public void changeLanguageMode(Locale newLanguage){
        mLanguageMode = newLanguage;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption(){
        return mBgServerOption;
    }

    public Locale getLanguageMode(){
        return mLanguageMode;
    }


}
