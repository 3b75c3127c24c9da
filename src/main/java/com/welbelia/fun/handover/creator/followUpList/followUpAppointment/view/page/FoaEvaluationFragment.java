/*
 * A page where the user scores a handover appointment with one of three faces plus a written
 * comment, shown next to the handover date, time and unit address. The fragment is the view for
 * two presenters. Its own FoaEvaluationPresenter receives the score type and comment and provides
 * the face icon. A FoaResultRecordInfoPresenter, created per view, supplies the record details.
 * Once the view exists, uiAction finds the views, sets up the toolbar and listeners, and only then
 * asks both presenters to push their data. showEvaluationUi and showEvaluationSuccUi switch the
 * ViewAnimator between the editable form (child 1) and the saved result (child 0).
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaEvaluationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaEvaluationView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordView;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

public class FoaEvaluationFragment extends FoaBaseFragment<FoaEvaluationView, FoaEvaluationPresenter> implements FoaEvaluationView, FoaResultRecordView {
    public static final String PAGE_TAG = "FoaEvaluationFragment";
    private FoaResultRecordInfoPresenter mFoaResultRecordInfoPresenter;
    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;
    private EditTextByBytes mScoreDetailsEt;
    private RadioGroup mScoreTypeRg;
    private ViewAnimator mViewAnimator;
    private ImageView mScoretypeIv;
    private TextView mScoredetailTv;
    private TextView mScoreDetailCountTv;

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void doAfterGetUserInfo(String userinfoJson) {
        // Hands the user JSON up to the container view, which stores it.
        getContainerView().toSaveUser(userinfoJson);
    }

    @NonNull
    @Override
    public FoaEvaluationPresenter createPresenter() {
        return new FoaEvaluationPresenter();
    }

    /**
     * Must run after onCreateView, since every id belongs to the fua_creator_evaluation_fragment
     * layout.
     */
    private void findViews(View view) {

        mHandoverTimeTv = (TextView) view.findViewById(R.id.Handover_Time_tv_fua_fragment_evaluation);
        mHandoverDateTv = (TextView) view.findViewById(R.id.Handover_Date_tv_fua_fragment_evaluation);
        mUnitAddTv = (TextView) view.findViewById(R.id.Unit_Add_tv_fua_fragment_evaluation);
        mScoreDetailsEt = (EditTextByBytes) view.findViewById(R.id.ScoreDetails_et_fua_fragment_evaluation);
        mScoreTypeRg = (RadioGroup) view.findViewById(R.id.score_rg_fua_fragment_evaluation);
        mViewAnimator = (ViewAnimator)view.findViewById(R.id.ViewAnimator_fua_fragment_evaluation);
        mScoretypeIv = (ImageView)view.findViewById(R.id.scoreType_iv_fua_fragment_evaluation);
        mScoredetailTv = (TextView)view.findViewById(R.id.scoreDetail_tv_fua_fragment_evaluation);
        mScoreDetailCountTv = (TextView)view.findViewById(R.id.ScoredetailCountTv_fua_fragment_evaluation);

    }

    private void initArgs() {

    }

    private void initUI() {
        // Views are set up before listeners, because the listeners use the toolbar manager and the
        // fields found here.
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Submit is made visible here, but whether it is enabled is decided by the comment text
        // watcher set up below.
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff).showSubmitTv(true);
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
                // Reads the whole field instead of the changed slice, and the presenter's verdict
                // enables or disables submit after every edit.
                String string = mScoreDetailsEt.getText().toString();
                boolean dataValid = presenter.isDataValid(string);
                mToolBarManager.setSubmitEnable(dataValid);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mToolBarManager.clickSubmitTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The comment is read at click time. The score type has already reached the
                // presenter through the radio listener.
                String comment = mScoreDetailsEt.getText().toString();
                presenter.submitEvaluation(comment);
            }
        });

        mScoreTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // ok maps to 1, smile to 2 and laughter to 3. Any other id, including -1 when the
                // group's check is cleared, also maps to 3.
                int type;
                switch (checkId) {
                    case R.id.score_ok_fua_fragment_evaluation://一般
                        type = 1;
                        break;
                    case R.id.score_smile_fua_fragment_evaluation://满意
                        type = 2;
                        break;
                    case R.id.score_laughter_fua_fragment_evaluation://非常满意
                    default:
                        type = 3;
                        break;
                }
                presenter.selectScoreType(type);
            }
        });
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so argument and data setup comes before any UI work.
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Once the evaluation has succeeded, this page is popped off the back stack before the
        // base class handles back. The base result is returned in both cases.
        if (presenter.isEvaluateSucc()) {
            mFragmentManager.popBackStack();
        }
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_evaluation_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new record-info presenter is made for each view and detached in onDestroyView, so it
        // stops writing into destroyed views.
        mFoaResultRecordInfoPresenter = new FoaResultRecordInfoPresenter();
        mFoaResultRecordInfoPresenter.attachView(this);
        uiAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFoaResultRecordInfoPresenter.detachView(false);
    }

    public void uiAction() {
        // getView() is non-null here because uiAction is called from onViewCreated, after
        // onCreateView has returned the view.
        findViews(getView());
        initUI();
        initDocumentsBtnLls((LinearLayout) getView().findViewById(R.id.Handover_Docs_btn_fua_include_btns),
                (LinearLayout) getView().findViewById(R.id.Occupation_Tips_btn_fua_include_btns),
                (LinearLayout) getView().findViewById(R.id.Acceptance_Tips_btn_fua_include_btns));
        // Record info and evaluation state are requested last, because the callbacks write into
        // the views and listeners set up above.
        mFoaResultRecordInfoPresenter.updateInfoUI();
        presenter.updateEvaluationUi();
    }



    @Override
    public void closeAndOpenEvaluationSuccUi() {
        //将调查打分页面finish,再跳转
        getActivity().finish();
        getContainerView().showFoaSelection(getActivity(), this, "", null, "0");
    }

    @Override
    public void showEvaluationSuccUi(boolean isAutoScore, int type, String scorecommittxt, DateTime scoreReviewDatetime) {
        mToolBarManager.showSubmitTv(false);
        // Result mode hides submit and shows child 0. The presenter picks the face drawable from
        // the three given in order.
        mViewAnimator.setDisplayedChild(0);
        int iconRes = presenter.getObj8ScoreType(R.drawable.handover_face_ic1,R.drawable.handover_face_ic2,R.drawable.handover_face_ic3);
        mScoretypeIv.setImageResource(iconRes);
        mScoredetailTv.setText(scorecommittxt);
    }

    @Override
    public void showEvaluationUi(int type, String scorecommittxt) {
        mToolBarManager.showSubmitTv(true);
        mViewAnimator.setDisplayedChild(1);
        // Laughter is the fallback when type is not 1, 2 or 3, so type 0 checks laughter. If this
        // changes the checked id, the radio listener fires and sends that type back to
        // presenter.selectScoreType.
        int scoreTypeChecked = R.id.score_laughter_fua_fragment_evaluation;
        switch (type) {
            case 3:
                scoreTypeChecked = R.id.score_laughter_fua_fragment_evaluation;
                break;
            case 1:
                scoreTypeChecked = R.id.score_ok_fua_fragment_evaluation;
                break;
            case 2:
                scoreTypeChecked = R.id.score_smile_fua_fragment_evaluation;
                break;
        }
        mScoreTypeRg.check(scoreTypeChecked);
        // The 1000 limit is set before the saved comment is put back, so the restored text is held
        // to the same limit.
        mScoreDetailsEt.setMode2CalculateStringLength().setBytesLimit(1000);
        mScoreDetailsEt.setText(scorecommittxt);
        mScoreDetailsEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int len) {
                // Shows the length reported by the field against the limit, for example 250 gives
                // "250/1000".
                String ss = len+"/"+1000;
                mScoreDetailCountTv.setText(ss);
            }
        });
    }

    /**
     * Creates the page with an empty argument bundle, and getPageTag gives PAGE_TAG to identify
     * it.
     */
    public static class Builder extends FoaFragmentBuilder<FoaEvaluationFragment> {
        public Builder(Context givenContext) {
            super(givenContext);
        }

        @Override
        public String getPageTag() {

            return PAGE_TAG;
        }

        @Override
        public FoaEvaluationFragment create() {
            FoaEvaluationFragment fragment = new FoaEvaluationFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void setFoaRecordInfoUi(String handOverDate, String handOverTime, String unitAdd, String name, String phoneNumber, String OSPerson) {
        // Fills the header with the handover date, time and unit address.
        mHandoverDateTv.setText(handOverDate);
        mHandoverTimeTv.setText(handOverTime);
        mUnitAddTv.setText(unitAdd);
    }

    public void showSelectUi(int selectType) {

    }
}
