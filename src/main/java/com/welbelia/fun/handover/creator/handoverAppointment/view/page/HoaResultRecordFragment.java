/*
 * Shows a handover appointment record: date, time, unit address, owner name, telephone, email and
 * a state line, plus an evaluate button that stays hidden until it is requested. Two presenters
 * feed it through the two view interfaces it implements: the one from createPresenter and a
 * HoaResultRecordInfoPresenter created in onViewCreated. onViewCreated binds the widgets first and
 * only then asks both presenters to update, and onDestroyView detaches the second presenter.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordStatePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordStateView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

public class HoaResultRecordFragment extends HoaBaseFragment<HoaResultRecordStateView, HoaResultRecordStatePresenter>
        implements HoaResultRecordStateView, HoaResultRecordView {

    public static final String PAGE_TAG = "HoaResultRecordFragment";
    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;
    private TextView mOwnerNameTv;
    private TextView mTelTv;
    private TextView mEmailTv;
    private Button mEvaluateBtn;
    /**
     * Created anew in each onViewCreated and detached in onDestroyView, so it is null until the
     * view exists.
     */
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;
    private TextView mStateTv;

    public HoaResultRecordFragment() {
    }

    @NonNull
    @Override
    public HoaResultRecordStatePresenter createPresenter() {
        return new HoaResultRecordStatePresenter();
    }

    /**
     * Runs from onAttach, before the layout is inflated.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * Binds the record fields; every setter below writes into these, so presenter callbacks must
     * come after this lookup.
     */
    private void findViews(View parent) {
        mHandoverTimeTv = (TextView) parent.findViewById(R.id.Handover_Time_tv_hoa_fragment_result_record);
        mHandoverDateTv = (TextView) parent.findViewById(R.id.Handover_date_tv_hoa_fragment_result_record);
        mUnitAddTv = (TextView) parent.findViewById(R.id.Unit_Add_tv_hoa_fragment_result_record);
        mOwnerNameTv = (TextView) parent.findViewById(R.id.Owner_Name_tv_hoa_fragment_result_record);
        mTelTv = (TextView) parent.findViewById(R.id.Tel_tv_hoa_fragment_result_record);
        mEmailTv = (TextView) parent.findViewById(R.id.Email_tv_hoa_fragment_result_record);
        mStateTv = (TextView) parent.findViewById(R.id.State_tv_hoa_fragment_result_record);
        mEvaluateBtn = (Button) parent.findViewById(R.id.EvaluateBtn_hoa_fragment_selection);
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff);
    }

    public void updateSpeUI1(){

    }

    private void reqDatas() {

    }

    private void setOnInteractListener() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_creator_result_record_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHoaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The info presenter is attached before uiAction, the widgets are bound inside uiAction,
        // and only then do the two update calls run, so any callbacks they trigger write into
        // bound views.
        super.onViewCreated(view, savedInstanceState);
        mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter();
        mHoaResultRecordInfoPresenter.attachView(this);
        uiAction();
        presenter.updateDetailUI();
        mHoaResultRecordInfoPresenter.updateInfoUI();
    }

    /**
     * Receives the whole record in one call, so all six fields are overwritten together.
     */
    @Override
    public void setHoaRecordInfoUi(String handoverDate, String handoverTime, String unitAddress, String ownerName, String tel, String email) {
        mHandoverTimeTv.setText(handoverTime);
        mHandoverDateTv.setText(handoverDate);
        mUnitAddTv.setText(unitAddress);
        mOwnerNameTv.setText(ownerName);
        mTelTv.setText(tel);
        mEmailTv.setText(email);
    }

    @Override
    public void setHoaStateUi(String string) {
        mStateTv.setText(string);
    }

    @Override
    public void showEmptyUI() {

    }

    /**
     * The listener is attached in the same call that makes the button visible, so a visible button
     * always has its click handler.
     */
    @Override
    public void showHoaEvaluateUi() {
        SysRes.setVisibleOrGone(mEvaluateBtn,true);

        mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();


                // Removes this page from the back stack before opening the evaluation page through
                // its own Builder.
                mFragmentManager.popBackStack();

                new HoaEvaluationFragment.Builder(getActivity())
                        .display();
            }
        });
    }

    /**
     * Creates the page with an empty argument bundle; parcelling writes nothing and restores a
     * default builder.
     */
    public static class Builder extends HoaFragmentBuilder<HoaResultRecordFragment> implements Parcelable {

        public Builder() {
            super();
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaResultRecordFragment create() {
            HoaResultRecordFragment fragment = new HoaResultRecordFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }


        /* Parcelable */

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
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    /**
     * After binding and wiring, passes three included button containers to initDocumentsBtnLls;
     * like findViews, this needs getView() to be non-null.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        initDocumentsBtnLls(
                (LinearLayout)getView().findViewById(R.id.Handover_Docs_btn_hoa_include_btns),
                (LinearLayout)getView().findViewById(R.id.Occupation_Tips_btn_hoa_include_btns),
                (LinearLayout)getView().findViewById(R.id.Acceptance_Tips_btn_hoa_include_btns));
    }
}
