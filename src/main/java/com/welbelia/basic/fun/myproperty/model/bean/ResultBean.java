/*
 * Carries the server's reply to an upload as a message and a numeric type; the creator presenter
 * treats type 1 as success.
 */
package com.welbelia.basic.fun.myproperty.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {

    public String getResultMessage() {
        return ResultMessage;
    }

    private String ResultMessage;

    public int getResultType() {
        return ResultType;
    }

    private int ResultType;

}
