/*
 * Carries one pre-completion defect record through its workflow. It holds the status code, the
 * staff and times from submission, assessment, audit, acceptance and completion, the unit
 * location, remarks, attached PDF entries and the list of defect classes with their counts. An
 * embedded FoaRecord holds the handover booking and the owner's contacts; the FoaRecord
 * constructor and the five-string constructor set only that record. Times are kept as strings and
 * the DateTime getters parse them on each call. getPrehandoverMatter finds one class in the list
 * and getMatterSum totals the defect counts across it.
 */
package com.welbelia.fun.handoverv2.defect.model.bean;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * 预完工/缺陷
 *
 */
public class PreDefectBean implements PageBuzObj, WorkTrayObj, Serializable {
    /**
     * Source codes for FromType.
     */
    public static final int FROM_TYPE_Normal = 1;
    public static final int FROM_TYPE_Pdf = 2;

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_PreDefect";

    /**
     * Codes for Status, in workflow order from 0 to 8. They are plain int constants, so nothing
     * stops Status from holding some other value.
     */
    public final static int DEFECT_STATE_0_toBeSubmit = 0;/*等待开始*/
    public final static int DEFECT_STATE_1_toBeSubmit = 1;/*等待提交*/
    public final static int DEFECT_STATE_2_SubmitOver = 2;/*提交完成(等代评估/接单)*/
    public final static int DEFECT_STATE_3_EvaluateWaiting = 3;/* 2、3、4 是同一个状态意思但是显示的内容不一样*/
    public final static int DEFECT_STATE_4_SubmitOver = 4;/*提交完成(等代评估/接单)*/
    public final static int DEFECT_STATE_5_EvaluateOver = 5;/*评估完成(等待审批)*/
    public final static int DEFECT_STATE_6_toBeCheck = 6;/*等待检查*/
    public final static int DEFECT_STATE_7_Completion = 7;/*完成*/
    public final static int DEFECT_STATE_8_TenantChecked = 8;/* 租客已检查 */
    //判断是否真的第二次提交
    private boolean IsAgain;
    //判断是否真的被退回过
    private boolean IsReturn;
    //提交工长
    private String SubmitStaff;
    //预计完成天数
    private String EstimatedDoneDays;
    //预计完成时间
    private String EstimatedDoneTime;
    //实际完成时间
    private String ActualCompletionTime;
    //剩余天数
    private int DaysRemaining;

    //验收员
    private String AcceptanceStaff;
    //验收时间
    private String AcceptanceTime;
    //完成
    private String CompletionStaff;

    private String MalfunctionId;
    private String MalfunctionNo;
    // Status = 1时，待提交
    private int Status;
    private int FromStatus;
    private String CurrentServerTime;
    private String AddTime;
    private String AssessmentStaff;
    private String AssessmentTime;
    private String AuditStaff;
    private String AuditTime;
    private int RemarkQty;
    private int MalfunctionPhase;
    private String Unit;
    private boolean HasLLT;
    private int AreaType;
    private String PDFUrl;

    private String Remark;
    private String MalfunctionClassNameList;
    private String MalfunctionClassIdList;
    private String LongItemRemark;
    private int SubmitKey;

    /**
     * 工程维修部
     */
    private String SubContractor;
    /**
     * Booking and owner-contact record; the no-argument and nine-argument constructors leave it
     * null.
     */
    private FoaRecord MalfunctionBook;
    /**
     * Defect classes of this record. getMalfunctionClass and getPrehandoverMatterList both return
     * this same list object, so a change made through either is seen by the bean.
     */
    private ArrayList<MalfunctionClassBean> MalfunctionClass;
    /**
     * 主题
     */
    private String SubjectStr;
    private String NoOfDefects;
    /**
     * 租客已检查 true为 已检查  false 为未检查
     */
    private boolean CurrentRoleHasDone;

    //缺陷类别
    private String Type;

    /**
     * 长毛绒是否显示 false 不显示 true 显示
     */
    private boolean LongItem;
    /**
     * 已签收-工长-已经做过长毛绒签收
     */
    private boolean LongItemDone;
    /**
     * 长毛绒清单ID 格式 unitClassId,
     */
    private String LongItemIdList;
    /**
     * 长毛绒清单名称
     */
    private String LongItemNameList;
    /**
     * 缺陷类别名称
     */
    private String TypeName;

    /**
     * Paging position, set from outside through the PageBuzObj setters; it is not part of the
     * defect data.
     */
    private int mRowNumber;
    private int mPagination;

    private int FromType;
    private ArrayList<PreDefectPdfBean> MalfunctionPDF;
    private String LocationStr;
    private String Building;
    private String Floor;
    private String UnitMalfunctionNo;
    private String WorkTrayMalfunctionClassId;
    private String WorkTrayMalfunctionClassName;


    /**
     * The work-tray id and name come from their own two fields and do not depend on the
     * MalfunctionClass list.
     */
    @Override
    public String getWorkTrayId() {
        return WorkTrayMalfunctionClassId;
    }

    @Override
    public String getWorkTrayName() {
        return WorkTrayMalfunctionClassName;
    }

    /**
     * 单位编号
     */
    public String getUnitMalfunctionNo() {
        return UnitMalfunctionNo;
    }

    /**
     * 获取楼宇
     */
    public String getBuilding() {
        return Building;
    }

    /**
     * 获取层数
     */
    public String getFloor() {
        return Floor;
    }

    public String getLocationStr() {
        return LocationStr;
    }

    /**
     * 1.新增 2.扫码
     */
    public int getFromType() {
        return FromType;
    }

    public ArrayList<PreDefectPdfBean> getMalfunctionPDF() {
        return MalfunctionPDF;
    }

    public int getAreaType() {
        return AreaType;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rowNumber) {
        mRowNumber = rowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    public int getRemarkQty() {
        return RemarkQty;
    }

    public PreDefectBean() {
    }

    /**
     * Holds the given booking record by reference; every defect field keeps its default.
     */
    public PreDefectBean(FoaRecord foaRecord) {
        this.MalfunctionBook = foaRecord;
    }

    /**
     * Builds a new FoaRecord that holds only the owner name and contacts.
     */
    public PreDefectBean(String nameOfOwner, String contactTel1, String contactTel2, String contactEmail1, String contactEmail2) {
        this.MalfunctionBook = new FoaRecord(nameOfOwner, contactTel1, contactTel2, contactEmail1, contactEmail2);
    }

    //region 测试新增
    public static PreDefectBean newAdditionInstance() {
        ArrayList<MalfunctionClassBean> malfunctionClass = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MalfunctionClassBean malfunctionClassBean = MalfunctionClassBean.newTestInstance(i);
            malfunctionClass.add(malfunctionClassBean);
        }
        String curTimeStr = new DateTime().toString();
        return new PreDefectBean("1", "0120(D4)", 6,curTimeStr,curTimeStr,3,curTimeStr, curTimeStr,malfunctionClass);
    }

    /**
     * Sets only the nine given fields; MalfunctionBook stays null, and the flags, staff names and
     * other times keep their defaults.
     */
    public PreDefectBean(
            String malfunctionId,
            String malfunctionNo,
            int status,
            String currentServerTime,
            String addTime,
            int daysRemaining,
            String estimatedDoneTime,
            String remark,
            ArrayList<MalfunctionClassBean> malfunctionClass
    ) {
        this.MalfunctionId = malfunctionId;
        this.MalfunctionNo = malfunctionNo;
        this.Status = status;
        this.CurrentServerTime = currentServerTime;
        this.AddTime = addTime;
        this.DaysRemaining = daysRemaining;
        this.EstimatedDoneTime = estimatedDoneTime;
        this.Remark = remark;
        this.MalfunctionClass = malfunctionClass;
    }


    /**
     * The paging start tag is the raw server time string, and getIdStr below returns
     * MalfunctionId.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    @Override
    public String getIdStr() {
        return MalfunctionId;
    }
    //endregion

    /**
     * 判断是否真的第二次提交
     */
    public boolean isAgain() {
        return IsAgain;
    }

    /**
     * 判断是否真的被退回过
     */
    public boolean isReturn() {
        return IsReturn;
    }

    /**
     * 租客已检查 true为 已检查  false 为未检查
     */
    public boolean isCurrentRoleHasDone() {
        return CurrentRoleHasDone;
    }

    //region set/get方法
    public String getSubjectStr() {
        return SubjectStr;
    }

    public ArrayList<MalfunctionClassBean> getMalfunctionClass() {
        return MalfunctionClass;
    }

    public String getMalfunctionId() {
        return MalfunctionId;
    }

    public void setMalfunctionId(String malfunctionId) {
        MalfunctionId = malfunctionId;
    }

    public String getMalfunctionNo() {
        return MalfunctionNo;
    }

    /**
     * Each call parses the stored string into a new DateTime. Under Joda's rules a null string
     * gives the current instant and unparsable text throws IllegalArgumentException.
     */
    public DateTime getEstimatedDoneTime() {
        return new DateTime(EstimatedDoneTime);
    }

    public int getDaysRemaining() {
        return DaysRemaining;
    }

    public int getStatus() {
        return Status;
    }

    public int getFromStatus() {
        return FromStatus;
    }


    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }


    public int getMalfunctionPhase() {
        return MalfunctionPhase;
    }

    public String getUnit() {
        return Unit;
    }

    public boolean isHasLLT() {
        return HasLLT;
    }

    //当全部通过后会留下此时间，如果检查没有通过，最后一次检查时间作为最新更新时间
    public DateTime getLastUpdateTime() {
        return new DateTime(AddTime);
    }

    public boolean isLongItem() {
        return LongItem;
    }

    public String getLongItemIdList() {
        return LongItemIdList;
    }

    public String getMalfunctionClassNameList() {
        return MalfunctionClassNameList;
    }

    public String getMalfunctionClassIdList() {
        return MalfunctionClassIdList;
    }

    public boolean isLongItemDone() {
        return LongItemDone;
    }

    public String getLongItemNameList() {
        return LongItemNameList;
    }

    public String getLongItemRemark() {
        return LongItemRemark;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    public int getSubmitKey() {
        return SubmitKey;
    }

    //endregion


    @Nullable
    public MalfunctionClassBean getPrehandoverMatter(String malfunctionClassId) {
        // Scans the whole list without stopping at a match, so when two classes share an id the
        // last one wins, and with no match the result is null. The list must not be null, because
        // the for-each loop throws NullPointerException on a null list.
        MalfunctionClassBean prehandoverMatter = null;
        for (MalfunctionClassBean tempMatter : getMalfunctionClass()) {
            if (tempMatter.getMalfunctionClassId().equals(malfunctionClassId)) {
                prehandoverMatter = tempMatter;
            }
        }
        return prehandoverMatter;
    }

    /**
     * Sums getNoOfDefects over the class list and returns 0 when the list is null or empty;
     * classes with counts 2, 0 and 5 give 7. This total is computed here and is separate from the
     * NoOfDefects string field.
     */
    public int getMatterSum() {
        int sum = 0;
        if (MalfunctionClass == null) {
            return sum;
        }
        for (MalfunctionClassBean prehandoverMatter : MalfunctionClass) {
            sum += prehandoverMatter.getNoOfDefects();
        }
        return sum;
    }

    public ArrayList<MalfunctionClassBean> getPrehandoverMatterList() {
        return MalfunctionClass;
    }

    /**
     * Returns DaysRemaining, the same value as getDaysRemaining.
     */
    public int getRemainingSubmitDays() {
        return DaysRemaining;
    }

    public FoaRecord getMalfunctionBook() {
        return MalfunctionBook;
    }

    public String getNoOfDefects() {
        return NoOfDefects;
    }
    @Override
    public String getSubContractor() {
        return SubContractor;
    }
    /**
     * 提交工长
     */
    public String getSubmitStaff() {
        return SubmitStaff;
    }

    /**
     * 审核员
     */
    public String getAuditStaff() {
        return AuditStaff;
    }

    /**
     * 审核时间
     */
    public DateTime getAuditTime() {
        // Parsed from the stored string on each call, like the other DateTime getters in this
        // class.
        return new DateTime(AuditTime);
    }

    /**
     * 完工员
     */
    public String getCompletionStaff() {
        return CompletionStaff;
    }

    /**
     * 评估员
     */
    public String getAssessmentStaff() {
        return AssessmentStaff;
    }

    /**
     * 评估时间
     */
    public DateTime getAssessmentTime() {
        return new DateTime(AssessmentTime);
    }

    /**
     * 预计完成天数
     */
    public String getEstimatedDoneDays() {
        return EstimatedDoneDays;
    }

    /**
     * 验收员
     */
    public String getAcceptanceStaff() {
        return AcceptanceStaff;
    }

    /**
     * 验收时间
     */
    public DateTime getAcceptanceTime() {
        return new DateTime(AcceptanceTime);
    }

    /**
     * 实际完成时间
     */
    public DateTime getActualCompletionTime() {
        return new DateTime(ActualCompletionTime);
    }

    public String getRemark() {
        return Remark;
    }
    public String getType() {
        return Type;
    }

    public String getTypeName() {
        return TypeName;
    }



}
