/*
 * Shows one follow-up record: its date/time, position and phone text, plus a list of its items,
 * each with a state label, content text and, for picture items, an image. The Parcelable Builder
 * carries a defect id and a malfunction class id into the arguments. onViewCreated builds a
 * FulMatterDetailPresenter from those ids, binds the views and calls updateMatterUI. A
 * ViewAnimator switches between loading (child 0), the list (child 1) and an empty or failed state
 * (child 2). The adapter reads its count and items from the presenter at bind time. Tapping a row
 * opens FulItemDetailFragment for that item, and tapping a picture opens a full-screen preview.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterDetailView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/**
 * desc：消息列表
 */

public class FulMatterDetailFragment extends FulBaseFragment implements FulMatterDetailView {
    public static final String PAGE_TAG = "FulMatterDetailFragment";

    /**
     * The key string differs from the constant's name; the Builder and onViewCreated both go
     * through this constant, so they stay consistent.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";


    private FulMatterDetailPresenter<FulMatterDetailView> mFulMatterDetailPresenter;
    private RecyclerView mRecyclerView;
    /**
     * Set in findViews and used by the adapter to inflate rows, so it must be assigned before the
     * first bind.
     */
    private LayoutInflater mLayoutInflater;
    private TextView mDatetimeTv;
    private TextView mPositionTv;
    private TextView mTelTv;
    private ViewAnimator mViewAnimator;
    private TextView mTextContentTv;
    /**
     * Created on the first list update and reused afterwards; see updateMatterItemListUi.
     */
    private MatterListAdapter mMatterListAdapter;

    /**
     * Besides creating the fragment, the builder can be written to a Parcel; only the two ids
     * travel that way.
     */
    public static class Builder extends FulFragmentBuilder<FulMatterDetailFragment> implements Parcelable {
        private String mDefectId;
        private String mMalfunctionClassId;

        public Builder(Context context, String defectId, String malfunctionClassId) {
            super(context);
            this.mDefectId = defectId;
            this.mMalfunctionClassId = malfunctionClassId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulMatterDetailFragment create() {
            FulMatterDetailFragment fragment = new FulMatterDetailFragment();

            Bundle bundle = new Bundle();
            bundle.putString(FulMatterDetailFragment.ARG_DefectId, this.mDefectId);
            bundle.putString(FulMatterDetailFragment.ARG_MalfunctionClassId, this.mMalfunctionClassId);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in Builder(Parcel): defect id first, then
            // malfunction class id.
            dest.writeString(this.mDefectId);
            dest.writeString(this.mMalfunctionClassId);
        }

        /**
         * Restores only the two ids and passes nothing to the superclass constructor.
         */
        public Builder(Parcel in) {
            this.mDefectId = in.readString();
            this.mMalfunctionClassId = in.readString();
        }

        /**
         * Required by Parcelable; it rebuilds a Builder through the Parcel constructor.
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

    /**
     * Runs from onAttach; both callees have empty bodies, so nothing is loaded here.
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_fragment_matter_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after the view is torn down; the presenter was created in onViewCreated.
        mFulMatterDetailPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must come from Builder.create, because getArguments() is not null-checked;
        // a missing key reads as null and is passed to the presenter as is.
        String mMalfunctionRecordBean = this.getArguments().getString(ARG_DefectId);

        String mMalfunctionClassId = this.getArguments().getString(ARG_MalfunctionClassId);
        mFulMatterDetailPresenter = new FulMatterDetailPresenter<>(mMalfunctionRecordBean, mMalfunctionClassId);
        mFulMatterDetailPresenter.attachView(this);

        this.uiAction();
    }


    /*********
     * 自定义方法
     */

    private void initArgs() {
    }

    private void reqDatas() {
    }

    public void uiAction() {
        this.findViews(getView());
        this.initUI();
        // Called last, after findViews and initViews, so the views, the inflater and the layout
        // manager are ready when the presenter responds.
        this.mFulMatterDetailPresenter.updateMatterUI();
    }

    private void initUI() {
        initViews();
        this.setOnInteractListener();
    }

    private void findViews(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_ful_fragment_record_detail);
        mDatetimeTv = (TextView) rootView.findViewById(R.id.datetimeTv_ful_fragment_record_detail);
        mPositionTv = (TextView) rootView.findViewById(R.id.positionTv_ful_fragment_record_detail);
        mTelTv = (TextView) rootView.findViewById(R.id.telTv_ful_fragment_record_detail);

        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.ViewAnimator_ful_fragment_record_detail);
        mLayoutInflater = LayoutInflater.from(getActivity());

        mTextContentTv = (TextView) rootView.findViewById(R.id.textContentTv_ful_fragment_record_detail);
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.ful_pageTitle_record_detail));
        // A vertical linear list; nested scrolling is turned off for this RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setOnInteractListener() {
    }

    @Override
    public void updateMatterInfoUi(String datetime, String position, String tel) {
        // Fills the header fields with the strings exactly as given, with no formatting.
        mDatetimeTv.setText(datetime);
        mPositionTv.setText(position);
        mTelTv.setText(tel);
    }

    @Override
    public void showLoadingMatterDetailUi() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void updateMatterItemListUi(FulMatter fulMatter) {
        // The first call creates and attaches the adapter. Later calls only refresh the whole
        // list, because the adapter reads live data from the presenter.
        mViewAnimator.setDisplayedChild(1);
        if (mRecyclerView.getAdapter() != null && this.mMatterListAdapter != null) {
            mMatterListAdapter.notifyDataSetChanged();
        } else {
            this.mMatterListAdapter = new MatterListAdapter();
            mRecyclerView.setAdapter(mMatterListAdapter);
        }
    }


    @Override
    public void showEmptyMatterDetailUI() {
        // The empty and failed states share child 2, so the same view is shown for both.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailMatterDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showLoadingMatterItemListUi() {
        // 不做处理
    }


    /**
     * Has no data of its own: the count and each item come from the presenter when asked, so a
     * refresh after the presenter's data changes is enough.
     */
    public class MatterListAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return mFulMatterDetailPresenter.getMatterListCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is a single view type, so every row uses the same holder and layout.
            return PictureMatterViewHolder.newInstance(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // A null item skips binding for that position.
            FulItem fulItem = mFulMatterDetailPresenter.getFulMatterItem8position(position);
            if (fulItem == null) {
                return;
            }
            PictureMatterViewHolder pictureMatterViewHolder = (PictureMatterViewHolder) viewHolder;

            int stateStrRes = mFulMatterDetailPresenter.getStateStr(fulItem);

            pictureMatterViewHolder.mStateTv.setText(stateStrRes);
            pictureMatterViewHolder.mContentTv.setText(fulItem.getContentStr());

            String imageUrl = fulItem.getImageUrl();

            boolean isPictureType = fulItem.isPictureItemType();
            // The image visibility is set on every bind, because recycled holders may have held a
            // picture item before.
            SysRes.setVisibleOrGone(pictureMatterViewHolder.mIv, isPictureType);

            if (isPictureType) {
                new ImageBuilder()
                        .display(pictureMatterViewHolder.mIv, imageUrl);
                // The preview listener is set only for picture items; for other items the image
                // view is gone and cannot be tapped.
                pictureMatterViewHolder.mIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // The URL is read again at click time from the item captured at bind.
                        String previewUrl = fulItem.getImageUrl();
                        ArrayList<String> arr = new ArrayList<>();
                        arr.add(previewUrl);
                        ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), arr, 0);
                    }
                });
            }

            pictureMatterViewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The current adapter position is used rather than the bind-time position, so
                    // a row that moved after binding opens the right item. NO_POSITION, for
                    // example a row that was just removed, is ignored.
                    int adapterPosition = pictureMatterViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Looks the item up through getFulMatter().getMatterList() at click time
                    // instead of using getFulMatterItem8position, so the position must index that
                    // same list.
                    FulItem fulItem = mFulMatterDetailPresenter.getFulMatter().getMatterList().get(adapterPosition);

                    // 详情
                    new FulItemDetailFragment.Builder(getActivity(), fulItem).display();
                }
            });
        }
    }


    /**
     * One row: an optional image, content text and a state label.
     */
    public static class PictureMatterViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIv;
        public TextView mContentTv;
        public TextView mStateTv;

        public PictureMatterViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView.findViewById(R.id.Iv_ful_item_matter);
            mContentTv = (TextView) itemView.findViewById(R.id.contentTv_ful_item_matter);
            // The state label is bound to the view with id positionTv_ful_item_matter.
            mStateTv = (TextView) itemView.findViewById(R.id.positionTv_ful_item_matter);
        }

        public static RecyclerView.ViewHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent) {
            // Inflated against the parent for layout params but not attached to it; RecyclerView
            // adds the row itself.
            View itemView = layoutInflater.inflate(R.layout.ful_item_fulitem, parent, false);
            return new PictureMatterViewHolder(itemView);
        }
    }
}
