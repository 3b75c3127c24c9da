/*
 * Shows a list of follow-up matters for one malfunction and its class, identified by two string
 * ids passed in the fragment arguments. The fragment is the view for two presenters. One decides
 * the page state and calls back one of the showUiAction4 methods. The other owns the matter list,
 * answers the adapter's count, item and text queries, and calls back updateMatterList, showEmptyUI
 * or the navigation methods. Presenters are created and attached in onViewCreated and detached in
 * onDestroyView; the nested Builder creates the fragment with its arguments, and two view holders
 * render text and picture matters.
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
 * Implements both presenter view interfaces, so the same instance is attached to the state
 * presenter and to the list presenter.
 */
public class FulMatterListFragment extends FulBaseFragment implements FulStateHandleView, FulMatterListView {


    /**
     * Returned by Builder.getPageTag as the tag for this page.
     */
    public static final String PAGE_TAG = "FulMatterListFragment";

    /**
     * Argument key shared by Builder.create, which writes it, and onViewCreated, which reads it.
     */
    public static final String ARG_MalfunctionId = "ARG_MalfunctionId";
    public static final String ARG_MalfunctionClassId = "ARG_MalfunctionClassId";


    // ui组件
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Switches between child index 1, shown by showEmptyUI, and child index 2, shown by
     * updateMatterList.
     */
    private ViewAnimator mViewAnimator;
    private RecyclerView mRecyclerView;
    private Button mAddNewMattersBtn;
    /**
     * Taken from the activity in findViews and passed to the view holder factories when the
     * adapter creates rows.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Kept across calls so that showRecordOperationSelectUi can show the same dialog again instead
     * of building a new one.
     */
    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    //====== 各种presenter ==========================================
    private FulStateHandlePresenter mFulStateHandlePresenter;
    /**
     * Created with the two argument ids in onViewCreated; the adapter reads every row's data
     * through it, so it must exist before any adapter is set.
     */
    private FulMatterListPresenter mFulMatterListPresenter;
    //====== 各种adapter ==========================================
    private RecordListAdapter mRecordListAdapter;


    /**
     * Runs before any view exists, so the work started from here cannot touch the view fields.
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
        return inflater.inflate(R.layout.ful_creator_fragment_record_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Presenters are detached before super and before the adapter is dropped, so a late
        // callback is not delivered to a destroyed view.
        mFulStateHandlePresenter.detachView(false);
        mFulMatterListPresenter.detachView(false);
        super.onDestroyView();
        // Nulling the adapter makes the next updateMatterList build a fresh adapter for the next
        // view instead of notifying one bound to the old RecyclerView.
        mRecordListAdapter = null;
    }

    /**
     * Order matters here: presenters first, because uiAction registers listeners that call the
     * list presenter; then the views; and handleFulState last, because its state callbacks touch
     * the add button and refresh the list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFulStateHandlePresenter = new FulStateHandlePresenter();
        mFulStateHandlePresenter.attachView(this);

        // The arguments must have been set, as Builder.create does; a fragment created any other
        // way has no arguments bundle and fails here.
        String malfunctionId = getArguments().getString(FulMatterListFragment.ARG_MalfunctionId);
        String malfunctionClassId = getArguments().getString(FulMatterListFragment.ARG_MalfunctionClassId);
        mFulMatterListPresenter = new FulMatterListPresenter(malfunctionId, malfunctionClassId);
        mFulMatterListPresenter.attachView(this);

        uiAction();
        mFulStateHandlePresenter.handleFulState();
    }

    /**
     * Called from onAttach, before onViewCreated.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }


    /**
     * Needs getView to be non-null, so it is only valid from onViewCreated onward.
     */
    public void uiAction() {
        View rootView = getView();
        findViews(rootView);
        initUI();
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(getString(R.string.home_follow_up_list));
        // Without a layout manager the RecyclerView lays out no rows, so it is set before
        // updateMatterList attaches an adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void reqDatas() {

    }

    private void initArgs() {
    }

    /**
     * The casts assume the layout's view types; a mismatched id or type in the layout fails with a
     * ClassCastException or a null here.
     */
    private void findViews(View rootView) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.SwipeRefreshLayout_ful_fragment_record_list);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_ful_fragment_record_list);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_ful_fragment_record_list);
        mAddNewMattersBtn = (Button) rootView.findViewById(R.id.Add_New_matters_btn_ful_fragment_record_list);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        // The debounced listener drops repeated taps, so a quick double tap does not ask the
        // presenter for two new records.
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mFulMatterListPresenter.addNewRecord();
            }
        });

        // A pull-to-refresh asks the presenter to reload; the spinner is turned off later by
        // updateMatterList or showEmptyUI.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mFulMatterListPresenter.updateMatterListUI();
            }
        });

    }

    //===============================================presenter 各种showUi方法 ================================================

    @Override
    public void showUiAction4BrowsableButUnSubmittableState() {
        // 列表刷新
        mFulMatterListPresenter
                .setFulUnAbleCommitMatter(true)
                .updateMatterListUI();
    }

    /**
     * Only this state makes the add button visible; the unsubmittable and close states instead
     * mark the presenter with setFulUnAbleCommitMatter(true) before refreshing, and leave the
     * button's visibility as the layout sets it.
     */
    @Override
    public void showUiAction4BrowsableAndSubmittableState() {
        SysRes.setVisibleOrGone(mAddNewMattersBtn, true);
        // 列表刷新
        mFulMatterListPresenter.updateMatterListUI();
    }


    //============== mvp view 操作 ==============start================================================================
    @Override
    public void updateMatterList() {
        // Shows child index 2 and stops the refresh spinner, whether the refresh was user-started
        // or not.
        mViewAnimator.setDisplayedChild(2);
        mSwipeRefreshLayout.setRefreshing(false);
        // A new adapter is built when either side is missing, for example after onDestroyView
        // nulled the field; otherwise the existing adapter redraws all rows from the presenter.
        if (mRecyclerView.getAdapter() == null || mRecordListAdapter == null) {
            mRecordListAdapter = new RecordListAdapter();
            mRecyclerView.setAdapter(mRecordListAdapter);
        } else {
            mRecordListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMatterEditUi(FulMatter matter) {
        // Opens the edit page for the matter's id; the false flag is the same one
        // showAddNewRecordUi passes.
        new FulMatterEditionFragment.Builder(getActivity(), matter.getMatterId(), false).display();
    }

    @Override
    public void show2RecordDetailUi(FulMatter record8position) {
        // The detail page needs both the matter id and its place id.
        new FulMatterDetailFragment.Builder(getActivity(), record8position.getMatterId(), record8position.getMatterPlaceId()).display();
    }

    /**
     * The cancel label is received but not placed in the dialog; only the edit and delete labels
     * become buttons.
     */
    @Override
    public void showRecordOperationSelectUi(String title, String edit, String delete, String cancel, final FulMatterListPresenter.RecordOperationSelectListener listener) {

        //=====================================================================
        if (mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            // An existing hidden dialog is shown again as is, so it keeps the title, labels and
            // listener from the call that built it; a new one is built only when none exists or
            // the old one is still showing.
            mBottomSelectorPopDialog.show();
            return;
        }
        // The array order defines the click indexes: 0 is edit, 1 is delete.
        String[] operators = new String[]{edit, delete};
        int textColor = getResources().getColor(R.color.colorAccent);
        mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), operators, textColor);
        mBottomSelectorPopDialog.setTopTitle(title);
        mBottomSelectorPopDialog
                .setListener(new BottomSelectorPopDialog.Listener() {
                    @Override
                    public void onBtnItemClick(int index) {
                        // Any index other than 0 is treated as delete, which matches the two-entry
                        // array above.
                        if (index == 0) {
                            listener.selectEdit();
                        } else {
                            listener.selectDelete();
                        }
                    }

                    @Override
                    public void onCancelBtnClick() {
                        listener.selectCancel();
                    }
                })
                .show();
    }

    @Override
    public void showAddNewRecordUi(String id) {
        // Reuses the edit page with the id supplied by the presenter, with the same false flag as
        // showMatterEditUi.
        new FulMatterEditionFragment.Builder(getActivity(), id, false).display();
    }

    @Override
    public void showEmptyUI() {
        // Child index 1 is the empty state, and the spinner is stopped as in updateMatterList.
        mViewAnimator.setDisplayedChild(1);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Same handling as the browsable-but-unsubmittable state: commits are marked as disabled, then
     * the list is refreshed.
     */
    @Override
    public void showUiAction4CloseState() {
        // 列表刷新
        mFulMatterListPresenter
                .setFulUnAbleCommitMatter(true)
                .updateMatterListUI();

    }

    @Override
    public void closePage() {
        // Leaves the page through the activity's back handling rather than removing the fragment
        // directly.
        getActivity().onBackPressed();
    }

    //============== mvp view 操作 ==============end================================================================

    //============== 页面构建者 ==============start================================================================
    public static class Builder extends FulFragmentBuilder<FulMatterListFragment> implements Parcelable {

        /**
         * Copied into the fragment arguments by create; the names match the constructor
         * parameters.
         */
        private String MalfunctionId;
        private String MalfunctionClassId;

        /**
         * Either id may be null; Bundle.putString accepts null and onViewCreated then passes null
         * to the presenter.
         */
        public Builder(Context context, String MalfunctionId, String MalfunctionClassId) {
            super(context);
            this.MalfunctionId = MalfunctionId;
            this.MalfunctionClassId = MalfunctionClassId;
        }


        @Override
        public String getPageTag() {
            return FulMatterListFragment.PAGE_TAG;
        }

        /**
         * Packs the two ids under the keys that onViewCreated reads, so a fragment built here
         * always has arguments.
         */
        @Override
        public FulMatterListFragment create() {
            FulMatterListFragment fragment = new FulMatterListFragment();
            Bundle args = new Bundle();
            args.putString(ARG_MalfunctionId, MalfunctionId);
            args.putString(ARG_MalfunctionClassId, MalfunctionClassId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so a Builder read back through CREATOR is the no-arg instance with both
         * ids unset.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public Builder() {
        }

        /**
         * Each unparcelled Builder comes from the no-arg constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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

    //============== 页面构建者 ==============end================================================================

    //============== 内部类 adapter 定义 ==============start================================================================

    public class RecordListAdapter extends RecyclerView.Adapter {


        /**
         * The view type is the matter's detail type, read from the presenter each time the row is
         * laid out.
         */
        @Override
        public int getItemViewType(int position) {
            // The position must be within getRecordListCount, as RecyclerView guarantees for its
            // own calls.
            FulMatter record8position = mFulMatterListPresenter.getRecord8Position(position);
            return record8position.getMatterDetailType();
        }

        @Override
        public int getItemCount() {
            // The count is read live from the presenter, so notifyDataSetChanged in
            // updateMatterList picks up any list change.
            return mFulMatterListPresenter.getRecordListCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // view type 2 is a text matter, every other type is shown as a picture matter
            if (viewType == 2) {
                // Detail type 2 gets the text layout; any other value, including unknown ones,
                // gets the picture layout.
                return TextRecordViewHolder.newInstance(mLayoutInflater, parent);
            }
            return PictureRecordViewHolder.newInstance(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The holder's type and the matter's type come from the same presenter lookup, so the
            // casts below match the holder that onCreateViewHolder made.
            FulMatter record8position = mFulMatterListPresenter.getRecord8Position(position);
            OnDebouncedClickListener onDebouncedClickListener = new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    // The position is read when the click happens, not captured at bind time, so
                    // after rows move without a rebind the presenter gets the current index.
                    int adapterPosition = holder.getAdapterPosition();
                    mFulMatterListPresenter.selectMatter8position(adapterPosition);
                }
            };
            String createTime = mFulMatterListPresenter.getDatetimeStr(record8position);
            // The shown number is one-based: the row at position 0 shows "1", the row at position
            // 4 shows "5".
            String numberStr = String.valueOf(position + 1);

            // Must use the same test as onCreateViewHolder, otherwise the cast below would not
            // match the holder's class.
            if (getItemViewType(position) == 2) {
                TextRecordViewHolder textRecordViewHolder = (TextRecordViewHolder) holder;
                textRecordViewHolder.mPositionTv.setText(record8position.getMatterPlaceName());
                textRecordViewHolder.mContentTv.setText(record8position.getTextDetail());
                // computed fields
                String s1 = mFulMatterListPresenter.getMatterListCountStr(record8position);
                // The count view is hidden when the presenter returns an empty or null string, and
                // shown with the text otherwise.
                SysRes.setVisibleOrGone(textRecordViewHolder.mMatterListCountTv, !TextUtils.isEmpty(s1));
                textRecordViewHolder.mMatterListCountTv.setText(s1);
                String s = mFulMatterListPresenter.getDealMatterListCountStr(record8position);
                textRecordViewHolder.mStateTv.setText(s);
                // Unsubmitted matters are colored red on the state text and other matters in the
                // accent color; rows are reused, so both branches must set the color.
                int color1 = record8position.isUnSubmitted() ? R.color.red : R.color.colorAccent;
                textRecordViewHolder.mStateTv.setTextColor(getResources().getColor(color1));
                textRecordViewHolder.mDatetimeTv.setText(createTime);
                textRecordViewHolder.itemView.setOnClickListener(onDebouncedClickListener);

                // ui相关
                textRecordViewHolder.mNumberTv.setText(numberStr);
            } else {
                // In picture rows the submitted color goes on the matter count view, not on a
                // state view as in text rows.
                PictureRecordViewHolder pictureRecordViewHolder = (PictureRecordViewHolder) holder;
                pictureRecordViewHolder.mPositionTv.setText(record8position.getMatterPlaceName());
                int color = record8position.isUnSubmitted() ? R.color.red : R.color.colorAccent;
                pictureRecordViewHolder.mMatterListCountTv.setTextColor(getResources().getColor(color));
                String s2 = mFulMatterListPresenter.getMatterListCountStr(record8position);
                pictureRecordViewHolder.mMatterListCountTv.setText(s2);
                SysRes.setVisibleOrGone(pictureRecordViewHolder.mMatterListCountTv, !TextUtils.isEmpty(s2));
                String s3 = mFulMatterListPresenter.getDealMatterListCountStr(record8position);
                pictureRecordViewHolder.mDealMatterListCountTv.setText(s3);
                pictureRecordViewHolder.mDatetimeTv.setText(createTime);
                String matterImageUrl = record8position.getMatterImageUrl();
                // The image is loaded into the row's ImageView for the matter's URL; a reused row
                // gets the new URL on every bind.
                new ImageBuilder().display(pictureRecordViewHolder.mIv, matterImageUrl);
                pictureRecordViewHolder.itemView.setOnClickListener(onDebouncedClickListener);

                pictureRecordViewHolder.mNumberTv.setText(numberStr);
            }
        }
    }

    /**
     * Holds the views of the text matter layout, looked up once per inflated row so binding does
     * not search the tree again.
     */
    public static class TextRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView mPositionTv;
        public TextView mContentTv;
        public TextView mMatterListCountTv;
        public TextView mStateTv;
        public TextView mDatetimeTv;
        public TextView mNumberTv;

        public TextRecordViewHolder(View rootView) {
            super(rootView);
            this.mPositionTv = (TextView) rootView.findViewById(R.id.PositionTv_ful_item_text_matter);
            this.mNumberTv = (TextView) rootView.findViewById(R.id.numberTv_ful_item_text_matter);
            this.mContentTv = (TextView) rootView.findViewById(R.id.ContentTv_ful_item_text_record);
            this.mMatterListCountTv = (TextView) rootView.findViewById(R.id.MatterListCountTv_ful_item_text_record);
            this.mStateTv = (TextView) rootView.findViewById(R.id.StateTv_ful_item_text_record);
            this.mDatetimeTv = (TextView) rootView.findViewById(R.id.DatetimeTv_ful_item_text_record);
        }

        /**
         * Inflates with attachToRoot false, as RecyclerView adds the row to the parent itself.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent) {
            View rootView = layoutInflater.inflate(R.layout.ful_creator_item_text_matter, parent, false);
            return new TextRecordViewHolder(rootView);
        }
    }

    /**
     * Holds the views of the picture matter layout, including the image view and the count of
     * handled items.
     */
    public static class PictureRecordViewHolder extends RecyclerView.ViewHolder {
        public TextView mPositionTv;
        public ImageView mIv;
        public TextView mMatterListCountTv;
        public TextView mDealMatterListCountTv;
        public TextView mDatetimeTv;
        public TextView mNumberTv;

        public PictureRecordViewHolder(View rootView) {
            super(rootView);
            this.mPositionTv = (TextView) rootView.findViewById(R.id.PositionTv_ful_item_picture_record);
            this.mNumberTv = (TextView) rootView.findViewById(R.id.NumberTv_ful_item_picture_record);
            this.mIv = (ImageView) rootView.findViewById(R.id.Iv_ful_item_picture_record);
            this.mMatterListCountTv = (TextView) rootView.findViewById(R.id.MatterListCountTv_ful_item_picture_record);
            this.mDealMatterListCountTv = (TextView) rootView.findViewById(R.id.DealMatterListCountTv_ful_item_picture_record);
            this.mDatetimeTv = (TextView) rootView.findViewById(R.id.DatetimeTv_ful_item_picture_record);
        }

        /**
         * Inflated with the parent so that the row's layout parameters are resolved, but not
         * attached, as RecyclerView requires.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent) {
            View rootView = layoutInflater.inflate(R.layout.ful_creator_item_picture_matter, parent, false);
            return new PictureRecordViewHolder(rootView);
        }
    }

}
