/*
 * Shows the remarks attached to a follow-up item after a malfunction, one row per remark with its
 * text, staff, add time and a three-column grid of images, and opens a multi-image preview when an
 * image is tapped. onAttach runs dataAction, whose steps have empty bodies. onCreateView inflates
 * the layout. onViewCreated builds and attaches two presenters for the matter id, then uiAction
 * finds the views and fills the list from getFulItem(). A ViewAnimator switches by child index
 * between the list (0), loading (1), empty (2) and failure (3) states. The nested Builder creates
 * the fragment with its arguments and can be written to and rebuilt from a Parcel.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.FulReportOwnerOpsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulReportOwnerOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

/**
 * 业主:(HK&MO)
 */
public class FulOwnerReportListFragment extends FulBaseFragment implements
        FulReportOwnerOpsView,
        FulItemDetailView
{
    // ==========================================================================
    // Fields
    // ==========================================================================

    public static final String PAGE_TAG = "FulOwnerReportListFragment";

    /**
     * Bundle keys under which Builder.create stores the item as a Serializable and the staff role
     * as a String.
     */
    public static final String ARG_FulItem = "ARG_FulItem";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";

    /**
     * Created and attached in onViewCreated from the staff role and matter id, so it is null until
     * then; detached in onDestroyView and its cache cleared in commitReportOwnerSucc.
     */
    private FulReportOwnerOpsPresenter mFulReportOwnerOpsPresenter;
    /**
     * Built in onViewCreated for the same matter id with 0 as its second argument, and attached to
     * this fragment.
     */
    private FulItemDetailPresenter<FulItemDetailView> mFulItemDetailViewFulItemDetailPresenter;
    /**
     * These view references are assigned in findViews, which runs only from uiAction at the end of
     * onViewCreated, so they are null before that.
     */
    RecyclerView mRecyclerView;
    TextView mEmptyTv;
    TextView mFailTv;
    ViewAnimator mViewAnimator;
    /**
     * Created lazily by showOwnerReportListUi the first time a non-empty list is shown.
     */
    private RemarkListAdapter mRemarkListAdapter;
    /**
     * Taken from the host activity in initViews and used by RemarkListAdapter.onCreateViewHolder,
     * so it must be set before any adapter is attached to mRecyclerView.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * 通用构造函数
     */
    public FulOwnerReportListFragment() {
        // Required empty public constructor
    }

    private void initArgs() {
    }

    /**
     * Expects the view inflated from ful_creator_fragment_owner_report_list; the ids below all
     * come from that layout.
     */
    private void findViews(View contentView) {
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.list_rv_ful_fragment_owner_report_list);
        mEmptyTv = (TextView) contentView.findViewById(R.id.emptyTv_ful_fragment_owner_report_list);
        mFailTv = (TextView) contentView.findViewById(R.id.failTv_ful_fragment_owner_report_list);
        mViewAnimator = (ViewAnimator) contentView.findViewById(R.id.ViewAnimator_ful_fragment_owner_report_list);
    }

    /**
     * initViews runs first because it configures the toolbar and attaches the list adapter, which
     * needs mLayoutInflater set.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The submit button is hidden here, yet a click handler is still registered for it; that
        // handler opens the picture-select page through showFulReportOwner.
        getToolBarManager().setTitle(R.string.ful_defect_matter_detail_Item_Update)
                .showSubmitTv(false)
                .clickSubmitTv(new OnDebouncedClickListener()
                {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        showFulReportOwner();
                    }
                });
        // This assignment must come before showOwnerReportListUi below, because creating row
        // holders reads mLayoutInflater.
        mLayoutInflater = LayoutInflater.from(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // A null or empty remark list shows the empty state (child 2). For example, a list of 3
        // remarks creates an adapter with 3 rows and shows child 0.
        ArrayList<FulItem.AfterMalfunctionImageRemark> justForTestRemarkList = getFulItem().getAfterMalfunctionImageRemark();
        if(justForTestRemarkList != null && justForTestRemarkList.size() > 0){
            showOwnerReportListUi(justForTestRemarkList);
        }else{
            showEmptyOwnerReportListUi();
        }
    }

    private void setOnInteractListener() {
        // The save click handler only logs the method path and starts nothing.
        getToolBarManager().clickSave(new OnDebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
            }
        });
    }

    private void reqDatas() {
    }

    @Override
    public void showEmptyUI() {

    }

    /**
     * Asks the container to open the picture-select page for the current item's matter id and
     * subscribes to its single Result. Only RESULT_OK triggers the success UI, other result codes
     * are ignored, and errors are just printed.
     */
    private void showFulReportOwner() {
        String matterId = getFulItem().getMatterId();
        getContainerView().showFulReportOwnerPicSelect(getActivity(), this,
                getAppStaffRole(),
                matterId
        )
                .subscribe(new Action1<Result<FulOwnerReportListFragment>>()
                {
                    @Override
                    public void call(Result<FulOwnerReportListFragment> result) {
                        int resultCode = result.resultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            // The success call goes to the fragment instance carried by the
                            // Result, not to the captured this.
                            result.targetUI()
                                    .showSubmitMatterRemarkSuccUi();
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showSubmitMatterRemarkSuccUi() {

    }

    /**
     * Same pattern as showFulReportOwner but for the report-owner operations page; on RESULT_OK
     * the carried fragment finishes through commitReportOwnerSucc.
     */
    private void showFulReportOwnerOps() {
        String matterId = getMatterId();
        getContainerView().showFulReportOwnerOps(getActivity(), this,
                getAppStaffRole(),
                matterId
        )
                .subscribe(new Action1<Result<FulOwnerReportListFragment>>()
                {
                    @Override
                    public void call(Result<FulOwnerReportListFragment> result) {
                        int resultCode = result.resultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            result.targetUI().commitReportOwnerSucc();
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Requires the fragment to be attached and onViewCreated to have run, since it uses
     * getActivity() and the presenter. The activity result is set before pageBack is called, so it
     * is set by the time the page is left.
     */
    private void commitReportOwnerSucc() {
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK);
        mFulReportOwnerOpsPresenter.clearCache();
        getContainerView().pageBack();
    }

    @Override
    public void closePage() {

    }

    /**
     * Called from onAttach, before any view exists, so nothing here may touch views.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * getView() is non-null only after onCreateView has returned, which is why this is called from
     * onViewCreated.
     */
    public void uiAction() {
        View contentView = getView();
        findViews(contentView);
        initUI();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ful_creator_fragment_owner_report_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onViewCreated created both presenters; each is detached with false.
        mFulItemDetailViewFulItemDetailPresenter.detachView(false);
        mFulReportOwnerOpsPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both presenters use the same matter id and are attached before uiAction, so they exist
        // before any UI callback can reach them.
        String matterId = getMatterId();
        mFulReportOwnerOpsPresenter = new FulReportOwnerOpsPresenter(getAppStaffRole(),
                matterId);
        mFulReportOwnerOpsPresenter.attachView(this);
        mFulItemDetailViewFulItemDetailPresenter = new FulItemDetailPresenter<FulItemDetailView>(matterId,
                0);
        mFulItemDetailViewFulItemDetailPresenter.attachView(this);
        uiAction();
    }

    @Override
    public void showReportOwnerFailUi() {

    }

    @Override
    public void showReportOwnerSuccUi() {

    }

    @Override
    public void showTextItemUi(String item) {
        // Uses child 1, the same index as the loading state.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showPictureItemUi(FulItem fulItemDetail) {
    }

    public void showEmptyOwnerReportListUi(){
        mViewAnimator.setDisplayedChild(2);
    }

    public void showFailOwnerReportListUi(){
        mViewAnimator.setDisplayedChild(3);
    }

    public void showOwnerReportListUi(ArrayList<FulItem.AfterMalfunctionImageRemark> dataList) {
        // A new adapter is built when none exists or the RecyclerView has lost its adapter.
        // Otherwise only notifyDataSetChanged runs, and the adapter keeps the list it was built
        // with; dataList is not read in that branch.
        if (mRemarkListAdapter == null || mRecyclerView.getAdapter() == null) {
            mRemarkListAdapter = new RemarkListAdapter(dataList);
            mRecyclerView.setAdapter(mRemarkListAdapter);
        } else {
            mRemarkListAdapter.notifyDataSetChanged();
        }
        mViewAnimator.setDisplayedChild(0);
    }

    public void showLoadingOwnerReportListUi(){
        mViewAnimator.setDisplayedChild(1);
    }

    /**
     * Holds the item and staff role until create() packs them into the new fragment's arguments,
     * and is Parcelable so it can be rebuilt through CREATOR.
     */
    public static class Builder extends FulFragmentBuilder<FulOwnerReportListFragment> implements Parcelable {

        private FulItem mFulItem;
        private String mAppStaffRole;

        public Builder(Context context, String appStaffRole, FulItem fulItem) {
            super(context);
            mAppStaffRole = appStaffRole;
            mFulItem = fulItem;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulOwnerReportListFragment create() {
            FulOwnerReportListFragment f = new FulOwnerReportListFragment();
            Bundle b = new Bundle();
            // The item goes in as a Serializable under ARG_FulItem, and the role as a String under
            // ARG_AppStaffRole.
            b.putSerializable(ARG_FulItem, mFulItem);
            b.putString(ARG_AppStaffRole, mAppStaffRole);
            f.setArguments(b);
            return f;
        }
        //==========================================================================
        //Parcelable
        //==========================================================================
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (item, then role) must match the read order in Builder(Parcel), or
            // the fields come back swapped or fail to cast.
            dest.writeSerializable(mFulItem);
            dest.writeString(mAppStaffRole);
        }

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

        /**
         * Uses the no-argument superclass constructor, so no Context is restored from the parcel.
         */
        public Builder(Parcel in) {
            super();
            mFulItem = (FulItem) in.readSerializable();
            mAppStaffRole = in.readString();

        }
    }

    /**
     * An inner, non-static class, because onCreateViewHolder reads the fragment's mLayoutInflater
     * and binding calls getActivity().
     */
    public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<FulItem.AfterMalfunctionImageRemark> mAfterMalfunctionImageRemark;

        public RemarkListAdapter(ArrayList<FulItem.AfterMalfunctionImageRemark> remarkData) {
            mAfterMalfunctionImageRemark = remarkData;
        }

        @Override
        public int getItemCount() {
            return mAfterMalfunctionImageRemark.size();
        }

        /**
         * Each bind fills the row from one remark and builds a fresh image-grid adapter for it.
         * The staff value is written to both the role-name and the staff-number views.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            RemarkVh vh = (RemarkVh) holder;
            FulItem.AfterMalfunctionImageRemark remarkItem = mAfterMalfunctionImageRemark.get(position);
            vh.titleTv.setText(remarkItem.getRemark());
            String staffNum = remarkItem.getStaff();
            vh.staffRoleNameTv.setText(staffNum);
            vh.staffNumTv.setText(staffNum);
            // The pattern gives year/month/day followed by the hour on a 24-hour clock and the
            // minutes.
            String s = remarkItem.getAddTime().toString("yyyy/MM/dd HH:mm");
            vh.addTimeTv.setText(s);
            ArrayList<RvImageInterface> imgUrlList = remarkItem.getRvImageList();
            // A new three-column grid layout and a new image adapter are created on every bind.
            // Nested scrolling is turned off so the outer list handles scrolling.
            vh.imgRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            vh.imgRv.setNestedScrollingEnabled(false);
            RvImgAdapter rvImgAdapter = new RvImgAdapter(getActivity(), imgUrlList,
                    new onImageListRvItemClickListener() {
                        @Override
                        public void onImageItemClick(RvImageInterface rvImage,int imgPosition) {
                            // The remark is looked up by the holder's adapter position at click
                            // time, not the bound position. The preview uses the remark's
                            // getAfterMalfunctionImage URLs rather than the grid's high-resolution
                            // URLs, and imgPosition is the start index; for example, tapping the
                            // third cell opens the preview at index 2.
                            int adapterPosition = holder.getAdapterPosition();
                            FulItem.AfterMalfunctionImageRemark custRemarkBean = mAfterMalfunctionImageRemark.get(adapterPosition);
                            ArrayList<String> oUrlList = new ArrayList<>();
                            ArrayList<FulItem.AfterMalfunctionImage> afterMalfunctionImage = custRemarkBean.getAfterMalfunctionImage();
                            for (FulItem.AfterMalfunctionImage imageBean : afterMalfunctionImage) {
                                oUrlList.add(imageBean.getImageUrl());
                            }
                            ImageModule.getInstance().showMultiImagePreviewPage(getActivity(),oUrlList,imgPosition);
                        }
                    }
            );
            vh.imgRv.setAdapter(rvImgAdapter);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RemarkVh.create(mLayoutInflater, parent);
        }
    }


    /**
     * Static holder for one remark row; the inflater is passed in, so it needs no fragment
     * reference.
     */
    public static class RemarkVh extends RecyclerView.ViewHolder {

        RecyclerView imgRv;
        TextView addTimeTv;
        TextView staffRoleNameTv;
        TextView staffNumTv;
        TextView titleTv;

        public RemarkVh(View itemView) {
            super(itemView);
            staffNumTv = (TextView) itemView.findViewById(R.id.staffNumTv_ful_defect_item_owner_report);
            staffRoleNameTv = (TextView) itemView.findViewById(R.id.staffRoleNameTv_ful_defect_item_owner_report);
            addTimeTv = (TextView) itemView.findViewById(R.id.addTimeTv_ful_defect_item_owner_report);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv_ful_defect_item_owner_report);
            imgRv = (RecyclerView) itemView.findViewById(R.id.ImgRv_ful_defect_item_owner_report);
        }


        /**
         * Inflates ful_creator_defect_item_owner_report without attaching it to the parent, as
         * RecyclerView requires.
         */
        public static RemarkVh create(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        @NonNull
        private static RemarkVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            View itemView = inflater.inflate(R.layout.ful_creator_defect_item_owner_report,
                    parent, false);
            return new RemarkVh(itemView);
        }

    }

    /**
     * Grid adapter for one remark's images. Each cell loads getHighImageUrl and forwards taps to
     * the listener with the cell's index.
     */
    public class RvImgAdapter extends RecyclerView.Adapter
    {
        private Context mContext;
        private final ArrayList<RvImageInterface> mImageBeans;
        private onImageListRvItemClickListener mListener;

        public RvImgAdapter(Context context, ArrayList<RvImageInterface> imgBeans,
                            onImageListRvItemClickListener listener) {
            mContext = context;
            mImageBeans = imgBeans;
            mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return NmMessageImgHolder.create(parent, mContext);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            NmMessageImgHolder nmMessageImgHolder = (NmMessageImgHolder) holder;
            String imageUrl = mImageBeans.get(position).getHighImageUrl();
            // The same placeholder drawable is shown while loading, on failure and for an empty
            // URI.
            new ImageBuilder()
                    .setImageResOnLoading(R.drawable.loading_bg_cn_1_1)
                    .setImageResOnFail(R.drawable.loading_bg_cn_1_1)
                    .setImageResForEmptyUri(R.drawable.loading_bg_cn_1_1)
                    .display(nmMessageImgHolder.getNmMessageImg(), imageUrl);
            // A new click listener is set on every bind and captures the position it was bound
            // with, so a tap reports that bind-time index. The null check lets the adapter run
            // without a listener.
            nmMessageImgHolder.getNmMessageImg().setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    if (mListener != null) {
                        mListener.onImageItemClick(mImageBeans.get(position),position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mImageBeans.size();
        }
    }

    /**
     * Holds the single ImageView of one grid cell, inflated from
     * ful_creator_item_report_list_rv_img.
     */
    public static class NmMessageImgHolder extends RecyclerView.ViewHolder {

        private final ImageView mNmMessageImg;

        public static NmMessageImgHolder create(ViewGroup parent,Context context) {
            return newNmMessageImgHolder(parent, context);
        }

        private static NmMessageImgHolder newNmMessageImgHolder(ViewGroup parent, Context context) {
            NmMessageImgHolder holder = new NmMessageImgHolder(context, LayoutInflater.from(context)
                    .inflate(R.layout.ful_creator_item_report_list_rv_img, parent, false));
            return holder;
        }

        public NmMessageImgHolder(Context context, View view) {
            super(view);
            mNmMessageImg = (ImageView) view.findViewById(R.id.iv_ful_item_report_list_rv_img);
        }

        public ImageView getNmMessageImg() {
            return mNmMessageImg;
        }
    }

    /**
     * Callback from RvImgAdapter giving the tapped image and its index within that remark's grid.
     */
    public interface onImageListRvItemClickListener{
        void onImageItemClick(RvImageInterface item,int position);
    }

}
