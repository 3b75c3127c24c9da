/*
 * Shows one picture of a follow-up matter in a hand-writing canvas and lets the user draw on it
 * with previous and next steps. When the toolbar's confirm action is pressed, the drawn bitmap
 * goes to a presenter. The matter id and picture index arrive in the fragment arguments, which the
 * nested Builder writes. In onViewCreated the presenter is built from those arguments and
 * attached, the views are bound and wired, and only then is updateUI called. When the presenter
 * calls showPictureItemUi, the picture is loaded with drawing locked until the edit overlay is
 * tapped.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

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

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulPictureEditionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulEditView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.HandWrite;
import com.newworld.R;

/**
 * 交房报告图片编辑页
 */

public class FulEditionFragment extends FulBaseFragment implements FulEditView {
    /**
     * Argument keys shared by Builder.create and onViewCreated; both sides must use the same keys.
     */
    public static final String ARG_MATTER_ID = "arg_MatterId";
    public static final String ARG_PICTURE_PIECE_INDEX = "arg_PicturePieceIndex";
    public static final String PAGE_TAG = "FulEditionFragment";
    /**
     * Created in onViewCreated and detached in onDestroyView, so it belongs to the current view
     * only.
     */
    private FulPictureEditionPresenter mFulPictureEditionPresenter;
    LinearLayout mClickEditLl;
    Button mClickEditBtn;
    ImageView mNextStep;
    HandWrite mHandWrite;
    ImageView mPreviousStep;

    private void findViews(View view) {
        mClickEditBtn = (Button) view.findViewById(R.id.click2EditBtn_ful_fragment_edit_image);
        mClickEditLl = (LinearLayout) view.findViewById(R.id.click2EditLl_ful_fragment_edit_image);
        mNextStep = (ImageView) view.findViewById(R.id.next_step);
        mPreviousStep = (ImageView) view.findViewById(R.id.previous_step);
        mHandWrite = (HandWrite) view.findViewById(R.id.hand_write);

    }

    private void initArgs() {

    }

    private void initUI() {
        getToolBarManager().setTitle(getString(R.string.ful_pageTitle_Images_Edit));
        // Confirm must be both shown and enabled before it can be used.
        getToolBarManager().showConfirmTv(true).setConfirmEnable(true);
        getToolBarManager().clickConfirmTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Reads the canvas bitmap at the moment of the tap and passes it to the presenter.
                Bitmap bitmap = mHandWrite.getBitmap();
                mFulPictureEditionPresenter.submitPicture(bitmap);
            }
        });


        // One listener serves both the overlay layout and its button, so a tap on either hides the
        // overlay and unlocks drawing; this fragment never shows the overlay again.
        View.OnClickListener editClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mClickEditLl.setVisibility(View.GONE);
                mHandWrite.setEditEnable(true);
            }
        };
        mClickEditLl.setOnClickListener(editClickListener);
        mClickEditBtn.setOnClickListener(editClickListener);

        mPreviousStep.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The previous-step and next-step buttons map to the canvas's undo and next_do.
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

    private void uiAction() {
        // getView() is non-null here because uiAction runs from onViewCreated, after onCreateView
        // has returned the inflated layout.
        findViews(getView());
        initUI();
    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    private void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_edit_image, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated; a new presenter is built each time the view is
        // recreated.
        mFulPictureEditionPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when the index key is missing, so a fragment not built through Builder
        // would pass index 0 to the presenter.
        String matterId = getArguments().getString(ARG_MATTER_ID);
        int picturePieceIndex = getArguments().getInt(ARG_PICTURE_PIECE_INDEX);

        mFulPictureEditionPresenter = new FulPictureEditionPresenter(matterId, picturePieceIndex);
        mFulPictureEditionPresenter.attachView(this);
        // Views must be bound before updateUI, since view callbacks such as showPictureItemUi use
        // mHandWrite.
        uiAction();
        mFulPictureEditionPresenter.updateUI();
    }


    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {
        // The passed item is not read; the bitmap comes from the presenter's editing piece.
        // Editing is switched off so drawing stays locked until the overlay is tapped.
        Bitmap bitmap = mFulPictureEditionPresenter.getEditingPieceBitmap();
        mHandWrite.setPicture(bitmap);
        mHandWrite.setEditEnable(false);
    }

    @Override
    public void showTextItemUi(String textItemContentStr) {

    }

    public static class Builder extends FulFragmentBuilder<FulEditionFragment> {
        private String mMatterId;
        private int mPicturePieceIndex;

        public Builder(Context context, String matterId, int picturePieceIndex) {
            super(context);
            mMatterId = matterId;
            mPicturePieceIndex = picturePieceIndex;
        }

        @Override
        public FulEditionFragment create() {
            // The values travel in the arguments bundle rather than in fields, so the system can
            // restore them when it recreates the fragment.
            FulEditionFragment fragment = new FulEditionFragment();
            Bundle args = new Bundle();
            args.putString(ARG_MATTER_ID, mMatterId);
            args.putInt(ARG_PICTURE_PIECE_INDEX, mPicturePieceIndex);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
