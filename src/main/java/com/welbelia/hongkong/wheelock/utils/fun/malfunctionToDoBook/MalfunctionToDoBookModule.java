/*
 * Keeps the malfunction to-do book feature's shared settings in one lazily created instance. init
 * stores the context, background server option, estate and owner-side flag, and the data model
 * reads the context and server option back through getInstance, so init has to run before those
 * getters return anything but null. The language comes from BaseAppConfiguration, and a language
 * change clears the data manager's caches.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class MalfunctionToDoBookModule {
    /**
     * Creates the instance on the first call inside a lock on the class object and returns that
     * same instance on every later call.
     */
    public static MalfunctionToDoBookModule getInstance() {
        if (sMalfunctionToDoBookModule == null) {
            synchronized (MalfunctionToDoBookModule.class) {
                if (sMalfunctionToDoBookModule == null) {
                    sMalfunctionToDoBookModule = new MalfunctionToDoBookModule();
                }
            }
        }
        return sMalfunctionToDoBookModule;
    }

    private static MalfunctionToDoBookModule sMalfunctionToDoBookModule;

    private Context mContext;
    private ServerOption mBgServerOption;
    private EstateInterface mEstate;
    private boolean mIsOwnerSide;

    /**
     * Until this runs the fields are null and the flag is false; calling it again replaces all
     * four values.
     */
    public void init(Context context, ServerOption bgServerOption, EstateInterface estate, boolean isOwnerSide) {
        mContext = context;
        mBgServerOption = bgServerOption;
        mEstate = estate;
        mIsOwnerSide = isOwnerSide;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    /**
     * @return 从 MMKV 中读取的商家房源
     */
    public EstateInterface getEstate() {
        return MMKVHelper.getAppMerchantEstate();
    }

    public boolean isOwnerSide(){
        return mIsOwnerSide;
    }



    /**
     * Calls MalfunctionToDoBookDataManager.destroyAllCache(), so cached data is dropped whenever
     * the language changes.
     */
    public void changeLanguageMode(Locale lan){
        MalfunctionToDoBookDataManager.destroyAllCache();
    }



    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

}
