/*
 * Holds a server reply's message and numeric type, both read-only; LocationImageCreatorPresenter
 * treats type 1 as success and every other value as failure.
 */
package com.welbelia.basic.fun.locationImage.model.bean;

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
