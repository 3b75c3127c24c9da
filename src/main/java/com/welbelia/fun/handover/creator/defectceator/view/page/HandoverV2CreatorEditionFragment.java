/*
 * Lets the user draw on one picture of a pre-handover matter and submit the result. Builder packs
 * the matter id and picture index into the arguments, and createPresenter reads them back to build
 * the presenter. onViewCreated binds views and listeners, then asks the presenter to refresh;
 * showPictureItemUi loads the picture into the HandWrite canvas with drawing locked. Tapping the
 * edit overlay unlocks drawing, the undo and next buttons drive the canvas, and either confirm
 * control hands the canvas bitmap to the presenter.
 */
package com.welbelia.fun.handover.creator.defectceator.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverPictureEditionPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverEditView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.HandWrite;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 图片编辑界面
 */
public class HandoverV2CreatorEditionFragment
        extends PrehandoverBaseFragment<PrehandoverEditView, PrehandoverPictureEditionPresenter> implements PrehandoverEditView {

    /**
     * Tag returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "HandoverV2CreatorEditionFragment";

    public static final String ARG_MATTER_ID = "arg_MatterId";
    public static final String ARG_PICTURE_PIECE_INDEX = "arg_PicturePieceIndex";

    HandWrite mHandWrite;
    Button mClickEditBtn;
    Button mConfirmBtn;
    LinearLayout mClickEditLl;
    ImageView mNextStep;
    ImageView mPreviousStep;


    @NonNull
    @Override
    public PrehandoverPictureEditionPresenter createPresenter() {
        // getArguments() is non-null only when the fragment was made by Builder.create; a fragment
        // created any other way throws here.
        String matterId = getArguments().getString(ARG_MATTER_ID);
        int picturePieceIndex = getArguments().getInt(ARG_PICTURE_PIECE_INDEX);
        return new PrehandoverPictureEditionPresenter(matterId, picturePieceIndex);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_edit_image, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();

        // Must follow uiAction: picture display callbacks such as showPictureItemUi use
        // mHandWrite, which findViews assigns.
        presenter.updateUI();

    }

    private void uiAction() {
        findViews(getView());
        initUI();
    }

    private void initArgs() {
    }

    private void findViews(View rootView) {
        mHandWrite = rootView.findViewById(R.id.hand_write);
        
        mPreviousStep = rootView.findViewById(R.id.previous_step);
        mNextStep = rootView.findViewById(R.id.next_step);
        
        mClickEditLl = rootView.findViewById(R.id.click2EditLl_prehandover_creator_fragment_edit_image);
        mClickEditBtn = rootView.findViewById(R.id.click2EditBtn_prehandover_creator_fragment_edit_image);
        mConfirmBtn = rootView.findViewById(R.id.confirmBtn_prehandover_creator_fragment_edit_image);
    }


    private void dataAction() {
        initArgs();
    }

    private void initUI() {
        getToolBarManager()
                .setTitle(getString(R.string.prehandover_pageTitle_Images_Edit));
        // The toolbar confirm stays hidden but enabled, so the in-page confirm button is the
        // visible way to submit.
        getToolBarManager()
                .showConfirmTv(false)
                .setConfirmEnable(true);

        // One listener shared by the toolbar confirm and the confirm button
        OnDebouncedClickListener onClickConfirm = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Takes whatever the canvas holds at tap time, including strokes drawn after
                // unlocking, and passes it to the presenter to submit.
                Bitmap bitmap = mHandWrite.getBitmap();
                ((PrehandoverPictureEditionPresenter) presenter).submitPicture(bitmap);
            }
        };
        getToolBarManager().clickConfirmTv(onClickConfirm);
        mConfirmBtn.setOnClickListener(onClickConfirm);

        // Both the overlay layout and its button unlock drawing, and the overlay is removed so it
        // no longer covers the canvas.
        OnDebouncedClickListener onClickEdition = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mClickEditLl.setVisibility(View.GONE);
                mHandWrite.setEditEnable(true);
            }
        };
        mClickEditLl.setOnClickListener(onClickEdition);
        mClickEditBtn.setOnClickListener(onClickEdition);

        // Undo and next_do are bound whether or not editing has been unlocked.
        mPreviousStep.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mHandWrite.undo();
            }
        });
        mNextStep.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mHandWrite.next_do();
            }
        });
    }

    @Override
    public void showTextItemUi(String matterText) {

    }

    @Override
    public void showPictureItemUi(PrehandoverItemBean prehandoverItem) {
        // The bitmap comes from the presenter's editing piece, not from prehandoverItem; drawing
        // stays locked until the edit overlay is tapped.
        Bitmap bitmap = presenter.getEditingPieceBitmap();
        mHandWrite.setPicture(bitmap);
        mHandWrite.setEditEnable(false);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void closePage() {
        // Goes back through the page container rather than finishing the activity.
        getContainerView().pageBack();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page label is reported to Umeng analytics on resume and on pause, so the start
        // and end events pair up.
        MobclickAgent.onPageStart("图片编辑");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图片编辑");
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Builds the fragment with the matter id and picture index the presenter needs; the page tag
     * comes from PAGE_TAG.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorEditionFragment> {
        private String mMatterId;
        private int mPicturePieceIndex;

        public Builder(Context context, String MatterId, int PicturePieceIndex) {
            super(context);
            mMatterId = MatterId;
            mPicturePieceIndex = PicturePieceIndex;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HandoverV2CreatorEditionFragment create() {
            HandoverV2CreatorEditionFragment fragment =
                    new HandoverV2CreatorEditionFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones read in createPresenter.
            bundle.putString(ARG_MATTER_ID, mMatterId);
            bundle.putInt(ARG_PICTURE_PIECE_INDEX, mPicturePieceIndex);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
