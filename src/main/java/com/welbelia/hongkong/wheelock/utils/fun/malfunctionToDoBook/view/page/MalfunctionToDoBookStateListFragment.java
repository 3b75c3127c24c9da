/*
 * Shows a tab strip over a swipeable pager, with one page per malfunction state that the presenter
 * supplies. Each page is a list fragment built from that state's id and the building, floor and
 * unit stored in this fragment's arguments. A Builder carries those three strings, can travel in a
 * Parcel, and puts them into the arguments when it creates the fragment. Once the view exists, the
 * pager and tabs are looked up and the presenter is asked to update the state list.
 * showMalfunctionToDoBookStateListUi then builds or refreshes the adapter, binds the tabs to the
 * pager and swaps in custom tab views whose text colour and icon state follow selection.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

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

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookStateListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookStateListView;
import com.welbelia.utils.resource.SysRes;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

public class MalfunctionToDoBookStateListFragment extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookStateListView
        , MalfunctionToDoBookStateListPresenter> implements MalfunctionToDoBookStateListView {

    /**
     * Argument keys under which Builder.create stores the location strings and from which the
     * adapter reads them back when it builds each page.
     */
    public static final String ARG_Building = "ARG_Building";
    public static final String ARG_Floor = "ARG_Floor";
    public static final String ARG_Unit = "ARG_Unit";

    /**
     * Tag that Builder.getPageTag returns for this page.
     */
    public static final String PAGE_TAG = "MalfunctionToDoBookStateListFragment";

    @Override
    @NonNull
    public MalfunctionToDoBookStateListPresenter createPresenter() {
        return new MalfunctionToDoBookStateListPresenter();
    }

    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionToDoBookStateListFragment> implements Parcelable {

        private String mBuilding;
        private String mFloor;
        private String mUnit;

        /**
         * Rebuilds a Builder from a Parcel by reading the three strings in the order writeToParcel
         * wrote them.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public MalfunctionToDoBookStateListFragment.Builder createFromParcel(Parcel source) {
                return new MalfunctionToDoBookStateListFragment.Builder(source);
            }

            @Override
            public MalfunctionToDoBookStateListFragment.Builder[] newArray(int size) {
                return new MalfunctionToDoBookStateListFragment.Builder[size];
            }
        };

        public Builder() {

        }

        /**
         * Reads building, floor, unit in the same order writeToParcel writes them; changing one
         * order without the other shifts values between fields.
         */
        public Builder(Parcel source) {
            this.mBuilding = source.readString();
            this.mFloor = source.readString();
            this.mUnit = source.readString();
        }

        /**
         * Keeps the three location strings until create copies them into the fragment arguments.
         */
        public Builder(Context context, String building, String floor, String unit) {
            super(context);
            mBuilding = building;
            mFloor = floor;
            mUnit = unit;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public MalfunctionToDoBookStateListFragment create() {
            // Each call returns a new fragment with its own arguments Bundle; null strings are
            // stored as null.
            MalfunctionToDoBookStateListFragment fragment = new MalfunctionToDoBookStateListFragment();
            Bundle arg = new Bundle();
            arg.putString(ARG_Building, mBuilding);
            arg.putString(ARG_Floor, mFloor);
            arg.putString(ARG_Unit, mUnit);
            fragment.setArguments(arg);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Builder(Parcel) constructor.
            dest.writeString(mBuilding);
            dest.writeString(mFloor);
            dest.writeString(mUnit);
        }
    }

    /**
     * Created on the first showMalfunctionToDoBookStateListUi call and reused by later calls.
     */
    private MalfunctionToDoBookStateListAdapter mMalfunctionToDoBookListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;

    /**
     * Bound in findViews, so these are null until onViewCreated has run.
     */
    ViewPager mPagerView;
    TabLayout mTabLayout;

    // activity event
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.malfunction_to_do_book_multi_state_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uiAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void uiAction() {
        // init ui
        findViews(getView());
        initUI();
        // Views are found before the presenter update, because the list display callback uses
        // mPagerView and mTabLayout.
        presenter.updateMalfunctionToDoBookStateList();
    }

    private void findViews(View view) {
        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout_malfunction_state_fragment_list);
        mPagerView = (ViewPager) view.findViewById(R.id.pagerview_malfunction_state_fragment_list);
    }

    private void initArgs() {
    }

    private void setOnInteractListener() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mLinearLayoutManager = new LinearLayoutManager(this.getActivity());
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    public void showLoadingMalfunctionToDoBookStateListUi() {
    }

    public void showSelectedMalfunctionToDoBookStateUiAction(MalfunctionToDoBookStateBean malfunctionToDoBookStateBean) {
    }

    public void showFailMalfunctionToDoBookStateListUi() {
    }

    public void showEmptyMalfunctionToDoBookStateListUi() {
    }


    public void showMalfunctionToDoBookStateListUi() {
        // Once an adapter is bound, the existing one is reused; notifyDataSetChanged makes
        // getCount read the presenter's size again.
        if (mMalfunctionToDoBookListAdapter != null && mPagerView.getAdapter() != null) {
            mMalfunctionToDoBookListAdapter.notifyDataSetChanged();
            // The bound tab strip rebuilds its tabs on a data change, so the custom views and
            // visibility are applied again.
            applyTabViews();
        } else {
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            mMalfunctionToDoBookListAdapter = new MalfunctionToDoBookStateListAdapter(getChildFragmentManager());
            mPagerView.setAdapter(mMalfunctionToDoBookListAdapter);
            // setupWithViewPager creates one tab per page, titled by getPageTitle; applyTabViews
            // then swaps in the custom views.
            mTabLayout.setupWithViewPager(mPagerView);
            applyTabViews();
            // add listener
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switchStateUi(tab, true);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    switchStateUi(tab, true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switchStateUi(tab, false);
                }
            });
        }
        // Every call, first build or refresh, returns the pager to the first page.
        mPagerView.setCurrentItem(0);
    }

    private void applyTabViews() {
        // The tab strip is shown only when there are two or more states; with one state, the
        // single page shows without tabs.
        SysRes.setVisibleOrGone(mTabLayout, presenter.getMalfunctionToDoBookStateListSize() > 1);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // A fresh tab view is inflated for each tab on every call, so the selection
                // colours are set on new views each time.
                tab.setCustomView(mMalfunctionToDoBookListAdapter.getTabView(i));
            }
            // The tab selection listener does not fire for the tab that is already selected, so
            // that tab is highlighted by hand here.
            if (i == mPagerView.getCurrentItem()) {
                switchStateUi(tab, true);
            }
        }
    }

    private void switchStateUi(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are left unchanged.
        View tabView = tab.getCustomView();
        if (tabView == null) return;
        TextView textView = (TextView) tabView.findViewById(R.id.tv_ful_defect_item_state_tab);
        // Selected tabs get white text and unselected ones the primary colour; setSelected
        // switches the icon's selector drawable between its states.
        int color = isSelected ? android.R.color.white : R.color.colorPrimary;
        textView.setTextColor(getResources().getColor(color));
        ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_ful_defect_item_state_tab);
        imageView.setSelected(isSelected);
    }

    @Override
    public void showTitleUi(String title) {

    }

    public class MalfunctionToDoBookStateListAdapter extends FragmentPagerAdapter {

        /**
         * Page fragments keyed by state id rather than position, so getItem returns the same
         * instance for a given state id.
         */
        private SparseArray<MalfunctionToDoBookMultiListFragment> mListFragmentSparseArray;


        public MalfunctionToDoBookStateListAdapter(FragmentManager fm) {
            super(fm);
            mListFragmentSparseArray = new SparseArray<>();
        }

        private MalfunctionToDoBookStateBean getMalfunctionToDoBookStateBean8Position(int
                                                                                              position) {
            return presenter.getMalfunctionToDoBookStateBean8Position(position);
        }

        @Override
        public int getCount() {
            return presenter.getMalfunctionToDoBookStateListSize();
        }

        @Override
        public MalfunctionToDoBookMultiListFragment getItem(int position) {
            // The state at this position supplies the id used both as the cache key and as the
            // list fragment's state.
            int malfunctionToDoBookStateId = getMalfunctionToDoBookStateBean8Position(position).getMalfunctionToDoBookStateId();
            MalfunctionToDoBookMultiListFragment fragment = mListFragmentSparseArray.get(malfunctionToDoBookStateId);
            if (fragment == null) {
                // Location strings come from this fragment's arguments, which Builder.create
                // filled.
                String building = getArguments().getString(ARG_Building);
                String floor = getArguments().getString(ARG_Floor);
                String unit = getArguments().getString(ARG_Unit);
                MalfunctionToDoBookMultiListFragment.Builder builder = new MalfunctionToDoBookMultiListFragment.Builder(getActivity(), malfunctionToDoBookStateId, building, floor, unit);
                fragment = builder.create();
                mListFragmentSparseArray.put(malfunctionToDoBookStateId, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int stateNameId = getMalfunctionToDoBookStateBean8Position(position).getStateNameResId();
            // The bean holds a string resource id, which is resolved to text here.
            return getString(stateNameId);
        }

        public View getTabView(int position) {
            // Inflated with no parent; the tab adopts the view once setCustomView is called.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ful_defect_item_state_tab, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv_ful_defect_item_state_tab);
            MalfunctionToDoBookStateBean bean = getMalfunctionToDoBookStateBean8Position(position);
            int stateNameId = bean.getStateNameResId();
            String tvText = getString(stateNameId);
            // getObj8StateId picks one of the two tab selector drawables from the bean's id.
            int icon = MalfunctionToDoBookStateBean.getObj8StateId(bean.getId(), R.drawable.defect_selector_tab_ic_1,
                    R.drawable.defect_selector_tab_ic_3);
            tv.setText(tvText);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_ful_defect_item_state_tab);
            iv.setImageResource(icon);
            return view;
        }
    }
}
