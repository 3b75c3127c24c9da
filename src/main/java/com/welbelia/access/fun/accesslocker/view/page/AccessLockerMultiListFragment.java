/*
 * Shows a paged list of access lockers in a RecyclerView inside a pull-to-refresh layout, and acts
 * as the view for AccessLockerMultiListPresenter, which owns the list data and decides which state
 * to show. The fragment creates and attaches the presenter once its view exists, wires refresh,
 * load-more and retry gestures to presenter calls, and starts the first load. The presenter calls
 * back through the show* methods, which switch a ViewAnimator between list, loading, empty and
 * failure children. Tapping a row asks the presenter to select it, and an OK result from the
 * detail page reloads the first page.
 */
package com.welbelia.access.fun.accesslocker.view.page;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.presenter.AccessLockerMultiListPresenter;
import com.welbelia.access.fun.accesslocker.view.base.AccessLockerBaseFragment;
import com.welbelia.access.fun.accesslocker.view.base.AccessLockerBaseFragmentBuilder;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerMultiListView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.newworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.functions.Action1;

import prinevio.Result;

public class AccessLockerMultiListFragment extends AccessLockerBaseFragment
        implements AccessLockerMultiListView {

    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "AccessLockerMultiListFragment";

    private AccessLockerMultiListPresenter mAccessLockerMultiListPresenter;

    /**
     * Found in findViews during onViewCreated, so they are null before that point.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mEmptyTv;
    TextView mFailTv;
    ViewAnimator mViewAnimator;

    /**
     * Created on the first showAccessLockerListUi call and kept afterwards, so later calls only
     * notify it of changes.
     */
    private AccessLockerListAdapter mAccessLockerListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;

    /**
     * Runs only from the detail page's result callback when the result code is RESULT_OK, so the
     * list picks up changes made there.
     */
    private void actFromDetailPage() {
        mAccessLockerMultiListPresenter.reLoadFirstPage();
    }

    private void findViews(View rootView){
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_accesslocker_fragment_list);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_accesslocker_fragment_list);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_accesslocker_fragment_list);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_rv_accesslocker_fragment_list);
        mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.SmartRefreshLayout_accesslocker_fragment_list);
    }

    private void initArgs(){
    }

    /**
     * Views must already be found by findViews, because both steps dereference the view fields.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {

        getToolBarManager().setTitle(R.string.accesslocker_title_list);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Lets the refresh layout fire onLoadMore by itself when the list is scrolled to the end,
        // which leads to loadNextPage.
        mSmartRefreshLayout.setEnableAutoLoadMore(true);

        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAccessLockerMultiListPresenter.reLoadFirstPage();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mAccessLockerMultiListPresenter.loadNextPage();
            }
        });

        // Tapping the empty or failure message retries from the first page, so those states are
        // never a dead end.
        mEmptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessLockerMultiListPresenter.reLoadFirstPage();
            }
        });
        mFailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessLockerMultiListPresenter.reLoadFirstPage();
            }
        });
    }

    public void dataAction(){
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accesslocker_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Creating the presenter here means it is null before the view exists, and every lifecycle
        // callback below relies on onViewCreated having run first.
        mAccessLockerMultiListPresenter = new AccessLockerMultiListPresenter("15150B3A1F7C8F4F");
        mAccessLockerMultiListPresenter.attachView(this);

        // Views and listeners are set up before the first load, so presenter callbacks that touch
        // the ViewAnimator or refresh layout find those fields already set.
        uiAction();

        mAccessLockerMultiListPresenter.reLoadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Safe to call here because onResume always follows onViewCreated, where the presenter is
        // created.
        mAccessLockerMultiListPresenter.checkRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unhooks this fragment from the presenter when the view goes away, so callbacks do not
        // reach views that no longer exist.
        mAccessLockerMultiListPresenter.detachView(false);
    }

    /**
     * Holds no state of its own, so writeToParcel writes nothing and createFromParcel returns a
     * plain new Builder.
     */
    public static class Builder extends AccessLockerBaseFragmentBuilder<AccessLockerMultiListFragment> implements Parcelable {

        public Builder(Context context){
            super(context);
        }

        public Builder() {}

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public AccessLockerMultiListFragment create() {

            AccessLockerMultiListFragment _fragment = new AccessLockerMultiListFragment();

            // An empty Bundle is set because initArgs reads no arguments.
            _fragment.setArguments(new Bundle());
            return _fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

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

    /**
     * Reads every item and the item count straight from the presenter, so notifyDataSetChanged is
     * enough to show what the presenter currently holds.
     */
    public class AccessLockerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return AccessLockerVh.create2(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

            final AccessLockerVh vh = (AccessLockerVh)holder;
            AccessLockerBean _accessLockerBean = mAccessLockerMultiListPresenter.getAccessLockerBean8Position(pos);

            vh.titleView.setText(_accessLockerBean.getname());

            //加载图片
            ImageBuilder im = new ImageBuilder();
            im.display(vh.iconView,"http://imgsrc.baidu.com/forum/w%3D580/sign=2e07200d8301a18bf0eb1247ae2e0761/3dc0912397dda14408e7ca93b6b7d0a20cf48638.jpg");

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the tap happens instead of using the bound pos, so
                    // it still names the right row if items shift after binding.
                    mAccessLockerMultiListPresenter.selectAccessLocker(vh.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {

            return mAccessLockerMultiListPresenter.getAccessLockerListSize();
        }
    }

    public static class AccessLockerVh extends RecyclerView.ViewHolder{

        ImageView iconView;
        TextView titleView;

        private AccessLockerVh(View itemView) {

            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.iconIv_accesslocker_item_list);
            titleView = (TextView) itemView.findViewById(R.id.titleTv_accesslocker_item_list);
        }

        /**
         * The constructor is private, so holders are only made through here, with the item layout
         * inflated but not yet attached, which the RecyclerView does itself.
         */
        public static AccessLockerVh create2(LayoutInflater layoutInflater, ViewGroup parent) {

            return newHolder(layoutInflater, parent);
        }

        private static AccessLockerVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {

            return new AccessLockerVh(layoutInflater.inflate(R.layout.accesslocker_item_list, parent, false));
        }
    }

    /**
     * ViewAnimator children are used as 0 list, 1 loading, 2 empty, 3 failure. The refresh and
     * load-more indicators are stopped only when bPulling is false, so with isLoading true and
     * bPulling true the loading child shows and the indicators keep running.
     */
    @Override
    public void showLoadingAccessLockerListUi(boolean isLoading, boolean bPulling, boolean bLoadingMore) {

        if (isLoading)
            mViewAnimator.setDisplayedChild(1);
        if (!bPulling){
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showFailAccessLockerListUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showAccessLockerListUi() {
        // A RecyclerView can have no adapter while the field still holds one, for example after
        // the view was recreated, so both are checked before choosing to notify the existing
        // adapter.
        if (mAccessLockerListAdapter == null || mRecyclerView.getAdapter() == null){
            mAccessLockerListAdapter = new AccessLockerListAdapter();
            mRecyclerView.setAdapter(mAccessLockerListAdapter);
        }
        else{
            mAccessLockerListAdapter.notifyDataSetChanged();
        }
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showEmptyAccessLockerListUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showSelectedAccessLockerUiAction(AccessLockerBean accessLockerBean) {
        // The detail page reports back through an observable whose Result carries a result code
        // and the target fragment. Only RESULT_OK triggers a reload, and errors are only printed.
        getContainerView().showAccessLockerDetailPage(getActivity(), this, accessLockerBean.getAccessLockerId())
        .subscribe(new Action1<Result<AccessLockerMultiListFragment>>() {
            @Override
            public void call(Result<AccessLockerMultiListFragment> r) {

                if (r.resultCode() == Activity.RESULT_OK) {
                    r.targetUI().actFromDetailPage();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();
            }
        });
    }

    public void uiAction(){

        // getView() is non-null here because this is called from onViewCreated, after onCreateView
        // has returned the inflated layout.
        findViews(getView());
        initUI();
    }
}
