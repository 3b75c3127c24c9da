/*
 * Shows the staff handover evaluation page, which switches between an editable form and a finished
 * result inside one ViewAnimator. When the view is created, uiAction binds the views, configures
 * the shared toolbar and wires listeners. It then lets two presenters fill the page: one for the
 * unit record header and one for the evaluation state, which calls back into showEvaluationUi or
 * showEvaluationSuccUi. Typing re-checks validity and enables submit. Submitting and picking a
 * face go to the evaluation presenter.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaEvaluationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaEvaluationView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

public class HoaEvaluationFragment extends HoaBaseFragment<HoaEvaluationView, HoaEvaluationPresenter>
        implements HoaEvaluationView, HoaResultRecordView {

    public static final String PAGE_TAG = "HoaEvaluationFragment";
    private TextView mHandoverDateTv;
    private TextView mHandoverTimeTv;
    private TextView mUnitAddTv;
    private EditTextByBytes mScoreDetailsEt;
    private RadioGroup mScoreTypeRg;
    private ViewAnimator mViewAnimator;
    /**
     * Second presenter, for the record header. It is created and attached in onViewCreated and
     * detached in onDestroyView, so it exists only while a view exists.
     */
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;
    private TextView mScoredetailTv;
    private ImageView mScoretypeIv;
    private TextView mScoreDetailCountTv;


    @NonNull
    @Override
    public HoaEvaluationPresenter createPresenter() {
        return new HoaEvaluationPresenter();
    }

    private void findViews(View view) {
        mHandoverTimeTv = (TextView) view.findViewById(R.id.Handover_Time_tv_hoa_fragment_evaluation);
        mHandoverDateTv = (TextView) view.findViewById(R.id.Handover_Date_tv_hoa_fragment_evaluation);
        mUnitAddTv = (TextView) view.findViewById(R.id.Unit_Add_tv_hoa_fragment_evaluation);
        mScoreDetailsEt = (EditTextByBytes) view.findViewById(R.id.ScoreDetails_et_hoa_fragment_evaluation);
        mScoreTypeRg = (RadioGroup) view.findViewById(R.id.score_rg_hoa_fragment_evaluation);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.ViewAnimator_hoa_fragment_evaluation);
        mScoretypeIv = (ImageView) view.findViewById(R.id.scoreType_iv_hoa_fragment_evaluation);
        mScoredetailTv = (TextView) view.findViewById(R.id.scoreDetail_tv_hoa_fragment_evaluation);
        mScoreDetailCountTv = (TextView) view.findViewById(R.id.ScoredetailCountTv_hoa_fragment_evaluation);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff)
                .showSubmitTv(true);
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
        // Re-validates the whole detail text on every change and toggles the toolbar submit
        // button, so submit stays disabled while the presenter rejects the content.
        mScoreDetailsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = mScoreDetailsEt.getText().toString();
                boolean dataValid = presenter.isDataValid(content);
                mToolBarManager.setSubmitEnable(dataValid);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Debounced so that quick repeated taps do not submit twice. The detail text is read at
        // click time and handed to the presenter.
        mToolBarManager.clickSubmitTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                String detail = mScoreDetailsEt.getText().toString();
                presenter.submitEvaluation(detail);
            }
        });

        mScoreTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id to a score type: ok gives 1, smile gives 2, and anything else
                // gives 3.
                int type = 3;
                if (checkedId == R.id.score_ok_hoa_fragment_evaluation) {
                    type = 1;
                } else if (checkedId == R.id.score_smile_hoa_fragment_evaluation) {
                    type = 2;
                }

                presenter.selectScoreType(type);
            }
        });
    }

    @Override
    public void closeAndOpenEvaluationSuccUi() {
        // Finishes the host activity first, then asks the container to open the selection page,
        // passing the same activity.
        getActivity().finish();
        getContainerView().showHoaSelection(getActivity(), this);
    }

    public void dataAction() {
        // Both steps have empty bodies, so attaching does no data work.
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Once an evaluation has succeeded, this page is popped off the back stack. Either way,
        // the base class decides whether the press is consumed.
        if (presenter.isEvaluateSucc()) {
            mFragmentManager.popBackStack();
        }
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hoa_fragment_evaluation, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the attach in onViewCreated. A new presenter is created each time the view is
        // rebuilt.
        mHoaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter();
        mHoaResultRecordInfoPresenter.attachView(this);
        // The record presenter must be attached before uiAction, because uiAction asks it to push
        // the header info into the views.
        uiAction();
    }

    @Override
    public void setHoaRecordInfoUi(String street, String address, String house_No, String roomStart, String roomEnd, String days) {
        // Fills the three header text views from street, address and house_No, in that order.
        mHandoverDateTv.setText(street);
        mHandoverTimeTv.setText(address);
        mUnitAddTv.setText(house_No);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showEvaluationSuccUi(boolean isChange, int scoreType, String detail, DateTime evaluationTime) {
        // Success state: submit hidden, the first animator child shown, and the face icon chosen
        // by the presenter from the three face drawables.
        mToolBarManager.showSubmitTv(false);
        // show succ ui
        mViewAnimator.setDisplayedChild(0);

        int resId = presenter.getObj8ScoreType(R.drawable.handover_face_ic1,
                R.drawable.handover_face_ic2,
                R.drawable.handover_face_ic3);
        mScoretypeIv.setImageResource(resId);
        mScoredetailTv.setText(detail);
    }

    @Override
    public void showEvaluationUi(int scoreType, String detail) {
        mToolBarManager.showSubmitTv(true);
        // show evaluation ui
        mViewAnimator.setDisplayedChild(1);

        //show score type
        int scoreTypeId = R.id.score_laughter_hoa_fragment_evaluation;
        // Inverse of the radio listener's mapping: 1 checks ok, 2 checks smile, and any other
        // value leaves laughter checked. RadioGroup.check notifies the checked-change listener
        // when the selection changes, so this can call back into selectScoreType.
        switch (scoreType) {
            case 1:
                scoreTypeId = R.id.score_ok_hoa_fragment_evaluation;
                break;
            case 2:
                scoreTypeId = R.id.score_smile_hoa_fragment_evaluation;
                break;
        }
        mScoreTypeRg.check(scoreTypeId);

        // Caps the detail at 1000 in string-length mode. Setting the text afterwards fires the
        // TextWatcher, so submit enablement is recomputed for the restored detail.
        mScoreDetailsEt.setMode2CalculateStringLength()
                .setBytesLimit(1000);
        mScoreDetailsEt.setText(detail);
        mScoreDetailsEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int lengthCount) {
                // Shows the count against the fixed limit. For example, 12 gives "12/1000". Keep
                // 1000 in step with setBytesLimit above.
                String lengthCountLeft =  lengthCount + "/" +1000;
                mScoreDetailCountTv.setText(lengthCountLeft);
            }
        });

    }

    public void showSelectUi(int position) {
        // nothing to do
    }

    public void uiAction() {
        // Order matters: views must be found before initUI attaches listeners and before either
        // presenter pushes data, or the fields would still be null.
        findViews(getView());
        initUI();
        // Passes the three document button rows from the included button layout to the base
        // fragment.
        initDocumentsBtnLls((LinearLayout) getView().findViewById(R.id.Handover_Docs_btn_hoa_include_btns),
                (LinearLayout) getView().findViewById(R.id.Occupation_Tips_btn_hoa_include_btns),
                (LinearLayout) getView().findViewById(R.id.Acceptance_Tips_btn_hoa_include_btns));
        mHoaResultRecordInfoPresenter.updateInfoUI();
        // Runs last, so the evaluation presenter renders its state into views that are already
        // bound and wired.
        presenter.updateEvaluationUi();
    }


    public static class Builder extends HoaFragmentBuilder<HoaEvaluationFragment> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public HoaEvaluationFragment create() {
            // Each page starts with an empty arguments bundle, and getPageTag gives the builder
            // the constant tag that identifies this page.
            HoaEvaluationFragment hoaFragmentEvaluation = new HoaEvaluationFragment();
            hoaFragmentEvaluation.setArguments(new Bundle());
            return hoaFragmentEvaluation;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

    }

}
