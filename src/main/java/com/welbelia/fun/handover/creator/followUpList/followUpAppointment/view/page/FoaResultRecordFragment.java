/*
 * Shows the stored result of a handover follow-up appointment and, when offered, a button that
 * leads to the evaluation page. The base class supplies a state presenter, and in onViewCreated
 * the fragment attaches a second, info presenter. It then looks up its text views and asks both
 * presenters to refresh. The presenters answer through the setter callbacks this fragment
 * implements, which write straight into those views. The info presenter is attached per view and
 * detached in onDestroyView, and the nested Builder creates the fragment and can be passed through
 * a Parcel.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaResultRecordStatePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordStateView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * Implements both view interfaces, so the state presenter and the extra info presenter can call
 * back into the same fragment.
 */
public class FoaResultRecordFragment extends FoaBaseFragment<FoaResultRecordStateView, FoaResultRecordStatePresenter> implements FoaResultRecordStateView, FoaResultRecordView {

    /**
     * Returned by the Builder as its page tag.
     */
    public static final String PAGE_TAG = "FoaResultRecordFragment";

    /**
     * 控件们
     */
    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;//Handover_date_tv_fua_fragment_result_record
    private TextView mUnitAddTv;//Unit_Add_tv_fua_fragment_result_record
    private TextView mOwnerNameTv;//Owner_Name_tv_fua_fragment_result_record
    private TextView mTelTv;//Tel_tv_fua_fragment_result_record
    private TextView mEmailTv;//Email_tv_fua_fragment_result_record
    private TextView mStateTv;//State_tv_fua_fragment_result_record
    private Button mEvaluateBtn;

    /**
     * presenters
     */
    private FoaResultRecordInfoPresenter mFoaResultRecordInfoPresenter;

    private void initArgs() {

    }

    private void reqDatas() {

    }

    private void initViews() {
        // The toolbar manager comes from the base class; this is the only view setup done in
        // initUI.
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void setOnInteractListener() {

    }

    /**
     * Runs from onAttach, before any view exists, so nothing reached from here may touch the view
     * fields.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void doAfterGetUserInfo(String userInfo) {
        // Passes the user info unchanged to the container view's toSaveUser.
        getContainerView().toSaveUser(userInfo);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_result_record_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onViewCreated; a new info presenter is created each time the
        // view is rebuilt, so each one is detached here.
        mFoaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    @NonNull
    public FoaResultRecordStatePresenter createPresenter() {
        return new FoaResultRecordStatePresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here rather than through createPresenter, so its lifetime follows the view, not
        // the fragment.
        mFoaResultRecordInfoPresenter = new FoaResultRecordInfoPresenter();
        mFoaResultRecordInfoPresenter.attachView(this);

        // Must run before the two update calls: the callbacks they trigger call setText on fields
        // that findViews fills, and those fields would still be null otherwise.
        uiAction();
        presenter.updateDetailUI();
        mFoaResultRecordInfoPresenter.updateInfoUI();
    }

    public void uiAction() {
        findViews(getView());
        initUI();

        // The three button rows for documents and tips sit in an included layout; they are handed
        // to the base class, which sets them up.
        initDocumentsBtnLls(

                (LinearLayout)getView().findViewById(R.id.Handover_Docs_btn_fua_include_btns)
                , (LinearLayout)getView().findViewById(R.id.Occupation_Tips_btn_fua_include_btns)
                , (LinearLayout)getView().findViewById(R.id.Acceptance_Tips_btn_fua_include_btns)

        );
    }

    private void findViews(View view) {
        mHandoverTimeTv = (TextView)view.findViewById(R.id.Handover_Time_tv_fua_fragment_result_record);
        mHandoverDateTv = (TextView)view.findViewById(R.id.Handover_date_tv_fua_fragment_result_record);
        mUnitAddTv = (TextView)view.findViewById(R.id.Unit_Add_tv_fua_fragment_result_record);
        mOwnerNameTv = (TextView)view.findViewById(R.id.Owner_Name_tv_fua_fragment_result_record);
        mTelTv = (TextView)view.findViewById(R.id.Tel_tv_fua_fragment_result_record);
        mEmailTv = (TextView)view.findViewById(R.id.Email_tv_fua_fragment_result_record);
        mStateTv = (TextView)view.findViewById(R.id.State_tv_fua_fragment_result_record);
        mEvaluateBtn = (Button)view.findViewById(R.id.EvaluateBtn_fua_fragment_selection);
    }

    public void updateSpeUI1() {

    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void setFoaRecordInfoUi(String date, String time, String address, String ownerName, String tel, String email) {
        // Arguments arrive date first, but the time view is filled first; order of setText calls
        // has no effect on the result.
        mHandoverTimeTv.setText(time);
        mHandoverDateTv.setText(date);
        mUnitAddTv.setText(address);
        mOwnerNameTv.setText(ownerName);
        mTelTv.setText(tel);
        mEmailTv.setText(email);
    }

    @Override
    public void setFoaStateUi(String state) {
        mStateTv.setText(state);
    }

    @Override
    public void showFoaEvaluateUi() {
        // The evaluate button is shown only when a presenter calls this method.
        SysRes.setVisibleOrGone(mEvaluateBtn, true);
        // Each call replaces any earlier listener, so repeated calls leave a single handler.
        mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();

                // Pops the top back-stack entry first, then builds and displays the evaluation
                // page using the hosting activity as context.
                mFragmentManager.popBackStack();

                new FoaEvaluationFragment.Builder(getActivity()).display();
            }
        });
    }


    /**
     * Parcelable but carries no state: writeToParcel writes nothing and CREATOR returns a fresh
     * builder.
     */
    public static class Builder extends FoaFragmentBuilder<FoaResultRecordFragment> implements Parcelable {

        public Builder(Context mActivity) {
            super(mActivity);
        }

        public Builder() {
        }

        /**
         * Used only by CREATOR; like the no-argument constructor, it gives the parent no context.
         */
        public Builder(byte ignored) {
        }

        @Override
        public FoaResultRecordFragment create() {
            FoaResultRecordFragment fragment = new FoaResultRecordFragment();
            // An empty Bundle is still attached, so getArguments on the new fragment returns a
            // Bundle instead of null.
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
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
            public Builder createFromParcel(Parcel in) {
                // Nothing is read from the Parcel, which matches the empty writeToParcel; a
                // restored builder therefore has no activity set.
                return new Builder((byte) 0);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

    }

}
