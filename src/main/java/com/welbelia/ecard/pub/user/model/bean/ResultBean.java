/*
 * Carries a server result: a message, a salt string and an integer result type, exposed through
 * the data manager's ResultType interface.
 */
package com.welbelia.ecard.pub.user.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {

    private String ResultMessage;
    private String Salt;
    private int ResultType;

    public ResultBean() {
    }

    /**
     * Sets only the type, so the message and salt stay null.
     */
    public ResultBean(int resultType) {
        ResultType = resultType;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    public String getSalt() {
        return Salt;
    }


}
