/*
 * Lets staff pick images from a matter's remarks before reporting to the owner.
 * FulMatterRemarkListPresenter supplies the remarks, with its no-image filter flag set, and
 * RemarkListAdapter shows them as rows that each hold a four-column image grid from RvImgAdapter.
 * Tapping a picture passes it to FulReportOwnerOpsPresenter, which holds the selection, and the
 * whole list is then redrawn. Confirm is enabled only while an image is selected and opens the ops
 * page through the container; an OK result sets the activity result, clears the ops cache and
 * pages back. Both presenters are built in onViewCreated from getMatterId and must exist before
 * uiAction wires the views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.FulReportOwnerOpsPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulReportOwnerOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterRemarkListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterRemarkListView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Acts as the view of both presenters. List state is shown through one ViewAnimator: child 0 is
 * the list, 1 loading, 2 empty and 3 failure.
 */
public class FulReportOwnerPicSelectFragment extends FulBaseFragment
        implements FulReportOwnerOpsView, FulItemDetailView, FulMatterRemarkListView {
    /**
     * Returned by Builder.getPageTag.
     */
    public static final String PAGE_TAG = "FulReportOwnerPicSelectFragment";

    // args below
    public static final String ARG_FulItem = "ARG_FulItem";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";
    // args above


    // view below
    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;
    /**
     * Its enabled state is reset in showFulMatterRemarkListUi from the ops presenter's selection,
     * so it is only usable while at least one image is chosen.
     */
    Button mConfirmBtn;
    /**
     * Outer list of remark rows. Its layout manager is set in initViews, and its adapter is set
     * lazily in showFulMatterRemarkListUi.
     */
    RecyclerView mRecyclerView;
    // view above


    private LayoutInflater mLayoutInflater;
    /**
     * Created on the first showFulMatterRemarkListUi call, and again whenever the RecyclerView has
     * no adapter.
     */
    private RemarkListAdapter mRemarkListAdapter;
    /**
     * Supplies the remark rows and their count. It is created in onViewCreated, so no adapter may
     * bind before then.
     */
    private FulMatterRemarkListPresenter mFulMatterRemarkListPresenter;


    /**
     * Holds the image selection and the report-owner state. Its cache is cleared both after a
     * successful report and on back press.
     */
    private FulReportOwnerOpsPresenter mFulReportOwnerOpsPresenter;



    /**
     * Needs the view fields bound in onCreateView and both presenters, which onViewCreated creates
     * just before calling this.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    /**
     * Runs from onAttach, before any view exists.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    private void initArgs() {

    }

    private void reqDatas() {
    }

    private void findViews(View view) {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * mLayoutInflater is kept here for RemarkListAdapter.onCreateViewHolder, so no row can be
     * created before initViews has run.
     */
    private void initViews() {
        getToolBarManager().setTitle(R.string.ful_defect_matter_detail_btn_Report_to_Owner);
        mLayoutInflater = LayoutInflater.from(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setOnInteractListener() {
        mConfirmBtn.setOnClickListener(
                new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showMethodPathInLogCat();
                        showFulReportOwnerOps();
                    }
                });
    }

    /**
     * The ops page is opened through the container and its result comes back through
     * prinevio.
     */
    private void showFulReportOwnerOps() {
        // Tells the presenter the selection is confirmed before the ops page is opened.
        mFulReportOwnerOpsPresenter.onPicSelectConfirm();
        mFulReportOwnerOpsPresenter.getArg().getReportOwnerImage();
        String matterId = getMatterId();
        // The fragment is passed as the target and the Result is typed to this class, so
        // targetUI() gives an instance on which the private commitReportOwnerSucc can be called.
        getContainerView().showFulReportOwnerOps(getActivity(), FulReportOwnerPicSelectFragment.this, getAppStaffRole(), matterId)
                .subscribe(new Action1<Result<FulReportOwnerPicSelectFragment>>() {
                    @Override
                    public void call(Result<FulReportOwnerPicSelectFragment> result) {
                        // Only RESULT_OK finishes the flow. A cancel or any other code leaves this
                        // page open with its current selection.
                        if(result.resultCode() == Activity.RESULT_OK){
                            result.targetUI().commitReportOwnerSucc();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the result stream are only printed, and the page stays as it
                        // is.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The result is set on the activity before pageBack, so the caller sees RESULT_OK. The ops
     * cache is cleared before leaving.
     */
    private void commitReportOwnerSucc(){
        getActivity().setResult(Activity.RESULT_OK);
        mFulReportOwnerOpsPresenter.clearCache();
        getContainerView().pageBack();
    }





    /**
     * Data setup runs at attach time, ahead of onCreateView and onViewCreated.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Leaving by back also clears the ops presenter's cache. The superclass decides whether the
     * back press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        mFulReportOwnerOpsPresenter.clearCache();
        return super.onBackPressed();
    }

    /**
     * Rows map one to one to the presenter's remark list. getItemCount reads its size on each
     * call, so notifyDataSetChanged picks up a changed list without a new adapter.
     */
    public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mFulMatterRemarkListPresenter.getFulMatterRemarkListSize();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            RemarkVh remarkVh = (RemarkVh)viewHolder;
            FulMatterRemarkBean remarkBean = mFulMatterRemarkListPresenter.getFulMatterRemarkBean8Position(position);
            remarkVh.titleTv.setText(remarkBean.getRemark());
            // Chinese and English names are joined with a slash, so "A" and "B" give "A/B". The
            // same text is set on both the role view and the number view.
            String staffInfo = remarkBean.getStaffNameChi() + "/" + remarkBean.getStaffNameEng();
            remarkVh.staffRoleNameTv.setText(staffInfo);
            remarkVh.staffNumTv.setText(staffInfo);
            // Formatted with the pattern yyyy/MM/dd HH:mm, which gives a four-digit year and a
            // 24-hour clock.
            remarkVh.addTimeTv.setText(
                    remarkBean.getAddTime().toString("yyyy/MM/dd HH:mm"));

            //image
            ArrayList<FulMatterRemarkBean.MalfunctionImageRemarkImage> images = remarkBean.getMalfunctionImageRemarkImage();
            // A new four-column grid and adapter are set on every bind, because a recycled row
            // still carries the previous remark's images. For example, nine images fill rows of 4,
            // 4 and 1.
            remarkVh.imgRv.setLayoutManager(
                    new GridLayoutManager(getActivity(), 4));
            // Turned off so the inner grid does not take part in the outer list's nested
            // scrolling.
            remarkVh.imgRv.setNestedScrollingEnabled(false);
            RvImgAdapter adapter = new RvImgAdapter(getActivity(), images);
            remarkVh.imgRv.setAdapter(adapter);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RemarkVh.create(mLayoutInflater, parent);
        }
    }

    /**
     * Keeps the remark's image list as given. Selection state is not stored here; it is read from
     * the ops presenter at each bind.
     */
    public class RvImgAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private final ArrayList<FulMatterRemarkBean.MalfunctionImageRemarkImage> mImageBeans;

        public RvImgAdapter(Context context,
                            ArrayList<FulMatterRemarkBean.MalfunctionImageRemarkImage> images) {
            mContext = context;
            mImageBeans = images;
        }

        @Override
        public int getItemCount() {
            return mImageBeans.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            NmMessageImgHolder nmHolder = (NmMessageImgHolder) viewHolder;
            final FulMatterRemarkBean.MalfunctionImageRemarkImage imageBean = mImageBeans.get(position);
            // The same placeholder drawable is shown while loading, on failure and for an empty
            // URL. The high-resolution URL is the one loaded.
            new ImageBuilder()
                    .setImageResOnLoading(R.drawable.loading_bg_cn_1_1)
                    .setImageResOnFail(R.drawable.loading_bg_cn_1_1)
                    .setImageResForEmptyUri(R.drawable.loading_bg_cn_1_1)
                    .display(NmMessageImgHolder.getNmMessageImg(nmHolder), imageBean.getHighImageUrl());

            // Both the check drawable and the gray overlay are set in each case, because a
            // recycled holder would otherwise keep the last image's state.
            boolean isImageSelected = mFulReportOwnerOpsPresenter.isRemarkImageSelected(imageBean);
            nmHolder.checkBox.setImageResource(isImageSelected ? R.drawable.btn_selected : R.drawable.btn_unselected);
            SysRes.setVisibleOrGone(nmHolder.grayBgView, isImageSelected);
            NmMessageImgHolder.getNmMessageImg(nmHolder).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // The item is read again from the holder's current adapter position, because
                    // the position captured at bind time can be stale after rows are rebound.
                    final FulMatterRemarkBean.MalfunctionImageRemarkImage imageBean = mImageBeans.get(viewHolder.getAdapterPosition());
                    mFulReportOwnerOpsPresenter.onRemarkImageSelected(imageBean);
                    // Redraws the whole remark list, which rebuilds each grid with fresh selection
                    // marks and updates the confirm button from the new selection.
                    showFulMatterRemarkListUi();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return NmMessageImgHolder.create(parent, mContext);
        }
    }


    /**
     * One picture cell: the image, its check mark and a gray overlay that is visible when the
     * image is selected.
     */
    public static class NmMessageImgHolder extends RecyclerView.ViewHolder {
        private final ImageView mNmMessageImg;
        ImageView checkBox;
        View grayBgView;

        /**
         * Static accessor for the private image field, used by RvImgAdapter.
         */
        private static ImageView getNmMessageImg(NmMessageImgHolder holder) {
            return holder.mNmMessageImg;
        }

        public NmMessageImgHolder(Context context, View view) {
            super(view);
            mNmMessageImg = (ImageView) view.findViewById(R.id.iv_ful_item_report_pic_select);
            checkBox = (ImageView) view.findViewById(R.id.cb_ful_item_report_pic_select);
            grayBgView = view.findViewById(R.id.grayBg_ful_item_report_pic_select);
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        public static NmMessageImgHolder create(ViewGroup parent, Context context) {
            View view =
                    LayoutInflater.from(context)
                            .inflate(R.layout.ful_item_report_pic_select, parent, false);
            return new NmMessageImgHolder(context, view);
        }
    }

    /**
     * Views of one remark row, including its nested image grid.
     */
    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView staffNumTv;
        TextView staffRoleNameTv;
        TextView addTimeTv;
        RecyclerView imgRv;
        TextView titleTv;

        public RemarkVh(View itemView) {
            super(itemView);
            staffNumTv = (TextView) itemView.findViewById(R.id.staffNumTv_ful_defect_item_pic_select);
            staffRoleNameTv = (TextView) itemView.findViewById(R.id.staffRoleNameTv_ful_defect_item_pic_select);
            addTimeTv = (TextView) itemView.findViewById(R.id.addTimeTv_ful_defect_item_pic_select);
            imgRv = (RecyclerView) itemView.findViewById(R.id.ImgRv_ful_defect_item_pic_select);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv_ful_defect_item_pic_select);
        }

        public static RemarkVh create(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static RemarkVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new RemarkVh(
                    inflater.inflate(R.layout.ful_defect_item_pic_select, parent, false));
        }
    }


    /**
     * Binds the fields that initViews and setOnInteractListener use later. The fragment lifecycle
     * runs this before onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ful_fragment_report_owner_pic_select, container, false);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.ViewAnimator_ful_fragment_report_owner_pic_select);
        mFailTv = (TextView) view.findViewById(R.id.failTv_ful_fragment_report_owner_pic_select);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_ful_fragment_report_owner_pic_select);
        mConfirmBtn = (Button) view.findViewById(R.id.ConfirmBtn_ful_fragment_report_owner_pic_select);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_ful_fragment_report_owner_pic_select);
        return view;
    }

    /**
     * Detaches both presenters with false when the view is destroyed. onViewCreated builds new
     * presenters if a view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFulMatterRemarkListPresenter.detachView(false);
        mFulReportOwnerOpsPresenter.detachView(false);
    }

    /**
     * Order matters: the presenters are built and attached before uiAction wires the confirm
     * button. The list request comes last, after the views are set up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String matterId = getMatterId();

        mFulMatterRemarkListPresenter = new FulMatterRemarkListPresenter(matterId);
        // Sets the remark presenter's filter flag before any request is made.
        mFulMatterRemarkListPresenter.setIfFilterNoImages(true);

        mFulReportOwnerOpsPresenter = new FulReportOwnerOpsPresenter(getAppStaffRole(), matterId);

        mFulMatterRemarkListPresenter.attachView(FulReportOwnerPicSelectFragment.this);

        mFulReportOwnerOpsPresenter.attachView(FulReportOwnerPicSelectFragment.this);
        uiAction();

        updateFulMatterRemarkList();
    }

    private void updateFulMatterRemarkList() {
        mFulMatterRemarkListPresenter.updateFulMatterRemarkList1();
    }

    @Override
    public void showEmptyUI() {
    }

    @Override
    public void showSelectedFulMatterRemarkUiAction(FulMatterRemarkBean fulMatterRemarkBean) {
    }

    @Override
    public void showReportOwnerSuccUi() {
    }

    @Override
    public void showReportOwnerFailUi() {
    }

    @Override
    public void showLoadingFulMatterRemarkListUi() {
        // Child 1 is the loading state.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showFulMatterRemarkListUi() {
        // A new adapter is made when none exists or the RecyclerView has none, as happens when the
        // view is recreated while the old adapter field remains. Otherwise all rows are rebound in
        // place.
        if(mRemarkListAdapter == null || mRecyclerView.getAdapter() == null){
            mRemarkListAdapter = new RemarkListAdapter();
            mRecyclerView.setAdapter(mRemarkListAdapter);
        }else{
            mRemarkListAdapter.notifyDataSetChanged();
        }
        // Confirm is enabled only while the ops presenter reports at least one selected image.
        mConfirmBtn.setEnabled(mFulReportOwnerOpsPresenter.isAnyImageSelected());
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showEmptyFulMatterRemarkListUi() {
        // Child 2 is the empty state.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailFulMatterRemarkListUi() {
        // Child 3 is the failure state.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showTextItemUi(String itemContent) {
        // Shows the loading child, the same as showLoadingFulMatterRemarkListUi. The text passed
        // in is not displayed.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showPictureItemUi(FulItem fulItem) {
    }

    @Override
    public void closePage() {
    }




    /**
     * Puts the staff role and matter id into the fragment's arguments, and can itself be written
     * to a Parcel.
     */
    public static class Builder extends FulFragmentBuilder<FulReportOwnerPicSelectFragment>
            implements Parcelable {

        // args below
        private String mAppStaffRole;
        private String mMatterId;
        // args above

        public Builder(
                Context context,
                String appStaffRole,
                String matterId) {
            super(context);
            mAppStaffRole = appStaffRole;
            mMatterId = matterId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulReportOwnerPicSelectFragment create() {
            FulReportOwnerPicSelectFragment fragment = new FulReportOwnerPicSelectFragment();

            Bundle args = new Bundle();
            // The matter id is stored under the literal key ARG_MalfunctionImageId, so any reader
            // must use that same key.
            args.putString("ARG_MalfunctionImageId", mMatterId);
            args.putString(ARG_AppStaffRole, mAppStaffRole);
            fragment.setArguments(args);

            return fragment;
        }

        public static final Creator<Builder> CREATOR =
                new Creator<Builder>() {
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
         * Reads the fields in the order writeToParcel writes them, matter id then role. Changing
         * the order on one side only would swap the two strings.
         */
        public Builder(Parcel in) {
            this.mMatterId = in.readString();
            this.mAppStaffRole = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mMatterId);
            dest.writeString(this.mAppStaffRole);
        }

    }
}
