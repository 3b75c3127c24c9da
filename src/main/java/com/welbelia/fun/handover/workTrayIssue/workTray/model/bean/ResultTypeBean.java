/*
 * Exposes an integer result code through BaseBuzObjDataManager.ResultType; this class itself never
 * assigns type.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType {
    private int type;

    public int getType() {
        return type;
    }
}
