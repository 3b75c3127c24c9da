/*
 * Carries one integer result type, read through getType, as a BaseBuzObjDataManager.ResultType.
 */
package com.welbelia.fun.handoverv2.defectState.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType {
    private int type;

    public int getType() {
        return type;
    }
}
