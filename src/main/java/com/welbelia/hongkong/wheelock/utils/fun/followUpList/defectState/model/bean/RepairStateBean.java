/*
 * Defines the fixed set of repair-record states as shared static instances. Each one pairs an id
 * that is unique per constant (0 to 16) with a phase code and a string resource for its label.
 * Going by the constants' names, the phase code is 1 for submitted, 2 for waiting, 3 for done, 0
 * for the owner-submitted and not-submitted states, and 4 for a new item. Each instance also
 * carries the row number and page used by the PageBuzObj paging contract. getObj8StateId lets
 * callers pick a value per state id without touching the constants.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

/**
 *
 * 维修报修记录状态实体类
 *
 */
public class RepairStateBean implements PageBuzObj, Serializable {

    /**
     * The key that getObj8StateId switches on; it is fixed at construction and differs for every
     * constant.
     */
    private final int mId;
    /**
     * RepairStateId is the phase code that several constants share, for example 2 for every
     * waiting state, and it is what getIdStr returns. mRowNumber and mPagination start at 0 and
     * change only through the paging setters.
     */
    private int RepairStateId, mRowNumber, mPagination;
    /**
     * Labels are not unique: ids 1, 4, 7 and 10 all use ful_defect_state_SubmitOver, and id 16
     * reuses the label of id 15, so the label alone does not identify a state.
     */
    private int StateNameResId;
    private String CurrentServerTime;

    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_RepairState";

    public RepairStateBean(int id, int repairStateId, @StringRes int stateNameResId){
        mId = id;
        StateNameResId = stateNameResId;
        RepairStateId = repairStateId;
    }

    /**
     * Returns a new object with the same values as STATE_PM_AssessmentTeam_toBeEvaluate, so
     * setRowNumber or setPagination on the result changes only that object.
     */
    public static RepairStateBean newAdditionInstance(){
        return new RepairStateBean(STATE_PM_AssessmentTeam_toBeEvaluate.getId(),
                STATE_PM_AssessmentTeam_toBeEvaluate.getRepairStateId(),
                STATE_PM_AssessmentTeam_toBeEvaluate.getStateNameResId());
    }

    /**
     * 业主提交
     */
    public static final RepairStateBean STATE_Owner_Submitted = new RepairStateBean(0, 0, R.string.ful_defect_state_Owner_Submitted);

    /**
     * 物业评估待提交
     */
    public static final RepairStateBean STATE_PM_AssessmentTeam_Not_Submitted = new RepairStateBean(13, 0, R.string.ful_repair_not_submitted);

    /**
     * 物业评估待评估
     */
    public static final RepairStateBean STATE_PM_AssessmentTeam_toBeEvaluate = new RepairStateBean(2, 2, R.string.ful_repair_ready_for_assessment);

    /**
     * 物业评估完成
     */
    public static final RepairStateBean STATE_PM_AssessmentTeam_Evaluated = new RepairStateBean(3, 3, R.string.ful_repair_assessment_completion);

    /**
     * 评估阶段已提交
     */
    public static final RepairStateBean STATE_PM_AssessmentTeam_Submitted = new RepairStateBean(1, 1, R.string.ful_defect_state_SubmitOver);

    /**
     * 承办商阶段已提交
     */
    public static final RepairStateBean STATE_Contrator_Submitted = new RepairStateBean(4, 1, R.string.ful_defect_state_SubmitOver);

    /**
     * 承办商待维修
     */
    public static final RepairStateBean STATE_Contrator_toBeProcessed = new RepairStateBean(5, 2, R.string.ful_waiting_for_rectification);

    /**
     * 承办商维修完成
     */
    public static final RepairStateBean STATE_Contrator_Processed = new RepairStateBean(6, 3, R.string.ful_defect_state_ProcessOver);

    /**
     * 验收阶段已提交
     */
    public static final RepairStateBean STATE_AcceptanceTeam_Submitted = new RepairStateBean(7, 1, R.string.ful_defect_state_SubmitOver);

    /**
     * 验收团待验收
     */
    public static final RepairStateBean STATE_AcceptanceTeam_toBeAcceptance = new RepairStateBean(8, 2, R.string.ful_Ready_for_Check);

    /**
     * 验收团验收完成
     */
    public static final RepairStateBean STATE_AcceptanceTeam_Accepted = new RepairStateBean(9, 3, R.string.ful_defect_state_AcceptanceOver);

    /**
     * 检查阶段已提交
     */
    public static final RepairStateBean STATE_CheckerTeam_Submitted = new RepairStateBean(10, 1, R.string.ful_defect_state_SubmitOver);

    /**
     * 核对员待检查
     */
    public static final RepairStateBean STATE_CheckerTeam_toBeCheck = new RepairStateBean(11, 2, R.string.ful_Ready_for_Review);

    /**
     * 核对员检查完成
     */
    public static final RepairStateBean STATE_CheckerTeam_Checked = new RepairStateBean(12, 3, R.string.ful_defect_state_CheckOver);

    /**
     * 业主已核对
     */
    public static final RepairStateBean STATE_CheckerTeam_Owner_checked = new RepairStateBean(14, 3, R.string.ful_defect_owner_checked);

    /**
     * 核对员待业主核对
     */
    public static final RepairStateBean STATE_CheckerTeam_Wait_Owner_checked = new RepairStateBean(15, 2, R.string.ful_defect_wait_owner_check);

    /**
     * 新增item数据
     */
    public static final RepairStateBean STATE_NewItem_4_DefectList = new RepairStateBean(16, 4, R.string.ful_defect_wait_owner_check);

    /**
     * Returns the phase code, not mId. For example, STATE_Contrator_toBeProcessed (mId 5, phase 2)
     * gives "2", the same string as STATE_PM_AssessmentTeam_toBeEvaluate (mId 2, phase 2).
     */
    public String getIdStr() {
        return String.valueOf(RepairStateId);
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public int getRepairStateId() {
        return RepairStateId;
    }

    public @StringRes
    int getStateNameResId() {
        return StateNameResId;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public int getId() {
        return mId;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    /**
     * The STATE_ constants are single shared instances, so calling this or setPagination on one of
     * them changes it for every holder of that constant; newAdditionInstance gives a separate
     * object for that case.
     */
    @Override
    public void setRowNumber(int rowNumber) {
        this.mRowNumber = rowNumber;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public void setPagination(int pagination) {
        this.mPagination = pagination;
    }

    /**
     * Chooses one of the candidates by mId, not by phase code. The argument order does not follow
     * the case order: the second candidate answers id 13, and the last two answer 15 and 14. For
     * example, getObj8StateId(13, d, a, b, ...) returns a, and getObj8StateId(5, ...) returns
     * obj8ToBeProcessed.
     */
    public static <T> T getObj8StateId(int stateId, T initDefaultObj,
                                       T obj8NotSubmitted, T obj8AssessmentSubmitted, T obj8ToBeEvaluate, T obj8Evaluated,
                                       T obj8ContratorSubmitted, T obj8ToBeProcessed, T obj8Processed,
                                       T obj8AcceptanceSubmitted, T obj8ToBeAcceptance, T obj8Accepted,
                                       T obj8CheckerSubmitted, T obj8ToBeCheck, T obj8Checked,
                                       T obj8WaitOwnerChecked, T obj8OwnerChecked){
        switch (stateId){
            case 1:
                return obj8AssessmentSubmitted;
            case 2:
                return obj8ToBeEvaluate;
            case 3:
                return obj8Evaluated;
            case 4:
                return obj8ContratorSubmitted;
            case 5:
                return obj8ToBeProcessed;
            case 6:
                return obj8Processed;
            case 7:
                return obj8AcceptanceSubmitted;
            case 8:
                return obj8ToBeAcceptance;
            case 9:
                return obj8Accepted;
            case 10:
                return obj8CheckerSubmitted;
            case 11:
                return obj8ToBeCheck;
            case 12:
                return obj8Checked;
            case 13:
                return obj8NotSubmitted;
            case 14:
                return obj8OwnerChecked;
            case 15:
                return obj8WaitOwnerChecked;
            // Ids 0 (owner submitted) and 16 (new item) have no case of their own, so they get
            // initDefaultObj along with any unknown id.
            default:
                return initDefaultObj;
        }
    }

}
