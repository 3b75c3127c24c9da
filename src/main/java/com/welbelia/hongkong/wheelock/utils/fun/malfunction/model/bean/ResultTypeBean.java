/*
 * Holds an int result type behind BaseBuzObjDataManager.ResultType; getType returns it, 0 when the
 * no-argument constructor is used.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType {

    private int type;

    public ResultTypeBean() {
    }

    public ResultTypeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
