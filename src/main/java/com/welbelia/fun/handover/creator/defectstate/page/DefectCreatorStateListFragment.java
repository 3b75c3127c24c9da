/*
 * Shows defect states as swipeable tabs, one DefectCreatorMultiListFragment page per state, with
 * the presenter as the only source of the state list. onAttach runs dataAction, which currently
 * does nothing. onViewCreated runs uiAction, which binds the pager and tab views, creates the
 * layout helpers and asks the presenter to refresh the list. showPreDefectStateListUi then
 * attaches the pager adapter, or refreshes it if it is already attached. The adapter reads every
 * count, bean and title from the presenter at the time the pager asks. The nested Builder creates
 * the fragment with an empty argument bundle and can be passed in a Parcel without carrying any
 * fields.
 */
package com.welbelia.fun.handover.creator.defectstate.page;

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

import com.welbelia.fun.handover.creator.defect.view.page.DefectCreatorMultiListFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.defectState.presenter.PreDefectStateListPresenter;
import com.welbelia.fun.handoverv2.defectState.view.inter.PreDefectStateListView;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

public class DefectCreatorStateListFragment extends PreDefectBaseFragment<PreDefectStateListView, PreDefectStateListPresenter> implements PreDefectStateListView {
    public static final String PAGE_TAG = "DefectCreatorStateListFragment";
    private PreDefectStateListAdapter mPreDefectStateListAdapter;

    private LayoutInflater mLayoutInflater;

    ViewPager mPagerView;

    TabLayout mTabLayout;

    private LinearLayoutManager mLinearLayoutManager;

    @NonNull
    @Override
    public PreDefectStateListPresenter createPresenter() {
        return new PreDefectStateListPresenter("-1",false);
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

    private void initViews(){
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
    }


    @Override
    public void showTitleUi(String title) {
        mToolBarManager.setTitle(title);
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_defect_reqstate_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void showLoadingPreDefectStateListUi() {

    }

    @Override
    public void showPreDefectStateListUi() {
        // The adapter is built only once. Later calls only notify it, so the pager and tabs
        // re-read getCount and the page titles from the presenter.
        if(mPreDefectStateListAdapter != null && mPagerView.getAdapter() != null){
            mPreDefectStateListAdapter.notifyDataSetChanged();
            return;
        }
        // Using the child fragment manager makes this fragment own the page fragments, so they are
        // removed with it. setupWithViewPager then builds one tab per page, titled from
        // getPageTitle.
        mPreDefectStateListAdapter = new PreDefectStateListAdapter(getChildFragmentManager());
        mPagerView.setAdapter(mPreDefectStateListAdapter);
        mTabLayout.setupWithViewPager(mPagerView);

    }

    @Override
    public void showFailPreDefectStateListUi() {

    }

    @Override
    public void showEmptyPreDefectStateListUi() {

    }

    @Override
    public void showSelectedPreDefectStateUiAction(PreDefectStateBean selectedPreDefectState) {
        // Shows a message using the string resource id of the chosen state, not a literal string.
        showInfo(selectedPreDefectState.getStateNameResId());
    }

    public void uiAction() {
        // The views must be found before the presenter update below, because
        // showPreDefectStateListUi dereferences mPagerView and mTabLayout.
        findViews(getView());
        initUI();
        presenter.updatePreDefectStateList();
    }


    public class PreDefectStateListAdapter extends FragmentPagerAdapter {
        /**
         * Page fragments are cached by state id, not by pager position. If state id 3 sits at
         * position 0 and later moves to position 2, the same fragment instance is returned for it.
         */
        private SparseArray<DefectCreatorMultiListFragment> mListFragmentSparseArray = new SparseArray<>();
        public PreDefectStateListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public DefectCreatorMultiListFragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // the position yet. The cache adds a second lookup keyed by state id.
            PreDefectStateBean preDefectStateBean8Position = getPreDefectStateBean8Position(position);
            int preDefectStateId = preDefectStateBean8Position.getPreDefectStateId();
            DefectCreatorMultiListFragment listFragment = mListFragmentSparseArray.get(preDefectStateId);
            if(listFragment == null) {
                listFragment = new DefectCreatorMultiListFragment.Builder(getActivity(), preDefectStateBean8Position).create();
                mListFragmentSparseArray.put(preDefectStateId, listFragment);
                return listFragment;
            }else {
                return listFragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are string resources resolved through the fragment, so getString needs the
            // fragment to be attached.
            int stateNameResId = getPreDefectStateBean8Position(position).getStateNameResId();
            return getString(stateNameResId);
        }

        private PreDefectStateBean getPreDefectStateBean8Position(int position){
            return presenter.getPreDefectStateBean8Position(position);
        }
        @Override
        public int getCount() {
            // The count comes straight from the presenter on each call. A size of zero leaves the
            // pager with no pages and the TabLayout with no tabs.
            return presenter.getPreDefectStateListSize();
        }
    }

    /**
     * Builds the fragment and can be parcelled without state: writeToParcel writes nothing and
     * CREATOR reads nothing, so the two sides stay matched.
     */
    public static class Builder extends PreDefectFragmentBuilder<DefectCreatorStateListFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }
        @Override
        public DefectCreatorStateListFragment create() {
            DefectCreatorStateListFragment fragment = new DefectCreatorStateListFragment();
            // An empty bundle is set so the fragment always has a non-null arguments object, even
            // though no values are passed.
            fragment.setArguments(new Bundle());
            return fragment;
        }

        @Override
        public String getPageTag() {
            return DefectCreatorStateListFragment.PAGE_TAG;
        }

        public Builder() {
        }

        /**
         * CREATOR uses this constructor to rebuild a Builder from a Parcel. The byte value is
         * ignored.
         */
        public Builder(byte b) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes no data, matching createFromParcel, which reads nothing. Any field added here
         * must be read back there in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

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

    }
}
