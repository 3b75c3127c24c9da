/*
 * Gives the defect state pages a reply's result type and message as a
 * BaseBuzObjDataManager.ResultType; the class never sets them itself.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType{
    private String ResultMessage;
    private int ResultType;

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }
}
