/*
 * Shows one state's defect records as a paged, pull-to-refresh list, with a filter panel for
 * building, floor, unit, subject and issue. createPresenter reads the state bean and staff role
 * from the arguments. onViewCreated finds the views, wires the listeners and loads the first page,
 * then attaches the building, subject and work-tray presenters, which call back into the show*Ui
 * methods to fill the spinners. Searching copies the current spinner selections into the list
 * presenter's query and reloads page one; clearing resets them. Tapping a row opens a detail
 * screen, and an OK result makes the parent fragment switch pages after a short delay.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.presenter.BuildingListPresenter;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingListView;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handover.staff.followUpList.defectState.view.page.DefectStateListFragment;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handover.workTrayIssue.subject.presenter.SubjectListPresenter;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectListView;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.RepairMultiListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import prinevio.Result;

/**
 * One fragment serves as the view for four presenters: the main defect list plus the building,
 * subject and work-tray filters. Callbacks this screen does not need are left with empty bodies,
 * so a presenter calling them changes nothing.
 */
public class DefectMultiListFragment extends RepairBaseFragment<RepairMultiListView, RepairMultiListPresenter> implements BuildingListView, SubjectListView, WorkTrayListView, RepairMultiListView {

    /**
     * Argument key for the serialized RepairStateBean. Builder.create stores it; createPresenter
     * and showRepairListUi read it back, so a fragment built without it gets a null state bean.
     */
    public static final String ARG_StateBean = "ARG_StateBean";
    /**
     * Argument key for the staff role string. It is read in createPresenter, in
     * showSelectedRepairUiAction and once by each new RepairListAdapter.
     */
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";

    public static final String ARG_Go2CommentList = "ARG_Go2CommentList";
    /**
     * Page tag that Builder.getPageTag returns for this fragment.
     */
    public static final String PAGE_TAG = "DefectMultiListFragment";


    /**
     * Set in initViews and used by RepairListAdapter.onCreateViewHolder, so initViews must run
     * before the list adapter creates any row.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Created in createPresenter, before any view exists. It is attached to this fragment in
     * onViewCreated and detached in onDestroyView, so its callbacks only arrive while the view
     * hierarchy is alive.
     */
    private BuildingListPresenter mBuildingListPresenter;
    /**
     * Work-tray presenter behind mIssueSp: its list fills that spinner, and the spinner's
     * selection index is reported back to it.
     */
    private WorkTrayListPresenter mIssueListPresenter;
    /**
     * Subject presenter behind mWorkTraySp, which shows subject names, not work trays. Created
     * anew each time the view is created.
     */
    private SubjectListPresenter mSubjectListPresenter;

    /**
     * Kept as a field so the scroll listener can ask it for the first visible position and the
     * item counts.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 用于更新首页数据，值由外部傳入 (這是一個全局的值）
     */
    private static boolean sUpdateOnceOnResume;

    /**
     * True表示顯示過濾餐蔟，否則表示不顯示
     */
    boolean mIfSelectLlVisible = false;
    /**
     * Built lazily by showRepairListUi. It holds no rows of its own: it reads the item count and
     * each bean from the presenter on demand.
     */
    private RepairListAdapter mRepairListAdapter;
    private TextView mRefNoTv;
    private LinearLayout mRefNoLl;
    private LinearLayout mUnitsLl;
    private LinearLayout mRefSubmitTimeLl;
    private LinearLayout mRefSumLl;
    private LinearLayout mRefStateLl;
    private TextView mRefFinishTimeTv;
    private LinearLayout mRefFinishTimeLl;
    private TextView mAcceptanceTimeTv;
    private LinearLayout mAcceptanceTimeLl;
    private TextView mIdTv;
    private TextView mRefSumTv;
    private LinearLayout mCheckTimeLl;
    private TextView mUnitsTv;
    private LinearLayout mEstimatedCompletionTimeLl;
    private TextView mRefStateTv;
    private TextView mCheckTimeTv;
    private TextView mEstimatedCompletionTimeTv;
    private TextView mRefSubmitTimeTv;

    //declare widgets
    ImageView mShowIv;
    /**
     * Filter panel. Its visibility is changed only through switchSelectLl, which keeps
     * mIfSelectLlVisible and the arrow icon in step with it.
     */
    LinearLayout mSelectLl;
    LinearLayout mShowLl;
    TextView mClearSearchBtn;
    TextView mSearchBtn;
    /**
     * Shows the location summary that startSearch builds; clearSearch empties it.
     */
    TextView mSearchLocationTv;
    Spinner mUnitSp;
    Spinner mFloorSp;
    /**
     * Row holding the building spinner. findViews hides it when no user is stored or the user has
     * a single building.
     */
    LinearLayout mBuildingLl;
    Spinner mBuildingSp;

    /**
     * Switches between list states by child index: 0 shows the list, 1 the loading view, 2 the
     * empty view and 3 the failure view, as set by showRepairListUi, showLoadingRepairListUi,
     * showEmptyRepairListUi and showFailRepairListUi.
     */
    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Issue spinner. Its adapter holds WorkTrayBean items from mIssueListPresenter and is rebuilt
     * whenever that list is shown or emptied.
     */
    Spinner mIssueSp;
    Spinner mSubjectSp;
    /**
     * Subject spinner. Despite its name it holds SubjectBean items from mSubjectListPresenter.
     */
    Spinner mWorkTraySp;

    /**
     * Toggles the panel by passing the opposite of the stored flag.
     */
    private void switchSelectLl() {
        switchSelectLl(!mIfSelectLlVisible);
    }

    /**
     * Sets the flag, the panel visibility and the arrow icon together, so the next toggle reads
     * the real state. true shows the panel with the up arrow; false hides it with the down arrow.
     */
    private void switchSelectLl(boolean ifShow) {
        mIfSelectLlVisible = ifShow;

        SysRes.setVisibleOrGone(mSelectLl, ifShow);
        mShowIv.setImageResource(ifShow ? R.mipmap.search_arrow_up_ic : R.mipmap.search_arrow_down_ic);
    }

    @NonNull
    @Override
    public RepairMultiListPresenter createPresenter() {
        // getArguments() must be non-null here, so the fragment has to be created with arguments,
        // as Builder.create does; otherwise this line throws a NullPointerException.
        RepairStateBean stateBean = (RepairStateBean) getArguments().getSerializable(ARG_StateBean);
        String appStaffRole = getArguments().getString(ARG_AppStaffRole);
        // The building presenter is made here, not in onViewCreated, so it is already available
        // when onViewCreated attaches it.
        mBuildingListPresenter = new BuildingListPresenter();
        return new RepairMultiListPresenter(stateBean, appStaffRole);
    }

    /**
     * Runs after a detail screen returns OK. It waits 500 ms, then asks the parent
     * DefectStateListFragment to move to its third page with the given index. A null parent skips
     * the call; any other parent type makes the cast throw.
     */
    private void afterDetailChange(final int selectedIndex) {
        Runnable listener = new Runnable() {
            @Override
            public void run() {
                DefectStateListFragment hfParent = (DefectStateListFragment) getParentFragment();
                if (hfParent != null) {
                    hfParent.go2ThirdPage(selectedIndex);
                }
            }
        };
        long delayTime = 500L;
        // new Handler() binds to the looper of the calling thread, so this method has to be called
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(listener, delayTime);


    }

    /**
     * Consumes the process-wide request flag: after one reload the flag is cleared, so later
     * resumes do not reload again. Because the field is static, the first instance that resumes
     * takes the request for all instances.
     */
    private void callUpdateOnceOnResume() {
        if (sUpdateOnceOnResume) {
            presenter.reLoadFirstPage();
            sUpdateOnceOnResume = false;
        }
    }

    /**
     * Closes the panel, hides the clear button and empties the location text. It then sets search
     * type 0 with blank building, floor and unit and reloads page one. After that it moves both
     * filter spinners back to their first entries and asks the building presenter to reset its
     * spinners.
     */
    private void clearSearch() {
        switchSelectLl(false);
        SysRes.setVisibleOrGone(mClearSearchBtn, false);
        mSearchLocationTv.setText("");
        // Search type 0 goes with the blank location fields below; startSearch uses 1 together
        // with real location codes.
        presenter.getListArg().setSearchType(0);
        presenter.getListArg().setBuilding("");
        presenter.getListArg().setFloor("");
        presenter.getListArg().setUnit("");
        presenter.reLoadFirstPage();

        mWorkTraySp.setSelection(0);
        mIssueSp.setSelection(0);
        mBuildingListPresenter.reInitUi();
    }

    /**
     * Looks up every widget used by the fragment in the inflated layout; it has to run before
     * initUI, since the listeners there dereference these fields.
     */
    private void findViews(View view) {
        mShowIv = view.findViewById(R.id.ShowIv_ful_defect_fragment_list);
        mSelectLl = view.findViewById(R.id.SelectLl_ful_defect_fragment_list);
        mShowLl = view.findViewById(R.id.ShowLl_ful_defect_fragment_list);
        mClearSearchBtn = view.findViewById(R.id.ClearSearchBtn_ful_defect_fragment_list);
        mSearchBtn = view.findViewById(R.id.SearchBtn_ful_defect_fragment_list);
        mSearchLocationTv = view.findViewById(R.id.SearchLocationTv_ful_defect_fragment_list);
        mUnitSp = view.findViewById(R.id.UnitSp_ful_defect_fragment_list);
        mFloorSp = view.findViewById(R.id.FloorSp_ful_defect_fragment_list);
        mBuildingLl = view.findViewById(R.id.BuildingLl_ful_defect_fragment_list);
        mBuildingSp = view.findViewById(R.id.BuildingSp_ful_defect_fragment_list);
        // The cached user comes from MMKV storage. A missing user is treated like a
        // single-building user, so the building row stays hidden.
        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        if (null == userBean || userBean.isSingleBuilding()) {
            mBuildingLl.setVisibility(View.GONE);
        } else {
            mBuildingLl.setVisibility(View.VISIBLE);
        }
        mCheckTimeTv = view.findViewById(R.id.CheckTimeTv_defect_item_list);
        mAcceptanceTimeTv = view.findViewById(R.id.AcceptanceTimeTv_defect_item_list);
        mUnitsTv = view.findViewById(R.id.unitsTv_defect_item_list);
        mRefFinishTimeTv = view.findViewById(R.id.RefFinishTimeTv_defect_item_list);
        mEstimatedCompletionTimeTv = view.findViewById(R.id.EstimatedCompletionTimeTv_defect_item_list);
        mRefSumTv = view.findViewById(R.id.RefSumTv_defect_item_list);
        mRefSubmitTimeTv = view.findViewById(R.id.RefSubmitTimeTv_defect_item_list);
        mRefStateTv = view.findViewById(R.id.RefStateTv_defect_item_list);
        mRefNoTv = view.findViewById(R.id.RefNoTv_defect_item_list);
        mIdTv = view.findViewById(R.id.IdTv_defect_item_list);
        mCheckTimeLl = view.findViewById(R.id.CheckTimeLl_defect_item_list);
        mAcceptanceTimeLl = view.findViewById(R.id.AcceptanceTimeLl_defect_item_list);
        mRefFinishTimeLl = view.findViewById(R.id.RefFinishTimeLl_defect_item_list);
        mEstimatedCompletionTimeLl = view.findViewById(R.id.EstimatedCompletionTimeLl_defect_item_list);
        mRefSumLl = view.findViewById(R.id.RefSumLl_defect_item_list);
        mRefSubmitTimeLl = view.findViewById(R.id.RefSubmitTimeLl_defect_item_list);
        mRefStateLl = view.findViewById(R.id.RefStateLl_defect_item_list);
        mUnitsLl = view.findViewById(R.id.unitsLl_defect_item_list);
        mRefNoLl = view.findViewById(R.id.RefNoLl_defect_item_list);
        mFailTv = view.findViewById(R.id.failTv_repair_fragment_list);
        mEmptyTv = view.findViewById(R.id.emptyTv_repair_fragment_list);
        mViewAnimator = view.findViewById(R.id.viewAnimator_repair_fragment_list);
        mRecyclerView = view.findViewById(R.id.list_rv_repair_fragment_list);
        mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout_repair_fragment_list);
        mIssueSp = view.findViewById(R.id.IssueSp_prehandover_defect_fragment_list);
        mSubjectSp = view.findViewById(R.id.SubjectSp_prehandover_defect_fragment_list);
        mWorkTraySp = view.findViewById(R.id.WorkTraySp_prehandover_defect_fragment_list);
    }


    private void initArgs() {

    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The layout manager is kept in a field because the scroll listener needs it.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mLayoutInflater = LayoutInflater.from(getActivity());
        // The filter panel always starts closed when the UI is set up.
        switchSelectLl(false);
    }

    private void setOnInteractListener() {
        // A pull-to-refresh gesture reloads from the first page. showLoadingRepairListUi later
        // stops the spinner when the refresh indicator should not show.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reLoadFirstPage();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. Once the last item is visible, the next page
                // is requested. For example, first visible 15 plus 5 visible children gives 20,
                // which meets a total of 20 and triggers a load. Each qualifying scroll event
                // calls loadNextPage again while the end stays in view.
                if (dy > 0) {
                    int firstVisiblePosition =
                            mLinearLayoutManager.findFirstVisibleItemPosition();
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    if (visibleItemCount + firstVisiblePosition >= totalItemCount) {
                        presenter.loadNextPage();
                    }
                }
            }
        });

        // The empty and failure messages act as retry buttons: a debounced tap reloads the first
        // page.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                reLoadFirstPage();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                reLoadFirstPage();
            }
        });

        // Search applies the current filter selections; clear resets them. Both are debounced
        // against repeated taps.
        mSearchBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                startSearch();
            }
        });

        mClearSearchBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                clearSearch();
            }
        });

        // The header row toggles the filter panel open or closed.
        mShowLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                switchSelectLl();
            }
        });
    }

    /**
     * Lets other screens ask for one reload the next time any instance resumes;
     * callUpdateOnceOnResume reads and clears the flag.
     */
    public static void setUpdateOnceOnResume(boolean b) {
        sUpdateOnceOnResume = b;
    }

    private void showIssueListUi() {
        final List<WorkTrayBean> workTrayBeanList = mIssueListPresenter.getWorkTrayBeanList();

        SimpleArrayAdapter<WorkTrayBean> workTrayBeanIAdapter = new SimpleArrayAdapter<WorkTrayBean>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayDropDownHolder(holder, data);
            }

            private void bindWorkTrayHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner, data.getWorkTrayName());
            }

            private void bindWorkTrayDropDownHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner1, data.getWorkTrayName());
            }

        };

        workTrayBeanIAdapter.addAll(workTrayBeanList);
        mIssueSp.setAdapter(workTrayBeanIAdapter);

        mIssueSp.setSelection(0);
        mIssueSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mIssueListPresenter.selectWorkTray(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the location summary and the list query from the current selections, then reloads
     * page one. The selected building, floor and unit beans must all be non-null; otherwise the
     * name lookups below throw a NullPointerException.
     */
    private void startSearch() {
        switchSelectLl(false);
        SysRes.setVisibleOrGone(mClearSearchBtn, true);
        BuildingBean selectedBuildingBean = mBuildingListPresenter.getSelectedBuildingBean();
        FloorBean selectedFloorBean = mBuildingListPresenter.getFloorListPresenter().getSelectedFloorBean();
        String locationText = selectedBuildingBean.getBuildingName();
        UnitBean selectedUnitBean = mBuildingListPresenter.getUnitListPresenter().getSelectedUnitBean();
        String unitName = selectedUnitBean.getUnitName();
        String floorName = selectedFloorBean.getFloorName();
        // A building code of "N/A" leaves the text as the building name alone. With a building set
        // and floor "N/A", the text becomes "name (floor)", e.g. "Block A (All)". With a floor
        // set, the address formatter gets building, floor and unit.
        if (!selectedBuildingBean.getBuilding().equals("N/A")) {
            if (selectedFloorBean.getFloor().equals("N/A")) {
                if (!"House".equals(locationText) && !"HSE".equals(locationText)) {
                    locationText = String.format("%1$s (%2$s)", locationText, floorName);
                } else {
                    locationText = String.format("%1$s (%2$s)", locationText, floorName);
                }
            } else {
                locationText = Helper_address.getAddressClerkFormatString(locationText, floorName,
                        selectedUnitBean.getUnit().equals("N/A") ? String.format("(%s)", unitName) : unitName);
            }
        }

        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        String defaultIssueId = "0";
        if (selectedSubjectBean != null && !"0".equals(selectedSubjectBean.getSubjectId())) {
            new StringBuilder().append(locationText).append("|").append(selectedSubjectBean.getName());
        }
        WorkTrayBean selectedWorkTrayBean = mIssueListPresenter.getSelectedWorkTrayBean();
        if (selectedWorkTrayBean != null && !"0".equals(selectedWorkTrayBean.getWorkTrayId())) {
            selectedWorkTrayBean.getWorkTrayName();
        }

        mSearchLocationTv.setText(locationText);
        // Search type 1 marks a filtered query. The building, floor and unit codes are copied as
        // they are, including "N/A".
        presenter.getListArg().setSearchType(1);
        presenter.getListArg().setBuilding(selectedBuildingBean.getBuilding());
        presenter.getListArg().setFloor(selectedFloorBean.getFloor());
        presenter.getListArg().setUnit(selectedUnitBean.getUnit());
        // With no subject selected, "0" is sent as the subject class id; the issue class id falls
        // back to "0" the same way.
        presenter.getListArg()
                .setSubjectMalfunctionClassId(selectedSubjectBean != null ? selectedSubjectBean.getSubjectId() : "0");
        presenter.getListArg()
                .setIssueMalfunctionClassId(selectedWorkTrayBean != null ? selectedWorkTrayBean.getWorkTrayId() : defaultIssueId);
        presenter.reLoadFirstPage();
    }

    /**
     * Takes the issue list carried inside the selected subject and hands it, with the subject id,
     * to the work-tray presenter. With no subject selected it does nothing, so the issue spinner
     * keeps its old contents.
     */
    private void updateIssueList(boolean refresh) {
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (selectedSubjectBean == null) {
            return;
        }
        String subjectId = selectedSubjectBean.getSubjectId();
        ArrayList<WorkTrayBean> issueList = selectedSubjectBean.getIssueList();
        mIssueListPresenter.updateWorkTrayList(refresh, subjectId, null, issueList);
    }

    /**
     * Passes the refresh and showLoading choices through to the subject presenter, with the
     * remaining arguments fixed.
     */
    private void updateSubjectList(boolean refresh, boolean showLoading) {
        mSubjectListPresenter.updateSubjectList(refresh, null, showLoading, true, false);
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs dataAction as soon as the fragment is attached, before any view exists.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching to the container, as fragments require; the
        // fragment manager adds it.
        return inflater.inflate(R.layout.ful_defect_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the building presenter when the view goes away, so its callbacks stop touching
        // views that no longer exist.
        mBuildingListPresenter.detachView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's own refresh check runs first; the static one-off request is applied
        // after it.
        presenter.checkRefresh();
        callUpdateOnceOnResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // uiAction calls getView(), which returns the view only after onCreateView, so it has to
        // run here. It finds the spinners and wires listeners before any presenter calls back into
        // show*Ui.
        super.onViewCreated(view, savedInstanceState);
        uiAction(); // UI activities
        mBuildingListPresenter.attachView(this);
        // Attaching first means the building list callbacks can reach this view as soon as the
        // load reports back.
        mBuildingListPresenter.updateBuildingList();
        mSubjectListPresenter = new SubjectListPresenter();
        mIssueListPresenter = new WorkTrayListPresenter();
        mSubjectListPresenter.attachView(this);
        mIssueListPresenter.attachView(this);
        // Loads subjects as a refresh without the loading dialog. Results arrive through
        // showSubjectListUi or showEmptySubjectListUi.
        updateSubjectList(true, false);
    }


    /**
     * Single entry point for a first-page reload, shared by pull-to-refresh, the retry taps and
     * uiAction.
     */
    public void reLoadFirstPage() {
        presenter.reLoadFirstPage();
    }

    /**
     * Fills the building spinner with building names, in the same order as the presenter's list,
     * so a spinner index is also an index into that list.
     */
    @Override
    public void showBuildingListUi() {
        final List<String> buildingList = new ArrayList<>();
        List<BuildingBean> buildingBeanList = mBuildingListPresenter.getBuildingBeanList();

        for (BuildingBean buildingBean : buildingBeanList) {
            buildingList.add(buildingBean.getBuildingName());
        }

        SimpleArrayAdapter<String> stringSimpleArrayAdapter = new SimpleArrayAdapter<String>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, String data, int position) {
                bindTextHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, String data, int position) {
                bindDropDownTextHolder(holder, data);
            }

            private void bindTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner, data);
            }

            private void bindDropDownTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner1, data);
            }

        };

        stringSimpleArrayAdapter.addAll(buildingList);

        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        // For a single-building user, or when no user is stored, the first building is selected in
        // the presenter before the adapter is set, because the building row is hidden and the user
        // cannot pick one.
        if (null == userBean || userBean.isSingleBuilding()) {
            if (buildingList.size() > 0) {
                //只存在一个，即选择当前第一个数据
                mBuildingListPresenter.selectBuilding(0);

            }
        }


        mBuildingSp.setAdapter(stringSimpleArrayAdapter);

        // Each user pick is forwarded by index to the building presenter.
        mBuildingSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mBuildingListPresenter.selectBuilding(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showEmptyBuildingListUi() {

    }

    @Override
    public void showEmptyFloorListUi() {

    }

    @Override
    public void showEmptyRepairListUi() {
        // Child 2 is the empty view; tapping it retries.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showEmptySubjectListUi() {
        // Closes the dialog that showLoadingSubjectListUi opened, then shows a no-data message.
        dismissLoadingDialog();
        showInfo(R.string.subject_toast_no_data);
    }

    @Override
    public void showEmptyUnitListUi() {

    }

    @Override
    public void showEmptyWorkIssueListUi() {

    }

    /**
     * Installs an adapter with no items, so entries left from a previously selected subject
     * disappear. The listener is still set so later contents behave the same as in
     * showWorkTrayListUi.
     */
    @Override
    public void showEmptyWorkTrayListUi() {

        SimpleArrayAdapter<WorkTrayBean> workTrayBeanIAdapter = new SimpleArrayAdapter<WorkTrayBean>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayDropDownHolder(holder, data);
            }

            private void bindWorkTrayHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner, data.getWorkTrayName());
            }

            private void bindWorkTrayDropDownHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner1, data.getWorkTrayName());
            }

        };


        mIssueSp.setAdapter(workTrayBeanIAdapter);
        mIssueSp.setSelection(0);
        mIssueSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mIssueListPresenter.selectWorkTray(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showFailBuildingListUi() {

    }

    @Override
    public void showFailFloorListUi() {

    }

    @Override
    public void showFailRepairListUi() {
        // Child 3 is the failure view; tapping it retries.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showFailSubjectListUi() {
        // Closes the loading dialog opened by showLoadingSubjectListUi; no message is shown on
        // failure.
        dismissLoadingDialog();

    }

    @Override
    public void showFailUnitListUi() {

    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    @Override
    public void showFailWorkTrayListUi() {

    }

    /**
     * Fills the floor spinner from the floor presenter owned by the building presenter; each pick
     * is forwarded to that same floor presenter by index.
     */
    @Override
    public void showFloorListUi() {
        final List<String> floorList = new ArrayList<>();
        List<FloorBean> floorBeanList = mBuildingListPresenter.getFloorListPresenter().getFloorBeanList();

        for (FloorBean floorBean : floorBeanList) {
            floorList.add(floorBean.getFloorName());
        }
        SimpleArrayAdapter<String> sortItemAdapter = new SimpleArrayAdapter<String>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, String data, int position) {
                bindTextHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, String data, int position) {
                bindDropDownTextHolder(holder, data);
            }

            private void bindTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner, data);
            }

            private void bindDropDownTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner1, data);
            }

        };

        sortItemAdapter.addAll(floorList);

        mFloorSp.setAdapter(sortItemAdapter);
        mFloorSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mBuildingListPresenter.getFloorListPresenter().selectFloor(selectedIndex);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showGetRepairListFirstPageSuccUi() {

    }

    @Override
    public void showLoadingBuildingListUi() {

    }

    /**
     * A dialog-style load switches to child 1, the loading view. When the refresh indicator should
     * not show, any running pull-to-refresh spinner is stopped.
     */
    @Override
    public void showLoadingRepairListUi(boolean showDialogLoading, boolean showRefreshLoading, boolean isRefreshing) {
        if (showDialogLoading) {
            mViewAnimator.setDisplayedChild(1);
        }
        if (!showRefreshLoading) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingSubjectListUi() {
        // Shows the loading dialog, which showEmptySubjectListUi and showFailSubjectListUi
        // dismiss.
        showLoadingDialog(true);
    }

    @Override
    public void showLoadingWorkTrayListUi() {

    }

    /**
     * Shows the list and either builds the adapter or rebinds every row. A new adapter is built
     * when none exists yet or when the RecyclerView has none, which happens with a fresh
     * RecyclerView after the view is recreated.
     */
    @Override
    public void showRepairListUi() {
        mViewAnimator.setDisplayedChild(0);
        if (mRepairListAdapter == null || mRecyclerView.getAdapter() == null) {
            RepairStateBean stateBean = (RepairStateBean) getArguments().getSerializable(ARG_StateBean);
            mRepairListAdapter = new RepairListAdapter(stateBean);
            mRecyclerView.setAdapter(mRepairListAdapter);
        } else {
            mRepairListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSelectedBuildingUiAction(BuildingBean buildingBean) {

    }

    @Override
    public void showSelectedFloorUiAction(FloorBean floorBean) {

    }

    /**
     * Opens the detail screen for the tapped defect with its id and the staff role, and receives
     * its result as a Result. On RESULT_OK it reads EXTRA_DefectListTargetIndex, defaulting to 1,
     * and passes it to afterDetailChange on the result's target fragment. Errors are only printed.
     */
    @Override
    public void showSelectedRepairUiAction(DefectBean repairBean) {
        String appStaffRole = getArguments().getString(ARG_AppStaffRole);
        getContainerView().showDefectDetailClerk(getActivity(), this, repairBean.getMalfunctionId(), appStaffRole)
                .subscribe(new Action1<Result<DefectMultiListFragment>>() {
                    @Override
                    public void call(Result<DefectMultiListFragment> activityResult) {
                        if (activityResult.resultCode() == Activity.RESULT_OK) {
                            int selectedIndex = activityResult.data().getIntExtra("EXTRA_DefectListTargetIndex", 1);

                            DefectMultiListFragment targetUI = activityResult.targetUI();
                            // The callback goes through the fragment carried in the result, not
                            // the captured this, so it reaches the instance the result is
                            // addressed to.
                            targetUI.afterDetailChange(selectedIndex);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void showSelectedSubjectUiAction(SubjectBean subjectBean) {

        // A new subject selection rebuilds the issue spinner from that subject's issue list.
        updateIssueList(true);

    }

    @Override
    public void showSelectedUnitUiAction(UnitBean unitBean) {

    }

    @Override
    public void showSelectedWorkIssueUiAction() {

    }

    @Override
    public void showSelectedWorkTrayUiAction() {

    }


    /**
     * Fills mWorkTraySp with subject names and selects the first entry. Picks are forwarded by
     * index to the subject presenter, whose showSelectedSubjectUiAction callback refreshes the
     * issue spinner.
     */
    @Override
    public void showSubjectListUi() {
        List<SubjectBean> subjectBeanList = mSubjectListPresenter.getSubjectBeanList();

        SimpleArrayAdapter<SubjectBean> subjectBeanSimpleAdapter = new SimpleArrayAdapter<SubjectBean>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, SubjectBean data, int position) {
                bindSubjectHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, SubjectBean data, int position) {
                bindSubjectDropDownHolder(holder, data);
            }

            private void bindSubjectHolder(ViewHolder holder, SubjectBean data) {
                holder.setText(R.id.tv_ot_item_spinner, data.getName());
            }

            private void bindSubjectDropDownHolder(ViewHolder holder, SubjectBean data) {
                holder.setText(R.id.tv_ot_item_spinner1, data.getName());
            }

        };

        subjectBeanSimpleAdapter.addAll(subjectBeanList);
        mWorkTraySp.setAdapter(subjectBeanSimpleAdapter);

        mWorkTraySp.setSelection(0);
        mWorkTraySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mSubjectListPresenter.selectSubject(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fills the unit spinner from the unit presenter owned by the building presenter and forwards
     * each pick to it by index.
     */
    @Override
    public void showUnitListUi() {
        final List<String> unitList = new ArrayList<>();
        List<UnitBean> unitBeanList = mBuildingListPresenter.getUnitListPresenter().getUnitBeanList();

        for (UnitBean unitBean : unitBeanList) {
            unitList.add(unitBean.getUnitName());
        }

        SimpleArrayAdapter<String> stringSimpleArrayAdapter = new SimpleArrayAdapter<String>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, String data, int position) {
                bindTextHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, String data, int position) {
                bindDropDownTextHolder(holder, data);
            }

            private void bindTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner, data);
            }

            private void bindDropDownTextHolder(ViewHolder holder, String data) {
                holder.setText(R.id.tv_ot_item_spinner1, data);
            }

        };

        stringSimpleArrayAdapter.addAll(unitList);
        mUnitSp.setAdapter(stringSimpleArrayAdapter);

        mUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mBuildingListPresenter.getUnitListPresenter().selectUnit(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showWorkIssueListUi() {

    }


    /**
     * Rebuilds the issue spinner from the work-tray presenter's current list and resets it to the
     * first entry. Picks go back to that presenter by index.
     */
    @Override
    public void showWorkTrayListUi(int position) {

        final List<WorkTrayBean> workTrayBeanList = mIssueListPresenter.getWorkTrayBeanList();

        SimpleArrayAdapter<WorkTrayBean> workTrayBeanIAdapter = new SimpleArrayAdapter<WorkTrayBean>(
                getActivity(), R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1
        ) {

            @Override
            public void convert(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayHolder(holder, data);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, WorkTrayBean data, int position) {
                bindWorkTrayDropDownHolder(holder, data);
            }

            private void bindWorkTrayHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner, data.getWorkTrayName());
            }

            private void bindWorkTrayDropDownHolder(ViewHolder holder, WorkTrayBean data) {
                holder.setText(R.id.tv_ot_item_spinner1, data.getWorkTrayName());
            }

        };

        workTrayBeanIAdapter.addAll(workTrayBeanList);
        mIssueSp.setAdapter(workTrayBeanIAdapter);

        mIssueSp.setSelection(0);
        mIssueSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedIndex, long l) {

                mIssueListPresenter.selectWorkTray(selectedIndex);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Sets up the view in order: find the widgets, configure them and wire listeners, then request
     * the first page. Reversing this would dereference null view fields.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        reLoadFirstPage();
    }

    /**
     * Row holder for one defect. Each detail line has a text view for its value and a layout whose
     * visibility the adapter switches per list state.
     */
    public static class RepairVh extends RecyclerView.ViewHolder {

        TextView signTv;

        LinearLayout refNoLl;

        LinearLayout unitsLl;

        LinearLayout refStateLl;

        LinearLayout refSubmitTimeLl;

        LinearLayout refSumLl;

        LinearLayout estimatedCompletionTimeLl;

        LinearLayout refFinishTimeLl;

        LinearLayout acceptanceTimeLl;

        LinearLayout checkTimeLl;

        TextView idTv;

        LinearLayout signLl;

        TextView refNoTv;

        TextView refStateTv;

        TextView refSubmitTimeTv;

        TextView refSumTv;

        TextView estimatedCompletionTimeTv;

        TextView refFinishTimeTv;

        TextView unitsTv;

        TextView acceptanceTimeTv;

        TextView checkTimeTv;


        /**
         * Inflates the row layout without attaching it to the parent, as RecyclerView requires,
         * and wraps it in a holder.
         */
        public static RepairVh createHolder(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static RepairVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.ful_defect_item_list, parent, false);
            return new RepairVh(view);
        }

        public RepairVh(final View itemView) {
            super(itemView);

            signTv = (TextView) itemView.findViewById(R.id.sign_tv_defect_item_list);
            refNoLl = (LinearLayout) itemView.findViewById(R.id.RefNoLl_defect_item_list);
            unitsLl = (LinearLayout) itemView.findViewById(R.id.unitsLl_defect_item_list);
            refStateLl = (LinearLayout) itemView.findViewById(R.id.RefStateLl_defect_item_list);
            refSubmitTimeLl = (LinearLayout) itemView.findViewById(R.id.RefSubmitTimeLl_defect_item_list);
            refSumLl = (LinearLayout) itemView.findViewById(R.id.RefSumLl_defect_item_list);
            estimatedCompletionTimeLl = (LinearLayout) itemView.findViewById(R.id.EstimatedCompletionTimeLl_defect_item_list);
            refFinishTimeLl = (LinearLayout) itemView.findViewById(R.id.RefFinishTimeLl_defect_item_list);
            acceptanceTimeLl = (LinearLayout) itemView.findViewById(R.id.AcceptanceTimeLl_defect_item_list);
            checkTimeLl = (LinearLayout) itemView.findViewById(R.id.CheckTimeLl_defect_item_list);
            idTv = (TextView) itemView.findViewById(R.id.IdTv_defect_item_list);
            signLl = (LinearLayout) itemView.findViewById(R.id.sign_ll_defect_item_list);
            refNoTv = (TextView) itemView.findViewById(R.id.RefNoTv_defect_item_list);
            refStateTv = (TextView) itemView.findViewById(R.id.RefStateTv_defect_item_list);
            refSubmitTimeTv = (TextView) itemView.findViewById(R.id.RefSubmitTimeTv_defect_item_list);
            refSumTv = (TextView) itemView.findViewById(R.id.RefSumTv_defect_item_list);
            estimatedCompletionTimeTv = (TextView) itemView.findViewById(R.id.EstimatedCompletionTimeTv_defect_item_list);
            refFinishTimeTv = (TextView) itemView.findViewById(R.id.RefFinishTimeTv_defect_item_list);
            unitsTv = (TextView) itemView.findViewById(R.id.unitsTv_defect_item_list);
            acceptanceTimeTv = (TextView) itemView.findViewById(R.id.AcceptanceTimeTv_defect_item_list);
            checkTimeTv = (TextView) itemView.findViewById(R.id.CheckTimeTv_defect_item_list);
        }
    }

    /**
     * Non-static so it can read the fragment's presenter, arguments and resources. The item count
     * and each row's bean come from the presenter on every call, so a data change needs only
     * notifyDataSetChanged.
     */
    public class RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private RepairStateBean mStateBean;
        private final String mAppStaffRole;

        public RepairListAdapter(RepairStateBean stateBean) {
            mStateBean = stateBean;
            // The role is read once here. A change to the arguments reaches the list only through
            // a new adapter.
            mAppStaffRole = getArguments().getString(ARG_AppStaffRole);
        }

        @Override
        public int getItemCount() {
            return presenter.getRepairBeanListSize();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //返回ViewHolder实例
            return RepairVh.createHolder(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // onCreateViewHolder returns only RepairVh, so every holder bound here has that type.
            final RepairVh vh = (RepairVh) holder;
            //数据绑定到holder上

            final DefectBean repair = presenter.getRepairBean8Position(position);

            // Each section's visibility comes from RepairStateBean.getObj8StateId, called with
            // this list's state id and sixteen booleans. The flag sets differ per section, and the
            // one boolean result is reused for each section in turn.
            boolean repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false, true);

            vh.signTv.setText(repair.isSignature() ? getString(R.string.ful_signed) : getString(R.string.ful_not_signed));
            // Signed rows use a dark grey colour; unsigned rows use red.
            vh.signTv.setTextColor(Color.parseColor(repair.isSignature() ? "#3F455F" : "#ff0000"));
            SysRes.setVisibleOrGone(vh.signLl, repairListStateType);
            // Appending an empty string turns the numeric id into text, so setText gets a String
            // rather than a resource id.
            vh.idTv.setText(repair.getMalfunctionId() + "");

            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, false, false, true, true,
                            true, false, true, true, false, false, false, false);
            SysRes.setVisibleOrGone(vh.refStateLl, repairListStateType);
            // The state label is looked up only when its section shows. A null resource id from
            // the helper gives an empty label.
            if(repairListStateType) {
                Integer stateShowString = DefectBeanHelper.getRoleStateName(repair, getArguments().getString(ARG_AppStaffRole));
                String stateStr = stateShowString != null ? getString(stateShowString) : "";
                vh.refStateTv.setText(stateStr);
            }

            String unitMalfunctionNo = repair.getUnitMalfunctionNo();
            vh.refNoTv.setText(unitMalfunctionNo);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, true, false, true, true,
                            false, true, true, false, true, true, true, true);
            SysRes.setVisibleOrGone(vh.refNoLl, repairListStateType);



            // Rows use the same address formatter as the search summary, applied to the row's
            // building, floor and unit.
            String formatAddress = Helper_address.getAddressClerkFormatString(repair.getBuilding(), repair.getFloor(), repair.getUnit());
            vh.unitsTv.setText(formatAddress);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, true, true, true, true, true, true, true,
                            true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(vh.unitsLl, repairListStateType);

            // Every time field is formatted as year/month/day with a 24-hour clock. Each text is
            // set even when its section is hidden, so the time objects must be non-null for every
            // row.
            String addTimeString = repair.getAddTime().toString("yyyy/MM/dd HH:mm");
            vh.refSubmitTimeTv.setText(addTimeString);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, true, true, true, true, true, true, true,
                            true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(vh.refSubmitTimeLl, repairListStateType);

            String matterSumStr = DefectBeanHelper.getMatterSumStr(getContext(), repair);
            vh.refSumTv.setText(matterSumStr);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, true, true, true, true, true, true, true,
                            true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(vh.refSumLl, repairListStateType);

            String estimatedCompletionTimeText = DefectBeanHelper.getEstimatedCompletionTimeText(getContext(), mAppStaffRole, repair);
            vh.estimatedCompletionTimeTv.setText(estimatedCompletionTimeText);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, true, false, true, true,
                            false, true, true, false, true, true, true, true);
            SysRes.setVisibleOrGone(vh.estimatedCompletionTimeLl, repairListStateType);

            String actualCompletionTimeString = repair.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
            vh.refFinishTimeTv.setText(actualCompletionTimeString);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, false, false, false, true,
                            false, true, true, false, true, true, true, true);
            SysRes.setVisibleOrGone(vh.refFinishTimeLl, repairListStateType);

            String acceptanceTimeString = repair.getAcceptanceTime().toString("yyyy/MM/dd HH:mm");
            vh.acceptanceTimeTv.setText(acceptanceTimeString);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, false, false, false, false,
                            false, false, true, false, true, true, true, true);
            SysRes.setVisibleOrGone(vh.acceptanceTimeLl, repairListStateType);

            String auditTimeString = repair.getAuditTime().toString("yyyy/MM/dd HH:mm");
            vh.checkTimeTv.setText(auditTimeString);
            repairListStateType =
                    RepairStateBean.getObj8StateId(
                            mStateBean.getId(),
                            false, false, false, false, false, false, false, false,
                            false, false, false, false, false, true, true, true);
            SysRes.setVisibleOrGone(vh.checkTimeLl, repairListStateType);

            //为item设置点击事件
            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.selectRepair(vh.getAdapterPosition());
                }
            });

        }
    }

    /**
     * Holds the state bean and staff role needed to build the fragment, and puts them into its
     * arguments. Being Parcelable, the builder itself can travel inside a Bundle or Intent.
     */
    public static class Builder extends RepairFragmentBuilder<DefectMultiListFragment> implements Parcelable {

        private String mAppStaffRole;
        private RepairStateBean mStateBean;


        public Builder(Context context, RepairStateBean repairStateBean, String appStaffRole) {
            super(context);
            mStateBean = repairStateBean;
            mAppStaffRole = appStaffRole;
        }

        @Override
        public DefectMultiListFragment create() {
            // Each call returns a new instance with a new Bundle, so fragments built from one
            // builder do not share arguments.
            DefectMultiListFragment repairMultiListFragment = new DefectMultiListFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_StateBean, mStateBean);
            args.putString(ARG_AppStaffRole, mAppStaffRole);

            repairMultiListFragment.setArguments(args);
            return repairMultiListFragment;
        }

        /**
         * Restores the fields in the same order writeToParcel writes them: the serialized state
         * bean first, then the role string.
         */
        public Builder(Parcel parcel) {
            mStateBean = (RepairStateBean) parcel.readSerializable();
            mAppStaffRole = parcel.readString();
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
            // Write order must match the Parcel constructor: the state bean first, then the role;
            // swapping either side breaks restoring.
            dest.writeSerializable(mStateBean);
            dest.writeString(mAppStaffRole);
        }

        /**
         * Parcelable classes must expose this static CREATOR field; it rebuilds builders through
         * the Parcel constructor.
         */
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
}
