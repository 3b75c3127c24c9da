/*
 * Lets the user pick a building, floor and unit from three spinners and run a location check for
 * that choice. The building, floor and unit presenters hand their lists to the show*ListUi
 * callbacks, which fill the spinners. Each spinner selection passes its position back to the
 * presenter. The search button sends the selected names to the location-check presenter. The two
 * list/success callbacks read the same selections again and open the state list page. Both extra
 * presenters are created in createPresenter, attached in onViewCreated and detached in
 * onDestroyView, so the fields must be set before the view exists.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.presenter.BuildingListPresenter;
import com.welbelia.basic.fun.locationSelection.building.view.inter.BuildingListView;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookCheckLocationListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter.MalfunctionToDoBookDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookCheckLocationView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookMultiListView;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the view for four interfaces, so the detail, check-location and building
 * presenters all call back into this fragment.
 */
public class MalfunctionToDoBookQueryFragment extends MalfunctionToDoBookBaseFragment<MalfunctionToDoBookDetailView, MalfunctionToDoBookDetailPresenter>
    implements
        MalfunctionToDoBookCheckLocationView,
        MalfunctionToDoBookDetailView,
        MalfunctionToDoBookMultiListView,
        BuildingListView {
    /**
     * Used as the page tag returned by Builder.getPageTag.
     */
    public static final String PAGE_TAG = MalfunctionToDoBookQueryFragment.class.getSimpleName();

    @Override
    public void afterPickStartTime(String time) {

    }

    @Override
    public void afterPickEndTime(String time) {

    }

    /**
     * Carries no fields, so writeToParcel writes nothing and CREATOR rebuilds a plain Builder; a
     * parcel round trip gives an equivalent builder.
     */
    public static class Builder extends MalfunctionToDoBookFragmentBuilder<MalfunctionToDoBookQueryFragment> implements Parcelable {
        /**
         * Key that createPresenter reads for the record id passed to the detail presenter.
         */
        public static final String ARG_MalfunctionToDoBookId = "ARG_MalfunctionToDoBookId";

        public Builder() {
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return MalfunctionToDoBookQueryFragment.PAGE_TAG;
        }

        @Override
        public MalfunctionToDoBookQueryFragment create() {
            MalfunctionToDoBookQueryFragment fragment = new MalfunctionToDoBookQueryFragment();
            // An empty Bundle is set so getArguments() in createPresenter is non-null; the id key
            // is absent unless the arguments are filled in later.
            fragment.setArguments(new Bundle());
            return fragment;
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

    @NonNull
    @Override
    public MalfunctionToDoBookDetailPresenter createPresenter() {
        // Bundle.getString returns null for a missing key, so a fragment made only by
        // Builder.create passes a null id here.
        String malfunctionToDoBookId = getArguments().getString(Builder.ARG_MalfunctionToDoBookId);
        // Both extra presenters are built here because onViewCreated and onDestroyView use these
        // fields without a null check.
        mBuildingListPresenter = new BuildingListPresenter();
        mMalfunctionToDoBookCheckLocationListPresenter = new MalfunctionToDoBookCheckLocationListPresenter();
        // Only this presenter is returned to the base class; the other two are managed by hand in
        // this fragment.
        return new MalfunctionToDoBookDetailPresenter(malfunctionToDoBookId);
    }

    /**
     * Passes the currently selected building, floor and unit names to the location check. All
     * three selections must be non-null, or the check does not start.
     */
    private void checkIfEmptyList1(){
        BuildingBean buildingBean = mBuildingListPresenter.getSelectedBuildingBean();
        FloorBean floorBean = mBuildingListPresenter.getFloorListPresenter().getSelectedFloorBean();
        UnitBean unitBean = mBuildingListPresenter.getUnitListPresenter().getSelectedUnitBean();
        // The spinners may not have chosen all three yet, for example before the floor or unit
        // list has loaded; returning early avoids dereferencing a null bean.
        if (buildingBean == null || floorBean == null || unitBean == null) {
            return;
        }
        String buildingName = buildingBean.getBuildingName();
        String unitName = unitBean.getUnitName();
        String floorName = floorBean.getFloorName();
        // The names are passed in building, floor, unit order, which differs from the order of the
        // locals above.
        mMalfunctionToDoBookCheckLocationListPresenter.checkLocationList(buildingName,floorName,unitName);
    }

    private void initUI(){
        // findViews must have run first, because setOnInteractListener uses mSearchBtn.
        initViews();
        setOnInteractListener();
    }

    private void initArgs() {
    }

    /**
     * These views are bound in findViews and are null until onViewCreated has run uiAction.
     */
    Spinner mBuildingSp;

    Spinner mFloorSp;

    Spinner mUnitSp;

    Button mSearchBtn;

    LinearLayout mBuildingLl;

    private BuildingListPresenter mBuildingListPresenter;

    private MalfunctionToDoBookCheckLocationListPresenter mMalfunctionToDoBookCheckLocationListPresenter;

    /**
     * Binds the spinners, search button and building row from the inflated layout, and decides
     * whether the building row is shown.
     */
    private void findViews(View view){
        mBuildingSp = view.findViewById(R.id.BuildingSp_malfunction_to_do_book_fragment_location);
        mFloorSp = view.findViewById(R.id.FloorSp_malfunction_to_do_book_fragment_location);
        mUnitSp = view.findViewById(R.id.UnitSp_malfunction_to_do_book_fragment_location);
        mSearchBtn = view.findViewById(R.id.SearchBtn_malfunction_to_do_book_fragment_location);
        mBuildingLl = view.findViewById(R.id.Buildingll_malfunction_to_do_book_fragment_location);
        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        // A null user (none stored) and a single-building user both hide the building row. Only a
        // known multi-building user sees it. The same test appears in reverse in
        // showBuildingListUi.
        if (userBean != null && !userBean.isSingleBuilding()){
            mBuildingLl.setVisibility(View.VISIBLE);
        }else {
            mBuildingLl.setVisibility(View.GONE);
        }
    }

    private void initViews(){
        // The toolbar's save button opens the record list page rather than saving anything on this
        // screen.
        getToolBarManager()
                .setTitle(R.string.malfunction_to_do_book_title)
                .showSave(true)
                .clickSave(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showMalfunctionToDoBookRecordListPage(getActivity(), MalfunctionToDoBookQueryFragment.this);
                    }
                });
    }

    private void setOnInteractListener(){
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the location-check presenter is called; no check runs unless the guard in
                // checkIfEmptyList1 passes.
                checkIfEmptyList1();
            }
        });
    }

    public void dataAction(){
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // dataAction runs at attach time, before the view and the presenter fields are touched.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.malfunction_to_do_book_fragment_location, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the attachView calls in onViewCreated for the two presenters this fragment
        // manages itself.
        mBuildingListPresenter.detachView(false);

        mMalfunctionToDoBookCheckLocationListPresenter.detachView(false);
    }

    public  void uiAction(){
        // getView() is non-null here only because uiAction is called from onViewCreated, after
        // onCreateView returned the view.
        findViews(getView());
        initUI();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before attaching and before updateBuildingList, so any list callback
        // that follows finds non-null spinners.
        uiAction();

        mBuildingListPresenter.attachView(this);
        mBuildingListPresenter.updateBuildingList(false);

        // Attached only after the UI is set up; the check is triggered from the search button.
        mMalfunctionToDoBookCheckLocationListPresenter.attachView(this);
    }

    @Override
    public void showEmptyMalfunctionToDoBookDetailUi() {
        // Shown when the detail presenter reports no record.
        showInfo(R.string.malfunction_to_do_book_fragment_no_appointment);
    }

    @Override
    public void showMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showLoadingMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showFailMalfunctionToDoBookDetailUi() {

    }

    @Override
    public void showSelectedMalfunctionToDoBookUiAction(final MalfunctionToDoBookBean item) {

    }

    @Override
    public void showAddMalfunctionToDoBookSuccUi() {
        // Unlike checkIfEmptyList1, this has no null check. Building, floor and unit must all be
        // selected, or one of the getters below throws NullPointerException.
        BuildingBean buildingBean = mBuildingListPresenter.getSelectedBuildingBean();
        FloorBean floorBean = mBuildingListPresenter.getFloorListPresenter().getSelectedFloorBean();
        String buildingName = buildingBean.getBuildingName();
        String unitName = mBuildingListPresenter.getUnitListPresenter().getSelectedUnitBean().getUnitName();
        String floorName = floorBean.getFloorName();
        showMalfunctionToDoBookStateListPage(getActivity(), this,buildingName,floorName,unitName);
    }

    @Override
    public void showMalfunctionToDoBookListUi() {
        // Same lookup and navigation as showAddMalfunctionToDoBookSuccUi, with the same
        // precondition that all three selections are non-null.
        BuildingBean buildingBean = mBuildingListPresenter.getSelectedBuildingBean();
        FloorBean floorBean = mBuildingListPresenter.getFloorListPresenter().getSelectedFloorBean();
        String buildingName = buildingBean.getBuildingName();
        String unitName = mBuildingListPresenter.getUnitListPresenter().getSelectedUnitBean().getUnitName();
        String floorName = floorBean.getFloorName();
        showMalfunctionToDoBookStateListPage(getActivity(), this,buildingName,floorName,unitName);
    }

    @Override
    public void showEmptyMalfunctionToDoBookListUi() {

    }

    @Override
    public void showLoadingMalfunctionToDoBookListUi(boolean loadInit, boolean loadPre, boolean loadNext) {

    }

    @Override
    public void showFailMalfunctionToDoBookListUi() {

    }

    @Override
    public void showSelectedBuildingUiAction(BuildingBean item) {

    }

    @Override
    public void showEmptyBuildingListUi() {

    }

    @Override
    public void showLoadingBuildingListUi() {

    }

    @Override
    public void showFailBuildingListUi() {

    }

    @Override
    public void showBuildingListUi() {
        // Names are added in the presenter's list order, so spinner position i matches bean index
        // i, which selectBuilding(i) depends on.
        List<String> buildingNameList = new ArrayList<>();
        for (BuildingBean bean : mBuildingListPresenter.getBuildingBeanList()) {
            buildingNameList.add(bean.getBuildingName());
        }

        // The first layout is used for the closed spinner and the second for drop-down rows. The
        // convert methods fill the matching text view in each.
        ArrayAdapter<String> mAdapter2 = new SimpleArrayAdapter<String>(
                getActivity(),
                R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner, item);
            }
            @Override
            public void convert4DropDown(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner1, item);
            }
        };

        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        // The preselect runs exactly when findViews hid the building row, so a user who cannot see
        // the spinner still gets a building. For example, with names ["A", "B"] and a
        // single-building user, index 0 ("A") is selected before the adapter is set. An empty list
        // is skipped so no out-of-range index is passed.
        if ((userBean == null || userBean.isSingleBuilding()) && buildingNameList.size() > 0){
            /**
             * To let default is first Building
             */
            mBuildingListPresenter.selectBuilding(0);
        }
        // The adapter is filled before it is attached, so the spinner gets the whole list at once.
        mAdapter2.addAll(buildingNameList);
        mBuildingSp.setAdapter(mAdapter2);
        mBuildingSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i is passed straight through as the bean index, relying on the
                // same-order mapping above.
                mBuildingListPresenter.selectBuilding(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showSelectedFloorUiAction(FloorBean item) {

    }

    @Override
    public void showEmptyFloorListUi() {

    }

    @Override
    public void showFloorListUi() {
        List<String> floorNameList = new ArrayList<>();
        // Floors come from the floor presenter nested in the building presenter, in the same order
        // as the spinner positions.
        for(FloorBean bean : mBuildingListPresenter.getFloorListPresenter().getFloorBeanList()){
            floorNameList.add(bean.getFloorName());
        }

        ArrayAdapter<String> mAdapter = new SimpleArrayAdapter<String>(
                getActivity(),
                R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner, item);
            }
            @Override
            public void convert4DropDown(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner1, item);
            }
        };
        mAdapter.addAll(floorNameList);
        mFloorSp.setAdapter(mAdapter);
        mFloorSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection goes to the nested floor presenter, keeping the index aligned with
                // getFloorBeanList.
                mBuildingListPresenter.getFloorListPresenter().selectFloor(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void showFailFloorListUi() {

    }

    @Override
    public void showSelectedUnitUiAction(UnitBean item) {

    }

    @Override
    public void showEmptyUnitListUi() {

    }

    @Override
    public void showUnitListUi() {
        List<String> unitNameList = new ArrayList<>();
        // Units come from the nested unit presenter. Their order defines the positions passed to
        // selectUnit.
        for(UnitBean bean : mBuildingListPresenter.getUnitListPresenter().getUnitBeanList()){
            unitNameList.add(bean.getUnitName());
        }

        ArrayAdapter<String> mAdapter1 = new SimpleArrayAdapter<String>(
                getActivity(),
                R.layout.location_selection_item_spinner,
                R.layout.location_selection_item_spinner1) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner, item);
            }
            @Override
            public void convert4DropDown(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ot_item_spinner1, item);
            }
        };
        mAdapter1.addAll(unitNameList);
        mUnitSp.setAdapter(mAdapter1);
        mUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes getUnitBeanList of the same unit presenter. The selected unit
                // is read back by checkIfEmptyList1 and the navigation callbacks.
                mBuildingListPresenter.getUnitListPresenter().selectUnit(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void showFailUnitListUi() {

    }
}
