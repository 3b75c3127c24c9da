/*
 * Holds the response to a matter submission: the matter, class and image IDs, a result type and
 * message, and an unread message count, read through getters.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

public class PrehandoverSubmitResultBean {
    /**
     * MalfunctionId and ResultType have package access and no setter; outside this class only code
     * in the same package can assign them.
     */
    String MalfunctionId;
    private String MalfunctionClassId;//类型ID
    private String MalfunctionImageId;// 预交接前图片ID
    int ResultType;// 结果类型ID
    private String ResultMessage;// 结果类型消息
    private int UnReadMsgCount;// 未读消息数

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getMalfunctionId() {
        return MalfunctionId;
    }

    public String getMalfunctionImageId() {
        return MalfunctionImageId;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public int getResultType() {
        return ResultType;
    }

    public int getUnReadMsgCount() {
        return UnReadMsgCount;
    }

    public void setMalfunctionImageId(String malfunctionImageId) {
        MalfunctionImageId = malfunctionImageId;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        UnReadMsgCount = unReadMsgCount;
    }
}
