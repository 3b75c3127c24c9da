/*
 * Mutable serializable record of one chosen repair material: its id, a count, a BigDecimal price
 * and two display names. The fields have package access, so classes in this package can bypass the
 * accessors. The count starts at 0 and the other fields at null until they are set.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MaterialSelectedListBean implements Serializable {
    String mMaterialId;
    int mMaterialCnt;
    BigDecimal mMaterialPrice;
    String mClassName;
    String mTypeName;

    public String getMaterialId() {
        return mMaterialId;
    }

    public void setMaterialId(String materialId) {
        mMaterialId = materialId;
    }

    public int getMaterialCnt() {
        return mMaterialCnt;
    }

    public void setMaterialCnt(int materialCnt) {
        mMaterialCnt = materialCnt;
    }

    public BigDecimal getMaterialPrice() {
        return mMaterialPrice;
    }

    public void setMaterialPrice(BigDecimal materialPrice) {
        mMaterialPrice = materialPrice;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }
}
