/*
 * Shows a creator's list of handover matters in a swipe-refreshable RecyclerView, with an add
 * button and navigation from each row. Two presenters share the work: the list presenter, built in
 * createPresenter from the fragment arguments, owns the records and their formatting, while a
 * state presenter created in onViewCreated decides which state callback runs. Each state callback
 * adjusts a flag or the add button and then asks the list presenter to refresh the list UI. The
 * adapter holds no data of its own and reads count, type and rows from the list presenter on every
 * call. The nested Builder packs the two ids into arguments so createPresenter can read them back.
 */
package com.welbelia.fun.handover.creator.defectceator.handoverMatter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterListPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverStateHandlePresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.HandoverV2StateHandleView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterListView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * 创建者对事项列表的操作。
 */
public class HandoverV2CreatorMatterListFragment extends PrehandoverBaseFragment<PrehandoverMatterListView, PrehandoverMatterListPresenter> implements HandoverV2StateHandleView, PrehandoverMatterListView{
    /**
     * Returned by Builder.getPageTag as the tag for this page.
     */
    public static final String PAGE_TAG = HandoverV2CreatorMatterListFragment.class.getSimpleName();


    /**
     * Argument keys written by Builder.create and read back in createPresenter; both sides must
     * use the same key or the presenter gets a null id.
     */
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";
    public static final String ARG_MalfunctionId = "ARG_MalfunctionId";


    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Switches between panes: showEmptyUI displays child 1 and updateMatterList displays child 2.
     */
    private ViewAnimator mViewAnimator;

    private RecyclerView mRecyclerView;

    private Button mAddNewMattersBtn;


    private LayoutInflater mLayoutInflater;
    /**
     * Created lazily in updateMatterList and cleared in onDestroyView, so a recreated view gets a
     * fresh adapter bound to its new RecyclerView.
     */
    private RecordListAdapter mRecordListAdapter;
    /**
     * Kept after first use so a later call can re-show the same dialog instead of building
     * another.
     */
    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    private PrehandoverStateHandlePresenter mPrehandoverStateHandlePresenter;

    /**
     * Never set to true in this class, so the add button always passes false to addNewRecord.
     */
    private boolean mIsOfflineMatter = false;

    @Override
    @NonNull
    public PrehandoverMatterListPresenter createPresenter() {
        // getArguments is non-null only when arguments were set, as Builder.create does; a
        // fragment built without them fails here.
        String mMalfunctionId = getArguments().getString(ARG_MalfunctionId);
        String mMalfunctionClassId = getArguments().getString(ARG_MalfunctionClassId);
        return new PrehandoverMatterListPresenter(mMalfunctionId, mMalfunctionClassId);
    }

    /**
     * Must run before initUI, since initViews and setOnInteractListener dereference the views
     * found here.
     */
    private void findViews (View v) {
        mSwipeRefreshLayout = v.findViewById(R.id.SwipeRefreshLayout_prehandover_creator_fragment_record_list);
        mViewAnimator = v.findViewById(R.id.viewAnimator_prehandover_creator_fragment_record_list);
        mRecyclerView = v.findViewById(R.id.rv_prehandover_creator_fragment_record_list);
        mAddNewMattersBtn = v.findViewById(R.id.Add_New_matters_btn_prehandover_creator_fragment_record_list);

        // Inflater shared by both ViewHolder factories in the adapter.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void initArgs () {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.home_follow_up_list));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    private void reqDatas () {

    }


    private void setOnInteractListener() {
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.addNewRecord(mIsOfflineMatter);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through the presenter; the spinner is turned off in
                // updateMatterList.
                presenter.updateMatterListUI();
            }
        });
    }

    @Override
    public void closePage() {
        // Closing is handed to the host activity's back handling, so it follows whatever back
        // stack that activity keeps.
        getActivity().onBackPressed();
    }

    public void dataAction() {
        this.initArgs();
        this.reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists, which is fine because initArgs and reqDatas touch no views.
        this.dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.handoverv2_creator_fragment_record_list, container, false);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the state presenter no longer calls back into views that are
        // being released.
        mPrehandoverStateHandlePresenter.detachView(false);
        super.onDestroyView();
        // Clearing the field makes the next updateMatterList build a new adapter instead of
        // notifying one tied to the destroyed RecyclerView.
        mRecordListAdapter = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new state presenter is made for each view, matching the detach in onDestroyView.
        mPrehandoverStateHandlePresenter = new PrehandoverStateHandlePresenter();
        mPrehandoverStateHandlePresenter.attachView(this);

        // uiAction must come before handlePrehandoverState, because the state callbacks touch the
        // add button and the list views that uiAction looks up.
        this.uiAction();
        mPrehandoverStateHandlePresenter.handlePrehandoverState();
    }

    @Override
    public void show2RecordDetailUi(MalfunctionClassBean bean) {
        // Opens the detail page for the tapped record using its matter id and place id.
        HandoverV2CreatorMatterDetailFragment.Builder builder = new HandoverV2CreatorMatterDetailFragment.Builder(getActivity(), bean.getMatterId(), bean.getMatterPlaceId());
        builder.display();
    }

    @Override
    public void showAddNewRecordUi(String newMatterId) {
        // Opens the edition page for the new id; showMatterEditUi passes the same fixed extra
        // arguments and differs only in taking the id from an existing record.
        getContainerView().startPrehandoverCreatorMatterEditionFragment(getActivity(), newMatterId, false, 1, "", "", "", null, getAppStaffRole(), "0", false);
    }

    @Override
    public void showUiAction4CloseState() {
        // Marks matters as not committable, then refreshes; the setter returns the presenter, so
        // the refresh can be chained.
        super.presenter.setPrehandoverUnAbleCommitMatter(true).updateMatterListUI();
    }


    @Override
    public void showEmptyUI() {
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showMatterEditUi(MalfunctionClassBean bean) {
        getContainerView().startPrehandoverCreatorMatterEditionFragment(getActivity(), bean.getMatterId(), false, 1, "", "", "", null, getAppStaffRole(), "0", false);
    }

    @Override
    public void showRecordOperationSelectUi(String title, String edit, String delete, String cancel, final PrehandoverMatterListPresenter.RecordOperationSelectListener l) {
        // A dialog that exists but is hidden is re-shown as it is, keeping the title, labels and
        // listener from the call that built it; this call's arguments are used only when a new
        // dialog is built, which also happens while the old one is still showing.
        if(mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog.show();
        } else {
            // Only the edit and delete labels become items, so item 0 is edit and item 1 is
            // delete; the cancel text is not passed to the dialog.
            String[] strings = {edit, delete};
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), strings, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog.setTopTitle(title);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                @Override
                public void onBtnItemClick(int pos) {
                    // Any position other than 0 is treated as delete.
                    if(pos == 0) {//编辑
                        l.selectEdit();
                    } else {//删除
                        l.selectDelete();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    l.selectCancel();
                }
            }).show();
        }
    }

    @Override
    public void showUiAction4BrowsableAndSubmittableState() {
        // The only callback here that changes the add button, making it visible; unlike the other
        // two states it leaves the commit flag as it was before refreshing.
        SysRes.setVisibleOrGone(mAddNewMattersBtn, true);
        presenter.updateMatterListUI();
    }

    @Override
    public void showUiAction4BrowsableButUnSubmittableState() {
        // Same effect as showUiAction4CloseState: matters become uncommittable and the list is
        // refreshed.
        super.presenter.setPrehandoverUnAbleCommitMatter(true).updateMatterListUI();
    }

    public void uiAction() {
        // getView is non-null only after onCreateView has returned, so this must be called from
        // onViewCreated or later.
        findViews(getView());
        initUI();
    }

    @Override
    public void updateMatterList() {
        // Showing child 2 and stopping the spinner here ends a pull-to-refresh started in
        // setOnInteractListener.
        mViewAnimator.setDisplayedChild(2);
        mSwipeRefreshLayout.setRefreshing(false);
        // The adapter is reused only when it is both set on the RecyclerView and still held in the
        // field; otherwise, as on first load or after the view is recreated, a new one is created
        // and attached.
        if(mRecyclerView.getAdapter() != null && mRecordListAdapter != null) {
            mRecordListAdapter.notifyDataSetChanged();
        } else {
            mRecordListAdapter = new RecordListAdapter();
            mRecyclerView.setAdapter(mRecordListAdapter);
        }

    }

    /**
     * Holder for rows whose type is anything other than 2, showing an image plus place, number,
     * two count texts and a time.
     */
    public static class PictureRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView mPositionTv;
        public TextView mNumberTv;
        public ImageView mIv;
        public TextView mMatterListCountTv;
        public TextView mDealMatterListCountTv;
        public TextView mDatetimeTv;

        public PictureRecordViewHolder(View itemView) {
            super(itemView);
            mPositionTv = itemView.findViewById(R.id.PositionTv_prehandover_creator_item_picture_record);
            mNumberTv = itemView.findViewById(R.id.NumberTv_prehandover_creator_item_picture_record);
            mIv = itemView.findViewById(R.id.Iv_prehandover_creator_item_picture_record);
            mMatterListCountTv = itemView.findViewById(R.id.MatterListCountTv_prehandover_creator_item_picture_record);
            mDealMatterListCountTv = itemView.findViewById(R.id.DealMatterListCountTv_prehandover_creator_item_picture_record);
            mDatetimeTv = itemView.findViewById(R.id.DatetimeTv_prehandover_creator_item_picture_record);
        }

        /**
         * Inflates without attaching, since RecyclerView adds item views itself.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
            View v = inflater.inflate(R.layout.handoverv2_creator_item_picture_matter, parent, false);
            RecyclerView.ViewHolder holder = new PictureRecordViewHolder(v);
            return holder;
        }
    }

    /**
     * Holder for rows of type 2, showing text content and a state line instead of an image.
     */
    public static class TextRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView mPositionTv;
        public TextView mNumberTv;
        public TextView mContentTv;
        public TextView mMatterListCountTv;
        public TextView mStateTv;
        public TextView mDatetimeTv;

        public TextRecordViewHolder(View itemView) {
            super(itemView);
            mPositionTv = itemView.findViewById(R.id.PositionTv_prehandover_creator_item_text_matter);
            mNumberTv = itemView.findViewById(R.id.numberTv_prehandover_creator_item_text_matter);
            mContentTv = itemView.findViewById(R.id.ContentTv_prehandover_creator_item_text_record);
            mMatterListCountTv = itemView.findViewById(R.id.MatterListCountTv_prehandover_creator_item_text_record);
            mStateTv = itemView.findViewById(R.id.StateTv_prehandover_creator_item_text_record);
            mDatetimeTv = itemView.findViewById(R.id.DatetimeTv_prehandover_creator_item_text_record);
        }

        public static RecyclerView.ViewHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
            View v = inflater.inflate(R.layout.handoverv2_creator_item_text_matter, parent, false);
            RecyclerView.ViewHolder holder = new TextRecordViewHolder(v);
            return holder;
        }
    }

    /**
     * Inner rather than static, because it reads rows through the fragment's presenter and
     * inflater; it caches nothing, so notifyDataSetChanged shows whatever the presenter holds at
     * that moment.
     */
    public class RecordListAdapter extends RecyclerView.Adapter{
        @Override
        public int getItemViewType(int position) {
            MalfunctionClassBean bean = presenter.getRecord8Position(position);
            // The bean's detail type is the view type; onCreateViewHolder and onBindViewHolder
            // both test it against 2, so the cast during binding matches the holder that was
            // created.
            return bean.getMatterDetailType();
        }

        @Override
        public int getItemCount() {
            return presenter.getRecordListCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Type 2 gives a text holder; types 0, 1, 3 or any other value give a picture holder.
            if(viewType != 2) {
                holder = PictureRecordViewHolder.newInstance(mLayoutInflater, parent);
            } else {
                holder = TextRecordViewHolder.newInstance(mLayoutInflater, parent);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final MalfunctionClassBean record = presenter.getRecord8Position(position);
            OnDebouncedClickListener oc = new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time rather than taken from the bind-time
                    // value, so the click maps to where the row currently sits in the adapter.
                    int pos = holder.getAdapterPosition();
                    presenter.selectMatter8position(pos);
                }
            };
            String datetimeStr = presenter.getDatetimeStr(record);

            // Rows are numbered from one, so position 0 shows "1" and position 4 shows "5".
            String numberStr = "" + (position + 1);
            if(getItemViewType(position) != 2) {
                PictureRecordViewHolder pHolder = (PictureRecordViewHolder) holder;
                pHolder.mPositionTv.setText(record.getMatterPlaceName());
                // Unsubmitted records are drawn in red and the others in the accent color; picture
                // rows color the count text, text rows color the state text.
                int colorRid = record.isUnSubmitted()? R.color.red : R.color.colorAccent;
                pHolder.mMatterListCountTv.setTextColor(getResources().getColor(colorRid));
                String matterListCountStr = presenter.getMatterListCountStr(record);
                pHolder.mMatterListCountTv.setText(matterListCountStr);
                // The count line is hidden when the presenter returns an empty or null string.
                SysRes.setVisibleOrGone(pHolder.mMatterListCountTv, !TextUtils.isEmpty(matterListCountStr));

                String dealMatterListCountStr = presenter.getDealMatterListCountStr(record);
                pHolder.mDealMatterListCountTv.setText(dealMatterListCountStr);
                pHolder.mDatetimeTv.setText(datetimeStr);

                String url = record.getMatterImageUrl();
                // Loading the record's image URL into the view is left to ImageBuilder.
                new ImageBuilder().display(pHolder.mIv, url);
                pHolder.itemView.setOnClickListener(oc);

                pHolder.mNumberTv.setText(numberStr);
            } else {
                TextRecordViewHolder cHolder = (TextRecordViewHolder) holder;
                cHolder.mPositionTv.setText(record.getMatterPlaceName());
                cHolder.mContentTv.setText(record.getTextDetail());
                String matterListCountStr = presenter.getMatterListCountStr(record);
                SysRes.setVisibleOrGone(cHolder.mMatterListCountTv, !TextUtils.isEmpty(matterListCountStr));
                cHolder.mMatterListCountTv.setText(matterListCountStr);
                cHolder.mStateTv.setText(presenter.getDealMatterListCountStr(record));
                int colorRid = record.isUnSubmitted()? R.color.red : R.color.colorAccent;
                cHolder.mStateTv.setTextColor(getResources().getColor(colorRid));
                cHolder.mDatetimeTv.setText(datetimeStr);
                cHolder.itemView.setOnClickListener(oc);

                cHolder.mNumberTv.setText(numberStr);
            }
        }
    }

    /**
     * Builds this fragment with the malfunction id and class id as arguments; it is Parcelable but
     * writes nothing to the parcel.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorMatterListFragment> implements Parcelable {
        private String MalfunctionId;
        private String MalfunctionClassId;

        public Builder(Context ctx, String MalfunctionId, String MalfunctionClassId) {
            super(ctx);
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
        }

        @Override
        public String getPageTag() {
            return HandoverV2CreatorMatterListFragment.PAGE_TAG;
        }

        @Override
        public HandoverV2CreatorMatterListFragment create () {
            HandoverV2CreatorMatterListFragment fragment = new HandoverV2CreatorMatterListFragment();
            Bundle args = new Bundle();
            // These are the keys createPresenter reads, which is how both ids reach the list
            // presenter.
            args.putString(HandoverV2CreatorMatterListFragment.ARG_MalfunctionId, this.MalfunctionId);
            args.putString(HandoverV2CreatorMatterListFragment.ARG_MalfunctionClassId, this.MalfunctionClassId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes no fields, so a Builder restored through CREATOR has both ids null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Used by CREATOR when restoring from a parcel, leaving both ids null.
         */
        public Builder() {
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
