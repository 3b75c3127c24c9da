/*
 * Holds the message and numeric result code returned after changing an open-door record; the
 * creator presenter treats type 1 as success.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

/**
 * 操作 开门信息状态 的结果
 */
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
