/*
 * Holds the data of one repair order as plain fields with getters and setters, and is Serializable
 * so it can be written out whole. The print formatter reads each field to build the ticket text,
 * including every work record's remark and the last record's end time, so the record list must be
 * filled before printing. No field is checked or derived here, and nulls and any price values pass
 * through unchanged.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.print;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.WorkRecordData;

import java.io.Serializable;
import java.util.List;

/**
 * 维修任务订单数据
 */
public class PrintContent implements Serializable {
    private String mMalFunctionNo;          //维修单编号
    private String mPostOwner;              //租户备用名
    private String mRoomNo;                 //房号
    private String mUserName;               //报事人
    private String mPhoneNumber;            //电话
    private String mPostClassify;           //报事分类      例如：其他报事
    private String mUserComment;            //报事内容

    private float mMaterialPrice;           //材料费用 例如: 6
    private float mLaborPrice;              //人工费用 例如: 6

    private String mServiceToTime;         //接单时间
    private String mServiceName;          //接单人
    /**
     * The list is stored and returned as the same reference, so changes the caller makes after
     * passing it in show up here; the printer treats its last element as the finishing record.
     */
    private List<WorkRecordData> mWorkRecordDataList;   // 维修记录 (结束后更新)

    private String mWorkerName;          //修理人

    /**
     * The argument order differs from the field order: the user name comes before the order
     * number, and the record list comes last, after the worker name. Most arguments are Strings,
     * so swapped positions still compile; check the order when adding a field.
     */
    public PrintContent(String userName, String malFunctionNo, String roomNo, String postOwner, String phoneNumber,
                        String postClassify, String userComment, float materialPrice, float laborPrice,
                        String serviceToTime, String serviceName, String workerName, List<WorkRecordData> workRecordDataList) {
        mUserName = userName;
        mMalFunctionNo = malFunctionNo;
        mRoomNo = roomNo;
        mPostOwner = postOwner;
        mPhoneNumber = phoneNumber;
        mPostClassify = postClassify;
        mUserComment = userComment;

        mMaterialPrice = materialPrice;
        mLaborPrice = laborPrice;

        mServiceToTime = serviceToTime;
        mServiceName = serviceName;

        mWorkerName = workerName;
        mWorkRecordDataList = workRecordDataList;
    }

    public float getLaborPrice() {
        return mLaborPrice;
    }

    public String getMalFunctionNo() {
        return mMalFunctionNo;
    }

    public float getMaterialPrice() {
        return mMaterialPrice;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getPostClassify() {
        return mPostClassify;
    }

    public String getPostOwner() {
        return mPostOwner;
    }

    public String getRoomNo() {
        return mRoomNo;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getServiceToTime() {
        return mServiceToTime;
    }

    public String getUserComment() {
        return mUserComment;
    }

    public String getUserName() {
        return mUserName;
    }

    public List<WorkRecordData> getWorkRecordDataList() {
        return mWorkRecordDataList;
    }

    public String getWorkerName() {
        return mWorkerName;
    }

    /**
     * Setters replace single fields with no checks, so an order can be updated after it is built,
     * for example when work records arrive at the end of a repair.
     */
    public void setLaborPrice(float laborPrice) {
        mLaborPrice = laborPrice;
    }

    public void setMalFunctionNo(String malFunctionNo) {
        mMalFunctionNo = malFunctionNo;
    }

    public void setMaterialPrice(float materialPrice) {
        mMaterialPrice = materialPrice;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPostClassify(String postClassify) {
        mPostClassify = postClassify;
    }

    public void setPostOwner(String postOwner) {
        mPostOwner = postOwner;
    }

    public void setRoomNo(String roomNo) {
        mRoomNo = roomNo;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public void setServiceToTime(String serviceToTime) {
        mServiceToTime = serviceToTime;
    }

    public void setUserComment(String userComment) {
        mUserComment = userComment;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setWorkRecordDataList(List<WorkRecordData> workRecordDataList) {
        mWorkRecordDataList = workRecordDataList;
    }

    public void setWorkerName(String workerName) {
        mWorkerName = workerName;
    }
}
