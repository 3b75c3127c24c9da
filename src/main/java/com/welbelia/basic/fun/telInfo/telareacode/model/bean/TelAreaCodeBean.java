/*
 * Models one area code and its name, plus the page number, rows-per-page and server-time fields
 * that PageBuzObj requires. The area code doubles as the id and the server time as the start tag.
 */
package com.welbelia.basic.fun.telInfo.telareacode.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;

/**
 * 功能描述: 区号业务实体类
 */
public class TelAreaCodeBean implements PageBuzObj {

  // 区号对应的名称
  private String AreaCodeName;
  // 区号
  private String AreaCode;
  // 页码
  private int mPagination;
  // 每页显示的条数
  private int mRowNumber;
  // 本次查询操作时的服务器时间
  private String CurrentServerTime;

  /**
   * Leaves every field at its default: null code, name and server time, and zero for pagination
   * and row number.
   */
  public TelAreaCodeBean() {}

  // 构造函数
  public TelAreaCodeBean(String areaCode, String areaCodeName) {
    // Only the code and name are set here; pagination, row number and server time stay at their
    // defaults until set.
    AreaCode = areaCode;
    AreaCodeName = areaCodeName;
  }

  // 获取区号对应的名称
  public String getAreaCodeName() {
    return AreaCodeName;
  }

  // 获取区号
  public String getAreaCode() {
    return AreaCode;
  }

  // 获取本次查询操作时的服务器时间
  public String getCurrentServerTime() {
    return CurrentServerTime;
  }



  @Override
  public String getIdStr() {
    // The area code itself is the identifier, so two beans with the same code report the same id.
    return AreaCode;
  }


  /**
   * 获取查询的起始标记
   *
   * @return 服务器时间
   */
  @Override
  public String getStartTag() {
    return CurrentServerTime;
  }

  public static final String ID_LOCAL_ADDITION = "0";
  /**
   * Uses the no-argument constructor, so the returned bean has every field unset.
   */
  public static TelAreaCodeBean newAdditionInstance(){
    return new TelAreaCodeBean();
  }

  @Override
  public int getPagination() {
    return mPagination;
  }

  @Override
  public void setPagination(int pagination) {
    mPagination = pagination;
  }


  @Override
  public int getRowNumber() {
    return mRowNumber;
  }

  @Override
  public void setRowNumber(int rowNumber) {
    mRowNumber = rowNumber;
  }

}
