/*
 * Describes the defect states of the handover v2 flow as shared constant beans, each pairing a row
 * id, a numeric state code and an Android string resource for its label. The constants are grouped
 * by role prefix, and the same state code can appear under different ids in different groups. The
 * two static getObj8StateId methods map a numeric state id to one of several caller-supplied
 * values of any type, falling back to a default. Instances also carry paging fields through
 * PageBuzObj, so a mutable copy from newAdditionInstance is used wherever those fields must be set
 * without touching a shared constant.
 */
package com.welbelia.fun.handoverv2.defectState.model.bean;

import androidx.annotation.StringRes;

import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.newworld.R;

import java.io.Serializable;

public class PreDefectStateBean implements PageBuzObj, Serializable {
    /**
     * Returned by both getStartTag and getCurrentServerTime, so the paging start tag is this
     * server time string.
     */
    private String CurrentServerTime;
    /**
     * Row id fixed at construction. It is separate from the state code, and values 3, 8, 9 and 10
     * each appear on two constants.
     */
    private final int mId;
    /**
     * State code that getIdStr exposes as the string id.
     */
    private int PreDefectStateId;
    /**
     * Android string resource id for the state label, passed in as the third constructor argument.
     */
    private int StateNameResId;
    /**
     * Paging values set and read through the PageBuzObj methods. The shared constants hold them
     * too, so any setter call on a constant is seen by every user of it.
     */
    private int mRowNumber;
    private int mPagination;

    /**
     * Arguments go in the order row id, state code, label resource. For example, (19, 6, ...)
     * gives getId 19 and getPreDefectStateId 6.
     */
    public PreDefectStateBean(int id, int preDefectStateId, @StringRes int stateNameResId) {
        mId = id;
        StateNameResId = stateNameResId;
        PreDefectStateId = preDefectStateId;
    }

    public int getId() {
        return mId;
    }

    public int getPreDefectStateId() {
        return PreDefectStateId;
    }

    @Override
    public String getIdStr() {
        return String.valueOf(PreDefectStateId);
    }

    @StringRes
    public int getStateNameResId() {
        return StateNameResId;
    }

    @Override
    public void setPagination(int pagination) {
        mPagination = pagination;
    }

    @Override
    public void setRowNumber(int rowCount) {
        mRowNumber = rowCount;
    }

    @Override
    public int getPagination() {
        return mPagination;
    }

    @Override
    public int getRowNumber() {
        return mRowNumber;
    }

    @Override
    public String getStartTag() {
        return CurrentServerTime;
    }

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }


    public static final String ID_LOCAL_ADDITION = "LOCAL_ADDITION_ID_PreDefectState";

    /**
     * Returns a new object with the same values as STATE_MonitoringGroup_2_Submitted. Calling
     * setPagination or setRowNumber on the result changes only that object.
     */
    public static PreDefectStateBean newAdditionInstance(){
        // Copies id 2, state code 2 and the label of the shared constant. Its pagination and row
        // number start at 0 and its server time at null, the Java field defaults.
        return new PreDefectStateBean(STATE_MonitoringGroup_2_Submitted.getId(),
                STATE_MonitoringGroup_2_Submitted.getPreDefectStateId(),
                STATE_MonitoringGroup_2_Submitted.getStateNameResId());
    }


    /**
     * In each constant the second argument is the state code that the lookups below switch on,
     * while the first is the row id.
     */
    public static final PreDefectStateBean STATE_MonitoringGroup_1_NotSubmitted      = new PreDefectStateBean(1, 1, R.string.prehandover_defect_State_SubmitWaiting);
    public static final PreDefectStateBean STATE_MonitoringGroup_2_Submitted         = new PreDefectStateBean(2, 2, R.string.prehandover_defect_state_SubmitOver);
    public static final PreDefectStateBean STATE_MonitoringGroup_3_HasBeenReviewed   = new PreDefectStateBean(3, 3, R.string.prehandover_defect_state_DistributeOver);

    /**
     * This group reuses state codes 1 to 3 under ids 8 to 10, and those same ids appear again in
     * the Subcontractor group.
     */
    public static final PreDefectStateBean STATE_Check_2_ProcessWaiting              = new PreDefectStateBean(8, 1, R.string.prehandover_defect_state_ProcessWaiting);
    public static final PreDefectStateBean STATE_Check_2_ToBeCheck                   = new PreDefectStateBean(9, 2, R.string.prehandover_defect_state_AcceptanceWaiting);
    public static final PreDefectStateBean STATE_Check_3_Checked                     = new PreDefectStateBean(10, 3, R.string.prehandover_defect_state_AcceptanceOver);

    public static final PreDefectStateBean STATE_Maincontractor_2_EvaluateWaiting    = new PreDefectStateBean(3, 2, R.string.prehandover_defect_state_EvaluateWaiting);
    public static final PreDefectStateBean STATE_Maincontractor_3_EvaluateOver       = new PreDefectStateBean(4, 3, R.string.prehandover_defect_state_EvaluateOver);
    public static final PreDefectStateBean STATE_Maincontractor_3_receipt            = new PreDefectStateBean(5, 4, R.string.prehandover_defect_state_receipt);
    public static final PreDefectStateBean STATE_Maincontractor_2_ToBeProcessed      = new PreDefectStateBean(6, 5, R.string.prehandover_defect_state_ProcessOver);
    /**
     * Ids 19 and 20 carry the same label and the same state code 6, under different role groups.
     */
    public static final PreDefectStateBean STATE_Maincontractor_2_WaitToBeProcess    = new PreDefectStateBean(19, 6, R.string.prehandover_defect_state_wait_to_process);//待处理
    public static final PreDefectStateBean STATE_Maincontractor_3_Acceptanced        = new PreDefectStateBean(7, 7, R.string.prehandover_defect_state_completed);//已完成

    public static final PreDefectStateBean STATE_Subcontractor_2_ToBeRepaired        = new PreDefectStateBean(8, 3, R.string.prehandover_defect_state_To_Be_Repaired);
    public static final PreDefectStateBean STATE_Subcontractor_2_receipt             = new PreDefectStateBean(9, 4, R.string.prehandover_defect_state_receipt);
    public static final PreDefectStateBean STATE_Subcontractor_3_Repaired            = new PreDefectStateBean(10, 5, R.string.prehandover_defect_state_Repaired);

    public static final PreDefectStateBean STATE_Acceptance_2_ProcessWaiting         = new PreDefectStateBean(16, 3, R.string.prehandover_defect_state_Repairing);//维修中
    public static final PreDefectStateBean STATE_Acceptance_2_ToBeCheck              = new PreDefectStateBean(17, 5, R.string.prehandover_defect_state_AcceptanceWaiting);//待接受
    public static final PreDefectStateBean STATE_Acceptance_2_WaitToBeProcess        = new PreDefectStateBean(20, 6, R.string.prehandover_defect_state_wait_to_process);//待处理
    public static final PreDefectStateBean STATE_Acceptance_3_Checked                = new PreDefectStateBean(18, 7, R.string.prehandover_defect_state_completed);  //已完成

    public static final PreDefectStateBean STATE_MonitoringGroup_2_Processing         = new PreDefectStateBean(11, 2, R.string.prehandover_defect_state_Processing);//处理中
    public static final PreDefectStateBean STATE_MonitoringGroup_3_Acceptanced        = new PreDefectStateBean(12, 3, R.string.prehandover_defect_state_CheckOver);
    public static final PreDefectStateBean STATE_MonitoringGroup_3_checked            = new PreDefectStateBean(13, 4, R.string.prehandover_defect_state_AcceptanceOver);


    /**
     * Uses 0 for both id and state code. Neither lookup method has a case for 0, so it always
     * resolves to defaultValue.
     */
    public static final PreDefectStateBean STATE_Owner_Submitted                     = new PreDefectStateBean(0, 0, R.string.prehandover_defect_state_Owner_Submitted);


    /**
     * Returns the candidate whose parameter-name digit equals stateId, matching by position. There
     * is no parameter for 4, so stateId 4, like 0, 11 or any other unlisted value, returns
     * defaultValue. For example, stateId 5 returns the fourth candidate, preDefectStateBean5. T
     * lets callers map states to beans, strings or any other value.
     */
    public static 
    <T> 
    T getObj8StateId(int stateId, T defaultValue,
                     T preDefectStateBean1,T preDefectStateBean2,T preDefectStateBean3, T preDefectStateBean5,T preDefectStateBean6,T preDefectStateBean7, T preDefectStateBean8,T preDefectStateBean9,T preDefectStateBean10) {
        switch (stateId) {
            case 1:

                return preDefectStateBean1;
            case 2:
                return preDefectStateBean2;
            case 3:
                return preDefectStateBean3;
            case 5:
                
                return preDefectStateBean5;
            case 6:
            
                return preDefectStateBean6;
            case 7:

                return preDefectStateBean7;
            case 8:
                return preDefectStateBean8;
            case 9:

                return preDefectStateBean9;
            case 10:

                return preDefectStateBean10;
            default:
                
                break;
        }
        return defaultValue;
    }

    /**
     * Parameters are not in numeric order: preDefectStateBean19 follows preDefectStateBean6, and
     * preDefectStateBean20 comes before preDefectStateBean18, so callers must pass values in the
     * declared order. For example, stateId 19 returns the seventh candidate. Ids 11 to 15, 0 and
     * any other unlisted value return defaultValue.
     */
    public static
    <T>
    T getObj8StateIdV2(int stateId, T defaultValue,
                              T preDefectStateBean1,
                              T preDefectStateBean2,
                              T preDefectStateBean3,
                              T preDefectStateBean4,
                              T preDefectStateBean5,
                              T preDefectStateBean6,
                              T preDefectStateBean19,

                              T preDefectStateBean7,
                              T preDefectStateBean8,
                              T preDefectStateBean9,
                              T preDefectStateBean10,

                              T preDefectStateBean16,
                              T preDefectStateBean17,
                              T preDefectStateBean20,
                              T preDefectStateBean18) {

        switch (stateId) {
            case 1:
                return preDefectStateBean1;
            case 2:
                return preDefectStateBean2;
            case 3:
                return preDefectStateBean3;
            case 4:
                return preDefectStateBean4;
            case 5:
                return preDefectStateBean5;
            case 6:
                return preDefectStateBean6;
            case 7:

                return preDefectStateBean7;
            case 8:
                return preDefectStateBean8;
            case 9:
                return preDefectStateBean9;
            case 10:

                return preDefectStateBean10;
            case 11:

                // Id 11 has no candidate of its own, so it leaves the switch and gets
                // defaultValue.
                break;


            case 16:
                return preDefectStateBean16;
            case 17:
                return preDefectStateBean17;
            case 19:// 待处理
                return preDefectStateBean19;
            case 20:
                return preDefectStateBean20;
            case 18:
                return preDefectStateBean18;
            default:
                break;
        }
        // Reached for every id that no case returns from.
        return defaultValue;
    }
}
