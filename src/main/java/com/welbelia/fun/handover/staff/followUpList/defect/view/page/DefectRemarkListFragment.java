/*
 * Shows the remarks recorded against one defect as a list, with an add-remark button,
 * pull-to-refresh and tap-to-retry on the empty and failure screens. Builder.create packs a
 * serialized DefectBean and a staff-role string into the arguments, and createPresenter reads them
 * back to build a DefectRemarkListPresenter. Once the view exists, uiAction binds views, installs
 * listeners and asks the presenter for the list. The presenter answers through the
 * DefectRemarkListView callbacks, which switch the ViewAnimator page. RemarkListAdapter reads its
 * count and rows straight from the presenter, so the presenter's list is the only data store. A
 * successful add-remark screen triggers a reload.
 */
package com.welbelia.fun.handover.staff.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectRemarkListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectRemarkListView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Acts as its own DefectRemarkListView, so the presenter drives the screen state through the
 * show*RemarkListUi callbacks below.
 */
public class DefectRemarkListFragment
        extends RepairBaseFragment<DefectRemarkListView, DefectRemarkListPresenter>
        implements DefectRemarkListView {
    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = DefectRemarkListFragment.class.getSimpleName();
    /**
     * Despite the name, the value under this key is the whole DefectBean stored as a Serializable,
     * not an id.
     */
    public static final String ARG_DefectId = "ARG_DefectBean";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";
    TextView mUnitTv;
    TextView mRefNoTv;
    TextView mFailTv;
    TextView mEmptyTv;
    /**
     * Child indices used by the callbacks below: 0 list, 1 loading, 2 empty, 3 failure, so the
     * layout's child order must match them.
     */
    ViewAnimator mViewAnimator;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Button mAddRemarkBtn;
    /**
     * Created on the first showRemarkListUi call and reused afterwards.
     */
    private RemarkListAdapter mRemarkListAdapter;

    /**
     * Set in initViews and used by RemarkListAdapter.onCreateViewHolder, so rows can only be
     * created after initViews has run.
     */
    private LayoutInflater mLayoutInflater;

    private TextView mTitleTv;
    private TextView mAddTimeTv;
    private TextView mStaffRoleNameTv;
    private TextView mStaffNumTv;

    /**
     * Must run before initUI, because initViews and setOnInteractListener dereference these
     * fields.
     */
    private void findViews(final View parentView) {
        mTitleTv = parentView.findViewById(R.id.title_tv_ful_defect_item_remark);
        mAddTimeTv = parentView.findViewById(R.id.addTimeTv_ful_defect_item_remark);
        mStaffRoleNameTv = parentView.findViewById(R.id.staffRoleNameTv_ful_defect_item_remark);
        mStaffNumTv = parentView.findViewById(R.id.staffNumTv_ful_defect_item_remark);
        mAddRemarkBtn = parentView.findViewById(R.id.AddRemarkBtn_ful_defect_fragment_remark_list);
        mUnitTv = parentView.findViewById(R.id.UnitTv_ful_defect_fragment_remark_list);
        mRefNoTv = parentView.findViewById(R.id.RefNoTv_ful_defect_fragment_remark_list);
        mFailTv = parentView.findViewById(R.id.failTv_ful_defect_fragment_remark_list);
        mEmptyTv = parentView.findViewById(R.id.emptyTv_ful_defect_fragment_remark_list);
        mViewAnimator = parentView.findViewById(R.id.viewAnimator_ful_defect_fragment_remark_list);
        mRecyclerView = parentView.findViewById(R.id.list_rv_ful_defect_fragment_remark_list);
        mSwipeRefreshLayout = parentView.findViewById(R.id.SwipeRefreshLayout_ful_defect_fragment_remark_list);
    }

    @NonNull
    @Override
    public DefectRemarkListPresenter createPresenter() {
        // Expects arguments set by Builder.create; if the fragment was built another way,
        // getArguments() is null and this throws.
        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectId);
        String appStaffRole = getArguments().getString(ARG_AppStaffRole);

        return new DefectRemarkListPresenter(appStaffRole, defectBean.getMalfunctionId());
    }

    /**
     * Maps the remark's numeric role code to a label: codes 6, 5, 4 and 3 each select one string
     * resource, and any other code gives an empty label rather than an error.
     */
    private String getAppStaffRoleName(final RemarkBean remarkBean) {
        String result = "";
        final int appStaffRole = remarkBean.getAppStaffRole();
        switch (appStaffRole) {
            case 6:
                result = getString(R.string.ful_defect_remark_checkTeam);
                break;
            case 5:
                result = getString(R.string.ful_defect_remark_acceptanceTeam);
                break;
            case 4:
                result = getString(R.string.ful_defect_remark_constrator);
                break;
            case 3:
                result = getString(R.string.ful_defect_remark_EvaluateTeam);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Reads the same two arguments as createPresenter and opens the submit-remark screen through
     * the container, which returns an observable Result carrying this fragment as its target.
     */
    private void go2addRemark() {
        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectId);
        String appStaffRole = getArguments().getString(ARG_AppStaffRole);
        getContainerView().showDefectSubmitRemark(getActivity(), this, defectBean.getMalfunctionId(), appStaffRole)
                .subscribe(new Action1<Result<DefectRemarkListFragment>>() {
                    @Override
                    public void call(final Result<DefectRemarkListFragment> result) {
                        // Only RESULT_OK reloads the list, and the reload goes through the
                        // fragment carried in the result; a cancel or any other code leaves the
                        // list as it is.
                        if (result.resultCode() == Activity.RESULT_OK) {
                            final DefectRemarkListFragment fragment = result.targetUI();
                            fragment.presenter.updateRemarkList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        // A failure opening or completing the submit screen is only printed; the
                        // list is not reloaded and no message is shown.
                        throwable.printStackTrace();
                    }
                });
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Sets the toolbar title with the remark icon hidden, a vertical list and the accent colour
     * for the refresh spinner, then fills the header from the DefectBean argument.
     */
    private void initViews() {
        getToolBarManager()
                .setTitle(R.string.ful_defect_detail_btn_addRemark)
                .showRemark(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mLayoutInflater = LayoutInflater.from(getActivity());

        DefectBean defectBean = (DefectBean) getArguments().getSerializable(ARG_DefectId);
        // With no DefectBean argument the unit and reference lines keep their layout defaults.
        if (defectBean != null) {
            String refNo = String.format(getString(R.string.ful_defect_ref_no), defectBean.getUnitMalfunctionNo());
            mRefNoTv.setText(refNo);
            // The defect status and this fixed list of nine flags go to
            // DefectBeanHelper.getObj8State, and its result decides whether the reference number
            // is shown or removed from layout.
            boolean refNoVis = DefectBeanHelper.getObj8State(
                    defectBean.getStatus(),
                    false,
                    false,
                    false,
                    false,
                    true,
                    true,
                    true,
                    true,
                    true
            );
            SysRes.setVisibleOrGone(mRefNoTv, refNoVis);
            String address = Helper_address.getAddressClerkFormatString(
                    defectBean.getBuilding(),
                    defectBean.getFloor(),
                    defectBean.getUnit()
            );
            String units = String.format(getString(R.string.ful_defect_detail_units), address);
            mUnitTv.setText(units);
        }
    }

    /**
     * The swipe gesture, the empty text and the failure text all call updateRemarkList, so each
     * retry path goes through the same presenter reload.
     */
    private void setOnInteractListener() {
        mAddRemarkBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                go2addRemark();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.updateRemarkList();
            }
        });
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                presenter.updateRemarkList();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                super.showMethodPathInLogCat();
                presenter.updateRemarkList();
            }
        });
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initArgs is the only work done on attach; view-related setup waits for onViewCreated.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ful_defect_fragment_remark_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so getView() inside uiAction returns the view just created.
        uiAction();
    }

    @Override
    public void showEmptyRemarkListUi() {
        // Empty, failure and list results each stop the pull-to-refresh spinner; loading does not,
        // so a swipe keeps spinning until one of them arrives.
        mSwipeRefreshLayout.setRefreshing(false);
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailRemarkListUi() {
        mSwipeRefreshLayout.setRefreshing(false);
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showLoadingRemarkListUi() {
        // Leaves the spinner state untouched, so a pull-to-refresh shows both the spinner and the
        // loading page.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showSelectedRemarkUiAction(final RemarkBean remarkBean) {

    }

    @Override
    public void showRemarkListUi() {
        mSwipeRefreshLayout.setRefreshing(false);
        mViewAnimator.setDisplayedChild(0);

        // Reuses the adapter only if it still exists and the RecyclerView holds one; a recreated
        // view has a RecyclerView with no adapter, so a fresh adapter is built and attached
        // instead.
        if (mRemarkListAdapter != null && mRecyclerView.getAdapter() != null) {
            mRemarkListAdapter.notifyDataSetChanged();
        }
        else {
            mRemarkListAdapter = new RemarkListAdapter();
            mRecyclerView.setAdapter(mRemarkListAdapter);
        }
    }

    /**
     * Views must be bound and listeners set before updateRemarkList, because the presenter's
     * callbacks touch mViewAnimator, mRecyclerView and mSwipeRefreshLayout.
     */
    public void uiAction() {
        findViews(getView());
        initUI();

        presenter.updateRemarkList();
    }

    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView addTimeTv;
        TextView staffRoleNameTv;
        TextView staffNumTv;

        /**
         * Looks up the four row text views once per holder so binding does not search the row
         * layout again.
         */
        public RemarkVh(View itemView) {
            super(itemView);
            staffNumTv = itemView.findViewById(R.id.staffNumTv_ful_defect_item_remark);
            staffRoleNameTv = itemView.findViewById(R.id.staffRoleNameTv_ful_defect_item_remark);
            addTimeTv = itemView.findViewById(R.id.addTimeTv_ful_defect_item_remark);
            titleTv = itemView.findViewById(R.id.title_tv_ful_defect_item_remark);
        }

        public static RemarkVh create18(final LayoutInflater layoutInflater, final ViewGroup container) {
            return newHolder(layoutInflater, container);
        }

        private static RemarkVh newHolder(final LayoutInflater layoutInflater, final ViewGroup container) {
            // Passes the RecyclerView as parent with attachToRoot false so the row gets correct
            // layout params while the RecyclerView attaches it.
            return new RemarkVh(layoutInflater.inflate(R.layout.ful_defect_item_remark, container, false));
        }

        public void bindTo(final RemarkBean remarkBean) {

        }
    }

    /**
     * Holds no copy of the data: count and rows come from the presenter on every call, so
     * notifyDataSetChanged reflects whatever the presenter holds at that moment.
     */
    public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return presenter.getRemarkListSize();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final RemarkVh remarkVh = (RemarkVh) holder;
            final RemarkBean remarkBean = presenter.getRemarkBean8Position(position);
            remarkVh.titleTv.setText(remarkBean.getRemark());
            remarkVh.staffNumTv.setText(remarkBean.getStaff() + "/" + remarkBean.getStaff());
            // A remark whose role code is outside 3 to 6 shows a blank role line.
            String staffRoleName = getAppStaffRoleName(remarkBean);
            remarkVh.staffRoleNameTv.setText(staffRoleName);
            // Formats the add time with the pattern yyyy/MM/dd HH:mm.
            remarkVh.addTimeTv.setText(remarkBean.getAddTime().toString("yyyy/MM/dd HH:mm"));
            remarkVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(final View v) {
                    super.showMethodPathInLogCat();
                    // Uses the holder's current adapter position at click time rather than the
                    // bound position, so a row that has shifted since binding still selects the
                    // matching remark.
                    presenter.selectRemark(remarkVh.getAdapterPosition());
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return RemarkVh.create18(mLayoutInflater, parent);
        }
    }

    /**
     * Carries the DefectBean and role string, and is Parcelable so the builder can be stored in a
     * Bundle and rebuilt later.
     */
    public static class Builder extends RepairFragmentBuilder<DefectRemarkListFragment> implements Parcelable {
        private DefectBean mDefectBean;
        private String mAppStaffRole;

        public Builder(final Context context, final String appStaffRole, final DefectBean defectBean) {
            super(context);
            mAppStaffRole = appStaffRole;
            mDefectBean = defectBean;
        }

        @Override
        public DefectRemarkListFragment create() {
            DefectRemarkListFragment fragment = new DefectRemarkListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_DefectId, mDefectBean);
            bundle.putString(ARG_AppStaffRole, mAppStaffRole);
            fragment.setArguments(bundle);
            return fragment;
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
        public void writeToParcel(final Parcel dest, final int flags) {
            // Writes the bean first and the role second; the Parcel constructor must read them
            // back in this same order.
            dest.writeSerializable(mDefectBean);
            dest.writeString(mAppStaffRole);
        }

        /**
         * Rebuilds the builder without a Context, restoring only the two values written by
         * writeToParcel.
         */
        public Builder(Parcel in) {
            mDefectBean = (DefectBean) in.readSerializable();
            mAppStaffRole = in.readString();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(final Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(final int size) {
                return new Builder[size];
            }
        };
    }

}
