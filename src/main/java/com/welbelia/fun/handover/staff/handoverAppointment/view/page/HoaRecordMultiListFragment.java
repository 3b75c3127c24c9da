/*
 * Shows a paged, pull-to-refresh list of handover appointment records for one appointment status,
 * with a start/end date filter above the list. The Builder packs the status id and role type into
 * the fragment arguments. createPresenter reads the status and the current user for the presenter.
 * onAttach turns the role type into an operate-permission flag before any view exists. Once the
 * view is created, the fragment binds widgets, wires listeners, chooses the header and asks the
 * presenter for the first page. The presenter owns the record list and calls back through the
 * HoaRecordMultiListView methods to switch between list, loading, empty and fail states, and to
 * report arrival results.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRoleHelper;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaRecordMultiListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaRecordMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.DateTimeUtils;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.joda.time.DateTime;

import rx.functions.Action1;

/**
 * Implements the view interface so the presenter it creates can drive every state change on
 * screen; the adapter reads its rows straight from that presenter.
 */
public class HoaRecordMultiListFragment extends HoaBaseFragment<HoaRecordMultiListView, HoaRecordMultiListPresenter> implements HoaRecordMultiListView {
    public final static String PAGE_TAG = "HoaRecordMultiListFragment";
    /**
     * Argument key for the status id; Builder.create writes it and createPresenter reads it back
     * into mHoStatus.
     */
    private final static String EXTRA_HO_BOOK_STATUS = "EXTRA_HO_BOOK_STATUS";
    /**
     * Read by initArgs in onAttach and turned into mIfHasOperatePermission.
     */
    public static final String ARG_AppRoleType = "ARG_AppRoleType";//用于获取用户角色类型
    /**
     * 数据相关
     */
    private int mHoStatus;// 预约状态ID
    /**
     * Filled by the getHoaUser subscription in createPresenter and handed to the presenter there.
     */
    HoaUserInterface mHoaUserInterface;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Boxed flag set by initArgs from onAttach, before any view or row is bound. It is unboxed in
     * onBindViewHolder and passed to setVisibleOrGone.
     */
    private Boolean mIfHasOperatePermission;
    // 是否具有操作权限,第一项和第二项有不同的权限操作
    private RepairListAdapter mRepairListAdapter;
    /**
     * 控件
     */
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ViewAnimator mViewAnimator;
    TextView mEmptyTv;
    TextView mFailTv;
    TextView mFilterStartDateTv;
    TextView mFilterEndDateTv;
    Button mFilterOkBtn;
    ViewAnimator mHoaRecordStatusTitleVa;//0：第一项，1：第二项,2:第三项
    TextView mActionTitleTv;
    LinearLayout mStartEndTimeLy;

    /**
     * @description : 数据相关
     */
    @NonNull
    @Override
    public HoaRecordMultiListPresenter createPresenter() {
        Bundle bundle = getArguments();

        mHoStatus = bundle.getInt(EXTRA_HO_BOOK_STATUS);
        // The presenter at the return line gets whatever mHoaUserInterface holds when subscribe
        // returns, so the user reaches it only if getHoaUser emits before then.
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUserInterface) {
                if (hoaUserInterface != null) {
                    mHoaUserInterface = hoaUserInterface;
                } else {
                    // A null user ends the host activity instead of showing the list.
                    getActivity().finish();
                }
            }
        }, new Action1<Throwable>() {
            // Errors are ignored, so mHoaUserInterface keeps its previous value.
            @Override
            public void call(Throwable throwable) {

            }
        });
        return new HoaRecordMultiListPresenter(mHoaUserInterface, mHoStatus, 0);
    }

    /**
     * @description : fragment builder, 方便更新数据,
     * 构造时要把所有的数据都传递进来
     */
    public static class Builder extends HoaFragmentBuilder<HoaRecordMultiListFragment>
            implements Parcelable {

        /**
         * for activity view
         */
        private int mHoStatus;// 预约状态ID
        private String mAppRoleType;

        /**
         * constructor
         *
         * @param context
         */
        public Builder(Context context, String appRoleType, HoaStateBean hoaStateBean) {
            super(context);
            // Only the status id and role type are kept, which is exactly what create() puts in
            // the arguments and what the parcel carries.
            this.mHoStatus = hoaStateBean.getHoaRecordStatusId();
            this.mAppRoleType = appRoleType;
        }

        @Override
        public HoaRecordMultiListFragment create() {
            HoaRecordMultiListFragment fragment = new HoaRecordMultiListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_HO_BOOK_STATUS, mHoStatus);
            bundle.putString(ARG_AppRoleType, mAppRoleType);
            fragment.setArguments(bundle);
            return fragment;
        }


        /**
         * parcelable implement
         */
        public Builder(Parcel in) {
            // Fields must be read in the order writeToParcel writes them: the int status first,
            // then the role string.
            this.mHoStatus = in.readInt();
            this.mAppRoleType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is int then string, matched by the Parcel constructor.
            dest.writeInt(this.mHoStatus);
            dest.writeString(this.mAppRoleType);
        }

        /**
         * Lets Parcel rebuild a Builder through the Parcel constructor.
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

        @Override
        public String getPageTag() {
            return HoaRecordMultiListFragment.PAGE_TAG;
        }
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs initArgs here so the permission flag exists before onViewCreated binds the header
        // and rows.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.hoa_record_multi_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction needs getView(), which only returns the layout after onCreateView.
        uiAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter decide on each return to the page whether the list must be reloaded.
        presenter.checkRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar outlives this view, so the report button is hidden again and its click is
        // cleared once this page's view is gone.
        mToolBarManager.showReport(false).clickReport(null);
    }

    public void uiAction() {
        // findViews must come first because initUI uses the fields it fills.
        findViews(getView());
        initUI();
        // Runs after initUI, because initViews sets the presenter's search type that this first
        // load uses.
        presenter.reLoadFirstPage();// 重新加载第一页
    }

    private void findViews(View view) {
        mActionTitleTv = (TextView) view.findViewById(R.id.hoa_record_multi_list_action_title_tv);
        mHoaRecordStatusTitleVa = (ViewAnimator) view.findViewById(R.id.hoa_record_multi_list_status_title_va);
        mFilterOkBtn = (Button) view.findViewById(R.id.filter_ok_btn_hoa_record_multi_fragment_list);
        mFilterEndDateTv = (TextView) view.findViewById(R.id.filter_end_date_hoa_record_multi_fragment_list);
        mFilterStartDateTv = (TextView) view.findViewById(R.id.filter_start_date_hoa_record_multi_fragment_list);
        mFailTv = (TextView) view.findViewById(R.id.failTv_hoa_record_multi_fragment_list);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_hoa_record_multi_fragment_list);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_hoa_record_multi_fragment_list);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_hoa_record_multi_fragment_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout_hoa_record_multi_fragment_list);
        mStartEndTimeLy = (LinearLayout) view.findViewById(R.id.hoa_record_multi_list_start_end_time_ly);
    }

    /**
     * Holds no data of its own. The count and each row come from the presenter, so a
     * notifyDataSetChanged after the presenter updates its list is enough to refresh it.
     */
    public class RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return presenter.getRepairBeanListSize();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final RepairVh vh = (RepairVh) holder;
            final HandoverAppointmentRecord handoverAppointmentRecord = presenter.getRepairBean8Position(position);
            vh.hoDateTimeTv.setText(handoverAppointmentRecord.getHoaDateTimeStr());
            String unit = Helper_address.getAddressClerkFormatString(handoverAppointmentRecord.getBuilding(), handoverAppointmentRecord.getFloor(), handoverAppointmentRecord.getUnit());
            vh.unitTv.setText(unit);
            // Row layout depends on the page status. With status 2 the record's handover status
            // picks the arrive button (1) or the arrived label (2). Each of those is shown only
            // with operate permission. Example: status 2, handover status 1, permission TRUE shows
            // the button and hides the label. Status 3 shows only the completion time. Any other
            // status shows only the cancel time. Under status 2, a handover status other than 1 or
            // 2 leaves these four views as they were last bound.
            if (2 == mHoStatus) {
                long status = handoverAppointmentRecord.getHandoverStatus();
                if (1L == status) {
                    SysRes.setVisibleOrGone(vh.arriveBtn, mIfHasOperatePermission);// 是否已经抵达
                    SysRes.setVisibleOrGone(vh.arriveAlreadyTv, false);// 已抵达
                    SysRes.setVisibleOrGone(vh.completeTimeTv, false);
                    SysRes.setVisibleOrGone(vh.cancelTimeTv, false);
                } else if (2L == status) {
                    SysRes.setVisibleOrGone(vh.arriveBtn, false);// 是否已经抵达
                    SysRes.setVisibleOrGone(vh.arriveAlreadyTv, mIfHasOperatePermission);// 已抵达
                    SysRes.setVisibleOrGone(vh.completeTimeTv, false);
                    SysRes.setVisibleOrGone(vh.cancelTimeTv, false);
                }
            } else if (3 == mHoStatus) {
                SysRes.setVisibleOrGone(vh.arriveBtn, false);// 是否已经抵达
                SysRes.setVisibleOrGone(vh.arriveAlreadyTv, false);// 已抵达
                SysRes.setVisibleOrGone(vh.completeTimeTv, true);
                SysRes.setVisibleOrGone(vh.cancelTimeTv, false);
                // The done time is formatted as a slash date-time string.
                vh.completeTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(handoverAppointmentRecord.getDoneTime()));
            } else {
                SysRes.setVisibleOrGone(vh.arriveBtn, false);// 是否已经抵达
                SysRes.setVisibleOrGone(vh.arriveAlreadyTv, false);// 已抵达
                SysRes.setVisibleOrGone(vh.completeTimeTv, false);
                SysRes.setVisibleOrGone(vh.cancelTimeTv, true);
                vh.cancelTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(handoverAppointmentRecord.getCancelTime()));
            }
            // Set on every bind, whether or not the button is visible. It captures this row's
            // record id for the confirmation dialog.
            vh.arriveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    arriveConfirmDialog(handoverAppointmentRecord.getHandoverHouseRecordId());
                }
            });

            // Item clicks are wired only when the role has operate permission.
            if (mIfHasOperatePermission) {
                vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // Reads the adapter position at click time rather than the bound position,
                        // so the presenter gets the row's current index.
                        presenter.selectRepair(vh.getAdapterPosition());
                    }
                });
            }

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, as RecyclerView attaches rows itself.
            View view = (LayoutInflater.from(getActivity())
                    .inflate(R.layout.hoa_record_multi_item_list, parent, false));
            return new RepairVh(view);
        }

    }

    /**
     * Caches the six row views once per holder so onBindViewHolder does no lookups.
     */
    public class RepairVh extends RecyclerView.ViewHolder {
        TextView hoDateTimeTv;
        TextView unitTv;
        TextView arriveAlreadyTv;
        Button arriveBtn;
        TextView completeTimeTv;
        TextView cancelTimeTv;

        public RepairVh(View itemView) {
            super(itemView);
            hoDateTimeTv = (TextView) itemView.findViewById(R.id.hoa_record_multi_item_list_ho_date_time_tv);
            unitTv = (TextView) itemView.findViewById(R.id.hoa_record_multi_item_list_unit_tv);
            arriveAlreadyTv = (TextView) itemView.findViewById(R.id.hoa_record_multi_item_list_arrive_already_tv);
            arriveBtn = (Button) itemView.findViewById(R.id.hoa_record_multi_item_list_arrive_btn);
            completeTimeTv = (TextView) itemView.findViewById(R.id.hoa_record_multi_item_list_complete_time_tv);
            cancelTimeTv = (TextView) itemView.findViewById(R.id.hoa_record_multi_item_list_cancel_time_tv);
        }
    }


    /**
     * @description : 初始化函数
     */
    private void initArgs() {
        String mAppRoleType = getArguments().getString(ARG_AppRoleType);
        Boolean no = Boolean.FALSE;
        Boolean yes = Boolean.TRUE;
        // The helper gets twelve Boolean candidates for the role type, TRUE only in the second and
        // last positions, and its result becomes the operate-permission flag.
        mIfHasOperatePermission = HoaFulRoleHelper.getObj8RoleType(mAppRoleType, no, yes, no, no, no, no, no, no, no, no, no, yes);
        // 是否具有操作权限,第一项和第二项有不同的权限操作
    }

    /**
     * @description : 初始化View相关函数
     */
    private void initUI() {
        // initViews sets the toolbar, list, date labels and search type. The listeners come next,
        // and updateUI then picks the header for the status.
        initViews();
        setOnInteractListener();
        updateUI();
    }

    /**
     * The positive button forwards the record id to the presenter's arrive presenter, whose result
     * comes back through showHoaArriveUi. The null negative listener just closes the dialog.
     */
    private void arriveConfirmDialog(final String handoverHouseRecordId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.hoa_record_list_arrive_confirm_dialog_message)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.getHoaArrivePresenter().hoaArrive(handoverHouseRecordId);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .create().show();
    }

    private void initViews() {
        /*toolbar*/
        mToolBarManager.setTitle(R.string.hoa_record_title_string);
        // The report button is hidden but its click still opens the report list. onDestroyView
        // clears both.
        mToolBarManager.showReport(false).clickReport(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HoaReportListFragment.Builder(getActivity()).display();
            }
        });
        /**
         * 列表
         */
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Kept in a field because the scroll listener queries it for child count and first visible
        // position.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mLayoutInflater = LayoutInflater.from(getActivity());


        /**
         * 筛选日期
         */
        mFilterStartDateTv.setText(Helper_Date.Date_Transform_SlashDate(presenter.getStartTime()));
        mFilterEndDateTv.setText(Helper_Date.Date_Transform_SlashDate(presenter.getEndTime()));
        // Status 1 hides the date range and uses search type 0. Every other status shows it and
        // uses search type 1.
        if (1 == mHoStatus) {
            mStartEndTimeLy.setVisibility(View.GONE);
            presenter.setSearchType(0);
        } else {
            mStartEndTimeLy.setVisibility(View.VISIBLE);
            presenter.setSearchType(1);
        }
    }


    private void setOnInteractListener() {
        /**
         * 下拉刷新监听
         * 由于有分页的意义，所以此处的下啦刷新后更新第一页
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down always restarts at page one, since the list is paged.
                presenter.reLoadFirstPage();
            }
        });

        /**
         * 上拉分页监听
         * onScroll会方法不断的调用,此处用滑动到列表末尾时候的回调方法来加载下一页
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: 5 children on screen, first visible at 15,
                // 20 items loaded gives 5 + 15 >= 20, so the next page is requested. This can fire
                // on several consecutive scroll events while the end stays reached.
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + firstVisibleItem) >= mLinearLayoutManager.getItemCount()) {
                        presenter.loadNextPage();// 加载下一页
                    }
                }
            }
        });


        /**
         * 点击重试监听
         */
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            // The empty-state text doubles as a retry control.
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // 重新加载预约列表
                presenter.reLoadFirstPage();
            }
        });

        /**
         * 点击重试监听
         */
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            // The failure text retries the same first-page load.
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // 重新加载预约列表
                presenter.reLoadFirstPage();

            }
        });

        /**
         * 筛选日期start_date_view
         */
        mFilterStartDateTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                getContainerView().showDatePickerUiAction(presenter.getStartDateTime())
                        .subscribe(new Action1<DateTime>() {
                            @Override
                            public void call(DateTime dateTime) {
                                // The start is normalised to midnight. If it then falls after the
                                // current end, the end is moved to the same instant. Example: end
                                // on the 10th, picking the 12th sets both to the 12th at 00:00.
                                dateTime = dateTime.withTimeAtStartOfDay();
                                presenter.setStartTime(dateTime);
                                mFilterStartDateTv.setText(Helper_Date.Date_Transform_SlashDate(dateTime.toString()));
                                if (dateTime.isAfter(presenter.getEndDateTime())) {
                                    presenter.setEndTime(dateTime);
                                    mFilterEndDateTv.setText(Helper_Date.Date_Transform_SlashDate(presenter.getEndTime()));
                                }
                            }
                        });
            }
        });

        /**
         * 筛选日期end_date_view
         */
        mFilterEndDateTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Uses the displayed start label, not the presenter's value, as the guard for
                // opening the end picker.
                final String startTimeString = mFilterStartDateTv.getText().toString().trim();
                if (TextUtils.isEmpty(startTimeString)) {
                    Toast.Short(getActivity(), R.string.hoa_record_list_please_select_start_time);
                    return;
                }
                getContainerView().showDatePickerUiAction(presenter.getEndDateTime())
                        .subscribe(new Action1<DateTime>() {
                            @Override
                            public void call(DateTime dateTime) {
                                // The end is pinned to 23:59:59 and 99 ms of the picked day. If
                                // DateTimeUtils.getEndDateTime of it is before the start, a toast
                                // appears and the previous end stays.
                                dateTime = dateTime.withTime(23, 59, 59, 99);
                                DateTime startDate = presenter.getStartDateTime();
                                DateTime endDate = DateTimeUtils.getEndDateTime(dateTime);
                                if (endDate.isBefore(startDate)) {
                                    Toast.Short(getActivity(), R.string.hoa_record_list_end_time_earlier_than_start_time);
                                } else {
                                    presenter.setEndTime(dateTime);
                                    mFilterEndDateTv.setText(Helper_Date.Date_Transform_SlashDate(dateTime.toString()));
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Picker errors are ignored, leaving the end date unchanged.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });//弹出一个时间选择框
            }
        });

        /**
         * 选择时间按钮点击
         */
        mFilterOkBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The pickers have already stored the dates in the presenter. This button only
                // checks the label texts, parses them through DateTimeUtils and, if end is not
                // before start, reloads page one with search type 1.
                String sDateStart = mFilterStartDateTv.getText().toString().trim();
                String sDateEnd = mFilterEndDateTv.getText().toString().trim();
                if (TextUtils.isEmpty(sDateStart)) {
                    Toast.Short(getActivity(), R.string.hoa_record_list_please_select_start_time);
                    return;
                }
                if (TextUtils.isEmpty(sDateEnd)) {
                    Toast.Short(getActivity(), R.string.hoa_record_list_please_select_end_time);
                    return;
                }
                DateTime startTime = DateTimeUtils.getStartDateTimeFromStr(sDateStart);
                DateTime endTime = DateTimeUtils.getEndDateTimeFromStr(sDateEnd);
                if (endTime.isBefore(startTime)) {
                    Toast.Short(getActivity(), R.string.hoa_record_list_end_time_earlier_than_start_time);
                    return;
                }
                presenter.setSearchType(1);
                presenter.reLoadFirstPage();
            }
        });
    }

    private void updateUI() {
        // Header child by status: 2 shows child 0, 3 shows child 1, and anything else shows child
        // 2. The action title is toggled only for status 2, by permission.
        if (2 == mHoStatus) {
            mHoaRecordStatusTitleVa.setDisplayedChild(0);
            SysRes.setVisibleOrGone(mActionTitleTv, mIfHasOperatePermission);
        } else if (3 == mHoStatus) {
            mHoaRecordStatusTitleVa.setDisplayedChild(1);
        } else {
            mHoaRecordStatusTitleVa.setDisplayedChild(2);
        }
    }


    @Override
    public void showLoadingRepairListUi(final boolean ifHasData, boolean ifByRefreshing, boolean ifByLoadMore) {
        // Switches to child 1 only when data is already present. The swipe spinner is stopped
        // unless the load came from a pull-to-refresh.
        if (ifHasData) {
            mViewAnimator.setDisplayedChild(1);
        }
        if (!ifByRefreshing) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyRepairListUi() {
        // Also closes any loading dialog the base fragment shows.
        dismissLoadingDialog();
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailRepairListUi() {
        // Child 3 is the failure text, which retries on tap.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showRepairListUi() {
        mViewAnimator.setDisplayedChild(0);
        // A new adapter is made on first display, or when the RecyclerView has none, such as after
        // the view is rebuilt while the field still holds the old adapter. Otherwise the existing
        // one is told its data changed.
        if (null == mRepairListAdapter || mRecyclerView.getAdapter() == null) {
            mRepairListAdapter = new RepairListAdapter();
            mRecyclerView.setAdapter(mRepairListAdapter);
        } else {
            mRepairListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSelectedRepairUiAction(HandoverAppointmentRecord handoverAppointmentRecord) {
        // Opens the detail page through the container for the chosen record's id, passing this
        // fragment along.
        getContainerView().showHoaRecordDetail(getActivity(), HoaRecordMultiListFragment.this, handoverAppointmentRecord.getHandoverHouseRecordId());
    }

    @Override
    public void showLoadingHoaArriveUi() {

    }

    @Override
    public void showHoaArriveUi() {
        // A result type of 1 reloads page one so the row shows its new state. Any other value
        // shows the arrival-failed toast.
        int resultType = presenter.getHoaArrivePresenter().getResultBean().getResultType();
        if (1 == resultType) {
            presenter.reLoadFirstPage();
        } else {
            Toast.Short(getActivity(), R.string.hoa_record_list_arrive_fail_toast);
        }
    }

    @Override
    public void showEmptyHoaArriveUi() {

    }

    @Override
    public void showFailHoaArriveUi() {

    }
}
