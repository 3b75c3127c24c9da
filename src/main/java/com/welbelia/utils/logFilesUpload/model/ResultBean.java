/*
 * Holds a result message and an integer result type for the business-object data manager's result
 * contract, and exposes both only through getters.
 */
package com.welbelia.utils.logFilesUpload.model;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

public class ResultBean implements BaseBuzObjDataManager.ResultType {
    private String ResultMessage;
    private int ResultType;

    /**
     * 結果訊息。
     */
    public String getResultMessage() {
        return ResultMessage;
    }

    /**
     * 結果種類。
     */
    public int getResultType() {
        return ResultType;
    }
}
