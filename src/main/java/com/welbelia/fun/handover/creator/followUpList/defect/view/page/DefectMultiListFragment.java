/*
 * Shows a paged, pull-to-refresh list of defect records in a RecyclerView, and can pin a locally
 * stored offline matter as an extra first row. RepairMultiListPresenter owns the record list, and
 * its callbacks (showLoadingRepairListUi, showRepairListUi, showEmptyRepairListUi,
 * showFailRepairListUi) switch the ViewAnimator child and then recompute the new-defect button
 * through setNewDefectBtn. The button depends on three things: the lIfVisible flag set by
 * GetAddBtnStatusPresenter, the state of the first record, and whether an offline matter is stored
 * for the user. Tapping the button goes through OfflineMatterOtherInfoPresenter and
 * FulNewMatterPresenter, which call back showAddNewRecordUi to open the editor; RESULT_OK from
 * editor or detail pages reloads the first page. Presenters are created in createPresenter and
 * onViewCreated and all are detached in onDestroyView.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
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
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.utils.OfflineMatterWorks;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter.DeleteMalfunctionPresenter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter.OfflineMatterOtherInfoPresenter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.DeleteMalfunctionView;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.OfflineMatterOtherInfoView;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.fun.handoverv2.other.presenter.GetAddBtnStatusPresenter;
import com.welbelia.fun.handoverv2.other.presenter.GetMalfunctionLocationClassPresenter;
import com.welbelia.fun.handoverv2.other.view.inter.GetAddBtnStatusView;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionLocationClassView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.RepairMultiListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulNewMatterPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulNewMatterView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Acts as the view for six presenters at once: the list presenter from the base class, plus
 * delete, other-info, add-button status, location class and new-matter presenters. Each one
 * reports back through one of the implemented interfaces.
 */
public class DefectMultiListFragment
        extends RepairBaseFragment<RepairMultiListView, RepairMultiListPresenter>
        implements DeleteMalfunctionView, OfflineMatterOtherInfoView, GetAddBtnStatusView, GetMalfunctionLocationClassView, RepairMultiListView, FulNewMatterView {
    /**
     * Bundle key under which Builder.create stores the RepairStateBean and createPresenter reads
     * it back; both sides must use this same key.
     */
    public static final String ARG_StateBean = "ARG_StateBean";
    /**
     * Tag returned by Builder.getPageTag for this page.
     */
    public static final String PAGE_TAG = "DefectMultiListFragment";
    /**
     * Static, so it is shared by every instance and can be set from another screen before this one
     * resumes; callUpdateOnceOnResume consumes it with a single reload and resets it.
     */
    private static boolean sUpdateOnceOnResume = false;

    /**
     * Header row for an unsaved local matter; updateLocalMatterItemUi shows or hides it and fills
     * mUnSavedDefectItemCntTv with the item count.
     */
    private LinearLayout mUnSavedDefectItemLy;
    private TextView mUnSavedDefectItemCntTv;

    /**
     * Recomputed in updateLocalMatterItemUi from the local matter's item list and set back to true
     * after a new record is deleted.
     */
    private boolean mNotShowLocalMattersLy = true;

    /**
     * Set in initViews and handed to RepairVh.createViewHolder, so rows can only be created after
     * uiAction has run.
     */
    private LayoutInflater mLayoutInflater;

    private LinearLayoutManager mLinearLayoutManager;

    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created lazily by showRepairListUi on the first successful load; before that,
     * notifyDataSetChanged calls in onResume are skipped by their null check.
     */
    private RepairListAdapter mRepairListAdapter;

    RecyclerView mRecyclerView;

    /**
     * The code uses child 0 for the list, child 1 while loading and child 2 when the list and the
     * offline row are both empty.
     */
    ViewAnimator mViewAnimator;
    TextView mEmptyTv;
    TextView mFailTv;
    Button mNewDefectBtn;

    /**
     * Created in createPresenter but attached to this view only in onViewCreated.
     */
    private FulNewMatterPresenter mFulNewMatterPresenter;

    /**
     * Kept so that a second request while the bottom sheet is still open reuses it instead of
     * stacking another one.
     */
    private BottomSelectorPopDialog mBottomSelectorPopDialog;
    private AlertDialog mGo2OfflineMatterDialog;
    /**
     * Built once on the first call of showDialogInspection(false) and reused after that.
     */
    private AlertDialog mInspectionDialog;

    private DeleteMalfunctionPresenter deleteMalfunctionPresenter;

    /**
     * When non-null, the adapter adds an offline row at position 0 and every record index shifts
     * by one. It is reloaded for the current user in each onResume and cleared by that row's
     * delete icon.
     */
    private SubmitOfflineMatterBean submitOfflineMatterBean;
    private OfflineMatterOtherInfoPresenter offlineMatterOtherInfoPresenter;
    /**
     * Read from MMKV in onViewCreated; its user id keys the stored offline matter in onResume and
     * in the offline row's delete handler.
     */
    private OfflineMatterUserBean userInfo;
    private GetAddBtnStatusPresenter mGetAddBtnStatusPresenter;
    private GetMalfunctionLocationClassPresenter mGetMalfunctionLocationClassPresenter;

    /**
     * Location classes from the last successful fetch. Null means none has succeeded yet, which
     * makes showDialogInspection(true) fetch them before starting an offline record.
     */
    private List<GetMalfunctionLocationClassResultBean> resultBean;
    /**
     * Records which kind of record was last started, so tapping the unsaved-item header reopens
     * the editor in the same mode.
     */
    private boolean mIsOfflineMatter = false;

    /**
     * Server permission for the add button: false until showGetAddBtnStatusSuccUi sees status 1
     * and an end time still in the future. setNewDefectBtn hides the button whenever it is false.
     */
    boolean lIfVisible = false;

    /**
     * Lets other screens ask for one reload of the first page the next time any instance resumes.
     */
    public static void setUpdateOnceOnResume(boolean updateOnceOnResume) {
        sUpdateOnceOnResume = updateOnceOnResume;
    }

    public DefectMultiListFragment() {
    }

    /**
     * Set just before the Glide preload and cleared on load failure; onResourceReady starts an
     * offline record only while it is still true.
     */
    private boolean isInspection = false;

    /**
     * Runs on the fragment carried by a Result when a detail or editor page returns RESULT_OK, so
     * the list shows the changed record.
     */
    private void act4ResultFromDetail() {
        this.presenter.reLoadFirstPage();
    }

    private void detachGetAddBtnStatusPresenter() {
        mGetAddBtnStatusPresenter.detachView(false);
    }

    /**
     * Reloads at most once per request: the flag is cleared right after the reload, so later
     * resumes do nothing until setUpdateOnceOnResume(true) is called again.
     */
    private void callUpdateOnceOnResume() {
        if (sUpdateOnceOnResume) {
            this.presenter.reLoadFirstPage();
            sUpdateOnceOnResume = false;
        }
    }

    /**
     * Needs the arguments Bundle that Builder.create sets. It also creates the new-matter and
     * delete presenters here; the delete presenter is attached here and again in onViewCreated.
     */
    @Override
    @NonNull
    public RepairMultiListPresenter createPresenter() {
        RepairStateBean repairStateBean = (RepairStateBean) getArguments().getSerializable(ARG_StateBean);

        getBuilding();
        getFloor();
        getUnit();

        mFulNewMatterPresenter = new FulNewMatterPresenter();
        deleteMalfunctionPresenter = new DeleteMalfunctionPresenter();
        deleteMalfunctionPresenter.attachView(DefectMultiListFragment.this);

        return new RepairMultiListPresenter(repairStateBean, "-1");
    }

    /**
     * The listener is set before getOtherInfo791 is requested, so the reply is always handled.
     * Both outcomes lead to showDialog4Go2HoaFun, with null when the request fails, so a failed
     * lookup still starts a new record.
     */
    private void showDialog4Go2HoaFunV2() {
        this.offlineMatterOtherInfoPresenter.setListener(new OfflineMatterOtherInfoPresenter.OnOfflineMatterOtherListener() {
            @Override
            public void onOfflineMatterOtherFail(Throwable throwable) {
                showDialog4Go2HoaFun(null);
            }

            @Override
            public void onOfflineMatterOtherSucc(OtherInfoBean otherInfoBean) {
                showDialog4Go2HoaFun(otherInfoBean);
            }
        });
        this.offlineMatterOtherInfoPresenter.getOtherInfo791();
    }

    /**
     * Marks the flow as non-offline and asks FulNewMatterPresenter for a new record; that
     * presenter is expected to answer through showAddNewRecordUi(false).
     */
    private void showDialog4Go2HoaFun(OtherInfoBean otherInfoBean) {
        mIsOfflineMatter = false;
        mFulNewMatterPresenter.addNewRecord(false);
    }

    /**
     * Runs in two modes. With false it shows the confirmation dialog, whose OK button calls back
     * with true. With true it starts an offline record once its inputs are ready: location classes
     * are fetched first if resultBean is null, and the floor plan image is preloaded if not yet
     * cached. Every failure falls back to the confirmation dialog.
     */
    private void showDialogInspection(boolean isDefaultButton) {


        if (isDefaultButton) {
            if (resultBean == null) {
                // The listener is registered before the request so the result is never missed.
                // Success goes straight to adding an offline record; failure shows the
                // confirmation dialog again.
                mGetMalfunctionLocationClassPresenter.setListener(new GetMalfunctionLocationClassPresenter.OnGetMalfunctionLocationClassListener() {
                    @Override
                    public void onGetMalfunctionLocationClassFail() {
                        showDialogInspection(false);
                    }

                    @Override
                    public void onGetMalfunctionLocationClassSucc() {
                        mIsOfflineMatter = true;
                        mFulNewMatterPresenter.addNewRecord(true);
                    }
                });
                mGetMalfunctionLocationClassPresenter.GetMalfunctionLocationClass(true);
            } else {
                // Needs userInfo, which is loaded in onViewCreated. A cached floor plan skips the
                // download, and the record is started at once in the else branch below.
                if (!ImageBuilder.isImageCached(userInfo.getHandoverFloorPlan())) {
                    isInspection = true;
                    // DiskCacheStrategy.ALL keeps the downloaded floor plan on disk, so
                    // ImageBuilder.isImageCached is expected to find it on the next call.
                    Glide.with(getActivity())
                            .load(userInfo.getHandoverFloorPlan())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    isInspection = false;
                                    showDialogInspection(false);
                                    // Returning false lets Glide go on with its normal failure
                                    // handling after the fallback dialog is shown.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // isInspection stays true unless onLoadFailed ran, so a ready
                                    // image only starts a record for the request made above.
                                    if (isInspection) {
                                        if (mGo2OfflineMatterDialog != null) {
                                            mGo2OfflineMatterDialog.dismiss();
                                            mGo2OfflineMatterDialog = null;
                                        }
                                        mIsOfflineMatter = true;
                                        mFulNewMatterPresenter.addNewRecord(true);
                                    }
                                    return false;
                                }
                            })
                            .preload();
                } else {
                    if (mGo2OfflineMatterDialog != null) {
                        mGo2OfflineMatterDialog.dismiss();
                        mGo2OfflineMatterDialog = null;
                    }
                    mIsOfflineMatter = true;
                    mFulNewMatterPresenter.addNewRecord(true);
                }
            }
            return;
        }

        // The click handlers read the field rather than a local, which works because the dialog is
        // assigned before any click can happen.
        if (mInspectionDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_inspection_dialog, null, false);
            view.findViewById(R.id.tv_ok).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mInspectionDialog.dismiss();
                    // Dismisses first, then re-enters in the true mode so the record creation path
                    // runs.
                    showDialogInspection(true);
                }
            });

            view.findViewById(R.id.iv_close).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    mInspectionDialog.dismiss();
                }
            });

            mInspectionDialog = new AlertDialog.Builder(getContext())
                    .setView(view)
                    .create();
        }

        mInspectionDialog.show();
    }

    /**
     * The button is allowed only when the status is 1 and the DLP end time is later than now. Both
     * times are compared as text, which follows time order only when both strings share the same
     * fixed-width layout. Example: status 1 with an end time whose text sorts at or before the
     * current time's text sets lIfVisible back to false.
     */
    @Override
    public void showGetAddBtnStatusSuccUi(OtherServerInterface.GetAddBtnStatusArg arg, com.welbelia.fun.handoverv2.other.model.bean.ResultBean data) {
        lIfVisible = data.getAddMatterStatus() == 1;

        if (lIfVisible) {
            String lResponseTime = Helper_Date.Date_Transform_ToDateTimeSeconds(data.getDLPEndTime());
            SimpleDateFormat lFormats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String lNow_Date = lFormats.format(new Date());
            if (lResponseTime.compareTo(lNow_Date) <= 0) {
                lIfVisible = false;
            }
        }

        setNewDefectBtn();
    }

    /**
     * Leaves lIfVisible unchanged, so the button keeps its last state and starts hidden.
     */
    @Override
    public void showGetAddBtnStatusFailUi(OtherServerInterface.GetAddBtnStatusArg arg) {

    }

    /**
     * Caching the classes makes the next showDialogInspection(true) skip the fetch. It also warms
     * the image cache with the user's floor plan so the later isImageCached check can pass.
     */
    @Override
    public void showGetMalfunctionLocationClassSuccUi(OtherServerInterface.GetMalfunctionLocationClassArg arg, List<GetMalfunctionLocationClassResultBean> resultBean) {
        this.resultBean = resultBean;
        // The error action logs the failure instead of letting the subscription throw.
        getContainerView().getHandoverV2User().subscribe(new Action1<String>() {
            @Override
            public void call(String floorPlan) {
                ImageBuilder.preloadImage(floorPlan);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * resultBean stays null here, so the next showDialogInspection(true) fetches the classes
     * again.
     */
    @Override
    public void showGetMalfunctionLocationClassFailUi(OtherServerInterface.GetMalfunctionLocationClassArg arg) {
    }

    /**
     * Reads rows straight from the presenter instead of keeping its own copy, so every
     * notifyDataSetChanged shows the presenter's current list. View type 2 is the offline row, 0 a
     * record submitted by staff and 1 any other record.
     */
    public class RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Example: with an offline matter stored, position 3 reads presenter index 2; without one,
         * it reads index 3.
         */
        @Override
        public int getItemViewType(int position) {
            if (submitOfflineMatterBean != null && position == 0) {
                return 2;
            }

            if (submitOfflineMatterBean != null) {
                if (presenter.getRepairBean8Position(position - 1).isFromStaff()) {
                    return 0;
                }
            } else {
                if (presenter.getRepairBean8Position(position).isFromStaff()) {
                    return 0;
                }
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return RepairVh.createViewHolder(mLayoutInflater, parent, viewType);
        }

        /**
         * Adds one for the offline row. Example: 4 records plus a stored offline matter give 5
         * rows.
         */
        @Override
        public int getItemCount() {
            if (submitOfflineMatterBean != null) {
                return presenter.getRepairBeanListSize() + 1;
            } else {
                return presenter.getRepairBeanListSize();
            }
        }

        /**
         * DefectBeanHelper.getObj8State picks one of the nine arguments by status, in the order
         * that helper defines, so several states share the same icon.
         */
        public Integer getOwnerStateDrawable(DefectBean repairBean) {
            return DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    R.drawable.follow_up_list1_ic,
                    R.drawable.follow_up_list6_ic,
                    R.drawable.follow_up_list2_ic,
                    R.drawable.follow_up_list3_ic,
                    R.drawable.follow_up_list4_ic,
                    R.drawable.follow_up_list4_ic,
                    R.drawable.follow_up_list4_ic,
                    R.drawable.follow_up_list5_ic,
                    R.drawable.follow_up_list5_ic);
        }

        /**
         * Binds either the offline row at position 0 or a record row. Record rows set each field's
         * text and then its visibility from the status through DefectBeanHelper.getObj8State.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RepairVh holder2 = (RepairVh) holder;

            // The offline row only shows its delete icon. Tapping the row sets the offline flag
            // and opens the detail editor with an empty DefectBean.
            if (submitOfflineMatterBean != null && position == 0) {
                holder2.deleteIcon.setVisibility(View.VISIBLE);
                holder2.describeText.setVisibility(View.GONE);
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OfflineMatterUtils.setIsOfflineMatter(true);
                        showSelectedRepairUiAction(new DefectBean());
                    }
                });
                holder2.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((RepairMultiListPresenter) presenter).showDialogWithCancel(getString(R.string.ful_defect_state_offline_delete_describe), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The clear must reach both memory and storage under the user's
                                // id, or onResume would reload the offline row. The adapter,
                                // button and animator child are then refreshed because the row
                                // count changed.
                                submitOfflineMatterBean = null;
                                OfflineMatterUtils.setOfflineMatter(userInfo.getUserId(), submitOfflineMatterBean);
                                notifyDataSetChanged();
                                setNewDefectBtn();
                                setView();
                                dialog.dismiss();
                            }
                        });
                    }
                });
                return;
            }

            // Turns the adapter position into a presenter index by skipping the offline row.
            position = submitOfflineMatterBean != null ? position - 1 : position;

            final DefectBean repairBean = ((RepairMultiListPresenter) presenter).getRepairBean8Position(position);

            @StringRes
            int ownerStateName = DefectBeanHelper.getOwnerStateName(repairBean);

            // The helper returns a string resource id for the state, which is resolved here.
            String repairStateStr = getString(ownerStateName);
            holder2.refStateText.setText(repairStateStr);

            Integer drawable = getOwnerStateDrawable(repairBean);
            //set drawable
            holder2.refStateIcon.setImageResource(drawable);

            //set RefNoTv
            String refNo = repairBean.getUnitMalfunctionNo();
            holder2.refNoText.setText(refNo);
            // set visibility RefNoTv
            Boolean objRefNoTextIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    false, true, true,
                    true, true, true, true, true, true);
            // The reference number is hidden only in the first status slot and shown in all the
            // others.
            SysRes.setVisibleOrGone(holder2.refNoLayout, objRefNoTextIsVisible);
            // The staff marker row is shown only for records that came from staff.
            SysRes.setVisibleOrGone(RepairVh.getSubmittedByStaffLl(holder2), repairBean.isFromStaff());
            //设置最后一次更新时间
            String lastUpdateStr = repairBean.getLastUpdateTime().toString("yyyy/MM/dd HH:mm");
            holder2.lastUpdateTimeText.setText(lastUpdateStr);
            // 设置LastUpdateTimeTv可见性
            Boolean objLastUpdateIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    true, false, false, false,
                    false, false, false, false, false);
            // The last update time is shown only in the first status slot, the reverse of the
            // submit time below.
            SysRes.setVisibleOrGone(holder2.lastUpdateTimeLayout, objLastUpdateIsVisible);

            //设置提交时间
            String submitTimeStr = repairBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            holder2.submitTimeText.setText(submitTimeStr);
            //设置提交时间可见性
            Boolean objSubmitTimeIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    false, true, true, true, true, true, true, true, true);
            // The submit time is shown in every status slot except the first.
            SysRes.setVisibleOrGone(holder2.submitTimeLayout, objSubmitTimeIsVisible);

            //设置项目数量
            String refSumStr = DefectBeanHelper.getMatterSumStr(getContext(), repairBean);
            holder2.refSumText.setText(refSumStr);
            // 设置RefSumTv可见性
            if (repairBean.getFromType() == 1) {
                repairBean.isFromStaff();
            }
            SysRes.setVisibleOrGone(holder2.refSumLayout, false);


            //设置剩余提交天数
            int remainingSubmitDays = repairBean.getRemainingSubmitDays();
            // A value of zero or less shows the expired text; otherwise the count is put into the
            // format string. Example: 5 days gives the remaining-days text with 5 in it, while 0
            // or -2 gives the expired text.
            String submitDaysStr = remainingSubmitDays <= 0 ? getString(R.string.ful_defect_Expired) : String.format(getString(R.string.ful_defect_RemainingSubmitDays2), remainingSubmitDays);
            holder2.remainingSubmitDaysText.setText(submitDaysStr);
            //设置剩余提交天数可见性
            Boolean objRemainingSubmitDaysIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    repairBean.getMalfunctionPhase() == 1, false, false,
                    false, false, false, false, false, false);
            // Shown only when the status is in the first slot and the record's malfunction phase
            // is 1.
            SysRes.setVisibleOrGone(holder2.remainingSubmitDaysLayout, objRemainingSubmitDaysIsVisible);


            //设置预计完成时间
            String estimatedCompletionTimeStr = DefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(), repairBean);
            holder2.estimatedCompletionTimeText.setText(estimatedCompletionTimeStr);
            //设置预计完成时间可见性
            Boolean objEstimatedCompletionTimeIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    false, false, false, false, true, true, true, false, false);
            SysRes.setVisibleOrGone(holder2.estimatedCompletionTimeLayout, false);


            // 设置finishTime
            String finishTimeStr = repairBean.getAuditTime().toString("yyyy/MM/dd HH:mm");
            // The audit time is shown as the finish time.
            holder2.finishTimeText.setText(finishTimeStr);
            // 设置finishTimeLayoutVisible Visible
            Boolean objFinishTimeIsVisible = DefectBeanHelper.getObj8State(repairBean.getStatus(),
                    false, false, false, false,
                    false, false, false, true, true);
            // The finish time is visible only in the last two status slots.
            SysRes.setVisibleOrGone(holder2.finishTimeLayout, objFinishTimeIsVisible);

            // Only records with status 0 can be deleted. After the user confirms, the delete
            // request is sent by malfunction id, and showDeleteMalfunctionSuccUi reloads the first
            // page when it succeeds.
            SysRes.setVisibleOrGone(holder2.deleteIcon, repairBean.getStatus() == 0);
            holder2.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    ((RepairMultiListPresenter) presenter).showDialogWithCancel(getString(R.string.ful_defect_state_offline_delete_describe), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteMalfunctionPresenter.DeleteMalfunction(repairBean.getMalfunctionId());
                        }
                    });
                }
            });

            // The position is read with getAdapterPosition when the click happens, not captured at
            // bind time, so it is still right after inserts or removals. It is shifted by one when
            // the offline row is present.
            holder2.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();

                    // Clears the offline flag so that showSelectedRepairUiAction takes the regular
                    // record branches for this row.
                    OfflineMatterUtils.setIsOfflineMatter(false);

                    if (submitOfflineMatterBean != null) {
                        ((RepairMultiListPresenter) presenter).selectRepair(holder2.getAdapterPosition() - 1);
                    } else {
                        ((RepairMultiListPresenter) presenter).selectRepair(holder2.getAdapterPosition());
                    }
                }
            });
        }
    }


    /**
     * One holder class serves all three row layouts. Views missing from a layout come back null
     * from findViewById, and onBindViewHolder only touches deleteIcon and describeText on the
     * offline row.
     */
    public static class RepairVh extends RecyclerView.ViewHolder {

        TextView refNoText;
        ImageView refStateIcon;
        TextView refStateText;
        TextView lastUpdateTimeText;
        TextView submitTimeText;
        TextView refSumText;
        TextView remainingSubmitDaysText;
        TextView estimatedCompletionTimeText;
        TextView finishTimeText;

        LinearLayout refNoLayout;

        /**
         * Static accessor for the private staff marker row, used from the adapter.
         */
        public static LinearLayout getSubmittedByStaffLl(RepairVh holder) {
            return holder.mSubmittedByStaffLl;
        }

        private final LinearLayout mSubmittedByStaffLl;
        LinearLayout lastUpdateTimeLayout;
        LinearLayout submitTimeLayout;
        LinearLayout refSumLayout;
        LinearLayout remainingSubmitDaysLayout;
        LinearLayout estimatedCompletionTimeLayout;
        LinearLayout finishTimeLayout;
        TextView describeText;
        TextView nameText;
        ImageView deleteIcon;


        /**
         * The view type picks the layout; see newHolder.
         */
        public static RepairVh createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
            return newHolder(layoutInflater, viewGroup, viewType);
        }

        public RepairVh(View itemView) {
            super(itemView);

            refNoText = (TextView) itemView.findViewById(R.id.RefNoTv_defect_item_list);
            refStateIcon = (ImageView) itemView.findViewById(R.id.RefStateIv_defect_item_list);
            refStateText = (TextView) itemView.findViewById(R.id.RefStateTv_defect_item_list);
            lastUpdateTimeText = (TextView) itemView.findViewById(R.id.LastUpdateTimeTv_defect_item_list);
            submitTimeText = (TextView) itemView.findViewById(R.id.RefSubmitTimeTv_defect_item_list);
            refSumText = (TextView) itemView.findViewById(R.id.RefSumTv_defect_item_list);
            remainingSubmitDaysText = (TextView) itemView.findViewById(R.id.RemainingSubmitDaysTv_defect_item_list);
            estimatedCompletionTimeText = (TextView) itemView.findViewById(R.id.EstimatedCompletionTimeTv_defect_item_list);
            finishTimeText = (TextView) itemView.findViewById(R.id.RefFinishTimeTv_defect_item_list);

            refNoLayout = (LinearLayout) itemView.findViewById(R.id.RefNoLl_defect_item_list);
            mSubmittedByStaffLl = (LinearLayout) itemView.findViewById(R.id.submittedByStaffLl_defect_item_list);
            lastUpdateTimeLayout = (LinearLayout) itemView.findViewById(R.id.LastUpdateTimeLl_defect_item_list);
            submitTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefSubmitTimeLl_defect_item_list);
            refSumLayout = (LinearLayout) itemView.findViewById(R.id.RefSumLl_defect_item_list);
            remainingSubmitDaysLayout = (LinearLayout) itemView.findViewById(R.id.RemainingSubmitDaysLl_defect_item_list);
            estimatedCompletionTimeLayout = (LinearLayout) itemView.findViewById(R.id.EstimatedCompletionTimeLl_defect_item_list);
            finishTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefFinishTimeLl_defect_item_list);

            nameText = itemView.findViewById(R.id.tv_name);
            describeText = itemView.findViewById(R.id.tv_describe);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }

        /**
         * View type 0 inflates the staff layout, 1 the regular layout, and any other value, 2 in
         * practice, the offline layout.
         */
        private static RepairVh newHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
            int layout = viewType == 0 ? R.layout.ful_creator_defect_item_list_staff : viewType == 1 ? R.layout.ful_creator_defect_item_list : R.layout.ful_creator_defect_offline_item_list;
            View view = layoutInflater.inflate(layout, viewGroup, false);
            return new RepairVh(view);
        }

    }

    /**
     * Sets RESULT_CANCELED as the activity's default result. The add-button presenter is created
     * before uiAction because the first page load, which uiAction starts, leads to
     * showRepairListUi, and that calls it. userInfo must be set here because onResume reads its
     * user id.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setResult(Activity.RESULT_CANCELED);

        initGetAddBtnStatusPresenter();

        userInfo = MMKVHelper.getUserBean(OfflineMatterUserBean.class);
        submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class);

        uiAction();

        mFulNewMatterPresenter.attachView(DefectMultiListFragment.this);
        deleteMalfunctionPresenter.attachView(DefectMultiListFragment.this);

        mGetMalfunctionLocationClassPresenter = new GetMalfunctionLocationClassPresenter();
        mGetMalfunctionLocationClassPresenter.attachView(DefectMultiListFragment.this);

        offlineMatterOtherInfoPresenter = new OfflineMatterOtherInfoPresenter();
        offlineMatterOtherInfoPresenter.attachView(this);

        // Fetches location classes early so resultBean is usually ready when an offline record is
        // requested.
        mGetMalfunctionLocationClassPresenter.GetMalfunctionLocationClass(true);

    }

    /**
     * Binds the views that later code relies on; it must run before initUI or
     * setOnInteractListener fails.
     */
    private void findViews(View view) {
        mUnSavedDefectItemLy = (LinearLayout) view.findViewById(R.id.unSaved_defect_item_ly);
        mUnSavedDefectItemCntTv = (TextView) view.findViewById(R.id.RefSumTv_defect_list_top);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout_repair_fragment_list);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_repair_fragment_list);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_repair_fragment_list);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_repair_fragment_list);
        mFailTv = (TextView) view.findViewById(R.id.failTv_repair_fragment_list);
        mNewDefectBtn = (Button) view.findViewById(R.id.newDefectBtn_ful_defect_fragment_list);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Order matters: the pending one-time reload and the local matter header come first. Then the
     * offline matter is reloaded for this user, the adapter is refreshed if it exists, and the
     * button is recomputed against the new offline state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause; both calls use the same page name string so analytics
        // can match them.
        MobclickAgent.onPageStart("\u9879\u76ee\u8ddf\u8fdb\u8868\u8bb0\u5f55");
        MobclickAgent.onResume(getActivity());

        callUpdateOnceOnResume();
        updateLocalMatterItemUi();

        // Resets the offline add flag each time the list becomes visible again.
        OfflineMatterUtils.setIsOfflineMatterAdd(false);
        submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter(userInfo.getUserId(), SubmitOfflineMatterBean.class);
        if (mRepairListAdapter != null) {
            mRepairListAdapter.notifyDataSetChanged();
        }
        setNewDefectBtn();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u9879\u76ee\u8ddf\u8fdb\u8868\u8bb0\u5f55");
        MobclickAgent.onPause(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_defect_fragment_list, container, false);
    }

    /**
     * Detaches every presenter created in createPresenter and onViewCreated, cancels the offline
     * matter work and unregisters from RxBus, so no callback reaches views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachGetAddBtnStatusPresenter();
        OfflineMatterWorks.cancelAllWork();
        RxBus.getDefault().unregister(this);
        mGetMalfunctionLocationClassPresenter.detachView(false);
        mFulNewMatterPresenter.detachView(false);
        offlineMatterOtherInfoPresenter.detachView(false);
        deleteMalfunctionPresenter.detachView(false);
    }

    /**
     * Runs dataAction when the fragment is attached, before any view exists.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        dataAction();
    }

    public void dataAction() {
        initArgs();
    }

    private void initGetAddBtnStatusPresenter() {
        mGetAddBtnStatusPresenter = new GetAddBtnStatusPresenter();
        mGetAddBtnStatusPresenter.attachView(this);
    }

    /**
     * Sets the toolbar title, the list's layout manager, the refresh colour and the inflater that
     * the adapter uses.
     */
    private void initViews() {
        mToolBarManager.setTitle(R.string.ful_defect_Ful_records);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    /**
     * Counts the offline row as content. Example: no records but a stored offline matter gives 1,
     * so child 0 shows; no records and no offline matter gives 0, so child 2 shows.
     */
    public void setView() {
        int count = submitOfflineMatterBean != null ? presenter.getRepairBeanListSize() + 1 : presenter.getRepairBeanListSize();

        if (count > 0) {
            mViewAnimator.setDisplayedChild(0);
        } else {
            mViewAnimator.setDisplayedChild(2);
        }
    }

    /**
     * Hides the button when lIfVisible is false or the loading child is showing. On an empty list
     * it shows only when no offline matter is stored. On a non-empty list it also needs
     * isShowAddItemBtn to be true. The L.e calls only log each step of the decision.
     */
    public void setNewDefectBtn() {
        L.e("=============== setNewDefectBtn()");

        if (!lIfVisible) {
            SysRes.setVisibleOrGone(mNewDefectBtn, false);
            return;
        }



        int lDisplayedChild = mViewAnimator.getDisplayedChild();

        L.e("lDisplayedChild = " + lDisplayedChild);


        // Child 1 is the loading view, which shows no button.
        boolean lIsListDisplay = lDisplayedChild == 0 || lDisplayedChild == 2;

        L.e("lDisplayedChild == 0 || lDisplayedChild == 2   = " + lIsListDisplay);


        if (lIsListDisplay) {
            boolean isListSizeEqualZero = (presenter.getRepairBeanListSize() == 0);

            L.e("presenter.getRepairBeanListSize() == 0   = " + isListSizeEqualZero);


            if (isListSizeEqualZero) {
                SysRes.setVisibleOrGone(mNewDefectBtn, submitOfflineMatterBean == null);
                L.e("SysRes.setVisibleOrGone(mNewDefectBtn, lIfVisible)  = " + (submitOfflineMatterBean == null));
            } else {
                boolean showAddItemBtn = isShowAddItemBtn();
                boolean lShowAddItemBtn = showAddItemBtn && lIfVisible && submitOfflineMatterBean == null;
                L.e("isShowAddItemBtn() =   " + showAddItemBtn);
                L.e("isShowAddItemBtn() && lIfVisible && submitOfflineMatterBean==null =  " + lShowAddItemBtn);
                SysRes.setVisibleOrGone(mNewDefectBtn, lShowAddItemBtn);
            }
        } else {
            SysRes.setVisibleOrGone(mNewDefectBtn, false);
            L.e("SysRes.setVisibleOrGone(mNewDefectBtn, lIfVisible)  = " + false);
        }
    }

    private void initArgs() {
    }

    /**
     * True when the list is empty or the first record's status is not 0. Example: first record
     * status 0 gives false; status 3 gives true. Any exception from reading the first element
     * leaves the flag false, and the size check then decides.
     */
    private boolean isShowAddItemBtn() {
        boolean mIsToBeSubmitState = false;
        try {
            mIsToBeSubmitState = presenter.getRepairBeanList().get(0).getStatus() != 0;
        } catch (Exception ignore) {
        }
        // The single | evaluates both sides. An empty list still returns true because its size is
        // 0.
        return presenter.getRepairBeanList().size() == 0 | mIsToBeSubmitState;
    }

    /**
     * Gets the current user asynchronously and then opens the editor with that user's building,
     * floor and unit.
     */
    @Override
    public void showAddNewRecordUi(boolean isOfflineMatter) {
        getFulUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface userInterface) {
                showAddNewRecordUi(userInterface, isOfflineMatter);
            }
        });
    }

    /**
     * Stores the offline flag before opening the editor so the editor flow can read it. On
     * RESULT_OK, an offline record opens the detail editor with an empty bean; a regular record
     * opens it with the malfunctionId from the returned intent. On RESULT_CANCELED the first page
     * is reloaded on the fragment carried by the Result.
     */
    private void showAddNewRecordUi(FulUserInterface userInterface, boolean isOfflineMatter) {
        OfflineMatterUtils.setIsOfflineMatter(isOfflineMatter);
        getContainerView().showDefectEditor(getActivity(), DefectMultiListFragment.this, "0", false,
                userInterface.getBuilding(), userInterface.getFloor(), userInterface.getUnit(), isOfflineMatter)
                .subscribe(new Action1<Result<DefectMultiListFragment>>() {
                    @Override
                    public void call(Result<DefectMultiListFragment> it) {
                        int resultCode = it.resultCode();
                        switch (resultCode) {
                            case Activity.RESULT_OK: {
                                if (isOfflineMatter) {
                                    OfflineMatterUtils.setIsOfflineMatter(true);
                                    showSelectedRepairUiAction(new DefectBean());
                                } else {
                                    OfflineMatterUtils.setIsOfflineMatter(false);

                                    DefectBean bean = new DefectBean();
                                    bean.setMalfunctionId(it.data().getStringExtra("malfunctionId"));
                                    showSelectedRepairUiAction(bean);
                                }
                                break;
                            }

                            case Activity.RESULT_CANCELED: {
                                it.targetUI().presenter.reLoadFirstPage();
                                break;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * While loading, the loading child shows and the button is hidden. A non-paging load also
     * stops the refresh spinner and recomputes the button, which stays hidden while child 1 is
     * still shown.
     */
    @Override
    public void showLoadingRepairListUi(boolean isLoading, boolean isPaging, boolean isFirstLoading) {
        L.e("=============== showLoadingRepairListUi ");
        if (isLoading) {
            mViewAnimator.setDisplayedChild(1);
            SysRes.setVisibleOrGone(mNewDefectBtn, false);
            L.e("SysRes.setVisibleOrGone(mNewDefectBtn, lIfVisible)  = " + false);
        }
        if (!isPaging) {
            mSwipeRefreshLayout.setRefreshing(false);
            setNewDefectBtn();

        }
    }

    /**
     * setView chooses the empty child or the list child, and the button is then recomputed for
     * that child.
     */
    @Override
    public void showEmptyRepairListUi() {
        setView();
        setNewDefectBtn();
    }

    /**
     * Handled the same way as an empty result, so a failure shows child 2 when nothing is stored
     * locally.
     */
    @Override
    public void showFailRepairListUi() {
        setView();
        setNewDefectBtn();
    }

    /**
     * Reuses the adapter once it is attached and otherwise creates and attaches one. It then sets
     * the toolbar's booking-record icon, asks the server for the add-button status, whose reply
     * sets lIfVisible and the button, shows the list child and refreshes the local matter header.
     */
    @Override
    public void showRepairListUi() {
        if (mRepairListAdapter != null && mRecyclerView.getAdapter() != null) {
            mRepairListAdapter.notifyDataSetChanged();
        } else {
            mRepairListAdapter = new RepairListAdapter();
            mRecyclerView.setAdapter(mRepairListAdapter);
        }
        getToolBarManager().showRightImg(false).setRightImage(R.mipmap.booking_record_ic).clickGetMalfunctionToDoBook(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContainerView().showMalfunctionToDoBookRecordListPage(getActivity());
            }
        });
        this.isShowAddItemBtn();

        mGetAddBtnStatusPresenter.GetAddBtnStatus();

        mViewAnimator.setDisplayedChild(0);

        updateLocalMatterItemUi();
    }

    @Override
    public void showGetRepairListFirstPageSuccUi() {
    }

    /**
     * Position 0 of the bottom sheet selects edit and any other position selects delete, after
     * which the list UI is refreshed. Cancel goes to the listener's cancel handler.
     */
    @Override
    public void showRecordOperationSelectUi(String title, String recordBean, String delete, String cancel,
                                            final FulNewMatterPresenter.RecordOperationSelectListener listener) {
        // A dialog that is still showing is left as it is. Otherwise a new dialog is built with
        // this call's title, texts and listener.
        if (mBottomSelectorPopDialog != null && mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog.show();
        } else {
            final String[] strs = new String[]{recordBean, delete};
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(),
                    strs, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog.setTopTitle(title);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                @Override
                public void onBtnItemClick(int position) {
                    if (position == 0) {
                        listener.selectEdit();
                    } else {
                        listener.selectDelete();
                        showRepairListUi();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    listener.selectCancel();
                }
            }).show();
        }
    }

    /**
     * The venue type string is "-1" on the owner side and "13" otherwise, and it is passed to the
     * opened page as is. Offline or to-be-submitted records open the detail editor; other records
     * open the detail page. Every branch reloads the first page on RESULT_OK.
     */
    @Override
    public void showSelectedRepairUiAction(DefectBean bean) {
        String refointVenueType;
        if (HoaModule.getInstance().isOwnerSide()) {
            refointVenueType = "-1";
        } else {
            refointVenueType = "13";
        }

        // The offline flag is checked before the record's state, so the offline row and new
        // offline records always open the editor.
        if (OfflineMatterUtils.isOfflineMatter()) {
            getContainerView()
                    .showDefectDetailEditorPage(getActivity(), this, bean.getMalfunctionId(), refointVenueType)
                    .subscribe(new Action1<Result<DefectMultiListFragment>>() {
                        @Override
                        public void call(Result<DefectMultiListFragment> creatorFragmentResult) {
                            int resultCode = creatorFragmentResult.resultCode();
                            switch (resultCode) {
                                case Activity.RESULT_OK: {
                                    creatorFragmentResult.targetUI().act4ResultFromDetail();
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
            return;

        }

        // Records still waiting to be submitted open the editor instead of the read-only detail
        // page.
        if (DefectBeanHelper.isToBeSubmitState(bean)) {
            getContainerView()
                    .showDefectDetailEditorPage(getActivity(), this, bean.getMalfunctionId(), refointVenueType)
                    .subscribe(new Action1<Result<DefectMultiListFragment>>() {
                        @Override
                        public void call(Result<DefectMultiListFragment> creatorFragmentResult) {
                            int resultCode = creatorFragmentResult.resultCode();
                            switch (resultCode) {
                                case Activity.RESULT_OK: {
                                    creatorFragmentResult.targetUI().act4ResultFromDetail();
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
            return;

        }
        getContainerView()
                .showFulDetailPage(getActivity(), this, bean.getMalfunctionId(), refointVenueType)
                .subscribe(new Action1<Result<DefectMultiListFragment>>() {
                    @Override
                    public void call(Result<DefectMultiListFragment> creatorFragmentResult) {
                        int resultCode = creatorFragmentResult.resultCode();
                        switch (resultCode) {
                            case Activity.RESULT_OK: {
                                creatorFragmentResult.targetUI().act4ResultFromDetail();
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Refreshes the local matter header, marks it hidden, and reloads the list after a new record
     * was deleted.
     */
    @Override
    public void showDeleteNewRecordUi() {
        updateLocalMatterItemUi();
        mNotShowLocalMattersLy = true;

        this.presenter.reLoadFirstPage();
    }

    /**
     * Requires the fragment's view, so it must run from onViewCreated or later. Views are found,
     * set up and wired before the first page load starts.
     */
    public void uiAction() {
        findViews(getView());
        initUI();

        this.presenter.reLoadFirstPage();
    }

    /**
     * Wires pull-to-refresh, scroll paging, retry taps on the empty and failure texts, and the
     * new-defect button.
     */
    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //向后台发起数据请求
                presenter.reLoadFirstPage();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dX, int dY) {
                // Paging starts only when scrolling down and the last item is in view. Example: 5
                // visible children starting at position 15 of 20 items gives 20 >= 20, so the next
                // page loads.
                if ((dY > 0) && mLinearLayoutManager.getChildCount() + mLinearLayoutManager.findFirstVisibleItemPosition() >= mLinearLayoutManager.getItemCount()) {
                    //向后台发起数据请求
                    presenter.loadNextPage();
                }
            }
        });

        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                presenter.reLoadFirstPage();
            }
        });
        mNewDefectBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The button starts the regular new-record flow through the other-info lookup.
                showDialog4Go2HoaFunV2();
            }
        });
    }

    /**
     * Shows the header only when isShowAddItemBtn is true, a cached local matter exists and its
     * item list is not empty. Example: a local matter with 3 items and an empty record list shows
     * the header with a count of 3. Exceptions are logged and leave the header as last set.
     */
    private void updateLocalMatterItemUi() {
        try {
            FulMatter mLocalFulMatter = FulDataManager.sCache.getLocalFulMatter();
            //如果有本地文件而且可以显示 mLocalFulMatter 就显示 mUnSavedDefectItemLy，否则不显示
            boolean showLocalMatter = isShowAddItemBtn() && mLocalFulMatter != null;
            SysRes.setVisibleOrGone(mUnSavedDefectItemLy, showLocalMatter);
            if (showLocalMatter) {
                ArrayList<FulItem> mMatterList = mLocalFulMatter.getMatterList();

                mNotShowLocalMattersLy = (mMatterList == null || mMatterList.size() <= 0);
                //如果没有本地记录，则不显示 本地记录项
                if (mNotShowLocalMattersLy) {
                    SysRes.setVisibleOrGone(mUnSavedDefectItemLy, false);
                    return;
                }
                // The count comes from getItemListCount, not from the size of the list checked
                // above.
                String localStr = String.format(getString(R.string.ful_defect_RefSum2), mLocalFulMatter.getItemListCount());
                mUnSavedDefectItemCntTv.setText(localStr);
                mUnSavedDefectItemLy.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        // Reopens the editor in the mode of the last started record.
                        showAddNewRecordUi(mIsOfflineMatter);
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the first page so the deleted record disappears from the list.
     */
    @Override
    public void showDeleteMalfunctionSuccUi(ResultBean resultBean) {
        presenter.reLoadFirstPage();
    }

    @Override
    public void showDeleteMalfunctionFailUi() {

    }

    /**
     * Builds the fragment and carries its arguments. It is Parcelable so it can be passed through
     * Bundles; the context constructor always starts building, floor and unit as empty strings.
     */
    public static class Builder extends RepairFragmentBuilder<DefectMultiListFragment> implements Parcelable {
        /**
         * Standard Parcelable creator; it rebuilds the Builder through the Parcel constructor.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        private RepairStateBean mStateBean;
        private String mBuilding;
        private String mFloor;
        private String mUnit;

        public Builder(Context context, RepairStateBean stateBean) {
            super(context);
            this.mStateBean = stateBean;
            mBuilding = "";
            mFloor = "";
            mUnit = "";
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; changing one side without
         * the other corrupts the restored Builder.
         */
        public Builder(Parcel in) {
            mStateBean = (RepairStateBean) in.readSerializable();
            mBuilding = in.readString();
            mFloor = in.readString();
            mUnit = in.readString();
        }

        /**
         * Puts the state bean under ARG_StateBean, which createPresenter needs, plus the building,
         * floor and unit strings under their own keys.
         */
        @Override
        public DefectMultiListFragment create() {
            DefectMultiListFragment fragment = new DefectMultiListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_StateBean, mStateBean);
            bundle.putString("ARG_Building", mBuilding);
            bundle.putString("ARG_Floor", mFloor);
            bundle.putString("ARG_Unit", mUnit);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * The write order here must match the read order in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mStateBean);
            dest.writeString(mBuilding);
            dest.writeString(mFloor);
            dest.writeString(mUnit);
        }
    }
}
