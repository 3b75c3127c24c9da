/*
 * Turns a defect bean's numeric status and flags into display values: role-specific state-name
 * string resources, estimated completion text, a matter count label and a per-role waiting check.
 * The state-name methods and the waiting check build on getObj8State, which picks one of five
 * caller-supplied values by status. Each role method lists what it shows for status 1 or unknown,
 * 2–4, 5, 6 and 7–8, then overrides a few cases using isAgain, isReturn, isHasLLT or fromStatus.
 */
package com.welbelia.fun.handoverv2.defect.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.newworld.R;

public class PreDefectBeanHelper {

    public static Boolean isInToBeSubmit(final PreDefectBean preDefectBean) {
        // A null bean counts as not to be submitted instead of throwing.
        if (preDefectBean == null) {
            return false;
        }

        return isInToBeSubmit(preDefectBean.getStatus());
    }

    /**
     * True for status 1 and for any code outside 2–8 (for example 0 or 9), since those all fall to
     * the first argument of getObj8State; 2 through 8 give false.
     */
    public static Boolean isInToBeSubmit(final int status) {
        // 待提交
        return getObj8State(status, true, false, false, false, false);

    }

    /**
     * The bean and its estimated done time must be non-null. The plain yyyy/MM/dd date is returned
     * unless submitKey is 1, in which case the formatted day-count text is put in front, giving
     * dayStr followed by the date in parentheses.
     */
    public static String getEstimatedCompletionTimeText(final Context context, final PreDefectBean preDefectBean) {
        String estimatedCompletionTime
                = preDefectBean.getEstimatedDoneTime().toString("yyyy/MM/dd");
        if (preDefectBean.getSubmitKey() == 1) {
            estimatedCompletionTime = preDefectBean.getEstimatedDoneTime().toString("yyyy/MM/dd");
            String dayStr = String.format(context.getString(R.string.prehandover_defect_list_expected_number_days), preDefectBean.getEstimatedDoneDays());
            estimatedCompletionTime = dayStr + "(" + estimatedCompletionTime + ")";
        }
        return estimatedCompletionTime;
    }

    public static String getEstimatedCompletionTimeTextForOwner(final Context context, final PreDefectBean preDefectBean) {
        // Owners see only the day-count text when submitKey is 1, and only the yyyy/MM/dd date
        // otherwise.
        if (preDefectBean.getSubmitKey() == 1) {
            // 给业主看的文案
            String estimatedCompletionTime = preDefectBean.getEstimatedDoneTime().toString("yyyy/MM/dd");
            String dayStr = String.format(context.getString(R.string.prehandover_defect_list_expected_number_days), preDefectBean.getEstimatedDoneDays());
            return dayStr;

        } else {
            String estimatedCompletionTime = preDefectBean.getEstimatedDoneTime().toString("yyyy/MM/dd");
            return estimatedCompletionTime;
        }
    }

    public static String getEstimatedCompletionTimeText(final Context context, final String roleId, final PreDefectBean preDefectBean) {
        // Follow-up roles always get the bare date; every other role gets the submitKey-dependent
        // text above.
        if (HandoverV2RoleHelper.isRoleHandoverV22FollowUp(roleId)) {
            String estimatedCompletionTime = preDefectBean.getEstimatedDoneTime().toString("yyyy/MM/dd");
            return estimatedCompletionTime;
        } else {
            return getEstimatedCompletionTimeText(context, preDefectBean);
        }
    }

    public static <T> T getObj8FromType(final PreDefectBean preDefectBean, final T notReport, final T report) {
        // fromType 2 selects report; any other value, including 0, selects notReport.
        return preDefectBean.getFromType() == 2 ? report : notReport;
    }

    @Nullable
    public static <T> T getObj8ProcessWaitingStatus(final PreDefectBean preDefectBean, final T processWaiting, final T processNoThrough1, final T processNoThrough2) {
        T obj = null;
        // 缺陷 待处理的状态处理
        if (preDefectBean.isAgain()) {
            // A repeated defect maps fromStatus 5 to processNoThrough1 and 6 to processNoThrough2;
            // any other fromStatus leaves obj null, hence the @Nullable result.
            switch (preDefectBean.getFromStatus()) {
                case 5:
                    obj = processNoThrough1;
                    break;
                case 6:
                    obj = processNoThrough2;
                    break;
            }
        } else {
            // A first-time defect always gets processWaiting, whatever its fromStatus.
            obj = processWaiting;
        }

        return obj;
    }


    //----------------------------------------------------------------------------------------------
    // 评估组视角
    //----------------------------------------------------------------------------------------------

    public static Integer getAssessmentTeamStateName(final PreDefectBean preDefectBean) {
        final int status = preDefectBean.getStatus();
        // Status 1 or unknown gives null, 2–4 SubmitOver, 5 EvaluateWaiting, and 6 through 8
        // EvaluateOver.
        return getObj8State(status, null, R.string.prehandover_defect_state_SubmitOver, R.string.prehandover_defect_state_EvaluateWaiting, R.string.prehandover_defect_state_EvaluateOver, R.string.prehandover_defect_state_EvaluateOver);
    }

    //----------------------------------------------------------------------------------------------
    // 工长视角
    //----------------------------------------------------------------------------------------------

    public static Integer getContratorStateName(final PreDefectBean preDefectBean) {
        // 缺陷 待处理的状态处理
        Integer obj = getObj8ProcessWaitingStatus(preDefectBean, R.string.prehandover_defect_state_ProcessWaiting, R.string.prehandover_defect_state_AcceptanceNoThrough, R.string.prehandover_defect_state_CheckNoThrough);
        // A returned defect at status 5 shows the receipt name. Otherwise status 2–4 gives
        // SubmitOver, 5 To_Be_Repaired, 6–8 Repaired, and 1 or unknown gives null.
        if (preDefectBean.getStatus() == 5 && preDefectBean.isReturn()) {
            obj = R.string.prehandover_defect_state_receipt;
        } else {
            obj = getObj8State(preDefectBean.getStatus(), null, R.string.prehandover_defect_state_SubmitOver,
                    R.string.prehandover_defect_state_To_Be_Repaired, R.string.prehandover_defect_state_Repaired,
                    R.string.prehandover_defect_state_Repaired);
        }
        return obj;
    }

    @Nullable
    public static Integer getHpmlCheckerStateName(final PreDefectBean preDefectBean) {
        if (preDefectBean.isAgain()) {
            preDefectBean.getFromStatus();
        }
        int status = preDefectBean.getStatus();

        // Status 1 or unknown gives null, 2–5 SubmitOver, 6 CheckWaiting, and 7–8 CheckOver.
        return getObj8State(status, null, R.string.prehandover_defect_state_SubmitOver, R.string.prehandover_defect_state_SubmitOver, R.string.prehandover_defect_state_CheckWaiting, R.string.prehandover_defect_state_CheckOver);
    }

    public static Integer getMainContratorStateName(final PreDefectBean preDefectBean) {

        Integer status2Name = getObj8ProcessWaitingStatus(preDefectBean, R.string.prehandover_defect_state_ProcessWaiting, R.string.prehandover_defect_state_AcceptanceNoThrough, R.string.prehandover_defect_state_CheckNoThrough);
        // Checked in order: status 4 with isReturn gives receipt, and status 7 with isHasLLT gives
        // wait_to_process. The rest map 1, unknown and 2–4 to EvaluateWaiting, 5 to EvaluateOver,
        // 6 to ProcessOver and 7–8 to completed; for example, status 7 with isHasLLT false reads
        // completed.
        if (preDefectBean.getStatus() == 4 && preDefectBean.isReturn()) {

            status2Name = R.string.prehandover_defect_state_receipt;
        } else if (preDefectBean.getStatus() == 7 && preDefectBean.isHasLLT()) {

            status2Name = R.string.prehandover_defect_state_wait_to_process;
        } else {
            status2Name = getObj8State(preDefectBean.getStatus(), R.string.prehandover_defect_state_EvaluateWaiting, R.string.prehandover_defect_state_EvaluateWaiting, R.string.prehandover_defect_state_EvaluateOver, R.string.prehandover_defect_state_ProcessOver, R.string.prehandover_defect_state_completed);
        }

        return status2Name;
    }

    public static Integer getPmCheckerStateName(final PreDefectBean preDefectBean) {
        // A repeated defect whose fromStatus is 5 reads AcceptanceNoThrough at any current status,
        // before the LLT check.
        if (preDefectBean.isAgain() && preDefectBean.getFromStatus() == 5) {
            return R.string.prehandover_defect_state_AcceptanceNoThrough;
        }

        if (preDefectBean.getStatus() == 7 && preDefectBean.isHasLLT()) {

            return R.string.prehandover_defect_state_wait_to_process;

        } else {

            // Without those overrides, 2–4 give ProcessOver, 5 Repairing, 6 AcceptanceWaiting, 7–8
            // completed, and 1 or unknown null.
            Integer status2Name = getObj8State(preDefectBean.getStatus(), null, R.string.prehandover_defect_state_ProcessOver, R.string.prehandover_defect_state_Repairing, R.string.prehandover_defect_state_AcceptanceWaiting, R.string.prehandover_defect_state_completed);
            return status2Name;
        }
    }

    //----------------------------------------------------------------------------------------------
    // 业主视角
    //----------------------------------------------------------------------------------------------

    public static Integer getOwnerStateName(final PreDefectBean preDefectBean) {
        // The owner sees submitted at status 1 (and unknown codes), processing from 2 to 6 and
        // completed at 7–8.
        return getObj8State(preDefectBean.getStatus(), R.string.prehandover_defect_state_Owner_Submitted,
                R.string.prehandover_defect_state_Processing, R.string.prehandover_defect_state_Processing,
                R.string.prehandover_defect_state_Processing, R.string.prehandover_defect_state_completed);
    }

    public static Integer getRoleStateName(final PreDefectBean preDefectBean, final String roleType) {

        // Java evaluates arguments eagerly, so all five role names are computed and every getter
        // runs on the bean whatever roleType is. The PM checker name fills two slots and null
        // fills the last.
        return HandoverV2RoleHelper.getObj8RoleType(roleType,
                getAssessmentTeamStateName(preDefectBean),
                getContratorStateName(preDefectBean),
                getMainContratorStateName(preDefectBean),
                getPmCheckerStateName(preDefectBean),
                getPmCheckerStateName(preDefectBean),
                null);

    }

    public static String getMatterSumStr(final Context context, final PreDefectBean preDefectBean) {
        // Fills the bean's matter sum into the formatted resource string.
        return String.format(context.getString(R.string.prehandover_defect_RefSum2), preDefectBean.getMatterSum());
    }

    public static <T> T getObj8State(
            final int status,
            final T stateOneOtherScenario,
            final T stateTwoToFourValue,
            final T stateFiveValue,
            final T stateSixValue,
            final T stateSevenEightValue) {
        // Status 1 and any code outside 1–8 keep this first value, because case 1 breaks without
        // reassigning. For example, status 3 returns stateTwoToFourValue and status 9 returns
        // stateOneOtherScenario.
        T obj = stateOneOtherScenario;
        switch (status) {
            case 1:
                break;
            case 2:
            case 3:
            case 4:

                obj = stateTwoToFourValue;
                break;
            case 5:
                obj = stateFiveValue;
                break;

            case 6:
                obj = stateSixValue;
                break;

            case 7:
            case 8:
                obj = stateSevenEightValue;
                break;
            default:
                break;
        }
        return obj;
    }

    // 按角色判断缺陷是否处于待处理状态
    public static boolean isIfWaiting(final PreDefectBean preDefectBean, final String roleType) {
        // Role codes -200 and -204 are never waiting, and any unlisted code falls to the all-false
        // call at the end.
        if ("-200".equals(roleType) || "-204".equals(roleType)) {
            return false;
        } else if ("-201".equals(roleType)) {
            // Role -201 waits at status 2 through 5. The cast unboxes the Boolean inferred for T,
            // which is never null here because all five arguments are non-null.
            return (boolean) getObj8State(
                    preDefectBean.getStatus(),
                    false,
                    true,
                    true,
                    false,
                    false);
        } else if ("-203".equals(roleType)) {
            // Role -203 waits only at status 5 and only while isCurrentRoleHasDone is false;
            // status 5 with that flag true gives false.
            return (boolean) getObj8State(
                    preDefectBean.getStatus(),
                    false,
                    false,
                    !preDefectBean.isCurrentRoleHasDone(),
                    false,
                    false);
        } else if ("-202".equals(roleType)) {
            // Role -202 waits only at status 6.
            return (boolean) getObj8State(
                    preDefectBean.getStatus(),
                    false,
                    false,
                    false,
                    true,
                    false);
        }

        // Every slot is false, so this returns false for any status.
        return (boolean) getObj8State(
                preDefectBean.getStatus(),
                false,
                false,
                false,
                false,
                false);
    }


}
