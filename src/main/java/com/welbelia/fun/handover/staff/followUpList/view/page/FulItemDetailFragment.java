/*
 * Shows the detail of one follow-up item, switching a ViewAnimator between a picture-with-caption
 * child and a text child. The nested Builder stores the item, in serializable form, in the
 * fragment arguments. The Builder is also Parcelable, so it can itself be carried in a Parcel. On
 * view creation a presenter is built with an empty string and 0 and then attached. After that the
 * views are bound, the toolbar title is set and the picture branch is rendered from the argument
 * item. Tapping the picture opens a multi-image preview page that holds just that image.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/**
 * 文字/图片内容详情页
 */

public class FulItemDetailFragment extends FulBaseFragment implements FulItemDetailView {
    public static final String ARG_ITEM_INDEX = "argItemIndex";
    public static final String ARG_FulItem = "ARG_FulItem";
    public static final String PAGE_TAG = "FulItemDetailFragment";
    private FulItemDetailPresenter<FulItemDetailView> mFulItemDetailViewFulItemDetailPresenter;
    private TextView mTextContentTv;
    private ViewAnimator mViewAnimator;
    private ImageView mPicIv;
    private TextView mContentTv;


    private void initArgs() {

    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    private void reqDatas() {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // dataAction runs in onAttach, before any view exists, so it must not touch view fields.
        dataAction();
    }

    private void findViews(View view) {
        mTextContentTv = (TextView) view.findViewById(R.id.textContentTv_ful_fragment_item_detail);
        mViewAnimator =  (ViewAnimator)view.findViewById(R.id.ViewAnimator_ful_fragment_item_detail);
        mPicIv =  (ImageView)view.findViewById(R.id.picIv_ful_fragment_item_detail);
        mContentTv =  (TextView)view.findViewById(R.id.contentTv_ful_fragment_item_detail);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_item_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated; a new presenter is built each time the view is
        // recreated.
        mFulItemDetailViewFulItemDetailPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets an empty string and 0 rather than values read from the arguments.
        mFulItemDetailViewFulItemDetailPresenter = new FulItemDetailPresenter<>("", 0);
        mFulItemDetailViewFulItemDetailPresenter.attachView(this);


        uiAction();
    }

    private void setOnInteractListener() {

    }

    public void uiAction() {
        findViews(getView());
        initUI();
        // The picture branch is always rendered on view creation, straight from the arguments,
        // without waiting for the presenter.
        showPictureItemUi();
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.handover_title_Item_Details);
    }

    @Override
    public void closePage() {

    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {
        // The passed item is not used; rendering goes through the argument-based overload, the
        // same path uiAction takes.
        showPictureItemUi();
    }

    @Override
    public void showTextItemUi(String textItemContentStr) {
        // Child 1 of the ViewAnimator holds the text view, so the child order must match the
        // layout.
        mViewAnimator.setDisplayedChild(1);
        mTextContentTv.setText(textItemContentStr);
    }

    private void showPictureItemUi() {
        // Needs the arguments set by Builder.create; the cast relies on a FulItem having been
        // stored under ARG_FulItem.
        FulItem fulItem =  (FulItem)getArguments().getSerializable(ARG_FulItem);
        mViewAnimator.setDisplayedChild(0);
        // Final so the click listener below can capture it.
        final String imageUrl = fulItem.getImageUrl();
        new ImageBuilder().setDefaultImageRes(R.drawable.loading_bg_cn_1_1)
                .display(mPicIv, imageUrl);
        String contentStr = fulItem.getContentStr();
        mContentTv.setText(contentStr);
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                ArrayList<String> picUrls = new ArrayList<>();
                picUrls.add(imageUrl);
                // Wraps the single URL in a list and opens the preview at position 0, the list's
                // only entry.
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(),picUrls,0);
            }
        });
    }

    public static class Builder extends FulFragmentBuilder<FulItemDetailFragment> implements Parcelable {
        private FulItem mFulItem;

        public Builder(Context context, FulItem fulItem) {
            super(context);
            mFulItem = fulItem;
        }

        @Override
        public FulItemDetailFragment create() {
            FulItemDetailFragment fragment = new FulItemDetailFragment();
            Bundle args = new Bundle();
            // putSerializable takes a Serializable, so FulItem must implement it for this call to
            // compile.
            args.putSerializable(ARG_FulItem, mFulItem);
            fragment.setArguments(args);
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
            // Only the item is written; the context given to the first constructor is not part of
            // the parcel.
            dest.writeSerializable(mFulItem);
        }

        /**
         * Reads back the one value that writeToParcel wrote. This constructor calls the base
         * builder's no-argument constructor implicitly rather than super(context), so the base
         * builder gets no context here.
         */
        public  Builder(Parcel source) {
            mFulItem = (FulItem) source.readSerializable();
        }

        /**
         * Android uses CREATOR to rebuild Builder instances from a Parcel; createFromParcel
         * delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
