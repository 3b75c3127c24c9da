/*
 * Result holder for the access-settings request: a result type code, a message and an access
 * control list string, exposed through getters only; nothing in this class assigns the fields.
 */
package com.welbelia.access.other.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class AccessSettingsInfoBean implements BaseBuzObjDataManager.ResultType{

    private int ResultType;
    private String ResultMessage;

    public String getAccessControlList() {
        return AccessControlList;
    }

    private String AccessControlList;

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType(){
        return ResultType;
    }

}
