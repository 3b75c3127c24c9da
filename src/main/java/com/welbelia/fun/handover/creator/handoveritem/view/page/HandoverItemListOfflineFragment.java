package com.welbelia.fun.handover.creator.handoveritem.view.page;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.presenter.FloorPlanDetailPresenter;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanDetailView;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.utils.OfflineMatterWorks;
import com.welbelia.fun.handover.creator.handoveritem.view.base.BaseHandoverItemFragmentBuilder;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverItemBaseFragment;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterWorksResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter.OfflineMatterOtherInfoPresenter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.OfflineMatterOtherInfoView;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemListPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemListView;
import com.welbelia.fun.handoverv2.defect.model.PreDefectBeanHelper;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDeleteOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDetailPresenter;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDeleteOperatorView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRoleHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulClassTagListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulClassTagListView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;
import com.newworld.R;
import com.raldanix.annotateview.AnnotateDiagramActivity;
import com.raldanix.annotateview.AnnotateImageDiaplayerActivity;
import com.raldanix.annotateview.AnnotateImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

/**
 * Implements seven presenter view interfaces; each presenter is created and attached to this
 * fragment in onViewCreated and detached again in onDestroyView, and the callbacks below are how
 * those presenters hand results back.
 */
public class HandoverItemListOfflineFragment extends HandoverItemBaseFragment implements FloorPlanDetailView, OfflineMatterOtherInfoView, PrehandoverItemListView, PreDefectDeleteOperatorView, PreDefectDetailView, DefectSubmitMatterRemarkOperatorView, FulClassTagListView {
    /**
     * Returned by Builder.getPageTag, so the container can tell this page apart from others it
     * hosts.
     */
    public static final String PAGE_TAG = "HandoverItemListOfflineFragment";

    //================================================初始化时需要使用的参数
    private static final String PARAMETER_AppStaffMalfunctionClassId = "AppStaffMalfunctionClassId";
    /**
     * Argument keys for the Bundle built in Builder.create; each getter further down reads back
     * exactly one of them.
     */
    private static final String PARAMETER_MalfunctionId = "malfunctionId";
    /**
     * This constant names both the Bundle argument and the result-Intent extra for the malfunction
     * class id; its text begins with a space, so code that reads it must go through the constant
     * rather than retype the string.
     */
    private static final String PARAMETER_MalfunctionClassId = " MalfunctionClassId";
    /**
     * Holds the PositionObjInter for the point's place; getPositionObj reads it and it supplies
     * the position text whenever the pre-defect data has no class bean.
     */
    private static final String PARAMETER_PrehandoverPlace = "PARAMETER_PositionObj";
    /**
     * Holds the LocationObjInter with building, floor and unit; when it is absent no floor plan is
     * loaded, and the add and marker actions end without doing anything.
     */
    private static final String PARAMETER_PreHandoverFloorPlanObj = "PARAMETER_PreHandoverFloorPlanObj";
    private static final String PARAMETER_PointName = "PointName";
    private static final String PARAMETER_PointLocation = "PointLocation";
    /**
     * Read in showPreDefectDetailUi; Builder.create does not put this key, so on that path the
     * lookup returns null and TextUtils.isEmpty treats it as empty.
     */
    private static final String PARAMETER_PointImage = "PointImage";

    //根据角色和当前Long Lead Item状态，决定选择对话框中各选项是否显示
    @NonNull
    private Func1<LongLeadItemMatter, LongLeadItemMatter> getShowJudgementFunc() {
        // Fills the three option flags of the long-lead dialog from the staff role string and the
        // item's current long-lead status. All flags start false, so any role or status that no
        // branch handles leaves them false and the filter in changeLongLeadItemMatter then drops
        // the request without showing a dialog.
        return new Func1<LongLeadItemMatter, LongLeadItemMatter>() {
            @Override
            public LongLeadItemMatter call(LongLeadItemMatter longLeadItemMatter) {
                // The target item is the row that was tapped; its status is read fresh here,
                // before any change is made.
                PrehandoverItemBean targetFulItem = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter);

                int longLeadItemStatus = targetFulItem.getLongLeadItemStatus();
                String appStaffRole = LongLeadItemMatter.getAppStaffRole(longLeadItemMatter);
                // Only the role strings "3", "5" and "6" have branches; any other role, "4"
                // included, falls through and gets no dialog.
                switch (appStaffRole) {
                    case "3": {
                        switch (longLeadItemStatus) {
                            case 0:
                                break;
                            // For role "3" only status 1 opens the dialog, and then it offers just
                            // the long-lead option, which leads to status 3.
                            case 1: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                        }
                        break;
                    }
                    // Roles "5" and "6" use the same table: status 1 and 4 offer failed and
                    // long-lead, 2 offers unmark and long-lead, 3 offers unmark alone, and 0 and 5
                    // offer nothing.
                    case "5": {
                        switch (longLeadItemStatus) {
                            case 0:
                                break;
                            case 1: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            // Example: role "5" with status 2 shows the unmark option labelled
                            // Check Pass plus the long-lead option; clicking unmark then moves the
                            // item to status 4.
                            case 2: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Check_Pass;
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            // Status 3 shows only the unmark option, labelled Long Lead Item
                            // Completed; since the item's status is not 2, clicking it moves the
                            // item to status 5.
                            case 3: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Long_Lead_Item_Completed;
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, false);
                                break;
                            }
                            case 4: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            case 5:
                                break;
                        }
                        break;
                    }
                    // Same branches as role "5"; a change to one table should be mirrored here to
                    // keep both roles alike.
                    case "6": {
                        switch (longLeadItemStatus) {
                            case 0:
                                break;
                            case 1: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            case 2: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Check_Pass;
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            case 3: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Long_Lead_Item_Completed;
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, false);
                                break;
                            }
                            case 4: {
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            }
                            case 5:
                                break;
                        }
                        break;
                    }
                }
                // Returns the same object it received, now with its flags set, so the filter and
                // dialog steps read the values set here.
                return longLeadItemMatter;
            }
        };
    }
    //========================================================

    //=========================================Subscription
    private Subscription mChangeLongLeadItemMatterSubscription;
    //=================================================

    //==============================================================PROGRESS
    private ProgressBar progress;
    /**
     * progress, tvProgress and pd are created together in setProgressDialog and stay null until
     * the first offline upload starts; the RxBus upload callbacks write into them.
     */
    private TextView tvProgress;
    private AlertDialog pd;
    //=========================================================

    //=======================================================Dialog
    private AlertDialog.Builder mAlertDialogBuilder2;
    /**
     * The long-lead choice dialog currently shown; each option click emits on
     * mLongLeadItemStatusSubscriber before dismissing it.
     */
    private AlertDialog mAlertDialog;
    //=================================================================

    //=============================================TAG界面LongLeadItem功能用
    private LayoutInflater mLayoutInflater;
    /**
     * Set when the class-choice Observable is subscribed; fed by showSelectedFulClassTagUiAction
     * and failed by the empty, fail and cancel paths of the tag list.
     */
    private Subscriber<? super LongLeadItemMatter> mLongLeadItemMalfunctionClassIdSubscriber;
    /**
     * Set when the status-choice Observable is subscribed; fed by the three option clicks and
     * failed by the Cancel button.
     */
    private Subscriber<? super LongLeadItemMatter> mLongLeadItemStatusSubscriber;
    /**
     * The one long-lead change in progress; showSelectedFulClassTagUiAction and
     * showChangeLongLeadItemSuccUi write into it, so a new tap replaces it and the earlier chain
     * is unsubscribed.
     */
    LongLeadItemMatter mTempLongLeadItemMatter;
    /**
     * Carries one long-lead change through the Rx chain: the tapped item, the caller's role, the
     * three dialog option flags, the unmark label, the chosen status and class, and whether the
     * server accepted it. Most accessors are static and take the instance as their first argument;
     * setters return the value they were given.
     */
    public static class LongLeadItemMatter {
        private final PrehandoverItemBean mTargetFulItem;
        /**
         * Stays null until an option in the dialog is clicked; the request step turns it into a
         * string with String.valueOf.
         */
        private Integer LongLeadItemStatus;
        /**
         * Only filled when status 3 is chosen and a class is picked; for any other status the
         * class id and name sent and stored stay null.
         */
        private FulTagBean LongLeadItemMalfunctionClass;
        private String mAppStaffRole;

        /**
         * Visibility of the unmark, failed and long-lead options; set in getShowJudgementFunc and
         * read both by the filter and when the dialog is built.
         */
        private boolean ifUnmarkTvVisible;
        private boolean ifFailedTvVisible;
        private boolean ifLongLeadItemTvVisible;

        /**
         * String resource for the unmark option; assigned only in the branches that make that
         * option visible, so it stays 0 otherwise and is read only when the option is visible.
         */
        public int mUnmarkTvResId;
        /**
         * Set by showChangeLongLeadItemSuccUi; the final subscriber copies the new state into the
         * item only when this is true.
         */
        public boolean isRequest2ChangeLongLeadItemSucc;
        //=====================Params End

        public LongLeadItemMatter(PrehandoverItemBean prehandoverItem, String appStaffRole) {
            super();
            mTargetFulItem = prehandoverItem;
            mAppStaffRole = appStaffRole;
        }

        /**
         * Stores the class chosen in the tag list dialog and returns the same bean.
         */
        public static FulTagBean setLongLeadItemMalfunctionClass(LongLeadItemMatter matter, FulTagBean longLeadItemMalfunctionClass) {
            matter.LongLeadItemMalfunctionClass = longLeadItemMalfunctionClass;
            return longLeadItemMalfunctionClass;
        }

        /**
         * Returns null when no class was chosen, which is the case for every status other than 3.
         */
        public String getLongLeadItemMalfunctionClassId() {
            if (LongLeadItemMalfunctionClass == null) {
                return null;
            }
            return LongLeadItemMalfunctionClass.getMalfunctionClassId();
        }

        public String getLongLeadItemMalfunctionClassName() {
            if (LongLeadItemMalfunctionClass == null) {
                return null;
            }
            return LongLeadItemMalfunctionClass.getName();
        }

        /**
         * The status picked in the dialog, not the item's stored status; null before any click.
         */
        public static Integer getLongLeadItemStatus3(LongLeadItemMatter matter) {
            return matter.LongLeadItemStatus;
        }

        public static Integer setLongLeadItemStatus3(LongLeadItemMatter matter, Integer longLeadItemStatus) {
            matter.LongLeadItemStatus = longLeadItemStatus;
            return longLeadItemStatus;
        }

        public static boolean setFailedTvVisible(LongLeadItemMatter matter, boolean visibleOrGone) {
            matter.ifFailedTvVisible = visibleOrGone;
            return visibleOrGone;
        }

        public static boolean isFailedTvVisible(LongLeadItemMatter matter) {
            return matter.ifFailedTvVisible;
        }

        public static boolean isLongLeadItemTvVisible(LongLeadItemMatter matter) {
            return matter.ifLongLeadItemTvVisible;
        }

        public static boolean setLongLeadItemTvVisible(LongLeadItemMatter matter, boolean visibleOrGone) {
            matter.ifLongLeadItemTvVisible = visibleOrGone;
            return visibleOrGone;
        }

        public static boolean setUnmarkTvVisible(LongLeadItemMatter matter, boolean visibleOrGone) {
            matter.ifUnmarkTvVisible = visibleOrGone;
            return visibleOrGone;
        }

        public static boolean isUnmarkTvVisible(LongLeadItemMatter matter) {
            return matter.ifUnmarkTvVisible;
        }

        public static PrehandoverItemBean getTargetFulItem(LongLeadItemMatter matter) {
            return matter.mTargetFulItem;
        }

        public static String getAppStaffRole(LongLeadItemMatter matter) {
            return matter.mAppStaffRole;
        }
    }
    
    //======================================================流程整体功能
    private Observable<LongLeadItemMatter> changeLongLeadItemStatus(LongLeadItemMatter obj) {
        // Builds and shows the choice dialog as soon as this method is called; the returned
        // Observable only captures its subscriber when flatMap subscribes to it, which happens
        // right after in the same chain. Each option emits the matter once, completes the stream
        // and closes the dialog.
        final LinearLayout chooseLongLeadItemStatusDialogContentView = (LinearLayout) mLayoutInflater.inflate(R.layout.handoverv2_defect_layout_choose_long_lead_status, null, false);
        final TextView unmarkTv = (TextView) chooseLongLeadItemStatusDialogContentView.findViewById(R.id.unmarkTv_handoverv2_defect_layout_choose_long_lead_status);
        TextView failedTv = (TextView) chooseLongLeadItemStatusDialogContentView.findViewById(R.id.failedTv_handoverv2_defect_layout_choose_long_lead_status);
        TextView longLeadItemTv = (TextView) chooseLongLeadItemStatusDialogContentView.findViewById(R.id.longLeadItemTv_handoverv2_defect_layout_choose_long_lead_status);

        unmarkTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();

                PrehandoverItemBean targetFulItem = LongLeadItemMatter.getTargetFulItem(obj);
                // The unmark option maps the item's current status: 2 becomes 4, anything else
                // becomes 5. With the tables above it is visible only at status 2 or 3, so in
                // practice 2 gives 4 and 3 gives 5.
                int longLeadItemStatusTemp = 4;
                if (targetFulItem.getLongLeadItemStatus() == 2) {
                    longLeadItemStatusTemp = 4;
                } else {
                    longLeadItemStatusTemp = 5;
                }

                LongLeadItemMatter.setLongLeadItemStatus3(obj, longLeadItemStatusTemp);
                // onNext must come before onCompleted so the next flatMap step receives the matter
                // before the stream ends.
                mLongLeadItemStatusSubscriber.onNext(obj);
                mLongLeadItemStatusSubscriber.onCompleted();
                mAlertDialog.dismiss();
            }
        });
        // The label is set only when the option shows, because mUnmarkTvResId has a real resource
        // id only then.
        boolean unmarkTvVisible = LongLeadItemMatter.isUnmarkTvVisible(obj);
        if (unmarkTvVisible) {
            unmarkTv.setText(obj.mUnmarkTvResId);
        }
        SysRes.setVisibleOrGone(unmarkTv, unmarkTvVisible);

        failedTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();

                // The failed option always requests status 2, which the row later draws with the
                // plain dot icon.
                LongLeadItemMatter.setLongLeadItemStatus3(obj, 2);
                mLongLeadItemStatusSubscriber.onNext(obj);
                mLongLeadItemStatusSubscriber.onCompleted();
                mAlertDialog.dismiss();
            }
        });
        boolean failedTvVisible = LongLeadItemMatter.isFailedTvVisible(obj);
        SysRes.setVisibleOrGone(failedTv, failedTvVisible);

        longLeadItemTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();

                // Status 3 is the one case that goes on to the class-choice step before the server
                // request.
                LongLeadItemMatter.setLongLeadItemStatus3(obj, 3);
                mLongLeadItemStatusSubscriber.onNext(obj);
                mLongLeadItemStatusSubscriber.onCompleted();
                mAlertDialog.dismiss();
            }
        });
        boolean longLeadItemTvVisible = LongLeadItemMatter.isLongLeadItemTvVisible(obj);
        SysRes.setVisibleOrGone(longLeadItemTv, longLeadItemTvVisible);

        // Not cancelable, so Back and outside touches do not close it; the stream ends only
        // through an option or the Cancel button.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_lli_Mark_the_item_as)
                .setView(chooseLongLeadItemStatusDialogContentView)
                .setCancelable(false)
                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel fails the stream with CancellationException, which the final
                        // error handler of changeLongLeadItemMatter only prints.
                        mLongLeadItemStatusSubscriber.onError(new CancellationException());
                    }
                })
                .show();
        // The OnSubscribe only stores the subscriber; all values come later from the click
        // listeners set above.
        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
            @Override
            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                mLongLeadItemStatusSubscriber = subscriber;
            }
        });
    }
    /**
     * Starts the long-lead class list request when subscribed, then keeps the subscriber so the
     * FulClassTagListView callbacks below can complete or fail this step.
     */
    private Observable<LongLeadItemMatter> selectLongLeadItemMalfunctionClassId(LongLeadItemMatter obj) {
        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
            @Override
            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                mLongItemClassTagListPresenter.updateFulClassTagList4LongItem();

                mLongLeadItemMalfunctionClassIdSubscriber = subscriber;
            }
        });
    }

    /**
     * Shows the loaded long-lead classes as a single-choice list with lCheckedTrayItem
     * preselected; Confirm hands the index to the presenter, and showSelectedFulClassTagUiAction
     * is the callback that completes this step.
     */
    @Override
    public void showFulClassTagListUi4LongItem() {
        dismissLoadingDialog();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ful_select_long_lead_item)
                .setSingleChoiceItems(mLongItemClassTagListPresenter.getFulTagStrItems(), lCheckedTrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked index is kept in a field, so the next dialog opens with the
                        // class chosen last time; it starts at 0.
                        lCheckedTrayItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm passes the index as it stands; when the user confirms without
                        // touching the list, the preselected index is used.
                        mLongItemClassTagListPresenter.selectFulClassTag(lCheckedTrayItem);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel fails the class step, so the server request is never sent and the
                        // item stays unchanged.
                        mLongLeadItemMalfunctionClassIdSubscriber.onError(new CancellationException());
                    }
                })
                .show();
    }

    @Override
    public void showEmptyFulClassTagListUi() {
        dismissLoadingDialog();

        // An empty class list is turned into an error, so no long-lead change can be sent without
        // a class.
        mLongLeadItemMalfunctionClassIdSubscriber.onError(new RuntimeException("showEmptyFulClassTagListUi"));
    }

    @Override
    public void showFailFulClassTagListUi() {
        dismissLoadingDialog();

        // A failed list load also ends the chain with an error, after the loading dialog is
        // closed.
        mLongLeadItemMalfunctionClassIdSubscriber.onError(new RuntimeException("showFailFulClassTagListUi"));
    }

    @Override
    public void showLoadingFulClassTagListUi() {
        // The loading dialog is closed again by each of the list, empty and fail callbacks.
        showLoadingDialog(false);
    }

    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean fulTagBean) {
        // Stores the chosen class into the pending matter and emits it, which moves the chain on
        // to the server request.
        LongLeadItemMatter.setLongLeadItemMalfunctionClass(mTempLongLeadItemMatter, fulTagBean);
        mLongLeadItemMalfunctionClassIdSubscriber.onNext(mTempLongLeadItemMatter);
        mLongLeadItemMalfunctionClassIdSubscriber.onCompleted();
    }

    @Override
    public void showFulClassTagListUi4DefectClass() {

    }

    @Override
    public void showFulClassTagListUi4PositionClass() {

    }

    //======================================================
    TextView mPositionTv;
    TextView mTradeTv;
    /**
     * Add button; its visibility comes from setButton when offline and from showPreDefectDetailUi
     * when online.
     */
    private Button mAddPointMatter;
    TextView mUnitTv;
    /**
     * Child indices used for the item list: 0 content, 1 loading, 2 empty, 3 failed.
     */
    ViewAnimator mViewAnimatorList;
    TextView mFailTvList;
    TextView mEmptyTvList;
    TextView mFailTv;
    TextView mEmptyTv;
    /**
     * Child indices used for the page body: 0 content, 1 loading, 3 failed; the empty pre-defect
     * case also shows 0.
     */
    ViewAnimator mViewAnimator;
    RecyclerView mRecyclerView;
    private PrehandoverItemListAdapter mPrehandoverItemListAdapter;
    /**
     * Floor plan with the point marked; set up in updateFloorPlanUi and saved to a file before the
     * item editor opens.
     */
    private AnnotateImageView mAnnotateImageView;
    /**
     * Exactly one of mPointImageView and mAnnotateImageViewLl is visible, decided in
     * showPreDefectDetailUi.
     */
    private ImageView mPointImageView;
    private LinearLayout mAnnotateImageViewLl;
    RQOfflineMalfunctionImageListAdapter mRQOfflineMalfunctionImageListAdapter;
    /**
     * Index of the last picked long-lead class, kept across class dialogs.
     */
    int lCheckedTrayItem = 0;


    //======================================================Presenter
    private FloorPlanDetailPresenter mFloorPlanDetailPresenter;
    /**
     * Holds the pre-defect record that supplies the overall status, place name, point bean and
     * point image.
     */
    private PreDefectDetailPresenter mPreDefectDetailPresenter;
    PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;
    private PrehandoverItemListPresenter mPrehandoverItemListPresenter;
    private OfflineMatterOtherInfoPresenter offlineMatterOtherInfoPresenter;
    /**
     * Subscriber waiting for a server floor plan; filled by getFloorPlan and fed by
     * showFloorPlanDetailUi. It holds one subscriber, so a second request before the first answer
     * replaces the first.
     */
    private Subscriber<? super FloorPlanBean> mFloorPlanSubscriber;
    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;
    /**
     * Subscriber waiting for the long-lead server answer; completed by
     * showChangeLongLeadItemSuccUi and failed by showSubmitMatterRemarkFailUi.
     */
    private Subscriber<? super LongLeadItemMatter> mRequest2ChangeLongLeadItemSubscriber;

    private FulClassTagListPresenter mLongItemClassTagListPresenter;
    //=============================================================

    //===================================================offline
    ArrayList<RQOfflineMalfunctionImageBean> mRQOfflineMalfunctionImageBeans = new ArrayList<>();
    //=================================================

    //======================================================Dialog
    private AlertDialog mSubmitDialogV2;
    /**
     * The V2 and V4 dialogs are built once and set back to null whenever one of their buttons
     * closes them, so the next call builds them again with fresh content.
     */
    private AlertDialog mSubmitDialogV4;
    //=================================================================

    public static class Builder extends BaseHandoverItemFragmentBuilder<HandoverItemListOfflineFragment> implements Parcelable {
        /**
         * These fields mirror the argument keys; being Parcelable, the builder itself can be put
         * into a Bundle or Intent and rebuilt later.
         */
        private String mAppStaffMalfunctionClassId;

        private String mMalfunctionId;
        private String mMalfunctionClassId;
        private String mPointName;
        private PositionObjInter mPrehandoverPlace;
        private LocationObjInter mLocationObj;
        private String mPointLocation;

        /**
         * Stores the page arguments; none is checked here, and Builder.create copies them as given
         * into the fragment's Bundle.
         */
        public Builder(Context context, String appStaffMalfunctionClassId, String malfunctionId, String malfunctionClassId
                , String pointName, String pointLocation, LocationObjInter locationObj, PositionObjInter prehandoverPlace) {
            super(context);

            mAppStaffMalfunctionClassId = appStaffMalfunctionClassId;
            mMalfunctionId = malfunctionId;
            mMalfunctionClassId = malfunctionClassId;
            mPointName = pointName;
            mPointLocation = pointLocation;
            mLocationObj = locationObj;
            mPrehandoverPlace = prehandoverPlace;
        }

        @Override
        public HandoverItemListOfflineFragment create() {
            // Each call makes a new fragment and Bundle; the two interface objects go in with
            // putSerializable, so their implementations must be Serializable.
            HandoverItemListOfflineFragment fragment = new HandoverItemListOfflineFragment();
            Bundle b = new Bundle();
            b.putString(PARAMETER_AppStaffMalfunctionClassId, mAppStaffMalfunctionClassId);
            b.putString(PARAMETER_MalfunctionId, mMalfunctionId);
            b.putString(PARAMETER_MalfunctionClassId, mMalfunctionClassId);
            b.putString(PARAMETER_PointName, mPointName);
            b.putString(PARAMETER_PointLocation, mPointLocation);
            b.putSerializable(PARAMETER_PreHandoverFloorPlanObj, mLocationObj);
            b.putSerializable(PARAMETER_PrehandoverPlace, mPrehandoverPlace);
            fragment.setArguments(b);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        public Builder() {

        }

        //============================================================Parcelable
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            // Standard Parcelable creator; it rebuilds the builder through the Parcel constructor
            // below.
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        /**
         * Reads fields in exactly the order writeToParcel writes them: four strings, two
         * serializables, then the point location; changing one side without the other shifts every
         * value after the change.
         */
        public Builder(Parcel in) {
            mAppStaffMalfunctionClassId = in.readString();
            mMalfunctionId = in.readString();
            mMalfunctionClassId = in.readString();
            mPointName = in.readString();
            mLocationObj = (LocationObjInter) in.readSerializable();
            mPrehandoverPlace = (PositionObjInter) in.readSerializable();
            mPointLocation = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must stay in step with the Parcel constructor above.
            dest.writeString(mAppStaffMalfunctionClassId);
            dest.writeString(mMalfunctionId);
            dest.writeString(mMalfunctionClassId);
            dest.writeString(mPointName);
            dest.writeSerializable(mLocationObj);
            dest.writeSerializable(mPrehandoverPlace);
            dest.writeString(mPointLocation);
        }
        //========================================================END
    }

    /**
     * Each init method creates a presenter and attaches this fragment as its view; the matching
     * detach method is called from onDestroyView.
     */
    private void initFloorPlanDetailPresenter() {
        mFloorPlanDetailPresenter = new FloorPlanDetailPresenter();
        mFloorPlanDetailPresenter.attachView(this);
    }

    private void detachFloorPlanDetailPresenter() {
        mFloorPlanDetailPresenter.detachView(false);
    }

    /**
     * The ids are taken from the arguments once here; later id changes go through
     * getGetPreDefectDetailArg, as showPrehandoverItemEditionCallBack does.
     */
    private void initPreDefectDetailPresenter() {
        mPreDefectDetailPresenter = new PreDefectDetailPresenter(getMalfunctionId(), getAppStaffMalfunctionClassId());
        mPreDefectDetailPresenter.attachView(this);
    }

    private void detachPreDefectDetailPresenter() {
        mPreDefectDetailPresenter.detachView(false);
    }

    private void initPreDefectDeleteOperatorPresenter() {
        mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        mPreDefectDeleteOperatorPresenter.attachView(this);
    }

    private void detachPreDefectDeleteOperatorPresenter() {
        mPreDefectDeleteOperatorPresenter.detachView(false);
    }

    /**
     * The five argument values are copied into the presenter once; afterwards
     * showPrehandoverItemEditionCallBack updates them through getGetBuzObjListArg instead of
     * building a new presenter.
     */
    private void initPrehandoverItemListPresenter() {
        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        String malfunctionId = getMalfunctionId();
        String malfunctionClassId = getMalfunctionClassId();
        String pointName = getPointName();
        String pointLocation = getPointLocation();
        mPrehandoverItemListPresenter = new PrehandoverItemListPresenter(appStaffMalfunctionClassId, malfunctionId, malfunctionClassId, pointName, pointLocation);
        mPrehandoverItemListPresenter.attachView(this);
    }

    private void initLongItemClassTagListPresenter() {
        mLongItemClassTagListPresenter = new FulClassTagListPresenter();
        mLongItemClassTagListPresenter.attachView(this);
    }

    private void detachPrehandoverItemListPresenter() {
        mPrehandoverItemListPresenter.detachView(false);
    }

    private void detachDefectSubmitMatterRemarkOperatorPresenter() {
        mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
    }

    private void initDefectSubmitMatterRemarkOperatorPresenter() {
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);
    }

    private void detachLongItemClassTagListPresenter() {
        mLongItemClassTagListPresenter.detachView(false);
    }

    //=======================================参数
    private String getAppStaffMalfunctionClassId() {
        // These getters read the Bundle set in Builder.create; getMalfunctionId also sees the id
        // written back after an online edit, since that callback puts it into the same Bundle.
        return getArguments().getString(PARAMETER_AppStaffMalfunctionClassId);
    }

    private LocationObjInter getLocationObj() {
        return (LocationObjInter) getArguments().getSerializable(PARAMETER_PreHandoverFloorPlanObj);
    }

    private String getMalfunctionClassId() {
        return getArguments().getString(PARAMETER_MalfunctionClassId);
    }

    private String getMalfunctionId() {
        return getArguments().getString(PARAMETER_MalfunctionId);
    }

    private String getPointLocation() {
        return getArguments().getString(PARAMETER_PointLocation);
    }

    private String getPointName() {
        return getArguments().getString(PARAMETER_PointName);
    }

    private PositionObjInter getPositionObj() {
        return (PositionObjInter) getArguments().getSerializable(PARAMETER_PrehandoverPlace);
    }

    /**
     * Looks up the class bean by this page's class id, then the point by this page's point name;
     * returns null when either step finds nothing.
     */
    private String getLocationName(PreDefectBean preDefectBean) {
        MalfunctionClassBean prehandoverpointTradeBean = preDefectBean.getPrehandoverMatter(getMalfunctionClassId());
        if (prehandoverpointTradeBean == null) {
            return null;
        }
        PrehandoverPointBean prehandoverPointBean = prehandoverpointTradeBean.getPrehandoverPointBean(getPointName());
        if (prehandoverPointBean == null) {
            return null;
        }
        return prehandoverPointBean.getLocationName();
    }

    /**
     * Same lookup as getLocationName but with a caller-given class id, returning the whole point
     * bean or null.
     */
    private PrehandoverPointBean getPrehandoverPointBean(PreDefectBean preDefectBean, String malfunctionClassId) {
        MalfunctionClassBean prehandoverpointTradeBean = preDefectBean.getPrehandoverMatter(malfunctionClassId);
        if (prehandoverpointTradeBean == null) {
            return null;
        }
        return prehandoverpointTradeBean.getPrehandoverPointBean(getPointName());
    }

    //=======================================方法
    public void dataAction() {
        // Called from onAttach; initArgs does nothing, so no state is prepared at attach time.
        initArgs();
    }

    private void initArgs() {

    }

    /**
     * Needs getView(), so it can only run once onCreateView has returned a view, as it does from
     * onViewCreated.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void onAttach(Activity activity) {
        // Uses the Activity overload of onAttach and only runs dataAction.
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenters must exist before uiAction, because listeners and adapters set up there
        // call them; uiAction must run before any load, because the load callbacks write into the
        // views it finds.
        initPrehandoverItemListPresenter();
        initFloorPlanDetailPresenter();
        initPreDefectDetailPresenter();
        initPreDefectDeleteOperatorPresenter();
        initLongItemClassTagListPresenter();
        initDefectSubmitMatterRemarkOperatorPresenter();
        offlineMatterOtherInfoPresenter = new OfflineMatterOtherInfoPresenter();
        offlineMatterOtherInfoPresenter.attachView(this);
        uiAction();

        // Offline mode reads everything from device storage and sets the add button from user
        // data; online mode starts the pre-defect and item list loads, whose callbacks fill the
        // page.
        if (OfflineMatterUtils.isOfflineMatter()) {
            setButton();
            dealOfflineDataAndUi();
        } else {
            //更新位置信息
            boolean resetPositionObj = false;
            // Passes false to updatePreDefectDetail; the retry buttons call the overload with no
            // argument.
            mPreDefectDetailPresenter.updatePreDefectDetail(resetPositionObj);

            //更新事务表
            mPrehandoverItemListPresenter.updatePrehandoverItemList();
        }
    }

    private void dealOfflineDataAndUi() {
        // Offline counterpart of showPreDefectDetailUi: loads the floor plan, sets the title and
        // Save for creators, shows the place name from the arguments and builds the offline list
        // when a stored matter exists.
        SubmitOfflineMatterBean offlineMatter = OfflineMatterUtils.getOfflineMatter8UserId();
        boolean hasOfflineMatter = offlineMatter != null;

        updateFloorPlanUi();

        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        boolean checkIfDefectCreator = HoaFulRoleHelper.checkIfDefectCreator(appStaffMalfunctionClassId);
        // Save is offered only when HoaFulRoleHelper says the role may create defects.
        getToolBarManager().setTitle(R.string.prehandover_Item_of_a_location).showSave(checkIfDefectCreator);

        PositionObjInter positionObj = getPositionObj();
        TextView positionTv = mPositionTv;
        if (positionObj != null) {
            positionTv.setText(positionObj.getPositionName());
        }

        // With no stored matter the old adapter, if any, is left in place and nothing new is
        // built.
        if (hasOfflineMatter) {
            //设置离线数据
            generateData4RQOfflineMalfunctionImageBean();

            mRQOfflineMalfunctionImageListAdapter = new RQOfflineMalfunctionImageListAdapter();
            mRecyclerView.setAdapter(mRQOfflineMalfunctionImageListAdapter);
        }

        // Shows the list child even when the filtered list is empty, so offline mode never shows
        // the empty or failed child.
        mViewAnimatorList.setDisplayedChild(0);
    }

    /**
     * Rebuilds mRQOfflineMalfunctionImageBeans from storage, keeping only items whose point
     * location and class id match this page's arguments; adapter positions index into this
     * filtered list, not into the stored one.
     */
    final void generateData4RQOfflineMalfunctionImageBean() {
        SubmitOfflineMatterBean offlineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
        String pointLocation = getPointLocation();
        String malfunctionClassId = getMalfunctionClassId();

        mRQOfflineMalfunctionImageBeans = new ArrayList<>();
        List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImageList = offlineMatterBean.getRQOfflineMalfunctionImage();
        // A new list is built rather than cleared, so a list reference taken earlier keeps the old
        // items.
        for (int i = 0; i < rqOfflineMalfunctionImageList.size(); ++i) {
            RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean = rqOfflineMalfunctionImageList.get(i);

            if (!rqOfflineMalfunctionImageBean.getPointLocation().equals(pointLocation)) {
                continue;
            }

            // The stored class id is turned into a string by concatenating it with "", so an id of
            // 12 compares as "12" against the argument string.
            if (!malfunctionClassId.equals("" + rqOfflineMalfunctionImageBean.getMalfunctionClassId())) {
                continue;
            }

            mRQOfflineMalfunctionImageBeans.add(rqOfflineMalfunctionImageBean);
        }
    }

    private void updateInfoFragment() {
    }

    @Override
    public void showEmptyFloorPlanDetailUi() {

    }

    @Override
    public void showFailFloorPlanDetailUi() {

    }

    @Override
    public void showLoadingFloorPlanDetailUi() {

    }

    @Override
    public void showFloorPlanDetailUi() {
        // Forwards the loaded floor plan to the subscriber stored by getFloorPlan and completes
        // that stream.
        FloorPlanBean floorPlan = mFloorPlanDetailPresenter.getFloorPlanBean();
        mFloorPlanSubscriber.onNext(floorPlan);
        mFloorPlanSubscriber.onCompleted();

    }

    /**
     * Returns the floor plan for a unit. Offline mode and owner roles build it from the HandoverV2
     * user data with no server call; other roles ask FloorPlanDetailPresenter and wait for
     * showFloorPlanDetailUi.
     */
    private Observable<FloorPlanBean> getFloorPlan(String building, String floor, String unit) {
        if (OfflineMatterUtils.isOfflineMatter()) {
            return getHandoverV2User().map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                @Override
                public FloorPlanBean call(HandoverV2UserInterface handoverV2User) {
                    // Passes "0" as the first constructor value in both user-based branches; the
                    // plan image, axis counts and floor info id come from the user record.
                    return new FloorPlanBean("0", handoverV2User.getHandoverFloorPlan(), handoverV2User.getHandoverFloorPlanX(), handoverV2User.getHandoverFloorPlanY(), handoverV2User.getHouseFloorInfoId());
                }
            });
        }
        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        boolean roleHandoverV22Owner = HandoverV2RoleHelper.isRoleHandoverV22Owner(appStaffMalfunctionClassId);
        if (roleHandoverV22Owner) {
            return getHandoverV2User().map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                @Override
                public FloorPlanBean call(HandoverV2UserInterface handoverV2User) {
                    return new FloorPlanBean("0", handoverV2User.getHandoverFloorPlan(), handoverV2User.getHandoverFloorPlanX(), handoverV2User.getHandoverFloorPlanY(), handoverV2User.getHouseFloorInfoId());
                }
            });
        } else {
            // The request is sent before the returned Observable is subscribed; the answer still
            // reaches the caller as long as the subscription happens before showFloorPlanDetailUi
            // runs.
            mFloorPlanDetailPresenter.updateFloorPlanDetail(building, floor, unit);
            return Observable.create(new Observable.OnSubscribe<FloorPlanBean>() {
                @Override
                public void call(Subscriber<? super FloorPlanBean> subscriber) {
                    mFloorPlanSubscriber = subscriber;
                }
            });
        }
    }

    /**
     * Chains the floor plan into the presenter's local-image Observable, giving a bean with
     * getLocalImageUrl set, and moves delivery to the main thread because every caller writes to
     * views.
     */
    private Observable<FloorPlanBean> getFloorPlanLocalImage(String building, String floor, String unit) {
        return getFloorPlan(building, floor, unit).flatMap(new Func1<FloorPlanBean, Observable<FloorPlanBean>>() {
            @Override
            public Observable<FloorPlanBean> call(FloorPlanBean floorPlanBean) {
                return mFloorPlanDetailPresenter.createLocalImageFromServerObservable(floorPlanBean);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, since the fragment manager adds the returned view to
        // the container.
        View view = inflater.inflate(R.layout.handoverv2_item_fragment_list, container, false);
        return view;
    }

    /**
     * Overall status for the adapter: the first item's status when the item list has one,
     * otherwise, after any exception such as an empty list, the pre-defect record's status.
     */
    private int getStatus() {
        try {
            PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBeanList().get(0);
            return prehandoverItemBean.getStatus();
        } catch (Exception _e) {
            PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
            return preDefectBean.getStatus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the RxBus callbacks set up in setOnInteractListener, so upload events no
        // longer reach views of a destroyed layout.
        RxBus.getDefault().unregister(this);

        detachPrehandoverItemListPresenter();
        detachFloorPlanDetailPresenter();
        detachPreDefectDetailPresenter();
        detachPreDefectDeleteOperatorPresenter();
        detachLongItemClassTagListPresenter();
        detachDefectSubmitMatterRemarkOperatorPresenter();
        offlineMatterOtherInfoPresenter.detachView(false);

        // Ends a long-lead chain still waiting on a dialog or request, so its stored subscribers
        // receive nothing more.
        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }

        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }
    }

    private void findViews(View rootView) {
        // Looks up every view this page uses; it must run before initViews and before any
        // presenter callback writes to these fields.
        mViewAnimatorList = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_list_prehandoveritem_fragment_list);
        mFailTvList = (TextView) rootView.findViewById(R.id.failTv_list_prehandoveritem_fragment_list);
        mEmptyTvList = (TextView) rootView.findViewById(R.id.emptyTv_list_prehandoveritem_fragment_list);
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_prehandoveritem_fragment_list);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_prehandoveritem_fragment_list);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_prehandoveritem_fragment_list);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_rv_prehandoveritem_fragment_list);

        mTradeTv = (TextView) rootView.findViewById(R.id.TradeTv_prehandoveritem_fragment_list);
        mUnitTv = (TextView) rootView.findViewById(R.id.UnitTv_prehandoveritem_fragment_list);
        mPositionTv = (TextView) rootView.findViewById(R.id.PositionTv_prehandoveritem_fragment_list);
        mAddPointMatter = (Button) rootView.findViewById(R.id.addObjBtn_prehandoveritem_fragment_list);

        mAnnotateImageView = (AnnotateImageView) rootView.findViewById(R.id.AnnotateImageView_prehandoveritem_fragment_list);
        mPointImageView = (ImageView) rootView.findViewById(R.id.PointImageView_prehandoveritem_fragment_list);
        mAnnotateImageViewLl = (LinearLayout) rootView.findViewById(R.id.AnnotateImageViewLl_prehandoveritem_fragment_list);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Nested scrolling is turned off so the list scrolls along with the surrounding layout
        // instead of on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // This inflater is used by the long-lead dialog and by both adapters' view holders, so it
        // must be set before any list is shown.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {

        // Save checks the item count for the current mode: with no items it asks the user to add
        // one; otherwise offline mode closes the activity and online mode asks for confirmation
        // and then goes back a page.
        getToolBarManager().clickSave(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                if (OfflineMatterUtils.isOfflineMatter()) {
                    // Offline counts only the filtered items of this location and class.
                    int size = getRQOfflineMalfunctionImageListSize();
                    if (size == 0) {
                        mPreDefectDeleteOperatorPresenter.showDialog(getString(R.string.prehandover_add_item_toast));
                    } else {
                        getActivity().finish();
                    }
                } else {
                    // Online counts the presenter's loaded list; a size of 0 or less gives the
                    // add-item prompt.
                    int size = mPrehandoverItemListPresenter.getPrehandoverItemListSize();
                    if (size <= 0) {
                        mPreDefectDeleteOperatorPresenter.showDialog(getString(R.string.prehandover_add_item_toast));
                    } else {
                        mPreDefectDeleteOperatorPresenter.showDialogWithCancel(getString(R.string.prehandover_confirm_save), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getContainerView().pageBack();
                            }
                        });
                    }
                }
            }
        });

        // Passing null opens the editor for a new item, after the count limits in
        // showPrehandoverItemEdition are checked.
        mAddPointMatter.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                showPrehandoverItemEdition(null);
            }
        });

        // The empty and failed views both retry the pre-defect detail load only; the item list is
        // not reloaded here.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                mPreDefectDetailPresenter.updatePreDefectDetail();
            }
        });

        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                mPreDefectDetailPresenter.updatePreDefectDetail();
            }
        });

        // Tapping the floor plan opens the annotated plan full screen with this point marked.
        mAnnotateImageViewLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                showPositionMarkerPage();
            }
        });
        // Upload progress arrives as a ratio; it is scaled to a whole percent and the dialog
        // closes at 100.
        RxBus.getDefault().subscribe(this, "EVENT_UPLOAD_PROGRESS", new RxBus.Callback<Double>() {
            @Override
            public void onEvent(Double ratio) {
                // The cast truncates: a ratio of 0.5 gives 50 and 0.999 gives 99, so only a ratio
                // of exactly 1.0 or more reaches 100 and closes the dialog.
                int progress = (int) (ratio * 100);
                HandoverItemListOfflineFragment.this.progress.setProgress(progress);
                tvProgress.setText(progress + "%");
                if (progress == 100) {
                    pd.dismiss();
                }
            }
        });

        RxBus.getDefault().subscribe(this, "EVENT_OFFLINE_RESULT", new RxBus.Callback<OfflineMatterWorksResultBean>() {
            @Override
            public void onEvent(OfflineMatterWorksResultBean result) {

                int code = result.getCode();
                String message = result.getMessage();
                // The progress dialog closes before any outcome is shown, whatever the code.
                pd.dismiss();
                //如果返回值为1，离线新单提交成功，需要关闭界面
                if (result.getCode() == 1) {
                    // Code 1 shows a success dialog that cannot be cancelled; its confirm button
                    // leaves the page stack.
                    new AlertDialog.Builder(getActivity()).setMessage(R.string.upload_text_v2).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // When adding a new offline matter the page goes back three levels,
                            // otherwise two.
                            if (OfflineMatterUtils.isOfflineMatterAdd()) {
                                getContainerView().goBackPage(3);
                            } else {
                                getContainerView().goBackPage(2);
                            }
                        }
                    }).setCancelable(false).create().show();
                } else if (result.getCode() == 0) {

                } else {
                    // Codes other than 0 and 1 show the server message as a toast; code 0 shows
                    // nothing.
                    Toast.Short(getActivity(), result.getMessage());
                }
            }
        });

    }

    /**
     * Needs a location; loads the local floor plan and opens the annotated-image viewer at this
     * point's location, and the tap does nothing when no location was passed.
     */
    private void showPositionMarkerPage() {
        String pointLocation = getPointLocation();

        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            String building = locationObj.getBuilding();
            String floor = locationObj.getFloor();
            String unit = locationObj.getUnit();
            getFloorPlanLocalImage(building, floor, unit).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<FloorPlanBean, Observable<Result<HandoverItemListOfflineFragment>>>() {
                @Override
                public Observable<Result<HandoverItemListOfflineFragment>> call(FloorPlanBean floorPlan) {
                    // The viewer gets the axis counts, the local image and the point location; the
                    // Result carries the target fragment so the callback runs on the current
                    // instance.
                    return AnnotateImageDiaplayerActivity.start(getActivity(), HandoverItemListOfflineFragment.this
                            , floorPlan.getHandoverFloorPlanX(), floorPlan.getHandoverFloorPlanY(), floorPlan.getLocalImageUrl()
                            , pointLocation, null, false);
                }
            }).subscribe(new Action1<Result<HandoverItemListOfflineFragment>>() {
                @Override
                public void call(Result<HandoverItemListOfflineFragment> handoverItemListOfflineFragmentResult) {
                    // Any result code other than RESULT_OK, such as a cancelled viewer, is
                    // ignored.
                    if (handoverItemListOfflineFragmentResult.resultCode() == Activity.RESULT_OK) {
                        Intent intent = handoverItemListOfflineFragmentResult.data();

                        HandoverItemListOfflineFragment targetUI = handoverItemListOfflineFragmentResult.targetUI();
                        targetUI.showPositionMarkerPageCallBack(intent);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Reads the image path, selected index and coordinate from the viewer result; the index is
     * then turned into its decimal string, so 7 gives "7".
     */
    private void showPositionMarkerPageCallBack(Intent intent) {
        String imagePath = AnnotateDiagramActivity.getGenerateImagePath(intent);
        int selectedIndex = AnnotateDiagramActivity.getSelectedIndex(intent);
        AnnotateDiagramActivity.getSelectedCoordinateValue(intent);

        String positionMarker = String.valueOf(selectedIndex);
    }

    /**
     * Gathers the ids from the item list presenter's arguments and the place name, then opens the
     * offline or online item editor; the returned Observable carries the editor's result.
     */
    private Observable<Result<HandoverItemListOfflineFragment>> showPrehandoverItemEdition(String annotatedImagePath, PrehandoverItemBean prehandoverItemBean, String houseFloorInfoId) {
        PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
        String malfunctionId = getBuzObjListArg.getMalfunctionId();
        String malfunctionClassId = getBuzObjListArg.getMalfunctionClassId();
        String pointname = getBuzObjListArg.getPointName();
        String pointLocation = getBuzObjListArg.getPointLocation();
        String prehandoverPlace;
        // The place name comes from the pre-defect record's class bean; any exception, for example
        // no record loaded yet, falls back to the position argument or to "".
        try {
            MalfunctionClassBean prehandoverpointTradeBean = mPreDefectDetailPresenter.getPreDefectBean().getPrehandoverMatter(getMalfunctionClassId());
            prehandoverPlace = prehandoverpointTradeBean.getName();
        } catch (Exception _e) {
            PositionObjInter positionObj = getPositionObj();
            if (positionObj == null) {
                prehandoverPlace = "";
            } else {
                prehandoverPlace = positionObj.getPositionName();
            }
        }

        // An existing item means edit mode, with showDataTag set to its image id; a new item keeps
        // "0".
        boolean modifyOrNewAdd = prehandoverItemBean != null;
        String showDataTag = "0";
        if (prehandoverItemBean != null) {
            showDataTag = prehandoverItemBean.getMalfunctionImageId();
        }
        // Offline and online editors take the same arguments and differ only in the container
        // method called.
        if (OfflineMatterUtils.isOfflineMatter()) {

            return getContainerView().showPrehandoverItemEditionOffline
                    (getActivity(), this, null
                            , prehandoverItemBean
                            , getAppStaffMalfunctionClassId()
                            , malfunctionId
                            , malfunctionClassId
                            , pointname
                            , pointLocation, annotatedImagePath, houseFloorInfoId, getLocationObj(), prehandoverPlace
                            , modifyOrNewAdd, showDataTag);
        }
        return getContainerView().showPrehandoverItemEdition
                (getActivity(), this, null
                        , prehandoverItemBean
                        , getAppStaffMalfunctionClassId()
                        , malfunctionId
                        , malfunctionClassId
                        , pointname
                        , pointLocation, annotatedImagePath, houseFloorInfoId, getLocationObj(), prehandoverPlace
                        , modifyOrNewAdd, showDataTag);
    }

    private void showPrehandoverItemEdition(final PrehandoverItemBean prehandoverItemBean) {
        // The stored matter is checked before anything else: at 100 or more saved items, counted
        // before any location filter, the add or edit action starts the submit flow instead.
        SubmitOfflineMatterBean offlineMatter = OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class);
        if (offlineMatter != null && offlineMatter.getRQOfflineMalfunctionImage().size() >= 100) {
            showDialogSubmit();
            return;
        }

        if (OfflineMatterUtils.isOfflineMatter()) {

            // Offline allows at most 10 items per location and class; editing an existing item is
            // still allowed when the limit is reached.
            if (prehandoverItemBean == null && getRQOfflineMalfunctionImageListSize() >= 10) {
                showInfo(R.string.handover2_Maximun_10_items);
                return;
            }

        } else {
            // Online applies the 10-item limit to every call, whether the item is new or existing.
            int prehandoverItemListSize = mPrehandoverItemListPresenter.getPrehandoverItemListSize();
            boolean reachable = prehandoverItemListSize >= 10;
            if (reachable) {
                showInfo(R.string.handover2_Maximun_10_items);
                return;
            }
        }

        // The editor opens only after the floor plan loads, because it needs the floor info id;
        // without a location nothing happens.
        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            getFloorPlanLocalImage(locationObj.getBuilding(), locationObj.getFloor(), locationObj.getUnit()).subscribe(new Action1<FloorPlanBean>() {
                @Override
                public void call(FloorPlanBean floorPlan) {
                    showPrehandoverItemEdition1(floorPlan.getHouseFloorInfoId(), prehandoverItemBean);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    private void showPrehandoverItemEdition1(String houseFloorInfoId, final PrehandoverItemBean prehandoverItemBean) {
        // On API 33 and up it asks for READ_MEDIA_IMAGES, below that for read and write external
        // storage; both branches then save the plan and open the editor the same way.
        if (Build.VERSION.SDK_INT >= 33) {
            RxPermissions.getInstance(getActivity()).request
                    (Manifest.permission.READ_MEDIA_IMAGES)
                    .flatMap(new Func1<Boolean, Observable<String>>() {
                        @Override
                        public Observable<String> call(final Boolean hasPermission) {
                            return Observable.create(new Observable.OnSubscribe<String>() {
                                @Override
                                public void call(Subscriber<? super String> subscriber) {
                                    // The annotated floor plan is saved to a file only once
                                    // permission is granted; its path goes to the editor, and an
                                    // IOException ends the chain.
                                    if (hasPermission) {
                                        try {
                                            String annotatedImagePath = mAnnotateImageView.save();
                                            subscriber.onNext(annotatedImagePath);
                                            subscriber.onCompleted();
                                            return;
                                        } catch (IOException e) {
                                            subscriber.onError(e);
                                            return;
                                        }
                                    }
                                    // Without permission the settings dialog is offered and the
                                    // chain fails, so the editor does not open.
                                    showMissingPermissionDialog2(getActivity());
                                    subscriber.onError(new RuntimeException("未获取到权限READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE"));
                                }
                            });
                        }
                    })
                    .flatMap(new Func1<String, Observable<Result<HandoverItemListOfflineFragment>>>() {
                        @Override
                        public Observable<Result<HandoverItemListOfflineFragment>> call(String annotatedImagePath) {
                            return showPrehandoverItemEdition(annotatedImagePath, prehandoverItemBean, houseFloorInfoId);
                        }
                    }).subscribe(new Action1<Result<HandoverItemListOfflineFragment>>() {
                @Override
                public void call(Result<HandoverItemListOfflineFragment> handoverItemListFragmentResult) {
                    // Only RESULT_OK refreshes the list; the Result's target fragment handles it
                    // so the current instance is updated.
                    if (handoverItemListFragmentResult.resultCode() == Activity.RESULT_OK) {
                        Intent intent = handoverItemListFragmentResult.data();

                        HandoverItemListOfflineFragment targetUI = handoverItemListFragmentResult.targetUI();
                        targetUI.showPrehandoverItemEditionCallBack(intent);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        } else {
            // Older platforms need both storage permissions; RxPermissions emits true only when
            // all requested ones are granted.
            RxPermissions.getInstance(getActivity()).request
                    (Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .flatMap(new Func1<Boolean, Observable<String>>() {
                        @Override
                        public Observable<String> call(final Boolean hasPermission) {
                            return Observable.create(new Observable.OnSubscribe<String>() {
                                @Override
                                public void call(Subscriber<? super String> subscriber) {
                                    if (hasPermission) {
                                        try {
                                            String annotatedImagePath = mAnnotateImageView.save();
                                            subscriber.onNext(annotatedImagePath);
                                            subscriber.onCompleted();
                                            return;
                                        } catch (IOException e) {
                                            subscriber.onError(e);
                                            return;
                                        }
                                    }
                                    showMissingPermissionDialog2(getActivity());
                                    subscriber.onError(new RuntimeException("未获取到权限READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE"));
                                }
                            });
                        }
                    })
                    .flatMap(new Func1<String, Observable<Result<HandoverItemListOfflineFragment>>>() {
                        @Override
                        public Observable<Result<HandoverItemListOfflineFragment>> call(String annotatedImagePath) {
                            return showPrehandoverItemEdition(annotatedImagePath, prehandoverItemBean, houseFloorInfoId);
                        }
                    }).subscribe(new Action1<Result<HandoverItemListOfflineFragment>>() {
                @Override
                public void call(Result<HandoverItemListOfflineFragment> handoverItemListFragmentResult) {
                    if (handoverItemListFragmentResult.resultCode() == Activity.RESULT_OK) {
                        Intent intent = handoverItemListFragmentResult.data();

                        HandoverItemListOfflineFragment targetUI = handoverItemListFragmentResult.targetUI();
                        targetUI.showPrehandoverItemEditionCallBack(intent);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Offers to open the app's settings page after a permission was refused; the builder field
     * doubles as a guard, so only one such dialog shows until one of its buttons is pressed.
     */
    public void showMissingPermissionDialog2(Context context) {
        // A non-null builder means the dialog is still open, so a second refusal shows nothing
        // new.
        if (mAlertDialogBuilder2 != null) {
            return;
        }
        mAlertDialogBuilder2 = new AlertDialog.Builder(context);
        mAlertDialogBuilder2.setTitle(context.getString(R.string.permission_help_title));
        mAlertDialogBuilder2.setCancelable(false);
        mAlertDialogBuilder2.setMessage(context.getString(R.string.permission_help_message_string));
        mAlertDialogBuilder2.setNegativeButton(context.getString(R.string.permission_help_exit_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the builder lets the next refusal show the dialog again.
                if (mAlertDialogBuilder2 != null) {
                    mAlertDialogBuilder2 = null;
                }
            }
        });
        mAlertDialogBuilder2.setPositiveButton(context.getString(R.string.permission_help_set_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //跳转到应用详情设置页
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI makes the settings screen open on this app's own details page.
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                getActivity().startActivity(intent);
                if (mAlertDialogBuilder2 != null) {
                    mAlertDialogBuilder2 = null;
                }
            }
        });
        mAlertDialogBuilder2.show();
    }

    /**
     * Refreshes after the editor returns. Offline rebuilds the list from storage; online takes the
     * new ids from the returned Intent, reloads both lists and passes the ids up as this
     * activity's result.
     */
    private void showPrehandoverItemEditionCallBack(Intent intent) {
        if (OfflineMatterUtils.isOfflineMatter()) {
            // Offline only returns the class id in the result, since no server ids exist for
            // stored items.
            dealOfflineDataAndUi();
            String malfunctionClassId = getArguments().getString(PARAMETER_MalfunctionClassId);
            Intent intent1 = new Intent();
            intent1.putExtra(PARAMETER_MalfunctionClassId, malfunctionClassId);
            getActivity().setResult(Activity.RESULT_OK, intent1);
        } else {
            // The editor's Intent extras use the same key constants as this page's arguments.
            String malfunctionId = intent.getStringExtra(PARAMETER_MalfunctionId);
            String malfunctionClassId = intent.getStringExtra(PARAMETER_MalfunctionClassId);
            String malfunctionImageId = intent.getStringExtra("MalfunctionImageId");

            // Writing the id back into the Bundle makes later getMalfunctionId calls, and any
            // presenter built from the arguments afterwards, use the new id.
            getArguments().putString(PARAMETER_MalfunctionId, malfunctionId);

            PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
            getBuzObjListArg.setMalfunctionId(malfunctionId);
            getBuzObjListArg.setMalfunctionClassId(malfunctionClassId);
            mPrehandoverItemListPresenter.updatePrehandoverItemList();

            // The detail presenter keeps its own copy of the id, so it has to be updated
            // separately before reloading.
            mPreDefectDetailPresenter.getGetPreDefectDetailArg().setMalfunctionId(malfunctionId);
            mPreDefectDetailPresenter.updatePreDefectDetail();

            Intent intent1 = new Intent();
            intent1.putExtra(PARAMETER_MalfunctionId, malfunctionId);
            intent1.putExtra(PARAMETER_MalfunctionClassId, malfunctionClassId);
            intent1.putExtra("MalfunctionImageId", malfunctionImageId);
            getActivity().setResult(Activity.RESULT_OK, intent1);
        }
    }

    @Override
    public void showPreDefectDetailUi() {
        // Fills the page from the loaded pre-defect record: floor plan, add button, title, Save,
        // place name, item adapter and the choice between point image and floor plan. A null
        // record leaves the page unchanged.
        PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
        if (preDefectBean == null) {
            return;
        }

        String building = preDefectBean.getBuilding();
        String floor = preDefectBean.getFloor();
        String unit = preDefectBean.getUnit();
        updateFloorPlanUi();

        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        boolean checkIfDefectCreator = HoaFulRoleHelper.checkIfDefectCreator(appStaffMalfunctionClassId);
        // Save and the add button need both a creator role and a to-be-submitted status.
        int status = preDefectBean.getStatus();
        boolean inToBeSubmit = DefectBeanHelper.isToBeSubmitState(status);
        boolean showSubmitBtn = checkIfDefectCreator && inToBeSubmit;

        TextView addObjBtn = mAddPointMatter;
        try {
            // The add button also needs DetailsAddMatterStatus 1 from the user; when no user is
            // logged in the exception is printed and the button keeps its previous visibility.
            FulUserInterface handoverUser = (FulUserInterface) getUser();
            boolean ifDetailsAddMatterStatus = handoverUser.getDetailsAddMatterStatus() == 1;
            boolean addObjBtnVisible = showSubmitBtn && ifDetailsAddMatterStatus;
            SysRes.setVisibleOrGone(addObjBtn, addObjBtnVisible);
        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }

        // Whether a point bean exists for this class and point name picks the title shown.
        PrehandoverPointBean prehandoverPointBean = getPrehandoverPointBean(preDefectBean, getMalfunctionClassId());
        boolean ifHasLocation = prehandoverPointBean != null;

        // The title is picked by whether the point exists, and Save reuses the submit rule above.
        getToolBarManager().setTitle(ifHasLocation ? R.string.prehandover_Item_of_a_location : R.string.ful_item_location).showSave(showSubmitBtn);

        TextView positionTv = mPositionTv;
        // The class bean's name wins; the position argument is used only when the record has no
        // class bean for this class id.
        MalfunctionClassBean prehandoverpointTradeBean = preDefectBean.getPrehandoverMatter(getMalfunctionClassId());
        if (prehandoverpointTradeBean != null) {
            String positionName = prehandoverpointTradeBean.getName();
            positionTv.setText(positionName);
        } else {
            PositionObjInter positionObj = getPositionObj();
            if (positionObj != null) {
                positionTv.setText(positionObj.getPositionName());
            }
        }
        // A new adapter is made so it reads the role and status again through getStatus.
        mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
        mRecyclerView.setAdapter(mPrehandoverItemListAdapter);

        String pointImage = null;
        // A missing point bean throws here and leaves pointImage null; the empty catch is what
        // handles that case.
        try {
            pointImage = prehandoverPointBean.getPointImage();
        } catch (Exception e) {
        }
        String pointImageTransmit = getArguments().getString(PARAMETER_PointImage);
        // Example: a point image URL, no image passed in the arguments and a position set make the
        // point image visible; if any of the three fails, the floor plan is shown instead.
        boolean isVisible = !TextUtils.isEmpty(pointImage) && TextUtils.isEmpty(pointImageTransmit) && getPositionObj() != null;
        if (isVisible) {
            new ImageBuilder().setShowOriginalImage(true).display(mPointImageView, pointImage);

            final String imageUrl = pointImage;
            // Tapping opens the shared image preview with this one URL at index 0.
            mPointImageView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (TextUtils.isEmpty(imageUrl)) {
                        return;
                    }

                    ArrayList<String> picUrls = new ArrayList<String>();
                    picUrls.add(imageUrl);

                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), picUrls, 0);
                }
            });
        }

        // Exactly one of the point image and the floor plan area is visible, as the two calls use
        // opposite flags.
        SysRes.setVisibleOrGone(mPointImageView, isVisible);
        SysRes.setVisibleOrGone(mAnnotateImageViewLl, !isVisible);

        mViewAnimator.setDisplayedChild(0);
    }

    /**
     * Writes the formatted address and loads the local floor plan into the annotate view; nothing
     * happens without a location.
     */
    private void updateFloorPlanUi() {
        LocationObjInter locationObj = getLocationObj();

        if (locationObj != null) {
            String building = locationObj.getBuilding();
            String floor = locationObj.getFloor();
            String unit = locationObj.getUnit();

            TextView UnitTv = mUnitTv;
            // Helper_address formats building, floor and unit into one string for mUnitTv.
            String addressClerkFormatString = Helper_address.getAddressClerkFormatString(building, floor, unit);
            UnitTv.setText(addressClerkFormatString);

            getFloorPlanLocalImage(building, floor, unit).subscribe(new Action1<FloorPlanBean>() {
                @Override
                public void call(FloorPlanBean floorPlan) {
                    // The plan is display only: annotating and sliding are turned off, point
                    // numbers are hidden and saving writes a new file rather than overwriting the
                    // source image.
                    mAnnotateImageView.setAxisCountXY(floorPlan.getHandoverFloorPlanX(), floorPlan.getHandoverFloorPlanY());
                    mAnnotateImageView.disableAnnotateFun();
                    mAnnotateImageView.disableSlidingFun();
                    mAnnotateImageView.setShowText8PointIndex(false);
                    mAnnotateImageView.setSaveInNewFile(true);

                    mAnnotateImageView.setImageResource(floorPlan.getLocalImageUrl());

                    // The point location argument marks which cell of the plan is selected.
                    mAnnotateImageView.setSelectedCoordinateValue(getPointLocation());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    @Override
    public void showFailPreDefectDetailUi() {
        // Child 3 holds the failed view, whose tap retries the detail load.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showEmptyPreDefectDetailUi() {
        // No pre-defect record exists yet; the page still shows the floor plan and place name from
        // the arguments, the list title and Save, and the content child.
        LocationObjInter locationObj = getLocationObj();

        if (locationObj != null) {
            String building = locationObj.getBuilding();
            String floor = locationObj.getFloor();
            String unit = locationObj.getUnit();
            updateFloorPlanUi();
        }

        TextView positionTv = mPositionTv;
        PositionObjInter positionObj = getPositionObj();
        if (positionObj != null) {
            positionTv.setText(positionObj.getPositionName());
        }

        // Unlike showPreDefectDetailUi, Save is shown here for every role.
        getToolBarManager().setTitle(R.string.prehandoverItem_title_list).showSave(true);

        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showLoadingPreDefectDetailUi() {
        // Loading child; later callbacks switch back to content or failed.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showEmptyPrehandoverItemListUi() {
        // Empty, failed and loading here change only the list area, not the page body.
        mViewAnimatorList.setDisplayedChild(2);
    }

    @Override
    public void showFailPrehandoverItemListUi() {
        mViewAnimatorList.setDisplayedChild(3);
    }

    @Override
    public void showLoadingPrehandoverItemListUi() {
        mViewAnimatorList.setDisplayedChild(1);
    }

    @Override
    public void showDeleteMattersSuccUi() {
        // After a delete the list reloads, and the ids are returned as the activity result so the
        // calling page can refresh too.
        mPrehandoverItemListPresenter.updatePrehandoverItemList();

        PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
        String malfunctionId = getBuzObjListArg.getMalfunctionId();
        String malfunctionClassId = getBuzObjListArg.getMalfunctionClassId();

        Intent intent = new Intent();
        intent.putExtra(PARAMETER_MalfunctionId, malfunctionId);
        intent.putExtra(PARAMETER_MalfunctionClassId, malfunctionClassId);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {
        // Sets RESULT_OK with no data so the calling page knows something changed.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void showSubmitMatterRemarkFailUi() {
        // A failed remark or long-lead request ends the pending long-lead chain with an error, so
        // the item keeps its old status.
        mRequest2ChangeLongLeadItemSubscriber.onError(new RuntimeException("showSubmitMatterRemarkFailUi"));
    }

    @Override
    public void showPrehandoverItemListUi() {
        // A new adapter is made on every list load, so the role and status flags are read again.
        mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
        mRecyclerView.setAdapter(mPrehandoverItemListAdapter);

        mViewAnimatorList.setDisplayedChild(0);
    }

    public void showMatterListUi8PositionWhitoutMove() {
        // Keeps the scroll position by notifying the current adapter; a new adapter is made only
        // when none is set yet.
        if (mPrehandoverItemListAdapter != null && mRecyclerView.getAdapter() != null) {
            mPrehandoverItemListAdapter.notifyDataSetChanged();
        } else {
            mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
            mRecyclerView.setAdapter(mPrehandoverItemListAdapter);
        }
    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showChangePositionClassSuccUi() {

    }

    @Override
    public void showChangeLongLeadItemSuccUi() {
        // Marks the pending change as accepted and emits it, which lets the final subscriber
        // update the item and redraw.
        mTempLongLeadItemMatter.isRequest2ChangeLongLeadItemSucc = true;
        mRequest2ChangeLongLeadItemSubscriber.onNext(mTempLongLeadItemMatter);
        mRequest2ChangeLongLeadItemSubscriber.onCompleted();

        // The result tells the calling page that a long-lead status changed.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void closePage() {

    }

    /**
     * Role and status are read once when the adapter is built, so a status change needs a new
     * adapter before icons and tap rules follow it.
     */
    public class PrehandoverItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Field initialisers run before the constructor body, so mAppStaffRole is already set when
         * the role checks below run.
         */
        private final String mAppStaffRole = getAppStaffMalfunctionClassId();

        private boolean mIfLongLeadItemIvVisible;
        private boolean mIfCbVisible;
        private boolean mIfChangeLongLeadItemVisible;

        public PrehandoverItemListAdapter() {
            // Only the exact role strings "3" to "6" set these flags; any other role leaves all
            // four false.
            boolean qsAdmin = "3".equals(mAppStaffRole);
            boolean qsNormal = "4".equals(mAppStaffRole);
            boolean qsSiteManager = "5".equals(mAppStaffRole);
            boolean stationSiteManager = "6".equals(mAppStaffRole);

            // getStatus uses the first item's status, or the record's status when the list is
            // empty.
            int status = getStatus();
            mIfLongLeadItemIvVisible = true;
            // The check box flag comes from DefectBeanHelper.getObj8State with the current status,
            // where only the two site-manager role slots can be true.
            mIfCbVisible = DefectBeanHelper.getObj8State(status,
                    false, false, false, false, false
                    , qsSiteManager
                    , stationSiteManager
                    , false
                    , false);

            // && binds tighter than ||, so this is true only for role "3" with status 3, role "5"
            // with status 5 or role "6" with status 6; for example role "5" with status 3 gives
            // false and the long-lead icon ignores taps.
            mIfChangeLongLeadItemVisible = qsAdmin && 3 == status || qsSiteManager && 5 == status || stationSiteManager && 6 == status;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both adapters share this holder and layout.
            return PrehandoverItemVh.create15(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PrehandoverItemVh vh = (PrehandoverItemVh) holder;

            // Reads the item for this row straight from the presenter's list, so the count and the
            // bound items always come from the same source.
            PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(position);

            String malfunctionImageNo = prehandoverItemBean.getMalfunctionImageNo();
            vh.malfunctionImageNoTv.setText(malfunctionImageNo);
            // The image number is hidden when empty rather than shown as a blank line.
            SysRes.setVisibleOrGone(vh.malfunctionImageNoTv, !TextUtils.isEmpty(malfunctionImageNo));

            // A missing or empty image list throws and lands in the catch, which shows the
            // placeholder and hides the remark icon.
            try {
                List<ImageUrlBean> imageList = prehandoverItemBean.getImageList();
                ImageUrlBean imageUrlBean = imageList.get(0);
                new ImageBuilder().display(vh.iconIv, imageUrlBean.getImageUrl());
                SysRes.setVisibleOrGone(vh.remarkIv, true);
            } catch (Exception e) {
                e.printStackTrace();
                new ImageBuilder().display(vh.iconIv, R.drawable.loading_bg_cn_1_1);

                SysRes.setVisibleOrGone(vh.remarkIv, false);
            }

            // Title is type name, underscore, then the issue names value; for example "Door" with
            // issues "Scratch" gives "Door_Scratch".
            String title = String.format("%1$s_%2$s", prehandoverItemBean.getTypeMalfunctionClassName(), prehandoverItemBean.getIssueMalfunctionClassNameList());
            vh.workTrayTv.setText(title);

            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // Uses the holder's current adapter position at tap time, so a moved or
                    // recycled row still selects the right item.
                    mPrehandoverItemListPresenter.selectPrehandoverItem(vh.getAdapterPosition());
                }
            });

            int status = prehandoverItemBean.getStatus();
            // Deleting is offered only while the item is in the to-be-submitted state; the tap
            // deletes through the presenter without a confirm dialog.
            Boolean inToBeSubmit = PreDefectBeanHelper.isInToBeSubmit(status);

            SysRes.setVisibleOrGone(vh.deleteIv, inToBeSubmit);
            vh.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(holder.getAdapterPosition());
                    mPreDefectDeleteOperatorPresenter.deleteItem(prehandoverItemBean);
                }
            });

            //====================================================
            final int padding = (int) SysRes.getDpDimen(getActivity(), 3);

            // Long-lead statuses 2 to 5 each get their own icon with no padding; other statuses
            // show the settings icon when this role may change them, otherwise a white square
            // padded by 3dp.
            int longLeadItemStatus = prehandoverItemBean.getLongLeadItemStatus();
            int statusIvResId;
            switch (longLeadItemStatus) {
                case 2:
                    statusIvResId = R.drawable.pe_long_lead_item_dot_ic;
                    vh.statusIv.setPadding(0, 0, 0, 0);
                    break;
                case 3:
                    statusIvResId = R.drawable.pe_long_lead_item_ic;
                    vh.statusIv.setPadding(0, 0, 0, 0);
                    break;
                case 4:
                    statusIvResId = R.drawable.pe_long_lead_item_green_dot_ic;
                    vh.statusIv.setPadding(0, 0, 0, 0);
                    break;
                case 5:
                    statusIvResId = R.drawable.pe_long_lead_item_green_ic;
                    vh.statusIv.setPadding(0, 0, 0, 0);
                    break;
                default:
                    if (mIfChangeLongLeadItemVisible) {
                        statusIvResId = R.drawable.pe_long_lead_item_setting_ic;
                        vh.statusIv.setPadding(0, 0, 0, 0);
                    } else {
                        vh.statusIv.setPadding(padding, padding, padding, padding);
                        statusIvResId = android.R.color.white;
                    }
                    break;
            }
            vh.statusIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // Taps are ignored unless the role and status rule above allowed changes, even
                    // on rows that show a status icon.
                    if (!mIfChangeLongLeadItemVisible) {
                        return;
                    }

                    PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(vh.getAdapterPosition());

                    changeLongLeadItemMatter(prehandoverItemBean, mAppStaffRole);
                }
            });
            vh.statusIv.setImageResource(statusIvResId);
            //====================================================

            boolean statusChecked = prehandoverItemBean.isStatusChecked();
            // The box is set from the item before a new listener is attached; the listener writes
            // back to the item at the holder's current position.
            vh.statusCb.setChecked(statusChecked);
            vh.statusCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int adapterPosition = vh.getAdapterPosition();
                    PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(adapterPosition);
                    prehandoverItemBean.setStatusChecked(isChecked);
                }
            });
            // The check box is always hidden whatever mIfCbVisible says, though its state is still
            // bound and tracked.
            SysRes.setVisibleOrGone(vh.statusCb, false);

            boolean reportOwner = prehandoverItemBean.isReportOwner();
            // The new tag shows for items flagged isReportOwner; actFromDetailPage clears that
            // flag after the item is opened.
            SysRes.setVisibleOrGone(vh.newTv, reportOwner);
        }

        @Override
        public int getItemCount() {
            // Item count comes from the presenter, the same list onBindViewHolder reads.
            return mPrehandoverItemListPresenter.getPrehandoverItemListSize();
        }
    }

    /**
     * Runs the whole long-lead change for one item: judge the options, show the dialog, pick a
     * class when needed, send the request, then update the row. A chain still running from an
     * earlier tap is unsubscribed first.
     */
    private void changeLongLeadItemMatter(PrehandoverItemBean prehandoverItemBean, final String appStaffRole) {
        mTempLongLeadItemMatter = new LongLeadItemMatter(prehandoverItemBean, appStaffRole);

        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }
        // The steps run in order and each waits on its own stored subscriber; a cancel or failure
        // at any step skips the rest and ends in the error handler.
        mChangeLongLeadItemMatterSubscription = Observable.just(mTempLongLeadItemMatter)
                .map(getShowJudgementFunc())
                .filter(new Func1<LongLeadItemMatter, Boolean>() {
                    @Override
                    public Boolean call(LongLeadItemMatter longLeadItemMatter) {
                        // When none of the three options is visible the chain ends here without a
                        // dialog or a request.
                        boolean ifShowChangeDialog4HcesAdmin = LongLeadItemMatter.isUnmarkTvVisible(longLeadItemMatter);
                        boolean ifShowChangeDialog4QsAdmin = LongLeadItemMatter.isFailedTvVisible(longLeadItemMatter);
                        boolean ifShowChangeDialog4QsNormal = LongLeadItemMatter.isLongLeadItemTvVisible(longLeadItemMatter);
                        return ifShowChangeDialog4HcesAdmin || ifShowChangeDialog4QsAdmin || ifShowChangeDialog4QsNormal;
                    }
                })
                .flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {
                        return changeLongLeadItemStatus(longLeadItemMatter);
                    }
                }).flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {
                        // Only status 3 goes through the class list; other statuses pass straight
                        // to the request with no class.
                        Integer longLeadItemStatus = LongLeadItemMatter.getLongLeadItemStatus3(longLeadItemMatter);
                        boolean markLongLeadItem = longLeadItemStatus == 3;
                        if (markLongLeadItem) {
                            return selectLongLeadItemMalfunctionClassId(longLeadItemMatter);
                        }
                        return Observable.just(longLeadItemMatter);
                    }
                }).flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {
                        PrehandoverItemBean targetFulItem = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter);
                        String malfunctionImageId = targetFulItem.getMalfunctionImageId();
                        Integer longLeadItemStatus = LongLeadItemMatter.getLongLeadItemStatus3(longLeadItemMatter);
                        String longLeadItemMalfunctionClassId = longLeadItemMatter.getLongLeadItemMalfunctionClassId();
                        String imageNos = "";
                        // Sends the item id, the new status as a string, the class id, null unless
                        // status 3 was chosen, and an empty image number list.
                        mDefectSubmitMatterRemarkOperatorPresenter.changeLongLeadItem(malfunctionImageId, String.valueOf(longLeadItemStatus), longLeadItemMalfunctionClassId, imageNos);

                        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
                            @Override
                            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                                // The answer arrives later through showChangeLongLeadItemSuccUi or
                                // showSubmitMatterRemarkFailUi, which use this stored subscriber.
                                mRequest2ChangeLongLeadItemSubscriber = subscriber;
                            }
                        });
                    }
                }).subscribe(new Action1<LongLeadItemMatter>() {
                    @Override
                    public void call(LongLeadItemMatter longLeadItemMatter) {
                        // On success the new status, class name and class id are copied into the
                        // item in the list, so the row can redraw without reloading.
                        boolean requestSucc = longLeadItemMatter.isRequest2ChangeLongLeadItemSucc;
                        if (requestSucc) {
                            PrehandoverItemBean targetFulItem = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter);
                            targetFulItem.setLongLeadItemStatus(LongLeadItemMatter.getLongLeadItemStatus3(longLeadItemMatter));
                            targetFulItem.setLongLeadItemMalfunctionClassName(longLeadItemMatter.getLongLeadItemMalfunctionClassName());
                            targetFulItem.setLongLeadItemMalfunctionClassId(longLeadItemMatter.getLongLeadItemMalfunctionClassId());

                            // Redraws in place, keeping the scroll position.
                            showMatterListUi8PositionWhitoutMove();

                            updateInfoFragment();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Cancellation and failures of any step end up here and are only printed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Holds the row views shared by the online and offline adapters; each adapter decides which of
     * them are shown.
     */
    public static class PrehandoverItemVh extends RecyclerView.ViewHolder {
        TextView newTv;
        CheckBox statusCb;
        ImageView remarkIv;
        ImageView deleteIv;
        ImageView iconIv;
        TextView workTrayTv;
        ImageView statusIv;
        LinearLayout statusLl;
        TextView malfunctionImageNoTv;

        private PrehandoverItemVh(View itemView) {
            super(itemView);

            newTv = (TextView) itemView.findViewById(R.id.NewTv_ful_item_matter);
            statusCb = (CheckBox) itemView.findViewById(R.id.statusCb_prehandover_item_defect_matter);
            remarkIv = (ImageView) itemView.findViewById(R.id.ImageRemarkIv_prehandover_creator_item_detail_matter);
            deleteIv = (ImageView) itemView.findViewById(R.id.deleteIv_prehandover_creator_item_detail_matter);
            iconIv = (ImageView) itemView.findViewById(R.id.iconIv_handoverv2_item_item_list);
            workTrayTv = (TextView) itemView.findViewById(R.id.WorkTrayTv_prehandover_item_defect_matter);
            statusIv = (ImageView) itemView.findViewById(R.id.statusIv_prehandover_item_defect_matter);
            statusLl = (LinearLayout) itemView.findViewById(R.id.statusLl_prehandover_item_defect_matter);
            malfunctionImageNoTv = (TextView) itemView.findViewById(R.id.MalfunctionImageNoTv_handoverv2_item_item_list);
        }

        /**
         * Inflates the row with attachToRoot false, as RecyclerView adds the view itself.
         */
        public static PrehandoverItemVh create15(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static PrehandoverItemVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new PrehandoverItemVh(layoutInflater.inflate(R.layout.handoverv2_item_item_list, parent, false));
        }
    }

    @Override
    public void showSelectedPrehandoverItemUiAction(PrehandoverItemBean prehandoverItemBean) {
        // Asks DefectBeanHelper.getObj8State about the record's status with only the first flag
        // set; true opens the item in the editor, false opens the detail page instead.
        int status = mPreDefectDetailPresenter.getPreDefectBean().getStatus();
        boolean actionFomPrevious = DefectBeanHelper.getObj8State(status
                , true, false, false, false, false
                , false
                , false
                , false
                , false);
        if (actionFomPrevious) {
            showPrehandoverItemEdition(prehandoverItemBean);
        } else {
            String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
            String malfunctionId = getMalfunctionId();
            final String mMalfunctionClassId = getMalfunctionClassId();

            final boolean modifyOrNewAdd = false;
            final boolean isOfflineDefect = false;
            String qsPhotoNo = prehandoverItemBean.getMalfunctionImageId();
            // The detail page is opened as not a new item and not an offline defect, keyed by the
            // item's image id.
            getContainerView().showPrehandoverItemDetailPage(getActivity(), this, appStaffMalfunctionClassId, modifyOrNewAdd, isOfflineDefect, malfunctionId, mMalfunctionClassId, qsPhotoNo).subscribe(new Action1<Result<HandoverItemListOfflineFragment>>() {
                @Override
                public void call(Result<HandoverItemListOfflineFragment> handoverItemDefectDetailFragmentResult) {
                    // On RESULT_OK the fragment in the Result handles the item, so a recreated
                    // fragment is the one updated.
                    if (handoverItemDefectDetailFragmentResult.resultCode() == Activity.RESULT_OK) {
                        HandoverItemListOfflineFragment targetUI = handoverItemDefectDetailFragmentResult.targetUI();
                        targetUI.actFromDetailPage(prehandoverItemBean);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }


    }

    private void actFromDetailPage(PrehandoverItemBean prehandoverItemBean) {
        // A report-owner item is marked as checked on the server, the flag is cleared locally and
        // the list redrawn, so its new tag disappears at once.
        if (prehandoverItemBean.isReportOwner()) {
            String prehandoverPhotoNo = prehandoverItemBean.getMalfunctionImageId();
            mDefectSubmitMatterRemarkOperatorPresenter.checkReportList(prehandoverPhotoNo);

            prehandoverItemBean.setReportOwner(false);
            getActivity().setResult(Activity.RESULT_OK);

            showPrehandoverItemListUi();
        }

        // The list is reloaded in every case, whether or not the item was a report-owner item.
        mPrehandoverItemListPresenter.updatePrehandoverItemList();
    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean malfunctionClassBean) {

    }

    public void setButton() {
        // Offline only: the add button shows when the user record allows adding, with
        // AddMatterStatus 1, and the DLP end time is still ahead of now.
        if (OfflineMatterUtils.isOfflineMatter()) {
            getHandoverV2User().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HandoverV2UserInterface>() {
                @Override
                public void call(HandoverV2UserInterface handoverQSUser) {
                    boolean isShow = false;
                    //是否允许添加事务: 1 是; 0 否
                    int addMatterStatus = handoverQSUser.getAddMatterStatus();
                    if (addMatterStatus == 1) {
                        isShow = true;
                    }
                    //添加事务按钮判断
                    //权限允许，并且未超过DLP结束时间，才可以添加
                    if (isShow) {
                        // The end time is reformatted to date-time text and compared with the
                        // current time written as yyyy-MM-dd HH:mm:ss.
                        String dlpEndTime = handoverQSUser.getDLPEndTime();
                        String dlpEndTimeString = Helper_Date.Date_Transform_ToDateTimeSeconds(dlpEndTime);

                        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String currentFormatTime = formatter3.format(new Date());

                        // The comparison is on strings, so it follows time order only while both
                        // share the same fixed-width layout; true means the end time sorts after
                        // now.
                        boolean currentTimeReachEndTime = dlpEndTimeString.compareTo(currentFormatTime) > 0;
                        if (!currentTimeReachEndTime) {
                            isShow = false;
                        }
                    }
                    // Any other combination, or an end time at or before now, hides the button.
                    SysRes.setVisibleOrGone(mAddPointMatter, isShow);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Lists the stored offline items of this location and class from
     * mRQOfflineMalfunctionImageBeans; it reads that field on each call, so
     * generateData4RQOfflineMalfunctionImageBean followed by a notify refreshes it.
     */
    public class RQOfflineMalfunctionImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PrehandoverItemVh.create15(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            PrehandoverItemVh vh = (PrehandoverItemVh) holder;

            // Position indexes the filtered list, not the full stored list.
            RQOfflineMalfunctionImageBean prehandoverItemBean = getRQOfflineMalfunctionImageBean8Position(position);

            // Offline items have no image number, so that line is always hidden.
            SysRes.setVisibleOrGone(vh.malfunctionImageNoTv, false);
            String workTrayTvTemp = String.format("%1$s_%2$s", prehandoverItemBean.getTypeMalfunctionClassName(), prehandoverItemBean.getIssueMalfunctionClassNameList());
            vh.workTrayTv.setText(workTrayTvTemp);

            try {
                List<RQOfflineImageListBean> imageList = prehandoverItemBean.getRQOfflineImageList();
                RQOfflineImageListBean imageUrlBean = imageList.get(0);
                String imageUrl = imageUrlBean.getImageLocalUrl();
                new ImageBuilder().display(vh.iconIv, imageUrl);
                SysRes.setVisibleOrGone(vh.remarkIv, true);
            } catch (Exception e) {
                e.printStackTrace();
                new ImageBuilder().display(vh.iconIv, R.drawable.loading_bg_cn_1_1);
                SysRes.setVisibleOrGone(vh.remarkIv, false);
            }

            // Offline rows always offer delete and never show the check box, new tag or long-lead
            // icon.
            SysRes.setVisibleOrGone(vh.deleteIv, true);
            SysRes.setVisibleOrGone(vh.statusCb, false);
            SysRes.setVisibleOrGone(vh.newTv, false);
            SysRes.setVisibleOrGone(vh.statusIv, false);

            vh.deleteIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // Delete asks first; confirming rewrites the stored matter without this item
                    // and rebuilds the filtered list.
                    mPreDefectDeleteOperatorPresenter.showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SubmitOfflineMatterBean localSubmitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
                            List<RQOfflineMalfunctionImageBean> localList = localSubmitOfflineMatterBean.getRQOfflineMalfunctionImage();
                            List<RQOfflineMalfunctionImageBean> localList2 = new ArrayList<>();
                            // The item is looked up by the holder's position when the user
                            // confirms, not when the row was bound.
                            RQOfflineMalfunctionImageBean localRQOfflineMalfunctionImageBean1 = getRQOfflineMalfunctionImageBean8Position(holder.getAdapterPosition());
                            Iterator<RQOfflineMalfunctionImageBean> localIterator = localList.iterator();
                            while(localIterator.hasNext()) {
                                RQOfflineMalfunctionImageBean localRQOfflineMalfunctionImageBean2 = localIterator.next();
                                // Every stored item whose locale id differs from the chosen one is
                                // kept, across all locations; items sharing that locale id are all
                                // left out.
                                if (localRQOfflineMalfunctionImageBean1.getLocaleId() != localRQOfflineMalfunctionImageBean2.getLocaleId()) {
                                    localList2.add(localRQOfflineMalfunctionImageBean2);
                                }
                            }
                            // The shortened list is saved back to storage before the filtered list
                            // is rebuilt from it, so the list shown and storage agree.
                            localSubmitOfflineMatterBean.setRQOfflineMalfunctionImage(localList2);
                            OfflineMatterUtils.setOfflineMatter8UserId(localSubmitOfflineMatterBean);
                            generateData4RQOfflineMalfunctionImageBean();
                            mRQOfflineMalfunctionImageListAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    RQOfflineMalfunctionImageBean offlineBean = getRQOfflineMalfunctionImageBean8Position(holder.getAdapterPosition());

                    // The stored item is turned into a PrehandoverItemBean so the same edit path
                    // is used; being non-null, it is counted as an edit by the 10-item limit.
                    PrehandoverItemBean bean = PrehandoverItemBean.newInstance(offlineBean);
                    showPrehandoverItemEdition(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the filtered list, which is also what Save and the add limit count in
            // offline mode.
            return getRQOfflineMalfunctionImageListSize();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the position is past the filtered list, for example
     * NO_POSITION (-1) from a row that is no longer shown.
     */
    final RQOfflineMalfunctionImageBean getRQOfflineMalfunctionImageBean8Position(int adapterPosition) {
        RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean = mRQOfflineMalfunctionImageBeans.get(adapterPosition);
        return rqOfflineMalfunctionImageBean;
    }

    private int getRQOfflineMalfunctionImageListSize() {
        return mRQOfflineMalfunctionImageBeans.size();
    }

    /**
     * Third step of the submit flow: loads the second info text and shows it in dialog V4; a
     * failure shows a toast and stops the flow.
     */
    private void showDialogSubmitV3() {
        showLoadingDialog(false);
        //第三步
        offlineMatterOtherInfoPresenter.setListener(new OfflineMatterOtherInfoPresenter.OnOfflineMatterOtherListener() {
            @Override
            public void onOfflineMatterOtherFail(Throwable exception) {
                dismissLoadingDialog();
                showInfo(R.string.util_toast_failed_get_data);
            }

            @Override
            public void onOfflineMatterOtherSucc(OtherInfoBean otherInfoBean) {
                dismissLoadingDialog();
                showDialogSubmitV4(otherInfoBean);
            }

        });
        // The listener set above replaces the one from showDialogSubmit, since the presenter holds
        // a single listener.
        offlineMatterOtherInfoPresenter.getOtherInfo792();
    }

    /**
     * Starts the offline submit flow by loading the first info text; success or failure both lead
     * on to dialog V2.
     */
    private void showDialogSubmit() {
        showLoadingDialog(false);
        //第二步
        offlineMatterOtherInfoPresenter.setListener(new OfflineMatterOtherInfoPresenter.OnOfflineMatterOtherListener() {
            @Override
            public void onOfflineMatterOtherFail(Throwable exception) {
                dismissLoadingDialog();
                // A failed load still shows V2, with the contact text in place of the web content.
                OtherInfoBean otherInfoBean = null;
                showDialogSubmitV2(otherInfoBean);
            }

            @Override
            public void onOfflineMatterOtherSucc(OtherInfoBean otherInfoBean) {
                dismissLoadingDialog();
                showDialogSubmitV2(otherInfoBean);
            }

        });
        offlineMatterOtherInfoPresenter.getOtherInfo793();
    }

    public void showDialogSubmitV2(OtherInfoBean otherInfoBean) {
        // Built once and reused until a button closes it; while it exists later calls just show it
        // again, even with a different info bean.
        if (mSubmitDialogV2 == null) {
            View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_matter_submit_v2_dialog, null, false);
            WebView webView = (WebView) dialogContent.findViewById(R.id.web_view);
            TextView telTv = (TextView) dialogContent.findViewById(R.id.web_tv);
            // A null bean shows the fixed text view; otherwise the HTML content is shown, with
            // null or empty content as a blank page.
            if (otherInfoBean == null) {
                telTv.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                telTv.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                String htmlBody = otherInfoBean.getContent();
                if (TextUtils.isEmpty(htmlBody)) {
                    htmlBody = "";
                }

                // The HTML is loaded with a null base URL, so it is treated as standalone content.
                webView.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null);
            }
            // OK closes V2 and moves on to loading the V4 text; close and No only close the dialog
            // and end the flow.
            dialogContent.findViewById(R.id.tv_ok).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mSubmitDialogV2 != null) {
                        mSubmitDialogV2.dismiss();
                        mSubmitDialogV2 = null;
                    }

                    showDialogSubmitV3();
                }
            });
            dialogContent.findViewById(R.id.close_dialog_imageview).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();

                    if (mSubmitDialogV2 != null) {
                        mSubmitDialogV2.dismiss();
                        mSubmitDialogV2 = null;
                    }
                }
            });
            dialogContent.findViewById(R.id.tv_no).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mSubmitDialogV2 != null) {
                        mSubmitDialogV2.dismiss();
                        mSubmitDialogV2 = null;
                    }
                }
            });

            // Not cancelable, so the flow moves on only through its buttons.
            mSubmitDialogV2 = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setView(dialogContent)
                    .create();
        }
        mSubmitDialogV2.show();
    }

    public void showDialogSubmitV4(OtherInfoBean otherInfoBean) {
        // Same build-once pattern as V2; a null bean or empty content loads an empty page.
        if (mSubmitDialogV4 == null) {
            View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_matter_submit_dialog, null, false);
            WebView webView = (WebView) dialogContent.findViewById(R.id.web_view);

            String htmlBody = "";
            if (otherInfoBean != null && !TextUtils.isEmpty(otherInfoBean.getContent())) {
                htmlBody = otherInfoBean.getContent();
            }

            webView.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null);
            // OK closes V4 and starts the user check and upload; the close icon ends the flow.
            dialogContent.findViewById(R.id.tv_ok).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mSubmitDialogV4 != null) {
                        mSubmitDialogV4.dismiss();
                        mSubmitDialogV4 = null;
                    }
                    showDialogSubmitV5();
                }
            });
            dialogContent.findViewById(R.id.close_dialog_imageview).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();

                    if (mSubmitDialogV4 != null) {
                        mSubmitDialogV4.dismiss();
                        mSubmitDialogV4 = null;
                    }
                }
            });

            mSubmitDialogV4 = new AlertDialog.Builder(getContext())
                    .setCancelable(false).setView(dialogContent)
                    .create();
        }
        mSubmitDialogV4.show();
    }

    /**
     * Last step: reloads the user details and starts the upload only when AddMatterStatus is 1;
     * otherwise it shows a message and stops.
     */
    public void showDialogSubmitV5() {
        showLoadingDialog(false);
        OtherDataModel.GetUserDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OfflineMatterUserBean>() {
                    @Override
                    public void call(OfflineMatterUserBean offlineMatterUserBean) {
                        dismissLoadingDialog();
                        //是否可以上传离线事务提交
                        //1：可以
                        if (offlineMatterUserBean.getAddMatterStatus() != 1) {
                            // Any value other than 1 blocks uploading and shows the reason text.
                            showDialog(getString(R.string.upload_text_v1));
                            return;
                        }
                        // The progress dialog must exist before the upload starts, because the
                        // RxBus progress and result callbacks write into it.
                        setProgressDialog();
                        // The stored matter is read with an empty project id, the same lookup
                        // showPrehandoverItemEdition uses for its 100-item check.
                        String projectId = "";
                        SubmitOfflineMatterBean submitOfflineMatterBean =
                                OfflineMatterUtils.getOfflineMatter(projectId, SubmitOfflineMatterBean.class);

                        // The upload itself runs in OfflineMatterWorks; its progress and final
                        // code come back as the RxBus events subscribed in setOnInteractListener.
                        OfflineMatterWorks.submitOfflineMatterOffline(getActivity(), "", submitOfflineMatterBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed user lookup closes the loading dialog and shows a toast;
                        // nothing is uploaded.
                        dismissLoadingDialog();
                        showInfo(R.string.util_toast_failed_get_data);
                    }
                });
    }

    /**
     * Creates the progress dialog and its bar and text once and reuses them on later uploads; it
     * is dismissed by the result event or when progress reaches 100.
     */
    public void setProgressDialog() {
        if (pd == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_progress_dialog, null, false);
            progress = view.findViewById(R.id.progress_bar_h);
            tvProgress = view.findViewById(R.id.tv_progress);
            pd = new AlertDialog.Builder(getContext()).setCancelable(false).setView(view).create();
        }
        // Made non-cancelable again on every show, so Back cannot hide it while an upload runs.
        pd.setCancelable(false);
        pd.show();
    }
}
