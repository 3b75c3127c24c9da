/*
 * Process-wide static holders for the malfunction feature: a SparseArray of data models, one
 * default data model, a shared list query condition and a lazily built upload argument. Callers
 * reset the upload argument with clearUploadArg and the query condition with
 * destroyGetSalesmanMemberArgCache.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model;

import android.util.SparseArray;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionListQueryCondition;

public class MalfunctionDataManager {
    public static SparseArray<MalfunctionDataModel> sMalfunctionDataModelSparseArray = new SparseArray<>();
    public static MalfunctionDataModel sMalfunctionDataModel = new MalfunctionDataModel();
    public static MalfunctionListQueryCondition sGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();

    private static MalfunctionServerInterface.UploadMalfunctionArg sRequestArg;
    /**
     * Builds the upload argument on first call and returns that same instance on every later call
     * until clearUploadArg runs.
     */
    public static MalfunctionServerInterface.UploadMalfunctionArg getUploadBuzObjArg(MalfunctionClerk userInfoManageSubject
    ) {
        if (sRequestArg == null) sRequestArg = new MalfunctionServerInterface.UploadMalfunctionArg();
        return sRequestArg;
    }


    /**
     * After this, the next getUploadBuzObjArg call creates a fresh argument.
     */
    public static void clearUploadArg() {
        sRequestArg = null;
    }

    /**
     * Replaces the shared query condition with a new instance, dropping any values set on the old
     * one.
     */
    public static void destroyGetSalesmanMemberArgCache() {
        sGetMalfunctionMultiListArg = MalfunctionListQueryCondition.newInstance();
    }
}
