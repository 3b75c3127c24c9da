/*
 * Shows the details of one follow-up item in a fragment. The nested Builder packs a FulItem into
 * the fragment's argument bundle as a Serializable. onViewCreated creates the presenter and
 * attaches this fragment to it, then uiAction looks up the views, sets the toolbar title, reads
 * the item back from the arguments and renders it through the picture layout. A ViewAnimator
 * switches between the picture page (child 0) and the text page (child 1), and onDestroyView
 * detaches the presenter again.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

public class FulItemDetailFragment extends FulBaseFragment implements FulItemDetailView {

    public static final String PAGE_TAG = "FulItemDetailFragment";

    private TextView mTextContentTv;
    private ViewAnimator mViewAnimator;
    private ImageView mPicIv;
    private TextView mContentTv;
    private LinearLayout mContentLl;
    private LinearLayout mTextContentLl;
    private View mPicLl;
    /**
     * The plain tray and issue labels belong to the picture page and are filled by
     * showPictureItemUi; the ones ending in 1 belong to the text page.
     */
    TextView mWorkTrayTv;
    TextView mWorkIssueTv;
    TextView mWorkTrayTv1;
    TextView mWorkIssueTv1;

    /**
     * ARG_FulItem is the key that Builder.create writes and uiAction reads, so the two must stay
     * equal.
     */
    public static final String ARG_ITEM_INDEX = "argItemIndex";
    public static final String ARG_FulItem = "ARG_FulItem";

    /**
     * Created again in every onViewCreated and detached in onDestroyView, so it lives exactly as
     * long as the fragment's view.
     */
    private FulItemDetailPresenter<FulItemDetailView> mFulItemDetailPresenter;

    private void initArgs() {

    }

    private void reqDatas() {

    }

    /**
     * initViews sets the title before any listeners are attached.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.handover_title_Item_Details);
    }

    @Override
    public void showTextItemUi(String imageUrl) {

    }

    /**
     * Shows the text page by switching the animator to child 1. The content block is hidden when
     * the text is null or empty, since TextUtils.isEmpty is true for both. The tray and issue
     * labels come from the presenter's item, not from the argument.
     */
    private void showTextItemUi(FulItem fulItem){
        mViewAnimator.setDisplayedChild(1);

        String content = fulItem.getContentStr();
        mTextContentTv.setText(content);
        SysRes.setVisibleOrGone(mTextContentLl,!TextUtils.isEmpty(content));

        FulItem fulItem1 = mFulItemDetailPresenter.getFulItem();
        mWorkTrayTv1.setText( fulItem1.getWorkTrayMalfunctionClassName());
        mWorkIssueTv1.setText( fulItem1.getIssueMalfunctionClassNameList());
    }

    private void setOnInteractListener() {

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ful_creator_fragment_item_detail,container,false);
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFulItemDetailPresenter = new FulItemDetailPresenter<>("",0);
        mFulItemDetailPresenter.attachView(this);
        // uiAction calls getView(), which is non-null only after onCreateView has returned, so it
        // must run here and not earlier.
        uiAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFulItemDetailPresenter.detachView(false);
    }


    @Override
    public void closePage() {

    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {

        // Child 0 is the picture page; child 1 is used by the text variant.
        mViewAnimator.setDisplayedChild(0);

        final String imageUrl =fulItem.getImageUrl();
        new ImageBuilder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).display(mPicIv, imageUrl);
        String content = fulItem.getContentStr();
        // The picture container is shown only when the item reports a picture type; the URL is
        // still loaded into mPicIv either way.
        SysRes.setVisibleOrGone(mPicLl,fulItem.isPictureItemType());

        mContentTv.setText(content);
        SysRes.setVisibleOrGone(mContentLl,!TextUtils.isEmpty(content));

        mWorkTrayTv.setText( fulItem.getWorkTrayMalfunctionClassName());
        mWorkIssueTv.setText( fulItem.getIssueMalfunctionClassNameList());



        // The debounced listener ignores rapid repeat taps. A tap opens the shared image preview
        // with a one-element list starting at index 0, using the URL captured above.
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imageUrl);
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageUrls, 0);
            }
        });
    }

    /**
     * Must run before any show method, otherwise the view fields are still null when they are
     * written to.
     */
    private void findViews(final View contentView) {
        mTextContentTv = (TextView) contentView.findViewById(com.newworld.R.id.textContentTv_ful_fragment_item_detail);
        mViewAnimator = (ViewAnimator) contentView.findViewById(R.id.ViewAnimator_ful_fragment_item_detail);
        mPicIv = (ImageView) contentView.findViewById(R.id.picIv_ful_fragment_item_detail);
        mContentTv = (TextView) contentView.findViewById(R.id.contentTv_ful_fragment_item_detail);
        mContentLl = (LinearLayout) contentView.findViewById(R.id.ContentLl_ful_fragment_item_detail);
        mTextContentLl = (LinearLayout) contentView.findViewById(R.id.TextContentLl_ful_fragment_item_detail);
        mPicLl = contentView.findViewById(R.id.picLl_ful_fragment_item_detail);
        mWorkTrayTv = (TextView)contentView.findViewById(R.id.WorkTrayTv_ful_fragment_item_detail);
        mWorkIssueTv  = (TextView)contentView.findViewById(R.id.WorkIssueTv_ful_fragment_item_detail);
        mWorkTrayTv1 = (TextView)contentView.findViewById(R.id.WorkTrayTv1_ful_fragment_item_detail);
        mWorkIssueTv1  = (TextView)contentView.findViewById(R.id.WorkIssueTv1_ful_fragment_item_detail);

    }

    public void uiAction() {
        findViews(getView());
        initUI();
        // Assumes the fragment came from Builder.create; without arguments, getArguments() returns
        // null and this line throws.
        FulItem fulItem = (FulItem) getArguments().getSerializable(ARG_FulItem);
        showPictureItemUi(fulItem);
    }


    /**
     * Runs from onAttach, so it happens before onCreateView and before any view exists.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Holds the item until create() builds the fragment. Being Parcelable lets the builder itself
     * travel inside a Bundle or Intent.
     */
    public static class Builder extends FulFragmentBuilder<FulItemDetailFragment> implements Parcelable {

        private FulItem mFulItem;

        public Builder(Context context, FulItem fulItem) {
            super(context);
            mFulItem=fulItem;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulItemDetailFragment create() {
            FulItemDetailFragment fragment = new FulItemDetailFragment();
            Bundle args = new Bundle();
            // Stored as Serializable under ARG_FulItem, which is the same key uiAction reads back.
            args.putSerializable(ARG_FulItem,mFulItem);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public int describeContents() {
            // 0 signals that the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel carries only the item, and the Parcel constructor below must read it back
            // in the same order it is written here.
            dest.writeSerializable(mFulItem);
        }

        public Builder(Parcel in) {
            mFulItem = (FulItem) in.readSerializable();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild Builder instances and
         * arrays from a parcel.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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
