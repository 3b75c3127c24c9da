/*
 * Holds one repair request record for a unit: its id and number, workflow status, timestamps for
 * each stage, owner and location details, signature data, PDF entries, the two booking records and
 * grouped matter items. Timestamps are kept as strings, and each date getter parses a new Joda
 * DateTime from its string on every call, so no parsed value is cached. The paging interface is
 * met by getIdStr, which returns MalfunctionId, by getStartTag, which returns CurrentServerTime,
 * and by row-number and pagination fields that callers set. getBuilding, getFloor and getUnit
 * serve the location interface. Most fields have no setter here, so the shown constructors and
 * setters leave them at their defaults.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DefectBean implements PageBuzObj, LocationObjInter {

    /**
     * Holds the same text as FoaRecord.ID_LOCAL_ADDITION, so this string alone does not tell the
     * two types apart.
     */
    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_Repair";

    /**
     * FromType:
     * Integer	NULL	1.	Normal
     * 2.	学生人手PDF留言生成
     */
    public static final int FROM_TYPE_Normal = 1;
    /**
     * These are the codes FromType holds; getFromType returns the raw int without checking it
     * against them.
     */
    public static final int FROM_TYPE_Pdf = 2;

    /**
     * Status:
     * 0.	To be Submit    待提交	Orange
     * 1.	Submitted Over	已提交	Green
     * 2.	To be submit Keyed   学生微信提交(待提交)	Orange
     * 3.	To be evaluate( HO)     待评估	Orange
     * 4.	Processing       进行中	Green
     * 5.	To be Acceptance  待验收	Orange
     * 6.	To be Check   待审核	Orange
     * 7.	Closing	Orange
     * 8.	Owner Checked Passed 最后刷新状态，业主审核记录	Yellow
     */
    private int Status;

    /**
     * Codes for Status. getStatus returns the raw int, so a value outside 0 to 8 passes through
     * unchanged.
     */
    public static final int DEFECT_STATE_toBeSubmit = 0;
    public static final int DEFECT_STATE_SubmitOver = 1;
    public static final int DEFECT_STATE_toBeSubmitKey = 2;//学生微信提交
    public static final int DEFECT_STATE_toBeEvaluate = 3;
    public static final int DEFECT_STATE_Processing = 4;
    public static final int DEFECT_STATE_toBeAcceptance = 5;
    public static final int DEFECT_STATE_toBeCheck = 6;
    /**
     * Code 7 is the state the field note lists as Closing.
     */
    public static final int DEFECT_STATE_Completion = 7;
    public static final int DEFECT_STATE_OwnerCheckedPassed = 8;

    /**
     * 0.	To be Submit    待提交	Orange
     * 2.	To be submit Keyed   学生微信提交(待提交)	Orange
     * DaysRemaining 表示报修申请剩余几天需要提交
     */
    private int DaysRemaining;

    private String TypeName;
    private String Type;
    private String MalfunctionId;
    private String MalfunctionNo;

    /**
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String CurrentServerTime;

    /**
     * 报修时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String AddTime;
    /**
     * 预估完成时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String EstimatedDoneTime;

    private String EstimatedDoneDays;//预计几天完成    申请时忽略，是HO 评估时填写。
    private int RemarkQty;//留言数量
    private String MobilePhone;//電話

    private String Remark;
    private String NameOfOwner;
    private String Building;
    private String Floor;
    private String Unit;

    private String Signature;//手签名 图片base64 编码

    /**
     * 签名时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String SignatureTime;//签名时间

    /**
     * 设计课签名确认才会有数据，后台不会退回到HO做，最后需要验收直接给完成状态。
     */
    private String AcceptanceStaff;//设计课签名人
    /**
     * 设计课签名时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String AcceptanceTime;//签名时间

    /**
     * 设计课签名验收成功才有数据（HO有可能直接完成）
     */
    private String CompletionStaff;//HO跟进人 实际完成日期

    /**
     * 实际完成时间	   Status =1 返回实际完成时间，其它状态忽略
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String ActualCompletionTime;

    /**
     * 签名确认  需要电邮。（业主名字邮箱对比确认）
     */
    private String Email;

    /**
     * 业主审核员工
     */
    private String AuditStaff;

    /**
     * 业主已审核完成（满意度评分）
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String AuditTime;

    private String  OwnerAuditTime;

    /**
     * 满意度调查       Status =8才可填写
     */
    private boolean IsFeedback;
    /**
     * 满意度调查结果url
     */
    private String FeedbackUrl;
    private String FeedbackTime;

    private String AssessmentStaff;//HO跟进人  预估完成日期
    /**
     * HO预估时间
     * yyyy-MM-dd HH:mm:ss.fffzzz
     */
    private String AssessmentTime;//HO预估时间

    /**
     * 复修申请标记      业主验收后，3天内可复修申请
     */
    private boolean IsAgain;
    /**
     * 复修申请返回的原报修申请id
     */
    private String UnitMalfunctionNo;

    private FoaHSRecord MalfunctionHSRecord;//预约详情。
    private FoaRecord MalfunctionBook;//工程预约信息。

    /**
     * [
     * {
     * "PDFUrl": ""
     * },
     * {
     * "PDFUrl": ""
     * }
     * ]
     */
    private ArrayList<DefectPdfBean> MalfunctionPDF;
    private String PDFUrl;//学生微信提交(待提交), 用于预览PDF。


    private String MalfunctionClassIdList;
    /**
     * MalfunctionClassNameList = item_var1*费用+item_var2*费用+...
     * MalfunctionClassNameList = 门*100+窗*200+...
     */
    private String MalfunctionClassNameList;

    /**
     * 0.	否
     * 1.	是
     */
    private boolean LongItem;
    /**
     * 0.	未完成
     * 1.	完成
     * LongItem = 1 才填
     */
    private boolean LongItemDone;
    /**
     * LongItemIdList=1000, 1001,26
     */
    private String LongItemIdList;

    private String LongItemRemark;

    /**
     * LongItemNameList=窗门,防盗链,水龙头
     */
    private String LongItemNameList;

    /**
     * 2.	学生微信提交
     * 3.	学生人手PDF留言生成
     */
    private int FromStatus;

    private boolean IsFromStaff;

    private int SubmitKey;

    /**
     * Grouped matter items. getMatterSum counts the entries inside them, and getFulMatterList and
     * getMalfunctionClass both return this same list reference.
     */
    private ArrayList<FulMatter> MalfunctionClass;

    /**
     * Uses the record's server time as the paging start tag; it is null on a bean built by the
     * no-argument constructor.
     */
    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    /**
     * Sets only the identity, status, timing and matter-list fields; every other field keeps its
     * Java default (null, 0 or false). The list is stored as passed, so later changes to the
     * caller's list show through this bean.
     */
    public DefectBean(String MalfunctionId, String MalfunctionNo, int Status, String CurrentServerTime, String AddTime, int DaysRemaining
            , String EstimatedDoneTime, String EstimatedDoneDays, ArrayList<FulMatter> MalfunctionClass) {
        this.MalfunctionId = MalfunctionId;
        this.MalfunctionNo = MalfunctionNo;
        this.Status = Status;

        this.CurrentServerTime = CurrentServerTime;
        this.AddTime = AddTime;
        this.DaysRemaining = DaysRemaining;
        this.EstimatedDoneTime = EstimatedDoneTime;
        this.EstimatedDoneDays = EstimatedDoneDays;
        this.MalfunctionClass = MalfunctionClass;
    }

    /**
     * Leaves every field at its Java default.
     */
    public DefectBean() {
    }

    /********************************************************************************
     由客户端生成数据(Add)
     ********************************************************************************/
    public static DefectBean newAdditionInstance(){
        // Builds ten matter groups, one for each index from 0 to 9, through
        // FulMatter.newTestInstance.
        ArrayList<FulMatter> matterList = new ArrayList<FulMatter>();
        for(int i=0;i<10;i++){
            FulMatter fulMatter = FulMatter.newTestInstance(i);
            matterList.add(fulMatter);
        }

        // One current-time string is passed to every time-valued constructor argument, so the
        // server, add and estimated-done times of the result are equal.
        String DateTime = new DateTime().toString();
        // The result has id "1", number "0120(D4)", status 6 (toBeCheck) and three remaining days.
        DefectBean defectBean = new DefectBean(
                "1", "0120(D4)", DEFECT_STATE_toBeCheck
                , DateTime,  DateTime
                , 3, DateTime, DateTime, matterList);
        return defectBean;
    }


    /**
     * The paging identity is MalfunctionId, which setMalfunctionId can change after construction.
     */
    @Override
    public String getIdStr() {
        return MalfunctionId;
    }

    /**
     * Row number and pagination are plain per-instance values that the caller assigns; both start
     * at 0.
     */
    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public void setRowNumber(int rownumber) {
        mRowNumber = rownumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    /**
     * Backing fields for the paging interface; they are not part of the record data.
     */
    private int mRowNumber, mPagination;

    public FoaRecord getMalfunctionBook() {
        return MalfunctionBook;
    }

    public FoaHSRecord getMalfunctionHSRecord() {
        return MalfunctionHSRecord;
    }

    public void setMalfunctionHSRecord(FoaHSRecord MalfunctionHSRecord) {
        this.MalfunctionHSRecord = MalfunctionHSRecord;
    }

    public String getMalfunctionId() {
        return MalfunctionId;
    }

    public void setMalfunctionId(String MalfunctionId) {
        this.MalfunctionId = MalfunctionId;
    }

    public String getMalfunctionNo() {
        return MalfunctionNo;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * A new DateTime is parsed from the AddTime string on each call.
     */
    public DateTime getAddTime() {
        return new DateTime(AddTime);
    }

    @Override
    public String getBuilding() {
        return Building;
    }

    public DateTime getLastUpdateTime() {
        return new DateTime(AddTime);
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getEstimatedDoneDays() {
        return EstimatedDoneDays;
    }

    public DateTime getEstimatedDoneTime() {
        return new DateTime(EstimatedDoneTime);
    }

    @Override
    public String getFloor() {
        return Floor;
    }

    public int getRemarkQty() {
        return RemarkQty;
    }

    public String getNameOfOwner() {
        return NameOfOwner;
    }

    @Override
    public String getUnit() {
        return Unit;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Returns the same value as getDaysRemaining, since both read DaysRemaining.
     */
    public int getRemainingSubmitDays() {
        return DaysRemaining;
    }

    /**
     * Counts every matter entry across all groups instead of counting the groups themselves.
     */
    public int getMatterSum(){
        // A null group list yields 0 instead of failing.
        if(MalfunctionClass == null){
            return 0;
        }
        int sum = 0;
        for(FulMatter fulMatter : MalfunctionClass){
            // A group whose inner list is null adds nothing. For example, groups with lists of 2
            // entries, null and 5 entries give a sum of 7.
            if(fulMatter.getMatterList()!=null)
                sum += fulMatter.getMatterList().size();
        }
        return sum;
    }
    public int getDaysRemaining() {
        return DaysRemaining;
    }

    public String getAcceptanceStaff() {
        return AcceptanceStaff;
    }
    /**
     * The AcceptanceTime, ActualCompletionTime, AssessmentTime, AuditTime, SignatureTime and
     * OwnerAuditTime getters each parse their string on every call, just as getAddTime does.
     */
    public DateTime getAcceptanceTime() {
        return new DateTime(AcceptanceTime);
    }
    public DateTime getActualCompletionTime() {
        return new DateTime(ActualCompletionTime);
    }

    public String getAssessmentStaff() {
        return AssessmentStaff;
    }
    public DateTime getAssessmentTime() {
        return new DateTime(AssessmentTime);
    }

    public String getAuditStaff() {
        return AuditStaff;
    }

    public DateTime getAuditTime() {
        return new DateTime(AuditTime);
    }

    /**
     * Unlike most time fields, FeedbackTime is returned as the raw string.
     */
    public String getFeedbackTime() {
        return FeedbackTime;
    }
    public String getFeedbackUrl() {
        return FeedbackUrl;
    }
    public String getCompletionStaff() {
        return CompletionStaff;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * OwnerAuditTime is written here as a string and read back parsed by getOwnerAuditTime.
     */
    public void setOwnerAuditTime(String ownerAuditTime) {
        OwnerAuditTime = ownerAuditTime;
    }

    public String getType() {
        return Type;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * Returns the same list object as getMalfunctionClass, so edits made through either one change
     * what getMatterSum counts.
     */
    public ArrayList<FulMatter> getFulMatterList() {
        return MalfunctionClass;
    }

    public int getSubmitKey() {
        return SubmitKey;
    }

    public boolean isAgain() {
        return IsAgain;
    }
    public boolean isLongItem() {
        return LongItem;
    }
    public boolean isLongItemDone() {
        return LongItemDone;
    }

    public boolean isSignature() {
        return IsSignature;
    }

    public String getSignature() {
        return Signature;
    }

    /**
     * This String overload stores the signature image text in Signature. The boolean overload
     * further down sets the separate IsSignature flag, so the argument type decides which field
     * changes.
     */
    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    /**
     * Stored as text; getSignatureTime parses it on each read.
     */
    public void setSignatureTime(String SignatureTime) {
        this.SignatureTime = SignatureTime;
    }

    public void setSignature(boolean signature) {
        this.IsSignature = signature;
    }

    public boolean isHasFeedbackUrl() {
        return HasFeedbackUrl;
    }

    public int getFromType() {
        return FromType;
    }

    public DateTime getOwnerAuditTime() {
        return new DateTime(OwnerAuditTime);
    }
    public String getMobilePhone() {
        return MobilePhone;
    }

    public boolean isFromStaff() {
        return IsFromStaff;
    }

    public ArrayList<DefectPdfBean> getMalfunctionPDF() {
        return MalfunctionPDF;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    /**
     * Read by isSignature and written by setSignature(boolean); it is independent of whether
     * Signature holds an image.
     */
    private boolean IsSignature;
    /**
     * HasFeedbackUrl为1 才填写
     * 0.否
     * 1.是
     */
    private boolean HasFeedbackUrl;

    /**
     * FromType:
     * Integer	NULL	1.	Normal
     * 2.	学生人手PDF留言生成
     */
    private int FromType;

    public String getLongItemNameList() {
        return LongItemNameList;
    }

    /**
     * Returns the raw phase code without checking it against the listed values.
     */
    public int getMalfunctionPhase() {
        return MalfunctionPhase;
    }

    /**
     * 维修阶段	   Integer	NULL
     * 0. 手机APP
     * 1. PC前段
     * 2. PC后台
     * 3. 业主微信
     * 4. 学生微信提交
     * 5. 学生人手PDF留言生成
     */
    private int MalfunctionPhase;

    public boolean isFeedback() {
        return IsFeedback;
    }

    public String getUnitMalfunctionNo() {
        return UnitMalfunctionNo;
    }

    public DateTime getSignatureTime() {
        return new DateTime(SignatureTime);
    }

    public int getFromStatus() {
        return FromStatus;
    }

    public String getLongItemRemark() {
        return LongItemRemark;
    }

    public String getMalfunctionClassNameList() {
        return MalfunctionClassNameList;
    }

    public String getMalfunctionClassIdList() {
        return MalfunctionClassIdList;
    }

    public ArrayList<FulMatter> getMalfunctionClass() {
        return MalfunctionClass;
    }

    public String getLongItemIdList() {
        return LongItemIdList;
    }
}
