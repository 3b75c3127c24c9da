/*
 * Shows a tabbed pager of handover-appointment record states, one child list page per state bean
 * held by the presenter, each tab drawn as a custom icon-and-label view. The Builder carries a
 * role string into the fragment arguments, and the adapter reads it back for every child page it
 * creates. Once the view exists, uiAction finds the pager and tab strip, sets up the toolbar and
 * asks the presenter to load the state list; the view callbacks, chiefly showRepairStateListUi,
 * then build or refresh the adapter. Tab count, titles and icons all come from presenter lookups
 * by position, so the presenter's list is the state the adapter and tabs share.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaStateListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaStateListView;
import com.welbelia.utils.resource.SysRes;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

public class HoaStateListFragment extends HoaBaseFragment<HoaStateListView, HoaStateListPresenter> implements HoaStateListView {
    public static final String PAGE_TAG = "HoaStateListFragment";

    public static final String ARG_AppRoleType = "ARG_AppRoleType";
    private RepairStateListAdapter mRepairStateListAdapter;

    ViewPager mPagerView;
    TabLayout mTabLayout;

    /**
     * Parcelable so the builder can be written to a Parcel; only mAppRoleType is written and read
     * back, so the Context given to the other constructor is not restored from a parcel.
     */
    public static class Builder extends HoaFragmentBuilder<HoaStateListFragment> implements Parcelable {
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel parcel) {
                return new Builder(parcel);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private String mAppRoleType;

        public Builder(Context context, String appRoleType) {
            super(context);
            mAppRoleType = appRoleType;
        }

        public Builder() {
        }

        /**
         * Reads in the same order writeToParcel writes, so any new field must be added to both in
         * matching order.
         */
        public Builder(Parcel parcel) {
            mAppRoleType = parcel.readString();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaStateListFragment create() {
            // The role string goes into the arguments under ARG_AppRoleType, and getItem in the
            // adapter reads it from there, not from the builder, for every child page.
            HoaStateListFragment fragment = new HoaStateListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_AppRoleType, mAppRoleType);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mAppRoleType);
        }
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs at attach, before any view exists; initArgs reads nothing yet, so no view work may
        // be added here.
        dataAction();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_state_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction needs the inflated view, since findViews reads getView(), which is null before
        // onCreateView returns.
        uiAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @NonNull
    @Override
    public HoaStateListPresenter createPresenter() {
        return new HoaStateListPresenter();
    }

    private void initArgs() {
    }

    public void uiAction() {
        findViews(getView());
        initUI();
        // The load request comes last because its callbacks use mPagerView, mTabLayout and the
        // toolbar, which must already be set.
        presenter.updateRepairStateList();
    }

    private void findViews(View view) {
        mPagerView = view.findViewById(R.id.pagerview_hoa_State_fragment_list);
        mTabLayout = view.findViewById(R.id.tabLayout_hoa_State_fragment_list);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The report action is configured with showReport(false) yet still gets a handler that
        // opens the report list page.
        mToolBarManager
                .showReport(false)
                .clickReport(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new HoaReportListFragment.Builder(getActivity()).display();
                    }
                });
    }

    private void setOnInteractListener() {
    }

    private void switchStateUi(TabLayout.Tab tab, boolean selected) {
        // A tab has no custom view until applyTabViews sets one, so such a tab is left unstyled.
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = customView.findViewById(R.id.tv_ful_defect_item_state_tab);
        // Selected gives white text and sets the icon view selected so its selector drawable
        // switches; unselected gives the primary colour.
        int textColorId = selected ? android.R.color.white : R.color.colorPrimary;
        textView.setTextColor(getResources().getColor(textColorId));
        View ivView = customView.findViewById(R.id.iv_ful_defect_item_state_tab);
        ivView.setSelected(selected);
    }

    @Override
    public void showLoadingRepairStateListUi() {
    }

    @Override
    public void showTitleUi(@StringRes int value) {
        mToolBarManager.setTitle(value);
    }

    /**
     * The first call builds the adapter and tabs; later calls refresh the data and tab views. The
     * pager-adapter check makes a recreated view, whose new ViewPager has no adapter, go through
     * the full build again.
     */
    @Override
    public void showRepairStateListUi() {
        if (null != mRepairStateListAdapter && mPagerView.getAdapter() != null) {
            mRepairStateListAdapter.notifyDataSetChanged();
            // The bound tab strip rebuilds its tabs on a data change, so the custom views and
            // visibility are applied again.
            applyTabViews();
        } else {
            mRepairStateListAdapter = new RepairStateListAdapter(getChildFragmentManager());
            mPagerView.setAdapter(mRepairStateListAdapter);
            // setupWithViewPager fills the strip from getCount and getPageTitle, so the custom tab
            // views can only be applied after it.
            mTabLayout.setupWithViewPager(mPagerView);
            applyTabViews();
            // The listener is added only in this build branch; the refresh branch reuses it, so a
            // tab strip never gets a second listener.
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
        }
    }

    private void applyTabViews() {
        // The strip is shown only for more than one state: with 1 state it is gone, with 3 it is
        // visible.
        SysRes.setVisibleOrGone(mTabLayout, presenter.getRepairStateListSize() > 1);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                // Each call inflates a fresh view from the adapter, replacing any view the tab
                // had.
                tabAt.setCustomView(mRepairStateListAdapter.getTabView(i));
            }
            // The tab selection listener does not fire for the tab that is already current, so
            // that tab is styled by hand here.
            if (i == mPagerView.getCurrentItem()) {
                switchStateUi(tabAt, true);
            }
        }
    }

    @Override
    public void showSelectedRepairStateUiAction(HoaStateBean stateBean) {
        // The selected state's name string is shown as an info message.
        showInfo(stateBean.getHoaRecordStateNameResId());
    }


    @Override
    public void showEmptyRepairStateListUi() {
    }

    @Override
    public void showFailRepairStateListUi() {
    }


    /**
     * Page count and titles come from the presenter's list; each page is a record list built from
     * the role and that position's state bean.
     */
    public class RepairStateListAdapter extends FragmentPagerAdapter {

        public RepairStateListAdapter(FragmentManager fm) {
            super(fm);
        }

        private HoaStateBean getHoaStateBean8Position(int position) {
            return presenter.getHoaStateBean8Position(position);
        }

        @Override
        public HoaRecordMultiListFragment getItem(int position) {
            HoaStateBean hoaStateBean = getHoaStateBean8Position(position);
            String appRoleType = getArguments().getString(ARG_AppRoleType);
            return new HoaRecordMultiListFragment.Builder(getActivity(), appRoleType, hoaStateBean).create();
        }

        @Override
        public int getCount() {
            return presenter.getRepairStateListSize();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int hoaRecordStateNameResId = getHoaStateBean8Position(position).getHoaRecordStateNameResId();
            return getString(hoaRecordStateNameResId);
        }

        public View getTabView(int position) {
            // Inflated with no parent, so the TabLayout sizes the view rather than root layout
            // params from the XML.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ful_defect_item_state_tab, null, false);
            TextView textView = view.findViewById(R.id.tv_ful_defect_item_state_tab);
            HoaStateBean hoaStateBean = getHoaStateBean8Position(position);
            int hoaRecordStateNameResId = hoaStateBean.getHoaRecordStateNameResId();
            String name = getString(hoaRecordStateNameResId);
            // The icon is picked from three selector drawables by the bean's record status id
            // through getObj8StateId.
            int icResId = HoaStateBean.getObj8StateId(hoaStateBean.getHoaRecordStatusId(), R.drawable.hoa_selector_tab_ic_1, R.drawable.hoa_selector_tab_ic_2, R.drawable.hoa_selector_tab_ic_3);            // 显示布局
            textView.setText(name);
            View ivView = view.findViewById(R.id.iv_ful_defect_item_state_tab);
            ((ImageView) ivView).setImageResource(icResId);
            return view;
        }
    }

}
