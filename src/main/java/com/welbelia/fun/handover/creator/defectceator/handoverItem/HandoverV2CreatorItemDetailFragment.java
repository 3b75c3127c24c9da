/*
 * Shows the details of one handover item. Builder.create puts the item bean, serialized, into the
 * fragment arguments. On attach, dataAction runs steps that do nothing yet. Once the layout is
 * inflated, uiAction looks up the views, sets the toolbar title, reads the bean back and fills the
 * picture page of a ViewAnimator. The text page is filled only by the private showTextItemUi,
 * which mixes the passed bean with the presenter's own item.
 */
package com.welbelia.fun.handover.creator.defectceator.handoverItem;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemDetailPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemDetailView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/**
 * 交接事项 - 具体事项 - 详情
 */

public class HandoverV2CreatorItemDetailFragment extends PrehandoverBaseFragment<PrehandoverItemDetailView
        , PrehandoverItemDetailPresenter<PrehandoverItemDetailView>> implements PrehandoverItemDetailView {
    public static final String ARG_ITEM_INDEX = "argItemIndex";
    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "HandoverV2CreatorItemDetailFragment";

    /**
     * Bundle key that Builder.create writes the serialized bean under and uiAction reads it back
     * from.
     */
    public static final String ARG_PrehandoverItem = "ARG_PrehandoverItem";

    private TextView mTextContentTv;
    private ViewAnimator mViewAnimator;
    private ImageView mPicIv;
    private TextView mContentTv;
    private LinearLayout mContentLl;
    private LinearLayout mTextContentLl;
    private View mPicLl;
    /**
     * Category labels for the picture page (animator child 0); the two ending in 1 belong to the
     * text page (child 1).
     */
    TextView mWorkTrayTv;
    TextView mWorkIssueTv;
    TextView mWorkTrayTv1;
    TextView mWorkIssueTv1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_item_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction calls getView(), which is only non-null after onCreateView has returned, so it
        // must run here rather than in onAttach.
        uiAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showEmptyUI() {

    }

    @NonNull
    @Override
    public PrehandoverItemDetailPresenter<PrehandoverItemDetailView> createPresenter() {
        // The presenter gets an empty string and zero; the picture page reads its bean from the
        // arguments, not from the presenter.
        return new PrehandoverItemDetailPresenter<>("", 0);

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }


    @Override
    public void closePage() {

    }


    /**
     * Must run before any show method, because every show method writes into these fields.
     */
    private void findViews(View rootView) {
        mTextContentTv = (TextView) rootView.findViewById(R.id.textContentTv_prehandover_creator_fragment_item_detail);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.ViewAnimator_prehandover_creator_fragment_item_detail);
        mPicIv = (ImageView) rootView.findViewById(R.id.picIv_prehandover_creator_fragment_item_detail);
        mContentTv = (TextView) rootView.findViewById(R.id.contentTv_prehandover_creator_fragment_item_detail);
        mContentLl = (LinearLayout) rootView.findViewById(R.id.ContentLl_prehandover_creator_fragment_item_detail);
        mTextContentLl = (LinearLayout) rootView.findViewById(R.id.TextContentLl_prehandover_creator_fragment_item_detail);
        mPicLl = rootView.findViewById(R.id.picLl_prehandover_creator_fragment_item_detail);
        mWorkTrayTv = (TextView) rootView.findViewById(R.id.WorkTrayTv_prehandover_creator_fragment_item_detail);
        mWorkIssueTv = (TextView) rootView.findViewById(R.id.WorkIssueTv_prehandover_creator_fragment_item_detail);
        mWorkTrayTv1 = (TextView) rootView.findViewById(R.id.WorkTrayTv1_prehandover_creator_fragment_item_detail);
        mWorkIssueTv1 = (TextView) rootView.findViewById(R.id.WorkIssueTv1_prehandover_creator_fragment_item_detail);
    }

    private void initArgs() {
    }

    private void initViews() {
        // The toolbar manager comes from the base fragment; only the title is set.
        getToolBarManager().setTitle(R.string.handover_title_Item_Details);
    }

    private void reqDatas() {

    }

    @Override
    public void showPictureItemUi(final PrehandoverItemBean item) {
        // Child 0 of the animator is the picture layout; showTextItemUi switches to child 1.
        mViewAnimator.setDisplayedChild(0);
        // Kept final so the click listener below previews the same URL that was displayed.
        final String imgUrl = item.getImageUrl();
        new ImageBuilder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .display(mPicIv, imgUrl);
        String contentStr = item.getContentStr();
        // The picture block shows only for picture-type items. The content block is hidden when
        // the text is null or empty, since TextUtils.isEmpty treats both alike.
        SysRes.setVisibleOrGone(mPicLl, item.isPictureItemType());
        mContentTv.setText(contentStr);
        SysRes.setVisibleOrGone(mContentLl, !TextUtils.isEmpty(contentStr));
        mWorkTrayTv.setText(item.getWorkTrayMalfunctionClassName());
        mWorkIssueTv.setText(item.getIssueMalfunctionClassNameList());
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The preview takes a list and a start index; a one-element list with index 0
                // opens exactly this image.
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(imgUrl);
                ImageModule.getInstance().showMultiImagePreviewPage(HandoverV2CreatorItemDetailFragment.this.getActivity(), imgs, 0);
            }
        });
    }

    @Override
    public void showTextItemUi(String itemTypeDesc) {

    }

    private void showTextItemUi(PrehandoverItemBean item) {
        mViewAnimator.setDisplayedChild(1);
        String contentStr = item.getContentStr();
        mTextContentTv.setText(contentStr);
        SysRes.setVisibleOrGone(mTextContentLl, !TextUtils.isEmpty(contentStr));
        // The content text comes from the parameter, but the two category labels come from the
        // presenter's item, so the two beans may differ.
        PrehandoverItemBean prehandoverItem = presenter.getPrehandoverItem();
        mWorkTrayTv1.setText(prehandoverItem.getWorkTrayMalfunctionClassName());
        mWorkIssueTv1.setText(prehandoverItem.getIssueMalfunctionClassNameList());
    }


    private void setOnInteractListener() {
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    public void uiAction() {
        // Views are found before initUI so the toolbar and later setters act on bound views. The
        // arguments must have been set by Builder.create, or the bundle lookup has nothing to
        // read.
        findViews(getView());
        initUI();
        Bundle bundle = getArguments();
        PrehandoverItemBean item = (PrehandoverItemBean) bundle.getSerializable(ARG_PrehandoverItem);
        showPictureItemUi(item);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so nothing reached from dataAction may touch views.
        dataAction();
    }


    /**
     * Carries the bean to the new fragment and is Parcelable so it can travel inside a Bundle or
     * Intent. Only the bean is written to the parcel, using Java serialization.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorItemDetailFragment> implements Parcelable {
        private PrehandoverItemBean mPrehandoverItemBean;

        public Builder(Context context, PrehandoverItemBean item) {
            super(context);
            mPrehandoverItemBean = item;
        }

        /**
         * Rebuilds a Builder through the Parcel constructor, which reads back what writeToParcel
         * wrote.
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

        @Override
        public HandoverV2CreatorItemDetailFragment create() {
            // Each call builds a new fragment with its own bundle, so fragments made by one
            // builder do not share an arguments object.
            HandoverV2CreatorItemDetailFragment fragment = new HandoverV2CreatorItemDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_PrehandoverItem, mPrehandoverItemBean);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Must read exactly the single serializable value that writeToParcel writes, in the same
         * order.
         */
        public Builder(Parcel in) {
            mPrehandoverItemBean = (PrehandoverItemBean) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mPrehandoverItemBean);
        }

        @Override
        public int describeContents() {
            // The parcel holds no file descriptors, so no content flags are reported.
            return 0;
        }

    }
}
