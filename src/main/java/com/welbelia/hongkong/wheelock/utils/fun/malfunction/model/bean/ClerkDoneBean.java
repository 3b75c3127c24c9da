package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;

/**
 * Reply to the clerk's "done" request; a result type of 1 means it was accepted.
 */
public class ClerkDoneBean implements Serializable {
    private int ResultType;

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }
}
