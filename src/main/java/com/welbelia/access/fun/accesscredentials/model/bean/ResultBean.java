/*
 * Result record with a type code, access name, introduction and message, exposed as the data
 * manager's ResultType. It has only getters, so nothing here changes its fields once set.
 */
package com.welbelia.access.fun.accesscredentials.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {

    private int ResultType;
    private String AccessName;
    private String Introduction;
    private String ResultMessage;

    public String getAccessName() {
        return AccessName;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

}
