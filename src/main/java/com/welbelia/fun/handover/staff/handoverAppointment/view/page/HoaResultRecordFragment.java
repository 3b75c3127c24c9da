/*
 * Shows one handover appointment record, with its date, time, unit, owner and contact details, its
 * state, and an optional evaluate button. Two presenters feed the page. The base presenter, a
 * HoaResultRecordStatePresenter, drives setHoaStateUi and showHoaEvaluateUi. A
 * HoaResultRecordInfoPresenter is created and attached in onViewCreated and detached in
 * onDestroyView, and it drives setHoaRecordInfoUi. Both update calls run after the views are
 * bound. User info from UpdateUserInfoView is passed on to the container view.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordStatePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordStateView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * 交楼预约成绩记录
 */
public class HoaResultRecordFragment
        extends HoaBaseFragment<HoaResultRecordStateView, HoaResultRecordStatePresenter>
        implements UpdateUserInfoView, HoaResultRecordStateView, HoaResultRecordView {

    //region 1. Views
    //endregion

    //region 2. Variables
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;  // 交楼信息
    /**
     * Returned by Builder.getPageTag() to identify this page.
     */
    public static final String PAGE_TAG = "HoaResultRecordFragment";

    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;
    private TextView mOwnerNameTv;
    private TextView mTelTv;
    private TextView mEmailTv;
    private TextView mStateTv;
    private Button mEvaluateBtn;
    //endregion

    //region 3. Override Methods

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_fragment_result_record, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onViewCreated: each new view gets a new info presenter, and
        // this detaches the one created for the view being destroyed.
        mHoaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        (mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter()).attachView(this);
        uiAction();

        // Both presenters are asked only after uiAction, so their callbacks write into TextViews
        // that are already bound.
        presenter.updateDetailUI();
        mHoaResultRecordInfoPresenter.updateInfoUI();

    }

    //endregion

    //region 4. Init objects, variables, and sth. else

    /**
     * 獲取上一頁的傳值
     */
    private void initArgs() {
    }

    /**
     * 以下方法一定要放在所有init方法下方
     * 1. initArgs() 獲取上一頁的值
     * 2. reqDatas() 請求數據
     */
    public void dataAction() {
        initArgs();
        // reqDatas has an empty body, so at attach time only initArgs has any place to act.
        reqDatas();
    }

    public void uiAction() {
        findViews(this.getView());
        initUI();
        // The three LinearLayouts come from the included button layout and are passed to the
        // base-class helper; getView() is non-null here because uiAction runs from onViewCreated.
        initDocumentsBtnLls((LinearLayout)this.getView().findViewById(R.id.Handover_Docs_btn_hoa_include_btns),
                (LinearLayout)this.getView().findViewById(R.id.Occupation_Tips_btn_hoa_include_btns),
                (LinearLayout)this.getView().findViewById(R.id.Acceptance_Tips_btn_hoa_include_btns));

    }

    private void findViews(View view) {
        mHandoverTimeTv = (TextView) view.findViewById(R.id.Handover_Time_tv_hoa_fragment_result_record);
        mHandoverDateTv = (TextView) view.findViewById(R.id.Handover_date_tv_hoa_fragment_result_record);
        mUnitAddTv = (TextView) view.findViewById(R.id.Unit_Add_tv_hoa_fragment_result_record);
        mOwnerNameTv = (TextView) view.findViewById(R.id.Owner_Name_tv_hoa_fragment_result_record);
        mTelTv = (TextView) view.findViewById(R.id.Tel_tv_hoa_fragment_result_record);
        mEmailTv = (TextView) view.findViewById(R.id.Email_tv_hoa_fragment_result_record);
        mStateTv = (TextView) view.findViewById(R.id.State_tv_hoa_fragment_result_record);
        mEvaluateBtn = (Button) view.findViewById(R.id.EvaluateBtn_hoa_fragment_selection);
    }

    /**
     * 請求數據
     */
    private void reqDatas() {

    }

    /**
     * 初始化UI
     */
    private void initUI() {
        initViews();

        setOnInteractListener();
    }

    /**
     * 初始化controller
     */
    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff);
    }

    public void updateSpeUI1() {

    }


    /**
     * 設置交互
     */
    private void setOnInteractListener() {

    }

    //endregion

    //region 5. UI Methods

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showHoaEvaluateUi() {
        // The button becomes visible only when the state presenter calls this method, and each
        // call replaces the earlier listener.
        SysRes.setVisibleOrGone(mEvaluateBtn, true);
        mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Pops the top back-stack entry before showing the evaluation page, so that entry
                // is not returned to from the evaluation page.
                mFragmentManager.popBackStack();
                new HoaEvaluationFragment.Builder(getActivity()).display();
            }
        });
    }

    //endregion

    //region 6. Presenter inter implement Methods
    @Override
    public void setHoaRecordInfoUi(String Handover_date, String Handover_time, String Unit_Add, String Owner_name, String Tel, String Email) {
        // The parameters arrive as date then time, but each one is assigned to its own field, so
        // the order of the setText calls does not matter.
        mHandoverTimeTv.setText(Handover_time);
        mHandoverDateTv.setText(Handover_date);
        mUnitAddTv.setText(Unit_Add);
        mOwnerNameTv.setText(Owner_name);
        mTelTv.setText(Tel);
        mEmailTv.setText(Email);

    }

    @Override
    public void setHoaStateUi(String state) {
        // The state text is shown exactly as the presenter supplies it.
        mStateTv.setText(state);

    }

    //endregion

    //region 7. Interactive Methods
    @Override
    public void doAfterGetUserInfo(String userPhotoUrl) {
        // The photo URL is handed to the container view, which saves the user.
        getContainerView().toSaveUser(userPhotoUrl);
    }


    //endregion

    //region 8. Binder

    @NonNull
    @Override
    public HoaResultRecordStatePresenter createPresenter() {
        // Supplies the base presenter that the presenter field refers to in onViewCreated and
        // showHoaEvaluateUi.
        return new HoaResultRecordStatePresenter();
    }

    //endregion

    //================================================================================
    //================================================================================

    //region 9. Inner Class

    /**
     * 頁面
     */
    public static class Builder
            extends HoaFragmentBuilder<HoaResultRecordFragment>
            implements Parcelable {
        public Builder(Context mContext) {
            super(mContext);
        }

        public Builder() {
        }

        /**
         * Used only by CREATOR, and its body is as empty as the no-arg constructor's.
         */
        public Builder(byte b) {
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaResultRecordFragment create() {
            // The Bundle is empty, so the page takes no arguments.
            HoaResultRecordFragment fragment = new HoaResultRecordFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder((byte) 0);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    //endregion
}
