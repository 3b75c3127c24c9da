/*
 * Shows a paged list of defect records for one handover state and lets the user open, add or
 * resume records. PreDefectMultiListPresenter owns the list and the loading: it calls back
 * showLoading, showPreDefectListUi, showEmpty or showFail, which switch the ViewAnimator between
 * child 1 (loading), 0 (list), 2 (empty) and 3 (failure), and the adapter reads rows straight from
 * the presenter. A second presenter, PrehandoverNewMatterPresenter, handles new records and the
 * edit/delete dialog; createPresenter creates it and onViewCreated attaches it, so createPresenter
 * has to run first. The static sUpdateOnceOnResume flag, shared by all instances, asks for one
 * reload on the next resume.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.PreDefectBeanHelper;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectMultiListPresenter;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectMultiListView;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverNewMatterPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverNewMatterView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import prinevio.Result;

public class DefectCreatorMultiListFragment extends PreDefectBaseFragment<PreDefectMultiListView, PreDefectMultiListPresenter>
        implements PreDefectMultiListView, PrehandoverNewMatterView {
    /**
     * Bundle key under which Builder.create stores the state bean and createPresenter reads it
     * back.
     */
    public static final String ARG_StateBean = "ARG_StateBean";
    /**
     * 下次 onResume 时刷新列表一次
     */
    private static boolean sUpdateOnceOnResume;
    public static final String PAGE_TAG = "DefectCreatorMultiListFragment";
    /**
     * The view fields below are filled by findViews and stay null until onViewCreated has run.
     */
    LinearLayout mUnSavedPreDefectItemLy;
    TextView mUnSavedPreDefectItemCntTv;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    ViewAnimator mViewAnimator;
    TextView mEmptyTv;
    TextView mFailTv;
    Button mNewPreDefectBtn;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created on the first showPreDefectListUi call; later calls only notify it, because it reads
     * its items from the presenter each time.
     */
    private PreDefectListAdapter mPreDefectListAdapter;
    /**
     * 记录用
     */
    private PrehandoverNewMatterPresenter mPrehandoverNewMatterPresenter;
    /**
     * True when there are no unsaved local items to show; set by updateLocalMatterItemUi and
     * showDeleteNewRecordUi, and read by showEmptyPreDefectListUi to decide whether the empty text
     * is visible.
     */
    private boolean mNotShowLocalMattersLy=true;
    /**
     * Kept so a later request can show the same dialog again instead of building a new one.
     */
    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    /**
     * 首次列表为空时自动进入新增页面
     */
    private boolean mAutoGo2NewMatterPage=true;

    /**
     * Lets other screens ask this list to reload the next time it resumes.
     */
    public static void setUpdateOnceOnResume(boolean update) {
        sUpdateOnceOnResume = update;
    }

    /**
     * Parcelable builder that carries only the state bean; the fragment itself is made by create.
     */
    public static class Builder extends PreDefectFragmentBuilder<DefectCreatorMultiListFragment> implements Parcelable {
        private PreDefectStateBean mStateBean;

        public Builder(Context context, PreDefectStateBean stateBean) {
            super(context);
            mStateBean = stateBean;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public DefectCreatorMultiListFragment create() {
            DefectCreatorMultiListFragment fragment = new DefectCreatorMultiListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_StateBean, mStateBean);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Reads back the single Serializable that writeToParcel writes; the two must stay in the
         * same order and count.
         */
        public Builder(Parcel in) {
            mStateBean = (PreDefectStateBean) in.readSerializable();
        }

        /**
         * Required by Parcelable so the builder can be rebuilt from a Parcel.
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mStateBean);
        }
    }

    @Override
    @NonNull
    public PreDefectMultiListPresenter createPresenter() {
        // getArguments must be non-null, so the fragment has to come from Builder.create; without
        // it this line throws.
        PreDefectStateBean stateBean = (PreDefectStateBean) getArguments().getSerializable(ARG_StateBean);
        // Created here, before onViewCreated attaches the view to it.
        mPrehandoverNewMatterPresenter=new PrehandoverNewMatterPresenter();
        return new PreDefectMultiListPresenter(stateBean, "-1");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the container attaches the returned view itself.
        return inflater.inflate(R.layout.handoverv2_creator_defect_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction finds the views and requests the first page; the second presenter is attached
        // only after the views exist.
        uiAction();
        mPrehandoverNewMatterPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkRefresh();
        // Page tracking starts here and is ended with the same page name in onPause, so the two
        // calls must stay paired.
        MobclickAgent.onPageStart("项目跟进表记录");
        MobclickAgent.onResume(getActivity());
        // Consumes the one-shot reload flag, then refreshes the unsaved-items banner because the
        // local cache may have changed while this page was hidden.
        callUpdateOnceOnResume();
        updateLocalMatterItemUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("项目跟进表记录");
        MobclickAgent.onPause(getActivity());
    }

    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }

    public void uiAction() {
        // findViews must run before initUI, since initUI sets listeners on the views it finds.
        findViews(getView());
        initUI();

        // The first load starts as soon as the views exist; the result arrives through the show*
        // callbacks.
        presenter.reLoadFirstPage();
    }

    private void findViews(View rootView) {
        mUnSavedPreDefectItemLy = (LinearLayout) rootView.findViewById(R.id.unSaved_defect_item_ly);
        mUnSavedPreDefectItemCntTv = (TextView) rootView.findViewById(R.id.RefSumTv_defect_list_top);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.SwipeRefreshLayout_repair_fragment_list);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_rv_repair_fragment_list);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_repair_fragment_list);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_repair_fragment_list);
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_repair_fragment_list);
        mNewPreDefectBtn = (Button) rootView.findViewById(R.id.newDefectBtn_prehandover_creator_defect_fragment_list);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Scans in order and returns true at the first bean whose submitKey is 1; an empty list gives
     * false. The result decides whether the toolbar's right icon is shown.
     */
    private boolean isIncludeToBeAssessed(List<PreDefectBean> list) {
        for (PreDefectBean bean : list) {
            if (bean.getSubmitKey() == 1)
                return true;
        }
        return false;
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.prehandover_defect_Ful_records);

        // Kept in a field because the scroll listener reads its positions on every scroll.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Cached for the adapter, which inflates each row holder with it.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always restarts from the first page.
                presenter.reLoadFirstPage();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Child count plus first visible position is one past the last visible index: with
                // first visible 10 and 8 children it is 18, and with 18 items 18 >= 18 asks for
                // the next page. Only downward scrolls (dy > 0) can trigger it.
                int lastVisibleItemPosition = mLinearLayoutManager.getChildCount() + mLinearLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0 && lastVisibleItemPosition >= mLinearLayoutManager.getItemCount()) {
                    presenter.loadNextPage();
                }
            }
        });
        // The empty and failure texts both act as retry buttons that reload the first page.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });
        mNewPreDefectBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                // New records start through the new-matter presenter rather than by opening the
                // editor directly.
                mPrehandoverNewMatterPresenter.addNewRecord();
            }
        });
    }

    /**
     * Reloads at most once per set of the flag, then clears it so later resumes do not reload
     * again.
     */
    private void callUpdateOnceOnResume() {
        if (sUpdateOnceOnResume) {
            presenter.reLoadFirstPage();
            sUpdateOnceOnResume = false;
        }
    }

    @Override
    public void showLoadingPreDefectListUi(boolean self, boolean isRefresh, boolean isMore) {
        if (self) {
            mViewAnimator.setDisplayedChild(1);
        }
        if (!isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showGetPreDefectListFirstPageSuccUi() {

    }

    @Override
    public void showPreDefectListUi() {
        // Both checks are needed: an adapter that exists but was detached from the RecyclerView is
        // replaced by a new one.
        if (mPreDefectListAdapter != null && mRecyclerView.getAdapter() != null) {
            mPreDefectListAdapter.notifyDataSetChanged();
        } else {
            mPreDefectListAdapter = new PreDefectListAdapter();
            mRecyclerView.setAdapter(mPreDefectListAdapter);
        }
        //当记录列表为空，或最新记录状态不为0时，展示“新增按钮”。
        boolean flag;
        // For an empty list get(0) throws and the flag falls back to false; the size check on the
        // next line then turns it true.
        try {
            flag = (presenter.getPreDefectBeanList().get(0).getStatus() != 0);
        } catch (Exception e) {
            flag = false;
        }

        flag |= (presenter.getPreDefectBeanList().size() == 0 ? true : false);
        SysRes.setVisibleOrGone(mNewPreDefectBtn, flag);

        boolean showRight = isIncludeToBeAssessed(presenter.getPreDefectBeanList());
        // The right icon shows only when some record has submitKey 1, and a tap opens the to-do
        // book record list page.
        getToolBarManager().showRightImg(showRight).setRightImage(R.drawable.booking_record_ic).clickGetMalfunctionToDoBook(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContainerView().showMalfunctionToDoBookRecordListPage(getActivity());
            }
        });
        // isShowAddItemBtn applies the same first-record rule, and its result sets the button's
        // final visibility.
        boolean showAddBtn = isShowAddItemBtn();
        SysRes.setVisibleOrGone(mNewPreDefectBtn, showAddBtn);
        updateLocalMatterItemUi();
        // The list child is shown only after the button, icon and banner have been updated for the
        // new data.
        mViewAnimator.setDisplayedChild(0);
    }

    /**
     * 更新离线记录
     */
    private void updateLocalMatterItemUi() {
        try {
            MalfunctionClassBean unSaveMalfunctionClassBean = HandoverV2DataManager.getCache().getLocalMalfunctionClass();
            boolean localDataVisibility = (isShowAddItemBtn() && unSaveMalfunctionClassBean != null);
            SysRes.setVisibleOrGone(mUnSavedPreDefectItemLy, localDataVisibility);
            if (localDataVisibility) {
                ArrayList<PrehandoverItemBean> list = unSaveMalfunctionClassBean.getPrehandoverItems();
                mNotShowLocalMattersLy = (list == null || list.size() <= 0);
                if (!mNotShowLocalMattersLy) {
                    // The banner text is filled with the cached item count from getItemListCount.
                    String format = String.format(getString(R.string.prehandover_defect_RefSum2), unSaveMalfunctionClassBean.getItemListCount());
                    mUnSavedPreDefectItemCntTv.setText(format);
                    mUnSavedPreDefectItemLy.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            showMethodPathInLogCat();
                            // Tapping the banner opens the editor so the unsaved record can be
                            // continued.
                            showAddNewRecordUi();
                        }
                    });
                } else {
                    SysRes.setVisibleOrGone(mUnSavedPreDefectItemLy, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the list is empty or the newest (first) record's status is not 0. Examples: []
     * gives false from the catch, then true from the size check; a first status of 2 gives true; a
     * first status of 0 gives false.
     */
    private boolean isShowAddItemBtn() {
        boolean flag1;
        try {
            flag1 = (presenter.getPreDefectBeanList().get(0).getStatus() != 0);
        } catch (Exception e) {
            flag1 = false;
        }
        return flag1 | (presenter.getPreDefectBeanList().size() == 0);
    }

    @Override
    public void showEmptyPreDefectListUi() {
        // On the first empty result the editor opens automatically if the list really has no
        // records; the flag is cleared either way, so this never repeats.
        if (mAutoGo2NewMatterPage) {
            //列表为空时自动进入新增页面
            if (presenter.getPreDefectBeanListSize() == 0) {
                showAddNewRecordUi();
            }
            mAutoGo2NewMatterPage=false;
        }
        mViewAnimator.setDisplayedChild(2);
        // The empty text is hidden while the unsaved-items banner is being shown.
        SysRes.setVisibleOrGone(mEmptyTv, mNotShowLocalMattersLy);
    }

    @Override
    public void showFailPreDefectListUi() {
        // The failure child, whose text reloads the page when tapped.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showSelectedPreDefectUiAction(PreDefectBean preDefectBean) {
        // Opens the detail page for this record's malfunction id; only a RESULT_OK result reaches
        // act4ResultFromDetail, called on the fragment returned in the result. Errors are only
        // printed.
        getContainerView().showPrehandoverDetailPage(getActivity(), this, preDefectBean.getMalfunctionId(), getAppStaffRole())
                .subscribe(new Action1<Result<DefectCreatorMultiListFragment>>() {
                    @Override
                    public void call(Result<DefectCreatorMultiListFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            result.targetUI().act4ResultFromDetail();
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
    public void showAddNewRecordUi() {
        // Opens the editor; only a RESULT_OK result reloads the first page of the fragment
        // returned in the result.
        getContainerView().showPreDefectEditor(getActivity(), this, "0", false)
                .subscribe(new Action1<Result<DefectCreatorMultiListFragment>>() {
                    @Override
                    public void call(Result<DefectCreatorMultiListFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            result.targetUI().presenter.reLoadFirstPage();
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
    public void showDeleteNewRecordUi() {
        // The banner is updated first, then marked hidden, and the list is reloaded so the button
        // and banner follow the new data.
        updateLocalMatterItemUi();
        mNotShowLocalMattersLy = true;
        presenter.reLoadFirstPage();
    }

    @Override
    public void showRecordOperationSelectUi(String title, String optionTxt1, String optionTxt2, String optionTxt3, final PrehandoverNewMatterPresenter.RecordOperationSelectListener listener) {
        // A dialog that already exists and is not showing is shown again as it is; the title,
        // options and listener passed to this call are used only when a new dialog is built.
        // Position 0 means edit; any other position deletes and then redraws the list.
        if (mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog.show();
        } else {
            String[] strings = new String[]{optionTxt1, optionTxt2};
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), strings, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog.setTopTitle(title);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                @Override
                public void onBtnItemClick(int position) {
                    if (position == 0) {
                        listener.selectEdit();
                    } else {
                        listener.selectDelete();
                        showPreDefectListUi();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    listener.selectCancel();
                }
            }).show();
        }
    }

    private void act4ResultFromDetail() {
        // If the flag is set, onResume will reload anyway, so this skips the reload to avoid a
        // second one.
        if (sUpdateOnceOnResume) {
            return;
        }
        presenter.reLoadFirstPage();
    }


    /**
     * Inner class, so it reads the presenter directly; the item count is the presenter's list size
     * at that moment.
     */
    public class PreDefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public int getItemCount() {
            return presenter.getPreDefectBeanListSize();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final PreDefectVh sysVh = PreDefectVh.createHolder(mLayoutInflater, parent);
            return sysVh;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PreDefectVh preDefectVh = (PreDefectVh) holder;
            // Rows are fetched by position from the presenter's list, so the adapter holds no copy
            // of the data.
            PreDefectBean preDefectBean = presenter.getPreDefectBean8Position(position);
            int state = PreDefectBeanHelper.getOwnerStateName(preDefectBean);
            int stateIconRid = getOwnerStateDrawable(preDefectBean);
            //跟进表状态
            String stateStr = getString(state);
            preDefectVh.refState.setText(stateStr);

            preDefectVh.refStateIcon.setImageResource(stateIconRid);

            //跟进表No，根据状态控制显示
            String refNo = preDefectBean.getUnitMalfunctionNo();
            preDefectVh.refNo.setText(refNo);

            // Visibility comes from getObj8State with the status and five per-state flags; here
            // only the fourth and fifth flags are true.
            Boolean showRefNo = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, true, true);
            SysRes.setVisibleOrGone(preDefectVh.refNoLayout, showRefNo);
            //最后的修改时间
            String lastUpdateTime = preDefectBean.getLastUpdateTime().toString("yyyy/MM/dd HH:mm");
            preDefectVh.lastUpdateTime.setText(lastUpdateTime);
            Boolean showLastUpdateTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), true, false, false, false, false);
            SysRes.setVisibleOrGone(preDefectVh.lastUpdateTimeLayout, showLastUpdateTime);
            //跟进表提交时间
            String refSubmitTimeStr = preDefectBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            preDefectVh.refSubmitTime.setText(refSubmitTimeStr);

            Boolean showRefSubmitTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, true, true, true, true);
            SysRes.setVisibleOrGone(preDefectVh.refSubmitTimeLayout, showRefSubmitTime);
            //问题项总数
            String refSum = PreDefectBeanHelper.getMatterSumStr(getContext(), preDefectBean);
            preDefectVh.refSum.setText(refSum);
            //剩余提交天数，不大于0时显示已过期

            int days = preDefectBean.getRemainingSubmitDays();
            String remainingSubmitDaysStr = "";
            // Zero or negative days show the expired text; for example 3 fills the remaining-days
            // format with 3, while 0 or -2 show expired.
            if (days <= 0) {
                remainingSubmitDaysStr = getString(R.string.prehandover_defect_Expired);
            } else {
                remainingSubmitDaysStr = String.format(getString(R.string.prehandover_defect_RemainingSubmitDays2), days);
            }


            preDefectVh.remainingSubmitDays.setText(remainingSubmitDaysStr);
            // Phase 1 sets the first per-state flag, so the remaining-days row can show only for
            // phase-1 records in that state.
            boolean twoPhase = preDefectBean.getMalfunctionPhase() == 1;
            Boolean showRemainingSubmitDays = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), twoPhase, false, false, false, false);
            SysRes.setVisibleOrGone(preDefectVh.remainingSubmitDaysLayout, showRemainingSubmitDays);

            //预计完工日期
            String estimatedCompletionTimeStr = PreDefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(), preDefectBean);
            preDefectVh.estimatedCompletionTime.setText(estimatedCompletionTimeStr);
            Boolean showEstimatedCompletionTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, true, false);
            SysRes.setVisibleOrGone(preDefectVh.estimatedCompletionTimeLayout, showEstimatedCompletionTime);
            //跟进表完成时间
            String refFinishTimeStr = preDefectBean.getAuditTime().toString("yyyy/MM/dd HH:mm");
            preDefectVh.refFinishTime.setText(refFinishTimeStr);
            Boolean showRefFinishTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, false, true);
            SysRes.setVisibleOrGone(preDefectVh.refFinishTimeLayout, showRefFinishTime);
            preDefectVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // The position is read when the row is clicked rather than when it is bound,
                    // so it stays correct after the list changes.
                    presenter.selectPreDefect(preDefectVh.getAdapterPosition());
                }
            });
        }

        /**
         * Passes one drawable for each of the five per-state slots of getObj8State.
         */
        public Integer getOwnerStateDrawable(PreDefectBean preDefectBean) {
            return PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), R.drawable.follow_up_list1_ic, R.drawable.follow_up_list2_ic, R.drawable.follow_up_list3_ic,
                    R.drawable.follow_up_list4_ic, R.drawable.follow_up_list5_ic);
        }
    }

    /**
     * Holds the row's text views and their enclosing layouts, so binding can both set text and
     * hide whole rows.
     */
    public static class PreDefectVh extends RecyclerView.ViewHolder {
        TextView refNo;
        ImageView refStateIcon;
        TextView refState;
        TextView lastUpdateTime;

        TextView refSubmitTime;

        TextView refSum;

        TextView remainingSubmitDays;

        TextView estimatedCompletionTime;

        TextView refFinishTime;
        LinearLayout refNoLayout;
        LinearLayout lastUpdateTimeLayout;
        LinearLayout refSubmitTimeLayout;
        LinearLayout refSumLayout;

        LinearLayout remainingSubmitDaysLayout;

        LinearLayout estimatedCompletionTimeLayout;

        LinearLayout refFinishTimeLayout;

        public PreDefectVh(View itemView) {
            super(itemView);
            refNo = (TextView) itemView.findViewById(R.id.RefNoTv_defect_item_list);
            refStateIcon = (ImageView) itemView.findViewById(R.id.RefStateIv_defect_item_list);
            refState = (TextView) itemView.findViewById(R.id.RefStateTv_defect_item_list);
            lastUpdateTime = (TextView) itemView.findViewById(R.id.LastUpdateTimeTv_defect_item_list);

            refSubmitTime = (TextView) itemView.findViewById(R.id.RefSubmitTimeTv_defect_item_list);

            refSum = (TextView) itemView.findViewById(R.id.RefSumTv_defect_item_list);

            remainingSubmitDays = (TextView) itemView.findViewById(R.id.RemainingSubmitDaysTv_defect_item_list);

            estimatedCompletionTime = (TextView) itemView.findViewById(R.id.EstimatedCompletionTimeTv_defect_item_list);

            refFinishTime = (TextView) itemView.findViewById(R.id.RefFinishTimeTv_defect_item_list);

            refNoLayout = (LinearLayout) itemView.findViewById(R.id.RefNoLl_defect_item_list);
            lastUpdateTimeLayout = (LinearLayout) itemView.findViewById(R.id.LastUpdateTimeLl_defect_item_list);
            refSubmitTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefSubmitTimeLl_defect_item_list);
            refSumLayout = (LinearLayout) itemView.findViewById(R.id.RefSumLl_defect_item_list);

            remainingSubmitDaysLayout = (LinearLayout) itemView.findViewById(R.id.RemainingSubmitDaysLl_defect_item_list);

            estimatedCompletionTimeLayout = (LinearLayout) itemView.findViewById(R.id.EstimatedCompletionTimeLl_defect_item_list);

            refFinishTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefFinishTimeLl_defect_item_list);
        }

        /**
         * Delegates to newHolder, which inflates the row layout without attaching it to the
         * parent.
         */
        public static PreDefectVh createHolder(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static PreDefectVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            PreDefectVh vh = new PreDefectVh(inflater.inflate(R.layout.handoverv2_creator_defect_item_list, parent, false));
            return vh;
        }

    }
}
