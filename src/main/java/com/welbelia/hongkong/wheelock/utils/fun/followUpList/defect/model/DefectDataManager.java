/*
 * Keeps the defect and remark models shared by the follow-up pages, plus one DefectDataModel per
 * repair state id, so pages for the same state reuse one cache.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import android.util.SparseArray;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;

public class DefectDataManager {

    public static DefectDataModel sDefectDataModel = new DefectDataModel();
    public static RemarkDataModel sRemarkDataModel = new RemarkDataModel();
    // 状态放在key中，stateId, 数据模型
    private static SparseArray<DefectDataModel> sDefectDataModelSparseArray = new SparseArray<>();

    // 切换语言时清除缓存
    public static void destroyAllCache() {
        sDefectDataModel.destroyAllCache();
        sRemarkDataModel.destroyAllCache();
        // Each per-state model is emptied but stays in the array, so later lookups by the same
        // state id return that emptied instance.
        for (int i = 0; i < sDefectDataModelSparseArray.size(); i++) {
            sDefectDataModelSparseArray.valueAt(i).destroyAllCache();
        }
    }

    /**
     * Looks the model up by the state's id and creates and stores one on first request, so
     * repeated calls with one id share a model.
     */
    public static DefectDataModel getRepairDataModel8State(final RepairStateBean repairStateBean) {
        DefectDataModel defectDataModel = sDefectDataModelSparseArray.get(repairStateBean.getRepairStateId());
        if (defectDataModel == null) {
            defectDataModel = new DefectDataModel();
            sDefectDataModelSparseArray.put(repairStateBean.getRepairStateId(), defectDataModel);
        }
        return defectDataModel;
    }
}
