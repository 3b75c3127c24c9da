/*
 * Shows the follow-up matters for one malfunction id and malfunction class id as a
 * swipe-refreshable list, with an empty page, an add button and an edit-or-delete picker. Builder
 * packs the two ids into the fragment arguments. onViewCreated reads them back, creates and
 * attaches a state presenter and a list presenter, binds the views, and then asks the state
 * presenter to handle the state. The state callbacks ask the list presenter to refresh, and
 * updateMatterList or showEmptyUI switch the ViewAnimator page. RecordListAdapter reads every row
 * straight from the list presenter, so it holds no data of its own and needs that presenter
 * attached first.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulStateHandlePresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.FulStateHandleView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterListView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * Acts as the view for both presenters: each is given this fragment in onViewCreated and released
 * in onDestroyView.
 */
public class FulMatterListFragment extends FulBaseFragment implements FulStateHandleView, FulMatterListView {

    public static final String PAGE_TAG = "FulMatterListFragment";
    /**
     * Argument keys: create stores the ids under them and onViewCreated reads them back, so both
     * sides must use the same constants.
     */
    public static final String ARG_MalfunctionId = "ARG_MalfunctionId";
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ViewAnimator mViewAnimator;
    private RecyclerView mRecyclerView;
    private Button mAddNewMattersBtn;
    private FulStateHandlePresenter mFulStateHandlePresenter;
    private LayoutInflater mLayoutInflater;
    private FulMatterListPresenter mFulMatterListPresenter;
    private RecordListAdapter mRecordListAdapter;

    /**
     * Builds the fragment with its two ids stored as arguments; getPageTag hands out PAGE_TAG for
     * this page.
     */
    public static class Builder extends FulFragmentBuilder<FulMatterListFragment> implements Parcelable {


        private String MalfunctionId;
        private String MalfunctionClassId;

        public Builder(Context activity, String MalfunctionId, String MalfunctionClassId) {
            super(activity);
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
        }

        public Builder() {
        }

        @Override
        public FulMatterListFragment create() {
            // Passing input through arguments set before the fragment is attached keeps it across
            // recreation, since the system rebuilds a fragment with its no-argument constructor
            // and restores the Bundle.
            FulMatterListFragment matterListFragment = new FulMatterListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_MalfunctionId, this.MalfunctionId);
            bundle.putString(ARG_MalfunctionClassId, this.MalfunctionClassId);
            matterListFragment.setArguments(bundle);
            return matterListFragment;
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
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {

            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };


    }

    /**
     * Needs the inflated layout: uiAction passes getView(), which by then is the view onCreateView
     * returned.
     */
    private void findViews(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout_ful_fragment_record_list);
        mViewAnimator = view.findViewById(R.id.viewAnimator_ful_fragment_record_list);
        mRecyclerView = view.findViewById(R.id.rv_ful_fragment_record_list);
        mAddNewMattersBtn = view.findViewById(R.id.Add_New_matters_btn_ful_fragment_record_list);
        // Kept for the adapter, whose view holders inflate their rows with it in newInstance.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }


    private void initArgs() {
    }


    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Called when there are rows to show: it switches to ViewAnimator child 2, stops the refresh
     * spinner, and reuses the adapter only if one is set on the current RecyclerView. After
     * onDestroyView nulls the field, a rebuilt view gets a fresh adapter here.
     */
    @Override
    public void updateMatterList() {
        mViewAnimator.setDisplayedChild(2);
        mSwipeRefreshLayout.setRefreshing(false);
        if (mRecyclerView.getAdapter() != null && mRecordListAdapter != null)
            mRecordListAdapter.notifyDataSetChanged();
        else {
            mRecordListAdapter = new RecordListAdapter();
            mRecyclerView.setAdapter(mRecordListAdapter);
        }
    }

    /**
     * Like showUiAction4CloseState, this sets the list presenter's cannot-commit flag to true
     * before refreshing, so the refresh already sees the flag. The add button is not touched here.
     */
    @Override
    public void showUiAction4BrowsableButUnSubmittableState() {
        mFulMatterListPresenter.setFulUnAbleCommitMatter(true)
                .updateMatterListUI();
    }

    /**
     * Only this state makes the add button visible; the cannot-commit flag is left as it is.
     */
    @Override
    public void showUiAction4BrowsableAndSubmittableState() {
        SysRes.setVisibleOrGone(mAddNewMattersBtn, true);
        mFulMatterListPresenter.updateMatterListUI();
    }

    /**
     * Opens the detail page for the tapped matter by its matter id and place id.
     */
    @Override
    public void show2RecordDetailUi(FulMatter matterBean) {
        new FulMatterDetailFragment.Builder(getActivity(), matterBean.getMatterId(),
                matterBean.getMatterPlaceId())
                .display();
    }

    /**
     * Adding and editing open the same edition page with false as the third argument. Here the id
     * comes in as a string rather than from a matter.
     */
    @Override
    public void showAddNewRecordUi(String matterId) {
        new FulMatterEditionFragment.Builder(getActivity(), matterId, false)
                .display();
    }

    @Override
    public void showEmptyUI() {
        // Child 1 of the ViewAnimator is the empty page; updateMatterList shows child 2 instead.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showMatterEditUi(FulMatter matterBean) {
        new FulMatterEditionFragment.Builder(getActivity(), matterBean.getMatterId(), false)
                .display();
    }

    @Override
    public void showUiAction4CloseState() {
        mFulMatterListPresenter.setFulUnAbleCommitMatter(true)
                .updateMatterListUI();
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.home_handover_appointment_staff));
        // The RecyclerView lays out no rows until it has a layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    private void setOnInteractListener() {
        // The click logs its path and hands off to the list presenter's addNewRecord.
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulMatterListPresenter.addNewRecord();
            }
        });

        // A pull to refresh reloads through the presenter; the spinner is stopped in
        // updateMatterList.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mFulMatterListPresenter.updateMatterListUI();
            }
        });
    }

    @Override
    public void closePage() {
        // Leaves the page as a back press would, so the host activity's back handling applies.
        getActivity().onBackPressed();
    }

    private void reqDatas() {
    }

    /**
     * Runs before any view exists. initArgs and reqDatas have empty bodies, so nothing here
     * touches views or presenters.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ful_fragment_record_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both presenters are detached while the views still exist, before the superclass tears
        // them down. The adapter is then dropped because it was set on the old RecyclerView.
        mFulStateHandlePresenter.detachView(false);
        mFulMatterListPresenter.detachView(false);
        super.onDestroyView();
        this.mRecordListAdapter = null;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: both presenters are attached and uiAction has bound the views before
        // handleFulState runs, because the state callbacks touch the add button and start a list
        // refresh.
        mFulStateHandlePresenter = new FulStateHandlePresenter();
        mFulStateHandlePresenter.attachView(this);
        // getArguments() returns null unless the fragment got its arguments through
        // Builder.create, so other creation paths fail here. A missing key yields a null id.
        String MalfunctionId = getArguments().getString(ARG_MalfunctionId);
        String MalfunctionClassId = getArguments().getString(ARG_MalfunctionClassId);
        mFulMatterListPresenter = new FulMatterListPresenter(MalfunctionId, MalfunctionClassId);
        mFulMatterListPresenter.attachView(this);
        uiAction();
        mFulStateHandlePresenter.handleFulState();
    }


    public void dataAction() {
        initArgs();
        reqDatas();
    }

    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    @Override
    public void showRecordOperationSelectUi(String title, String edit, String delete,
                                            String cancel, final FulMatterListPresenter.RecordOperationSelectListener listener) {
        // A new dialog is built when none exists or the current one is showing. If one exists but
        // is hidden, that same dialog is shown again with the title, labels and listener it was
        // built with, not this call's arguments.
        if (mBottomSelectorPopDialog == null || mBottomSelectorPopDialog.isShowing()) {
            // The option order is relied on below: index 0 calls selectEdit and any other index
            // calls selectDelete.
            String[] options = {edit, delete};
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), options,
                    Color.parseColor("#1CBECF"));
            mBottomSelectorPopDialog.setTopTitle(title);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {

                @Override
                public void onBtnItemClick(int position) {
                    if (position == 0) {
                        listener.selectEdit();
                    } else {
                        listener.selectDelete();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    listener.selectCancel();
                }
            }).show();
        } else {
            mBottomSelectorPopDialog.show();
        }

    }

    /**
     * Keeps no list itself. The count, each row and its view type come from the list presenter on
     * every call, so notifyDataSetChanged is enough after the presenter's data changes.
     */
    public class RecordListAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            // The matter's detail type doubles as the view type, so creation and binding pick the
            // same holder class for a row.
            return mFulMatterListPresenter
                    .getRecord8Position(position)
                    .getMatterDetailType();
        }

        @Override
        public int getItemCount() {
            return mFulMatterListPresenter.getRecordListCount();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            final FulMatter revisitRecordBean = mFulMatterListPresenter
                    .getRecord8Position(position);

            // The click reads the holder's current adapter position rather than the bound one,
            // because a row can move without being rebound. NO_POSITION means the row was removed
            // or is not laid out yet, so the tap is dropped.
            OnDebouncedClickListener debouncedClickListener =
                    new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            int position8 = viewHolder.getAdapterPosition();
                            if (position8 == RecyclerView.NO_POSITION) {
                                return;
                            }
                            mFulMatterListPresenter.selectMatter8position(position8);
                        }
                    };
            String datetimeStr = mFulMatterListPresenter.getDatetimeStr(revisitRecordBean);
            // The shown number is one-based: the row at position 0 shows "1".
            String positionStr = String.valueOf(position + 1);
            // view type 2 is a text-only matter, all others show a picture
            if (getItemViewType(position) != 2) {
                PictureRecordViewHolder pictureRecordViewHolder = (PictureRecordViewHolder) viewHolder;
                pictureRecordViewHolder.mPositionTv.setText(revisitRecordBean.getMatterPlaceName());
                // Unsubmitted matters are coloured red, others the accent colour. In the picture
                // row the colour goes on the count text; in the text row it goes on the state
                // text.
                int colorId = revisitRecordBean.isUnSubmitted() ? R.color.red
                        : R.color.colorAccent;
                pictureRecordViewHolder.mMatterListCountTv
                        .setTextColor(getResources().getColor(colorId));
                String matterListCount = mFulMatterListPresenter
                        .getMatterListCountStr(revisitRecordBean);
                pictureRecordViewHolder.mMatterListCountTv.setText(matterListCount);
                // The count view is gone when the presenter's string is null or empty, and visible
                // otherwise.
                SysRes.setVisibleOrGone(pictureRecordViewHolder.mMatterListCountTv,
                        !TextUtils.isEmpty(matterListCount));
                pictureRecordViewHolder.mDealMatterListCountTv
                        .setText(mFulMatterListPresenter.getDealMatterListCountStr(revisitRecordBean));
                pictureRecordViewHolder.mDatetimeTv.setText(datetimeStr);
                String matterImageUrl = revisitRecordBean.getMatterImageUrl();
                // Holders are recycled, so each bind must set the image again, or the row would
                // keep another matter's picture.
                new ImageBuilder().display(pictureRecordViewHolder.mIv, matterImageUrl);
                pictureRecordViewHolder.itemView.setOnClickListener(debouncedClickListener);
                pictureRecordViewHolder.mNumberTv.setText(positionStr);


            } else {

                TextRecordViewHolder textRecordViewHolder = (TextRecordViewHolder) viewHolder;
                textRecordViewHolder.mPositionTv.setText(revisitRecordBean.getMatterPlaceName());
                textRecordViewHolder.mContentTv.setText(revisitRecordBean.getTextDetail());
                String matterListCount = mFulMatterListPresenter.getMatterListCountStr(revisitRecordBean);
                SysRes.setVisibleOrGone(textRecordViewHolder.mMatterListCountTv,
                        !TextUtils.isEmpty(matterListCount));
                textRecordViewHolder.mMatterListCountTv.setText(matterListCount);
                textRecordViewHolder.mStateTv.setText(mFulMatterListPresenter
                        .getDealMatterListCountStr(revisitRecordBean));
                int colorId = revisitRecordBean.isUnSubmitted() ? R.color.red
                        : R.color.colorAccent;
                textRecordViewHolder.mStateTv.setTextColor(getResources().getColor(colorId));
                textRecordViewHolder.mDatetimeTv.setText(datetimeStr);
                textRecordViewHolder.itemView.setOnClickListener(debouncedClickListener);
                textRecordViewHolder.mNumberTv.setText(positionStr);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Has to agree with the type-2 test in onBindViewHolder, which casts the holder on the
            // same check. A mismatch would throw ClassCastException there.
            if (viewType != 2)
                return PictureRecordViewHolder.newInstance(mLayoutInflater, parent);
            else
                return TextRecordViewHolder.newInstance(mLayoutInflater, parent);
        }

    }

    /**
     * Holds the views of one text-only row, looked up once when the row is created and reused on
     * every rebind.
     */
    public static class TextRecordViewHolder extends RecyclerView.ViewHolder {


        public TextView mContentTv;
        public TextView mPositionTv;
        public TextView mNumberTv;
        public TextView mMatterListCountTv;
        public TextView mDatetimeTv;
        public TextView mStateTv;

        public TextRecordViewHolder(View itemView) {
            super(itemView);

            mPositionTv = itemView
                    .findViewById(R.id.PositionTv_ful_item_text_matter);
            mNumberTv = itemView
                    .findViewById(R.id.numberTv_ful_item_text_matter);
            mContentTv = itemView
                    .findViewById(R.id.ContentTv_ful_item_text_record);
            mMatterListCountTv = itemView
                    .findViewById(R.id.MatterListCountTv_ful_item_text_record);
            mStateTv = itemView
                    .findViewById(R.id.StateTv_ful_item_text_record);
            mDatetimeTv =
                    itemView.findViewById(R.id.DatetimeTv_ful_item_text_record);
        }

        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater
                                                                  layoutInflater, ViewGroup parent) {
            View itemView =
                    layoutInflater.inflate(R.layout.ful_item_text_matter, parent, false);
            return new TextRecordViewHolder(itemView);
        }
    }

    /**
     * Holds the views of one picture row. It has no content text, and the handling count from
     * getDealMatterListCountStr goes into mDealMatterListCountTv.
     */
    public static class PictureRecordViewHolder extends RecyclerView.ViewHolder {


        public TextView mPositionTv;

        public TextView mNumberTv;
        public TextView mMatterListCountTv;
        public TextView mDealMatterListCountTv;
        public TextView mDatetimeTv;
        public ImageView mIv;

        public PictureRecordViewHolder(View itemView) {
            super(itemView);

            mPositionTv = itemView
                    .findViewById(R.id.PositionTv_ful_item_picture_record);

            mNumberTv = itemView
                    .findViewById(R.id.NumberTv_ful_item_picture_record);
            mIv = itemView
                    .findViewById(R.id.Iv_ful_item_picture_record);
            mMatterListCountTv = itemView
                    .findViewById(R.id.MatterListCountTv_ful_item_picture_record);
            mDealMatterListCountTv = itemView
                    .findViewById(R.id.DealMatterListCountTv_ful_item_picture_record);
            mDatetimeTv =
                    itemView.findViewById(R.id.DatetimeTv_ful_item_picture_record);
        }

        public static RecyclerView.ViewHolder newInstance(LayoutInflater
                                                                  layoutInflater, ViewGroup parent) {
            // attachToRoot is false for the same reason as in the text holder.
            View itemView =
                    layoutInflater.inflate(R.layout.ful_item_picture_matter, parent, false);
            return new PictureRecordViewHolder(itemView);
        }
    }

}
