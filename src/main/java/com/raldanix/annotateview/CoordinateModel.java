/*
 * Holds one grid cell, stored as a lower-left offset together with the grid's axis counts, and
 * Serializable so lists of it can travel in Intent extras. Both the coordinate string and the
 * point number are computed from the offset and the counts each time they are called.
 */
package com.raldanix.annotateview;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 坐标model
 */

public class CoordinateModel implements Serializable{
    /**
     * 竖向和横向的轴分隔数量
     */
    private int mAxisCountX, mAxisCountY;
    /**
     * 选中点左下角的点位置
     */
    private int mLBPointX, mLBPointY;

    /**
     * 需要显示的文本
     */
    private String mShowText;

    /**
     * 构造函数
     *
     * @param axisCountX x轴上单位数量
     * @param axisCountY y轴上单位数量
     */
    public CoordinateModel(int axisCountX, int axisCountY) {
        mAxisCountX = axisCountX;
        mAxisCountY = axisCountY;
    }

    /**
     * 方格坐标字符串
     *
     * @return
     */
    @NonNull
    public String getCoordinateValue() {//格式：a,b
        // The integer addition runs before string concatenation. With counts 8×8 and offset (-1,
        // 2), it gives -1+4 and 2+4, so "3,6". Odd counts round down, so 7 contributes 3.
        return mLBPointX + mAxisCountX / 2 + "," + (mLBPointY + mAxisCountY / 2);
    }

    /**
     * 左下点X坐标
     *
     * @return
     */
    public int getLBPointX() {
        return mLBPointX;
    }

    /**
     * 左下点Y坐标
     *
     * @return
     */
    public int getLBPointY() {
        return mLBPointY;
    }

    /**
     * 点位名称
     *
     * @return
     */
    public int getPointName() {
        // With counts 8×8 and offset (-1, 2): (9/2) - 1 = 3, then (8+0)×(9/2 + 2) = 8×6 = 48, so 3
        // + 48 + 1 = 52.
        return (mAxisCountX + 1) / 2 + mLBPointX + (mAxisCountY + mAxisCountY % 2) * ((mAxisCountY + 1) / 2 + mLBPointY) + 1;
    }

    /**
     * 需要显示的文本
     *
     * @return
     */
    public String getShowText() {
        return mShowText;
    }

    /**
     * 设置选中点左下角的点位置
     *
     * @param LBPointX
     */
    public void setLBPointX(int LBPointX) {
        mLBPointX = LBPointX;
    }

    /**
     * 设置选中点左下角的点位置
     *
     * @param LBPointY
     */
    public void setLBPointY(int LBPointY) {
        mLBPointY = LBPointY;
    }

    /**
     * 设置需要显示的文本
     *
     * @param showText
     */
    public void setShowText(String showText) {
        mShowText = showText;
    }

    @Override
    public String toString() {
        return "CoordinateModel [ 方格坐标PointLocation=(" + getCoordinateValue() + "), 點PointName=" + getPointName() + ", 序號 = " + mShowText + "] ";
    }
}
