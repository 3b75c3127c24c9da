/*
 * Shows one pre-handover defect record with its matters, a floor plan with numbered points and the
 * submit actions, all driven by presenters that call back through the view interfaces implemented
 * here. OfflineMatterUtils.isOfflineMatter() splits the flow. Online mode loads the record through
 * PreDefectDetailPresenter. Offline mode groups a persisted SubmitOfflineMatterBean by malfunction
 * class and uploads it as background work that reports progress and result over RxBus. Dialog
 * answers are wrapped as Observables, other pages open through the container view and answer with
 * Result objects, and after a change the page sets an activity result carrying
 * EXTRA_DefectListTargetIndex and reloads the record.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.rxbus.RxBus;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.presenter.FloorPlanDetailPresenter;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanDetailView;
import com.welbelia.fun.handover.creator.defect.view.base.MalfunctionImageTypeBean;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorChooseSubmitKeyDialog;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorKeyAppointmentTipDialog;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorKeyBoxDisclaimerDialog;
import com.welbelia.fun.handover.creator.followUpList.defect.view.SubmitOfflineMatterOther.utils.OfflineMatterWorks;
import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectMultiListFragment;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterWorksResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter.OfflineMatterOtherInfoPresenter;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.OfflineMatterOtherInfoView;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectBeanHelper;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectCompleteSubmitOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDeleteOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDetailPresenter;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectCompleteSubmitOperatorView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDeleteOperatorView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverNewMatterPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverNewMatterView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.HandoverV2FloorPlanObj;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.pdfViewer.presenter.PdfViewerPresenter;
import com.welbelia.utils.pdfViewer.view.inter.PdfViewerView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.newworld.R;
import com.raldanix.annotateview.AnnotateImageView;
import com.raldanix.annotateview.MediaStorageUtils;
import com.shockwave.pdfium.PdfDocument;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.base.AbstractDateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

/**
 * A fragment that acts as the view for eight presenter interfaces at once. The PDF and
 * offline-info presenters are attached in createPresenter, and the others are attached in
 * onViewCreated. The floor plan, work tray, delete, submit, new-matter and PDF presenters are
 * detached in onDestroyView. Views are looked up by hand in findViews, so every view field stays
 * null until uiAction runs from onViewCreated.
 */
public class HandoverDefectCreatorDetailFragment
        extends PreDefectBaseFragment<PreDefectDetailView, PreDefectDetailPresenter>
        implements PreDefectDetailView,
        FloorPlanDetailView,
        PrehandoverNewMatterView,
        PreDefectCompleteSubmitOperatorView,
        PreDefectDeleteOperatorView,
        WorkTrayListView,
        OfflineMatterOtherInfoView,
        PdfViewerView {

    public static final String PAGE_TAG = "HandoverDefectCreatorDetailFragment";

    /**
     * 預驗缺陷 id
     */
    public static final String ARG_PreDefectId = "ARG_PreDefectId";
    /**
     * 是否需要執行正常提交報修流程
     * <p>
     * 默认是需要执行正常报修流程
     */
    public static final String ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";

    /**
     * 是否通过钥匙预约上载已编辑的预验缺失
     */
    public static final String ARG_isUploadEditedPreDefectByKeyAppointment = "ARG_isUploadEditedPreDefectByKeyAppointment";


    /**
     * A Parcelable builder that carries the record id and the staff role, so the container can
     * recreate the page. create() copies both into the fragment arguments, which createPresenter
     * reads back.
     */
    public static class Builder extends PreDefectFragmentBuilder<HandoverDefectCreatorDetailFragment> implements Parcelable {


        private String mPreDefectId;
        private String mAppStaffRole;


        public Builder(@NonNull Context context, String preDefectId, String appStaffRole) {
            super(context);
            mPreDefectId = preDefectId;
            mAppStaffRole = appStaffRole;
        }

        @Override
        public HandoverDefectCreatorDetailFragment create() {
            HandoverDefectCreatorDetailFragment fragment = new HandoverDefectCreatorDetailFragment();

            Bundle args = new Bundle();
            args.putString(ARG_PreDefectId, mPreDefectId);
            // This literal key must match the one read in createPresenter, because no constant
            // ties the two together.
            args.putString("ARG_AppStaffRole", mAppStaffRole);
            fragment.setArguments(args);

            return fragment;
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
         * Reads the fields in the same order writeToParcel writes them, id first and then role.
         * Changing one order without the other would swap the two strings.
         */
        public Builder(Parcel in) {
            mPreDefectId = in.readString();
            mAppStaffRole = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mPreDefectId);
            parcel.writeString(mAppStaffRole);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

    }


    /**
     * Builds the main presenter from the arguments that Builder.create stored. The fragment must
     * therefore be created through Builder, or getArguments() returns null here. The PDF and
     * offline-info presenters are attached at once. The submit, delete and new-matter presenters
     * are only constructed here and are attached later in onViewCreated.
     */
    @Override
    @NonNull
    public PreDefectDetailPresenter createPresenter() {
        mPreDefectCompleteSubmitOperatorPresenter = new PreDefectCompleteSubmitOperatorPresenter();
        mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        mPrehandoverNewMatterPresenter = new PrehandoverNewMatterPresenter();
        mPdfViewerPresenter = new PdfViewerPresenter();
        mPdfViewerPresenter.attachView(this);
        offlineMatterOtherInfoPresenter = new OfflineMatterOtherInfoPresenter();
        offlineMatterOtherInfoPresenter.attachView(this);
        String preDefectId = getArguments().getString(ARG_PreDefectId);
        String appStaffRole = getArguments().getString("ARG_AppStaffRole");


        return new PreDefectDetailPresenter(preDefectId, appStaffRole);
    }


    SwipeRefreshLayout mSwipeRefreshLayout;


    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created in initViews and used by the adapter to inflate rows, so no row holder can be
     * created before initViews has run.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * 預驗缺陷信息
     */
    LinearLayout mNormalLl;
    /**
     * Created only in offline mode, in initViews. setOfflineMatter writes into it, so
     * setOfflineMatter must not run before that point.
     */
    PreDefectInfoVh preDefectInfoVh;

    private PreDefectListAdapter mPreDefectListAdapter;
    NestedScrollView mScrollView;
    RecyclerView mRecyclerView;

    Button mAddNewMattersBtn;

    /**
     * 未保存的預驗缺陷事項
     */
    LinearLayout mUnSavedMatterLy;
    ImageView mUnSavedMatterImg;
    TextView mUnSavedMatterTitleTv;
    TextView mUnSavedMatterContentTv;
    ImageView mUnSavedMatterDeleteImg;


    /**
     * pdf 紙本平面圖
     */
    LinearLayout mPdfLl;
    private AnnotateImageView mAnnotateImageView;

    /**
     * Rebuilt each time the view is created and detached in onDestroyView. It only loads trays
     * when showAddNewRecordUi takes its fallback branch.
     */
    private WorkTrayListPresenter mWorkTrayListPresenter;
    private PreDefectCompleteSubmitOperatorPresenter mPreDefectCompleteSubmitOperatorPresenter;
    private PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;
    private PrehandoverNewMatterPresenter mPrehandoverNewMatterPresenter;
    private FloorPlanDetailPresenter mFloorPlanDetailPresenter;
    /**
     * Holds the subscriber of the pending server floor plan request made in getFloorPlan, and
     * showFloorPlanDetailUi pushes the result into it. Each new subscription replaces the stored
     * subscriber, so only the latest one receives the plan.
     */
    private Subscriber<? super FloorPlanBean> mFloorPlanSubscriber;
    private PdfViewerPresenter mPdfViewerPresenter;

    private BottomSelectorPopDialog mBottomSelectorPopDialog;
    private HandoverCreatorKeyAppointmentTipDialog mPrehandoverCreatorKeyAppointmentTipDialog;
    /**
     * Static, so every instance shares it. Other pages set it through setUpdateOnceOnResume, and
     * onBackPressed consumes it once and then resets it.
     */
    private static boolean sUpdateOnceOnResume;

    private AlertDialog mCompleteDialog;
    private AlertDialog mSubmitDialog;
    /**
     * The offline upload progress dialog. setProgressDialog builds it once, and the RxBus progress
     * and result callbacks dismiss it.
     */
    private AlertDialog pd;
    private ProgressBar progress;
    private TextView tvProgress;

    /**
     * 页面状态
     */
    ViewAnimator mViewAnimator;
    /**
     * The mViewAnimator children used in this file are 0 for content, 1 for loading, 2 for empty,
     * 3 for failed, and 4, which is shown briefly before the floor plan image is saved.
     */
    TextView mEmptyTv;
    TextView mFailTv;
    /**
     * Switches between the PDF layout and the matter list layout. Offline mode forces child 1 and
     * binds the info rows inside mNormalLl.
     */
    ViewAnimator mPreDefectTypeViewAnimator;

    /**
     * pdf 詳情頁面
     */
    PDFView mPDFView;
    TextView mPdfEmptyTv;
    TextView mPdfFailTv;//PDF
    /**
     * The mPdfViewAnimator children used here are 0 for the document, 1 for loading and 3 for
     * failed.
     */
    ViewAnimator mPdfViewAnimator;
    /**
     * 外判、自修離線模式
     */
    SubmitOfflineMatterBean submitOfflineMatterBean;
    /**
     * Offline matters grouped by malfunction class, with one entry per distinct class id.
     * setOfflineMatter rebuilds it, and the adapter reads it in offline mode.
     */
    List<MalfunctionImageTypeBean> list = new ArrayList<>();
    private OfflineMatterOtherInfoPresenter offlineMatterOtherInfoPresenter;

    /**
     * 是否提交成功后立刻关闭页面
     */
    private boolean mIsClosePageAfterCommit = true;

    /**
     * 页面当前是否可见（onResume 至 onPause 之间）
     */
    boolean isView;


    /**
     * Lets other pages ask this page to report target index 1 on the next back press; the value is
     * shared by all instances.
     */
    public static void setUpdateOnceOnResume(boolean updateOnceOnResume) {
        sUpdateOnceOnResume = updateOnceOnResume;
    }


    private void initArgs() {
    }

    /**
     * Makes sure a per-app folder exists under external storage. It then saves the bitmap through
     * MediaStorageUtils to a fixed annotated_image.jpeg path at the external storage root and
     * returns what that call returns. Every call uses the same target path.
     */
    public String BitmapPath(Bitmap texture) throws IOException {
        String baseCardAppPath =
                Environment.getExternalStorageDirectory().toString() + "/CardApp/" + SysRes.getApplicationName(getContext());
        // Create a storage directory for the images
        File storageDir = new File(baseCardAppPath);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }


        String path = Environment.getExternalStorageDirectory().toString().concat("/annotated_image.jpeg");

        return MediaStorageUtils.saveToStorage(getContext(), texture, path);
    }


    /**
     * Must run after findViews, because both steps dereference the views found there.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }


    /**
     * Sets up the list for both modes. In offline mode only, it turns the toolbar submit button
     * into an upload action, hides the info rows that carry no offline value, registers the RxBus
     * upload listeners and shows the grouped local matters. Online mode configures the toolbar
     * later, in showPreDefectDetailUi, once the record has loaded.
     */
    private void initViews() {
        getToolBarManager().setTitle(R.string.home_follow_up_list);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setEnabled(false);//屏蔽刷新
        mLayoutInflater = LayoutInflater.from(getActivity());
        //清除布局焦点,解决一打开詳情就会自动滚到底
        disableAutoScrollToBottom();
        //外判、自修離線模式
        if (OfflineMatterUtils.isOfflineMatter()) {
            // The upload button goes ahead only when the in-memory offline bean holds at least one
            // image record. The chain then runs showDialogSubmit(false), the notice fetch in
            // showDialogSubmitV2, the notice dialog in showDialogSubmitV3, showDialogSubmit(true)
            // after OK, and finally submitOfflineMatterOffline.
            getToolBarManager()
                    .showCompletePreDefectSubmit(true)
                    .setTextCompletePreDefectSubmit(getString(R.string.upload_text))
                    .clickCompletePreDefectSubmit(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            showMethodPathInLogCat();
                            // A null bean and an empty image list both lead to the same prompt
                            // asking the user to add an item first.
                            if (submitOfflineMatterBean == null || submitOfflineMatterBean.getRQOfflineMalfunctionImage().size() == 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(R.string.prehandover_add_item_toast)
                                        .setPositiveButton(R.string.util_text_confirm,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                builder.create();
                                showDialog(builder);
                            } else {
                                // Checks the persisted copy again before starting. If storage now
                                // returns null, the click does nothing.
                                if (OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class) != null) {
                                    showDialogSubmit(false);
                                }
                            }
                        }
                    });
            // Offline mode skips the loading state by showing content (child 0) and the list
            // layout (child 1) at once. It then binds a fresh info holder to mNormalLl.
            mPreDefectTypeViewAnimator.setDisplayedChild(1);
            mViewAnimator.setDisplayedChild(0);
            preDefectInfoVh = new PreDefectInfoVh(mNormalLl);
            //Submit Key提交方式（紙本）
            preDefectInfoVh.submitKeyLayout1.setVisibility(View.GONE);
            //remark备注
            preDefectInfoVh.remarkLayout.setVisibility(View.GONE);
            //Ref Finish Time施工期限（精确到分钟）
            preDefectInfoVh.refFinishTimeLayout.setVisibility(View.GONE);
            //Estimated Completion Time预计完成期限
            preDefectInfoVh.estimatedCompletionTimeLayout.setVisibility(View.GONE);
            //Remaining Submit Days剩余可提交报修全部事项时间
            preDefectInfoVh.remainingSubmitDaysLayout.setVisibility(View.GONE);
            //Submit Key提交方式
            preDefectInfoVh.submitKeyLayout.setVisibility(View.GONE);
            //Ref Submit Time提交报修时间（精确到分钟）
            preDefectInfoVh.refSubmitTimeLayout.setVisibility(View.GONE);
            //Last Update Time最后更新时间（精确到分钟）
            preDefectInfoVh.lastUpdateTimeLayout.setVisibility(View.GONE);
            //Ref No系统编号
            preDefectInfoVh.refNoLayout.setVisibility(View.GONE);
            //预验event，点击打开未保存item详情页面
            mUnSavedMatterLy.setVisibility(View.GONE);
            mAddNewMattersBtn.setVisibility(View.VISIBLE);
            // Progress arrives as a fraction and is scaled and truncated, so 0.457 shows 45%. The
            // dialog closes only when the value reaches exactly 1.0, giving 100. Events are
            // ignored while the page is paused, and the subscription lasts until onDestroyView
            // unregisters it.
            RxBus.getDefault().subscribe(this, "EVENT_UPLOAD_PROGRESS", new RxBus.Callback<Double>() {
                @Override
                public void onEvent(Double progress1) {
                    if (!isView) {
                        return;
                    }
                    int p = (int) (progress1 * 100);
                    progress.setProgress(p);

                    tvProgress.setText(p + "%");
                    if (p == 100)
                        pd.dismiss();
                }
            });
            // Result code 1 opens the completion dialog. Code 0 only closes the progress dialog,
            // and any other code also shows the message as a toast. The progress dialog is
            // dismissed in every case, so pd must already exist when this event arrives.
            RxBus.getDefault().subscribe(this, "EVENT_OFFLINE_RESULT", new RxBus.Callback<OfflineMatterWorksResultBean>() {
                @Override
                public void onEvent(OfflineMatterWorksResultBean resultBean) {
                    if (!isView) {
                        return;
                    }
                    resultBean.getCode();
                    resultBean.getMessage();
                    pd.dismiss();
                    if (resultBean.getCode() == 1) {
                        showDialogComplete(resultBean);

                    } else if (resultBean.getCode() != 0) {
                        Toast.Short(getActivity(), resultBean.getMessage());
                    }
                }
            });
            // Attaches the adapter before setOfflineMatter runs, because its notifyDataSetChanged
            // call needs it.
            initPreDefectList();
            //自修、外判离线数据会创建一个预验，需要回显到页面
            setOfflineMatter();
        }
    }

    /**
     * The refresh listener fires only on a pull gesture, which initViews disables. When it does
     * fire, it stops the spinner at once and reloads the record in online mode.
     */
    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                if (!OfflineMatterUtils.isOfflineMatter())
                    presenter.updatePreDefectDetail();

            }
        });
        // In online mode the new-matter presenter starts a record. In offline mode the offline
        // creator opens with an empty class id instead of an existing group's id.
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                if (!OfflineMatterUtils.isOfflineMatter())
                    mPrehandoverNewMatterPresenter.addNewRecord();
                else {
                    showStaffPreDefectCreatorOfflinePage("");
                }


            }
        });
        // Tapping the PDF failure text starts the PDF load again.
        mPdfFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                updatePdfUi();
            }
        });
    }

    /**
     * 自修、外判离线详情UI设置
     */
    public void setOfflineMatter() {
        //自修、外判离线数据，需要显示到预验事项列表
        if (submitOfflineMatterBean != null) {
            // Shows the number of image records in the sum row, and the last update time when one
            // is present. The time row is made visible either way, so with a null time it keeps
            // whatever text it had before.
            preDefectInfoVh.refSumText.setText(String.format(getString(R.string.prehandover_defect_RefSum2), submitOfflineMatterBean.getRQOfflineMalfunctionImage().size()));
            AbstractDateTime time = submitOfflineMatterBean.getLastUpdateTime();
            if (time!=null)
                preDefectInfoVh.lastUpdateTimeText.setText(time.toString("yyyy/MM/dd HH:mm"));

            SysRes.setVisibleOrGone(preDefectInfoVh.lastUpdateTimeLayout, true);

            //将获取到的内容分类,并添加到预验实际类list
            list.clear();
            // Groups records by malfunction class id in order of first appearance. For example,
            // records with class ids 5, 7, 5 give two groups: class 5 holding two records and
            // class 7 holding one. Each group's name comes from the first record of that class, in
            // the current language.
            for (RQOfflineMalfunctionImageBean item : submitOfflineMatterBean.getRQOfflineMalfunctionImage()) {
                boolean isAdd = true;
                for (MalfunctionImageTypeBean itemMalfunctionImageTypeBean : list) {
                    if (item.getMalfunctionClassId() == itemMalfunctionImageTypeBean.getMalfunctionClassId()) {
                        itemMalfunctionImageTypeBean.getRQOfflineMalfunctionImage().add(item);
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    MalfunctionImageTypeBean malfunctionImageTypeBean = new MalfunctionImageTypeBean();
                    malfunctionImageTypeBean.setMalfunctionClassId(item.getMalfunctionClassId());
                    malfunctionImageTypeBean.setMalfunctionClassName(item.getMalfunctionClassName(MMKVHelper.getCurrentLanguage()));
                    malfunctionImageTypeBean.getRQOfflineMalfunctionImage().add(item);
                    list.add(malfunctionImageTypeBean);
                }
            }
        }
        // Runs even when the bean is null, so the list redraws after a cleared bean. The adapter
        // is null only before initPreDefectList has run.
        if (mPreDefectListAdapter != null)
            mPreDefectListAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新未保存的本地预验事项item
     */
    private void updateLocalMatterItemUi() {
        // Shows the unsaved local matter row only when three things hold: the status passes the
        // first getObj8State case, the status equals 0, and a local malfunction class is cached.
        // Anything thrown here is printed and stops the update.
        try {
            PreDefectBean defectBean = presenter.getPreDefectBean();
            boolean canAddLocal = PreDefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false);
            MalfunctionClassBean selectMalfunctionClass = HandoverV2DataManager.getCache().getLocalMalfunctionClass();
            boolean canAdd = canAddLocal && defectBean.getStatus() == 0 && selectMalfunctionClass != null;
            SysRes.setVisibleOrGone(mUnSavedMatterLy, canAdd);

            if (!canAdd)
                return;


            // A cached class with no items also hides the row, because the row needs the first
            // item's image.
            ArrayList<PrehandoverItemBean> itemList = selectMalfunctionClass.getPrehandoverItems();
            if (itemList != null && itemList.size() > 0) {
                // The listeners are set again on each refresh, replacing the earlier ones. Tapping
                // the row opens the creator page through showAddNewRecordUi.
                mUnSavedMatterLy.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showMethodPathInLogCat();
                        showAddNewRecordUi();
                    }
                });


                mUnSavedMatterDeleteImg.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showMethodPathInLogCat();
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage(R.string.prehandover_detail_confirm_delete)
                                .setPositiveButton(R.string.util_text_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Confirming clears the cached local matter and
                                                // reloads the record. That reload comes back through
                                                // showPreDefectDetailUi, which calls this method
                                                // again and now hides the row.
                                                HandoverV2DataManager.getCache().clearLocalPrehandoverMatter();
                                                presenter.updatePreDefectDetail();
                                            }
                                        })
                                .setNegativeButton(R.string.util_text_cancel, null);
                        showDialog(builder);
                    }
                });
                //加载图片
                String imageUrl = itemList.get(0).getLocalImageUrl();
                new ImageBuilder().display(mUnSavedMatterImg, imageUrl);
                //标题
                mUnSavedMatterTitleTv.setText(selectMalfunctionClass.getMatterPlaceName());
                //总数
                String countString = "" + (selectMalfunctionClass.getItemListCount());
                // The count is formatted as a string into the prehandover_Total_N pattern, so 3
                // cached items fill the pattern with "3".
                String pattern = getString(R.string.prehandover_Total_N);
                String sumString = String.format(pattern, countString);
                mUnSavedMatterContentTv.setText(sumString);

            } else {
                SysRes.setVisibleOrGone(mUnSavedMatterLy, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化"预验事项"列表
     */
    private void initPreDefectList() {
        // Creates the adapter when none exists or when the RecyclerView has lost it, and otherwise
        // only redraws. Repeated calls therefore never stack adapters.
        if (mPreDefectListAdapter == null || mRecyclerView.getAdapter() == null) {
            mPreDefectListAdapter = new PreDefectListAdapter();
            mRecyclerView.setAdapter(mPreDefectListAdapter);

        } else {
            mPreDefectListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新预验事项item的后续工作
     */
    private void updatePreDefectDetailAfterModify(Intent data) {
        // Without result data, the caller's list is told to target index 0. The intent becomes
        // this page's activity result before the record reloads.
        if (data == null) {
            data = new Intent();
            data.putExtra("EXTRA_DefectListTargetIndex", 0);
        }
        getActivity().setResult(Activity.RESULT_OK, data);

        presenter.updatePreDefectDetail();
    }


    /**
     * 更新平面图上的位置坐标
     *
     * @param sourceName
     * @param floorNumber
     * @param unitNumber
     */
    private void updateUnitInfoUi(String sourceName, String floorNumber, String unitNumber) {
        // Loads the unit's floor plan, then places one numbered marker per distinct point location
        // on the read-only annotate view. The markers are cleared first, so repeated calls replace
        // the markers rather than add to them.
        Observable<FloorPlanBean> result = getFloorPlanLocalImage(sourceName, floorNumber, unitNumber);
        result.subscribe(new Action1<FloorPlanBean>() {
            @Override
            public void call(FloorPlanBean floorPlanBean) {
                //設置縱橫線個數
                mAnnotateImageView.setAxisCountXY(floorPlanBean.getHandoverFloorPlanX(), floorPlanBean.getHandoverFloorPlanY());
                // Annotation and sliding are switched off because here the plan is only displayed,
                // not edited.
                mAnnotateImageView.disableAnnotateFun();
                mAnnotateImageView.disableSlidingFun();
                mAnnotateImageView.setShowText8PointIndex(false);
                String unitFloorPlanLocalPath = floorPlanBean.getLocalImageUrl();
                mAnnotateImageView.setImageResource(unitFloorPlanLocalPath);
                mAnnotateImageView.clearSelectedCoordinateModels();

                mAnnotateImageView.setShowText8PointIndex(false);

                PreDefectBean preDefectBean = presenter.getPreDefectBean();

                ArrayList<PrehandoverPointBean> pointList = new ArrayList<>();
                // Collects the temporary points of every malfunction class in the loaded record,
                // so the record must already be loaded when the floor plan arrives.
                for (MalfunctionClassBean item : preDefectBean.getMalfunctionClass()) {
                    pointList.addAll(item.getTempMalfunctionPoint());
                }
                // Sorts points by name read as an integer, so "3" comes before "10" (3 - 10 = -7),
                // an order that string sorting would reverse. A name that fails to parse counts as
                // 0 and sorts ahead of positive names.
                Collections.sort(pointList, new Comparator<PrehandoverPointBean>() {
                    @Override
                    public int compare(PrehandoverPointBean o1, PrehandoverPointBean o2) {
                        int index1 = 0, index2 = 0;

                        try {
                            index1 = Integer.parseInt(o1.getPointName());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        try {
                            index2 = Integer.parseInt(o2.getPointName());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        return index1 - index2;
                    }
                });

                // Numbers each distinct location from 1 in sorted order, and a repeated location
                // reuses its number. For locations A, B, A in that order, the labels are 1, 2 and
                // 1, and the third step adds another label with value 1 at A.
                int index = 0;
                Integer currentIndex;
                HashMap<String, Integer> map = new HashMap<>();
                for (PrehandoverPointBean item : pointList) {
                    String point = item.getPointLocation();
                    currentIndex = map.get(point);
                    if (currentIndex != null) {
                        mAnnotateImageView.addSelectedCoordinateValue(point, String.valueOf(currentIndex));
                        continue;
                    }

                    index++;
                    map.put(point, index);

                    mAnnotateImageView.addSelectedCoordinateValue(point, String.valueOf(index));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    //<editor-folder desc="获取本地的相關数据（紙本平面圖路徑）">
    private Observable<FloorPlanBean> getFloorPlanLocalImage(String site, String block, String unit) {
        // Chains the floor plan lookup into the presenter call that produces a local image for it.
        // Delivery is then moved to the main thread, because the subscriber updates views.
        Observable<FloorPlanBean> result = getFloorPlan(site, block, unit)
                .flatMap(new Func1<FloorPlanBean, Observable<FloorPlanBean>>() {
                    @Override
                    public Observable<FloorPlanBean> call(FloorPlanBean floorPlanBean) {
                        //獲取本地路徑的網絡調用
                        return mFloorPlanDetailPresenter.createLocalImageFromServerObservable(floorPlanBean);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        return result;
    }

    /**
     * In offline mode, and for the owner role, the plan is built from the current user's stored
     * data, with "0" as the first argument. Other roles start a server request and get back an
     * Observable that emits only when showFloorPlanDetailUi feeds it. The empty and failed floor
     * plan callbacks do nothing, so on those paths no markers are drawn.
     */
    private Observable<FloorPlanBean> getFloorPlan(String site, String block, String unit) {
        if (OfflineMatterUtils.isOfflineMatter()) {//外判、自修離線模式
            return getHandoverV2User()
                    .map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                        @Override
                        public FloorPlanBean call(HandoverV2UserInterface handoverV2User) {
                            return new FloorPlanBean(
                                    "0",
                                    handoverV2User.getHandoverFloorPlan(),
                                    handoverV2User.getHandoverFloorPlanX(),
                                    handoverV2User.getHandoverFloorPlanY(),
                                    handoverV2User.getHouseFloorInfoId()
                            );
                        }
                    });
        } else {
            if (HandoverV2RoleHelper.isRoleHandoverV22Owner(getAppStaffRole())) {//業主角色
                return getHandoverV2User()
                        .map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                            @Override
                            public FloorPlanBean call(HandoverV2UserInterface handoverV2User) {
                                return new FloorPlanBean(
                                        "0",
                                        handoverV2User.getHandoverFloorPlan(),
                                        handoverV2User.getHandoverFloorPlanX(),
                                        handoverV2User.getHandoverFloorPlanY(),
                                        handoverV2User.getHouseFloorInfoId()
                                );
                            }
                        });
            } else {//其他角色，從服務器獲取平面圖
                // The request starts before anyone subscribes, and the subscriber is stored only
                // on subscription. The returned Observable must therefore be subscribed before the
                // presenter reports back, which updateUnitInfoUi does at once.
                mFloorPlanDetailPresenter.updateFloorPlanDetail(site, block, unit);
                return Observable.create(new Observable.OnSubscribe<FloorPlanBean>() {
                    @Override
                    public void call(Subscriber<? super FloorPlanBean> subscriber) {
                        mFloorPlanSubscriber = subscriber;
                    }
                });
            }
        }
    }
    //</editor-folder>


    @Override
    public void onAttach(Activity activity) {
        // Runs dataAction before any view exists, so nothing reached from here may touch views.
        super.onAttach(activity);
        dataAction();
    }


    private void workTrayListPresenterDetachView() {
        mWorkTrayListPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Sets a default activity result with target index 1 first, so that leaving without any
        // action still reports it. It then loads the persisted offline bean and builds the views.
        // In online mode it requests the record before the remaining presenters are attached.
        super.onViewCreated(view, savedInstanceState);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DefectListTargetIndex", 1);
        getActivity().setResult(Activity.RESULT_OK, intent);
        submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class);
        // Marks offline adding as allowed each time the page opens; the offline delete dialog
        // clears the flag again.
        OfflineMatterUtils.setIsOfflineMatterAdd(true);
        workTrayListPresenterAttachView();
        uiAction();
        //線上模式獲取預驗詳情
        if (!OfflineMatterUtils.isOfflineMatter())
            getPresenter().updatePreDefectDetail();
        mPreDefectCompleteSubmitOperatorPresenter.attachView(this);
        mPreDefectDeleteOperatorPresenter.attachView(this);
        mPrehandoverNewMatterPresenter.attachView(this);
        // Built only after the detail request was sent. showPreDefectDetailUi reaches it through
        // updateUnitInfoUi, so the loaded detail must be reported after this line runs.
        mFloorPlanDetailPresenter = new FloorPlanDetailPresenter();
        mFloorPlanDetailPresenter.attachView(this);
        setButton();
    }

    /**
     * Acts only in offline mode. The add button shows when the user's add-matter status is 1 and
     * the DLP end time is still later than now. Both times are compared as strings, which follows
     * time order only when both use the zero-padded yyyy-MM-dd HH:mm:ss layout. An end time equal
     * to now counts as ended.
     */
    public void setButton() {
        if(OfflineMatterUtils.isOfflineMatter()) {
            getHandoverV2User()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HandoverV2UserInterface>() {
                                   @Override
                                   public void call(HandoverV2UserInterface handoverV2User) {
                                       boolean addMatterStatus = handoverV2User.getAddMatterStatus() == 1;
                                       if(addMatterStatus){
                                           String dLPEndTime = handoverV2User.getDLPEndTime();
                                           dLPEndTime = Helper_Date.Date_Transform_ToDateTimeSeconds(dLPEndTime);
                                           // 获取当前时间的字符串格式
                                           String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                                           // 比较两个时间的大小来判断结束时间和当前时间的相对顺序
                                           int comparisonResult = dLPEndTime.compareTo(currentTime);
                                           if (comparisonResult > 0) {
                                               // 结束时间在当前时间之后，维护期未结束没有过期
                                               addMatterStatus = true;
                                           } else {
                                               // 结束时间和当前时间相等或结束时间在当前时间之前，维护期已结束已过期
                                               addMatterStatus = false;
                                           }
                                       }
                                       SysRes.setVisibleOrGone(mAddNewMattersBtn, addMatterStatus);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
        }

    }

    /**
     * Needs getView(), so it must run from onViewCreated or later. Called any earlier, findViews
     * would receive a null view.
     */
    public void uiAction() {
        View v = getView();
        findViews(v);
        initUI();
    }

    /**
     * Looks up every view the page uses by id. A layout that lacks one of these ids leaves the
     * matching field null.
     */
    private void findViews(View v) {
        mUnSavedMatterLy = (LinearLayout) v.findViewById(R.id.unSaved_matter_defect_detail_ly);
        mUnSavedMatterImg = (ImageView) v.findViewById(R.id.Iv_unsaved_matter_defect_detail);
        mUnSavedMatterTitleTv = (TextView) v.findViewById(R.id.contentTv_unsaved_matter_defect_detail);
        mUnSavedMatterContentTv = (TextView) v.findViewById(R.id.MatterSumTv_unsaved_matter_defect_detail);
        mUnSavedMatterDeleteImg = (ImageView) v.findViewById(R.id.deleteIv_unsaved_matter_defect_detail);

        mPdfLl = (LinearLayout) v.findViewById(R.id.PdfLl_defect_fragment_detail);
        mNormalLl = (LinearLayout) v.findViewById(R.id.NormalLl_defect_fragment_detail);

        mScrollView = (NestedScrollView) v.findViewById(R.id.Sv_defect_fragment_detail);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.list_rv_defect_fragment_detail);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.SwipeRefreshLayout_defect_fragment_detail);

        mAddNewMattersBtn = (Button) v.findViewById(R.id.Add_New_matters_btn_defect_fragment_detail);

        mEmptyTv = (TextView) v.findViewById(R.id.emptyTv_defect_fragment_detail);
        mFailTv = (TextView) v.findViewById(R.id.failTv_defect_fragment_detail);
        mViewAnimator = (ViewAnimator) v.findViewById(R.id.viewAnimator_defect_fragment_detail);
        mPreDefectTypeViewAnimator = (ViewAnimator) v.findViewById(R.id.DefectTypeViewAnimator_defect_fragment_detail);

        mPDFView = (PDFView) v.findViewById(R.id.PDFView_prehandover_creator_defect_layout_detail_info);
        mPdfEmptyTv = (TextView) v.findViewById(R.id.pdfEmptyTv_defect_fragment_detail);
        mPdfFailTv = (TextView) v.findViewById(R.id.pdfFailTv_defect_fragment_detail);
        mPdfViewAnimator = (ViewAnimator) v.findViewById(R.id.pdfViewAnimator_defect_fragment_detail);
        mAnnotateImageView = (AnnotateImageView) v.findViewById(R.id.AnnotateImageView_defect_fragment_detail);

    }


    public void dataAction() {
        initArgs();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_defect_fragment_detail, container, false);
    }


    @Override
    public void onResume() {
        // Refreshes the unsaved local row on each return. In offline mode it also reloads the
        // persisted bean, so data written while the page was hidden appears. isView is set last,
        // so RxBus events are handled only after this refresh.
        super.onResume();
        // Reports the page start and the resume to the analytics library; onPause ends both.
        MobclickAgent.onPageStart("记录详情");
        MobclickAgent.onResume(getActivity());
        updateLocalMatterItemUi();
        //外判 自修用
        if (OfflineMatterUtils.isOfflineMatter()) {
            submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class);
            setOfflineMatter();
        }
        isView = true;

    }

    @Override
    public void onDestroyView() {
        // Detaches the presenters and cancels all offline upload work, so leaving the page stops
        // an upload that is still running. The RxBus listeners registered in initViews are dropped
        // here as well.
        super.onDestroyView();
        workTrayListPresenterDetachView();
        mFloorPlanDetailPresenter.detachView(false);
        mPreDefectDeleteOperatorPresenter.detachView(false);
        mPreDefectCompleteSubmitOperatorPresenter.detachView(false);
        mPrehandoverNewMatterPresenter.detachView(false);
        mPdfViewerPresenter.detachView(false);


        OfflineMatterWorks.cancelAllWork();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("记录详情");
        MobclickAgent.onPause(getActivity());
        // Clearing isView makes the RxBus callbacks ignore progress and result events until the
        // next onResume.
        isView = false;

    }

    /**
     * 清除布局焦点,解决一打开事项就会自动滚到底
     */
    private void disableAutoScrollToBottom() {
        // FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus ahead of its children, so the
        // list cannot pull focus and scroll to the end on open. Each touch puts focus back on the
        // scroll view. Returning false leaves the touch unconsumed, so scrolling still works.
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Turns the static flag into a result with target index 1 and then resets it, so this
        // happens once per setting. The method always returns false.
        if (sUpdateOnceOnResume) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_DefectListTargetIndex", 1);
            getActivity().setResult(Activity.RESULT_OK, intent);
            setUpdateOnceOnResume(false);
        }
        return false;
    }

    @Override
    public void closePage() {
        getContainerView().pageBack();
    }

    @Override
    public void showEmptyPreDefectDetailUi() {
        // Child 2 holds the empty state, shown when the record has no detail.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showEmptyFloorPlanDetailUi() {
    }

    @Override
    public void showEmptyWorkIssueListUi() {

    }

    @Override
    public void showEmptyWorkTrayListUi() {
        // Empty and failed work tray loads only close the loading dialog that
        // showLoadingWorkTrayListUi opened.
        dismissLoadingDialog();
    }

    @Override
    public void showFailPreDefectDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showFailFloorPlanDetailUi() {
    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    @Override
    public void showFailWorkTrayListUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingFloorPlanDetailUi() {
    }

    @Override
    public void showLoadingPreDefectDetailUi() {
        mViewAnimator.setDisplayedChild(1);
    }

    /**
     * Called once the record has loaded. It wires the toolbar submit button, sets the add button
     * from the user's details status, and binds the info block to either the PDF layout or the
     * list layout. It then draws the floor plan markers and shows the content. The submit click
     * needs at least one malfunction class; with none, a prompt asks the user to add an item.
     */
    @Override
    public void showPreDefectDetailUi() {
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        //送出按钮
        getToolBarManager()
                .showCompletePreDefectSubmit(true)
                .clickCompletePreDefectSubmit(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showMethodPathInLogCat();

                        ArrayList<MalfunctionClassBean> list = getPresenter().getPreDefectBean().getMalfunctionClass();
                        if (list == null || list.size() <= 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.prehandover_add_item_toast)
                                    .setPositiveButton(R.string.util_text_confirm,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });

                            builder.create();
                            showDialog(builder);
                        } else {
                            mViewAnimator.setDisplayedChild(4);
                            // Shows child 4, waits 200 ms, returns to child 0 and saves the
                            // annotated floor plan. The delay runs on a background scheduler, so
                            // observeOn brings the view change back to the main thread. A null
                            // image path stops the upload. Otherwise the path goes into the upload
                            // arguments before uploadEditedPreDefect, just as in
                            // SubmitMalfunction.
                            Observable.just(0)
                                    .delay(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(new Action1<Integer>() {
                                        @Override
                                        public void call(Integer integer) {
                                            mViewAnimator.setDisplayedChild(0);
                                        }
                                    })
                                    .flatMap(new Func1<Integer, Observable<String>>() {
                                        @Override
                                        public Observable<String> call(Integer integer) {
                                            return mAnnotateImageView.saveObservable();
                                        }
                                    })
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String imagePath) {
                                            if (imagePath == null) {
                                                return;
                                            }

                                            mPreDefectCompleteSubmitOperatorPresenter
                                                    .getUploadBuzObjArg()
                                                    .setPreHandoverFloorPlanLocalPath(imagePath);

                                            PreDefectBean preDefectBean = getPresenter().getPreDefectBean();
                                            mPreDefectCompleteSubmitOperatorPresenter.uploadEditedPreDefect(preDefectBean);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    });
                        }
                    }
                });

        int status = preDefectBean.getStatus();

        boolean canDelete = PreDefectBeanHelper.getObj8State(status, true, false, false, false, false);

        // A user who is not logged in leaves the add button's visibility unchanged, and the error
        // is only printed.
        try {
            boolean addMatterStatus = ((FulUserInterface) getUser()).getDetailsAddMatterStatus() == 1;
            SysRes.setVisibleOrGone(mAddNewMattersBtn, addMatterStatus);
        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }
        // type chooses the child of mPreDefectTypeViewAnimator and comes from the helper as 1 or
        // 0. isUploadVideo chooses the layout: true binds the PDF layout, loads the PDF and adds a
        // toolbar shortcut to the detail list, while false binds the list layout.
        Integer type = PreDefectBeanHelper.getObj8FromType(presenter.getPreDefectBean(),1,0);
        boolean isUploadVideo = PreDefectBeanHelper.getObj8FromType(presenter.getPreDefectBean(),false,true);
        //1 图纸
        if (isUploadVideo) {
            PreDefectInfoVh.bindInfo(new PreDefectInfoVh(mPdfLl), preDefectBean);
            updatePdfUi();
            getToolBarManager()
                    .showRightImg(true)
                    .setRightImage(R.drawable.follow_up_list_item_detail)
                    .clickGetMalfunctionToDoBook(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            showMethodPathInLogCat();
                            getContainerView().showPrehandoverDetailListPage(getActivity(),
                                    HandoverDefectCreatorDetailFragment.this, getArguments().getString(ARG_PreDefectId));
                        }
                    });
        } else {
            PreDefectInfoVh.bindInfo(new PreDefectInfoVh(mNormalLl), preDefectBean);
            initPreDefectList();
        }
        mPreDefectTypeViewAnimator.setDisplayedChild(type);
        String sourceName = preDefectBean.getBuilding();
        String floorNumber = preDefectBean.getFloor();
        String unitNumber = preDefectBean.getUnit();
        // Building, floor and unit select the floor plan. The markers are drawn asynchronously
        // once the plan has loaded.
        updateUnitInfoUi(sourceName, floorNumber, unitNumber);

        mViewAnimator.setDisplayedChild(0);
        // Runs last, so the unsaved local row reflects the freshly loaded status.
        updateLocalMatterItemUi();
    }

    /**
     * Each subscription shows a new dialog, emits the answer and completes. The answer is TRUE for
     * key box, FALSE for key appointment and null when the dialog is dismissed, so subscribers
     * must handle null.
     */
    @Override
    @NonNull
    public Observable<Boolean> showChooseSubmitKeyUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                HandoverCreatorChooseSubmitKeyDialog.ViewLister viewLister = new HandoverCreatorChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        subscriber.onNext(Boolean.FALSE);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        subscriber.onNext(Boolean.TRUE);
                        subscriber.onCompleted();
                    }
                };

                HandoverCreatorChooseSubmitKeyDialog dialog = new HandoverCreatorChooseSubmitKeyDialog(getActivity(), viewLister, true);
                dialog.show();
            }
        });
    }

    private void showSubmitKeyInfoDialog() {
        HandoverCreatorChooseSubmitKeyDialog dialog = new HandoverCreatorChooseSubmitKeyDialog(getActivity(), null, false);
        dialog.show();
    }

    /**
     * Follows the same pattern as the submit key dialog: TRUE for agree, FALSE for disagree and
     * null for dismiss, each followed by completion.
     */
    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                HandoverCreatorKeyBoxDisclaimerDialog.ViewLister viewLister = new HandoverCreatorKeyBoxDisclaimerDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDisagreeBtnClick() {
                        subscriber.onNext(Boolean.FALSE);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(Boolean.TRUE);
                        subscriber.onCompleted();
                    }
                };

                HandoverCreatorKeyBoxDisclaimerDialog dialog = new HandoverCreatorKeyBoxDisclaimerDialog(getActivity(), viewLister);
                dialog.show();
            }
        });
    }

    /**
     * Submit key 2 (the key box, per the code's own note) ends with a non-cancelable confirmation,
     * and its confirm button sets target index 1 and then closes or reloads according to
     * mIsClosePageAfterCommit. Any other submit key reloads the record, sets a plain OK result,
     * leaves the page and opens showFoaSelection with the record.
     */
    @Override
    public void showCompleteSubmitSuccUi(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {
        //提交方式為鑰匙箱
        if (uploadBuzObjArg.getSubmitKey() == 2) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                    .setMessage(R.string.pre_string_1)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Sets the defect list page's static update flag before this page
                            // reports its result.
                            DefectMultiListFragment.setUpdateOnceOnResume(true);
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_DefectListTargetIndex", 1);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            if (mIsClosePageAfterCommit) {
                                closePage();
                            } else {
                                presenter.updatePreDefectDetail();
                            }
                        }
                    })
                    .setCancelable(false);
            showDialog(dialog);

            return;
        }

        presenter.updatePreDefectDetail();
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        String appStaffRole = getAppStaffRole();

        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
        getContainerView().showFoaSelection(
                getActivity(),
                HandoverDefectCreatorDetailFragment.this,
                preDefectBean.getMalfunctionId(),
                preDefectBean,
                appStaffRole
        );
    }


    /**
     * Lists the work tray names in presenter order and preselects lCheckedTrayItem, which keeps
     * the last tapped row even after a cancelled dialog. Confirming passes that index to
     * selectWorkTray. The loading dialog closes after the picker is shown.
     */
    @Override
    public void showWorkTrayListUi(int currentSelectedIndex) {
        final List<WorkTrayBean> list = mWorkTrayListPresenter.getWorkTrayBeanList();
        String[] items = new String[list.size()];
        for (int i = 0, size = list.size(); i < size; i++) {
            WorkTrayBean bean = list.get(i);
            items[i] = bean.getWorkTrayName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.batch2_Please_select_work_tray)
                .setSingleChoiceItems(items, lCheckedTrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lCheckedTrayItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.util_text_cancel, null);
        builder.show();

        dismissLoadingDialog();
    }

    /**
     * Runs after a tray choice. With no selected tray it does nothing; otherwise it opens the
     * creator page with class id "0".
     */
    @Override
    public void showSelectedWorkTrayUiAction(boolean isSelected) {
        if (mWorkTrayListPresenter.getSelectedWorkTrayBean() == null) {
            return;
        }

        showStaffPreDefectCreatorPage("0");
    }

    @Override
    public void showDeleteMattersSuccUi() {
        updatePreDefectDetailAfterModify(null);
    }

    @Override
    public void showDeleteNewRecordUi() {
    }

    @Override
    public void showLoadingWorkTrayListUi() {
        showLoadingDialog(true);
    }

    @Override
    public void showWorkIssueListUi() {
    }

    @Override
    public void showSelectedWorkIssueUiAction() {
    }

    /**
     * Feeds the server floor plan into the Observable built in getFloorPlan and completes it. This
     * needs mFloorPlanSubscriber to be set, meaning that Observable was subscribed before the
     * presenter called here.
     */
    @Override
    public void showFloorPlanDetailUi() {
        FloorPlanBean fb = mFloorPlanDetailPresenter.getFloorPlanBean();
        mFloorPlanSubscriber.onNext(fb);
        mFloorPlanSubscriber.onCompleted();
    }


    /**
     * Opens the creator page for this record's location and id, passing the class id to edit. The
     * result callback acts on data.targetUI(), the page instance the result returns to, and only
     * an OK result reloads the record.
     */
    private void showStaffPreDefectCreatorPage(String malfunctionClassId) {
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        String sourceName = preDefectBean.getBuilding();
        String unitNumber = preDefectBean.getUnit();
        String floorNumber = preDefectBean.getFloor();
        String recordNumber = preDefectBean.getMalfunctionId();
        String appStaffRole = getAppStaffRole();
        getContainerView()
                .showStaffPreDefectCreatorPage(getActivity(), this, sourceName, floorNumber, unitNumber, recordNumber, true, appStaffRole, malfunctionClassId)
                .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                    @Override
                    public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                        if (data.resultCode() != Activity.RESULT_OK) {
                            return;
                        }
                        HandoverDefectCreatorDetailFragment targetUI = data.targetUI();
                        targetUI.updatePreDefectDetailAfterModify(data.data());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Opens the matter list for one class, picking the offline or online page by mode. Both
     * branches pass the same arguments, and an OK result reloads the record through
     * showPrehandoverItemListPageCallBack.
     */
    private void showPrehandoverItemListPage(HandoverV2FloorPlanObj floorPlanObj, String workTrayId, String matterPlaceName,
                                             String malfunctionClassId, String matterPlaceId) {
        HandoverV2DefectServerInterface.GetPreDefectDetailArg detailArg = presenter.getGetPreDefectDetailArg();
        String appStaffRole = detailArg.getAppStaffRole();
        String malfunctionId = detailArg.getMalfunctionId();
        if (OfflineMatterUtils.isOfflineMatter()) {
            getContainerView()
                    .showDefectMatterListOfflinePage(getActivity(), this, appStaffRole, malfunctionId, malfunctionClassId,
                            false, matterPlaceName, matterPlaceId, floorPlanObj, null)
                    .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                        @Override
                        public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                            if (data.resultCode() == Activity.RESULT_OK) {
                                Intent intent = data.data();
                                data.targetUI().showPrehandoverItemListPageCallBack(intent);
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
                .showDefectMatterListPage(getActivity(), this, appStaffRole, malfunctionId, malfunctionClassId,
                        false, matterPlaceName, matterPlaceId, floorPlanObj, null)
                .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                    @Override
                    public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                        if (data.resultCode() == Activity.RESULT_OK) {
                            Intent intent = data.data();
                            data.targetUI().showPrehandoverItemListPageCallBack(intent);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showPrehandoverItemListPageCallBack(Intent data) {
        presenter.getGetPreDefectDetailArg();
        presenter.updatePreDefectDetail();
    }

    /**
     * The selected row of the work tray picker. It is kept across dialogs and starts at the first
     * row.
     */
    int lCheckedTrayItem = 0;

    /**
     * Builds a fresh work tray presenter, constructed with "0" and "0", and attaches this page as
     * its view.
     */
    private void workTrayListPresenterAttachView() {
        mWorkTrayListPresenter = new WorkTrayListPresenter("0", "0");
        mWorkTrayListPresenter.attachView(this);
    }


    /**
     * Opens the creator page with class id "0". Only if reading the record throws does it fall
     * back to loading the work tray list, whose picker later reaches the creator page through
     * showSelectedWorkTrayUiAction.
     */
    @Override
    public void showAddNewRecordUi() {
        try {
            PreDefectBean preDefectBean = presenter.getPreDefectBean();

            showStaffPreDefectCreatorPage("0");
        } catch (Exception e) {
            mWorkTrayListPresenter.updateWorkTrayList();
        }
    }


    @Override
    public void showMatterListUi8Position() {
    }

    /**
     * Emits only on agree. After the owner information page returns OK, it emits TRUE and
     * completes. Any other result leaves the page without emitting. The dialog is kept in a field,
     * so the page holds its last instance.
     */
    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                HandoverCreatorKeyAppointmentTipDialog.ViewLister viewLister = new HandoverCreatorKeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        PreDefectBean preDefectBean = getPresenter().getPreDefectBean();
                        String appStaffRole = getAppStaffRole();
                        HandoverDefectCreatorDetailFragment.this.dismissLoadingDialog();

                        getContainerView()
                                .showOwnerInformation(getActivity(),
                                        HandoverDefectCreatorDetailFragment.this,
                                        preDefectBean, appStaffRole)
                                .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                                    @Override
                                    public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                                        if (data.resultCode() != Activity.RESULT_OK) {
                                            getContainerView().pageBack();
                                            return;
                                        }
                                        subscriber.onNext(Boolean.TRUE);
                                        subscriber.onCompleted();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });

                    }
                };
                mPrehandoverCreatorKeyAppointmentTipDialog = new HandoverCreatorKeyAppointmentTipDialog(getActivity(), viewLister);
                mPrehandoverCreatorKeyAppointmentTipDialog.show();
            }
        });
    }

    /**
     * Opens showFoaSelection and passes any returned intent to commitFuaAction. The result code is
     * not checked, only whether data came back.
     */
    private void showKeyAppointmentUi() {

        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        String appStaffRole = getAppStaffRole();
        getContainerView()
                .showFoaSelection(getActivity(), this, preDefectBean.getMalfunctionId(), preDefectBean, appStaffRole)
                .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                    @Override
                    public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                        data.resultCode();
                        HandoverDefectCreatorDetailFragment targetUI = data.targetUI();
                        if (data.data() != null) {
                            targetUI.commitFuaAction(data.data());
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
     * 钥匙预约页面返回后的操作
     *
     * @param intent 返回的数据
     */
    private void commitFuaAction(Intent intent) {
        // Both flags come from the returned intent, with defaults of true for showing submit and
        // false for uploading by appointment. Show true with upload false runs the staff upload.
        // Upload true reloads the record, sets OK and flags DefectCreatorMultiListFragment. Both
        // false does nothing.
        boolean isUploadEditedPreDefectByKeyAppointment =
                intent.getBooleanExtra(ARG_isUploadEditedPreDefectByKeyAppointment, false);

        boolean isShowSubmitUiNext = intent.getBooleanExtra(ARG_isShowSubmitUiNext, true);

        if (isShowSubmitUiNext && !isUploadEditedPreDefectByKeyAppointment) {
            mPreDefectCompleteSubmitOperatorPresenter.uploadEditedPreDefect4PrehandoverStaff(presenter.getPreDefectBean());
        }

        if (isUploadEditedPreDefectByKeyAppointment) {
            mIsClosePageAfterCommit = true;
            presenter.updatePreDefectDetail();

            getActivity().setResult(Activity.RESULT_OK);
            DefectCreatorMultiListFragment.setUpdateOnceOnResume(true);

            return;
        }
    }

    /**
     * Serves two sources: the grouped offline list in offline mode and the presenter's malfunction
     * classes otherwise. getItemCount and onBindViewHolder must test the mode the same way, or
     * positions would run past the shorter source.
     */
    public class PreDefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The page this list belongs to (its row listeners read the page's offline matter). */
        final HandoverDefectCreatorDetailFragment fragment = HandoverDefectCreatorDetailFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PreDefectVh.createHolder(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            PreDefectVh vh = (PreDefectVh) holder;
            // Offline rows show the class name and the image count. Deleting any row discards the
            // whole persisted offline record, not just that group, and then leaves the page.
            if (OfflineMatterUtils.isOfflineMatter()) {
                //自修、外判离线数据
                String name = list.get(position).getMalfunctionClassName();
                vh.contentText.setText(name);
                String countString = "" + (list.get(position).getRQOfflineMalfunctionImage().size());
                String pattern = getString(R.string.prehandover_Total_N);
                String sumString = String.format(pattern, countString);
                vh.matterSumText.setText(sumString);
                vh.deleteImage.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(R.string.offline_prehandover_detail_confirm_delete)
                                .setPositiveButton(R.string.util_text_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Clears storage, both mode flags, the bean and the
                                                // list before leaving, so the previous page no
                                                // longer sees offline mode.
                                                OfflineMatterUtils.setOfflineMatter("", null);
                                                OfflineMatterUtils.setIsOfflineMatter(false);
                                                submitOfflineMatterBean = null;
                                                OfflineMatterUtils.setIsOfflineMatterAdd(false);
                                                list.clear();

                                                initPreDefectList();
                                                getContainerView().pageBack();
                                            }
                                        })
                                .setNegativeButton(R.string.util_text_cancel, null);
                        showDialog(builder);
                    }
                });
                // Uses the position captured at bind time to pick the class id passed to the
                // offline creator.
                vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showMethodPathInLogCat();
                        showStaffPreDefectCreatorOfflinePage("" + list.get(position).getMalfunctionClassId());
                    }
                });
                return;
            }
            //正常预验事项显示
            MalfunctionClassBean bean = presenter.getPreDefectBean8Position(position);

            String matterPlaceName = bean.getMatterPlaceName();
            vh.contentText.setText(matterPlaceName);

            String countString = "" + (bean.getNoOfDefects());
            String pattern = getString(R.string.prehandover_Total_N);
            String sumString = String.format(pattern, countString);
            vh.matterSumText.setText(sumString);


            // A null time clears the text, yet the text view is still shown.
            AbstractDateTime time = bean.getLastUpdateTime();
            if (time != null) {
                vh.timeText.setText(time.toString("yyyy/MM/dd HH:mm"));
            } else {
                vh.timeText.setText("");
            }

            SysRes.setVisibleOrGone(vh.timeText, true);


            String matterImageUrl = bean.getMatterImageUrl();
            new ImageBuilder().display(vh.matterImage, matterImageUrl);

            // Delete resolves the class through holder.getAdapterPosition() at click time, so a
            // row that has moved since binding still deletes the class it now shows.
            vh.deleteImage.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    MalfunctionClassBean bean =
                            getPresenter().getPreDefectBean8Position(holder.getAdapterPosition());
                    mPreDefectDeleteOperatorPresenter.deleteMatter(bean);
                }
            });

            // The delete icon shows only when the record status passes the first getObj8State
            // case.
            int status = getPresenter().getPreDefectBean().getStatus();
            boolean canDelete = PreDefectBeanHelper.getObj8State(status, true, false, false, false, false);
            SysRes.setVisibleOrGone(vh.deleteImage, canDelete);


            // The tap hands the current adapter position to the presenter, which chooses what to
            // open.
            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    getPresenter().selectPreDefect(vh.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            if (OfflineMatterUtils.isOfflineMatter()) {
                return list.size();
            }
            return getPresenter().getPreDefectBeanListSize();
        }

    }

    /**
     * The online submit path, shared with the offline completion dialog. It shows child 4, waits
     * 200 ms on a background scheduler and switches back to child 0 on the main thread. It then
     * saves the annotated floor plan and uploads the record with that image path. A null path
     * stops the upload silently, and a save error is only printed.
     */
    public void SubmitMalfunction() {

        mViewAnimator.setDisplayedChild(4);
        Observable.just(0)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mViewAnimator.setDisplayedChild(0);
                    }
                })
                .flatMap(new Func1<Integer, Observable<String>>() {
                    @Override
                    public Observable<String> call(Integer integer) {
                        return mAnnotateImageView.saveObservable();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String imagePath) {
                        if (imagePath == null) {
                            return;
                        }

                        mPreDefectCompleteSubmitOperatorPresenter
                                .getUploadBuzObjArg()
                                .setPreHandoverFloorPlanLocalPath(imagePath);

                        PreDefectBean preDefectBean = getPresenter().getPreDefectBean();
                        mPreDefectCompleteSubmitOperatorPresenter.uploadEditedPreDefect(preDefectBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * The row holder for one matter. It is static and only looks up child views, so all binding
     * happens in the adapter.
     */
    public static class PreDefectVh extends RecyclerView.ViewHolder {

        ImageView matterImage;
        View separator;
        TextView contentText;
        TextView timeText;
        TextView matterSumText;
        ImageView deleteImage;

        public static PreDefectVh createHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);

        }

        public PreDefectVh(View itemView) {
            super(itemView);
            matterImage = (ImageView) itemView.findViewById(R.id.Iv_prehandover_creator_item_detail_matter);
            separator = itemView.findViewById(R.id.IvSeparator_prehandover_creator_item_detail_matter);
            contentText = (TextView) itemView.findViewById(R.id.contentTv_prehandover_creator_item_detail_matter);
            timeText = (TextView) itemView.findViewById(R.id.TimeTv_prehandover_creator_item_detail_matter);
            matterSumText = (TextView) itemView.findViewById(R.id.MatterSumTv_prehandover_creator_item_detail_matter);
            deleteImage = (ImageView) itemView.findViewById(R.id.deleteIv_prehandover_creator_item_detail_matter);
        }

        private static PreDefectVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            View v = layoutInflater.inflate(R.layout.handoverv2_creator_item_detail_matter, parent, false);
            PreDefectVh vh = new PreDefectVh(v);
            return vh;
        }

    }


    /**
     * An inner holder for the record info rows, non-static so initInfo can use the fragment's
     * getString, presenter and container. It is bound to the PDF layout or the list layout,
     * depending on the record.
     */
    public class PreDefectInfoVh {
        /**
         * RefNo系统id
         */
        LinearLayout refNoLayout;
        TextView refNoText;

        /**
         * Ref State紙本預驗工程狀態
         */
        LinearLayout refStateLayout;
        TextView refStateText;

        /**
         * Last Update Time最後更新時間
         */
        LinearLayout lastUpdateTimeLayout;
        TextView lastUpdateTimeText;

        /**
         * Ref Submit Time提交報修時間
         */
        LinearLayout refSubmitTimeLayout;
        TextView refSubmitTimeText;

        /**
         * Submit Key提交方式
         */
        LinearLayout submitKeyLayout;
        TextView submitKeyText;
        /**
         * Submit Key提交方式-紙本
         */
        LinearLayout submitKeyLayout1;
        TextView submitKeyText1;

        /**
         * Ref  Sum提交缺失事項
         */
        LinearLayout refSumLayout;
        TextView refSumText;

        /**
         * Remaining Submit Days剩餘可提交報修全部事項時間
         */
        LinearLayout remainingSubmitDaysLayout;
        TextView remainingSubmitDaysText;

        /**
         * Estimated Completion Time預計完成期限
         */
        LinearLayout estimatedCompletionTimeLayout;
        TextView estimatedCompletionTimeText;

        /**
         * Ref Finish Time工程完成
         */
        LinearLayout refFinishTimeLayout;
        TextView refFinishTimeText;

        /**
         * Remark備註內容
         */
        LinearLayout remarkLayout;
        TextView remarkText;

        /**
         * 承建商、工种、房间信息
         */
        TextView subcontractorText;

        TextView tradeText;
        TextView unitText;


        /**
         * Finds each row inside the given parent. A layout without one of these ids leaves that
         * field null, and initInfo would then fail on it.
         */
        public PreDefectInfoVh(LinearLayout parent) {
            refNoLayout = (LinearLayout) parent.findViewById(R.id.RefNoLl_defect_fragment_detail);
            refStateLayout = (LinearLayout) parent.findViewById(R.id.RefStateLl_defect_fragment_detail);
            lastUpdateTimeLayout = (LinearLayout) parent.findViewById(R.id.LastUpdateTimeLl_defect_fragment_detail);
            refSubmitTimeLayout = (LinearLayout) parent.findViewById(R.id.RefSubmitTimeLl_defect_fragment_detail);
            submitKeyLayout = (LinearLayout) parent.findViewById(R.id.SubmitKeyLl_defect_fragment_detail);
            submitKeyLayout1 = (LinearLayout) parent.findViewById(R.id.SubmitKeyLl1_defect_fragment_detail);
            refSumLayout = (LinearLayout) parent.findViewById(R.id.RefSumLl_defect_fragment_detail);
            remainingSubmitDaysLayout = (LinearLayout) parent.findViewById(R.id.RemainingSubmitDaysLl_defect_fragment_detail);
            estimatedCompletionTimeLayout = (LinearLayout) parent.findViewById(R.id.EstimatedCompletionTimeLl_defect_fragment_detail);
            refFinishTimeLayout = (LinearLayout) parent.findViewById(R.id.RefFinishTimeLl_defect_fragment_detail);
            remarkLayout = (LinearLayout) parent.findViewById(R.id.RemarkLl_defect_fragment_detail);
            refNoText = (TextView) parent.findViewById(R.id.RefNoTv_defect_fragment_detail);
            refStateText = (TextView) parent.findViewById(R.id.RefStateTv_defect_fragment_detail);
            lastUpdateTimeText = (TextView) parent.findViewById(R.id.LastUpdateTimeTv_defect_fragment_detail);
            submitKeyText = (TextView) parent.findViewById(R.id.SubmitKeyTv_defect_fragment_detail);
            submitKeyText1 = (TextView) parent.findViewById(R.id.SubmitKeyTv1_defect_fragment_detail);
            refSubmitTimeText = (TextView) parent.findViewById(R.id.RefSubmitTimeTv_defect_fragment_detail);
            refSumText = (TextView) parent.findViewById(R.id.RefSumTv_defect_fragment_detail);
            remainingSubmitDaysText = (TextView) parent.findViewById(R.id.RemainingSubmitDaysTv_defect_fragment_detail);
            estimatedCompletionTimeText = (TextView) parent.findViewById(R.id.EstimatedCompletionTimeTv_defect_fragment_detail);
            refFinishTimeText = (TextView) parent.findViewById(R.id.RefFinishTimeTv_defect_fragment_detail);
            remarkText = (TextView) parent.findViewById(R.id.RemarkTv_defect_fragment_detail);
            subcontractorText = (TextView) parent.findViewById(R.id.subcontractorTv_prehandover_creator_defect_layout_detail_info);
            tradeText = (TextView) parent.findViewById(R.id.TradeTv_prehandover_creator_defect_layout_detail_info);
            unitText = (TextView) parent.findViewById(R.id.UnitTv_prehandover_creator_defect_layout_detail_info);
        }

        /**
         * Binds the given holder. Callers create a new holder for each bind, so the views are
         * looked up again every time.
         */
        public static void bindInfo(PreDefectInfoVh preDefectInfoViewHolder, PreDefectBean preDefectBean) {
            preDefectInfoViewHolder.initInfo(preDefectBean);
        }

        /**
         * Fills every row from the record and sets each row's visibility from getObj8State, using
         * a row-specific five-flag pattern on the status. The remaining days row also depends on
         * the phase. The state and sum rows are never hidden here.
         */
        private void initInfo(PreDefectBean preDefectBean) {
            int resId = PreDefectBeanHelper.getOwnerStateName(preDefectBean); //預驗狀態 業主端 狀態
            String ownerStateName = getString(resId);

            // On the owner side, the address comes from the current user and is filled
            // asynchronously; otherwise it comes from the record.
            if(HandoverV2Module.getInstance().isOwnerSide()){
                getHandoverV2User()
                        .subscribe(new Action1<HandoverV2UserInterface>() {
                            @Override
                            public void call(HandoverV2UserInterface handoverV2User) {
                                unitText.setText(Helper_address.getAddressClerkFormatString(handoverV2User.getBuilding(),handoverV2User.getFloor(),handoverV2User.getUnit()));
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }else{
                unitText.setText(Helper_address.getAddressClerkFormatString(preDefectBean.getBuilding(),preDefectBean.getFloor(),preDefectBean.getUnit()));
            }
            tradeText.setText(preDefectBean.getWorkTrayName());
            subcontractorText.setText(preDefectBean.getSubContractor());
            refStateText.setText(ownerStateName);


            String refNo = preDefectBean.getUnitMalfunctionNo();
            refNoText.setText(refNo);
            SysRes.setVisibleOrGone(
                    refNoLayout,
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                            false, false, false, true, true));

            // The last update, add and actual completion times are formatted as yyyy/MM/dd HH:mm
            // without a null check, so the record must carry all three.
            String lastUpdateTime = preDefectBean.getLastUpdateTime().toString("yyyy/MM/dd HH:mm");
            lastUpdateTimeText.setText(lastUpdateTime);

            boolean isStatus0 = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                    true, false, false, false, false);
            SysRes.setVisibleOrGone(lastUpdateTimeLayout, isStatus0);

            String addTime = preDefectBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            refSubmitTimeText.setText(addTime);

            boolean isStatus12U4Way = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                    false, true, true, true, true);
            SysRes.setVisibleOrGone(refSubmitTimeLayout, isStatus12U4Way);

            // Submit key 1 shows as key appointment and 2 as key box. Any other value leaves both
            // submit key texts empty.
            int submitKey = preDefectBean.getSubmitKey();
            String submitKeyString = "";
            if (submitKey == 1) {
                submitKeyString = getString(R.string.prehandover_defect_detail_key_appointment);
            } else if (submitKey == 2) {
                submitKeyString = getString(R.string.prehandover_defect_detail_key_box);
            }
            submitKeyText.setText(submitKeyString);
            submitKeyText1.setText(submitKeyString);

            SysRes.setVisibleOrGone(submitKeyLayout,
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                            false, true, false, false, false));
            SysRes.setVisibleOrGone(submitKeyLayout1,
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                            false, false, true, true, true));

            String sumText = PreDefectBeanHelper.getMatterSumStr(getContext(),preDefectBean);

            refSumText.setText(sumText);


            //剩餘可提交報修天數
            int remainingSubmitDays = preDefectBean.getRemainingSubmitDays();
            // Zero or negative days show the expired text, while 3 fills the remaining-days
            // pattern with 3.
            String remainingSubmitDaysStr = "";
            if (remainingSubmitDays <= 0) {
                remainingSubmitDaysStr = getString(R.string.prehandover_defect_Expired);
            } else {
                String pattern = getString(R.string.prehandover_defect_RemainingSubmitDays2);
                remainingSubmitDaysStr = String.format(pattern, remainingSubmitDays);
            }
            remainingSubmitDaysText.setText(remainingSubmitDaysStr);

            // The remaining days row shows only for phase 1 records whose status matches the first
            // getObj8State case, because isPhaseOne is passed in that first slot.
            boolean isPhaseOne = preDefectBean.getMalfunctionPhase() == 1;
            boolean isCompletionTimeShown =
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), isPhaseOne, false, false, false, false);
            SysRes.setVisibleOrGone(remainingSubmitDaysLayout, isCompletionTimeShown);

            //预计完成时间
            String estimatedText =
                    PreDefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(),preDefectBean);

            estimatedCompletionTimeText.setText(estimatedText);
            SysRes.setVisibleOrGone(estimatedCompletionTimeLayout,
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                            false, false, false, true, false));

            String finishTime = preDefectBean.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
            refFinishTimeText.setText(finishTime);

            SysRes.setVisibleOrGone(refFinishTimeLayout,
                    PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                            false, false, false, false, true));

            String remarkStr = preDefectBean.getRemark();
            remarkText.setText(remarkStr);
            // A null or empty remark shows N/A instead of a blank row.
            if (TextUtils.isEmpty(remarkStr)) {
                remarkText.setText("N/A");
            }

            SysRes.setVisibleOrGone(remarkLayout, PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(),
                    false, false, false, false, true));


            // Submit key 1 opens showFoaSelection for the id in the arguments, and any other key
            // opens the submit way detail page. The key is read from the presenter at click time,
            // not from the record bound here.
            submitKeyLayout.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (getPresenter().getPreDefectBean().getSubmitKey() != 1) {
                        getContainerView().showPreDefectSubmitWayDetail(getActivity());
                    } else { //当前已经预约钥匙，进业务查看页面
                        String malfunctionId = getArguments().getString(ARG_PreDefectId);
                        getContainerView().showFoaSelection(getActivity(), malfunctionId);
                    }
                }
            });

        }
    }


    //<editor-folder desc="PDF數據">
    private void updatePdfUi() {
        // Reads the PDF URL from the loaded record and asks the PDF presenter to load it. The
        // presenter answers through showLoadingPdfUi, showPdfUi or showFailPdfUi, and anything
        // thrown while starting is printed.
        PreDefectBean predefectBean = getPresenter().getPreDefectBean();
        String pdfUrl = predefectBean.getPDFUrl();
        try {
            mPdfViewerPresenter.updatePdfUi(pdfUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last page the user viewed. Each reload of the PDF opens at this page.
     */
    private int mDefaultPage = 0;

    @Override
    public void showLoadingPdfUi() {
        mPdfViewAnimator.setDisplayedChild(1);

    }


    @Override
    public void showPdfUi(Uri uri) {
        // Loads the document with annotations rendered and fits the remembered page to the width
        // on the first render. Page changes are tracked in mDefaultPage, so a retry reopens where
        // the user was.
        mPDFView.fromUri(uri)
                .defaultPage(mDefaultPage)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        mDefaultPage = page;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {
                        mPDFView.fitToWidth(mDefaultPage);
                    }
                })
                .enableAnnotationRendering(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        PdfDocument.Meta meta = mPDFView.getDocumentMeta();

                        String tag = PAGE_TAG;
                        meta.getTitle();
                        meta.getAuthor();
                        meta.getSubject();
                        meta.getKeywords();
                        meta.getCreator();
                        meta.getProducer();
                        meta.getCreationDate();
                        meta.getModDate();

                        printBookmarksTree(mPDFView.getTableOfContents(), "-");
                    }

                    // Walks the bookmark tree depth first, adding one dash per level, so a child
                    // of a top-level bookmark gets "--".
                    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
                        for (PdfDocument.Bookmark b : tree) {
                            String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx());

                            if (b.hasChildren()) {
                                printBookmarksTree(b.getChildren(), sep + "-");
                            }
                        }
                    }
                })
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .load();
        // Switches to the document as soon as load() has started, not when loading completes.
        mPdfViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showFailPdfUi() {
        mPdfViewAnimator.setDisplayedChild(3);
    }
    //</editor-folder>


    /**
     * 顯示RecordOperationSelectBottomPopDialog
     *
     * @param title                     記錄名稱
     * @param option1                   修改名稱
     * @param option2                   刪除名稱
     * @param extra                     附加內容（未使用）
     * @param recordOperationSelectView 回調引用
     */
    @Override
    public void showRecordOperationSelectUi(
            final String title,
            String option1,
            String option2,
            String extra,
            final PrehandoverNewMatterPresenter.RecordOperationSelectListener recordOperationSelectView
    ) {

        //复用Dialog
        if (mBottomSelectorPopDialog != null && !mBottomSelectorPopDialog.isShowing()) {
            // A dialog that exists but is hidden is shown again as it is, keeping the title,
            // options and listener from the first call. A new dialog is built only when none
            // exists yet or the old one is still showing.
            mBottomSelectorPopDialog.show();
            return;
        }


        String[] names = new String[]{option1, option2};
        int highlightColor = getResources().getColor(R.color.colorAccent);
        mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), names, highlightColor);
        mBottomSelectorPopDialog.setTopTitle(title);
        mBottomSelectorPopDialog
                .setListener(new BottomSelectorPopDialog.Listener() {
                    @Override
                    public void onBtnItemClick(int index) {
                        // Index 0 means edit. Any other index deletes and then refreshes the
                        // unsaved local row.
                        if (index == 0) {//修改
                            recordOperationSelectView.selectEdit();
                            return;
                        }
                        //刪除
                        recordOperationSelectView.selectDelete();
                        updateLocalMatterItemUi();
                    }

                    @Override
                    public void onCancelBtnClick() {
                        recordOperationSelectView.selectCancel();
                    }
                })
                .show();
    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean bean) {
        // Opens the creator page for the class the presenter reports as selected.
        showStaffPreDefectCreatorPage(bean.getMalfunctionClassId());
    }


    /**
     * 外判、自修離線模式
     **/
    private void showStaffPreDefectCreatorOfflinePage(String position) {
        // Opens the offline creator. Location, record and role are passed empty, and the class id
        // comes from the caller, empty for a new group. An OK result runs
        // updatePreDefectDetailAfterModify on the returned page.
        getContainerView()
                .showStaffPreDefectCreatorPage(getActivity(), this, "", "", "", "", true, "", position)
                .subscribe(new Action1<Result<HandoverDefectCreatorDetailFragment>>() {
                    @Override
                    public void call(Result<HandoverDefectCreatorDetailFragment> data) {
                        if (data.resultCode() != Activity.RESULT_OK) {
                            return;
                        }
                        HandoverDefectCreatorDetailFragment targetUI = data.targetUI();
                        targetUI.updatePreDefectDetailAfterModify(data.data());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 自修、外判离线模式提交离线事项
     */
    public void submitOfflineMatterOffline() {
        // Marks the bean type as 1, shows the progress dialog and hands the bean to the background
        // work. Progress and the outcome come back through the RxBus events set up in initViews.
        submitOfflineMatterBean.setType(1);
        setProgressDialog();
        OfflineMatterWorks.submitOfflineMatterOffline(getActivity(), "", submitOfflineMatterBean);
    }


    /**
     * 显示提交进度dialog
     */
    public void setProgressDialog() {
        // Builds the dialog once and reuses it after that. progress and tvProgress are set only
        // here, so the progress event handler needs this method to have run first.
        if (pd == null) {
            View progressDialogView = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_progress_dialog, null, false);
            progress = (ProgressBar) progressDialogView.findViewById(R.id.progress_bar_h);
            tvProgress = (TextView) progressDialogView.findViewById(R.id.tv_progress);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(progressDialogView);
            pd = builder.create();
        }
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * 弹出创建成功dialog
     */
    private void showDialogComplete(OfflineMatterWorksResultBean offlineMatterWorksResultBean) {
        // Builds the dialog lazily, and its buttons capture the result bean from the call that
        // built them. The buttons null the field when they finish, so the next call builds a new
        // dialog bound to its own bean.
        if (mCompleteDialog == null) {
            View offlineMatterSubmitCompleteDialogView = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_matter_submit_complete_dialog, null, false);

            offlineMatterSubmitCompleteDialogView.findViewById(R.id.tv_ok).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // OK switches the page to the uploaded record. It updates the id in the
                    // arguments and in the presenter, clears the offline state and reloads. On
                    // success it renames the toolbar button and submits through SubmitMalfunction;
                    // on failure it goes back one page.
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_DefectListTargetIndex", 1);
                    getActivity().setResult(Activity.RESULT_OK, intent);

                    Bundle bundle = getArguments();
                    //更新预验 id
                    bundle.putString(ARG_PreDefectId, "" + offlineMatterWorksResultBean.getMalfunctionId());


                    OfflineMatterUtils.setOfflineMatter("", null);
                    OfflineMatterUtils.setIsOfflineMatter(false);
                    submitOfflineMatterBean = null;
                    getPresenter().getGetPreDefectDetailArg().setMalfunctionId("" + offlineMatterWorksResultBean.getMalfunctionId());
                    getPresenter().setListener(new PreDefectDetailPresenter.OnPreDefectDetailListener() {
                        @Override
                        public void onGetPreDefectDetailFail(Throwable error) {
                            if (mCompleteDialog != null) {
                                mCompleteDialog.dismiss();
                                mCompleteDialog = null;
                            }
                            getContainerView().goBackPage(1);
                        }

                        @Override
                        public void onGetPreDefectDetailSucc(PreDefectBean preDefectBean) {
                            if (mCompleteDialog != null) {
                                mCompleteDialog.dismiss();
                                mCompleteDialog = null;
                            }

                            getToolBarManager()
                                    .setTextCompletePreDefectSubmit(getString(R.string.sure_proceed));
                            SubmitMalfunction();

                        }
                    });
                    getPresenter().updatePreDefectDetail(false);
                }
            });
            // Cancel leaves without submitting, but still reports target index 1.
            offlineMatterSubmitCompleteDialogView.findViewById(R.id.tv_no).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mCompleteDialog != null) {
                        mCompleteDialog.dismiss();
                        mCompleteDialog = null;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_DefectListTargetIndex", 1);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getContainerView().goBackPage(1);
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(offlineMatterSubmitCompleteDialogView);
            mCompleteDialog = builder.create();


        }
        mCompleteDialog.setCancelable(false);
        mCompleteDialog.show();
    }


    /**
     * 弹出是否确认提交dialog
     */
    private void showDialogSubmit(boolean offline) {
        // Checks the latest user details before either step, and an add-matter status other than 1
        // shows the upload_text_v1 message and stops. With offline false the flow continues to the
        // notice dialog; with offline true the upload starts. A failed lookup only shows the
        // failed-to-get-data message.
        OtherDataModel.GetUserDetailObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OfflineMatterUserBean>() {
                    @Override
                    public void call(OfflineMatterUserBean offlineMatterUserBean) {
                        if (offlineMatterUserBean.getAddMatterStatus() != 1) {
                            showDialog(getString(R.string.upload_text_v1));
                            return;
                        }
                        if (offline) {
                            submitOfflineMatterOffline();
                        } else {
                            showDialogSubmitV2();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showInfo(R.string.util_toast_failed_get_data);
                    }
                });
    }

    /**
     * 离线模式下，获取提交其他内容接口
     */
    private void showDialogSubmitV2() {
        // Fetches the notice content and shows the notice dialog either way, passing null when the
        // fetch fails.
        offlineMatterOtherInfoPresenter.setListener(new OfflineMatterOtherInfoPresenter.OnOfflineMatterOtherListener() {
            @Override
            public void onOfflineMatterOtherSucc(OtherInfoBean otherInfoBean) {
                showDialogSubmitV3(otherInfoBean);
            }

            @Override
            public void onOfflineMatterOtherFail(Throwable error) {
                //获取失败时传入null
                showDialogSubmitV3(null);
            }
        });
        offlineMatterOtherInfoPresenter.getOtherInfo792();

    }

    /**
     * 离线模式，显示提交提醒内容弹窗
     */
    public void showDialogSubmitV3(OtherInfoBean otherInfoBean) {
        // Shows the notice HTML in a WebView, or a blank page when the bean or its content is
        // empty. The dialog is built once and reused until a button nulls it, so a later call made
        // while it still exists keeps the first content. OK closes it and rechecks the user before
        // uploading, while the close icon only dismisses it.
        if (mSubmitDialog == null) {
            View submitDialogView = LayoutInflater.from(getContext()).inflate(R.layout.handoverv2_offline_matter_submit_dialog, null, false);

            WebView webView = submitDialogView.findViewById(R.id.web_view);
            String fileUrl = "";
            if (otherInfoBean != null && !TextUtils.isEmpty(otherInfoBean.getContent())) {
                fileUrl = otherInfoBean.getContent();
            }

            webView.loadDataWithBaseURL(null, fileUrl, "text/html", "UTF-8", null);
            submitDialogView.findViewById(R.id.tv_ok).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mSubmitDialog != null) {
                        mSubmitDialog.dismiss();
                        mSubmitDialog = null;
                    }
                    showDialogSubmit(true);
                }
            });
            submitDialogView.findViewById(R.id.close_dialog_imageview).setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    if (mSubmitDialog != null) {
                        mSubmitDialog.dismiss();
                        mSubmitDialog = null;
                    }
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(submitDialogView);
            mSubmitDialog = builder.create();
        }
        mSubmitDialog.show();
    }
}
