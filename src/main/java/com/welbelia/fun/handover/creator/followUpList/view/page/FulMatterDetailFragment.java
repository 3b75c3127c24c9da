/*
 * Shows one follow-up matter: its date, position and phone, plus a list of its items, each with an
 * optional picture and a delete icon. Builder.create puts a defect id and a malfunction class id
 * into the fragment arguments. onViewCreated reads them, creates and attaches three presenters,
 * finds the views, then asks FulMatterDetailPresenter to fill the UI. That presenter calls back
 * through the FulMatterDetailView methods here, which switch the ViewAnimator and set the adapter.
 * When an item is deleted, or changed on the detail page, actAfterItemMatterChange reloads the
 * matter and marks the activity result as RESULT_OK.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDeleteOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectDeleteOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Implements three view interfaces so that the delete, remark and detail presenters can all call
 * back into this one instance.
 */
public class FulMatterDetailFragment extends FulBaseFragment implements
        DefectDeleteOperatorView,
        DefectSubmitMatterRemarkOperatorView, FulMatterDetailView {

    /**
     * Like the other two presenters, this is created and attached in onViewCreated and detached in
     * onDestroyView, so it is null before the view exists.
     */
    private DefectSubmitMatterRemarkOperatorPresenter
            mDefectSubmitMatterRemarkOperatorPresenter;

    private DefectDeleteOperatorPresenter mDefectDeleteOperatorPresenter;

    /**
     * This key and ARG_MalfunctionClassId are written by Builder.create and read back in
     * onViewCreated; both sides must use the same constants.
     */
    public static final String ARG_DefectId = "ARG_DefectId";

    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";

    /**
     * Returned by Builder.getPageTag to identify this page to the fragment builder.
     */
    public static final String PAGE_TAG = "FulMatterDetailFragment";

    /**
     * Set only by actAfterItemMatterChange. It lets updateMatterItemListUi tell a list emptied by
     * a change (leave the page) from a matter that was empty on first load (stay on the page).
     */
    private boolean mIsActAfterItemMatterChange;

    private FulMatterDetailPresenter<FulMatterDetailView> mFulMatterDetailPresenter;

    private LayoutInflater mLayoutInflater;

    private RecyclerView mRecyclerView;

    private MatterListAdapter mMatterListAdapter;

    private TextView mDatetimeTv;

    private TextView mPositionTv;

    private TextView mTelTv;

    private ViewAnimator mViewAnimator;

    private TextView mTextContentTv;

    /**
     * The flag is set before updateMatterUI so that the list callback from that refresh already
     * sees it. RESULT_OK marks the hosting activity's result so that whoever started it can learn
     * the data changed.
     */
    private void actAfterItemMatterChange() {
        mIsActAfterItemMatterChange = true;
        mFulMatterDetailPresenter.updateMatterUI();
        getActivity().setResult(Activity.RESULT_OK);
    }

    /**
     * Uses ids from the layout inflated in onCreateView, so it can only run after the root view
     * exists.
     */
    private void findViews(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.rv_ful_fragment_record_detail);
        mDatetimeTv = rootView.findViewById(R.id.datetimeTv_ful_fragment_record_detail);
        mPositionTv = rootView.findViewById(R.id.positionTv_ful_fragment_record_detail);
        mTelTv = rootView.findViewById(R.id.telTv_ful_fragment_record_detail);
        mViewAnimator = rootView.findViewById(R.id.ViewAnimator_ful_fragment_record_detail);
        // Kept for MatterListAdapter.onCreateViewHolder, which inflates each row with it.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mTextContentTv = rootView.findViewById(R.id.textContentTv_ful_fragment_record_detail);
    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.ful_pageTitle_record_detail));
        // The list is set up here, but its adapter is attached only later, in
        // updateMatterItemListUi, once the presenter has data.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for the list, so it does not dispatch nested scroll events to
        // its parents.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void reqDatas() {

    }

    private void setOnInteractListener() {

    }

    /**
     * Opens the V2 item detail page through the container and subscribes to its outcome. Only
     * RESULT_OK leads to a reload; any other result code is ignored.
     */
    private void startFulItemDetailV2(FulItem fulItem) {
        getContainerView().showFulItemDetailV2(getActivity(),
                FulMatterDetailFragment.this, fulItem)
                .subscribe(new Action1<Result<FulMatterDetailFragment>>() {
                    @Override
                    public void call(Result<FulMatterDetailFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            // Uses the fragment carried in the result rather than the enclosing
                            // instance captured by this callback.
                            FulMatterDetailFragment fragment = result.targetUI();
                            fragment.actAfterItemMatterChange();
                        }
                    }
                });
    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs in onAttach, before onCreateView, so nothing reached from here may touch views or
        // presenters; both are set up only in onViewCreated.
        dataAction();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the views are looked up later by uiAction
        // from onViewCreated.
        View view = inflater.inflate(R.layout.ful_creator_fragment_matter_detail, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three presenters are detached here.
        mDefectDeleteOperatorPresenter.detachView(false);
        mFulMatterDetailPresenter.detachView(false);
        mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so that the analytics
        // start and end events pair up.
        MobclickAgent.onPageEnd("记录详情"); // 统计页面
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("记录详情"); //统计页面
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the fragment was made by Builder.create, so the arguments exist and carry
        // both keys.
        Bundle fragmentArguments = getArguments();
        String defectId = fragmentArguments.getString(FulMatterDetailFragment.ARG_DefectId);
        String malfunctionClassId = fragmentArguments.getString(FulMatterDetailFragment.ARG_MalfunctionClassId);

        mDefectDeleteOperatorPresenter = new DefectDeleteOperatorPresenter();
        mDefectDeleteOperatorPresenter.attachView(this);

        // The two ids tell this presenter which matter to load; updateMatterUI below uses them.
        mFulMatterDetailPresenter = new FulMatterDetailPresenter<>(defectId, malfunctionClassId);
        mFulMatterDetailPresenter.attachView(this);

        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);

        // Must come before updateMatterUI, because the presenter's callbacks write into the views
        // that uiAction finds and sets up.
        uiAction();
        mFulMatterDetailPresenter.updateMatterUI();
        mDefectDeleteOperatorPresenter.attachView(this);
    }

    @Override
    public void showChangeLongLeadItemSuccUi() {

    }

    @Override
    public void showChangePositionClassSuccUi() {

    }

    @Override
    public void showDeleteMattersSuccUi() {
        actAfterItemMatterChange();
    }

    @Override
    public void showEmptyMatterDetailUI() {
        // Child 2 serves both the empty and the failure state; child 0 is loading and child 1 is
        // the list.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailMatterDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showLoadingMatterDetailUi() {
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showLoadingMatterItemListUi() {

    }

    @Override
    public void showSubmitMatterRemarkFailUi() {

    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {

    }

    /**
     * Relies on getView, which is non-null only after onCreateView has returned a view, hence the
     * call from onViewCreated.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void updateMatterInfoUi(String datetime, String position, String tel) {
        mDatetimeTv.setText(datetime);
        mPositionTv.setText(position);
        mTelTv.setText(tel);
    }

    @Override
    public void updateMatterItemListUi(FulMatter fulMatter) {
        // Worked case: deleting the last item leads to showDeleteMattersSuccUi, then
        // actAfterItemMatterChange sets the flag and reloads, and here count is 0 with the flag
        // true, so the page goes back. On first load a count of 0 leaves the flag false, so child
        // 1 is shown with an empty adapter.
        int matterListCount = mFulMatterDetailPresenter.getMatterListCount();
        if (matterListCount == 0
                && mIsActAfterItemMatterChange) {
            getContainerView().pageBack();
        } else {
            mViewAnimator.setDisplayedChild(1);
            // A new adapter is set on every update. It keeps no copy of the data and reads counts
            // and items from the presenter at bind time.
            mMatterListAdapter = new MatterListAdapter();
            mRecyclerView.setAdapter(mMatterListAdapter);
        }
    }

    /**
     * Has a single row type. Counts and items are looked up in FulMatterDetailPresenter on each
     * call, so the list always reflects the presenter's current matter.
     */
    public class MatterListAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return mFulMatterDetailPresenter.getMatterListCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // If the lookup yields null, the method returns early and the recycled holder keeps
            // whatever it last showed.
            final FulItem fulItem = mFulMatterDetailPresenter.getFulMatterItem8position(position);
            if (fulItem == null) {
                return;
            }
            // The cast holds because onCreateViewHolder only ever creates PictureMatterViewHolder.
            final PictureMatterViewHolder pictureHolder = (PictureMatterViewHolder) holder;
            String workTray = fulItem.getWorkTrayMalfunctionClassName();
            pictureHolder.getWorkTrayTv().setText(workTray);
            String issueMalfunctionClassNameList = fulItem.getIssueMalfunctionClassNameList();
            pictureHolder.contentTv.setText(issueMalfunctionClassNameList);
            final String imageUrl = fulItem.getImageUrl();
            boolean pictureItemType = fulItem.isPictureItemType();
            // Visibility is set both ways on every bind because holders are recycled. A row
            // without a picture that reuses a holder from a picture row must hide the image and
            // separator again.
            SysRes.setVisibleOrGone(pictureHolder.pictureIv, pictureItemType);
            SysRes.setVisibleOrGone(pictureHolder.getSeparator(), pictureItemType);
            if (pictureItemType) {
                ImageBuilder imageBuilder = new ImageBuilder();
                imageBuilder.display(pictureHolder.pictureIv, imageUrl);
                pictureHolder.pictureIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // The position is read at click time rather than captured from the bind,
                        // since rows can move after binding. NO_POSITION means the row is no
                        // longer in the adapter.
                        int position = pictureHolder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        FulMatter fulMatter = mFulMatterDetailPresenter.getFulMatter();
                        // This reads the item straight from the matter's list, so the adapter
                        // position must index into getMatterList().
                        FulItem fulItem = fulMatter.getMatterList().get(position);
                        String imageUrl = fulItem.getImageUrl();
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(imageUrl);
                        ImageModule imageModule = ImageModule.getInstance();
                        // The preview gets a one-element list and starts at index 0, so only this
                        // item's picture is shown.
                        imageModule.showMultiImagePreviewPage(getActivity(), imageUrls, 0);
                    }
                });
            }
            // Tapping anywhere on the row opens an item detail page; which page depends on the
            // matter's status at the moment of the tap.
            pictureHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    int position = pictureHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    FulMatter fulMatter = mFulMatterDetailPresenter.getFulMatter();
                    FulItem fulItem = fulMatter.getMatterList().get(position);
                    int state = fulMatter.getStatus();
                    // If getObj8State returns true for this status, the item gets the matter's
                    // place id and the V2 page opens, with its result observed. Otherwise
                    // FulItemDetailFragment opens through its Builder, and no result is observed.
                    boolean isTrue = DefectBeanHelper.getObj8State(state, true,
                            false, false, false, false,
                            false, false, false, false);
                    if (isTrue) {
                        fulItem.setMatterPlaceId(fulMatter.getMatterPlaceId());
                        startFulItemDetailV2(fulItem);
                    } else {
                        FulItemDetailFragment.Builder builder = new FulItemDetailFragment.Builder(getActivity(), fulItem);
                        builder.display();
                    }
                }
            });
            // Uses the same call and arguments as the row click. So for a given status, the delete
            // icon is visible exactly when a tap would open the V2 page.
            int state = mFulMatterDetailPresenter.getFulMatter().getStatus();
            boolean show = DefectBeanHelper.getObj8State(state, true,
                    false, false, false, false,
                    false, false,
                    false, false);
            ImageView deleteIv = pictureHolder.getDeleteIv();
            SysRes.setVisibleOrGone(deleteIv, show);
            pictureHolder.getDeleteIv().setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    int pos = pictureHolder.getAdapterPosition();
                    // The position comes from the holder at click time; if no item is found,
                    // nothing is deleted.
                    FulItem fulItem = mFulMatterDetailPresenter.getFulMatterItem8position(pos);
                    if (fulItem == null) {
                        return;
                    }
                    // A successful delete comes back through showDeleteMattersSuccUi, which
                    // reloads the matter and may close the page.
                    mDefectDeleteOperatorPresenter.deleteMatters(fulItem);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // viewType is ignored because every row uses the same layout and holder.
            holder = PictureMatterViewHolder.create(mLayoutInflater, parent);
            return holder;
        }

    }

    /**
     * Carries the two ids needed to build the page and is Parcelable, so it can travel in a
     * Parcel; create turns the ids into fragment arguments.
     */
    public static class Builder extends FulFragmentBuilder<FulMatterDetailFragment> implements Parcelable {

        private String mDefectId;

        private String mMalfunctionClassId;

        @Override
        public FulMatterDetailFragment create() {
            FulMatterDetailFragment fragment = new FulMatterDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(FulMatterDetailFragment.ARG_DefectId,
                    this.mDefectId);
            arguments.putString(FulMatterDetailFragment.ARG_MalfunctionClassId,
                    this.mMalfunctionClassId);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * The context goes to FulFragmentBuilder; the ids are only copied into arguments when
         * create is called.
         */
        public Builder(Context context, String defectId, String malfunctionClassId) {
            super(context);
            mDefectId = defectId;
            mMalfunctionClassId = malfunctionClassId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getPageTag() {
            return FulMatterDetailFragment.PAGE_TAG;
        }

        /**
         * Write order must match the read order in Builder(Parcel): the defect id first, then the
         * malfunction class id.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mDefectId);
            dest.writeString(this.mMalfunctionClassId);
        }

        public Builder(Parcel seq) {
            this.mDefectId = seq.readString();
            this.mMalfunctionClassId = seq.readString();
        }

        /**
         * Parcelable requires this static CREATOR; it rebuilds a Builder through the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

    }

    /**
     * The constructor is private, so holders are made only through create. pictureIv and contentTv
     * are read directly by the adapter; the other views are reached through getters.
     */
    public static class PictureMatterViewHolder extends RecyclerView.ViewHolder {

        ImageView pictureIv;
        private final View IvSeparator;
        private final ImageView mDeleteIv;
        private TextView mWorkTrayTv;
        TextView contentTv;

        private PictureMatterViewHolder(View itemView) {
            super(itemView);
            pictureIv = itemView.findViewById(R.id.Iv_ful_item_matter);
            IvSeparator = itemView.findViewById(R.id.IvSeparator_ful_item_matter);
            mWorkTrayTv = itemView.findViewById(R.id.workTrayTv_ful_item_matter);
            contentTv = itemView.findViewById(R.id.contentTv_ful_item_matter);
            mDeleteIv = itemView.findViewById(R.id.deleteIv_ful_item_matter);
        }

        public static RecyclerView.ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // The row is inflated with the RecyclerView as parent for its layout params but not
            // attached, since RecyclerView adds rows itself.
            View itemView = inflater.inflate(R.layout.ful_creator_item_fulitem, parent, false);
            RecyclerView.ViewHolder holder = new PictureMatterViewHolder(itemView);
            return holder;
        }

        public View getSeparator() {
            return IvSeparator;
        }

        public ImageView getDeleteIv() {
            return mDeleteIv;
        }

        public TextView getWorkTrayTv() {
            return mWorkTrayTv;
        }
    }

}
