/*
 * Shows defect repair states as tabs, with each tab holding a DefectMultiListFragment in a
 * ViewPager linked to a TabLayout. Once the view exists, uiAction finds the views, builds helpers,
 * may start a 1.5-second one-shot timer, and asks the presenter to update the state list.
 * showRepairStateListUi builds the pager adapter the first time and afterwards only refreshes it.
 * The adapter reads the tab count, the titles and each position's bean from the presenter, so the
 * presenter's state list is the shared data. The timer is cancelled on stop and on back press, and
 * a Parcelable Builder creates the fragment.
 */
package com.welbelia.fun.handover.creator.followUpList.defectState.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectMultiListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.presenter.DefectStateListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.view.inter.RepairStateListView;
import com.welbelia.utils.logFilesUpload.UploadAccessLogFileUtils;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DefectStateListFragment extends RepairBaseFragment<RepairStateListView, DefectStateListPresenter> implements RepairStateListView {

    public static final String PAGE_TAG = "DefectStateListFragment";
    private RepairStateListAdapter mRepairStateListAdapter;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    TabLayout mTabLayout;
    ViewPager mPagerView;

    /**
     * Subscription of the delayed timer; it stays null unless uiAction starts the timer, and
     * stopTimer unsubscribes it.
     */
    private Subscription mObservable;

    @NonNull
    @Override
    public DefectStateListPresenter createPresenter() {
        // Presenter arguments "-1" and false are passed as they stand.
        return new DefectStateListPresenter("-1",false);
    }

    private void findViews(View view) {
        mTabLayout = view.findViewById(R.id.tabLayout_repairReqState_fragment_list);
        mPagerView = view.findViewById(R.id.pagerview_repairReqState_fragment_list);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
    }

    public void dataAction() {
        initArgs();
    }

    public void initPerUploadLog() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Cancels the timer before the base back handling, so the delayed callback does not run
        // after the page is left.
        stopTimer();
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_defect_reqstate_fragment_list, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is not restarted on a later onStart; only another uiAction call starts a new
        // one.
        stopTimer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void showRepairStateListUi() {
        // A new adapter is built when none exists, or when the pager has no adapter, as with a
        // freshly inflated view after onViewCreated runs again. Otherwise notifyDataSetChanged
        // makes the pager re-read the count and titles from the presenter.
        if(mRepairStateListAdapter == null || mPagerView.getAdapter() == null) {
            mRepairStateListAdapter = new RepairStateListAdapter(getChildFragmentManager());
            mPagerView.setAdapter(mRepairStateListAdapter);
            mTabLayout.setupWithViewPager(mPagerView);
        }else {
            mRepairStateListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyRepairStateListUi() {

    }

    @Override
    public void showFailRepairStateListUi() {

    }

    @Override
    public void showLoadingRepairStateListUi() {

    }

    @Override
    public void showSelectedRepairStateUiAction(RepairStateBean selectedRepairStateBean) {
        // Passes the state's string resource id straight to showInfo.
        showInfo(selectedRepairStateBean.getStateNameResId());
    }

    @Override
    public void showTitleUi(String title) {
        mToolBarManager.setTitle(title);
    }

    public void stopTimer() {
        // A null check is needed because the timer is only started when isInitUpload is false.
        if(mObservable != null) {
            mObservable.unsubscribe();
        }
    }

    public void uiAction() {
        // getView is non-null here because this runs from onViewCreated after super. The views
        // must be found before the presenter update, since showRepairStateListUi uses mPagerView
        // and mTabLayout.
        findViews(getView());
        initUI();
        if(!UploadAccessLogFileUtils.isInitUpload) {
            // Emits once after 1500 ms and delivers the value on the main thread, where it calls
            // initPerUploadLog.
            mObservable = Observable.timer(1500L,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    initPerUploadLog();
                }
            });
        }
        // Runs last, so the views and helpers above are ready before the state list is shown.
        presenter.updateRepairStateList();
    }

    public class RepairStateListAdapter extends FragmentPagerAdapter {
        /**
         * Caches one fragment per repair state id rather than per position, so a state keeps its
         * fragment instance even if its position changes.
         */
        private SparseArray<DefectMultiListFragment> mListFragmentSparseArray = new SparseArray<>();
        public RepairStateListAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        private RepairStateBean getRepairStateBean8Position(int position) {
            return presenter.getRepairStateBean8Position(position);
        }
        @Override
        public int getCount() {
            // The tab count follows the presenter's list size, and a size of zero leaves the pager
            // empty.
            return presenter.getRepairStateListSize();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            RepairStateBean repairStateBean = getRepairStateBean8Position(position);
            int stateNameId = repairStateBean.getStateNameResId();
            // Resolves the bean's string resource id into the tab title.
            return getString(stateNameId);
        }

        @Override
        public DefectMultiListFragment getItem(int position) {
            RepairStateBean repairStateBean = getRepairStateBean8Position(position);
            int repairStateId = repairStateBean.getRepairStateId();
            // For example, if position 2 maps to a bean with state id 5, the first call builds a
            // fragment and stores it under key 5, and later calls for that state return the same
            // instance.
            DefectMultiListFragment fragment = mListFragmentSparseArray.get(repairStateId);
            if(fragment == null) {
                fragment = new DefectMultiListFragment.Builder(getActivity(), repairStateBean).create();
                mListFragmentSparseArray.put(repairStateId, fragment);
            }
            return fragment;
        }
    }

    public static class Builder extends RepairFragmentBuilder<DefectStateListFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder() {
        }

        public Builder(byte b) {
        }

        @Override
        public DefectStateListFragment create() {
            DefectStateListFragment fragment = new DefectStateListFragment();
            Bundle bundle = new Bundle();
            // The argument bundle is empty, so the fragment gets no arguments from the builder.
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * 对象描述，基本都是返回0
         */
        @Override
        public int describeContents() {
            // Returns 0, meaning no special objects such as file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            /**
             * 将序列化的Parcel转变成对象
             */
            @Override
            public Builder createFromParcel(Parcel source) {
                // writeToParcel writes nothing, so the source parcel is not read. A fresh Builder
                // from the byte constructor is returned, which carries no state across parcelling.
                return new Builder((byte) 0);
            }

            /**
             * 创建对象数组
             */
            @Override
            public Builder[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new Builder[size];
            }
        };

        @Override
        public String getPageTag() {
            // The page tag is the class constant.
            return PAGE_TAG;
        }
    }
}
