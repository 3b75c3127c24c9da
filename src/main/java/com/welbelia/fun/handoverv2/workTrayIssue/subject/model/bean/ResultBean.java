/*
 * Carries an upload reply: a numeric result type, which the creator presenter treats as success
 * only when it is 1, and a message.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    private int ResultType ;
    private String ResultMessage ;

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }


}
