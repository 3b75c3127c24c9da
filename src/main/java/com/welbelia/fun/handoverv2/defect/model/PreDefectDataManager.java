/*
 * Keeps static, process-wide data models for defects: one shared defect model, one remark model,
 * and one defect model per state id created on demand.
 */
package com.welbelia.fun.handoverv2.defect.model;

import android.util.SparseArray;

import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;

/**
 * Description: 数据缓存类
 */
public class PreDefectDataManager {

    public static PreDefectDataModel sPreDefectDataModel = new PreDefectDataModel();
    public static RemarkDataModel sRemarkDataModel = new RemarkDataModel();
    // 状态放在key中，stateId, 数据模型
    private static SparseArray<PreDefectDataModel> sPreDefectDataModelSparseArray = new SparseArray<>();

    // 切换语言时清除sPreDefectDataModel的缓存
    public static void destroyAllCache() {
        // Only the shared model is cleared; models held per state id in the sparse array stay as
        // they are.
        sPreDefectDataModel.destroyAllCache();
    }

    /**
     * The same state id always yields the same instance: the first lookup misses, creates a model
     * and stores it, and later lookups return it.
     */
    public static PreDefectDataModel getPreDefectDataModel8State(final PreDefectStateBean preDefectStateBean) {
        PreDefectDataModel preDefectDataModel = sPreDefectDataModelSparseArray.get(preDefectStateBean.getPreDefectStateId());
        if (preDefectDataModel == null) {
            // 新建
            preDefectDataModel = new PreDefectDataModel();
            sPreDefectDataModelSparseArray.put(preDefectStateBean.getPreDefectStateId(), preDefectDataModel);
        }
        return preDefectDataModel;
    }
}
