/*
 * Carries one door's reply from the server: the access control id and access name it refers to, a
 * message, the operation code the door needs, and a numeric result type. Only the access name has
 * a setter.
 */
package com.welbelia.access.fun.accesslocker.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType
{
    private String AccessControlId;
    private String AccessName;
    private String ResultMessage;  //结果消息
    private String NeedOperationCode; //柜门需要的操作代码
    private int ResultType;

    public String getAccessName()
    {
        return AccessName;
    }

    public void setAccessName(String accessName)
    {
        AccessName = accessName;
    }

    public String getNeedOperationCode()
    {
        return NeedOperationCode;
    }

    public String getAccessControlId()
    {
        return AccessControlId;
    }

    public int getResultType()
    {
        return ResultType;
    }

    public String getResultMessage()
    {
        return ResultMessage;
    }
}
