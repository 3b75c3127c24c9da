/*
 * Shows a visit's date, slot and address together with either an editable evaluation or the
 * submitted result. The editable evaluation is a rating radio group plus text of up to 1000 units.
 * The two states are children of a ViewAnimator: 1 is the form and 0 is the result. The base-class
 * presenter holds the rating, checks text validity, submits, and calls back through
 * showEvaluationUi, showEvaluationSuccUi and closeAndOpenEvaluationSuccUi. A second presenter,
 * VaResultRecordInfoPresenter, is made and attached in onViewCreated and detached in
 * onDestroyView, and it fills the record fields through setVaRecordInfoUi. uiAction sets the
 * order: find views, set the toolbar and listeners, then ask both presenters to refresh.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaEvaluationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaEvaluationView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordView;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

public class VaEvaluationFragment extends VaBaseFragment<VaEvaluationView, VaEvaluationPresenter> implements VaEvaluationView, VaResultRecordView{
    /**
     * Also returned by Builder.getPageTag.
     */
    public static final String PAGE_TAG = "VaEvaluationFragment";

    private TextView mHandoverTimeTv;
    private TextView mHandoverDateTv;
    private TextView mUnitAddTv;

    private EditTextByBytes mScoreDetailsEt;
    private TextView mScoredetailTv;
    private TextView mScoreDetailCountTv;

    private RadioGroup mScoreTypeRg;
    private ImageView mScoretypeIv;

    private ViewAnimator mViewAnimator;


    private VaResultRecordInfoPresenter mVaResultRecordInfoPresenter;

    public static class Builder extends VaFragmentBuilder<VaEvaluationFragment> {

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public VaEvaluationFragment create() {
            VaEvaluationFragment fragment = new VaEvaluationFragment();
            Bundle bundle = new Bundle();
            // An empty Bundle is attached so that getArguments returns a Bundle rather than null.
            fragment.setArguments(bundle);
            return fragment;
        }

        public Builder(Context context) {
            super(context);
        }
    }

    @NonNull
    @Override
    public VaEvaluationPresenter createPresenter() {
        return new VaEvaluationPresenter();
    }

    /// ViewArgs ///////////////////////////////////////////////////////////////////////////////////////////////////////

    private void initArgs() {
    }

    private void reqDatas() {
    }

    private void setOnInteractListener() {
        // 评价内容
        mScoreDetailsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from the field itself; it holds the same content as s at this
                // point.
                String detail = mScoreDetailsEt.getText().toString();
                boolean evaluationDataValid = presenter.isDataValid(detail);
                // Every edit recomputes whether submit is enabled, based on the presenter's
                // isDataValid.
                mToolBarManager.setSubmitEnable(evaluationDataValid);

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 提交评价 -> 点击事件
        mToolBarManager.clickSubmitTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View l) {
                super.showMethodPathInLogCat();

                String finalScoreDetails = mScoreDetailsEt.getText().toString();
                // Only the text is sent here, because the rating was already pushed to the
                // presenter through selectScoreType on each radio change.
                presenter.submitEvaluation(finalScoreDetails);
            }
        });
        // 评分
        mScoreTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int scoreType;
                // The ok button maps to score type 1, the smile button to type 2, and any other id, including
                // -1 when the group is cleared, to type 3. If showEvaluationUi runs after this
                // listener is set, its check() call also reaches this listener.
                if (checkedId == R.id.score_ok_fua_fragment_evaluation) {
                    scoreType = 1;
                } else if (checkedId == R.id.score_smile_fua_fragment_evaluation) {
                    scoreType = 2;
                } else {
                    scoreType = 3;
                }
                // The fragment keeps no rating of its own; the presenter holds it.
                presenter.selectScoreType(scoreType);
            }
        });
    }
    /// View Action //////////////////////////////////////////////////////////////////////////////////////////////////

    private void findViews(View view) {
        mHandoverTimeTv = view.findViewById(R.id.Handover_Time_tv_fua_fragment_evaluation);
        mHandoverDateTv = view.findViewById(R.id.Handover_Date_tv_fua_fragment_evaluation);
        mUnitAddTv = view.findViewById(R.id.Unit_Add_tv_fua_fragment_evaluation);

        mScoreDetailsEt = view.findViewById(R.id.ScoreDetails_et_fua_fragment_evaluation);
        mScoreTypeRg = view.findViewById(R.id.score_rg_fua_fragment_evaluation);
        mViewAnimator = view.findViewById(R.id.ViewAnimator_fua_fragment_evaluation);
        mScoretypeIv = view.findViewById(R.id.scoreType_iv_fua_fragment_evaluation);
        mScoredetailTv = view.findViewById(R.id.scoreDetail_tv_fua_fragment_evaluation);
        mScoreDetailCountTv = view.findViewById(R.id.ScoredetailCountTv_fua_fragment_evaluation);

    }

    private void initUI() {
        initViews();
        // Listeners are set after the title, and both after findViews, because they rely on the
        // fields it fills.
        setOnInteractListener();
    }

    private void initViews(){
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff).showSubmitTv(true);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // dataAction runs before onCreateView, so nothing in initArgs or reqDatas can use the
        // views.
        dataAction();
    }
    public void dataAction(){
        initArgs();
        reqDatas();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the attachView in onViewCreated, so each view lifetime gets its own
        // presenter instance, which is attached and later detached.
        mVaResultRecordInfoPresenter.detachView(false);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fua_creator_evaluation_fragment, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Step 0. presenter 和 view 的关联
        mVaResultRecordInfoPresenter = new VaResultRecordInfoPresenter();
        // The record presenter is created per view, not in onAttach, so a recreated view gets a
        // new instance.
        mVaResultRecordInfoPresenter.attachView(this);

        uiAction();
    }

    public void uiAction() {

        // Step 1. 布局和控件的关联
        findViews(getView());
        initUI();

        initDocumentsBtnLls(getView().findViewById(R.id.Handover_Docs_btn_fua_include_btns),
                getView().findViewById(R.id.Occupation_Tips_btn_fua_include_btns),
                getView().findViewById(R.id.Acceptance_Tips_btn_fua_include_btns));

        // Step 2. 刷新界面数据
        mVaResultRecordInfoPresenter.updateInfoUI();
        // Both refreshes run after the listeners exist, so whichever UI they choose lands on fully
        // wired views.
        presenter.updateEvaluationUi();
    }



    //*********** 业务回响 *************//
    @Override
    public void doAfterGetUserInfo(String userName) {

        // The user name is passed to the hosting container to store.
        getContainerView().toSaveUser(userName);
    }

    @Override
    public void showEmptyUI() {

    }


    @Override public void setVaRecordInfoUi(String vaDate,
                                            String vaSlot,
                                            String vaAddress,
                                            String vaWithPassword,
                                            String vaPurpose,
                                            String visClassCharge) {
        mHandoverDateTv.setText(vaDate);
        mHandoverTimeTv.setText(vaSlot);
        // Only the date, slot and address are displayed.
        mUnitAddTv.setText(vaAddress);
    }

    @Override public void showEvaluationUi(int scoreType, String scoreDetails) {
        mToolBarManager.showSubmitTv(true);
        // The edit form is child 1 and the submitted result is child 0.
        mViewAnimator.setDisplayedChild(1);


        // 1、评分类型
        int checkedRbId;
        switch (scoreType) {
            case 1:
                checkedRbId = R.id.score_ok_fua_fragment_evaluation;
                break;
            case 2:
                checkedRbId = R.id.score_smile_fua_fragment_evaluation;
                break;
            default:
                // Type 3 and any other value pick the laughter button, which the radio listener
                // maps back to 3. So 1, 2 and 3 each round-trip to the same number.
                checkedRbId = R.id.score_laughter_fua_fragment_evaluation;
        }
        mScoreTypeRg.check(checkedRbId);

        // 2、评价详细
        mScoreDetailsEt.setMode2CalculateStringLength().setBytesLimit(1000);
        mScoreDetailsEt.setText(scoreDetails);

        mScoreDetailsEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int currentLength) {
                // The counter reads length over limit, for example 25 units gives "25/1000".
                String content = currentLength + "/1000";
                mScoreDetailCountTv.setText(content);
            }
        });
    }
    @Override public void showEvaluationSuccUi(boolean showAble, int scoreType, String scoreDetails, DateTime evaluationTime) {
        // The result view is read-only, so submit is hidden.
        mToolBarManager.showSubmitTv(false);
        mViewAnimator.setDisplayedChild(0);


        // 1、评分类型icon
        int scoreTypeIcon = presenter.getObj8ScoreType(R.drawable.handover_face_ic1,
                R.drawable.handover_face_ic2,
                R.drawable.handover_face_ic3);
        mScoretypeIv.setImageResource(scoreTypeIcon);

        // 2、评价详细
        mScoredetailTv.setText(scoreDetails);
    }
    public void showSelectUi(int scoreType) {

    }






    @Override
    public void closeAndOpenEvaluationSuccUi() {
        // 当前页面finish
        getActivity().finish();

        // 重置状态后打开选择页面
        VaModule.getInstance().setSubmitMalfunction(false);
        // The shared module flags are cleared so the next selection page starts from a fresh
        // state.
        VaModule.getInstance().setDefectBean(null);
        getContainerView().showVaSelection(getActivity(), this, "", null);
    }

    @Override public boolean onBackPressed() {
        // 评价成功时先弹出回退栈
        if (presenter.isEvaluateSucc()) {
            // After a successful evaluation, the back stack is popped first and then the default
            // back handling runs.
            mFragmentManager.popBackStack();
        }
        return super.onBackPressed();
    }

}
