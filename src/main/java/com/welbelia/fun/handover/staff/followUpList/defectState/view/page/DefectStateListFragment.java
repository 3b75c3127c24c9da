/*
 * Shows each repair state from the presenter as a tab over a ViewPager, with one
 * DefectMultiListFragment page per state. Once the view exists, uiAction looks up the views and
 * asks the presenter to update the state list. The presenter answers through the
 * RepairStateListView callbacks, and showRepairStateListUi then builds or refreshes the pager
 * adapter and the custom tab views. The adapter and the tab code both read the state list through
 * the presenter, so the page count and the tab count come from the same source. The nested Builder
 * creates the fragment with the staff role in its arguments, and createPresenter and the adapter
 * read that role back.
 */
package com.welbelia.fun.handover.staff.followUpList.defectState.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.fun.handover.staff.followUpList.defect.view.page.DefectMultiListFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.presenter.DefectStateListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.view.inter.RepairStateListView;
import com.welbelia.utils.resource.LanguageHelper;
import com.welbelia.utils.resource.SysRes;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

public class DefectStateListFragment extends RepairBaseFragment<RepairStateListView, DefectStateListPresenter>
        implements RepairStateListView {
    public final static String PAGE_TAG = "DefectStateListFragment";

    /**
     * Filled by findViews, so these stay null until uiAction runs from onViewCreated;
     * showRepairStateListUi, applyTabViews and go2ThirdPage all use them.
     */
    ViewPager mPagerView;
    TabLayout mTabLayout;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created on the first showRepairStateListUi call, and go2ThirdPage uses it without a null
     * check, so paging only works after the list has been shown once.
     */
    private RepairStateListAdapter mRepairStateListAdapter;
    private LayoutInflater mLayoutInflater;

    @NonNull
    @Override
    public DefectStateListPresenter createPresenter() {
        // The role is the one Builder.create stored in the arguments, so the fragment has to be
        // made through Builder for this lookup to find it.
        String appStaffRole = getArguments().getString(Builder.ARG_APP_STAFF_ROLE);
        return new DefectStateListPresenter(appStaffRole, true);
    }

    private void findViews(View view) {
        mPagerView = view.findViewById(R.id.pagerview_ful_defect_state_fragment_list);
        mTabLayout = view.findViewById(R.id.tabLayout_ful_defect_state_fragment_list);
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

    /**
     * Reloads the first page of the list on the current tab, then switches to the target tab and
     * reloads that too. For example, with tab 1 current and position 2, tab 1 reloads, the pager
     * moves to 2 and tab 2 reloads; with position 1, only tab 1 reloads.
     */
    public void go2ThirdPage(int position){
        int currentItem = mPagerView.getCurrentItem();
        RepairStateListAdapter repairStateListAdapter = mRepairStateListAdapter;
        DefectMultiListFragment item = repairStateListAdapter.getItem(currentItem);
        item.reLoadFirstPage();
        if (currentItem != position){
            mPagerView.setCurrentItem(position);
            item = repairStateListAdapter.getItem(position);
            // getItem returns null when the presenter has no state at that position, so the second
            // reload is skipped.
            if (item == null)return;
            item.reLoadFirstPage();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_state_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because the views must be found before the
        // presenter call, whose callback showRepairStateListUi uses the pager and tabs.
        uiAction();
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
    public void showRepairStateListUi() {
        // The adapter is built again when the pager has no adapter, as with a newly created view,
        // even if an adapter object from an earlier view remains.
        if (mRepairStateListAdapter == null || mPagerView.getAdapter() == null){
            // The child fragment manager ties the page fragments to this fragment rather than to
            // the activity.
            mRepairStateListAdapter = new RepairStateListAdapter(getChildFragmentManager());
            mPagerView.setAdapter(mRepairStateListAdapter);
            mTabLayout.setupWithViewPager(mPagerView);
            mTabLayout.setupWithViewPager(mPagerView);
            // scrollable tabs only in the language modes that need the extra width
            boolean scrollable = LanguageHelper.chooseContentAccordingToLanguageMode(FulModule.getInstance().getLanguageMode(),false,false,true,true);
            // With 5 tabs and a scrollable language mode the tabs scroll; with 3 or fewer tabs, or
            // in any other mode, they are fixed.
            if (mTabLayout.getTabCount() <= 3 || !scrollable) {
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            applyTabViews();

            // Registered only in the build branch, so a data refresh does not add a second
            // listener. A reselected tab is painted as selected again.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switchStateUi(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switchStateUi(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    switchStateUi(tab, true);
                }
            });
        } else {
            mRepairStateListAdapter.notifyDataSetChanged();
            // The bound tab strip rebuilds its tabs on a data change, so the custom views and
            // visibility are applied again.
            applyTabViews();
        }
        // Opens on the tab at index 1, the second state, both after a first build and after a
        // refresh.
        mPagerView.setCurrentItem(1);
    }

    private void applyTabViews() {
        // The tab strip's visibility depends on whether the presenter holds more than one state;
        // with a single state there is nothing to choose between.
        SysRes.setVisibleOrGone(mTabLayout, presenter.getRepairStateListSize() > 1);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Each pass replaces the tab's view with a newly inflated one from getTabView,
                // which is why the selected look is reapplied below.
                tab.setCustomView(mRepairStateListAdapter.getTabView(i));
            }
            // The tab selection listener does not fire for the tab that is
            // already selected, so that tab gets its selected look here.
            if (i == mPagerView.getCurrentItem()) {
                switchStateUi(tab, true);
            }
        }
    }

    @Override
    public void showSelectedRepairStateUiAction(RepairStateBean repairStateBean) {
        // Shows the chosen state's name, using the string resource id kept on the bean.
        showInfo(repairStateBean.getStateNameResId());
    }

    @Override
    public void showTitleUi(String title) {
        mToolBarManager.setTitle(title);
    }

    private void switchStateUi(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        // Tabs have no custom view until applyTabViews has set one, so callbacks before that point
        // change nothing.
        if (view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.tv_ful_defect_item_state_tab);

        // A selected tab gets white text and an unselected one the primary colour; the icon's
        // selected flag below is kept in step.
        textView.setTextColor(getResources().getColor(
                isSelected ? android.R.color.white : R.color.colorPrimary));

        ImageView imageView = view.findViewById(R.id.iv_ful_defect_item_state_tab);
        imageView.setSelected(isSelected);
    }

    public void uiAction() {
        findViews(getView());
        initUI();
        presenter.updateRepairStateList();
    }

    /**
     * Carries the staff role to the new fragment through its arguments. It is Parcelable, so the
     * role can be passed along inside a Parcel.
     */
    public static class Builder extends RepairFragmentBuilder<DefectStateListFragment> implements Parcelable {

        public static final String ARG_APP_STAFF_ROLE = "ARG_AppStaffRole";
        private String mAppStaffRole;

        public Builder(Context context, String appStaffRole) {
            super(context);
            mAppStaffRole = appStaffRole;
        }

        @Override
        public DefectStateListFragment create() {
            DefectStateListFragment detailFragment = new DefectStateListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_APP_STAFF_ROLE, mAppStaffRole);
            detailFragment.setArguments(bundle);
            return detailFragment;
        }

        /**
         * Reads fields in the same order writeToParcel writes them; the role is the only field
         * written.
         */
        public Builder(Parcel in) {
            mAppStaffRole = in.readString();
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

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the role is written, so fields set by the RepairFragmentBuilder(context)
            // constructor are not restored by the Parcel constructor.
            dest.writeString(mAppStaffRole);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public class RepairStateListAdapter extends FragmentPagerAdapter {

        /**
         * Caches page fragments by repair state id rather than by position, so a state keeps its
         * fragment if the list is reordered.
         */
        private SparseArray<DefectMultiListFragment> mListFragmentSparseArray = new SparseArray<>();

        private RepairStateBean getRepairStateBean8Position(int position) {
            return presenter.getRepairStateBean8Position(position);
        }

        public RepairStateListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is read from the presenter on each call, so notifyDataSetChanged
            // picks up a changed list.
            return presenter.getRepairStateListSize();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            RepairStateBean repairStateBean = getRepairStateBean8Position(position);
            int stateNameResId = repairStateBean.getStateNameResId();
            return getString(stateNameResId);
        }

        @Override
        public DefectMultiListFragment getItem(int position) {
            // A position the presenter has no state for yields null rather than a page.
            RepairStateBean repairStateBean8Position = getRepairStateBean8Position(position);
            if (repairStateBean8Position == null) return null;
            int id = repairStateBean8Position.getRepairStateId();
            DefectMultiListFragment fragment = mListFragmentSparseArray.get(id);
            if (fragment == null) {
                // A new page gets the same staff role this fragment was created with, along with
                // its own state bean.
                Bundle arguments = getArguments();
                String appStaffRole = arguments.getString(Builder.ARG_APP_STAFF_ROLE);
                DefectMultiListFragment.Builder builder = new DefectMultiListFragment.Builder(getActivity(), repairStateBean8Position, appStaffRole);
                fragment = builder.create();
                mListFragmentSparseArray.put(id, fragment);
            }
            return fragment;
        }

        public View getTabView(int position) {
            // A new tab view is inflated on each call; applyTabViews attaches it to the tab with
            // setCustomView.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.ful_defect_item_state_tab, null, false);
            TextView textView = customView.findViewById(R.id.tv_ful_defect_item_state_tab);
            RepairStateBean repairStateBean = getRepairStateBean8Position(position);
            int stateNameResId = repairStateBean.getStateNameResId();
            String string = getString(stateNameResId);
            int i = repairStateBean.getId();
            // RepairStateBean.getObj8StateId picks one of the listed drawables using the bean's
            // id, which sets the tab icon.
            int value = RepairStateBean.getObj8StateId(i,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_3
                    ,R.drawable.defect_selector_tab_ic_2,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_3
                    ,R.drawable.defect_selector_tab_ic_2,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_3
                    ,R.drawable.defect_selector_tab_ic_2,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_3
                    ,R.drawable.defect_selector_tab_ic_2,R.drawable.defect_selector_tab_ic_1,R.drawable.defect_selector_tab_ic_2);
            textView.setText(string);
            ImageView imageView = customView.findViewById(R.id.iv_ful_defect_item_state_tab);
            imageView.setImageResource(value);
            return customView;
        }
    }
}
