/*
 * Shows a paged, pull-to-refresh list of bookings for one building, floor and unit, filtered by a
 * state id that comes from the fragment arguments. Row data, paging and reload decisions live in
 * MalfunctionToDoBookMultiListPresenter, and the adapter reads items from it by position. Row
 * buttons, the add dialog and its confirm callback send their actions through a second presenter,
 * MalfunctionToDoBookOperationPresenter. The list presenter reports results through the show*
 * callbacks, which switch a ViewAnimator between list, loading, empty and failure children (0 to
 * 3). createPresenter must run before uiAction, because it builds the operation presenter that
 * uiAction attaches to this view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookMultiListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookOperationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookOperationsView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.base.AbstractDateTime;

public class MalfunctionToDoBookMultiListFragment extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookMultiListView, MalfunctionToDoBookMultiListPresenter> implements MalfunctionToDoBookMultiListView, MalfunctionToDoBookOperationsView,MalfunctionToDoBookView {
    /**
     * Tag this page is registered under; Builder.getPageTag returns it.
     */
    public static final String PAGE_TAG = "MalfunctionToDoBookMultiListFragment";
    /**
     * Argument keys written by Builder.create and read back in createPresenter and initViews.
     */
    public static final String ARG_Unit = "ARG_Unit";
    public static final String ARG_Floor = "ARG_Floor";
    public static final String ARG_Building = "ARG_Building";
    public static final String ARG_MalfunctionToDoBookStateId = "ARG_MalfunctionToDoBookStateId";
    /**
     * Created lazily in showMalfunctionToDoBookListUi, and rebuilt whenever the RecyclerView has
     * lost its adapter.
     */
    private MalfunctionToDoBookListAdapter mMalfunctionToDoBookListAdapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Copied from the arguments in createPresenter. The value 1 switches the header text, hides
     * the add button and makes every row show its cancel time instead of the status controls.
     */
    private int lMalfunctionToDoBookStateId;

    TextView mUnitTv;

    TextView mStateTv;

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView mRecyclerView;

    ViewAnimator mViewAnimator;

    TextView mEmptyTv;

    TextView mFailTv;

    Button mAddBtn;

    /**
     * Sends add and status actions for single bookings. It is built in createPresenter and
     * attached to this fragment only in uiAction.
     */
    private MalfunctionToDoBookOperationPresenter mOperationPresenter;

    /**
     * Shared by the RecyclerView and the scroll listener, which queries it to detect the bottom of
     * the list.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @NonNull
    @Override
    public MalfunctionToDoBookMultiListPresenter createPresenter() {
        // Both presenters get the same address and state id, taken from the Bundle that
        // Builder.create puts in place.
        String building = getArguments().getString(ARG_Building);
        String floor = getArguments().getString(ARG_Floor);
        String unit = getArguments().getString(ARG_Unit);

        lMalfunctionToDoBookStateId = getArguments().getInt(ARG_MalfunctionToDoBookStateId);
        mOperationPresenter = new MalfunctionToDoBookOperationPresenter(building, floor, unit, lMalfunctionToDoBookStateId);
        return new MalfunctionToDoBookMultiListPresenter(lMalfunctionToDoBookStateId, building, floor, unit, 2);
    }

    public MalfunctionToDoBookMultiListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists, so it may only touch arguments or data, never the view
        // fields.
        dataAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter decide on each resume, including a return from another page, whether
        // the list must be reloaded.
        presenter.checkRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.malfunction_to_do_book_multi_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    public void dataAction() {
        initArgs();
    }

    public void uiAction() {
        // findViews must come first, because initUI and the presenter's show* callbacks use the
        // view fields. The first load is started before the operation presenter gets its view.
        findViews(getView());
        initUI();
        presenter.reLoadFirstPage();
        mOperationPresenter.attachView(this);
    }

    /**
     * Public entry point so other pages or dialogs can force a reload of page one.
     */
    public void reLoadFirstPage() {
        presenter.reLoadFirstPage();
    }

    private void findViews(View rootLayout) {
        mSwipeRefreshLayout = rootLayout.findViewById(R.id.SwipeRefreshLayout_malfunction_multi_fragment_list);
        mRecyclerView = rootLayout.findViewById(R.id.list_rv_malfunction_multi_fragment_list);
        mViewAnimator = rootLayout.findViewById(R.id.viewAnimator_malfunction_multi_fragment_list);
        mEmptyTv = rootLayout.findViewById(R.id.emptyTv_malfunction_multi_fragment_list);
        mFailTv = rootLayout.findViewById(R.id.failTv_malfunction_multi_fragment_list);
        mUnitTv = rootLayout.findViewById(R.id.UnitTv_malfunction_multi_fragment_list);
        mStateTv = rootLayout.findViewById(R.id.stateTv_malfunction_multi_head_list);
        mAddBtn = rootLayout.findViewById(R.id.AddBtn_malfunction_multi_list_fragment);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews(){
        // The toolbar's save slot is used as a message button. Its click opens the notification
        // list page for the same building, floor and unit, read again from the arguments.
        getToolBarManager().showSave(true).setTitle(R.string.malfunction_to_do_book_title).setRightImg(R.mipmap.message_ic).clickSave(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String building = getArguments().getString(ARG_Building);
                String floor = getArguments().getString(ARG_Floor);
                String unit = getArguments().getString(ARG_Unit);

                showMsgNotificationListPage(getActivity(), MalfunctionToDoBookMultiListFragment.this, building, floor, unit);
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mLayoutInflater = LayoutInflater.from(getActivity());

        String building = getArguments().getString(ARG_Building);
        String floor = getArguments().getString(ARG_Floor);
        String unit = getArguments().getString(ARG_Unit);
        // Header label: a localized prefix followed by the address that Helper_address builds from
        // the three argument strings.
        mUnitTv.setText(getResourceString(R.string.malfunction_multi_fragment_list_unit) + " " + Helper_address.getAddressClerkFormatString(
                building,
                floor,
                unit));
        // State 1 lists bookings in which no booking can be added, so the add button is removed
        // and the header uses the cancel title.
        if(lMalfunctionToDoBookStateId == 1){
            mStateTv.setText(R.string.malfunction_multi_fragment_list_head_cancel);
            mAddBtn.setVisibility(View.GONE);
        }else{
            mStateTv.setText(R.string.malfunction_multi_fragment_list_head_state);
        }
    }

    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reLoadFirstPage();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolling toward the end (dy > 0) can trigger paging, so scrolling up or
                // the initial layout pass never loads more.
                if (dy > 0) {
                    int ItemSize = mLinearLayoutManager.getItemCount();
                    int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int lastChildBiasSize = mLinearLayoutManager.getChildCount();

                    // Bottom check, for example: 20 items, first visible position 12 and 8
                    // attached children give 12 + 8 = 20 >= 20, so the next page is requested.
                    // This fires on every downward scroll event while the condition holds.
                    boolean isReachBottom = lastChildBiasSize + firstItemPosition >= ItemSize;

                    if(isReachBottom){
                        presenter.loadNextPage();
                    }
                }
            }
        });

        // The empty and failure messages both act as retry buttons. The debounced listener filters
        // repeated taps.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });

        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });

        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets this fragment as its callback target. A confirmed time comes
                // back through onConfirmBtnClick.
                MalfunctionToDoBookDialog dialog = new MalfunctionToDoBookDialog(getActivity(), MalfunctionToDoBookMultiListFragment.this);
                dialog.show();
            }
        });
    }

    @Override
    public void showMalfunctionToDoBookListUi() {
        // A new view after onDestroyView has a RecyclerView with no adapter, so the adapter is
        // created again. Otherwise the existing one only refreshes from the presenter's list.
        if(mMalfunctionToDoBookListAdapter == null || mRecyclerView.getAdapter() == null){
            mMalfunctionToDoBookListAdapter = new MalfunctionToDoBookListAdapter();
            mRecyclerView.setAdapter(mMalfunctionToDoBookListAdapter);
        }else{
            mMalfunctionToDoBookListAdapter.notifyDataSetChanged();
        }
        // Child 0 is the list. The loading, empty and failure states use children 1, 2 and 3.
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showLoadingMalfunctionToDoBookListUi(boolean pullToRefresh, boolean isPaginating, boolean success) {
        // The loading child is shown only for pull-to-refresh. The swipe spinner is cleared on
        // every call except during pagination.
        if(pullToRefresh){
            mViewAnimator.setDisplayedChild(1);
        }
        if(!isPaginating){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyMalfunctionToDoBookListUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailMalfunctionToDoBookListUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showSelectedMalfunctionToDoBookUiAction(MalfunctionToDoBookBean selectedMalfunctionToDoBook) {

    }

    /**
     * A successful add reloads page one, so the new booking appears in the list.
     */
    @Override
    public void showAddMalfunctionToDoBookSuccUi(MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg arg, ResultTypeBean addRes) {
        presenter.reLoadFirstPage();
    }

    /**
     * A failed add leaves the list unchanged.
     */
    @Override
    public void showAddMalfunctionToDoBookFailUi(MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg arg) {
    }

    /**
     * Parcelable factory that carries the address and state id, and turns them into the argument
     * Bundle that createPresenter and initViews expect.
     */
    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionToDoBookMultiListFragment> implements Parcelable {

        private int malfunctionToDoBookStateId;
        private String mBuilding;
        private String mFloor;
        private String mUnit;

        public Builder(Context context, int malfunctionToDoBookStateId, String Building, String Floor, String Unit) {
            super(context);
            this.malfunctionToDoBookStateId = malfunctionToDoBookStateId;
            this.mBuilding = Building;
            this.mFloor = Floor;
            this.mUnit = Unit;
        }

        /**
         * The state id goes in with putInt, so it reads back as the same int in createPresenter.
         */
        @Override
        public MalfunctionToDoBookMultiListFragment create() {
            MalfunctionToDoBookMultiListFragment fragment = new MalfunctionToDoBookMultiListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_Building, this.mBuilding);
            bundle.putString(ARG_Floor, this.mFloor);
            bundle.putString(ARG_Unit, this.mUnit);
            bundle.putInt(ARG_MalfunctionToDoBookStateId, this.malfunctionToDoBookStateId);

            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return MalfunctionToDoBookMultiListFragment.PAGE_TAG;
        }

        /**
         * The read order (building, floor, unit, state id) must match writeToParcel exactly, or
         * the fields come back shifted.
         */
        public Builder(Parcel in) {
            mBuilding = in.readString();
            mFloor = in.readString();
            mUnit = in.readString();
            malfunctionToDoBookStateId = in.readInt();
        }

        /**
         * Leaves the address null and the state id 0 until the fields are set some other way.
         */
        public Builder(){
            super();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mBuilding);
            dest.writeString(mFloor);
            dest.writeString(mUnit);
            dest.writeInt(malfunctionToDoBookStateId);
        }

        @Override
        public int describeContents() {
            return 0;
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
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onConfirmBtnClick(String timeStr) {
        // Sends the time string chosen in the add dialog to the operation presenter, with the
        // fixed code and id shown here.
        mOperationPresenter.AddMalfunctionToDoBookArg(1, timeStr, 0);
    }

    @Override
    public void afterPickStartTime(String time) {
    }

    @Override
    public void afterPickEndTime(String time) {

    }

    /**
     * Holds no data of its own: the item count and every bound item come from the presenter on
     * demand.
     */
    public class MalfunctionToDoBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return MalfunctionToDoBookVh.create28(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MalfunctionToDoBookVh lMalfunctionToDoBookVh = (MalfunctionToDoBookVh)holder;

            // The item is fetched by adapter position, so the presenter's list order decides the
            // row order.
            final MalfunctionToDoBookBean malfunctionToDoBookBean = presenter.getMalfunctionToDoBookBean8Position(position);

            AbstractDateTime bookDateTime = malfunctionToDoBookBean.getBookDateTime();

            // Splits the booking's date-time into a date string and a 24-hour time string with
            // Joda patterns.
            lMalfunctionToDoBookVh.dateText.setText(bookDateTime.toString("yyyy/MM/dd"));
            lMalfunctionToDoBookVh.timeText.setText(bookDateTime.toString("HH:mm"));

            // Row display: in state 1 the row shows its formatted cancel time. In other states,
            // status 2 shows the action buttons, status 3 shows the arrive text, and any other
            // status shows the no-show text.
            if(lMalfunctionToDoBookStateId == 1){
                lMalfunctionToDoBookVh.stateLayout.setVisibility(View.GONE);
                lMalfunctionToDoBookVh.cancelTimeText.setVisibility(View.VISIBLE);
                // The bean's cancel time string goes through getCancelTime, which requires a 'T'
                // between date and time.
                lMalfunctionToDoBookVh.cancelTimeText.setText(getCancelTime(malfunctionToDoBookBean.getCancelTime()));
            }else {
                if(malfunctionToDoBookBean.getStatus() == 2){
                    lMalfunctionToDoBookVh.stateLayout.setVisibility(View.VISIBLE);
                    lMalfunctionToDoBookVh.cancelTimeText.setVisibility(View.GONE);
                }else{
                    lMalfunctionToDoBookVh.stateLayout.setVisibility(View.GONE);
                    lMalfunctionToDoBookVh.cancelTimeText.setVisibility(View.VISIBLE);
                    if(malfunctionToDoBookBean.getStatus() == 3){
                        lMalfunctionToDoBookVh.cancelTimeText.setText(R.string.malfunction_multi_fragment_list_arrive);
                    }else{
                        lMalfunctionToDoBookVh.cancelTimeText.setText(R.string.malfunction_multi_fragment_list_no_show);
                    }
                }
            }
            // Listeners are set again on every bind so that each closure captures the bean now
            // bound to this recycled holder.
            lMalfunctionToDoBookVh.arriveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrive, no-show and cancel buttons send codes 2, 3 and 4 with the
                    // booking's time and id.
                    mOperationPresenter.AddMalfunctionToDoBookArg1(2, malfunctionToDoBookBean.getBookTime(), malfunctionToDoBookBean.getMalfunctionToDoBookId());
                }
            });
            lMalfunctionToDoBookVh.noShowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOperationPresenter.AddMalfunctionToDoBookArg1(3, malfunctionToDoBookBean.getBookTime(), malfunctionToDoBookBean.getMalfunctionToDoBookId());
                }
            });
            lMalfunctionToDoBookVh.cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOperationPresenter.AddMalfunctionToDoBookArg1(4, malfunctionToDoBookBean.getBookTime(), malfunctionToDoBookBean.getMalfunctionToDoBookId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read on each layout pass, so the presenter's list size must already reflect any page
            // added before a refresh is requested.
            return presenter.getMalfunctionToDoBookBeanListSize();
        }
    }

    /**
     * Caches the row's views. stateLayout holds the action buttons, and cancelTimeText takes its
     * place when the buttons are hidden.
     */
    public static class MalfunctionToDoBookVh extends RecyclerView.ViewHolder {

        TextView dateText, timeText, arriveText, noShowText, cancelText, cancelTimeText;

        LinearLayout stateLayout;

        public MalfunctionToDoBookVh(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.dateTv_malfunction_multi_list);
            timeText = itemView.findViewById(R.id.timeTv_malfunction_item_list);
            cancelTimeText = itemView.findViewById(R.id.cancelTimeTv_malfunction_item_list);
            arriveText = itemView.findViewById(R.id.arriveTv_malfunction_item_list);
            noShowText = itemView.findViewById(R.id.noShowTv_malfunction_item_list);
            cancelText = itemView.findViewById(R.id.cancelTv_malfunction_item_list);
            stateLayout = itemView.findViewById(R.id.stateLl_malfunction_item_list);
        }

        /**
         * Public factory that delegates to newHolder, which inflates the row without attaching it
         * so the RecyclerView can do so.
         */
        public static MalfunctionToDoBookVh create28(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static MalfunctionToDoBookVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new MalfunctionToDoBookVh(layoutInflater.inflate(R.layout.malfunction_to_do_book_multi_item_list, parent, false));
        }
    }

    /**
     * Turns a string shaped "YYYY-MM-DDThh:mm:ss" into "YYYY/MM/DD hh:mm", dropping the seconds.
     * Input with no 'T', with fewer than three date parts or with fewer than two time parts throws
     * ArrayIndexOutOfBoundsException, and null input throws NullPointerException.
     */
    private String getCancelTime(String MalfunctionToDoBookTime) {
        String[] array = MalfunctionToDoBookTime.split("T");

        String[] MalfunctionToDoBookDateStr = array[0].split("-");
        String[] MalfunctionToDoBookTimeStr = array[1].split(":");
        return MalfunctionToDoBookDateStr[0] + "/" + MalfunctionToDoBookDateStr[1] + "/" + MalfunctionToDoBookDateStr[2] + " " + MalfunctionToDoBookTimeStr[0] + ":" + MalfunctionToDoBookTimeStr[1];
    }

    /**
     * Rewrites a dash-separated date such as "Y-M-D" as "Y/M/D". Input with fewer than three parts
     * throws ArrayIndexOutOfBoundsException.
     */
    private String getDate(String date){
        String[] dateStr = date.split("-");
        return dateStr[0] + "/" + dateStr[1] + "/" + dateStr[2];
    }

    /**
     * Keeps the first two colon-separated fields, so "hh:mm:ss" becomes "hh:mm". Input with no
     * colon throws ArrayIndexOutOfBoundsException.
     */
    private String getTime(String time){
        String[] timeStr = time.split(":");
        return timeStr[0] + ":" + timeStr[1];
    }
}
