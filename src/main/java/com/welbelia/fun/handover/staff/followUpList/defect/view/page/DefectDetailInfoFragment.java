/*
 * Shows the detail page for one defect record, split into sections such as reference, follow-up
 * booking, visit-at-the-door booking, assessment, processing, acceptance, audit, owner review and
 * signature, each shown or hidden by the defect's status and by whether the app runs on the owner
 * side. Two presenters feed it: DefectDetailPresenter loads the defect and calls
 * showRepairDetailUi, which runs initInfo, and GetMalfunctionBookSettingPresenter fetches a
 * booking record and calls showGetMalfunctionBookSettingSuccUi. onViewCreated binds the views
 * before either request starts, and onDestroyView detaches the second presenter. Both paths write
 * the same door-visit views through setFollowUpToDoorItems, so whichever result arrives last
 * decides what that section shows. A nested Builder carries the defect id and staff role across a
 * Parcel and puts them into the fragment's arguments.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handover.other.presenter.GetMalfunctionBookSettingPresenter;
import com.welbelia.fun.handover.other.view.inter.GetMalfunctionBookSettingView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.functions.Action1;

/**
 * Implements both view interfaces so each presenter can call back into this one fragment; the
 * generic parameters tell the base class which view and presenter types it manages.
 */
public class DefectDetailInfoFragment extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter>
        implements GetMalfunctionBookSettingView, RepairDetailView {


    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public final static String PAGE_TAG = "DefectDetailInfoFragment";
    /**
     * Argument key for the defect id; createPresenter, the submit-key click handler and
     * onViewCreated all read the id back under this key.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";
    /**
     * Filled only by createPresenter from the "ARG_AppStaffRole" argument; while it is null, the
     * role checks in setFollowUpItems and setFollowUpToDoorItems treat the user as not holding
     * role "3", "4" or "5".
     */
    private String mAppStaffRole;
    /**
     * Second presenter, created and attached in onViewCreated and detached in onDestroyView; it
     * fetches the booking setting for the defect separately from the main presenter.
     */
    private GetMalfunctionBookSettingPresenter mGetMalfunctionBookSettingPresenter;

    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;
    LinearLayout mAcceptanceLl;
    TextView mAcceptanceStaffTv;
    TextView mAcceptanceTimeTv;
    TextView mCheckStaffTv;
    TextView mCheckTimeTv;


    LinearLayout mCheckLl;


    private TextView mOwnerTel2Tv;



    private LinearLayout mOwnerTel1Ly;
    private LinearLayout mOwnerTel2Ly;
    private TextView mOwnerTel1Tv;
    private LinearLayout mContactNameLy;
    private TextView mOwnerEmail2Tv;
    private TextView mOwnerEmail1Tv;
    private LinearLayout mOwnerEmail1Ly;
    private LinearLayout mOwnerEmail2Ly;
    private LinearLayout mOwnerReviewLl;
    private TextView mOwnerReviewNameTv;
    ImageView mSignatureIv;
    LinearLayout mSignatureLl;
    TextView mSignatureTimeTv;

    private TextView mOwnerUnitTv;
    TextView mEvaluateClassTv;
    TextView mEvaluateLongItemTv;
    TextView mEvaluateRemarkTv;
    TextView mEvaluateStaffTv;
    TextView mEvaluateTimeTv;
    TextView mEvaluateTypeTv;
    TextView mEstimatedCompletionTimeTv;
    TextView mFollowUpMethodTv;
    LinearLayout mEvaluateLl;
    LinearLayout mFollowUpItemsLl;
    LinearLayout mFollowUpInfoLl;
    private LinearLayout mFollowUpItemsToDoorLl;
    private LinearLayout mFollowUpItemsToDoorLl1;
    private LinearLayout mFollowUpToDoorItemsLl;
    private TextView mFollowUpToDoorMethodTv;
    LinearLayout mProcessLl;
    TextView mProcessStaffTv;
    TextView mRefFinishTv;
    LinearLayout mRefNoLl;
    TextView mRefNoTv;
    TextView mRefSubmitTimeTv;
    LinearLayout mRefSumLl;
    TextView mRefSumTv;
    LinearLayout mSubmitKeyLl;
    LinearLayout mUnitsLl;
    TextView mSubmitKeyTv;
    View mSubmitKeyInfoIv;
    LinearLayout mSubmitLl;
    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;
    TextView mUnitsTv;
    private TextView mBookFoaTimeToDoorTv;
    private TextView mBookFoaDateTimeToDoorTv;
    private TextView mOwnerUnitToDoorTv;
    private TextView mOwnerNameToDoorTv;
    private TextView mOwnerTel1ToDoorTv;
    private TextView mOwnerTel2ToDoorTv;
    private TextView mOwnerEmail1ToDoorTv;
    private TextView mOwnerEmail2ToDoorTv;
    private LinearLayout mContactNameToDoorLy;
    private LinearLayout mOwnerTel1ToDoorLy;
    private LinearLayout mOwnerTel2ToDoorLy;
    private LinearLayout mOwnerEmail1ToDoorLy;
    private LinearLayout mOwnerEmail2ToDoorLy;
    private TextView mBookFoaDateTimeTv;
    private TextView mBookFoaTimeTv;
    private TextView mReviewTimeTv;



    /**
     * Called from onDestroyView, so it relies on onViewCreated having created the presenter first.
     */
    private void detachGetMalfunctionBookSettingPresenter() {
        mGetMalfunctionBookSettingPresenter.detachView(false);
    }

    /**
     * Builds the main presenter from the fragment arguments set by Builder.create, passing the
     * defect id and the staff role; it also caches the role in mAppStaffRole for the contact-row
     * checks made later.
     */
    @NonNull
    @Override
    public DefectDetailPresenter createPresenter() {
        String defectBean = getArguments().getString(ARG_DefectId);
        mAppStaffRole = getArguments().getString("ARG_AppStaffRole");
        return new DefectDetailPresenter(defectBean,mAppStaffRole);
    }

    @Override
    public void showLoadingRepairDetailUi() {

    }

    @Override
    public void showFailRepairDetailUi() {

    }

    @Override
    public void showEmptyRepairDetailUi() {

    }

    /**
     * Binds every view field from the inflated layout; it must run before initInfo or
     * setFollowUpToDoorItems, because they write to these fields without checking for null.
     */
    private void findViews(View view) {
        mViewAnimator = view.findViewById(R.id.viewAnimator_ful_defect_fragment_detail_info);
        mFailTv = view.findViewById(R.id.failTv_ful_defect_fragment_detail_info);
        mEmptyTv = view.findViewById(R.id.emptyTv_ful_defect_fragment_detail_info);
        mCheckLl = view.findViewById(R.id.CheckLl_ful_defect_fragment_detail_info);
        mCheckStaffTv = view.findViewById(R.id.CheckStaffTv_ful_defect_fragment_detail_info);
        mCheckTimeTv = view.findViewById(R.id.CheckTimeTv_ful_defect_fragment_detail_info);
        mAcceptanceLl = view.findViewById(R.id.AcceptanceLl_ful_defect_fragment_detail_info);
        mAcceptanceStaffTv = view.findViewById(R.id.AcceptanceStaffTv_ful_defect_fragment_detail_info);
        mAcceptanceTimeTv = view.findViewById(R.id.AcceptanceTimeTv_ful_defect_fragment_detail_info);
        mProcessLl = view.findViewById(R.id.ProcessLl_ful_defect_fragment_detail_info);
        mProcessStaffTv = view.findViewById(R.id.ProcessStaffTv_ful_defect_fragment_detail_info);
        mRefFinishTv = view.findViewById(R.id.RefFinishTv_ful_defect_fragment_detail_info);
        mEvaluateLl = view.findViewById(R.id.EvaluateLl_ful_defect_fragment_detail_info);
        mEvaluateRemarkTv = view.findViewById(R.id.EvaluateRemarkTv_ful_defect_fragment_detail_info);
        mEvaluateLongItemTv = view.findViewById(R.id.EvaluateLongItemTv_ful_defect_fragment_detail_info);
        mEvaluateClassTv = view.findViewById(R.id.EvaluateClassTv_ful_defect_fragment_detail_info);
        mEvaluateTypeTv = view.findViewById(R.id.EvaluateTypeTv_ful_defect_fragment_detail_info);
        mEstimatedCompletionTimeTv = view.findViewById(R.id.EstimatedCompletionTimeTv_ful_defect_fragment_detail_info);
        mEvaluateStaffTv = view.findViewById(R.id.EvaluateStaffTv_ful_defect_fragment_detail_info);
        mEvaluateTimeTv = view.findViewById(R.id.EvaluateTimeTv_ful_defect_fragment_detail_info);
        mSubmitKeyLl = view.findViewById(R.id.SubmitKeyLl_ful_defect_fragment_detail_info);
        mSubmitKeyTv = view.findViewById(R.id.SubmitKeyTv_ful_defect_fragment_detail_info);
        mSubmitKeyInfoIv = view.findViewById(R.id.SubmitKeyInfoIv_ful_defect_fragment_detail_info);
        mFollowUpItemsLl = view.findViewById(R.id.FollowUpItemsLl_ful_defect_fragment_detail_info);
        mFollowUpMethodTv = view.findViewById(R.id.FollowUpMethodTv_ful_defect_fragment_detail_info);
        mSubmitLl = view.findViewById(R.id.SubmitLl_ful_defect_fragment_detail_info);
        mRefSumTv = view.findViewById(R.id.RefSumTv_ful_defect_fragment_detail_info);
        mRefSumLl = view.findViewById(R.id.RefSumLl_ful_defect_fragment_detail_info);
        mUnitsTv = view.findViewById(R.id.unitsTv_ful_defect_fragment_detail_info);
        mUnitsLl = view.findViewById(R.id.unitsLl_ful_defect_fragment_detail_info);
        mRefSubmitTimeTv = view.findViewById(R.id.RefSubmitTimeTv_ful_defect_fragment_detail_info);
        mRefNoLl = view.findViewById(R.id.RefNoLl_ful_defect_fragment_detail_info);
        mRefNoTv = view.findViewById(R.id.RefNoTv_ful_defect_fragment_detail_info);
        mOwnerUnitTv = view.findViewById(R.id.fua_apply_succ_owner_unit_tv);
        mOwnerReviewNameTv = view.findViewById(R.id.fua_apply_succ_owner_name_tv);
        mOwnerTel1Tv = view.findViewById(R.id.fua_apply_succ_owner_tel1_tv);
        mContactNameLy = view.findViewById(R.id.fua_record_detail_contact_name_ly);
        mOwnerTel1Ly = view.findViewById(R.id.fua_record_detail_tel1_ly);
        mOwnerTel2Ly = view.findViewById(R.id.fua_record_detail_tel2_ly);
        mOwnerTel2Tv = view.findViewById(R.id.fua_apply_succ_owner_tel2_tv);
        mOwnerEmail1Tv = view.findViewById(R.id.fua_apply_succ_owner_email1_tv);
        mOwnerEmail1Ly = view.findViewById(R.id.fua_record_detail_email1_ly);
        mOwnerEmail2Ly = view.findViewById(R.id.fua_record_detail_email2_ly);
        mOwnerEmail2Tv = view.findViewById(R.id.fua_apply_succ_owner_email2_tv);
        mFollowUpInfoLl = view.findViewById(R.id.FollowUp_InfoLl_ful_defect_fragment_detail_info);
        mFollowUpItemsToDoorLl = view.findViewById(R.id.FollowUpToDoorInfoLl_ful_defect_fragment_detail_info);
        mFollowUpItemsToDoorLl1 = view.findViewById(R.id.FollowUpToDoorInfoLl1_ful_defect_fragment_detail_info);
        mContactNameToDoorLy = view.findViewById(R.id.fua_ToDoor_record_detail_contact_name_ly);
        mOwnerEmail1ToDoorLy = view.findViewById(R.id.fua_ToDoor_record_detail_email1_ly);
        mOwnerEmail2ToDoorLy = view.findViewById(R.id.fua_ToDoor_record_detail_email2_ly);
        mOwnerTel1ToDoorLy = view.findViewById(R.id.fua_ToDoor_record_detail_tel1_ly);
        mOwnerTel2ToDoorLy = view.findViewById(R.id.fua_ToDoor_record_detail_tel2_ly);
        mFollowUpToDoorItemsLl = view.findViewById(R.id.FollowUpToDoorItemsLl_ful_defect_fragment_detail_info);
        mFollowUpToDoorMethodTv = view.findViewById(R.id.FollowUpToDoorMethodTv_ful_defect_fragment_detail_info);
        mOwnerUnitToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_unit_tv);
        mOwnerNameToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_name_tv);
        mOwnerTel1ToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_tel1_tv);
        mOwnerTel2ToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_tel2_tv);
        mOwnerEmail1ToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_email1_tv);
        mOwnerEmail2ToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_owner_email2_tv);
        mBookFoaDateTimeToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_book_fua_date_time_tv);
        mBookFoaTimeToDoorTv = view.findViewById(R.id.fua_ToDoor_apply_succ_book_fua_time_tv);
        mBookFoaDateTimeTv = view.findViewById(R.id.fua_apply_succ_book_fua_date_time_tv);
        mBookFoaTimeTv = view.findViewById(R.id.fua_apply_succ_book_fua_time_tv);
        mSignatureLl = view.findViewById(R.id.SignatureLl_ful_defect_fragment_detail_info);
        mSignatureIv = view.findViewById(R.id.SignatureIv_ful_defect_fragment_detail_info);
        mSignatureTimeTv = view.findViewById(R.id.SignatureTimeTv_ful_defect_fragment_detail_info);
        mOwnerReviewLl = view.findViewById(R.id.owner_review_Ll_ful_defect_fragment_detail_info);
        mReviewTimeTv = view.findViewById(R.id.review_name_Tv_ful_defect_fragment_detail_info);
    }

    private void initArgs() {
    }


    /**
     * Attaches this fragment as the callback view, so the later GetMalfunctionBookSetting request
     * reports back to showGetMalfunctionBookSettingSuccUi or the fail method.
     */
    private void initGetMalfunctionBookSettingPresenter() {
        mGetMalfunctionBookSettingPresenter = new GetMalfunctionBookSettingPresenter();
        mGetMalfunctionBookSettingPresenter.attachView(this);
    }

    /**
     * Fills every section from one DefectBean. For each section it asks
     * DefectBeanHelper.getObj8State for a flag built from the defect status plus nine per-section
     * arguments, and most staff-only sections also need isOwnSide to be false before they show.
     */
    private void initInfo(DefectBean defectBean) {
        // Read once here and reused below, so each section uses the same side for the whole pass.
        boolean isOwnSide = HoaModule.getInstance().isOwnerSide();
        String referNumber = defectBean.getUnitMalfunctionNo();
        mRefNoTv.setText(referNumber);
        int status = defectBean.getStatus();
        // The nine arguments after the status are fixed per section; this set decides whether the
        // reference-number row shows.
        Boolean obj8State = DefectBeanHelper.getObj8State(status, false, true,
                true, true, true, true, true, true, true);
        boolean needVisible = obj8State;
        SysRes.setVisibleOrGone(mRefNoLl ,needVisible);

        // Times render as four-digit year, month, day, then 24-hour hour and minute separated by
        // slashes and a colon; a time at seven past two in the afternoon ends in "14:07".
        String submitTimeStr = defectBean.getAddTime().toString("yyyy/MM/dd HH:mm");
        mRefSubmitTimeTv.setText(submitTimeStr);
        String defectSumStr = DefectBeanHelper.getMatterSumStr(getContext(),defectBean);
        mRefSumTv.setText(defectSumStr);
        // The defect count row is shown only on the staff side.
        SysRes.setVisibleOrGone(mRefSumLl,!isOwnSide);
        // On the owner side the unit address comes from the signed-in user, delivered through a
        // subscription, so mUnitsTv is filled when that result arrives, possibly after initInfo
        // has returned. On the staff side it comes straight from the defect's building, floor and
        // unit.
        if(HoaModule.getInstance().isOwnerSide()) {
            getFulUser().subscribe(new Action1<FulUserInterface>() {
                @Override
                public void call(FulUserInterface fulUserInterface) {
                    String unitName = fulUserInterface.getUnit();
                    String floorName = fulUserInterface.getFloor();
                    String buildingName = fulUserInterface.getBuilding();
                    String unitsText = Helper_address.getAddressClerkFormatString(buildingName,floorName,unitName);
                    mUnitsTv.setText(unitsText);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed user lookup only prints the stack trace and leaves the units text
                    // as it was.
                    throwable.printStackTrace();
                }
            });
        }else{
            // Same address format as the owner branch, built from the defect's own building, floor
            // and unit.
            String unitsText = Helper_address.getAddressClerkFormatString(defectBean.getBuilding(),defectBean.getFloor(),defectBean.getUnit());
            mUnitsTv.setText(unitsText);
        }
        // A different flag set for the same status decides whether the door-visit section shows.
        Boolean obj8ToDoor = DefectBeanHelper.getObj8State(defectBean.getStatus(),false, true,
                false, false, false, false, false,false,false);
        SysRes.setVisibleOrGone(mFollowUpItemsToDoorLl,obj8ToDoor);
        FoaRecord foaRecord = defectBean.getMalfunctionBook();
        // Fills the door-visit section from the booking record embedded in the defect;
        // showGetMalfunctionBookSettingSuccUi can later overwrite it with the separately fetched
        // record.
        setFollowUpToDoorItems(foaRecord);
        int submitKey = defectBean.getSubmitKey();
        String submitKeyText = "";
        // Key 1 maps to the appointment text, 2 to the box text, and any other value, such as 0,
        // to the waiting-for-confirm text.
        switch (submitKey) {
            case 1:
                submitKeyText = getString(R.string.ful_defect_detail_key_appointment);
                break;
            case 2:
                submitKeyText = getString(R.string.ful_defect_detail_key_box);
                break;
            default:
                submitKeyText = getString(R.string.ful_waiting_for_confirm);
        }
        mSubmitKeyTv.setText(submitKeyText);

        // The submit-key row, which carries the click handler from setOnInteractListener, is shown
        // only on the owner side.
        boolean submitWaySectionVisible = HoaModule.getInstance().isOwnerSide();
        SysRes.setVisibleOrGone(mSubmitKeyLl,submitWaySectionVisible);

        boolean is_submit_key_ui_show;
        String submitWayText;
        // A second pass over the same key: only key 1 turns on the follow-up booking sections, and
        // any key other than 1 or 2 leaves the follow-up method text empty.
        switch (submitKey) {
            case 1:
                is_submit_key_ui_show =  true;
                submitWayText = getString(R.string.ful_defect_detail_key_appointment);
                break;
            case 2:
                is_submit_key_ui_show =  false;
                submitWayText = getString(R.string.ful_defect_detail_key_box);
                break;
            default:
                is_submit_key_ui_show =  false;
                submitWayText = "";
                break;
        }
        mFollowUpMethodTv.setText(submitWayText);

        // setFollowUpItems reads the booking record without a null check, so it is called only
        // when the key is 1.
        if (is_submit_key_ui_show) {
            FoaRecord foaRecord1 = defectBean.getMalfunctionBook();
            setFollowUpItems(foaRecord1);
        }

        // With key 1 on the staff side all three of these show; with key 1 on the owner side the
        // booking items stay hidden while the door-visit block and units row show. Any other key
        // hides all three.
        SysRes.setVisibleOrGone(mFollowUpItemsLl, is_submit_key_ui_show && !isOwnSide);
        SysRes.setVisibleOrGone(mFollowUpItemsToDoorLl1, is_submit_key_ui_show);
        SysRes.setVisibleOrGone(mUnitsLl,is_submit_key_ui_show);
        // The info icon next to the submit key shows only for key 2.
        SysRes.setVisibleOrGone(mSubmitKeyInfoIv, submitKey == 2);
        // The general follow-up block is the staff-side alternative to the door-visit section and
        // shows only when that section is hidden.
        SysRes.setVisibleOrGone(mFollowUpInfoLl, !obj8ToDoor && !isOwnSide);
        // This flag set decides the assessment section; its fields are filled only when the flag
        // is true.
        Boolean obj8State1 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false,
                false, false, true, true, true, true, true);
        boolean ll2Visible = obj8State1;
        SysRes.setVisibleOrGone(mEvaluateLl,ll2Visible && !isOwnSide);
        // The fields are written whenever the flag is true, even on the owner side where the block
        // itself stays hidden.
        if (ll2Visible) {
            String assessmentTimeStr = defectBean.getAssessmentTime().toString("yyyy/MM/dd HH:mm");
            mEvaluateTimeTv.setText(assessmentTimeStr);
            // The role is read from the arguments again rather than from mAppStaffRole; both come
            // from the same "ARG_AppStaffRole" key.
            String appStaffRole = getArguments().getString("ARG_AppStaffRole");
            String estimatedCompletionTimeText = DefectBeanHelper.getEstimatedCompletionTimeText(getContext(), appStaffRole, defectBean);
            mEstimatedCompletionTimeTv.setText(estimatedCompletionTimeText);
            String assessmentStaff = defectBean.getAssessmentStaff();
            mEvaluateStaffTv.setText(assessmentStaff);
            String typeName = defectBean.getTypeName();
            mEvaluateTypeTv.setText(typeName);
            String malfunctionClassNameList = defectBean.getMalfunctionClassNameList();
            mEvaluateClassTv.setText(malfunctionClassNameList);
            String completionTimeStr = defectBean.getLongItemNameList();
            // When the defect is not a long item, the long-item name list is replaced by the
            // localized "no" text.
            if (!defectBean.isLongItem()) {
                completionTimeStr = getString(R.string.util_text_no);
            }
            mEvaluateLongItemTv.setText(completionTimeStr);
            String longItemRemark = defectBean.getLongItemRemark();
            mEvaluateRemarkTv.setText(longItemRemark);
        }
        // The processing-waiting result is itself passed as one of the section flags below, so the
        // process row's visibility depends on it for statuses that use that position.
        Boolean obj8ProcessWaitingStatus = DefectBeanHelper.getObj8ProcessWaitingStatus(defectBean, false, true, true);
        Boolean obj8State2 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false,false, false,
                obj8ProcessWaitingStatus, true, true, true, true);
        // A null result from the helper counts as hidden; the same rule applies to the acceptance
        // and check rows below.
        boolean ll3Visible = obj8State2 == null ? false : obj8State2.booleanValue();
        SysRes.setVisibleOrGone(mProcessLl,ll3Visible && !isOwnSide);
        // Unlike the assessment fields, the process, acceptance, check, review and signature texts
        // are written whatever the visibility, so the bean must supply these times and names even
        // for statuses where the row stays hidden.
        String actualCompletionTimeStr = defectBean.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
        mRefFinishTv.setText(actualCompletionTimeStr);
        String completionStaff = defectBean.getCompletionStaff();
        mProcessStaffTv.setText(completionStaff);
        Boolean obj8ProcessWaitingStatus1 = DefectBeanHelper.getObj8ProcessWaitingStatus(defectBean, false, true, true);
        Boolean obj8State3 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false,
                obj8ProcessWaitingStatus1, false, true, true, true);
        boolean ll4Visible = obj8State3 == null ? false : obj8State3.booleanValue();
        // Differs from the process row's flag set in the sixth flag argument only, so for the
        // status that argument stands for, acceptance stays hidden while processing shows.
        SysRes.setVisibleOrGone(mAcceptanceLl,ll4Visible && !isOwnSide);
        String acceptanceTimeStr = defectBean.getAcceptanceTime().toString("yyyy/MM/dd HH:mm");
        mAcceptanceTimeTv.setText(acceptanceTimeStr);
        String AcceptanceStaffTv = defectBean.getAcceptanceStaff();
        mAcceptanceStaffTv.setText(AcceptanceStaffTv);
        Boolean obj8ProcessWaitingStatus2 = DefectBeanHelper.getObj8ProcessWaitingStatus(defectBean, false, false, true);
        Boolean obj8State4 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false,
                obj8ProcessWaitingStatus2, false, false, true, true);
        boolean ll5Visible = obj8State4 == null ? false : obj8State4.booleanValue();
        // Uses the processing-waiting result computed with different arguments, and one more flag
        // position set to false, than the acceptance row.
        SysRes.setVisibleOrGone(mCheckLl,ll5Visible && !isOwnSide);
        String auditTimeStr = defectBean.getAuditTime().toString("yyyy/MM/dd HH:mm");
        mCheckTimeTv.setText(auditTimeStr);
        String auditStaff = defectBean.getAuditStaff();
        mCheckStaffTv.setText(auditStaff);

        Boolean obj8ProcessWaitingStatus3 = DefectBeanHelper.getObj8ProcessWaitingStatus(defectBean, false, false, true);
        Boolean obj8State5 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false,
                obj8State4, false, false, false, true);
        boolean ll6Visible = obj8State4 == null ? false : obj8State5.booleanValue();
        // The owner review row passes the check row's flag into the helper and shows only on the
        // staff side.
        SysRes.setVisibleOrGone(mOwnerReviewLl,ll6Visible && !isOwnSide);
        String mOwnerReviewTimeStr = defectBean.getOwnerAuditTime().toString("yyyy/MM/dd HH:mm");
        mReviewTimeTv.setText(mOwnerReviewTimeStr);
        // The signature block follows the bean's signature flag rather than the status helper.
        boolean isSignatrue = defectBean.isSignature();
        SysRes.setVisibleOrGone(mSignatureLl,isSignatrue && !isOwnSide);
        String signatureTimeStr = defectBean.getSignatureTime().toString("yyyy/MM/dd HH:mm");
        mSignatureTimeTv.setText(signatureTimeStr);
        // Loads the signature image from the value the bean returns for its signature into the
        // image view.
        new ImageBuilder()
                .display(mSignatureIv, defectBean.getSignature());

    }


    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Sets the toolbar title for this page and turns on the remark control supplied by the
        // base class.
        DefectDetailInfoFragment.this.getToolBarManager()
                .setTitle(R.string.ful_defect_detail_title_detail)
                .showRemark(true);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    /**
     * Fills the booking details shown when the submit key is 1. It expects a non-null record and
     * uses mAppStaffRole to decide whether contact details may be shown.
     */
    private void setFollowUpItems(FoaRecord foaRecord) {
        // Same owner-side and staff-side address split as in initInfo, here writing to the booking
        // unit field.
        if(HoaModule.getInstance().isOwnerSide()){
            getFulUser().subscribe(new Action1<FulUserInterface>() {
                @Override
                public void call(FulUserInterface fulUserInterface) {
                    String unitName = fulUserInterface.getUnit();
                    String floorName = fulUserInterface.getFloor();
                    String buildingName = fulUserInterface.getBuilding();
                    String unitsText = Helper_address.getAddressClerkFormatString(buildingName,floorName,unitName);
                    mOwnerUnitTv.setText(unitsText);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }else{
            String unitsText = Helper_address.getAddressClerkFormatString(foaRecord.getBuilding(),foaRecord.getFloor(),foaRecord.getUnit());
            mOwnerUnitTv.setText(unitsText);
        }
        mOwnerReviewNameTv.setText(foaRecord.getNameOfOwner());
        boolean isStartAppUser = false;
        // Role "3", "4" or "5" marks the user as one whose contact rows are hidden; for example
        // role "4" hides the name, phone and email rows, while a null or any other role shows
        // them.
        if(mAppStaffRole != null) {
            isStartAppUser = (mAppStaffRole.equals("3") || mAppStaffRole.equals("4") || mAppStaffRole.equals("5"))? true:false;
        }
        SysRes.setVisibleOrGone(mContactNameLy,!isStartAppUser);
        SysRes.setVisibleOrGone(mOwnerTel1Ly,!isStartAppUser);
        SysRes.setVisibleOrGone(mOwnerTel2Ly,!isStartAppUser);
        SysRes.setVisibleOrGone(mOwnerEmail1Ly,!isStartAppUser);
        SysRes.setVisibleOrGone(mOwnerEmail2Ly,!isStartAppUser);
        // The second phone and email rows are set again below, so their final visibility depends
        // on whether a value exists, not only on the role.
        if(!isStartAppUser) {
            mOwnerTel1Tv.setText(foaRecord.getContactTel1());
            String tel2 = foaRecord.getContactTel2();
            // An empty or null second phone hides its row even though the role check above made it
            // visible; the email check below works the same way.
            if(tel2 != null && !TextUtils.isEmpty(tel2)){
                mOwnerTel2Ly.setVisibility(View.VISIBLE);
                mOwnerTel2Tv.setText(tel2);
            }else{
                mOwnerTel2Ly.setVisibility(View.GONE);
            }
            mOwnerEmail1Tv.setText(foaRecord.getContactEmail1());
            String email2 = foaRecord.getContactEmail2();
            if(email2 != null && !TextUtils.isEmpty(email2)){
                mOwnerEmail2Ly.setVisibility(View.VISIBLE);
                mOwnerEmail2Tv.setText(email2);
            }else{
                mOwnerEmail2Ly.setVisibility(View.GONE);
            }
        }
        // The booking date shows date only, without the time used elsewhere on the page.
        mBookFoaDateTimeTv.setText(foaRecord.getHandoverHouseDateTime().toString("yyyy/MM/dd"));
        mBookFoaTimeTv.setText(foaRecord.getFoaTimeStr());
    }

        /**
         * Fills the door-visit section from a booking record, from either the defect bean or the
         * separate booking-setting request. A record counts as booked when it is non-null and its
         * id is not the string "0"; a null id also passes this test because the comparison is made
         * on the literal.
         */
        private void setFollowUpToDoorItems(FoaRecord foaRecord) {
        // The method text is reset first on every call, so it is the same whichever branch
        // follows.
        mFollowUpToDoorMethodTv.setText(getString(R.string.ful_waiting_for_confirm));
        if(foaRecord != null && !"0".equals(foaRecord.getMalfunctionBookId())){
            boolean isStartAppUser = false;
            // The literal-first equals calls make a null role count as not role "3", "4" or "5",
            // matching setFollowUpItems.
            isStartAppUser  = "3".equals(mAppStaffRole) || "4".equals(mAppStaffRole)
            || "5".equals(mAppStaffRole)? true :false;
            SysRes.setVisibleOrGone(mContactNameToDoorLy,!isStartAppUser);
            SysRes.setVisibleOrGone(mOwnerTel1ToDoorLy,!isStartAppUser);
            SysRes.setVisibleOrGone(mOwnerTel2ToDoorLy,!isStartAppUser);
            SysRes.setVisibleOrGone(mOwnerEmail1ToDoorLy,!isStartAppUser);
            SysRes.setVisibleOrGone(mOwnerEmail2ToDoorLy,!isStartAppUser);
            // The items block is shown only in this branch and hidden in the other, so repeated
            // calls switch it cleanly between states.
            mFollowUpToDoorItemsLl.setVisibility(View.VISIBLE);
            if(HoaModule.getInstance().isOwnerSide()){
                getFulUser().subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(FulUserInterface fulUserInterface) {
                        String unitName = fulUserInterface.getUnit();
                        String floorName = fulUserInterface.getFloor();
                        String buildingName = fulUserInterface.getBuilding();
                        String unitsText = Helper_address.getAddressClerkFormatString(buildingName,floorName,unitName);
                        mOwnerUnitToDoorTv.setText(unitsText);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }else{
                // Staff side uses the record's own building, floor and unit; the owner side above
                // waits on the user subscription instead.
                String unitsText = Helper_address.getAddressClerkFormatString(foaRecord.getBuilding(),foaRecord.getFloor(),foaRecord.getUnit());
                mOwnerUnitToDoorTv.setText(unitsText);
            }
            mOwnerNameToDoorTv.setText(foaRecord.getNameOfOwner());
            mOwnerTel1ToDoorTv.setText(foaRecord.getContactTel1());
            mOwnerEmail1ToDoorTv.setText(foaRecord.getContactEmail1());
            String contactTel2ToDoor = foaRecord.getContactTel2();
            // An empty or null second phone or email hides its row even when the role check above
            // showed it.
            if(contactTel2ToDoor != null && !TextUtils.isEmpty(contactTel2ToDoor)) {
                mOwnerTel2ToDoorLy.setVisibility(View.VISIBLE);
                mOwnerTel2ToDoorTv.setText(contactTel2ToDoor);
            }else{
                mOwnerTel2ToDoorLy.setVisibility(View.GONE);
            }
            String contactEmail2ToDoor = foaRecord.getContactEmail2();
            if(contactEmail2ToDoor != null && !TextUtils.isEmpty(contactEmail2ToDoor)) {
                mOwnerEmail2ToDoorLy.setVisibility(View.VISIBLE);
                mOwnerEmail2ToDoorTv.setText(contactEmail2ToDoor);
            }else{
                mOwnerEmail2ToDoorLy.setVisibility(View.GONE);
            }
        }else{
            mFollowUpToDoorItemsLl.setVisibility(View.GONE);
            // No booking record: nothing more to show
            if (foaRecord == null) {
                return;
            }
            // With no booking, each contact row is shown only when its field is non-empty, and the
            // role is not consulted.
            SysRes.setVisibleOrGone(mContactNameToDoorLy,!TextUtils.isEmpty(foaRecord.getNameOfOwner()));
            SysRes.setVisibleOrGone(mOwnerEmail1ToDoorLy,!TextUtils.isEmpty(foaRecord.getContactEmail1()));
            SysRes.setVisibleOrGone(mOwnerEmail2ToDoorLy,!TextUtils.isEmpty(foaRecord.getContactEmail2()));
            SysRes.setVisibleOrGone(mOwnerTel1ToDoorLy,!TextUtils.isEmpty(foaRecord.getContactTel1()));
            SysRes.setVisibleOrGone(mOwnerTel2ToDoorLy,!TextUtils.isEmpty(foaRecord.getContactTel2()));
        }
    }

    /**
     * Adds the one click action on the page, on the submit-key row, through a debounced listener
     * that drops repeat taps.
     */
    private void setOnInteractListener() {
        mSubmitKeyLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The key is read from the presenter's current bean at click time, so it follows
                // any refresh made through updateInfoFragment.
                DefectBean defectBean = presenter.getDefectBean();
                int submitKey = defectBean.getSubmitKey();
                switch (submitKey) {
                    // Key 0 does nothing; key 1 opens booking selection only when not on the owner
                    // side; any other key, such as 2, opens the submit-way detail screen.
                    case 0:
                        break;
                    case 1: {
                        if (!HoaModule.getInstance().isOwnerSide()) {
                            // The id comes from the arguments, and "0" is passed as the last value
                            // to the selection screen together with this fragment.
                            String defectId = getArguments().getString(ARG_DefectId);
                            getContainerView().showFoaSelection(getActivity(),
                                    DefectDetailInfoFragment.this,
                                    defectId, defectBean, "0");
                        }
                    }
                    break;
                    default: {
                        getContainerView().showDefectSubmitWayDetail(getActivity());
                    }
                    break;
                }
            }
        });
    }

    /**
     * Runs when the fragment attaches, before any view exists, so nothing called from here may
     * touch view fields.
     */
    public void dataAction() {
        initArgs();
    }

    /**
     * Uses the Activity-based attach callback to start dataAction.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Inflates the layout without attaching it to the container; the fragment machinery adds the
     * returned view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_fragment_detail_info, container, false);
    }

    /**
     * Detaches the booking-setting presenter once the view is gone, so its callbacks stop writing
     * into released views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachGetMalfunctionBookSettingPresenter();
    }

    /**
     * The order matters: the second presenter is attached and the views are bound before either
     * request starts, so any callback finds this fragment attached and its fields ready.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initGetMalfunctionBookSettingPresenter();
        uiAction();
        // Starts loading the defect with true; the later refresh in updateInfoFragment passes
        // false.
        presenter.updateRepairDetail(true);
        String defectId = getArguments().getString(ARG_DefectId);
        // Requests the booking setting for the same defect id the main presenter was built with.
        mGetMalfunctionBookSettingPresenter.GetMalfunctionBookSetting(defectId);
    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showGetMalfunctionBookSettingFailUi(OtherServerInterface.GetMalfunctionBookSettingArg arg) {

    }

    /**
     * Redraws the door-visit section from the freshly fetched record, overwriting what initInfo
     * wrote from the defect bean if it arrives later.
     */
    @Override
    public void showGetMalfunctionBookSettingSuccUi(OtherServerInterface.GetMalfunctionBookSettingArg arg, GetMalfunctionBookSettingResultBean resultBean) {
        FoaRecord foaRecord = resultBean.getMalfunctionBook();
        setFollowUpToDoorItems(foaRecord);
    }

    /**
     * Opens the defect editor for the chosen matter through the container view.
     */
    @Override
    public void showSelectedDefectUiAction(FulMatter data) {
        getContainerView().showDefectEditor(getActivity(), data.getMatterId());
    }

    /**
     * Binds the views from getView(), which holds the inflated layout at this point, then sets the
     * toolbar and click listener.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    /**
     * Callback from the main presenter once the defect is loaded; it redraws every section from
     * the presenter's current bean.
     */
    @Override
    public void showRepairDetailUi() {
        DefectBean defectBean = presenter.getDefectBean();
        initInfo(defectBean);
    }

    /**
     * Lets the host reload the defect; the result returns through showRepairDetailUi, which runs
     * initInfo again.
     */
    public void updateInfoFragment() {
        presenter.updateRepairDetail(false);
    }



    /**
     * Creates the fragment and survives being passed in a Parcel; only the defect id and staff
     * role travel, in that order.
     */
    public static class Builder extends RepairFragmentBuilder<DefectDetailInfoFragment> implements Parcelable {
        /**
         * Standard Parcelable creator that rebuilds a Builder through the Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private String mDefectId;
        private String mAppStaffRole;

        /**
         * Stores the id and role that create() will copy into the fragment's arguments.
         */
        public Builder(Context context, String defectId, String appStaffRole) {
            super(context);
            mDefectId = defectId;
            this.mAppStaffRole = appStaffRole;
        }

        /**
         * Each call makes a new fragment whose arguments hold the id and role under the keys that
         * createPresenter reads back.
         */
        @NonNull
        @Override
        public DefectDetailInfoFragment create() {
            DefectDetailInfoFragment fragment = new DefectDetailInfoFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DefectId, mDefectId);
            args.putString("ARG_AppStaffRole", mAppStaffRole);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Reads the id and then the role, in the order writeToParcel writes them; changing either
         * order swaps the two values. This constructor does not pass a context, so Java calls the
         * superclass no-argument constructor.
         */
        public Builder(Parcel in) {
            this.mDefectId = in.readString();
            mAppStaffRole = in.readString();
        }

        /**
         * Returns 0 because the Parcel holds only two strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the same tag as the fragment's PAGE_TAG constant.
         */
        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Must stay in step with the Parcel constructor: id first, role second.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mDefectId);
            dest.writeString(this.mAppStaffRole);
        }
    }
}
