/*
 * Static helpers that turn a DefectBean's numeric status, role, source type and flags into display
 * text or Android string resource ids. Most of the mapping goes through getObj8State, which picks
 * one of eight values for statuses 1 to 8 and a default for any other status. Each role-specific
 * method builds its own default and eight resource ids, and getRoleStateName chooses the method
 * from a role tag. For beans with isAgain set, the status-4 text can change according to
 * fromStatus. Dates are formatted as yyyy/MM/dd from the estimated done time, and an expected-days
 * text is used when submitKey is 1.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.newworld.R;

public class DefectBeanHelper {

    /***
     * description:获取预计完成时间文字
     */
    public static String getEstimatedCompletionTimeText(Context context, DefectBean bean){
        // The date is formatted before submitKey is checked, so both branches need a non-null
        // estimated done time. With submitKey 1 the result is the expected-days string filled with
        // getEstimatedDoneDays, followed by the same date in parentheses; any other submitKey
        // gives the date alone.
        String estimatedDoneDate = bean.getEstimatedDoneTime().toString("yyyy/MM/dd");
        if(bean.getSubmitKey()==1) {
            String estimatedDoneDateText = bean.getEstimatedDoneTime().toString( "yyyy/MM/dd");//预计完成日期
            String txt = String.format(context.getString(R.string.ful_defect_list_expected_number_days),bean.getEstimatedDoneDays())+"("+estimatedDoneDateText+")";
            return txt;
        }else{
            return estimatedDoneDate;
        }
    }

    /**
     * Role "4" always gets the bare date, whatever submitKey is; every other role, including null,
     * goes to the two-argument overload.
     */
    public static String getEstimatedCompletionTimeText(Context context,String roleType, DefectBean bean){

        if("4".equals(roleType)){
            String estimatedDoneDate = bean.getEstimatedDoneTime().toString("yyyy/MM/dd");
            return estimatedDoneDate;
        }else
        {
            return getEstimatedCompletionTimeText( context,  bean);
        }
    }

    /***
     * description:来源类型为2时返回onType2Str，否则返回onElseStr
     */
    public static <T> T getObj8FromType(DefectBean bean, T onElseStr,T onType2Str){
        // Only fromType 2 selects onType2Str. For example, getMatterSumStr passes "N/A" in that
        // slot, so fromType 2 shows N/A and every other type shows the formatted matter sum.
        T resultT;
        if(bean.getFromType() == 2){
            resultT = onType2Str;
        }else{
            resultT = onElseStr;
        }
        return resultT;
    }

    /***
     * description:获取是否待提交状态
     */
    public static   Boolean isToBeSubmitState(DefectBean bean){
        return isToBeSubmitState(bean.getStatus());
    }

    /**
     * The first value after status is the default and all eight status slots are false. So
     * statuses 1 to 8 give false, and any other status, such as 0, gives true.
     */
    public static   Boolean isToBeSubmitState(int status){
        return  DefectBeanHelper.<Boolean>getObj8State(status,true,false,false,false,false,false,false,false,false);
    }

    //判断该角色在此状态下是否待处理
    public static boolean isIfWaiting(int status,String roleType){
        // The role is waiting at the step that matches its tag: status 1 for "15", 2 for "8", 3
        // for "3", 4 for "4", 5 for "5", 6 for "6", and both 7 and 8 for "14". Statuses outside 1
        // to 8 are never waiting. For example, status 4 with role "4" gives true, and with role
        // "5" it gives false.
        return getObj8State(status, false,
                "15".equals(roleType),
                "8".equals(roleType),
                "3".equals(roleType),
                "4".equals(roleType),
                "5".equals(roleType),
                "6".equals(roleType),
                "14".equals(roleType), "14".equals(roleType));
    }

    public static String getMatterSumStr(Context context,DefectBean bean){
        String reflessMatterSumStr = "N/A";
        // The formatted string is built even when the fromType 2 branch later discards it in
        // favour of N/A.
        String RefSum2Str = String.format(context.getString(R.string.ful_defect_RefSum2),bean.getMatterSum());

        String txt = getObj8FromType(bean,RefSum2Str,reflessMatterSumStr);
        return txt;
    }

    /***
     * description:状态文字获取
     * roleTag:-1业主，3、8评估组，4承包商，5PM，6HPML
     */
    public static Integer getRoleStateName(DefectBean bean, String roleTag){
        // Tags "3" and "8" share the assessment mapping. Any tag not listed returns null, and a
        // null roleTag throws NullPointerException in the string switch.
        Integer resultContentId  = null;
        switch (roleTag){
            case "-1":
                resultContentId = getOwnerStateName(bean);
                break;
            case "3":
            case "8":
                resultContentId= getAssessmentTeamStateName(bean);
                break;
            case "4":
                resultContentId = getContratorStateName(bean);
                break;
            case "5":
                resultContentId = getPmCheckerStateName(bean);
                break;
            case "6":
                resultContentId = getHpmlCheckerStateName(bean);
                break;
            default:
                break;
        }
        return resultContentId;
    }

    /****
     * description:状态为1-8时返回对应的值，其他状态返回defVal
     */
    public static <T> T getObj8State(int status,T defVal,T status1Val,T status2Val,T status3Val,
                                     T status4Val,T status5Val,T status6Val,T status7Val,T status8Val){

        // Values are taken by position only: the default first, then statuses 1 through 8. For
        // example, status 3 returns status3Val, while status 0 or 9 returns defVal.
        T listIndexObj =null;

        switch (status){
            case 1:
                listIndexObj=status1Val;
                break;
            case 2:
                listIndexObj=status2Val;
                break;
            case 3:
                listIndexObj=status3Val;
                break;
            case 4:
                listIndexObj=status4Val;
                break;
            case 5:
                listIndexObj=status5Val;
                break;
            case 6:
                listIndexObj=status6Val;
                break;
            case 7:
                listIndexObj=status7Val;
                break;
            case 8:
                listIndexObj=status8Val;
                break;
            default:
                listIndexObj= defVal;

        }
        return listIndexObj;

    }

    @Nullable
    public static <T> T getObj8ProcessWaitingStatus(DefectBean bean,T defVal,T status5Val,T status6Val){
        // When isAgain is false the result is defVal. When it is true, fromStatus 5 gives
        // status5Val, 6 gives status6Val, and any other fromStatus leaves null.
        T resultVal =null;
        if (bean.isAgain()) {
            switch (bean.getFromStatus()) {
                case 5:
                    resultVal = status5Val;
                    break;
                case 6:
                    resultVal = status6Val;
                    break;
                default:
                    break;
            }
        } else {
            resultVal= defVal;
        }
        return resultVal;
    }



    /***
     * description:承包商状态文字
     */
    public static Integer getContratorStateName(DefectBean bean){
        Integer resultStateNameId;
        // This id is null when isAgain is set and fromStatus is neither 5 nor 6, and then status 4
        // maps to null.
        Integer  STATUS_HANDOVER_MANAGER = getObj8ProcessWaitingStatus(bean,R.string.ful_defect_state_ProcessWaiting, R.string.ful_defect_state_AcceptanceNoThrough, R.string.ful_defect_state_CheckNoThrough);
        // Status 8 shows signed or not signed according to isSignature; the HPML, PM and
        // assessment mappings use the same rule.
        final int STATUS_SIGNED = bean.isSignature()?R.string.ful_signed:R.string.ful_not_signed;
        final int STATUS_PENDING_REVIEW = R.string.ful_defect_State_SubmitWaiting;
        final int STATUS_VISIT_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_SURVEY_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_MAINTENANCE_MANAGER_CHECKED = R.string.ful_defect_state_SubmitOver;
        Integer  STATUS_CLERK_CHECKED = R.string.ful_defect_state_AcceptanceWaiting;
        Integer  STATUS_HANDOVER_MANAGER_CHECKED = R.string.ful_defect_state_AcceptanceThrough;
        Integer  STATUS_SIGN_FINISH = R.string.ful_defect_state_CheckThrough;

        // The local names do not match the slots they fill, so go by the resource ids. Statuses 1
        // to 3 give SubmitOver, 4 the process-waiting id from above, 5 AcceptanceWaiting, 6
        // AcceptanceThrough, 7 CheckThrough, 8 the signature text, and anything else
        // SubmitWaiting.
        resultStateNameId =
                DefectBeanHelper.<Integer>getObj8State(bean.getStatus(),
                        STATUS_PENDING_REVIEW,
                        STATUS_VISIT_CHECKED,
                        STATUS_SURVEY_CHECKED,
                        STATUS_MAINTENANCE_MANAGER_CHECKED,
                        STATUS_HANDOVER_MANAGER,
                        STATUS_CLERK_CHECKED,
                        STATUS_HANDOVER_MANAGER_CHECKED,
                        STATUS_SIGN_FINISH,
                        STATUS_SIGNED);


        return  resultStateNameId;
    }



    /***
     * description:HPML状态文字
     */
    @Nullable
    public static Integer getHpmlCheckerStateName(DefectBean bean){
        Integer resultStateNameId = null;
        Integer  STATUS_MAINTENANCE;
        // With isAgain set, only fromStatus 6 changes status 4 to CheckNoThrough; every other case
        // keeps SubmitOver.
        if(bean.isAgain()){
            switch (bean.getFromStatus()){
                case 5:
                    STATUS_MAINTENANCE= R.string.ful_defect_state_SubmitOver;
                    break;
                case 6:
                    STATUS_MAINTENANCE= R.string.ful_defect_state_CheckNoThrough;
                    break;
                default:
                    STATUS_MAINTENANCE=  R.string.ful_defect_state_SubmitOver;
                    break;
            }
        }else{
            STATUS_MAINTENANCE= R.string.ful_defect_state_SubmitOver;
        }
        final int STATUS_SIGNED = bean.isSignature()?R.string.ful_signed:R.string.ful_not_signed;
        final int STATUS_PENDING_REVIEW = R.string.ful_defect_State_SubmitWaiting;
        final int STATUS_VISIT_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_SURVEY_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_MAINTENANCE_MANAGER_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_HANDOVER_MANAGER = R.string.ful_defect_state_SubmitOver;
        final int STATUS_CLERK_CHECKED = R.string.ful_defect_state_CheckWaiting;
        final int STATUS_HANDOVER_MANAGER_CHECKED = R.string.ful_defect_state_CheckOver;

        // HPML mapping: statuses 1 to 5 give SubmitOver, except that status 4 can be
        // CheckNoThrough as set above. Status 6 gives CheckWaiting, 7 CheckOver, 8 the signature
        // text, and anything else SubmitWaiting.
        resultStateNameId =
                DefectBeanHelper.<Integer>getObj8State(bean.getStatus(),
                        STATUS_PENDING_REVIEW,
                        STATUS_VISIT_CHECKED,
                        STATUS_SURVEY_CHECKED,
                        STATUS_MAINTENANCE_MANAGER_CHECKED,
                        STATUS_MAINTENANCE,
                        STATUS_HANDOVER_MANAGER,
                        STATUS_CLERK_CHECKED,
                        STATUS_HANDOVER_MANAGER_CHECKED,
                        STATUS_SIGNED);

        return resultStateNameId;
    }

    /***
     * description:PM状态文字
     */
    public static Integer getPmCheckerStateName(DefectBean bean){
        Integer resultStateNameId = null;
        Integer  STATUS_MAINTENANCE;
        // With isAgain set, fromStatus 5 gives AcceptanceNoThrough and 6 gives CheckNoThrough for
        // status 4; any other case gives SubmitOver.
        if(bean.isAgain()) {
            switch (bean.getFromStatus()) {
                case 5:
                    STATUS_MAINTENANCE = R.string.ful_defect_state_AcceptanceNoThrough;
                    break;
                case 6:
                    STATUS_MAINTENANCE = R.string.ful_defect_state_CheckNoThrough;
                    break;
                default:
                    STATUS_MAINTENANCE = R.string.ful_defect_state_SubmitOver;
                    break;
            }
        }else{
            STATUS_MAINTENANCE = R.string.ful_defect_state_SubmitOver;
        }
        final int STATUS_SIGNED = bean.isSignature()?R.string.ful_signed:R.string.ful_not_signed;
        final int STATUS_PENDING_REVIEW = R.string.ful_defect_State_SubmitWaiting;
        final int STATUS_VISIT_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_SURVEY_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_MAINTENANCE_MANAGER_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_HANDOVER_MANAGER = R.string.ful_defect_state_AcceptanceWaiting;
        final int STATUS_CLERK_CHECKED = R.string.ful_defect_state_CheckWaiting;
        final int STATUS_HANDOVER_MANAGER_CHECKED = R.string.ful_defect_state_CheckThrough;

        // PM mapping: statuses 1 to 3 give SubmitOver, 4 the id chosen above, 5 AcceptanceWaiting,
        // 6 CheckWaiting, 7 CheckThrough, 8 the signature text, and anything else SubmitWaiting.
        resultStateNameId =
                getObj8State(bean.getStatus(),
                        STATUS_PENDING_REVIEW,
                        STATUS_VISIT_CHECKED,
                        STATUS_SURVEY_CHECKED,
                        STATUS_MAINTENANCE_MANAGER_CHECKED,
                        STATUS_MAINTENANCE,
                        STATUS_HANDOVER_MANAGER,
                        STATUS_CLERK_CHECKED,
                        STATUS_HANDOVER_MANAGER_CHECKED,
                        STATUS_SIGNED);

        return resultStateNameId;
    }

    /***
     * description:评估组状态文字
     */
    public static Integer getAssessmentTeamStateName(DefectBean bean){

        Integer resultStateNameId = null;
        final int STATUS_SIGNED = bean.isSignature()?R.string.ful_signed:R.string.ful_not_signed;
        final int STATUS_PENDING_REVIEW = R.string.ful_defect_State_SubmitWaiting;
        final int STATUS_VISIT_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_SURVEY_CHECKED = R.string.ful_defect_state_SubmitOver;
        final int STATUS_MAINTENANCE_MANAGER_CHECKED = R.string.ful_defect_state_EvaluateWaiting;
        final int STATUS_MAINTENANCE = R.string.ful_defect_state_EvaluateOver;
        final int STATUS_HANDOVER_MANAGER = R.string.ful_defect_state_EvaluateOver;
        final int STATUS_CLERK_CHECKED = R.string.ful_defect_state_EvaluateOver;
        final int STATUS_HANDOVER_MANAGER_CHECKED = R.string.ful_defect_state_EvaluateOver;

        // Assessment mapping: statuses 1 and 2 give SubmitOver, 3 EvaluateWaiting, 4 to 7
        // EvaluateOver, 8 the signature text, and anything else SubmitWaiting.
        resultStateNameId =
                DefectBeanHelper.<Integer>getObj8State(bean.getStatus(),
                        STATUS_PENDING_REVIEW,
                        STATUS_VISIT_CHECKED,
                        STATUS_SURVEY_CHECKED,
                        STATUS_MAINTENANCE_MANAGER_CHECKED,
                        STATUS_MAINTENANCE,
                        STATUS_HANDOVER_MANAGER,
                        STATUS_CLERK_CHECKED,
                        STATUS_HANDOVER_MANAGER_CHECKED,
                        STATUS_SIGNED);
        return resultStateNameId;
    }


    //业主状态文字
    public static Integer getOwnerStateName(DefectBean bean){
        Integer resultStateNameId =null;

        Integer STATUS_VISIT_CHECKED;
        // submitKey 2 gives SubmitKeyWaiting, 1 gives AwaitingToEnterTheUnit, and any other value
        // gives submitted-to-be-confirmed; the same text is shown for both status 1 and status 2.
        if(bean.getSubmitKey() == 2){
            STATUS_VISIT_CHECKED= R.string.ful_defect_State_SubmitKeyWaiting;
        }else if(bean.getSubmitKey() == 1){
            STATUS_VISIT_CHECKED = R.string.ful_defect_State_AwaitingToEnterTheUnit;
        }else {
            STATUS_VISIT_CHECKED = R.string.ful_submitted_to_be_confirmed;
        }
        final Integer STATUS_SURVEY_CHECKED = STATUS_VISIT_CHECKED;
        final int STATUS_PENDING_REVIEW = R.string.ful_defect_State_SubmitWaiting;
        final int STATUS_MAINTENANCE_MANAGER_CHECKED = R.string.ful_defect_state_Processing;
        final int STATUS_MAINTENANCE = R.string.ful_defect_state_Processing;
        final int STATUS_HANDOVER_MANAGER = R.string.ful_defect_state_Processing;
        final int STATUS_CLERK_CHECKED = R.string.ful_defect_state_Processing;
        final int STATUS_HANDOVER_MANAGER_CHECKED = R.string.ful_defect_State_TenatentCompletionOver;
        final int STATUS_SIGN_FINISH = R.string.ful_defect_State_CompletionOver;
        bean.isSignature();
        // Owner mapping: statuses 3 to 6 give Processing, 7 TenatentCompletionOver, and 8
        // CompletionOver rather than signature text; any other status gives SubmitWaiting.
        resultStateNameId =
                DefectBeanHelper.<Integer>getObj8State(bean.getStatus(),
                        STATUS_PENDING_REVIEW,
                        STATUS_VISIT_CHECKED,
                        STATUS_SURVEY_CHECKED,
                        STATUS_MAINTENANCE_MANAGER_CHECKED,
                        STATUS_MAINTENANCE,
                        STATUS_HANDOVER_MANAGER,
                        STATUS_CLERK_CHECKED,
                        STATUS_HANDOVER_MANAGER_CHECKED,
                        STATUS_SIGN_FINISH);

        return  resultStateNameId;
    }


    //按状态获取单元缺陷状态文字
    @Nullable
    public static Integer getUnitDefectStatusName(int status){
        Integer unitDefectStatusName= null;
        // Role-independent text where the default is null, so statuses outside 1 to 8 give null
        // instead of an id. For example, status 4 gives Processing and status 9 gives null.
        unitDefectStatusName = DefectBeanHelper.<Integer>getObj8State(status, null,
                R.string.ful_defect_state_SubmitOver,
                R.string.ful_defect_state_SubmitOver,
                R.string.ful_defect_state_EvaluateWaiting,
                R.string.ful_defect_state_Processing,
                R.string.ful_defect_state_AcceptanceWaiting,
                R.string.ful_defect_state_CheckWaiting,
                R.string.ful_defect_State_StaffCompletionOver,
                R.string.ful_defect_State_CompletionOver
        );
        return unitDefectStatusName;
    }


    /**
     * Owner variant: with submitKey 1 it returns only the expected-days text, without the date in
     * parentheses; any other submitKey returns the yyyy/MM/dd date.
     */
    public static String getEstimatedCompletionTimeTextForOwner(Context context,DefectBean bean){
        String estimatedDoneDate = bean.getEstimatedDoneTime().toString("yyyy/MM/dd");
        if(bean.getSubmitKey()==1) {
            String estimatedDoneDateText = bean.getEstimatedDoneTime().toString( "yyyy/MM/dd");//预计完成日期
            String txt = String.format(context.getString(R.string.ful_defect_list_expected_number_days),bean.getEstimatedDoneDays());
            return txt;
        }else{
            return estimatedDoneDate;
        }
    }
}
