/*
 * Carries a server result as a message and a type code; FloorPlanCreatorPresenter treats any type
 * other than 1 as a failure.
 */
package com.welbelia.basic.fun.floorplan.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    private String ResultMessage;
    private int ResultType;//Succ:1

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

}
