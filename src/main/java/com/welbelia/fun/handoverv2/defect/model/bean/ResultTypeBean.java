/*
 * Holds the result code and message a server response carries, read through the
 * BaseBuzObjDataManager.ResultType interface.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

/**
 * 数据基类
 */

public class ResultTypeBean implements BaseBuzObjDataManager.ResultType {
    /**
     * 操作结果，成功为1，
     * 当需要验证用户身份时，ResultType为2
     * 需要跳转刷卡时，ResultType为3
     * 需要跳转到管理系统时ResultType=4
     * 三个月系统需要重新登录传4
     * 需要账号重新登录传5`
     * 操作失败(如：用户不能登录/当前工单不归属于加动)等不同失败类型顺序定义，大于0为失败
     * 网络无法连接等问题异常传-1
     * 生成随机数、登录验证码、发送短信验证的返回4
     * 验证短信，邮箱，从Token获取用户信息接口，返回3清空原缓存，跳转到验证界面，并提示 DialogUtils.showShortTip(context, "请前往完成验证" + "(" + TokenManager.get().getUserId() + ")");
     */
    private int ResultType;
    /**
     * 服务器返回描述:
     * 如果操作失败显示的结果，在客户端可以直接弹出框显示。
     */
    private String ResultMessage;

    public int getResultType() {
        return ResultType;
    }

    /**
     * Only the code can change after creation; the message has no setter.
     */
    public void setResultType(int resultType) {
        this.ResultType = resultType;
    }

    public String getResultMessage() {
        return ResultMessage;
    }
}
