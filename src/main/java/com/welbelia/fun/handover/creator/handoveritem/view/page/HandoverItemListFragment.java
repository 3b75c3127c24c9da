/*
 * Shows the items under one defect point: a header with address, position name and either a point
 * photo or a read-only floor-plan diagram, above a list of items. Presenters are created and
 * attached in onViewCreated, then asked for the defect detail and the item list; their callbacks
 * switch two ViewAnimators between content, loading, empty and fail children. Several one-shot
 * Observables store their Subscriber in a field when subscribed, and the matching presenter
 * callback later pushes the value or error through it. Editing, detail and diagram pages report
 * back through Result objects, after which the fragment reloads and sets RESULT_OK for its
 * activity.
 */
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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.presenter.FloorPlanDetailPresenter;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanDetailView;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.basic.fun.position.model.PositionObjInter;
import com.welbelia.fun.handover.creator.handoveritem.view.base.BaseHandoverItemFragmentBuilder;
import com.welbelia.fun.handover.creator.handoveritem.view.base.HandoverItemBaseFragment;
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
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectOutPageStarterView;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverClassTagListView;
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
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;
import com.newworld.R;
import com.raldanix.annotateview.AnnotateDiagramActivity;
import com.raldanix.annotateview.AnnotateImageDiaplayerActivity;
import com.raldanix.annotateview.AnnotateImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

/**
 * Implements seven view interfaces so each presenter attached in onViewCreated can call back into
 * this one object. Callbacks with empty bodies are outcomes this page does not react to.
 */
public class HandoverItemListFragment extends HandoverItemBaseFragment implements FloorPlanDetailView, PrehandoverItemListView, PreDefectDeleteOperatorView, PreDefectDetailView, PrehandoverClassTagListView, DefectSubmitMatterRemarkOperatorView, FulClassTagListView {


    /**
     * The PrehandoverClassTagListView callbacks below all have empty bodies; no presenter for that
     * interface is created in onViewCreated. Long-lead class tags are handled through the
     * FulClassTagListView callbacks instead.
     */
    @Override
    public void showPrehandoverClassTagListUi4PreDefectClass() {

    }

    @Override
    public void showEmptyPrehandoverClassTagListUi() {

    }

    @Override
    public void showFailPrehandoverClassTagListUi() {

    }

    @Override
    public void showLoadingPrehandoverClassTagListUi() {

    }

    @Override
    public void showSelectedPrehandoverClassTagUiAction(PrehandoverTagBean selectedPrehandoverTag) {

    }

    @Override
    public void showPrehandoverClassTagListUi4PositionClass() {

    }

    @Override
    public void showPrehandoverClassTagListUi4LongItem() {

    }

    /**
     * Child 1 of mViewAnimator is the loading state. showPreDefectDetailUi and
     * showEmptyPreDefectDetailUi return to child 0, the content, and showFailPreDefectDetailUi
     * shows child 3.
     */
    @Override
    public void showLoadingPreDefectDetailUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    /**
     * Used when the defect has no detail yet, so the header is filled only from the launch
     * arguments. The floor plan loads only when a location object was passed, and the position
     * name is set only when a position object was passed. The content child is then shown with
     * Save enabled.
     */
    @Override
    public void showEmptyPreDefectDetailUi() {
        //地区
        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            String Building = locationObj.getBuilding();
            String Floor = locationObj.getFloor();
            String Unit = locationObj.getUnit();
            // Starts the asynchronous floor-plan load and writes the address text; the diagram
            // itself is filled in later on the main thread.
            updateFloorPlanUi();
        }

        //位置
        PositionObjInter positionObj = getPositionObj();
        if (positionObj != null) {
            String positionName = positionObj.getPositionName();
            mPositionTv.setText(positionName);
        }

        // Unlike showPreDefectDetailUi, where Save depends on role and status, Save is always
        // offered on an empty defect.
        getToolBarManager()
                .setTitle(R.string.prehandoverItem_title_list)
                .showSave(true);

        mViewAnimator.setDisplayedChild(0);

    }

    private LayoutInflater mLayoutInflater;
    private AlertDialog.Builder mAlertDialogBuilder2;

    private FloorPlanDetailPresenter mFloorPlanDetailPresenter;
    /**
     * Subscriber of the latest getFloorPlan Observable on the non-owner path. A second load
     * replaces it, so only the most recent caller receives the plan.
     */
    private Subscriber<? super FloorPlanBean> mFloorPlanSubscriber;

    /**
     * Completes the Observable made in getFloorPlan through the subscriber captured there,
     * emitting the presenter's bean once so the flatMap in getFloorPlanLocalImage can continue.
     * The empty, loading and fail callbacks below push nothing, so on those outcomes the waiting
     * chain gets no value and the diagram stays unset.
     */
    @Override
    public void showFloorPlanDetailUi() {
        FloorPlanBean floorPlanBean = mFloorPlanDetailPresenter.getFloorPlanBean();
        mFloorPlanSubscriber.onNext(floorPlanBean);
        mFloorPlanSubscriber.onCompleted();
    }

    @Override
    public void showEmptyFloorPlanDetailUi() {

    }

    @Override
    public void showLoadingFloorPlanDetailUi() {

    }

    @Override
    public void showFailFloorPlanDetailUi() {

    }

    /**
     * Blocks the page with a loading dialog while long-lead class tags load. The empty, fail and
     * 4LongItem callbacks dismiss it again.
     */
    @Override
    public void showLoadingFulClassTagListUi() {
        showLoadingDialog(false);
    }

    private FulClassTagListPresenter mLongItemClassTagListPresenter;
    /**
     * Set by selectLongLeadItemMalfunctionClassId when its Observable is subscribed. The empty,
     * fail, cancel and selected-tag callbacks end that Observable through this field.
     */
    private Subscriber<? super LongLeadItemMatter> mLongLeadItemMalfunctionClassIdSubscriber;


    /**
     * No tags means no class can be chosen, so the chain started in changeLongLeadItemMatter ends
     * in its error action and no change request is sent.
     */
    @Override
    public void showEmptyFulClassTagListUi() {
        dismissLoadingDialog();
        mLongLeadItemMalfunctionClassIdSubscriber.onError(new RuntimeException("showEmptyFulClassTagListUi"));
    }

    /**
     * A failed tag load ends the long-lead chain the same way as an empty one, leaving the item
     * unchanged.
     */
    @Override
    public void showFailFulClassTagListUi() {
        dismissLoadingDialog();
        mLongLeadItemMalfunctionClassIdSubscriber.onError(new RuntimeException("showFailFulClassTagListUi"));
    }

    /**
     * Shows the loaded tags in a single-choice dialog. lCheckedTrayItem is preselected and updated
     * on every tap, so the dialog reopens on the index last picked; for example, picking row 2
     * once makes row 2 preselected next time. The dialog cannot be cancelled, so only Confirm or
     * Cancel closes it.
     */
    @Override
    public void showFulClassTagListUi4LongItem() {
        dismissLoadingDialog();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ful_select_long_lead_item)
                .setSingleChoiceItems(mLongItemClassTagListPresenter.getFulTagStrItems(), lCheckedTrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lCheckedTrayItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index goes back to the presenter instead of being emitted here; the
                        // chosen tag arrives in showSelectedFulClassTagUiAction, which completes
                        // the waiting Observable.
                        mLongItemClassTagListPresenter.selectFulClassTag(lCheckedTrayItem);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // CancellationException sends the whole long-lead chain to its error
                        // action, so nothing is sent to the server.
                        mLongLeadItemMalfunctionClassIdSubscriber.onError(new CancellationException());
                    }
                })
                .show();
    }

    @Override
    public void showFulClassTagListUi4PositionClass() {

    }

    /**
     * Carries one long-lead change through the chain in changeLongLeadItemMatter. It holds the
     * item being changed, the user's role, which dialog options getShowJudgementFunc allows, the
     * new status picked in the dialog, the class tag picked when that status is 3, and whether the
     * server accepted the change. The new status is kept apart from the item, so the item is
     * updated only after a successful request.
     */
    public class LongLeadItemMatter {


        private final PrehandoverItemBean mTargetFulItem;
        private String mAppStaffRole;
        private boolean ifUnmarkTvVisible;
        private boolean ifFailedTvVisible;
        private boolean ifLongLeadItemTvVisible;
        /**
         * Set only by showChangeLongLeadItemSuccUi; the final subscriber copies values onto the
         * item only when this is true.
         */
        public boolean isRequest2ChangeLongLeadItemSucc;
        /**
         * String resource for the unmark option, set together with its visibility in
         * getShowJudgementFunc. It is only read when that option is visible, because it is
         * assigned only for statuses 2 and 3.
         */
        public int mUnmarkTvResId;


        public LongLeadItemMatter(PrehandoverItemBean targetFulItem, String appStaffRole) {
            this.mTargetFulItem = targetFulItem;
            mAppStaffRole = appStaffRole;
        }

        /**
         * New status picked in the dialog: 2, 3, 4 or 5, as set by the three option handlers in
         * changeLongLeadItemStatus. It stays null until an option is clicked.
         */
        private Integer LongLeadItemStatus;
        /**
         * Tag chosen in the class dialog. It stays null unless status 3 was picked, in which case
         * the two getters below return null and the request carries a null class id.
         */
        private FulTagBean LongLeadItemMalfunctionClass;

        public String getLongLeadItemMalfunctionClassId() {
            return LongLeadItemMalfunctionClass == null ? null : LongLeadItemMalfunctionClass.getMalfunctionClassId();
        }

        public String getLongLeadItemMalfunctionClassName() {
            return LongLeadItemMalfunctionClass == null ? null : LongLeadItemMalfunctionClass.getName();
        }


        /**
         * Static accessors take the instance explicitly. Each setter returns the value it has just
         * stored.
         */
        public static Integer getLongLeadItemStatus2(LongLeadItemMatter instance) {
            return instance.LongLeadItemStatus;
        }

        public static Integer setLongLeadItemStatus2(LongLeadItemMatter instance, Integer o) {
            return instance.LongLeadItemStatus = o;
        }


        public static FulTagBean setLongLeadItemMalfunctionClass(LongLeadItemMatter instance, FulTagBean fulTagBean) {
            return instance.LongLeadItemMalfunctionClass = fulTagBean;
        }


        public static boolean isUnmarkTvVisible(LongLeadItemMatter instance) {
            return instance.ifUnmarkTvVisible;
        }

        public static boolean setUnmarkTvVisible(LongLeadItemMatter instance, boolean o) {
            return instance.ifUnmarkTvVisible = o;
        }

        public static boolean isFailedTvVisible(LongLeadItemMatter instance) {
            return instance.ifFailedTvVisible;
        }

        public static boolean setFailedTvVisible(LongLeadItemMatter instance, boolean o) {
            return instance.ifFailedTvVisible = o;
        }

        public static boolean isLongLeadItemTvVisible(LongLeadItemMatter instance) {
            return instance.ifLongLeadItemTvVisible;
        }

        public static boolean setLongLeadItemTvVisible(LongLeadItemMatter instance, boolean o) {
            return instance.ifLongLeadItemTvVisible = o;
        }

        public static PrehandoverItemBean getTargetFulItem(LongLeadItemMatter instance) {
            return instance.mTargetFulItem;
        }

        public static String getAppStaffRole(LongLeadItemMatter instance) {
            return instance.mAppStaffRole;
        }

    }


    @Override
    public void showFulClassTagListUi4DefectClass() {

    }

    /**
     * The change in progress, replaced at the start of each changeLongLeadItemMatter call. The
     * presenter callbacks read it because they receive no reference to it.
     */
    LongLeadItemMatter mTempLongLeadItemMatter;

    /**
     * Stores the picked tag on the pending change and completes the Observable from
     * selectLongLeadItemMalfunctionClassId, so the chain moves on to the server request.
     */
    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean selectedFulClassTag) {
        LongLeadItemMatter.setLongLeadItemMalfunctionClass(mTempLongLeadItemMatter, selectedFulClassTag);
        mLongLeadItemMalfunctionClassIdSubscriber.onNext(mTempLongLeadItemMatter);
        mLongLeadItemMalfunctionClassIdSubscriber.onCompleted();
    }


    private PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;

    /**
     * After a delete the list is reloaded, and the host activity's result is set to RESULT_OK with
     * the ids taken from the list presenter's request argument. Those ids reflect any update made
     * by showPrehandoverItemEditionCallBack, not only the launch values.
     */
    @Override
    public void showDeleteMattersSuccUi() {
        mPrehandoverItemListPresenter.updatePrehandoverItemList();
        PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
        String malfunctionId = getBuzObjListArg.getMalfunctionId();
        String malfunctionClassId = getBuzObjListArg.getMalfunctionClassId();
        Intent intent = new Intent();
        intent.putExtra(MALFUNCTION_ID, malfunctionId);
        intent.putExtra(MALFUNCTION_CLASS_ID, malfunctionClassId);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void closePage() {
    }

    @Override
    public void showChangePositionClassSuccUi() {
    }

    /**
     * Marks the pending change as accepted and completes the request Observable, which lets the
     * final subscriber copy the new status and class onto the item. The activity result is set to
     * RESULT_OK without data.
     */
    @Override
    public void showChangeLongLeadItemSuccUi() {
        mTempLongLeadItemMatter.isRequest2ChangeLongLeadItemSucc = true;
        mRequest2ChangeLongLeadItemSubscriber.onNext(mTempLongLeadItemMatter);
        mRequest2ChangeLongLeadItemSubscriber.onCompleted();
        getActivity().setResult(Activity.RESULT_OK);
    }


    /**
     * Role value from the arguments. The adapter compares it with "3", "5" and "6", and the role
     * helpers receive it as is.
     */
    private String getAppStaffMalfunctionClassId() {
        return getArguments().getString(APP_STAFF_MALFUNCTION_CLASS_ID);
    }


    /**
     * Loads the plan, turns it into a bean with a local image through the presenter, and delivers
     * on the main thread so subscribers can touch views directly.
     */
    private Observable<FloorPlanBean> getFloorPlanLocalImage(String Building, String Floor, String Unit) {
        return getFloorPlan(Building, Floor, Unit)
                .flatMap(new Func1<FloorPlanBean, Observable<FloorPlanBean>>() {
                    @Override
                    public Observable<FloorPlanBean> call(FloorPlanBean floorPlanBean) {
                        return mFloorPlanDetailPresenter.createLocalImageFromServerObservable(floorPlanBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses the plan source by role. When the role helper reports the owner role, the plan is
     * built from the logged-in user's floor-plan fields and grid counts. Otherwise the presenter
     * fetches it by building, floor and unit, and the plan arrives through showFloorPlanDetailUi.
     */
    private Observable<FloorPlanBean> getFloorPlan(String Building, String Floor, String Unit) {
        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        boolean ifRoleHandoverV22Owner = HandoverV2RoleHelper.isRoleHandoverV22Owner(appStaffMalfunctionClassId);
        if (ifRoleHandoverV22Owner) {
            return getHandoverV2User().map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                @Override
                public FloorPlanBean call(HandoverV2UserInterface handoverV2UserInterface) {
                    return new FloorPlanBean("0", handoverV2UserInterface.getHandoverFloorPlan(), handoverV2UserInterface.getHandoverFloorPlanX(), handoverV2UserInterface.getHandoverFloorPlanY(), handoverV2UserInterface.getHouseFloorInfoId());
                }
            });
        } else {
            // The request starts here, before anything subscribes, while mFloorPlanSubscriber is
            // set only on subscription. showFloorPlanDetailUi therefore has to arrive after the
            // returned Observable is subscribed.
            mFloorPlanDetailPresenter.updateFloorPlanDetail(Building, Floor, Unit);
            return Observable.create(new Observable.OnSubscribe<FloorPlanBean>() {
                @Override
                public void call(Subscriber<? super FloorPlanBean> subscriber) {
                    mFloorPlanSubscriber = subscriber;
                }
            });
        }
    }

    private PreDefectDetailPresenter mPreDefectDetailPresenter;

    private PrehandoverItemListPresenter mPrehandoverItemListPresenter;

    /**
     * Fills the header once the defect detail has loaded. If the presenter has no bean, it returns
     * without leaving the loading child.
     */
    @Override
    public void showPreDefectDetailUi() {

        PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
        if (preDefectBean == null) {
            return;
        }

        preDefectBean.getBuilding();
        preDefectBean.getFloor();
        preDefectBean.getUnit();

        // The plan is loaded from the location argument, not from the defect's own building, floor
        // and unit.
        updateFloorPlanUi();


        // The add-matter button needs all three of these: the creator role, a to-be-submit status,
        // and the user's detailsAddMatterStatus equal to 1. For example, a creator whose flag is 0
        // sees no button. If getUser throws UserNotLoginException, the button keeps whatever
        // visibility it had.
        boolean ifRoleHandoverV2DefectCreator = HoaFulRoleHelper.checkIfDefectCreator(getAppStaffMalfunctionClassId());
        boolean ifCreatorAndToBeSubmit = ifRoleHandoverV2DefectCreator && DefectBeanHelper.isToBeSubmitState(preDefectBean.getStatus());

        try {
            FulUserInterface user = (FulUserInterface) getUser();
            boolean ifAddMatter = user.getDetailsAddMatterStatus() == 1;
            SysRes.setVisibleOrGone(mAddPointMatter, ifCreatorAndToBeSubmit && ifAddMatter);
        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }

        //查找缺陷所属位置
        PrehandoverPointBean prehandoverPointBean = getPrehandoverPointBean(preDefectBean, getMalfunctionClassId());
        // A point bean exists only when the defect holds a matter for this class id and that
        // matter has a point with the argument's point name; the title tells these two cases
        // apart.
        boolean ifTitleForItem = prehandoverPointBean != null;
        // Save is offered only to a creator while the defect is still to be submitted.
        getToolBarManager()
                .setTitle(ifTitleForItem ? R.string.prehandover_Item_of_a_location : R.string.ful_item_location)
                .showSave(ifCreatorAndToBeSubmit)
        ;

        //  缺陷栏目列表&描述
        MalfunctionClassBean malfunctionClassBean1 = preDefectBean.getPrehandoverMatter(getMalfunctionClassId());
        // Prefers the defect matter's name and falls back on the position passed in the arguments
        // when the defect has no matter for this class.
        if (malfunctionClassBean1 != null) {
            String name = malfunctionClassBean1.getName();
            mPositionTv.setText(name);
        } else {
            PositionObjInter positionObj = getPositionObj();
            if (positionObj != null) {
                mPositionTv.setText(positionObj.getPositionName());
            }
        }

        // A fresh adapter recomputes its role and status flags in its initializer from the newly
        // loaded defect, which reusing the old adapter would not do.
        mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
        mRecyclerView.setAdapter(mPrehandoverItemListAdapter);

        // 缺陷图片标注
        String pointImage_net = null;

        // prehandoverPointBean is null when no point matched. The resulting exception is caught
        // and leaves pointImage_net null, which hides the photo below.
        try {
            pointImage_net = prehandoverPointBean.getPointImage();
        } catch (Exception e) {
        }
        String pointImage_local = getArguments().getString(POINT_IMAGE);

        // The photo replaces the diagram only when a server image exists, no local image was
        // passed under POINT_IMAGE, and a position object was passed. For example, a server image
        // with no position object still shows the diagram.
        boolean ifShowPointImage = !TextUtils.isEmpty(pointImage_net) && TextUtils.isEmpty(pointImage_local) && getPositionObj() != null;
        if (ifShowPointImage) {
            ImageBuilder imageBuilder = new ImageBuilder().setShowOriginalImage(true);
            imageBuilder.display(mPointImageView, pointImage_net);
            String imageUrl = pointImage_net;
            // Tapping opens this single image in the image module's preview, starting at index 0.
            mPointImageView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (TextUtils.isEmpty(imageUrl)) {
                        return;
                    }
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageUrl);
                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), list, 0);
                }
            });
        }
        // Exactly one of the photo and the diagram layout is visible. showPrehandoverItemEdition1
        // reads the diagram layout's visibility to decide which image to send to the editor.
        SysRes.setVisibleOrGone(mPointImageView, ifShowPointImage);
        SysRes.setVisibleOrGone(mAnnotateImageViewLl, !ifShowPointImage);
        mViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showFailPreDefectDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    /**
     * Keys for the argument Bundle written by Builder.create and for the result Intents.
     * MALFUNCTION_ID and MALFUNCTION_CLASS_ID are also read back from the edit page's result, so
     * every reader and writer must use these constants; the class id key's string begins with a
     * space.
     */
    public static final String PAGE_TAG = "HandoverItemListFragment";
    public static final String MALFUNCTION_ID = "malfunctionId";
    public static final String MALFUNCTION_CLASS_ID = " MalfunctionClassId";
    public static final String POINT_NAME = "PointName";
    public static final String POINT_LOCATION = "PointLocation";
    public static final String PARAMETER_PRE_HANDOVER_FLOOR_PLAN_OBJ = "PARAMETER_PreHandoverFloorPlanObj";
    public static final String PARAMETER_POSITION_OBJ = "PARAMETER_PositionObj";
    private static final String APP_STAFF_MALFUNCTION_CLASS_ID = "AppStaffMalfunctionClassId";
    private static final String POINT_IMAGE = "PointImage";
    private static final String MALFUNCTION_IMAGE_ID = "MalfunctionImageId";


    private String getMalfunctionId() {
        return getArguments().getString(MALFUNCTION_ID);
    }

    /**
     * Returns null when the defect has no matter for cateId, or when that matter has no point with
     * the argument's point name.
     */
    private PrehandoverPointBean getPrehandoverPointBean(PreDefectBean preDefectBean, String cateId) {
        MalfunctionClassBean malfunctionClassBean = preDefectBean.getPrehandoverMatter(cateId);
        if (malfunctionClassBean == null) return null;
        PrehandoverPointBean prehandoverPointBean = malfunctionClassBean.getPrehandoverPointBean(getPointName());
        return prehandoverPointBean;
    }

    /**
     * Same lookup as getPrehandoverPointBean, using the argument class id. It returns null at the
     * first missing step and the point's location name otherwise.
     */
    private String getLocationName(PreDefectBean preDefectBean) {
        MalfunctionClassBean malfunctionClassBean = preDefectBean.getPrehandoverMatter(getMalfunctionClassId());
        if (malfunctionClassBean == null) return null;
        PrehandoverPointBean prehandoverPointBean = malfunctionClassBean.getPrehandoverPointBean(getPointName());
        if (prehandoverPointBean == null) return null;
        return prehandoverPointBean.getLocationName();
    }

    /**
     * Serializable argument written by Builder.create. When it is null, floor-plan loading, the
     * diagram page and item editing are all skipped.
     */
    private LocationObjInter getLocationObj() {
        return (LocationObjInter) getArguments().getSerializable(PARAMETER_PRE_HANDOVER_FLOOR_PLAN_OBJ);
    }

    private PositionObjInter getPositionObj() {
        return (PositionObjInter) getArguments().getSerializable(PARAMETER_POSITION_OBJ);
    }

    private String getPointName() {
        return getArguments().getString(POINT_NAME);
    }

    private String getPointLocation() {
        return getArguments().getString(POINT_LOCATION);
    }

    private String getMalfunctionClassId() {
        return getArguments().getString(MALFUNCTION_CLASS_ID);
    }

    /**
     * Status the adapter uses: the first item's status when the list has one. Otherwise, on any
     * exception such as an empty list, it falls back on the defect's own status, so both
     * presenters must already exist.
     */
    private int getStatus() {
        try {
            return ((PrehandoverItemBean) mPrehandoverItemListPresenter.getPrehandoverItemBeanList().get(0)).getStatus();
        } catch (Exception e) {
            return mPreDefectDetailPresenter.getPreDefectBean().getStatus();
        }
    }

    private PrehandoverItemListAdapter mPrehandoverItemListAdapter;

    /**
     * Writes the formatted address at once, then loads the plan and shows it read-only, with
     * annotating and sliding disabled. The grid counts and image come from the plan, and the
     * selected cell from the point location argument. Errors are only printed, leaving the diagram
     * empty.
     */
    private void updateFloorPlanUi() {
        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            String Building = locationObj.getBuilding();
            String Floor = locationObj.getFloor();
            String Unit = locationObj.getUnit();
            mUnitTv.setText(Helper_address.getAddressClerkFormatString(Building, Floor, Unit));

            getFloorPlanLocalImage(Building, Floor, Unit)
                    .subscribe(new Action1<FloorPlanBean>() {
                        @Override
                        public void call(FloorPlanBean floorPlanBean) {
                            mAnnotateImageView.setAxisCountXY(floorPlanBean.getHandoverFloorPlanX(), floorPlanBean.getHandoverFloorPlanY());
                            mAnnotateImageView.disableAnnotateFun();
                            mAnnotateImageView.disableSlidingFun();
                            mAnnotateImageView.setShowText8PointIndex(false);
                            mAnnotateImageView.setImageResource(floorPlanBean.getLocalImageUrl());

                            String pointLocation = getPointLocation();
                            mAnnotateImageView.setSelectedCoordinateValue(pointLocation);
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
     * mViewAnimatorList children as used by these callbacks: 0 list, 1 loading, 2 empty, 3 fail.
     */
    @Override
    public void showLoadingPrehandoverItemListUi() {
        mViewAnimatorList.setDisplayedChild(1);
    }

    ViewAnimator mViewAnimatorList;
    TextView mFailTvList;
    TextView mEmptyTvList;

    TextView mFailTv;
    TextView mEmptyTv;

    RecyclerView mRecyclerView;
    TextView mUnitTv;
    TextView mTradeTv;
    TextView mPositionTv;

    private Button mAddPointMatter;
    ViewAnimator mViewAnimator;


    private AnnotateImageView mAnnotateImageView;
    private ImageView mPointImageView;
    private LinearLayout mAnnotateImageViewLl;

    /**
     * Runs dataAction as soon as the fragment attaches, before any view exists; initArgs has an
     * empty body.
     */
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        dataAction();
    }

    /**
     * Order matters here. Presenters are created and attached before uiAction wires listeners that
     * call them. The two loads start only after findViews has run, because their callbacks write
     * to the header views and the RecyclerView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        String malfunctionId = getMalfunctionId();
        String malfunctionClassId = getMalfunctionClassId();
        String pointName = getPointName();
        String pointLocation = getPointLocation();
        // The list presenter receives the five argument values once. Later id changes go through
        // its request argument, as in showPrehandoverItemEditionCallBack.
        mPrehandoverItemListPresenter = new PrehandoverItemListPresenter(appStaffMalfunctionClassId, malfunctionId, malfunctionClassId, pointName, pointLocation);
        mPrehandoverItemListPresenter.attachView(this);

        mFloorPlanDetailPresenter = new FloorPlanDetailPresenter();
        mFloorPlanDetailPresenter.attachView(this);

        mPreDefectDetailPresenter = new PreDefectDetailPresenter(getMalfunctionId(), getAppStaffMalfunctionClassId());
        mPreDefectDetailPresenter.attachView(this);

        mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        mPreDefectDeleteOperatorPresenter.attachView(this);

        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();

        mLongItemClassTagListPresenter = new FulClassTagListPresenter();
        mLongItemClassTagListPresenter.attachView(this);


        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);

        uiAction();

        mPreDefectDetailPresenter.updatePreDefectDetail(false);
        mPrehandoverItemListPresenter.updatePrehandoverItemList();

    }

    /**
     * Detaches every presenter attached in onViewCreated and unsubscribes a long-lead chain that
     * may still be waiting on a dialog or a request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPrehandoverItemListPresenter.detachView(false);
        mFloorPlanDetailPresenter.detachView(false);
        mPreDefectDetailPresenter.detachView(false);
        mPreDefectDeleteOperatorPresenter.detachView(false);
        mLongItemClassTagListPresenter.detachView(false);

        mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);


        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }


        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }
    }

    /**
     * Only the animators, their fail and empty texts, and the RecyclerView are looked up here. The
     * header views are found later in findViews, called from onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.handoverv2_item_fragment_list, container, false);
        // ListAnimator

        mViewAnimatorList = (ViewAnimator) view.findViewById(R.id.viewAnimator_list_prehandoveritem_fragment_list);
        mFailTvList = (TextView) view.findViewById(R.id.failTv_list_prehandoveritem_fragment_list);
        mEmptyTvList = (TextView) view.findViewById(R.id.emptyTv_list_prehandoveritem_fragment_list);

        // OtherAnimator

        mFailTv = (TextView) view.findViewById(R.id.failTv_prehandoveritem_fragment_list);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_prehandoveritem_fragment_list);

        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_prehandoveritem_fragment_list);


        // List

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_prehandoveritem_fragment_list);
        return view;
    }

    /**
     * Data Action
     */
    public void dataAction() {
        initArgs();
    }

    private void initArgs() {

    }

    /**
     * View Action
     */
    public void uiAction() {
        // getView() is non-null here only because uiAction is called from onViewCreated, after
        // onCreateView has returned the layout.
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {
        mTradeTv = (TextView) view.findViewById(R.id.TradeTv_prehandoveritem_fragment_list);
        mUnitTv = (TextView) view.findViewById(R.id.UnitTv_prehandoveritem_fragment_list);
        mPositionTv = (TextView) view.findViewById(R.id.PositionTv_prehandoveritem_fragment_list);
        mAddPointMatter = (Button) view.findViewById(R.id.addObjBtn_prehandoveritem_fragment_list);
        mAnnotateImageView = (AnnotateImageView) view.findViewById(R.id.AnnotateImageView_prehandoveritem_fragment_list);

        mPointImageView = (ImageView) view.findViewById(R.id.PointImageView_prehandoveritem_fragment_list);
        mAnnotateImageViewLl = (LinearLayout) view.findViewById(R.id.AnnotateImageViewLl_prehandoveritem_fragment_list);


    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * mLayoutInflater is created here and used by the adapter's onCreateViewHolder and by
     * changeLongLeadItemStatus, so both depend on initViews having run.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLayoutInflater = LayoutInflater.from(getActivity());

    }

    /**
     * Save needs at least one item: size 0 shows a hint and stops. Otherwise a confirm dialog from
     * the delete presenter leads back a page through the container view.
     */
    private void setOnInteractListener() {

        getToolBarManager().clickSave(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                int itemListSize = mPrehandoverItemListPresenter.getPrehandoverItemListSize();
                if (itemListSize <= 0) {
                    showInfo(R.string.prehandover_please_add_item);
                    return;
                }
                mPreDefectDeleteOperatorPresenter.showDialogWithCancel(getString(R.string.prehandover_confirm_save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getContainerView().pageBack();
                    }
                });
            }
        });

        // Passing null means a new item, so showPrehandoverItemEdition applies its 10-item limit.
        mAddPointMatter.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                showPrehandoverItemEdition(null);
            }
        });

        // The empty and fail texts both retry the defect detail load.
        mEmptyTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mPreDefectDetailPresenter.updatePreDefectDetail();
            }
        });
        mFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mPreDefectDetailPresenter.updatePreDefectDetail();
            }
        });

        // Tapping the diagram opens it in a full-page viewer through showPositionMarkerPage.
        mAnnotateImageViewLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                showPositionMarkerPage();
            }
        });


    }

    /**
     * Runs only with a location argument. The plan is loaded again to get its grid counts and
     * local image, which are passed with the point location to AnnotateImageDiaplayerActivity. On
     * RESULT_OK, the fragment carried in the Result handles the returned Intent.
     */
    private void showPositionMarkerPage() {
        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            String Building = locationObj.getBuilding();
            String Floor = locationObj.getFloor();
            String Unit = locationObj.getUnit();

            getFloorPlanLocalImage(Building, Floor, Unit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<FloorPlanBean, Observable<Result<HandoverItemListFragment>>>() {
                        @Override
                        public Observable<Result<HandoverItemListFragment>> call(FloorPlanBean floorPlanBean) {
                            int axisCountX = floorPlanBean.getHandoverFloorPlanX();
                            int axisCountY = floorPlanBean.getHandoverFloorPlanY();
                            String imagePath = floorPlanBean.getLocalImageUrl();
                            String pointLocation = getPointLocation();
                            return AnnotateImageDiaplayerActivity.start(getActivity(), HandoverItemListFragment.this, axisCountX, axisCountY, imagePath, pointLocation, null, false);
                        }
                    })
                    .subscribe(new Action1<Result<HandoverItemListFragment>>() {
                        @Override
                        public void call(Result<HandoverItemListFragment> result) {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                Intent intent = result.data();
                                HandoverItemListFragment handoverItemListFragment = (HandoverItemListFragment) result.targetUI();
                                handoverItemListFragment.showPositionMarkerPageCallBack(intent);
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

    private void showPositionMarkerPageCallBack(Intent intent) {
        String generateImagePath = AnnotateDiagramActivity.getGenerateImagePath(intent);
        int selectedIndex = AnnotateDiagramActivity.getSelectedIndex(intent);
        String selectedCoordinateValue = AnnotateDiagramActivity.getSelectedCoordinateValue(intent);
        String s = String.valueOf(selectedIndex);
    }


    /**
     * Opens the item editor, for a new item when prehandoverItemBean is null. A new item is
     * refused once the list holds 10; for example, size 10 shows the limit hint and returns.
     * Editing an existing item has no limit. The plan is loaded first only to pass its
     * houseFloorInfoId, and nothing opens without a location argument.
     */
    private void showPrehandoverItemEdition(PrehandoverItemBean prehandoverItemBean) {

        // 新增时一个缺陷节点最多10个项目
        if (prehandoverItemBean == null) {
            int size = mPrehandoverItemListPresenter.getPrehandoverItemListSize();
            if (size >= 10) {
                showInfo(R.string.handover2_Maximun_10_items);
                return;
            }
        }

        LocationObjInter locationObj = getLocationObj();
        if (locationObj != null) {
            String Building = locationObj.getBuilding();
            String Floor = locationObj.getFloor();
            String Unit = locationObj.getUnit();
            getFloorPlanLocalImage(Building, Floor, Unit).subscribe(new Action1<FloorPlanBean>() {
                @Override
                public void call(FloorPlanBean floorPlanBean) {
                    String houseFloorInfoId = floorPlanBean.getHouseFloorInfoId();
                    showPrehandoverItemEdition1(houseFloorInfoId, prehandoverItemBean);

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
     * Chooses the base image for the editor. When the diagram layout is visible, permission is
     * requested and, if granted, the annotate view is saved and its file path passed on. A refusal
     * shows the settings dialog and errors the chain, so the editor does not open. When the photo
     * is shown instead, the point bean's image string is passed as is.
     */
    private void showPrehandoverItemEdition1(String houseFloorInfoId, PrehandoverItemBean prehandoverItemBean) {
        String lBaseImageBase64;
        Observable<String> observable;

        boolean ifShowPointImage = mAnnotateImageViewLl.getVisibility() == View.VISIBLE;
        if (ifShowPointImage) {
            // From API 33 (TIRAMISU), READ_MEDIA_IMAGES is requested; older versions request read
            // and write external storage. Both branches then save the annotate view the same way.
            observable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? RxPermissions.getInstance(getActivity()).request(Manifest.permission.READ_MEDIA_IMAGES).flatMap(new Func1<Boolean, Observable<String>>() {
                @Override
                public Observable<String> call(Boolean granted) {
                    return Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(final Subscriber<? super String> subscriber) {
                            if (!granted) {
                                showMissingPermissionDialog2(getActivity());
                                subscriber.onError(new RuntimeException("未获取到权限READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE"));
                            } else {
                                try {
                                    String lMakedImagePath = mAnnotateImageView.save();
                                    subscriber.onNext(lMakedImagePath);
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        }
                    });
                }
            }) : RxPermissions.getInstance(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).flatMap(new Func1<Boolean, Observable<String>>() {
                @Override
                public Observable<String> call(Boolean granted) {
                    return Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(final Subscriber<? super String> subscriber) {
                            if (!granted) {
                                showMissingPermissionDialog2(getActivity());
                                subscriber.onError(new RuntimeException("未获取到权限READ_EXTERNAL_STORAGE，WRITE_EXTERNAL_STORAGE"));
                            } else {
                                try {
                                    String lMakedImagePath = mAnnotateImageView.save();
                                    subscriber.onNext(lMakedImagePath);
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        }
                    });
                }
            });
        } else {
            // The photo is visible only after showPreDefectDetailUi found a non-empty point image,
            // which needs a matching point bean. The same lookup here therefore finds one while
            // the defect and arguments are unchanged.
            PrehandoverPointBean prehandoverPointBean = getPrehandoverPointBean(mPreDefectDetailPresenter.getPreDefectBean(), getMalfunctionClassId());
            lBaseImageBase64 = prehandoverPointBean.getPointImage();
            observable = Observable.just(lBaseImageBase64);
        }

        // Request ids come from the list presenter's argument, which
        // showPrehandoverItemEditionCallBack keeps current, rather than from the launch arguments.
        observable.flatMap(new Func1<String, Observable<Result<HandoverItemListFragment>>>() {
            @Override
            public Observable<Result<HandoverItemListFragment>> call(String lBaseImageBase64) {

                PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
                String malfunctionId = getBuzObjListArg.getMalfunctionId();
                String malfunctionClassId = getBuzObjListArg.getMalfunctionClassId();

                String pointName = getBuzObjListArg.getPointName();
                String pointLocation = getBuzObjListArg.getPointLocation();

                // Class name for the editor: the defect matter's name, or on any exception (no
                // bean, no matter) the position name, or an empty string when no position was
                // passed either.
                String lMalfunctionClassName;
                try {
                    lMalfunctionClassName = mPreDefectDetailPresenter.getPreDefectBean().getPrehandoverMatter(getMalfunctionClassId()).getName();
                } catch (Exception e) {
                    PositionObjInter positionObj = getPositionObj();
                    lMalfunctionClassName = positionObj != null ? positionObj.getPositionName() : "";
                }

                // Edit mode passes the item's own image id; a new item passes "0".
                boolean ifEditMode = prehandoverItemBean != null;
                String malfunctionImageId = ifEditMode ? prehandoverItemBean.getMalfunctionImageId() : "0";

                PreDefectOutPageStarterView containerView = getContainerView();
                FragmentActivity activity = getActivity();
                HandoverItemListFragment handoverItemListFragment = HandoverItemListFragment.this;
                String lAppStaffMalfunctionClassId = getAppStaffMalfunctionClassId();

                return containerView.showPrehandoverItemEdition(activity, handoverItemListFragment, null, prehandoverItemBean, lAppStaffMalfunctionClassId, malfunctionId, malfunctionClassId, pointName, pointLocation, lBaseImageBase64, houseFloorInfoId, getLocationObj(), lMalfunctionClassName, ifEditMode, malfunctionImageId);
            }
        }).subscribe(new Action1<Result<HandoverItemListFragment>>() {
            @Override
            public void call(Result<HandoverItemListFragment> result) {
                // Only RESULT_OK triggers the callback; any other result code leaves the list as
                // it is.
                if (result.resultCode() == Activity.RESULT_OK) {
                    Intent intent = result.data();
                    HandoverItemListFragment handoverItemListFragment = (HandoverItemListFragment) result.targetUI();
                    handoverItemListFragment.showPrehandoverItemEditionCallBack(intent);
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
     * Handles a saved item. The editor returns the defect's ids, which may differ from the ones
     * this page was opened with. They are written into the arguments and both presenters' request
     * arguments before both reloads, so later getMalfunctionId calls and later loads use them.
     */
    private void showPrehandoverItemEditionCallBack(Intent intent) {
        String malfunctionId1 = intent.getStringExtra(MALFUNCTION_ID);
        getArguments().putString(MALFUNCTION_ID, malfunctionId1);
        String malfunctionClassId1 = intent.getStringExtra(MALFUNCTION_CLASS_ID);

        String malfunctionImageId1 = intent.getStringExtra(MALFUNCTION_IMAGE_ID);

        PrehandoverItemServerInterface.GetPrehandoverItemListArg getBuzObjListArg = mPrehandoverItemListPresenter.getGetBuzObjListArg();
        getBuzObjListArg.setMalfunctionId(malfunctionId1);
        getBuzObjListArg.setMalfunctionClassId(malfunctionClassId1);

        mPrehandoverItemListPresenter.updatePrehandoverItemList();

        mPreDefectDetailPresenter.getGetPreDefectDetailArg().setMalfunctionId(malfunctionId1);
        mPreDefectDetailPresenter.updatePreDefectDetail();

        { //返回已保存的值
            Intent intent1 = new Intent();
            intent1.putExtra(MALFUNCTION_ID, malfunctionId1);
            intent1.putExtra(MALFUNCTION_CLASS_ID, malfunctionClassId1);
            intent1.putExtra(MALFUNCTION_IMAGE_ID, malfunctionImageId1);
            getActivity().setResult(Activity.RESULT_OK, intent1);
        }

    }

    /**
     * Rebuilding the adapter, rather than notifying it, recomputes its role and status flags,
     * since getStatus may now read a different first item.
     */
    @Override
    public void showPrehandoverItemListUi() {
        mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
        mRecyclerView.setAdapter(mPrehandoverItemListAdapter);
        mViewAnimatorList.setDisplayedChild(0);
    }

    @Override
    public void showEmptyPrehandoverItemListUi() {
        mViewAnimatorList.setDisplayedChild(2);
    }

    @Override
    public void showFailPrehandoverItemListUi() {
        mViewAnimatorList.setDisplayedChild(3);
    }


    private void updateInfoFragment() {
    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean malfunctionClassBean) {
    }


    /**
     * Errors the request Observable from changeLongLeadItemMatter, so its error action runs and
     * the item keeps its old status and class.
     */
    @Override
    public void showSubmitMatterRemarkFailUi() {
        mRequest2ChangeLongLeadItemSubscriber.onError(new RuntimeException("showSubmitMatterRemarkFailUi"));
    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {
        getActivity().setResult(Activity.RESULT_OK);
    }


    /**
     * mAlertDialogBuilder2 also acts as a guard: while it is non-null, a new call returns without
     * opening a second dialog, and both buttons clear it. The dialog cannot be cancelled, so one
     * of those buttons runs before another dialog can appear. The settings button opens this app's
     * details screen in system settings.
     */
    public void showMissingPermissionDialog2(Context context) {
        if (mAlertDialogBuilder2 != null) {
            return;
        }

        mAlertDialogBuilder2 = new AlertDialog.Builder(context);
        mAlertDialogBuilder2.setTitle(context.getString(R.string.permission_help_title));
        mAlertDialogBuilder2.setCancelable(false);
        mAlertDialogBuilder2.setMessage(context.getString(R.string.permission_help_message_string));

        mAlertDialogBuilder2.setNegativeButton(context.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (mAlertDialogBuilder2 != null) {
                            mAlertDialogBuilder2 = null;
                        }
                    }
                });

        mAlertDialogBuilder2.setPositiveButton(context
                        .getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:"
                                + getActivity().getPackageName()));
                        getActivity().startActivity(intent);
                        if (mAlertDialogBuilder2 != null) {
                            mAlertDialogBuilder2 = null;
                        }
                    }

                });
        mAlertDialogBuilder2.show();
    }

    /**
     * Holds the views of one handoverv2_item_item_list row, found once per inflated row. It is
     * built only through create, since the constructor is private.
     */
    public static class PrehandoverItemVh extends RecyclerView.ViewHolder {

        TextView newTv;
        CheckBox statusCheckBox;
        ImageView remarkImage;
        ImageView iconImage;
        ImageView statusImage;
        LinearLayout statusLayout;
        TextView malfunctionImageNoTv;
        TextView workTrayTv;
        ImageView deleteImage;


        private PrehandoverItemVh(View itemView) {
            super(itemView);

            newTv = (TextView) itemView.findViewById(R.id.NewTv_ful_item_matter);
            statusCheckBox = (CheckBox) itemView.findViewById(R.id.statusCb_prehandover_item_defect_matter);
            remarkImage = (ImageView) itemView.findViewById(R.id.ImageRemarkIv_prehandover_creator_item_detail_matter);
            iconImage = (ImageView) itemView.findViewById(R.id.iconIv_handoverv2_item_item_list);
            statusImage = (ImageView) itemView.findViewById(R.id.statusIv_prehandover_item_defect_matter);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.statusLl_prehandover_item_defect_matter);
            malfunctionImageNoTv = (TextView) itemView.findViewById(R.id.MalfunctionImageNoTv_handoverv2_item_item_list);
            workTrayTv = (TextView) itemView.findViewById(R.id.WorkTrayTv_prehandover_item_defect_matter);
            deleteImage = (ImageView) itemView.findViewById(R.id.deleteIv_prehandover_creator_item_detail_matter);
        }

        public static PrehandoverItemVh create(LayoutInflater layoutInflater, ViewGroup container) {
            return newHolder(layoutInflater, container);
        }


        private static PrehandoverItemVh newHolder(LayoutInflater layoutInflater, ViewGroup container) {
            return new PrehandoverItemVh( layoutInflater.inflate(R.layout.handoverv2_item_item_list, container, false));

        }
    }

    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;

    @Override
    public void showMatterListUi8Position() {

    }

    /**
     * Handles a tap on a row. When the helper reports the creator add-matter state for the defect
     * status (only its first flag set), the editor opens for this item. Otherwise the read-only
     * detail page opens with both owner flags false, and on RESULT_OK actFromDetailPage runs on
     * the fragment carried by the Result.
     */
    @Override
    public void showSelectedPrehandoverItemUiAction(PrehandoverItemBean selectedPrehandoverItem) {

        int status = mPreDefectDetailPresenter.getPreDefectBean().getStatus();
        Boolean ifCreatorAddMatterState = DefectBeanHelper.getObj8State(status, true, false, false, false, false, false, false, false, false);
        if (ifCreatorAddMatterState) { // 界面1：编辑事项
            showPrehandoverItemEdition(selectedPrehandoverItem);
        } else { // 界面2：事项详情
            String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
            String malfunctionId = getMalfunctionId();
            String malfunctionClassId = getMalfunctionClassId();
            PreDefectOutPageStarterView containerView = getContainerView();
            FragmentActivity activity = getActivity();
            HandoverItemListFragment handoverItemListFragment = this;
            boolean ifReceiverOwner = false;
            boolean ifReporterOwner = false;

            getContainerView().showPrehandoverItemDetailPage(activity, handoverItemListFragment, appStaffMalfunctionClassId, ifReporterOwner, ifReceiverOwner, malfunctionId, malfunctionClassId, selectedPrehandoverItem.getMalfunctionImageId()
            ).subscribe(new Action1<Result<HandoverItemListFragment>>() {
                @Override
                public void call(Result<HandoverItemListFragment> result) {
                    if (result.resultCode() == Activity.RESULT_OK) {
                        HandoverItemListFragment handoverItemListFragment = (HandoverItemListFragment) result.targetUI();
                        handoverItemListFragment.actFromDetailPage(selectedPrehandoverItem);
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
     * Runs after the detail page. An item flagged isReportOwner, shown by the row's new badge, is
     * passed to checkReportList and cleared locally, and the adapter is rebuilt so the badge
     * disappears at once. The list is reloaded in every case.
     */
    private void actFromDetailPage(PrehandoverItemBean prehandoverItemBean) {
        boolean ifCanReportOwner = prehandoverItemBean.isReportOwner();
        if (ifCanReportOwner) {
            mDefectSubmitMatterRemarkOperatorPresenter.checkReportList(prehandoverItemBean.getMalfunctionImageId());

            prehandoverItemBean.setReportOwner(false);

            getActivity().setResult(Activity.RESULT_OK);
            showPrehandoverItemListUi();
        }

        mPrehandoverItemListPresenter.updatePrehandoverItemList();
    }

    /**
     * Sets which dialog options the role and the item's current long-lead status allow. Role "3"
     * gets only the long-lead option, and only at status 1. Roles "5" and "6" get failed and
     * long-lead at 1 or 4, unmark (check-pass text) and long-lead at 2, and only unmark (completed
     * text) at 3. Any other pair, such as role "3" at status 2, leaves all three false.
     */
    @NonNull
    private Func1<LongLeadItemMatter, LongLeadItemMatter> getShowJudgementFunc() {
        return new Func1<LongLeadItemMatter, LongLeadItemMatter>() {
            @Override
            public LongLeadItemMatter call(LongLeadItemMatter longLeadItemMatter) {
                int status = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter).getLongLeadItemStatus();
                String role = LongLeadItemMatter.getAppStaffRole(longLeadItemMatter);
                // A switch on a String throws NullPointerException when the role is null, and that
                // exception reaches the chain's error action.
                switch (role) {
                    case "3":
                        if (status == 1) {
                            LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                            LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                            LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                        }
                        break;
                    case "5":
                    case "6":
                        switch (status) {
                            case 1:
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            case 2:
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Check_Pass;

                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                            case 3:
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, true);
                                longLeadItemMatter.mUnmarkTvResId = R.string.batch2_lli_Long_Lead_Item_Completed;

                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, false);
                                break;
                            case 4:
                                LongLeadItemMatter.setUnmarkTvVisible(longLeadItemMatter, false);
                                LongLeadItemMatter.setFailedTvVisible(longLeadItemMatter, true);
                                LongLeadItemMatter.setLongLeadItemTvVisible(longLeadItemMatter, true);
                                break;
                        }
                        break;
                }

                return longLeadItemMatter;
            }


        };
    }

    /**
     * The presenter load starts on subscription, and the subscriber is stored for the
     * FulClassTagList callbacks, which end this Observable with a tag, an error or a cancellation.
     */
    private Observable<LongLeadItemMatter> selectLongLeadItemMalfunctionClassId(LongLeadItemMatter longLeadItemMatter) {
        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
            @Override
            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                mLongItemClassTagListPresenter.updateFulClassTagList4LongItem();
                mLongLeadItemMalfunctionClassIdSubscriber = subscriber;
            }
        });
    }

    private AlertDialog mAlertDialog;

    /**
     * Builds and shows the option dialog as soon as flatMap calls this, then returns an Observable
     * whose subscriber is stored for the option and Cancel handlers. Each option sets the pending
     * status, emits, completes and dismisses the dialog: failed gives 2, long-lead gives 3, and
     * unmark depends on the item's current status.
     */
    private Observable<LongLeadItemMatter> changeLongLeadItemStatus(LongLeadItemMatter longLeadItemMatter) {
        final LinearLayout linearLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.handoverv2_defect_layout_choose_long_lead_status, null, false);
        TextView unmarkTv = (TextView) linearLayout.findViewById(R.id.unmarkTv_handoverv2_defect_layout_choose_long_lead_status);
        TextView failedTv = (TextView) linearLayout.findViewById(R.id.failedTv_handoverv2_defect_layout_choose_long_lead_status);
        TextView longLeadItemTv = (TextView) linearLayout.findViewById(R.id.longLeadItemTv_handoverv2_defect_layout_choose_long_lead_status);

        unmarkTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                Integer i;
                PrehandoverItemBean targetFulItem = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter);
                int statusBefore = targetFulItem.getLongLeadItemStatus();
                // For example, an item at status 2 unmarked becomes 4, and one at status 3 becomes
                // 5.
                if (statusBefore == 2) {
                    i = 4;
                } else {
                    i = 5;
                }

                LongLeadItemMatter.setLongLeadItemStatus2(longLeadItemMatter, i);
                mLongLeadItemStatusSubscriber.onNext(longLeadItemMatter);
                mLongLeadItemStatusSubscriber.onCompleted();

                mAlertDialog.dismiss();
            }
        });
        {
            // setText with a resource id is called only when the option is visible, since
            // mUnmarkTvResId is assigned only for statuses 2 and 3.
            if (LongLeadItemMatter.isUnmarkTvVisible(longLeadItemMatter)) {
                unmarkTv.setText(longLeadItemMatter.mUnmarkTvResId);
            }
            SysRes.setVisibleOrGone(unmarkTv, LongLeadItemMatter.isUnmarkTvVisible(longLeadItemMatter));
        }
        failedTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                Integer i = 2;
                LongLeadItemMatter.setLongLeadItemStatus2(longLeadItemMatter, i);
                mLongLeadItemStatusSubscriber.onNext(longLeadItemMatter);
                mLongLeadItemStatusSubscriber.onCompleted();

                mAlertDialog.dismiss();
            }
        });
        SysRes.setVisibleOrGone(failedTv, LongLeadItemMatter.isFailedTvVisible(longLeadItemMatter));
        longLeadItemTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                Integer i = 3;
                LongLeadItemMatter.setLongLeadItemStatus2(longLeadItemMatter, i);
                mLongLeadItemStatusSubscriber.onNext(longLeadItemMatter);
                mLongLeadItemStatusSubscriber.onCompleted();

                mAlertDialog.dismiss();
            }
        });
        SysRes.setVisibleOrGone(longLeadItemTv, LongLeadItemMatter.isLongLeadItemTvVisible(longLeadItemMatter));

        // Kept in a field so the option handlers can dismiss it. The dialog cannot be cancelled,
        // so an option or Cancel is needed to end the chain.
        mAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_lli_Mark_the_item_as)
                .setView(linearLayout)
                .setCancelable(false)
                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mLongLeadItemStatusSubscriber.onError(new CancellationException());
                    }
                })
                .show()
        ;

        // flatMap subscribes right after this returns, so the field is set before any click on the
        // already visible dialog can reach it.
        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
            @Override
            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                mLongLeadItemStatusSubscriber = subscriber;
            }
        });
    }

    /**
     * Subscriber waiting for an option from the long-lead dialog; replaced on each change.
     */
    private Subscriber<? super LongLeadItemMatter> mLongLeadItemStatusSubscriber;

    private Subscription mChangeLongLeadItemMatterSubscription;
    /**
     * Subscriber waiting for the server's answer to the long-lead change; the success and fail
     * callbacks end it.
     */
    private Subscriber<? super LongLeadItemMatter> mRequest2ChangeLongLeadItemSubscriber;

    /**
     * Runs one long-lead change as a chain. It decides the allowed options and drops the change if
     * there are none, shows the option dialog, asks for a class tag when status 3 was picked,
     * sends the request, then copies the results onto the item. An earlier chain is unsubscribed
     * first, so only one change waits on the shared subscriber fields at a time.
     */
    private void changeLongLeadItemMatter(PrehandoverItemBean targetFulItem, String role) {
        //  根据角色，判断按钮可见性
        mTempLongLeadItemMatter = new LongLeadItemMatter(targetFulItem, role);
        if (mChangeLongLeadItemMatterSubscription != null && !mChangeLongLeadItemMatterSubscription.isUnsubscribed()) {
            mChangeLongLeadItemMatterSubscription.unsubscribe();
        }
        mChangeLongLeadItemMatterSubscription = Observable.just(mTempLongLeadItemMatter)
                .map(getShowJudgementFunc())
                .filter(new Func1<LongLeadItemMatter, Boolean>() {
                    @Override
                    public Boolean call(LongLeadItemMatter longLeadItemMatter) {
                        // With no visible option the change stops here without a dialog or an
                        // error, for example for role "4" at any status.
                        return LongLeadItemMatter.isUnmarkTvVisible(longLeadItemMatter) || LongLeadItemMatter.isFailedTvVisible(longLeadItemMatter) || LongLeadItemMatter.isLongLeadItemTvVisible(longLeadItemMatter);
                    }
                })
                .flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {
                        return changeLongLeadItemStatus(longLeadItemMatter);
                    }
                })
                .flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {
                        Integer longLeadItemStatus2 = LongLeadItemMatter.getLongLeadItemStatus2(longLeadItemMatter);
                        // Only status 3 needs a class tag; the other statuses go straight to the
                        // request with a null class id.
                        if (longLeadItemStatus2 == 3) {
                            return selectLongLeadItemMalfunctionClassId(longLeadItemMatter);
                        } else {
                            return Observable.just(longLeadItemMatter);
                        }
                    }
                })
                .flatMap(new Func1<LongLeadItemMatter, Observable<LongLeadItemMatter>>() {
                    @Override
                    public Observable<LongLeadItemMatter> call(LongLeadItemMatter longLeadItemMatter) {

                        String malfunctionImageId = LongLeadItemMatter.getTargetFulItem(longLeadItemMatter).getMalfunctionImageId();
                        Integer longLeadItemStatus = LongLeadItemMatter.getLongLeadItemStatus2(longLeadItemMatter);
                        String longLeadItemMalfunctionClassId = longLeadItemMatter.getLongLeadItemMalfunctionClassId();
                        // The request is sent as soon as this function runs, with the status as
                        // text, for example 3 as "3". The answer arrives through
                        // showChangeLongLeadItemSuccUi or showSubmitMatterRemarkFailUi via
                        // mRequest2ChangeLongLeadItemSubscriber.
                        mDefectSubmitMatterRemarkOperatorPresenter.changeLongLeadItem(malfunctionImageId, String.valueOf(longLeadItemStatus), longLeadItemMalfunctionClassId, "");
                        return Observable.create(new Observable.OnSubscribe<LongLeadItemMatter>() {
                            @Override
                            public void call(Subscriber<? super LongLeadItemMatter> subscriber) {
                                mRequest2ChangeLongLeadItemSubscriber = subscriber;
                            }
                        });

                    }
                })
                .subscribe(new Action1<LongLeadItemMatter>() {
                               @Override
                               public void call(LongLeadItemMatter longLeadItemMatter) {
                                   // Only showChangeLongLeadItemSuccUi emits on this path, and it
                                   // sets the flag first. This block then copies the accepted
                                   // status and class onto the item and redraws the rows in place.
                                   if (longLeadItemMatter.isRequest2ChangeLongLeadItemSucc) {
                                       {
                                           LongLeadItemMatter.getTargetFulItem(longLeadItemMatter).setLongLeadItemStatus(LongLeadItemMatter.getLongLeadItemStatus2(longLeadItemMatter));
                                           LongLeadItemMatter.getTargetFulItem(longLeadItemMatter).setLongLeadItemMalfunctionClassName(longLeadItemMatter.getLongLeadItemMalfunctionClassName());
                                           LongLeadItemMatter.getTargetFulItem(longLeadItemMatter).setLongLeadItemMalfunctionClassId(longLeadItemMatter.getLongLeadItemMalfunctionClassId());
                                           showMatterListUi8PositionWhitoutMove();
                                       }
                                       {
                                           updateInfoFragment();
                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Keeps the current adapter and its flags and only redraws the rows. A new adapter is made
     * only when none exists or none is attached to the RecyclerView.
     */
    public void showMatterListUi8PositionWhitoutMove() {
        if (mPrehandoverItemListAdapter == null || mRecyclerView.getAdapter() == null) {
            mPrehandoverItemListAdapter = new PrehandoverItemListAdapter();
            mRecyclerView.setAdapter(mPrehandoverItemListAdapter);
        } else {
            mPrehandoverItemListAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Binds the list presenter's items to rows. Role and status flags are computed once, when the
     * adapter is constructed, so showPreDefectDetailUi and showPrehandoverItemListUi rebuild it to
     * refresh them.
     */
    public class PrehandoverItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String mAppStaffRole;
        private boolean mIfCbVisible; // 可视化
        private boolean mIfLongLeadItemIvVisible; // 可视化&Clickable

        {
            // mIfChangeLongLeadItemVisible is declared below without an initializer; giving it one
            // would overwrite the value set here. The status-icon tap is enabled for role "3" at
            // status 3, role "5" at status 5, or role "6" at status 6. For example, role "5" at
            // status 3 gets false.
            mAppStaffRole = getAppStaffMalfunctionClassId();
            boolean ifUserProjectManager = "3".equals(mAppStaffRole);
            "4".equals(mAppStaffRole);
            boolean ifUserProjectEngineer = "5".equals(mAppStaffRole);
            boolean lIfUserPreHandoverCreator = "6".equals(mAppStaffRole);

            // getStatus reads both presenters, so the adapter can only be built after
            // onViewCreated has created them.
            int status = getStatus();

            mIfLongLeadItemIvVisible = true;
            Boolean ifCreatorAddMatterState = DefectBeanHelper.getObj8State(status, false, false, false, false, false, ifUserProjectEngineer, lIfUserPreHandoverCreator, false, false);
            mIfCbVisible = ifCreatorAddMatterState;
            Boolean ifRole3WhenName5orRole6 = (ifUserProjectManager && 3 == status) || (ifUserProjectEngineer && 5 == status) || (lIfUserPreHandoverCreator && 6 == status);
            mIfChangeLongLeadItemVisible = ifRole3WhenName5orRole6;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PrehandoverItemVh.create(mLayoutInflater, parent);
        }

        private boolean mIfChangeLongLeadItemVisible;

        static boolean isChangeLongLeadItemVisible(PrehandoverItemListAdapter instance) {
            return instance.mIfChangeLongLeadItemVisible;
        }

        static String getAppStaffRole(PrehandoverItemListAdapter instance) {
            return instance.mAppStaffRole;
        }

        @Override
        public int getItemCount() {
            // The count comes from the presenter on every call, so after a reload the rows follow
            // the presenter's current list.
            return mPrehandoverItemListPresenter.getPrehandoverItemListSize();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PrehandoverItemVh vh = (PrehandoverItemVh) holder;
            // Position-based lookup at bind time; the click handlers below look the item up again
            // with the holder's current adapter position.
            PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(position);

            String malfunctionImageNo = prehandoverItemBean.getMalfunctionImageNo();
            vh.malfunctionImageNoTv.setText(malfunctionImageNo);
            SysRes.setVisibleOrGone(vh.malfunctionImageNoTv, !TextUtils.isEmpty(malfunctionImageNo));

            // Shows the first image as a thumbnail. Any exception, such as an empty or missing
            // image list, falls back on a placeholder and hides the remark icon.
            try {
                ImageUrlBean imageUrlBean = prehandoverItemBean.getImageList().get(0);
                String imageUrl = imageUrlBean.getImageUrl();
                new ImageBuilder().display(vh.iconImage, imageUrl);
                SysRes.setVisibleOrGone(vh.remarkImage, true);
            } catch (Exception e) {
                e.printStackTrace();
                ImageBuilder imageBuilder = new ImageBuilder();
                imageBuilder.display(vh.iconImage, R.drawable.loading_bg_cn_1_1);
                SysRes.setVisibleOrGone(vh.remarkImage, false);
            }
            // Joins the type class name and the issue class names with an underscore; for example
            // "A" and "B" give "A_B".
            String message = String.format("%1$s_%2$s", prehandoverItemBean.getTypeMalfunctionClassName(), prehandoverItemBean.getIssueMalfunctionClassNameList());
            vh.workTrayTv.setText(message);

            // The position is read at click time with getAdapterPosition, so a recycled or moved
            // row selects the item it currently shows.
            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    int position = vh.getAdapterPosition();
                    mPrehandoverItemListPresenter.selectPrehandoverItem(position);
                }
            });

            { // 操作按钮（删除）
                // The delete icon shows only while the item is in the to-be-submit state. A
                // successful delete comes back through showDeleteMattersSuccUi, which reloads the
                // list.
                Boolean ifMoreImageVisible = PreDefectBeanHelper.isInToBeSubmit(prehandoverItemBean.getStatus());
                SysRes.setVisibleOrGone(vh.deleteImage, ifMoreImageVisible);
                vh.deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PrehandoverItemBean buzObj = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(holder.getAdapterPosition());
                        mPreDefectDeleteOperatorPresenter.deleteItem(buzObj);
                    }
                });
            }

            // 长线项目状态图标
            int lDimenSuggestPadding = (int) SysRes.getDpDimen(getActivity(), 3);
            int resId = android.R.color.white;
            {
                // Statuses 2 to 5 each map to their own drawable with no padding. Any other value
                // shows the settings icon when this adapter allows changes; otherwise the image
                // stays android.R.color.white with 3dp padding. For example, status 0 for role "3"
                // at defect status 3 shows the settings icon.
                int longLeadItemStatus = prehandoverItemBean.getLongLeadItemStatus();
                switch (longLeadItemStatus) {
                    case 2:
                        resId = R.drawable.pe_long_lead_item_dot_ic;
                        vh.statusImage.setPadding(0, 0, 0, 0);
                        break;
                    case 3:
                        resId = R.drawable.pe_long_lead_item_ic;
                        vh.statusImage.setPadding(0, 0, 0, 0);
                        break;

                    case 4:
                        resId = R.drawable.pe_long_lead_item_green_dot_ic;
                        vh.statusImage.setPadding(0, 0, 0, 0);
                        break;
                    case 5:
                        resId = R.drawable.pe_long_lead_item_green_ic;
                        vh.statusImage.setPadding(0, 0, 0, 0);
                        break;
                    default:
                        if (mIfChangeLongLeadItemVisible) {
                            resId = R.drawable.pe_long_lead_item_setting_ic;
                            vh.statusImage.setPadding(0, 0, 0, 0);
                        } else {
                            vh.statusImage.setPadding(lDimenSuggestPadding, lDimenSuggestPadding, lDimenSuggestPadding, lDimenSuggestPadding);
                        }
                        break;
                }
            }

            // The tap does nothing unless this adapter allows long-lead changes, even when a
            // status drawable is shown.
            vh.statusImage.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    boolean ifChangeLongLeadItemVisible = isChangeLongLeadItemVisible(PrehandoverItemListAdapter.this);

                    if (!ifChangeLongLeadItemVisible) {
                        return;
                    }

                    int position = vh.getAdapterPosition();
                    PrehandoverItemBean targetFulItem = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(position);
                    changeLongLeadItemMatter(targetFulItem, getAppStaffRole(PrehandoverItemListAdapter.this));

                }
            });
            vh.statusImage.setImageResource(resId);

            { // 状态（多选按钮）
                // setChecked runs before this binding's listener is attached, so the initial state
                // is not written back by it. The checkbox is then hidden regardless of
                // mIfCbVisible.
                boolean statusChecked = prehandoverItemBean.isStatusChecked();
                vh.statusCheckBox.setChecked(statusChecked);
                vh.statusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        PrehandoverItemBean prehandoverItemBean = mPrehandoverItemListPresenter.getPrehandoverItemBean8Position(vh.getAdapterPosition());
                        prehandoverItemBean.setStatusChecked(isChecked);
                    }
                });
                SysRes.setVisibleOrGone(vh.statusCheckBox, false);
            }

            {
                // The new badge follows isReportOwner, which actFromDetailPage clears after the
                // detail page returns OK.
                boolean ifUnReaded = prehandoverItemBean.isReportOwner();
                SysRes.setVisibleOrGone(vh.newTv, ifUnReaded);
            }
        }
    }

    /**
     * Index last picked in the long-lead class dialog, starting at 0. It is kept for the
     * fragment's life and preselected the next time the dialog opens.
     */
    int lCheckedTrayItem = 0;


    /**
     * Carries the launch parameters for the fragment and can be passed in a Parcel. create() turns
     * them into the argument Bundle that the fragment's private getters read.
     */
    public static class Builder extends BaseHandoverItemFragmentBuilder<HandoverItemListFragment> implements Parcelable {
        private String mAppStaffMalfunctionClassId;
        private String mMalfunctionId;
        private String mMalfunctionClassId;
        private String mPointName;
        private String mPointLocation; //POINT_LOCATION
        private LocationObjInter mLocationObj;
        private PositionObjInter mPrehandoverPlace;

        public Builder(Context context, String appStaffMalfunctionClassId, String malfunctionId, String malfunctionClassId, String pointName, String pointLocation, LocationObjInter locationObj, PositionObjInter prehandoverPlace) {
            super(context);
            this.mAppStaffMalfunctionClassId = appStaffMalfunctionClassId;
            this.mMalfunctionId = malfunctionId;
            this.mMalfunctionClassId = malfunctionClassId;
            this.mPointName = pointName;
            this.mPointLocation = pointLocation;
            this.mLocationObj = locationObj;
            this.mPrehandoverPlace = prehandoverPlace;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Each field goes under the key its getter reads; the two objects must be Serializable
         * because they are stored with putSerializable.
         */
        @Override
        public HandoverItemListFragment create() {
            final HandoverItemListFragment handoverItemListFragment = new HandoverItemListFragment();
            {
                Bundle arguments = new Bundle();
                arguments.putString(APP_STAFF_MALFUNCTION_CLASS_ID, mAppStaffMalfunctionClassId);
                arguments.putString(MALFUNCTION_ID, mMalfunctionId);
                arguments.putString(MALFUNCTION_CLASS_ID, mMalfunctionClassId);
                arguments.putString(POINT_NAME, mPointName);
                arguments.putString(POINT_LOCATION, mPointLocation);
                arguments.putSerializable(PARAMETER_PRE_HANDOVER_FLOOR_PLAN_OBJ, mLocationObj);
                arguments.putSerializable(PARAMETER_POSITION_OBJ, mPrehandoverPlace);

                handoverItemListFragment.setArguments(arguments);
            }
            return handoverItemListFragment;
        }

        public Builder() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: four strings, the two Serializable
         * objects, then the point location last. A change to one order must be made to the other.
         */
        public Builder(Parcel in) {
            this.mAppStaffMalfunctionClassId = in.readString();
            this.mMalfunctionId = in.readString();
            this.mMalfunctionClassId = in.readString();
            this.mPointName = in.readString();
            this.mLocationObj = (LocationObjInter) in.readSerializable();
            this.mPrehandoverPlace = (PositionObjInter) in.readSerializable();
            this.mPointLocation = in.readString(); //POINT_LOCATION
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mAppStaffMalfunctionClassId);
            dest.writeString(this.mMalfunctionId);
            dest.writeString(this.mMalfunctionClassId);
            dest.writeString(this.mPointName);
            dest.writeSerializable(this.mLocationObj);
            dest.writeSerializable(this.mPrehandoverPlace);
            dest.writeString(this.mPointLocation);
        }

        /**
         * Standard Parcelable creator: createFromParcel goes through the Parcel constructor, and
         * newArray returns an empty array of the requested size.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

    }
}
