/*
 * Shows one piece of a picture in a HandWrite canvas so the user can draw on it and submit the
 * result. Arguments built by the nested Builder carry the matter id and piece index into a
 * FulPictureEditionPresenter, which is attached to this view and then asked to update the UI. It
 * calls back showPictureItemUi, which loads the piece and locks editing until the user taps the
 * edit overlay. Confirm, undo and redo buttons act on the canvas, and confirm sends its bitmap to
 * the presenter.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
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
import com.umeng.analytics.MobclickAgent;

public class FulEditionFragment extends FulBaseFragment implements FulEditView {

    HandWrite mHandWrite;
    Button mConfirmBtn;
    Button mClickEditBtn;
    LinearLayout mClickEditLl;
    ImageView mPreviousStep;
    ImageView mNextStep;
    private FulPictureEditionPresenter mFulPictureEditionPresenter;

    /**
     * Argument keys shared by Builder.create, which writes them, and onViewCreated, which reads
     * them.
     */
    public static final String ARG_MATTER_ID = "arg_MatterId";
    public static final String ARG_PICTURE_PIECE_INDEX = "arg_PicturePieceIndex";
    public static final String PAGE_TAG = "FulEditionFragment";

    private void dataAction() {
        initArgs();
    }

    private void findViews(View root) {
        mHandWrite = root.findViewById(R.id.hand_write);
        mPreviousStep = root.findViewById(R.id.previous_step);
        mNextStep = root.findViewById(R.id.next_step);
        mClickEditLl = root.findViewById(R.id.click2EditLl_ful_fragment_edit_image);
        mClickEditBtn = root.findViewById(R.id.click2EditBtn_ful_fragment_edit_image);
        mConfirmBtn = root.findViewById(R.id.confirmBtn_ful_fragment_edit_image);
    }

    private void initArgs() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is expected to be set by Builder.create; a fragment created without it
        // fails here. A missing index reads as 0.
        String matterId = getArguments().getString(ARG_MATTER_ID);
        int iPicturePieceIndex = getArguments().getInt(ARG_PICTURE_PIECE_INDEX);

        mFulPictureEditionPresenter = new FulPictureEditionPresenter(matterId, iPicturePieceIndex);
        mFulPictureEditionPresenter.attachView(this);

        // Views are found and listeners wired before updateUI, because the presenter's callbacks
        // use mHandWrite and would find it null otherwise.
        uiAction();
        mFulPictureEditionPresenter.updateUI();
    }

    private void uiAction() {
        findViews(getView());
        initUI();
    }

    private void initUI() {

        getToolBarManager().setTitle(getString(R.string.ful_pageTitle_Images_Edit));
        // The toolbar confirm stays hidden but enabled; the bottom confirm button carries the same
        // listener, so either one submits the drawing.
        getToolBarManager()
                .showConfirmTv(false)
                .setConfirmEnable(true);
        // Captures whatever is on the canvas at click time, edits included, and hands the bitmap
        // to the presenter. The debounced listener filters repeat taps so one confirm does not
        // submit twice.
        OnDebouncedClickListener onDebouncedClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                Bitmap bitmap = mHandWrite.getBitmap();
                mFulPictureEditionPresenter.submitPicture(bitmap);
            }
        };
        getToolBarManager().clickConfirmTv(onDebouncedClickListener);
        mConfirmBtn.setOnClickListener(onDebouncedClickListener);
        // Overlay and its button share this handler: hiding the overlay and enabling the canvas is
        // the only way out of the read-only state that showPictureItemUi sets.
        OnDebouncedClickListener onClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mClickEditLl.setVisibility(LinearLayout.GONE);
                mHandWrite.setEditEnable(true);
            }
        };
        mClickEditLl.setOnClickListener(onClickListener);
        mClickEditBtn.setOnClickListener(onClickListener);
        mPreviousStep.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Previous step undoes the last stroke on the canvas and next step re-applies it
                // through HandWrite's next_do.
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_fragment_edit_image, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes false to the presenter's detachView when the view goes away; a new presenter is
        // made and attached the next time a view is created.
        mFulPictureEditionPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each page end here pairs with the onPageStart in onResume under the same page name, so
        // the analytics time for this page spans resume to pause.
        MobclickAgent.onPageEnd("\u56fe\u7247\u7f16\u8f91");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u56fe\u7247\u7f16\u8f91");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {
        Bitmap originalPicture = mFulPictureEditionPresenter.getEditingPieceBitmap();
        mHandWrite.setPicture(originalPicture);
        mHandWrite.setEditEnable(false);
    }


    @Override
    public void showTextItemUi(String text) {

    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    /**
     * Holds the matter id and piece index so the page can be described, passed in a Parcel, and
     * later turned into a fragment with those values as arguments.
     */
    public static class Builder extends FulFragmentBuilder<FulEditionFragment> implements Parcelable {

        private String mMatterId;
        private int mPicturePieceIndex;

        public Builder(Context context, String matterId, int iPicturePieceIndex) {
            super(context);
            mMatterId = matterId;
            mPicturePieceIndex = iPicturePieceIndex;
        }


        @Override
        public FulEditionFragment create() {
            FulEditionFragment fragment = new FulEditionFragment();

            Bundle bundle = new Bundle();
            bundle.putString(ARG_MATTER_ID, mMatterId);
            bundle.putInt(ARG_PICTURE_PIECE_INDEX, mPicturePieceIndex);

            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Reads fields in the same order writeToParcel writes them: string first, then int.
         * Changing either side alone scrambles the values.
         */
        public Builder(Parcel in) {
            mMatterId = in.readString();
            mPicturePieceIndex = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mMatterId);
            dest.writeInt(mPicturePieceIndex);
        }

        /**
         * Required by Parcelable so a Builder written to a Parcel can be rebuilt through the
         * Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
