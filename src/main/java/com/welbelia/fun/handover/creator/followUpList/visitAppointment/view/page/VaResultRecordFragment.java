/*
 * Shows the recorded result of a visit appointment: handover date and time, unit address, owner
 * name, phone, email, a state label and an optional evaluate button. Two presenters feed it: the
 * state presenter from createPresenter, held by the base class, and a separately kept info
 * presenter that is attached when the view is created and detached when it is destroyed.
 * Presenters push data back through the view callbacks setVaRecordInfoUi, setVaStateUi and
 * showVaEvaluateUi. Those callbacks write into the view fields, so the views must be found before
 * the presenters are asked to update. The nested Builder creates the fragment with an empty
 * argument bundle and can be passed as a Parcelable.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaResultRecordStatePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordStateView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * The base fragment is typed to the state view and state presenter, so only that presenter is
 * managed there; the info view role is served by a second presenter handled by hand below.
 */
public class VaResultRecordFragment extends VaBaseFragment<VaResultRecordStateView, VaResultRecordStatePresenter>
        implements VaResultRecordStateView, VaResultRecordView {

    public final static String PAGE_TAG = "VaResultRecordFragment";
    /**
     * Created and attached in onViewCreated and detached in onDestroyView, so it lives only as
     * long as the fragment's view.
     */
    private VaResultRecordInfoPresenter mVaResultRecordInfoPresenter;

    /**
     * The base class uses this as its presenter instance, reached as presenter in onViewCreated.
     */
    @NonNull
    @Override
    public VaResultRecordStatePresenter createPresenter() {
        return new VaResultRecordStatePresenter();
    }

    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;
    private TextView mOwnerNameTv;
    private TextView mTelTv;
    private TextView mEmailTv;
    private TextView mStateTv;
    private Button mEvaluateBtn;


    /**
     * Every id is looked up in the fragment's inflated layout; a missing id leaves that field null
     * and the matching setText call would then fail.
     */
    private void findViews(View parent_v) {
        mHandoverTimeTv = (TextView) parent_v.findViewById(R.id.Handover_Time_tv_fua_fragment_result_record);
        mHandoverDateTv = (TextView) parent_v.findViewById(R.id.Handover_date_tv_fua_fragment_result_record);
        mUnitAddTv = (TextView) parent_v.findViewById(R.id.Unit_Add_tv_fua_fragment_result_record);
        mOwnerNameTv = (TextView) parent_v.findViewById(R.id.Owner_Name_tv_fua_fragment_result_record);
        mTelTv = (TextView) parent_v.findViewById(R.id.Tel_tv_fua_fragment_result_record);
        mEmailTv = (TextView) parent_v.findViewById(R.id.Email_tv_fua_fragment_result_record);
        mStateTv = (TextView) parent_v.findViewById(R.id.State_tv_fua_fragment_result_record);
        mEvaluateBtn = (Button) parent_v.findViewById(R.id.EvaluateBtn_fua_fragment_selection);
    }


    private void initArgs() {
    }

    private void reqDatas() {
    }

    public void updateSpeUI1() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff);
    }

    private void setOnInteractListener() {
    }


    /**
     * Runs from onAttach, before any view exists, so it must not touch the view fields; both steps
     * it calls are currently empty.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void doAfterGetUserInfo(String userInfo) {
        getContainerView().toSaveUser(userInfo);
    }

    /**
     * The Activity overload of onAttach is used, so loading starts as soon as the fragment joins
     * its activity.
     */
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

    /**
     * Detaches the manually held presenter with false, unlike the state presenter, which is left
     * to the base class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVaResultRecordInfoPresenter = new VaResultRecordInfoPresenter();
        mVaResultRecordInfoPresenter.attachView(this);
        // Views must be bound before either presenter update runs, because those updates call back
        // into setters that write to the fields.
        uiAction();
        presenter.updateDetailUI();
        mVaResultRecordInfoPresenter.updateInfoUI();
    }


    /**
     * getView() is non-null here only because this runs from onViewCreated, after onCreateView has
     * returned the inflated layout.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        // The three document button rows come from the included button layout and are handed to
        // the base class helper.
        initDocumentsBtnLls((LinearLayout) getView().findViewById(R.id.Handover_Docs_btn_fua_include_btns),
                (LinearLayout) getView().findViewById(R.id.Occupation_Tips_btn_fua_include_btns),
                (LinearLayout) getView().findViewById(R.id.Acceptance_Tips_btn_fua_include_btns));
    }


    @Override
    public void showEmptyUI() {
    }

    /**
     * The date comes before the time in the parameters, the reverse of the field order, so callers
     * must pass them in that order.
     */
    @Override
    public void setVaRecordInfoUi(String mHandoverDateStr,
                                  String mHandoverTimeStr,
                                  String mUnitAddStr,
                                  String mOwnerNameStr,
                                  String mTeLStr,
                                  String mEmailStr) {
        mHandoverTimeTv.setText(mHandoverTimeStr);
        mHandoverDateTv.setText(mHandoverDateStr);
        mUnitAddTv.setText(mUnitAddStr);
        mOwnerNameTv.setText(mOwnerNameStr);
        mTelTv.setText(mTeLStr);
        mEmailTv.setText(mEmailStr);
    }

    @Override
    public void setVaStateUi(String mStateStr) {
        mStateTv.setText(mStateStr);
    }

    /**
     * The button is only shown and wired when a presenter asks for it, so it stays in its
     * layout-defined state otherwise.
     */
    @Override
    public void showVaEvaluateUi() {
        SysRes.setVisibleOrGone(mEvaluateBtn, true);
        // The debounced listener keeps quick repeated taps from running the pop and the display
        // more than once.
        mEvaluateBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                //关掉结果页面
                mFragmentManager.popBackStack();

                //进入评价页面
                new VaEvaluationFragment
                        .Builder(VaResultRecordFragment.this.getActivity())
                        .display();
            }
        });
    }

    /**
     * Holds no fields, so the Parcelable form carries no data.
     */
    public static class Builder extends VaFragmentBuilder<VaResultRecordFragment> implements Parcelable {
        public Builder(Context context) {
            super(context);
        }

        public Builder() {
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * The bundle stays empty, so the fragment receives no arguments and gets its content only
         * from the presenters.
         */
        @Override
        public VaResultRecordFragment create() {
            VaResultRecordFragment fragment = new VaResultRecordFragment();
            Bundle bundle = new Bundle();

            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, which matches createFromParcel rebuilding with the no-argument
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Each Builder restored from a parcel has no context, because the no-argument constructor
         * is used.
         */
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
}
