/*
 * Result of a submit: a type code, a message and a malfunction id. The type and the message can be
 * set, while the id can only be read.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

public class FulSubmitResultType {
    int ResultType;
    private String ResultMessage;
    String MalfunctionId;

    public String getMalfunctionId() {
        return MalfunctionId;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public void setResultType(int resultType) {
        ResultType = resultType;
    }
}
