/*
 * Caches an owner's name with up to two phone numbers and two emails in a local database. As a
 * LitePal DataSupport subclass, its fields map to table columns. Plain setters fill the fields
 * before a save, and getters read them back after a query.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import org.litepal.crud.DataSupport;

public class FoaOwnerInfoCacheBean extends DataSupport {

  String mEmail1;
  String mEmail2;
  String mOwnerName;
  String mTel1;
  String mTel2;

  public String getEmail1() {
    return mEmail1;
  }

  public String getEmail2() {
    return mEmail2;
  }

  public String getOwnerName() {
    return mOwnerName;
  }

  public String getTel1() {
    return mTel1;
  }

  public String getTel2() {
    return mTel2;
  }

  public void setEmail1(String email1) {
    mEmail1 = email1;
  }

  public void setEmail2(String email2) {
    mEmail2 = email2;
  }

  public void setOwnerName(String ownerName) {
    mOwnerName = ownerName;
  }

  public void setTel1(String tel1) {
    mTel1 = tel1;
  }

  public void setTel2(String tel2) {
    mTel2 = tel2;
  }
}
