/*
 * Shows one defect's details as a tabbed ViewPager. A DefectDetailPresenter is created from the
 * defect id and staff role held in the fragment arguments. onViewCreated binds the views, sets up
 * the toolbar remark button and asks the presenter to load the detail. The presenter then calls
 * showRepairDetailUi, which builds the page adapter, links the tabs, opens the comment list at
 * most once, and after 200 ms moves to the requested sub-page. Tab positions are shifted by an
 * offset that depends on the defect's fromType. The nested Builder packs the arguments into a
 * Bundle and can itself be parcelled.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.google.android.material.tabs.TabLayout;
import com.newworld.R;

/**
 * Acts as a RepairDetailView, so the presenter drives its loading, empty, fail and detail states
 * through the show*Ui callbacks.
 */
public class DefectDetailClerkFragment extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter> implements RepairDetailView {
    public static final String PAGE_TAG = "DefectDetailClerkFragment";
    /**
     * Every read and write of the defect id goes through this constant, so the Bundle key stays
     * the same; the staff role uses the literal "ARG_AppStaffRole" in every place instead.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";
    public static final String ARG_SubPage = "ARG_SubPage";

    /**
     * Set once the comment list has been opened automatically, so a later showRepairDetailUi call
     * does not open it again.
     */
    private boolean mHasGo2CommentList;
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;

    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;
    ViewPager mPagerView;
    TabLayout mTabLayout;

    //定义adapter
    private RepairStateListAdapter mRepairStateListAdapter;

    /**
     * getArguments() must be non-null here, which Builder.create guarantees by calling
     * setArguments before the fragment is used.
     */
    @NonNull
    @Override
    public DefectDetailPresenter createPresenter() {
        String defectId = getArguments().getString(ARG_DefectId);
        String appStaffRole = getArguments().getString("ARG_AppStaffRole");
        return new DefectDetailPresenter(defectId, appStaffRole);
    }

    private void findViews(View view) {
        mViewAnimator = view.findViewById(R.id.viewAnimator_ful_defect_fragment_detail_clerk);
        mFailTv = view.findViewById(R.id.failTv_ful_defect_fragment_detail_clerk);
        mEmptyTv = view.findViewById(R.id.emptyTv_ful_defect_fragment_detail_clerk);
        mPagerView = view.findViewById(R.id.pagerview_ful_defect_fragment_detail_clerk);
        mTabLayout = view.findViewById(R.id.tabLayout_ful_defect_fragment_detail_clerk);
    }

    private void initArgs() {

    }

    private void setOnInteractListener() {
    }

    /**
     * Returns the tab offset: 0 when fromType is 2, otherwise -1. With 0, position 0 is the main
     * PDF tab. With -1, the matter list lands on position 0 and the PDF tab's position is never
     * reached.
     */
    private int getCount() {
        if (presenter.getDefectBean().getFromType() == 2) return 0;
        else return -1;
    }

    /**
     * Configures the toolbar title and a debounced remark button that opens the comment list page.
     */
    private void initViews() {

        getToolBarManager().setTitle(R.string.ful_defect_detail_title_detail)
                .showRemark(true)
                .clickRemark(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        super.showMethodPathInLogCat();
                        go2CommentListPage();
                    }
                });

        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    /**
     * Passes this fragment as the target so the remark list can report back to it, and uses
     * whatever DefectBean the presenter holds at click time.
     */
    private void go2CommentListPage() {
        DefectBean defectBean = presenter.getDefectBean();
        String appStaffRole = getArguments().getString("ARG_AppStaffRole");
        getContainerView().showDefectRemarkList(getActivity(), DefectDetailClerkFragment.this, defectBean, appStaffRole);
    }

    private void initInfo(DefectBean defectBean) {
    }

    private void initUI() {
        this.initViews();
        this.setOnInteractListener();
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.dataAction();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_defect_fragment_detail_clerk, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * uiAction needs getView(), which only becomes available after onCreateView, so it must run
     * here before the presenter starts loading.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.uiAction();
        presenter.updateRepairDetail();
    }

    /**
     * Opens the defect editor keyed by the matter id of the selected item.
     */
    @Override
    public void showSelectedDefectUiAction(FulMatter fulMatter) {
        getContainerView().showDefectEditor(getActivity(), fulMatter.getMatterId());
    }

    public void uiAction() {
        this.findViews(getView());
        this.initUI();
    }

    @Override
    public void showLoadingRepairDetailUi() {

    }

    /**
     * Called by the presenter once the detail has loaded. The tab count and positions depend on
     * presenter.getDefectBean(), so the adapter can only be created at this point.
     */
    @Override
    public void showRepairDetailUi() {

        mRepairStateListAdapter = new RepairStateListAdapter(getChildFragmentManager());
        mPagerView.setAdapter(mRepairStateListAdapter);
        // Keeps up to 3 pages on each side alive, which covers the 4 tabs that are possible at
        // most, so their fragments are not destroyed while the user swipes.
        mPagerView.setOffscreenPageLimit(3);

        mTabLayout.setupWithViewPager(mPagerView);
        // setupWithViewPager builds the tabs from getPageTitle. The loop applies the selected
        // style only to the tab matching the pager's current item, while the listener below
        // handles later changes.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);

            if (i == mPagerView.getCurrentItem()) {
                switchStateUi(tab, true);
            }
        }

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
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

        // Only opens the comment list if the Builder requested it and it has not already been
        // opened for this fragment instance.
        if (!mHasGo2CommentList) {
            if (getArguments().getBoolean("ARG_Go2CommentList")) {
                go2CommentListPage();
                mHasGo2CommentList = true;
            }
        }

        // The requested sub-page is applied 200 ms later on this thread's looper rather than
        // straight away. A missing ARG_SubPage reads as 0.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int subPage = getArguments().getInt(ARG_SubPage);
                // Only positions 0 to 2 are accepted. Position 3, the supplementary forms tab that
                // exists when fromType is 2 and the user is not the owner, cannot be chosen this
                // way.
                if (subPage < 0 || subPage > 2) return;
                mPagerView.setCurrentItem(subPage);
            }
        };
        Handler handler = new Handler();
        handler.postDelayed(runnable, 200);
    }

    /**
     * Restyles one tab and does nothing for tabs that have no custom view.
     */
    private void switchStateUi(TabLayout.Tab tab, boolean selected) {

        View v = tab.getCustomView();
        if (v == null) return;
        TextView tv = v.findViewById(R.id.tv_ful_defect_item_state_tab);

        // A selected tab gets white text and an unselected one colorPrimary. The icon's selected
        // state is toggled so a state-based drawable can switch with it.
        int color = !selected ? R.color.colorPrimary : android.R.color.white;
        tv.setTextColor(getResources().getColor(color));
        ImageView iv = v.findViewById(R.id.iv_ful_defect_item_state_tab);
        iv.setSelected(selected);
    }

    @Override
    public void showEmptyRepairDetailUi() {

    }

    @Override
    public void showFailRepairDetailUi() {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    /**
     * The adapter is created in showRepairDetailUi, so this must only be called after the detail
     * has loaded.
     */
    public void updateInfoFragment() {
        // The info tab sits at the offset plus 2, as in getItem. getItem also creates and
        // caches the fragment if it was not made yet.
        RepairBaseFragment f = mRepairStateListAdapter.getItem(getCount() + 2);
        if (f instanceof DefectDetailInfoFragment) {
            DefectDetailInfoFragment infoFragment = (DefectDetailInfoFragment) f;
            infoFragment.updateInfoFragment();
        }
    }


    /**
     * Carries the values for the fragment's arguments. It is Parcelable so the builder itself can
     * be passed along in a Parcel.
     */
    public static class Builder extends RepairFragmentBuilder<DefectDetailClerkFragment> implements Parcelable {

        private String mDefectId;
        private String mAppStaffRole;
        private boolean mGo2CommentList;
        private int mSubPage;

        public Builder(Context context, String defectId, String appStaffRole, boolean go2CommentList, int subPage) {
            super(context);
            mDefectId = defectId;
            mAppStaffRole = appStaffRole;
            mGo2CommentList = go2CommentList;
            mSubPage = subPage;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * The keys written here must match those read in createPresenter, getItem,
         * showRepairDetailUi and go2CommentListPage, including the literal "ARG_AppStaffRole" and
         * "ARG_Go2CommentList".
         */
        @Override
        public DefectDetailClerkFragment create() {
            DefectDetailClerkFragment fragment = new DefectDetailClerkFragment();

            Bundle bundle = new Bundle();
            bundle.putString(ARG_DefectId, mDefectId);
            bundle.putString("ARG_AppStaffRole", mAppStaffRole);
            bundle.putBoolean("ARG_Go2CommentList", mGo2CommentList);
            bundle.putInt(ARG_SubPage, mSubPage);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The boolean is stored as a single byte (1 or 0), and the field order must match the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
            dest.writeString(mAppStaffRole);
            dest.writeByte(mGo2CommentList ? (byte) 1 : (byte) 0);
            dest.writeInt(mSubPage);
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

        /**
         * Reads the fields back in the same order writeToParcel wrote them; a nonzero byte becomes
         * true.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
            mAppStaffRole = in.readString();
            mGo2CommentList = in.readByte() != 0;
            mSubPage = in.readInt();
        }
    }


    /**
     * Maps pager positions to sub-fragments using the outer fragment's offset. For fromType 2: 0
     * main PDF, 1 matter list, 2 info, 3 supplementary forms. For other fromType values, offset
     * -1: 0 matter list, 1 info, 2 supplementary forms.
     */
    public class RepairStateListAdapter extends FragmentPagerAdapter {

        /**
         * Caches one fragment per position, so a repeated getItem for the same position, such as
         * from updateInfoFragment, returns the same instance.
         */
        private SparseArray<RepairBaseFragment> mListFragmentSparseArray = new SparseArray<>();

        public RepairStateListAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public RepairBaseFragment getItem(int position) {
            // A new fragment is only built on a cache miss. Any position that matches none of the
            // offset-based slots falls through to the supplementary PDF list.
            RepairBaseFragment f = mListFragmentSparseArray.get(position);

            if (f == null) {
                String defectId = getArguments().getString(ARG_DefectId);
                String appStaffRole = getArguments().getString("ARG_AppStaffRole");

                // Qualified with DefectDetailClerkFragment.this because this adapter's own
                // getCount would otherwise shadow the outer offset method.
                int count = DefectDetailClerkFragment.this.getCount();
                if (position == count) {
                    f = new DefectMainPdfInfoFragment.Builder(getActivity(), defectId, appStaffRole).create();
                } else if (position == (count + 1)) {
                    f = new DefectDetailMatterListFragment.Builder(getActivity(), appStaffRole, defectId).create();
                } else if (position == (count + 2)) {
                    f = new DefectDetailInfoFragment.Builder(getActivity(), defectId, appStaffRole).create();
                } else {
                    f = new DefectSubPdfListFragment.Builder(getActivity(), appStaffRole, defectId).create();
                }

                mListFragmentSparseArray.put(position, f);
            }


            return f;
        }

        /**
         * Non-owner users get 4 tabs when fromType is 2 and 3 otherwise. The owner side gets one
         * fewer, which drops the last position, the supplementary forms tab. Example: owner with
         * fromType 1 gives 2 tabs, matter list and info.
         */
        @Override
        public int getCount() {

            // The side check comes from the HoaModule singleton, so tab counts follow the global
            // owner flag and not this fragment's arguments.
            if (!HoaModule.getInstance().isOwnerSide()) {
                if (presenter.getDefectBean().getFromType() == 2) return 4;
                return 3;
            } else {
                if (presenter.getDefectBean().getFromType() == 2) return 3;
                else return 2;
            }
        }

        /**
         * Uses the same offset arithmetic as getItem, so each title matches the fragment built at
         * that position.
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            int titleResId;
            int count = DefectDetailClerkFragment.this.getCount();
            if (position == count) {
                titleResId = R.string.ful_defect_detail_title_matter_list_pdf;
            } else if (position == (count + 1)) {
                titleResId = R.string.ful_defect_detail_title_matter_list;
            } else if (position == (count + 2)) {
                titleResId = R.string.ful_defect_detail_title_info;
            } else {
                titleResId = R.string.ful_defect_detail_title_supplementary_forms;
            }
            return getString(titleResId);
        }
    }
}
