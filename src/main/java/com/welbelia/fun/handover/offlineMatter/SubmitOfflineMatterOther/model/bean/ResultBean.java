/*
 * Implements BaseBuzObjDataManager.ResultType with a result type code and message that are
 * read-only here, plus a malfunction id that can be both read and set.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    private int ResultType;
    private String ResultMessage;
    private long MalfunctionId;

    public long getMalfunctionId() {
        return MalfunctionId;
    }

    public void setMalfunctionId(long malfunctionId) {
        MalfunctionId = malfunctionId;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }
}
