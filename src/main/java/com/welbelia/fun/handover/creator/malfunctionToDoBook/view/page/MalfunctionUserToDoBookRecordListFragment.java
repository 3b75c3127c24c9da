/*
 * Shows the user's to-do book records as a paged list, with a ViewAnimator switching between the
 * list, a loading view, an empty view and a failure view. The presenter owns the data: the adapter
 * reads each row and the count from it, and the presenter's callbacks into the show-methods choose
 * which animator child is visible. uiAction runs from onViewCreated: it finds the views, sets the
 * layout manager and listeners, then asks for the first page, and onResume also calls
 * checkRefresh. Pull-to-refresh and taps on the empty or failure text reload the first page, and
 * scrolling down to the last row asks for the next one.
 */
package com.welbelia.fun.handover.creator.malfunctionToDoBook.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookMultiListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookMultiListView;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

/**
 * 待辦簿記錄清單
 */
public class MalfunctionUserToDoBookRecordListFragment
        extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookMultiListView, MalfunctionToDoBookMultiListPresenter>
        implements MalfunctionToDoBookMultiListView {

    /**
     * Returned by the Builder's getPageTag as this page's tag.
     */
    public static final String PAGE_TAG = "MalfunctionUserToDoBookRecordListFragment";

    //***************************************** 生命週期 *****************************************/
    //region 生命週期
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the swipe layout, recycler view, view animator and the empty and
        // failure text views that findViews looks up.
        return inflater.inflate(R.layout.ful_creator_malfunction_to_do_book_record_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // dataAction only calls initArgs, which has an empty body.
        dataAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, after uiAction has already requested
        // the first page from onViewCreated.
        presenter.checkRefresh();
    }
    //endregion

    //***************************************** Presenter *****************************************/
    //region Presenter

    @NonNull
    @Override
    public MalfunctionToDoBookMultiListPresenter createPresenter() {
        return new MalfunctionToDoBookMultiListPresenter();
    }

    //endregion
    //***************************************** View *****************************************/
    //region View

    @Override
    public void afterPickEndTime(String time) {

    }

    @Override
    public void afterPickStartTime(String time) {

    }

    @Override
    public void showEmptyMalfunctionToDoBookListUi() {
        // Animator child indices used across these methods: 0 list, 1 loading, 2 empty, 3 failure.
        // They must match the order of the children in the layout.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailMalfunctionToDoBookListUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showLoadingMalfunctionToDoBookListUi(boolean firstPageLoading, boolean swipeRefreshLoading, boolean nextPageLoading) {
        // Only a first-page load switches to the loading child; a swipe or next-page load leaves
        // the current child on screen.
        if (firstPageLoading) {
            mViewAnimator.setDisplayedChild(1);
        }
        // The spinner is only ever cleared here, never started. SwipeRefreshLayout starts it
        // itself when the user pulls, so it is turned off whenever the presenter reports that no
        // swipe load is running.
        if (!swipeRefreshLoading) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMalfunctionToDoBookListUi() {
        // A new adapter is made when none exists yet or when the RecyclerView has none, as with a
        // fresh RecyclerView after the view is recreated while the field survives. Otherwise a
        // full rebind is enough, because the adapter keeps no rows and reads them from the
        // presenter.
        if (mMalfunctionToDoBookListAdapter == null || mRecyclerView.getAdapter() == null) {
            mMalfunctionToDoBookListAdapter = new MalfunctionToDoBookListAdapter();
            mRecyclerView.setAdapter(mMalfunctionToDoBookListAdapter);
        } else {
            mMalfunctionToDoBookListAdapter.notifyDataSetChanged();
        }
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showSelectedMalfunctionToDoBookUiAction(MalfunctionToDoBookBean malfunctionToDoBookBean) {

    }

    //endregion

    //***************************************** Field *****************************************/
    //region Field
    SwipeRefreshLayout mSwipeRefreshLayout ;
    /**
     * These views are bound in findViews and stay null until uiAction has run.
     */
    RecyclerView       mRecyclerView       ;


    ViewAnimator mViewAnimator;
    //閒置
    TextView     mEmptyTv     ;
    //失敗重來
    TextView     mFailTv     ;
    /**
     * 列表 Adapter
     */
    private MalfunctionToDoBookListAdapter mMalfunctionToDoBookListAdapter;
    /**
     * 列表 Layout 資訊
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Created in initViews from the activity and used by the adapter to inflate each row.
     */
    private LayoutInflater mLayoutInflater;

    //endregion

    //****************************************** Util *****************************************/
    //region Util
    /**
     * @param time 待辦簿網路回傳的日期: yyyy-MM-dd
     * @return 將日期格式由: yyyy-MM-dd 轉換成: yyyy/MM/dd
     */
    private String getDate(String time) {
        // Expects at least three dash-separated parts, and input a-b-c gives "a/b/c". Parts after
        // the third are dropped, and fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] times = time.split("-");
        return times[0] + "/" + times[1] + "/" + times[2];
    }

    /**
     * @param time 時間: HH:mm:ss
     * @return 回傳 小時:分鐘  => HH:mm
     */
    private String getTime(String time) {
        // Keeps only the first two colon-separated parts, so seconds are dropped; for example
        // "14:30:59" becomes "14:30".
        String[] datas = time.split(":");
        return datas[0] + ":" + datas[1];
    }
    //endregion

    //****************************************** Init *****************************************/
    //region Init
    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        //設置標題
        getToolBarManager()
                .setTitle(R.string.malfunction_to_do_book_record_fragment_title_client);
        // Kept in a field because the scroll listener reads its child count and positions to
        // detect the end of the list.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        //下拉列表重新整理
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reLoadFirstPage();
            }
        });
        //List 滑動
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, so the layout pass (dy 0) and upward scrolls never
                // trigger paging.
                if (dy > 0) {//向下滑動
                    // The visible child count plus the first visible position reaching the item
                    // count means the last row is on screen. For example, 8 rows visible from
                    // position 12 with 20 items gives 20 >= 20 and loads the next page. The check
                    // can pass on many scroll events in a row while the end stays visible, and
                    // each one calls loadNextPage.
                    if (mLinearLayoutManager.getChildCount() + mLinearLayoutManager.findFirstVisibleItemPosition() >= mLinearLayoutManager.getItemCount()) {
                        presenter.loadNextPage();
                    }
                }
            }
        });
        // The empty and failure texts both act as retry controls and do the same thing as
        // pull-to-refresh.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();

                presenter.reLoadFirstPage();
            }
        });

        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();

                presenter.reLoadFirstPage();
            }
        });
    }
    //endregion

    //****************************************** Inner Class *****************************************/
    //region Inner Class
    public static class MalfunctionToDoBookVh extends RecyclerView.ViewHolder {

        TextView dateTv;
        TextView timeTv;
        TextView stateTv;

        public static MalfunctionToDoBookVh createHolder(LayoutInflater inflater, ViewGroup parent) {
            return MalfunctionToDoBookVh.newHolder(inflater, parent);
        }

        private static MalfunctionToDoBookVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflates with attachToRoot false so that RecyclerView attaches the row itself.
            return new MalfunctionToDoBookVh(inflater.inflate(R.layout.ful_creator_malfunction_to_do_book_record_item_list, parent, false));
        }

        public MalfunctionToDoBookVh(View itemView) {
            super(itemView);

            this.dateTv = itemView.findViewById(R.id.dateTv_malfunction_to_do_book_record_list);
            this.timeTv = itemView.findViewById(R.id.timeTv_malfunction_item_list);
            this.stateTv = itemView.findViewById(R.id.stateTv_malfunction_item_list);
        }
    }

    /**
     * An inner class rather than a static one, so it can reach the fragment's presenter and
     * inflater. It stores no rows, so the count and row data always come straight from the
     * presenter.
     */
    public class MalfunctionToDoBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public MalfunctionToDoBookListAdapter() {
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the inflater from initViews. uiAction runs initUI before the first load, so the
            // inflater is set before any row is created.
            return MalfunctionToDoBookVh.createHolder(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MalfunctionToDoBookVh.
            MalfunctionToDoBookVh vh = (MalfunctionToDoBookVh) holder;
            MalfunctionToDoBookBean malfunctionToDoBookBean8Position = presenter.getMalfunctionToDoBookBean8Position(position);
            String time = malfunctionToDoBookBean8Position.getBookTime();
            // Book time is a date and a time joined by 'T'. A value shaped yyyy-MM-dd'T'HH:mm:ss
            // shows yyyy/MM/dd in the date view and HH:mm in the time view through getDate and
            // getTime.
            String[] times = time.split("T");
            vh.dateTv.setText(getDate(times[0]));
            vh.timeTv.setText(getTime(times[1]));

            int status = malfunctionToDoBookBean8Position.getStatus();
            // Any other status clears the text, so a recycled row shows no stale state.
            switch (status) {
                case 1://取消
                    vh.stateTv.setText(R.string.malfunction_state_list_fragment_cancel);
                    break;
                case 2:
                    vh.stateTv.setText(R.string.malfunction_multi_fragment_list_noShow);
                    break;
                case 3://報到
                    vh.stateTv.setText(R.string.malfunction_multi_fragment_list_arrive);
                    break;
                case 4:
                    vh.stateTv.setText(R.string.malfunction_multi_fragment_list_no_show);
                    break;
                default:
                    vh.stateTv.setText("");
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Asks the presenter on every call, so notifyDataSetChanged in
            // showMalfunctionToDoBookListUi picks up the current list size.
            return presenter.getMalfunctionToDoBookBeanListSize();
        }
    }
    //endregion

    //****************************************** Builder *****************************************/
    //region Builder

    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionUserToDoBookRecordListFragment>
            implements Parcelable {

        /**
         * writeToParcel writes nothing, so unparcelling reads nothing and just builds a new
         * Builder through the byte constructor.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder((byte) 0);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @SuppressWarnings("unchecked")
        public Builder(Context context) {
            super(context);
        }

        public Builder() {

        }

        /**
         * The byte parameter only tells this constructor, used by CREATOR, apart from the
         * no-argument one; both bodies are empty.
         */
        public Builder(byte ignored) {

        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public MalfunctionUserToDoBookRecordListFragment create() {
            // The arguments bundle is attached but left empty, which matches initArgs reading
            // nothing.
            MalfunctionUserToDoBookRecordListFragment fragment = new MalfunctionUserToDoBookRecordListFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }
    //endregion

    //****************************************** 資料處理及設定 *****************************************/
    //region 資料處理及設定
    public void dataAction() {
        initArgs();
    }
    //endregion

    //****************************************** 事件處理及 OnCallback 設定*****************************************/
    //region 事件處理及 OnCallback 設定
    public void uiAction() {
        // The order matters: views must be found before initUI configures them, and the layout
        // manager and listeners are in place before the first page load reports back.
        findViews(getView());
        initUI();
        presenter.reLoadFirstPage();
    }


    /**
     * findViewById returns null for an id missing from the inflated layout, and initUI then
     * dereferences that field.
     */
    private void findViews(View rootView) {
        //Rv
        mSwipeRefreshLayout = rootView.findViewById(R.id.SwipeRefreshLayout_malfunction_to_do_book_fragment_list);
        mRecyclerView = rootView.findViewById(R.id.list_rv_malfunction_to_do_book_fragment_list);
        //初始狀態
        mViewAnimator = rootView.findViewById(R.id.viewAnimator_malfunction_to_do_book_fragment);
        mEmptyTv = rootView.findViewById(R.id.emptyTv_malfunction_to_do_book_fragment);
        mFailTv = rootView.findViewById(R.id.failTv_malfunction_to_do_book_fragment);

    }
    //endregion
}
