/*
 * Carries the outcome of an upload as a message and an integer type; TelAreaCodeCreatorPresenter
 * treats type 1 as success and any other value as failure.
 */
package com.welbelia.basic.fun.telInfo.telareacode.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;

/**
 * 功能描述: 上传操作的结果
 */
public class ResultBean implements BaseBuzObjDataManager.ResultType {

  // 处理结果提示信息
  private String ResultMessage;
  // 处理结果类型： 1-成功，其他-失败
  private int ResultType;




  // 获取处理结果提示信息
  public String getResultMessage() {
    return ResultMessage;
  }


  /**
   * 获取处理结果类型
   *
   * @return 1-成功，其他-失败
   */
  public int getResultType() {
    return ResultType;
  }

}
