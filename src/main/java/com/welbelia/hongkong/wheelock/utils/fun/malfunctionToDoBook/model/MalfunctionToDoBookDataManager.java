package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model;

import android.util.SparseArray;

public class MalfunctionToDoBookDataManager {

    /**
     * Shared models for the whole process: the list model and the one the location check uses.
     * The per-state models are kept separately in the sparse array.
     */
    public static MalfunctionToDoBookDataModel sMalfunctionToDoBookDataModel = new MalfunctionToDoBookDataModel();
    public static MalfunctionToDoBookDataModel sMalfunctionToDoBookDataModel3 = new MalfunctionToDoBookDataModel();
    // 状态Id放在key中，数据模型
    private static SparseArray<MalfunctionToDoBookDataModel> sDataModelSparseArray = new SparseArray<>();

    // 切换语言时清除缓存
    public static void destroyAllCache() {
        sMalfunctionToDoBookDataModel.destroyAllCache();
        sMalfunctionToDoBookDataModel3.destroyAllCache();
        for (int i = 0; i < sDataModelSparseArray.size(); i++) {
            sDataModelSparseArray.valueAt(i).destroyAllCache();
        }
    }

    /**
     * Keeps one model per state id, created on first request and returned as the same instance
     * afterwards.
     */
    public static MalfunctionToDoBookDataModel getMalfunctionToDoBookDataModel8Id(final int stateId) {
        MalfunctionToDoBookDataModel dataModel = sDataModelSparseArray.get(stateId);
        if (dataModel == null) {
            dataModel = new MalfunctionToDoBookDataModel();
            sDataModelSparseArray.put(stateId, dataModel);
        }
        return dataModel;
    }
}
