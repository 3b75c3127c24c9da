package com.welbelia.basic.fun.locationSelection.building.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

/**
 * The result of a submitted edit: its type and the server's message.
 */
public class ResultTypeBean implements BaseBuzObjDataManager.ResultType {
    private String ResultMessage;
    private int ResultType;

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }
}
