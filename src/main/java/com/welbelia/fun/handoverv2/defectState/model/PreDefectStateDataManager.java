/*
 * Keeps one shared, process-wide PreDefectStateDataModel instance in a static field.
 */
package com.welbelia.fun.handoverv2.defectState.model;

public class PreDefectStateDataManager {
    public static PreDefectStateDataModel sPreDefectStateDataModel = new PreDefectStateDataModel();

}
