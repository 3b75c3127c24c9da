/*
 * Carries a server reply's message and numeric type; the creator presenter treats type 1 as
 * success and any other value as failure.
 */
package com.welbelia.access.fun.accessControl.opendooruser.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    private String ResultMessage;
    private int ResultType;

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }
}
