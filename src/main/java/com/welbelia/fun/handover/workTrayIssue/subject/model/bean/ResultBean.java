/*
 * Holds a server reply to an upload: an integer result type, where 1 means success as the field
 * note says, and an optional message.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {

    /**
     * ResultType : 1-->成功
     */

    private String ResultMessage;
    private int ResultType;

    public String getResultMessage() {
        return ResultMessage;
    }


    public int getResultType() {
        return ResultType;
    }
}
