/*
 * Process-wide singleton that holds the context, background server option and language for the
 * defect repair feature; each getter returns null until init is called. Changing the language also
 * clears every cache held by DefectDataManager.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect;

import android.content.Context;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class RepairModule
{

    private Context mContext;
    private ServerOption mBgServerOption;
    private Locale mLanguageMode;

    public void init(Context context, ServerOption bgServerOption, Locale languageMode)
    {
        mContext = context;
        mBgServerOption = bgServerOption;
        mLanguageMode = languageMode;
    }

    /**
     * Lazily creates the single instance, locking on the class so that concurrent first calls
     * build only one.
     */
    public static RepairModule getInstance()
    {
        if (sRepairModule == null)
        {
            synchronized (RepairModule.class)
            {
                if (sRepairModule == null)
                {
                    sRepairModule = new RepairModule();
                }
            }
        }

        return sRepairModule;
    }

    public ServerOption getBgServerOption()
    {
        return mBgServerOption;
    }

    public Context getContext()
    {
        return mContext;
    }

    public Locale getLanguageMode()
    {
        return mLanguageMode;
    }

    /**
     * Replaces the language set in init and then drops all defect caches through
     * DefectDataManager.destroyAllCache.
     */
    public void changeLanguageMode(Locale lanaugeMode)
    {
        this.mLanguageMode = lanaugeMode;
        DefectDataManager.destroyAllCache();
    }

    private static RepairModule sRepairModule;

}
