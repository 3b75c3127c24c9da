/*
 * Read-only serializable entry of a repair's work log, as held in MalFunctionDetailData's
 * WorkingList. It holds an index string, the work text, start and end times as strings, and a
 * closing flag, and has getters only.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import java.io.Serializable;

public class WorkRecordData implements Serializable{
    private String WorkingNo;//工作内容记录索引
    private String WorkRemark;//工作内容
    private String WorkStartTime;//开始时间
    private String WorkEndTime;//结束时间
    private boolean IsOver;//是否是最后一条数据

    public String getWorkingNo() {
        return WorkingNo;
    }

    public String getWorkRemark() {
        return WorkRemark;
    }

    public String getWorkStartTime() {
        return WorkStartTime;
    }

    public String getWorkEndTime() {
        return WorkEndTime;
    }

    public boolean isOver() {
        return IsOver;
    }
}
