/*
 * Hosts the evaluation step of a handover appointment, with two presenters. HoaEvaluationPresenter
 * comes from createPresenter through the base class. A HoaResultRecordInfoPresenter is created and
 * attached in each onViewCreated and detached in onDestroyView. onViewCreated runs uiAction, which
 * finds the views, sets up the toolbar and listeners, and only then asks both presenters to push
 * their data. The main presenter replies with showEvaluationUi, the editable form on ViewAnimator
 * child 1, or with showEvaluationSuccUi, the read-only result on child 0. Typing enables or
 * disables submit through presenter.isDataValid. Submit sends only the detail text, because the
 * score type is passed on each radio change.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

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

/**
 * 物业入伙预约 - 评价
 */
public class HoaEvaluationFragment extends HoaBaseFragment<HoaEvaluationView, HoaEvaluationPresenter> implements HoaEvaluationView, HoaResultRecordView {
    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "HoaEvaluationFragment";
    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;
    private EditTextByBytes mScoreDetailsEt;
    private RadioGroup mScoreTypeRg;
    private ViewAnimator mViewAnimator;
    private ImageView mScoretypeIv;
    private TextView mScoredetailTv;
    private TextView mScoreDetailCountTv;
    /**
     * A new instance is created for each view, so its life follows the view rather than the
     * fragment.
     */
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;

    @NonNull
    @Override
    public HoaEvaluationPresenter createPresenter() {
        return new HoaEvaluationPresenter();
    }

    private void findViews(View root) {
        mHandoverTimeTv = (TextView) root.findViewById(R.id.Handover_Time_tv_hoa_fragment_evaluation);
        mHandoverDateTv = (TextView) root.findViewById(R.id.Handover_Date_tv_hoa_fragment_evaluation);
        mUnitAddTv = (TextView) root.findViewById(R.id.Unit_Add_tv_hoa_fragment_evaluation);
        mScoreDetailsEt = (EditTextByBytes) root.findViewById(R.id.ScoreDetails_et_hoa_fragment_evaluation);
        mScoreTypeRg = (RadioGroup) root.findViewById(R.id.score_rg_hoa_fragment_evaluation);
        mViewAnimator = (ViewAnimator) root.findViewById(R.id.ViewAnimator_hoa_fragment_evaluation);
        mScoretypeIv = (ImageView) root.findViewById(R.id.scoreType_iv_hoa_fragment_evaluation);
        mScoredetailTv = (TextView) root.findViewById(R.id.scoreDetail_tv_hoa_fragment_evaluation);
        mScoreDetailCountTv = (TextView) root.findViewById(R.id.ScoredetailCountTv_hoa_fragment_evaluation);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // mToolBarManager comes from the base class. In this file submit's enabled state is
        // changed only by the text watcher below.
        mToolBarManager
                .setTitle(R.string.home_handover_appointment_staff)
                .showSubmitTv(true);
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
        mScoreDetailsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself instead of s; both hold the same text at this point.
                String newString = mScoreDetailsEt.getText().toString();
                boolean isDataValid = presenter.isDataValid(newString);
                // The watcher is added before presenter.updateEvaluationUi runs, so text filled in
                // by showEvaluationUi also sets the submit state, not only typing.
                mToolBarManager.setSubmitEnable(isDataValid);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mToolBarManager.clickSubmitTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                String newStr = mScoreDetailsEt.getText().toString();
                // Only the text is sent; the score type reached the presenter earlier through
                // selectScoreType.
                presenter.submitEvaluation(newStr);
            }
        });

        mScoreTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // score types: 1 = ok, 2 = smile, 3 = laughter
                int scoreType = 3;
                switch (checkedId) {
                    case R.id.score_ok_hoa_fragment_evaluation:
                        scoreType = 1;
                        break;
                    case R.id.score_smile_hoa_fragment_evaluation:
                        scoreType = 2;
                        break;
                    default:
                }
                // mScoreTypeRg.check in showEvaluationUi also lands here when it changes the
                // selection, because this listener is registered first.
                presenter.selectScoreType(scoreType);
            }
        });
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    public void uiAction() {
        // getView() is non-null here because uiAction is called from onViewCreated after super.
        findViews(getView());
        initUI();
        initDocumentsBtnLls(
                (LinearLayout) getView().findViewById(R.id.Handover_Docs_btn_hoa_include_btns),
                (LinearLayout) getView().findViewById(R.id.Occupation_Tips_btn_hoa_include_btns),
                (LinearLayout) getView().findViewById(R.id.Acceptance_Tips_btn_hoa_include_btns));
        // Runs after findViews and the listeners, so presenter callbacks find the fields set and
        // the listeners in place.
        mHoaResultRecordInfoPresenter.updateInfoUI();
        presenter.updateEvaluationUi();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs at attach time, before any view exists, so nothing called from dataAction may touch
        // views.
        dataAction();
    }

    @Override public boolean onBackPressed() {
        // After a successful evaluation the back stack is popped, and the base class's result is
        // still returned.
        if (presenter.isEvaluateSucc()) {
            mFragmentManager.popBackStack();
        }
        return super.onBackPressed();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_creator_evaluation_fragment, container, false);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Stops the record presenter from calling back into a destroyed view; the next
        // onViewCreated makes a fresh one.
        mHoaResultRecordInfoPresenter.detachView(false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter();
        mHoaResultRecordInfoPresenter.attachView(this);
        uiAction();
    }

    @Override
    public void closeAndOpenEvaluationSuccUi() {
        // 关闭页面,打开评价结果页面
        getActivity().finish();
        getContainerView().showHoaSelection(getActivity(), this);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showEvaluationSuccUi(boolean isEvaluatedSucc, int scoreType, String scoreDetails, DateTime scoreTime) {
        mToolBarManager.showSubmitTv(false);
        // Child 0 shows the result and child 1 the input form; showEvaluationUi switches back to
        // 1.
        mViewAnimator.setDisplayedChild(0);
        // The three face drawables are passed in and the presenter returns the one to show.
        int scoreImgRes = presenter.getObj8ScoreType(
                R.drawable.handover_face_ic1,
                R.drawable.handover_face_ic2,
                R.drawable.handover_face_ic3);
        mScoretypeIv.setImageResource(scoreImgRes);
        mScoredetailTv.setText(scoreDetails);
    }

    @Override public void setHoaRecordInfoUi(String state, String handoverTime, String subAppoNo, String handoverUnitNo, String name, String handoverAddress) {
        mHandoverDateTv.setText(state);
        mHandoverTimeTv.setText(handoverTime);
        mUnitAddTv.setText(subAppoNo);
    }

    public void showSelectUi(int businessType) {

    }

    @Override
    public void showEvaluationUi(int scoreType, String detail) {
        mToolBarManager.showSubmitTv(true);
        mViewAnimator.setDisplayedChild(1);
        // Unknown types fall back to laughter, matching the listener's default of 3. For example,
        // type 0 checks laughter, and the listener then reports 3 to the presenter.
        int scoreTypeId = R.id.score_laughter_hoa_fragment_evaluation;
        switch (scoreType) {
            case 3:
                scoreTypeId = R.id.score_laughter_hoa_fragment_evaluation;
                break;
            case 1:
                scoreTypeId = R.id.score_ok_hoa_fragment_evaluation;
                break;
            case 2:
                scoreTypeId = R.id.score_smile_hoa_fragment_evaluation;
                break;
            default:
        }
        mScoreTypeRg.check(scoreTypeId);
        // The byte counting method is chosen before the limit of 1000 is set, and the counter
        // below uses the same limit.
        mScoreDetailsEt
                .setMode2CalculateStringLength()
                .setBytesLimit(1000);
        mScoreDetailsEt.setText(detail);
        mScoreDetailsEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int byteNumberCount) {
                // A count of 250 shows "250/1000".
                String numberCount = byteNumberCount + "/1000";
                mScoreDetailCountTv.setText(numberCount);
            }
        });
    }

    /**
     * Builds the fragment with an empty arguments Bundle and supplies PAGE_TAG as its tag to
     * HoaFragmentBuilder.
     */
    public static class Builder extends HoaFragmentBuilder<HoaEvaluationFragment> {
        public Builder(Context context) {
            super(context);
        }

        @Override public HoaEvaluationFragment create() {
            HoaEvaluationFragment nav = new HoaEvaluationFragment();
            nav.setArguments(new Bundle());
            return nav;
        }

        @Override public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
