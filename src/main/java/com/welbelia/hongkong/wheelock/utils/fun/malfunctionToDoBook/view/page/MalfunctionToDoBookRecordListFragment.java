/*
 * Shows a paged, date-filterable list of booking records through an MVP presenter that owns the
 * data. onAttach runs the argument step, and onViewCreated binds views, wires listeners and asks
 * the presenter for the first page. The presenter answers through the view callbacks, which switch
 * the ViewAnimator between list (0), loading (1), empty (2) and fail (3). The adapter reads its
 * item count and each bean from the presenter by position, so every refresh only has to notify it.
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
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Fragment showing the malfunction to-do book record list.
 */
@SuppressWarnings({"SpellCheckingInspection", "Convert2Lambda"})
public class MalfunctionToDoBookRecordListFragment extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookMultiListView, MalfunctionToDoBookMultiListPresenter> implements MalfunctionToDoBookMultiListView {
    // Returned by Builder.getPageTag, so the builder and the fragment always report the same tag.
    public static final String PAGE_TAG = "MalfunctionToDoBookRecordListFragment";

    //UI##################################
    //##layout
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    android.widget.ViewAnimator mViewAnimator;
    TextView mEmptyTv;
    TextView mFailTv;
    //##layout_filter_layout
    TextView mFilterStartDate;
    TextView mFilterEndDate;
    Button mFilterOkBtn;

    //parameters#########################

    //##UI
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;

    //##data
    private MalfunctionToDoBookListAdapter mMalfunctionToDoBookListAdapter;

    // Creates the fragment with an empty argument bundle; it holds no state of its own, so
    // parceling it carries nothing and unparceling just yields a fresh no-arg Builder.
    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionToDoBookRecordListFragment> implements Parcelable {
        public Builder(Context context) {
            super(context);
        }

        /**
         * This is used to receive parcel from other process by using {@link Parcelable}.
         * So if you don't use {@link Parcelable}, please ignore this method.
         */
        public Builder() {
        }

        @Override
        public MalfunctionToDoBookRecordListFragment create() {
            //1. construct a fragment
            MalfunctionToDoBookRecordListFragment fragment = new MalfunctionToDoBookRecordListFragment();

            //2. pass arguments
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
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

        /**
         * Reads nothing from the parcel because writeToParcel writes nothing; any Builder rebuilt
         * here equals a new Builder().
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

    public MalfunctionToDoBookRecordListFragment() {

    }

    @NonNull
    @Override
    public MalfunctionToDoBookMultiListPresenter createPresenter() {
        // Built from fixed literal values, so every instance of this fragment starts its presenter
        // in the same configuration.
        return new MalfunctionToDoBookMultiListPresenter(3, "", "", "", 0);
    }


  /*
    UI action
     */

    @Override
    public void onAttach(Activity activity) {
        // Runs before any view exists, so whatever initArgs does must not touch the view fields.
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Inflates the list layout of this fragment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.malfunction_to_do_book_fragment_list, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction relies on getView() being non-null, which holds here because onCreateView has
        // already returned the inflated layout.
        uiAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the first one right after onViewCreated has already
        // requested the first page.
        presenter.checkRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Every ID must exist in the inflated list layout; a missing one leaves its field null, and
    // the later listener and text calls would then throw.
    private void findViews(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout_malfunction_to_do_book_fragment_list);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_malfunction_to_do_book_fragment_list);
        mViewAnimator = (android.widget.ViewAnimator) view.findViewById(R.id.viewAnimator_malfunction_to_do_book_fragment);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_malfunction_to_do_book_fragment);
        mFailTv = (TextView) view.findViewById(R.id.failTv_malfunction_to_do_book_fragment);

        mFilterStartDate = (TextView) view.findViewById(R.id.filter_start_date_malfunction_to_do_book_multi_fragment_list);
        mFilterEndDate = (TextView) view.findViewById(R.id.filter_end_date_malfunction_to_do_book_multi_fragment_list);
        mFilterOkBtn = (Button) view.findViewById(R.id.filter_ok_btn_malfunction_to_do_book_multi_fragment_list);
    }

    /**
     * {@link #initArgs()} before it.
     */
    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    /**
     * {@link #findViews(View)} before.
     */
    public void uiAction() {
        findViews(getView());
        initUI();

        // Comes after initUI because the presenter's callbacks need the layout manager, the
        // inflater and the listeners to be ready.
        presenter.reLoadFirstPage();
    }

    /**
     * Let you to implement UI behavior easily!
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.malfunction_to_do_book_record_fragment_title);
        // Kept in a field because the scroll listener reads its counts and positions.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Used by the adapter's onCreateViewHolder; the adapter is only created after this line
        // has run.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        //caring of swipe behavior!
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //reload on swipe
                presenter.reLoadFirstPage();
            }
        });

        //caring of bottom item behavior!
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request more. Example: 20 items, 6 attached children,
                // first visible position 14 gives 14 + 6 = 20 >= 20, so loadNextPage is called. It
                // fires on every downward scroll event while this holds, so repeated calls can
                // reach the presenter.
                if (dy > 0) {
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int lastVisibleItem = mLinearLayoutManager.getChildCount();
                    int pastVisiblesItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if ((pastVisiblesItem + lastVisibleItem) >= totalItemCount) {
                        presenter.loadNextPage();
                    }
                }
            }
        });


        // The empty and the fail views both act as retry buttons that reload the first page; the
        // debounced listener filters quick repeated taps.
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

        // throttleFirst lets only the first click in each two-second window through, so a double
        // tap opens one picker.
        RxView.clicks(mFilterStartDate)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        presenter.pickStartTime();
                    }
                });

        RxView.clicks(mFilterEndDate)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // The end picker gets the current, trimmed start text, whatever the start
                        // field holds at that moment, possibly an empty string.
                        String startTime = mFilterStartDate.getText().toString().trim();
                        presenter.pickEndTime(startTime);
                    }
                });

        RxView.clicks(mFilterOkBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Both values are the fields' current trimmed texts, so an unpicked date
                        // reaches startSearch as whatever text the field shows.
                        String startTime = mFilterStartDate.getText().toString().trim();
                        String endTime = mFilterEndDate.getText().toString().trim();

                        presenter.startSearch(startTime, endTime);
                    }
                });
    }

    @Override
    public void afterPickStartTime(String startTime) {
        mFilterStartDate.setText(startTime);
    }

    @Override
    public void afterPickEndTime(String endData) {
        mFilterEndDate.setText(endData);
    }

    // Empty: selecting a record causes no UI action on this page.
    @Override
    public void showSelectedMalfunctionToDoBookUiAction(MalfunctionToDoBookBean malfunctionToDoBookBean) {

    }

    //    showDataToDo data list!
    @Override
    public void showMalfunctionToDoBookListUi() {
        //just refresh the RecyclerView!
        if (mMalfunctionToDoBookListAdapter != null && mRecyclerView.getAdapter() != null) {
            mMalfunctionToDoBookListAdapter.notifyDataSetChanged();
        } else {
            //construct the list adapter
            mMalfunctionToDoBookListAdapter = new MalfunctionToDoBookListAdapter();
            // A recreated view has a new RecyclerView without an adapter, so the getAdapter check
            // sends it here and a fresh adapter is attached instead of only notifying the old one.
            mRecyclerView.setAdapter(mMalfunctionToDoBookListAdapter);
        }
        // Child 0 is the list itself.
        mViewAnimator.setDisplayedChild(0);
    }

    //LoadingUI
    @Override
    public void showLoadingMalfunctionToDoBookListUi(boolean isFirstPage, boolean isRefreshed, boolean isFinNextPage) {
        if (isFirstPage) {
            // The full loading screen is shown only for the first page; later pages keep the list
            // visible while they load.
            mViewAnimator.setDisplayedChild(1);
        }
        if (!isRefreshed) {
            // When isRefreshed is false the swipe spinner is stopped; otherwise it is left as it
            // is.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //EmptyUI
    @Override
    public void showEmptyMalfunctionToDoBookListUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    //FailUI
    @Override
    public void showFailMalfunctionToDoBookListUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    /**
     * RecyclerView Holder&Adapter
     **/

    public static class MalfunctionToDoBookVh extends RecyclerView.ViewHolder {
        /**
         * Row views for the address, the date, the time and the status of one record.
         */
        TextView unitTv;
        TextView dateTv;
        TextView timeTv;
        TextView stateTv;

        public MalfunctionToDoBookVh(View itemView) {
            super(itemView);
            this.unitTv = (TextView) itemView.findViewById(R.id.unitTv_malfunction_to_do_book_record_list);
            this.dateTv = (TextView) itemView.findViewById(R.id.dateTv_malfunction_to_do_book_record_list);
            this.timeTv = (TextView) itemView.findViewById(R.id.timeTv_malfunction_item_list);
            this.stateTv = (TextView) itemView.findViewById(R.id.stateTv_malfunction_item_list);
        }


        /**
         * Delegates to newHolder, which inflates one row.
         */
        public static MalfunctionToDoBookVh create29(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static MalfunctionToDoBookVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View itemView = layoutInflater.inflate(R.layout.malfunction_to_do_book_item_list, parent, false);
            return new MalfunctionToDoBookVh(itemView);
        }
    }

    // Expects three dash-separated parts, e.g. "1999-09-09" becomes "1999/09/09"; input with fewer
    // parts throws ArrayIndexOutOfBoundsException.
    private String getDate(String dateTime) {
        //1999-09-09
        String[] split = dateTime.split("-");
        return split[0] + "/" + split[1] + "/" + split[2];
    }

    // Keeps the first two colon-separated parts, so "1:1:1" becomes "1:1" and the seconds are
    // dropped; input without a colon throws ArrayIndexOutOfBoundsException.
    private String getTime(String dateTime) {
        //1:1:1
        String[] split = dateTime.split(":");
        return split[0] + ":" + split[1];
    }

    // Holds no data; the count and each item come from the presenter, so notifyDataSetChanged
    // shows whatever list the presenter holds at that moment.
    public class MalfunctionToDoBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        //INTERFACE RecyclerView.Adapter
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All rows share one view type, so viewType is ignored.
            return MalfunctionToDoBookVh.create29(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            MalfunctionToDoBookVh malfunctionToDoBookVh = (MalfunctionToDoBookVh) viewHolder;

            // The bean is fetched from the presenter for this adapter position.
            MalfunctionToDoBookBean malfunctionToDoBookBean8Position = presenter.getMalfunctionToDoBookBean8Position(position);
            String building = malfunctionToDoBookBean8Position.getBuilding();
            String floor = malfunctionToDoBookBean8Position.getFloor();
            String unit = malfunctionToDoBookBean8Position.getUnit();
            // The building, floor and unit are combined into one address string by Helper_address.
            malfunctionToDoBookVh.unitTv.setText(Helper_address.getAddressClerkFormatString(building, floor, unit));

            String bookTime = malfunctionToDoBookBean8Position.getBookTime();//1999-09-09T1:1:1
            // The book time is split at "T", e.g. "1999-09-09T1:1:1" shows as "1999/09/09" and
            // "1:1"; a value without "T" makes split[1] throw.
            String[] split = bookTime.split("T");

            String date = split[0];//1999-09-09
            malfunctionToDoBookVh.dateTv.setText(getDate(date));
            String time = split[1];//1:1:1
            malfunctionToDoBookVh.timeTv.setText(getTime(time));


            // stateTv text display
            switch (malfunctionToDoBookBean8Position.getStatus()) {
                // Maps the status codes 1 to 4 to their labels.
                case 3:
                    malfunctionToDoBookVh.stateTv.setText(R.string.malfunction_multi_fragment_list_arrive);
                    break;
                case 2:
                    malfunctionToDoBookVh.stateTv.setText(R.string.malfunction_multi_fragment_list_noShow);
                    break;
                case 1:
                    malfunctionToDoBookVh.stateTv.setText(R.string.malfunction_state_list_fragment_cancel);
                    break;
                case 4:
                    malfunctionToDoBookVh.stateTv.setText(R.string.malfunction_multi_fragment_list_no_show);
                    break;
                default:
                    // Any other code clears the text, so a recycled row never keeps an earlier
                    // row's status.
                    malfunctionToDoBookVh.stateTv.setText("");
                    break;
            }

        }

        @Override
        public int getItemCount() {
            // The presenter's list size, kept in step with getMalfunctionToDoBookBean8Position,
            // which onBindViewHolder calls with positions in that range.
            return presenter.getMalfunctionToDoBookBeanListSize();
        }
    }
}
