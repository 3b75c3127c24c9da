/*
 * Shows a paged, pull-to-refresh list of prehandover points whose data is held by
 * PrehandoverPointMultiListPresenter. The adapter asks the presenter for the item count and for
 * each item by position. Views are looked up in onCreateView, the presenter is built and attached
 * in onViewCreated, listeners are wired in uiAction, and the first page is requested last. The
 * presenter answers through the show callbacks, which switch a ViewAnimator among the list (0),
 * loading (1), empty (2) and failed (3) children. showSelectedPrehandoverPointUiAction opens the
 * detail page and reloads the first page when that page returns RESULT_OK.
 */
package com.welbelia.fun.handover.creator.handoverpoint.view.page;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.fun.handover.creator.handoverpoint.view.base.BasePrehandoverPointFragmentBuilder;
import com.welbelia.fun.handover.creator.handoverpoint.view.base.PrehandoverPointBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.presenter.PrehandoverPointMultiListPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointMultiListView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.functions.Action1;

import prinevio.Result;

public class PrehandoverPointMultiListFragment extends PrehandoverPointBaseFragment implements PrehandoverPointMultiListView {

    /**
     * Bound in onCreateView, so these are set before onViewCreated wires listeners on them.
     */
    TextView mFailTv;
    TextView mEmptyTv;
    ViewAnimator mViewAnimator;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static final String PAGE_TAG = "PrehandoverPointMultiListFragment";
    private PrehandoverPointMultiListPresenter mPrehandoverPointMultiListPresenter;
    /**
     * Kept as a field because the scroll listener reads its child count, first visible position
     * and item count.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created in initViews from the Activity and used by the adapter to inflate each row.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Kept across views of this fragment; showPrehandoverPointListUi creates and sets a new one
     * whenever the RecyclerView has no adapter.
     */
    private PrehandoverPointListAdapter mPrehandoverPointListAdapter;

    private void findViews(View view) {

    }

    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.prehandoverpoint_title_list);
        // The RecyclerView needs a layout manager before it can lay out rows. The same instance is
        // kept for the paging check in the scroll listener.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        // Pull-to-refresh, a tap on the empty text and a tap on the failure text all restart
        // loading from the first page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrehandoverPointMultiListPresenter.reLoadFirstPage();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger paging. For example, with 5 rows
                // visible starting at position 15 of 20, 5 + 15 = 20 >= 20, so the next page is
                // requested. The request can fire on several scroll events in a row while the
                // bottom stays in view.
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        mPrehandoverPointMultiListPresenter.loadNextPage();
                    }
                }
            }
        });
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mPrehandoverPointMultiListPresenter.reLoadFirstPage();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mPrehandoverPointMultiListPresenter.reLoadFirstPage();
            }
        });
    }

    public void dataAction() {
        initArgs();
    }

    public void uiAction() {
        findViews(getView());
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
        // All view fields are bound here, so initViews and setOnInteractListener can use them when
        // onViewCreated runs uiAction.
        View view = inflater.inflate(R.layout.handoverv2_point_fragment_list, container, false);
        mFailTv = view.findViewById(R.id.failTv_prehandoverpoint_fragment_list);
        mEmptyTv = view.findViewById(R.id.emptyTv_prehandoverpoint_fragment_list);
        mViewAnimator = view.findViewById(R.id.viewAnimator_prehandoverpoint_fragment_list);
        mRecyclerView = view.findViewById(R.id.list_rv_prehandoverpoint_fragment_list);
        mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout_prehandoverpoint_fragment_list);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView in onViewCreated; the next view of this fragment gets a new
        // presenter.
        mPrehandoverPointMultiListPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets a fixed string and nothing from the arguments Bundle, which create
        // leaves empty.
        mPrehandoverPointMultiListPresenter = new PrehandoverPointMultiListPresenter("15150B3A1F7C8F4F");
        mPrehandoverPointMultiListPresenter.attachView(this);
        // uiAction runs before reLoadFirstPage, so the layout manager, refresh colors and
        // listeners are ready before any loading callback arrives.
        uiAction();
        mPrehandoverPointMultiListPresenter.reLoadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkRefresh runs on every resume, including the first one that follows onViewCreated.
        mPrehandoverPointMultiListPresenter.checkRefresh();
    }

    @Override
    public void showLoadingPrehandoverPointListUi(boolean isFirstLoad, boolean isRefresh, boolean isLoadNext) {
        // Only a first load switches to the loading child (1); later loads leave the current list
        // on screen.
        if (isFirstLoad) {
            mViewAnimator.setDisplayedChild(1);
        }
        // Any load that is not a pull-to-refresh clears the refresh spinner, for example a
        // next-page load started while the spinner was showing.
        if (!isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showPrehandoverPointListUi() {
        // The second check covers a RecyclerView that has no adapter set, such as one freshly
        // inflated while the field still holds the adapter from an earlier view.
        if (mPrehandoverPointListAdapter == null || mRecyclerView.getAdapter() == null) {
            mPrehandoverPointListAdapter = new PrehandoverPointListAdapter();
            mRecyclerView.setAdapter(mPrehandoverPointListAdapter);
        } else {
            // Rebinds every visible row from the presenter's current data.
            mPrehandoverPointListAdapter.notifyDataSetChanged();
        }
        // Child 0 holds the list.
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showEmptyPrehandoverPointListUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailPrehandoverPointListUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showSelectedPrehandoverPointUiAction(PrehandoverPointBean prehandoverPointBean) {
        // Opens the detail page through the container, with this fragment as target. The Result
        // carries a fragment back, and on RESULT_OK that fragment reloads its first page. Any
        // other result code is ignored, and errors are only printed.
        getContainerView().showPrehandoverPointDetailPage(getActivity(), this, prehandoverPointBean.getPrehandoverPointId()).subscribe(new Action1<Result<PrehandoverPointMultiListFragment>>() {
            @Override
            public void call(Result<PrehandoverPointMultiListFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    result.targetUI().actFromDetailPage();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void actFromDetailPage() {
        mPrehandoverPointMultiListPresenter.reLoadFirstPage();
    }

    public class PrehandoverPointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same holder type, so viewType is not consulted.
            return PrehandoverPointVh.create16(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PrehandoverPointVh prehandoverPointVh = (PrehandoverPointVh) holder;
            // Rows store no data themselves; each bind fetches the bean from the presenter by
            // position.
            PrehandoverPointBean prehandoverPointBean = mPrehandoverPointMultiListPresenter.getPrehandoverPointBean8Position(position);
            prehandoverPointVh.title.setText(prehandoverPointBean.getName());
            // Every row's icon is loaded from the same fixed address, not from the bean.
            new ImageBuilder().display(prehandoverPointVh.icon, "http://imgsrc.baidu.com/forum/w%3D580/sign=2e07200d8301a18bf0eb1247ae2e0761/3dc0912397dda14408e7ca93b6b7d0a20cf48638.jpg");
            // A new listener is set on each bind. It reads getAdapterPosition at click time, so a
            // row that has moved since it was bound still selects its current position.
            prehandoverPointVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mPrehandoverPointMultiListPresenter.selectPrehandoverPoint(prehandoverPointVh.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the presenter, so every position passed to
            // getPrehandoverPointBean8Position falls below this size.
            return mPrehandoverPointMultiListPresenter.getPrehandoverPointListSize();
        }
    }

    /**
     * Holds the icon and title views of one row from the item layout.
     */
    public static class PrehandoverPointVh extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;

        private PrehandoverPointVh(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconIv_prehandoverpoint_item_list);
            title = itemView.findViewById(R.id.titleTv_prehandoverpoint_item_list);
        }

        /**
         * Public factory method; the constructor is private, so holders are made only through it,
         * from the item layout.
         */
        public static PrehandoverPointVh create16(LayoutInflater inflater, ViewGroup containerView) {
            PrehandoverPointVh vh = newHolder(inflater, containerView);
            return vh;
        }

        private static PrehandoverPointVh newHolder(LayoutInflater inflater, ViewGroup containerView) {
            return new PrehandoverPointVh(inflater.inflate(R.layout.handoverv2_point_item_list, containerView, false));
        }

    }

    /**
     * Carries no state: create sets an empty argument Bundle, and the parcel form writes nothing.
     */
    public static class Builder extends BasePrehandoverPointFragmentBuilder<PrehandoverPointMultiListFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {

        }

        @Override
        public PrehandoverPointMultiListFragment create() {
            PrehandoverPointMultiListFragment prehandoverPointMultiListFragment = new PrehandoverPointMultiListFragment();
            Bundle args = new Bundle();
            prehandoverPointMultiListFragment.setArguments(args);
            return prehandoverPointMultiListFragment;
        }

        /**
         * Used by CREATOR; the marker value is ignored.
         */
        public Builder(byte marker) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                // Nothing is read because writeToParcel writes nothing.
                return new Builder((byte) 0);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }
    }
}
