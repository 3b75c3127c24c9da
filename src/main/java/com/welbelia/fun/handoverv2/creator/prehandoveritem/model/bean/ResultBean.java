/*
 * Carries a result type code and message for BaseBuzObjDataManager.ResultType, exposed read-only.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {

    private int ResultType;
    private String ResultMessage;

    public int getResultType() {
        return ResultType;
    }

    public String getResultMessage() {
        return ResultMessage;
    }
}
