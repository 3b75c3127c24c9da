/*
 * Holds the integer type code of a server reply; the work issue editor treats 1 as success.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

/**
 * 通用的服务器返回值
 */
public class ResultTypeBean implements BaseBuzObjDataManager.ResultType{

    private int type;

    public int getType() {
        return type;
    }


}
