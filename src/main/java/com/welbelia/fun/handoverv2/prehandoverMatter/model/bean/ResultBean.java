/*
 * Carries a server result type and message under BaseBuzObjDataManager.ResultType; this class
 * gives them getters but no setters.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    //    "ResultMessage": 服务器响应返回的值;,
    //    "ResultType": 服务器响应返回的值
    private String ResultMessage;
    private int ResultType;


    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }
}
