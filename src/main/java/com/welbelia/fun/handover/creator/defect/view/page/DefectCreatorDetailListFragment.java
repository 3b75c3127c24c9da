/*
 * Shows one pre-defect record in detail: an info block, a list of matter groups, a card for a
 * locally cached unsaved draft, and a PDF pane. createPresenter builds the detail presenter from
 * the id in the arguments, along with four helper presenters. onViewCreated binds the views, asks
 * for a detail load and attaches the remaining presenters; the presenters then call back into the
 * show*Ui methods, which switch ViewAnimator children. The toolbar submit hands the record to the
 * submit presenter, which asks the user through the Observables returned by the
 * show...UiObservable methods. Key appointment results come back through commitFuaAction, and the
 * static sUpdateOnceOnResume flag decides on back press whether the caller is told that data
 * changed.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorChooseSubmitKeyDialog;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorKeyAppointmentTipDialog;
import com.welbelia.fun.handover.creator.defectceator.view.widget.HandoverCreatorKeyBoxDisclaimerDialog;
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
import com.welbelia.fun.handoverv2.prehandoverMatter.model.HandoverV2DataManager;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverNewMatterPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverNewMatterView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.pdfViewer.presenter.PdfViewerPresenter;
import com.welbelia.utils.pdfViewer.view.inter.PdfViewerView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.newworld.R;
import com.shockwave.pdfium.PdfDocument;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.base.AbstractDateTime;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import prinevio.Result;

/**
 * <p>描述：记录详情列表</p>
 */
public class DefectCreatorDetailListFragment extends PreDefectBaseFragment<PreDefectDetailView, PreDefectDetailPresenter>
        implements
        PreDefectCompleteSubmitOperatorView,
        PreDefectDeleteOperatorView,
        PreDefectDetailView, PrehandoverNewMatterView, PdfViewerView {

    /**
     * 参数
     */
    public final static String ARG_PreDefectId = "ARG_PreDefectId";
    /**
     * Extra read from the key appointment result Intent in commitFuaAction; it defaults to true
     * there, so a missing extra still leads to the upload step.
     */
    public final static String ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";
    /**
     * Extra read in commitFuaAction with a default of false; when true, that method reloads the
     * detail instead of uploading.
     */
    public static final String ARG_isUploadEditedPreDefectByKeyAppointment = "ARG_isUploadEditedPreDefectByKeyAppointment";
    /**
     * Returned by Builder.getPageTag.
     */
    public static final String PAGE_TAG = "DefectCreatorDetailListFragment";
    /**
     * Views of the unsaved-draft card, filled and shown or hidden by updateLocalMatterItemUi.
     */
    LinearLayout mUnSavedMatterLy;
    ImageView mUnSavedMatterImg;
    TextView mUnSavedMatterTitleTv;
    TextView mUnSavedMatterContentTv;
    ImageView mUnSavedMatterDeleteImg;
    LinearLayout mPdfLl;
    LinearLayout mNormalLl;
    /**
     * Its focus handling is changed in disableAutoScrollToBottom.
     */
    NestedScrollView mScrollView;
    /**
     * Gets its layout manager in initViews and its adapter in initPreDefectList.
     */
    RecyclerView mRecyclerView;
    /**
     * Its pull gesture is switched off in initViews.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown under the same status check that shows the toolbar submit action in
     * showPreDefectDetailUi.
     */
    Button mAddNewMattersBtn;
    TextView mEmptyTv;
    TextView mFailTv;
    /**
     * Children as used here: 0 is the list, 1 is loading, 2 is empty and 3 is failure.
     */
    ViewAnimator mViewAnimator;
    /**
     * Set to child 1 once detail data has been shown.
     */
    ViewAnimator mPreDefectTypeViewAnimator;
    /**
     * Loaded in showPdfUi from the Uri that the PDF presenter delivers.
     */
    PDFView mPDFView;
    TextView mPdfEmptyTv;
    TextView mPdfFailTv;
    /**
     * Children as used here: 0 shows the PDF, 1 is loading and 3 is failure.
     */
    ViewAnimator mPdfViewAnimator;
    /**
     * 多选选择器弹框
     */
    private BottomSelectorPopDialog mBottomSelectorPopDialog;
    /**
     * 待定缺陷活动一级列表适配器
     */
    private PreDefectListAdapter mPreDefectListAdapter;


    /**
     * Key预约提示框
     */
    private HandoverCreatorKeyAppointmentTipDialog mPrehandoverCreatorKeyAppointmentTipDialog;
    /**
     * 关闭此页面，提交资料之后。
     *
     * @see #commitFuaAction(Intent)
     */
    private boolean mIsClosePageAfterCommit = true;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set in initViews and used by the adapter to inflate item rows, so rows can only be created
     * after initViews has run.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Created in createPresenter, attached in onViewCreated and detached with false in
     * onDestroyView; the same holds for the next two fields.
     */
    private PreDefectCompleteSubmitOperatorPresenter mPreDefectCompleteSubmitOperatorPresenter;
    private PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;
    private PrehandoverNewMatterPresenter mPrehandoverNewMatterPresenter;
    /**
     * Last page index seen by the PDF view. It is reused as the start page and the fit-to-width
     * page when the PDF loads again, for example after a retry.
     */
    private int mDefaultPage = 0;
    /**
     * Unlike the other helper presenters, this one is attached at once in createPresenter, not in
     * onViewCreated.
     */
    private PdfViewerPresenter mPdfViewerPresenter;


    /**
     * Builds the detail presenter from ARG_PreDefectId in the arguments, with an empty string as
     * its second argument. It also builds the four helper presenters that onViewCreated and
     * onDestroyView rely on. The arguments must be set, as Builder.create does; otherwise
     * getArguments() returns null and the id lookup throws.
     */
    @NonNull
    @Override
    public PreDefectDetailPresenter createPresenter() {
        mPreDefectCompleteSubmitOperatorPresenter = new PreDefectCompleteSubmitOperatorPresenter();
        mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        mPrehandoverNewMatterPresenter = new PrehandoverNewMatterPresenter();
        mPdfViewerPresenter = new PdfViewerPresenter();
        // The PDF presenter can report to this view from here on, before any views have been
        // found.
        mPdfViewerPresenter.attachView(DefectCreatorDetailListFragment.this);
        String preDefectId = getArguments().getString(ARG_PreDefectId);

        PreDefectDetailPresenter preDefectDetailPresenter = new PreDefectDetailPresenter(preDefectId, "");
        return preDefectDetailPresenter;
    }

    /* *
     * 跳转传递的参数初始化
     */
    private void initArgs() {
    }

    /**
     * 处理Key预约页面返回的结果
     *
     * @param intent 返回的数据
     */
    private void commitFuaAction(Intent intent) {
        // Picks one of two paths from the result extras. With isUpload false and isShowSubmitUi
        // true or absent, it uploads the current bean. With isUpload true, it skips the upload,
        // reloads the detail and marks the data as changed. With isUpload false and isShowSubmitUi
        // false, it does nothing.
        boolean isUploadEditedPreDefectByKeyAppointment = intent.getBooleanExtra(ARG_isUploadEditedPreDefectByKeyAppointment, false);

        // 是否继续显示提交UI
        boolean isShowSubmitUiNext = intent.getBooleanExtra(ARG_isShowSubmitUiNext, true);
        // 显示提交UI
        if (isShowSubmitUiNext && !isUploadEditedPreDefectByKeyAppointment) {
            // The bean is read now, not when the key appointment page opened, so the upload uses
            // the presenter's current data.
            PreDefectBean preDefectBean = presenter.getPreDefectBean();
            mPreDefectCompleteSubmitOperatorPresenter.uploadEditedPreDefect4PrehandoverStaff(preDefectBean);
        }

        // 已编辑缺陷记录上传处理
        if (isUploadEditedPreDefectByKeyAppointment) {
            // Keeps showCompleteSubmitSuccUi on its close-page branch after a later submit.
            mIsClosePageAfterCommit = true;
            // The local variable shadows the inherited presenter field with the same object.
            PreDefectDetailPresenter presenter = this.presenter;
            presenter.updatePreDefectDetail();
            // Needs the fragment to be attached, because getActivity() is dereferenced.
            getActivity().setResult(Activity.RESULT_OK);
            // The static flag of the list page is set here, so that page reloads once on its next
            // resume. RESULT_OK also tells this page's caller that data changed, and this class's
            // own flag keeps it on back press.
            DefectCreatorMultiListFragment.setUpdateOnceOnResume(true);
            setUpdateOnceOnResume(true);
        }
    }

    /**
     * 如果键盘遮挡文本编辑框，点击文本编辑框，ScrollView就自动滑到最底部。这样设置就可以使ScrollView不滑到最底部，避免键盘遮挡文本编辑框。
     */
    private void disableAutoScrollToBottom() {
        // FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus ahead of its children. The
        // focusable flags let it hold that focus.
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch moves focus to the scroll view itself. Returning false leaves the event
                // unconsumed, so scrolling and child clicks still work.
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    /**
     * 查找所有控件依赖
     */
    private void findViews(View view) {
        // Each cast relies on the layout declaring that widget type; a mismatch throws
        // ClassCastException. It must run before any other method touches these fields; uiAction
        // runs it from onViewCreated.
        mUnSavedMatterLy = (LinearLayout) view.findViewById(R.id.unSaved_matter_defect_detail_ui_ly);
        mUnSavedMatterImg = (ImageView) view.findViewById(R.id.Iv_unsaved_matter_defect_detail_ui);
        mUnSavedMatterTitleTv = (TextView) view.findViewById(R.id.contentTv_unsaved_matter_defect_detail_ui);
        mUnSavedMatterContentTv = (TextView) view.findViewById(R.id.MatterSumTv_unsaved_matter_defect_detail_ui);
        mUnSavedMatterDeleteImg = (ImageView) view.findViewById(R.id.deleteIv_unsaved_matter_defect_detail_ui);
        mPdfLl = (LinearLayout) view.findViewById(R.id.PdfLl_defect_fragment_detail_ui);
        mNormalLl = (LinearLayout) view.findViewById(R.id.NormalLl_defect_fragment_detail_ui);
        mScrollView = (NestedScrollView) view.findViewById(R.id.Sv_defect_fragment_detail_ui);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_defect_fragment_detail_ui);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout_defect_fragment_detail_ui);
        mAddNewMattersBtn = (Button) view.findViewById(R.id.Add_New_matters_btn_defect_fragment_detail_ui);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_defect_fragment_detail_ui);
        mFailTv = (TextView) view.findViewById(R.id.failTv_defect_fragment_detail_ui);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_defect_fragment_detail_ui);
        mPreDefectTypeViewAnimator = (ViewAnimator) view.findViewById(R.id.DefectTypeViewAnimator_defect_fragment_detail_ui);
        mPDFView = (PDFView) view.findViewById(R.id.PDFView_prehandover_creator_defect_layout_detail_ui_info);
        mPdfEmptyTv = (TextView) view.findViewById(R.id.pdfEmptyTv_defect_fragment_detail_ui);
        mPdfFailTv = (TextView) view.findViewById(R.id.pdfFailTv_defect_fragment_detail_ui);
        mPdfViewAnimator = (ViewAnimator) view.findViewById(R.id.pdfViewAnimator_defect_fragment_detail_ui);

    }

    /**
     * 初始化列表
     */
    private void initPreDefectList() {

        // Both checks must pass to reuse the adapter. On the first call, or if the RecyclerView
        // has lost its adapter, a new adapter is created and set. Later calls only notify, so rows
        // re-read the presenter's list.
        if (mPreDefectListAdapter != null && mRecyclerView.getAdapter() != null) {
            // 已初始化
            mPreDefectListAdapter.notifyDataSetChanged();
        } else {
            // 未初始化
            mPreDefectListAdapter = new PreDefectListAdapter();
            mRecyclerView.setAdapter(mPreDefectListAdapter);
        }
    }

    /**
     * 界面操作具体实现
     */
    private void initUI() {
        // Views are configured before listeners are attached.
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Sets the page title and hides the toolbar's right image.
        getToolBarManager().setTitle(R.string.home_follow_up_list).showRightImg(false);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // 设置下拉刷新颜色, 可以多余一种颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The pull gesture is disabled, so the refresh listener set in setOnInteractListener does
        // not fire from a pull while this stays false.
        mSwipeRefreshLayout.setEnabled(false);

        // The inflater comes from the activity's context, which must be attached at this point.
        mLayoutInflater = LayoutInflater.from(getActivity());
        // 避免键盘遮挡文本编辑框
        disableAutoScrollToBottom();

    }

    /**
     * 控件点击事件的监听
     */
    private void setOnInteractListener() {
        // The spinner is stopped at once. Progress is shown by the ViewAnimator states, which the
        // reload drives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DefectCreatorDetailListFragment.this.mSwipeRefreshLayout.setRefreshing(false);
                DefectCreatorDetailListFragment.this.presenter.updatePreDefectDetail();
            }
        });
        // The debounced listener drops rapid repeat taps. The new-matter presenter decides what
        // follows.
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                mPrehandoverNewMatterPresenter.addNewRecord();
            }
        });
        // The failure text acts as a retry button and requests the PDF again for the current bean.
        mPdfFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                updatePdfUi();
            }
        });

    }

    /**
     * Static, so every instance shares it and other pages can set it before this one is shown.
     * onBackPressed reads it and clears it.
     */
    private static boolean sUpdateOnceOnResume;

    /**
     * Also called from commitFuaAction and showAddNewRecordUi when data has changed.
     */
    public static void setUpdateOnceOnResume(boolean updateOnceOnResume) {
        sUpdateOnceOnResume = updateOnceOnResume;
    }

    /**
     * Opens the key appointment selection for the current record and staff role. A RESULT_OK
     * result is routed to the fragment instance carried in the Result, not to this one, and its
     * Intent goes to commitFuaAction. Any other result code is ignored, and errors are only
     * printed.
     */
    private void showKeyAppointmentUi() {
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        Action1<Result<DefectCreatorDetailListFragment>> subscriberNext = new Action1<Result<DefectCreatorDetailListFragment>>() {
            @Override
            public void call(Result<DefectCreatorDetailListFragment> defectCreatorDetailListFragmentResult) {
                if (defectCreatorDetailListFragmentResult.resultCode() == Activity.RESULT_OK) {
                    DefectCreatorDetailListFragment targetUI = defectCreatorDetailListFragmentResult.targetUI();
                    Intent data = defectCreatorDetailListFragmentResult.data();
                    targetUI.commitFuaAction(data);
                }
            }
        };
        Action1<Throwable> subscriberError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        // The subscription starts the flow. Nothing here keeps or unsubscribes it.
        getContainerView()
                .showFoaSelection(getActivity(), DefectCreatorDetailListFragment.this, preDefectBean.getMalfunctionId(), preDefectBean, getAppStaffRole())
                .subscribe(subscriberNext, subscriberError);

    }

    /**
     * 弹窗选择安排Key的方式。
     */
    private void showSubmitKeyInfoDialog() {
        // Shows the choose-key dialog with no listener and false as its third argument; compare
        // showChooseSubmitKeyUiObservable, which passes a listener and true.
        HandoverCreatorChooseSubmitKeyDialog handoverCreatorChooseSubmitKeyDialog =
                new HandoverCreatorChooseSubmitKeyDialog(getActivity(), null, false);
        handoverCreatorChooseSubmitKeyDialog.show();
    }

    /**
     * 本地有待编辑底事项
     */
    private void updateLocalMatterItemUi() {
        // The card shows only when four things hold: getObj8State returns true for the status with
        // the flags true, false, false, false, false; the status is 0; the local cache holds a
        // malfunction class; and that class has at least one item. Any exception is printed and
        // swallowed, so the card keeps its previous visibility and content.
        try {
            PreDefectBean preDefectBean = presenter.getPreDefectBean();
            // The same check gates the toolbar submit action and the add button in
            // showPreDefectDetailUi.
            boolean isOnline = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), true, false, false, false, false);
            // 本地缓存的待编辑事项
            MalfunctionClassBean localMalfunctionClass = HandoverV2DataManager.getCache().getLocalMalfunctionClass();
            // 显示未保存的item
            boolean isVisibleUnSavedItemUi = isOnline && preDefectBean.getStatus() == 0 && localMalfunctionClass != null;

            // Set first from the three-part test; the item-list check below can hide the card
            // again.
            SysRes.setVisibleOrGone(mUnSavedMatterLy, isVisibleUnSavedItemUi);
            if (isVisibleUnSavedItemUi) {
                ArrayList<PrehandoverItemBean> prehandoverItems = localMalfunctionClass.getPrehandoverItems();
                if (prehandoverItems != null && prehandoverItems.size() > 0) {
                    // 进入编辑界面事件
                    mUnSavedMatterLy.setOnClickListener(new OnDebouncedClickListener() {
                        // Tapping the card reopens the editor through the same path as adding a
                        // new record.
                        @Override
                        public void onDebouncedClick(View view) {
                            super.showMethodPathInLogCat();
                            DefectCreatorDetailListFragment.this.showAddNewRecordUi();
                        }
                    });
                    // 删除按钮添加点击事件
                    mUnSavedMatterDeleteImg.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            super.showMethodPathInLogCat();
                            // Deleting asks for confirmation first; cancel has no listener and
                            // only closes the dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder(DefectCreatorDetailListFragment.this.getContext());
                            builder.setMessage(R.string.prehandover_detail_confirm_delete);
                            builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The cache is cleared before the reload, so when the reload
                                    // reaches showPreDefectDetailUi the card is worked out again
                                    // from an empty cache.
                                    HandoverV2DataManager.getCache().clearLocalPrehandoverMatter();
                                    presenter.updatePreDefectDetail();
                                }
                            });
                            builder.setNegativeButton(R.string.util_text_cancel, null);
                            showDialog(builder);
                        }
                    });
                    // Only the first cached item supplies the thumbnail, using its local image
                    // path.
                    PrehandoverItemBean prehandoverItemBean = prehandoverItems.get(0);
                    String localImageUrl = prehandoverItemBean.getLocalImageUrl();
                    ImageBuilder imageBuilder = new ImageBuilder();
                    imageBuilder.display(mUnSavedMatterImg, localImageUrl);
                    mUnSavedMatterTitleTv.setText(localMalfunctionClass.getMatterPlaceName());

                    // The count comes from getItemListCount and fills the resource's format
                    // pattern. For example, a count of 2 gives that pattern with 2 filled in.
                    String totalText = String.format(getString(R.string.prehandover_Total_N), localMalfunctionClass.getItemListCount());
                    mUnSavedMatterContentTv.setText(totalText);
                } else {
                    // A cached class with a null or empty item list counts as having no draft.
                    SysRes.setVisibleOrGone(mUnSavedMatterLy, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updatePdfUi() {
        // Asks the PDF presenter for the bean's current URL. The result arrives through the
        // PdfViewerView callbacks this class implements.
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        mPdfViewerPresenter.updatePdfUi(preDefectBean.getPDFUrl());
    }

    @Override
    public void closePage() {
        // Leaves the page through the container's back navigation.
        getContainerView().pageBack();
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs while the fragment is attached, before any view exists.
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Reports RESULT_OK only once after data has changed, then clears the shared flag. For
        // example, after a successful edit the first back press returns OK, and a later back press
        // without further changes returns CANCELED. Returning false in both branches leaves the
        // back handling to the caller.
        if (sUpdateOnceOnResume) {
            getActivity().setResult(Activity.RESULT_OK);
            setUpdateOnceOnResume(false);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument, false, leaves attaching the inflated view to the fragment framework.
        return inflater.inflate(R.layout.handoverv2_creator_defect_fragment_detail_ui, container, false);
    }

    @Override
    public void onDestroyView() {
        // Each helper presenter is detached with false when the view goes away. The detail
        // presenter is not handled in this method.
        super.onDestroyView();
        mPreDefectDeleteOperatorPresenter.detachView(false);
        mPreDefectCompleteSubmitOperatorPresenter.detachView(false);
        mPrehandoverNewMatterPresenter.detachView(false);
        mPdfViewerPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the analytics
        // agent pairs the start with the end.
        MobclickAgent.onPageEnd("记录详情");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {

        super.onResume();
        MobclickAgent.onPageStart("记录详情");
        MobclickAgent.onResume(getActivity());
        // Runs on every resume so the draft card reflects cache changes made by pages opened from
        // here.
        updateLocalMatterItemUi();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found and set up before the load is requested. The presenter's callbacks write
        // to these views, so the order matters.
        uiAction();
        this.presenter.updatePreDefectDetail();
        // These three presenters attach only after the view exists, unlike the PDF presenter.
        mPreDefectCompleteSubmitOperatorPresenter.attachView(DefectCreatorDetailListFragment.this);
        mPreDefectDeleteOperatorPresenter.attachView(DefectCreatorDetailListFragment.this);
        mPrehandoverNewMatterPresenter.attachView(DefectCreatorDetailListFragment.this);
    }

    @Override
    public void showAddNewRecordUi() {
        // The editor is opened with matter place id "0" and the version-two flag set.
        String defaultMatterPlaceId = "0";
        boolean isHandoverV2 = true;
        getContainerView().showPreDefectEditor(getActivity(), DefectCreatorDetailListFragment.this, defaultMatterPlaceId, isHandoverV2).subscribe(new Action1<Result<DefectCreatorDetailListFragment>>() {
            @Override
            public void call(Result<DefectCreatorDetailListFragment> defectCreatorDetailListFragmentResult) {
                // On RESULT_OK the caller is told data changed, the shared flag is set for the
                // next back press, and the instance carried in the Result reloads. Other result
                // codes are ignored, and errors are only printed.
                if (defectCreatorDetailListFragmentResult.resultCode() == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    setUpdateOnceOnResume(true);
                    PreDefectDetailPresenter presenter = defectCreatorDetailListFragmentResult.targetUI().presenter;
                    presenter.updatePreDefectDetail();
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

    }

    /**
     * Presenter层的{@link PreDefectCompleteSubmitOperatorPresenter#uploadEditedPreDefect(PreDefectBean)}回调
     */
    @NonNull
    @Override
    public Observable<Boolean> showChooseSubmitKeyUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
        // Each subscription shows a new dialog and emits exactly one value before completing.
        // Dismiss gives null, the key appointment button gives null after opening that flow, and
        // the key box button gives true. Subscribing shows a dialog, so it must happen on the main
        // thread.
        Observable<Boolean> booleanObservable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                HandoverCreatorChooseSubmitKeyDialog.ViewLister viewLister = new HandoverCreatorChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        // The key appointment outcome comes back later through commitFuaAction;
                        // this Observable only reports null for it.
                        showKeyAppointmentUi();
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                // Unlike showSubmitKeyInfoDialog, this passes a listener and true as the third
                // argument.
                HandoverCreatorChooseSubmitKeyDialog handoverCreatorChooseSubmitKeyDialog = new HandoverCreatorChooseSubmitKeyDialog(getActivity(), viewLister, true);
                handoverCreatorChooseSubmitKeyDialog.show();
            }
        });
        return booleanObservable;
    }

    /**
     * 提交缺陷信息资料完善
     */
    @Override
    public void showCompleteSubmitSuccUi(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
        // The caller always gets RESULT_OK after a successful submit. The page then either closes
        // or reloads, depending on mIsClosePageAfterCommit.
        getActivity().setResult(Activity.RESULT_OK);
        if (mIsClosePageAfterCommit) {
            closePage();
        } else {
            presenter.updatePreDefectDetail();

        }
    }

    @Override
    public void showDeleteMattersSuccUi() {
        // After a delete succeeds, the detail is reloaded so the list and counts match the server.
        presenter.updatePreDefectDetail();
    }

    @Override
    public void showEmptyPreDefectDetailUi() {
        // Child 2 is the empty state; showPreDefectDetailUi also picks it when the list has no
        // entries.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailPdfUi() {
        // Child 3 holds the retry text wired in setOnInteractListener.
        mPdfViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showFailPreDefectDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
        // Only the agree button emits, so a subscriber gets true, followed by completion, or no
        // value from this dialog.
        Observable<Boolean> booleanObservable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                HandoverCreatorKeyAppointmentTipDialog.ViewLister viewLister = new HandoverCreatorKeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                // Unlike the other dialogs here, this one is kept in a field and replaced on each
                // subscription.
                mPrehandoverCreatorKeyAppointmentTipDialog = new HandoverCreatorKeyAppointmentTipDialog(getActivity(), viewLister);
                mPrehandoverCreatorKeyAppointmentTipDialog.show();
            }
        });
        return booleanObservable;
    }

    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
        // Emits one of three values and then completes: true for agree, false for disagree and
        // null for dismiss.
        Observable<Boolean> booleanObservable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                HandoverCreatorKeyBoxDisclaimerDialog.ViewLister viewLister = new HandoverCreatorKeyBoxDisclaimerDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDisagreeBtnClick() {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                };
                HandoverCreatorKeyBoxDisclaimerDialog handoverCreatorKeyBoxDisclaimerDialog = new HandoverCreatorKeyBoxDisclaimerDialog(getActivity(), viewLister);
                handoverCreatorKeyBoxDisclaimerDialog.show();
            }
        });
        return booleanObservable;
    }

    @Override
    public void showLoadingPdfUi() {
        // Child 1 is the PDF loading state.
        mPdfViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showLoadingPreDefectDetailUi() {
        // Child 1 is the detail loading state.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showPdfUi(Uri pdfUri) {

        // Opens the document at mDefaultPage with annotations rendered and a scroll handle. Page
        // changes write back to mDefaultPage. For example, if the user is on index 3 when a retry
        // reloads the PDF, it reopens at index 3 and the first render fits that page to the width.
        mPDFView.fromUri(pdfUri)
                .defaultPage(mDefaultPage)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        mDefaultPage = page;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int pages) {
                        // Runs once after the first render, so fit-to-width applies to the
                        // remembered page and not to page 0.
                        mPDFView.fitToWidth(mDefaultPage);
                    }
                })
                .enableAnnotationRendering(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Reads the document metadata once loading completes.
                        PdfDocument.Meta meta = mPDFView.getDocumentMeta();
                        meta.getTitle();
                        meta.getAuthor();
                        meta.getSubject();
                        meta.getKeywords();
                        meta.getCreator();
                        meta.getProducer();
                        meta.getCreationDate();
                        meta.getModDate();
                        // Walks the table of contents, starting with a one-dash separator for
                        // top-level bookmarks.
                        printBookmarksTree(mPDFView.getTableOfContents(), "-");
                    }

                    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
                        // Depth-first walk: each nesting level adds one dash. For example, a child
                        // of a top-level bookmark gets "--" and its own child gets "---", and each
                        // entry is formatted with the separator, its title and its page index.
                        for (PdfDocument.Bookmark bookmark : tree) {
                            String.format("%s %s, p %d", sep, bookmark.getTitle(), bookmark.getPageIdx());

                            if (bookmark.hasChildren()) {
                                printBookmarksTree(bookmark.getChildren(), sep + "-");
                            }
                        }
                    }
                })
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .load();
        // The PDF child is shown as soon as loading has been started.
        mPdfViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showPreDefectDetailUi() {
        // Renders everything that comes from one loaded bean: the toolbar submit action, the add
        // button, the info block, the list, the draft card and the animator states. It is the
        // point where each reload finishes on the screen.
        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        // 是否显示提交缺陷信息资料完善记录的UI
        boolean isVisibleCompleteSubmitUi = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), true, false, false, false, false);
        getToolBarManager()
                .showCompletePreDefectSubmit(isVisibleCompleteSubmitUi)
                .clickCompletePreDefectSubmit(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        super.showMethodPathInLogCat();
                        // The bean is read again at click time, so the check uses the latest
                        // loaded data and not the bean captured when this listener was set.
                        PreDefectBean preDefectBean = presenter.getPreDefectBean();
                        ArrayList<MalfunctionClassBean> malfunctionClassBeans = preDefectBean.getMalfunctionClass();
                        // Submitting needs at least one malfunction class. A null or empty list
                        // shows a one-button notice instead of uploading.
                        boolean isSubmitEnabled = malfunctionClassBeans != null && malfunctionClassBeans.size() > 0;
                        if (isSubmitEnabled) {
                            mPreDefectCompleteSubmitOperatorPresenter.uploadEditedPreDefect(preDefectBean);
                        } else {
                            // 至少需要输入一个事项
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            // The notice text is set as the dialog title; the dialog has no
                            // message.
                            builder.setTitle(R.string.prehandover_add_item_toast);
                            builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create();
                            showDialog(builder);
                        }
                    }
                });
        // 新增工单记录按钮显示控制
        SysRes.setVisibleOrGone(mAddNewMattersBtn, isVisibleCompleteSubmitUi);

        // A new holder is built on every render. It looks the info views up again inside mNormalLl
        // and fills them from this bean.
        new PreDefectInfoVh(mNormalLl).initInfo(preDefectBean);

        // item待编辑的事项列表
        initPreDefectList();
        // The draft card's visibility depends on the new status, so it is worked out again here as
        // well as on resume.
        updateLocalMatterItemUi();

        // 数据ViewAnimator显示控制
        mPreDefectTypeViewAnimator.setDisplayedChild(1);
        // list显示控制
        if (((PreDefectDetailPresenter) presenter).getPrehandoverMatterList() != null && presenter.getPreDefectBeanListSize() > 0) {
            // The list child is shown only when the presenter has a non-null list with more than
            // zero entries. A null list or a size of 0 shows the empty child 2.
            mViewAnimator.setDisplayedChild(0);
        } else {
            mViewAnimator.setDisplayedChild(2);
        }
    }

    @Override
    public void showRecordOperationSelectUi(String title, String editId, String deleteId, String cancelId, final PrehandoverNewMatterPresenter.RecordOperationSelectListener operationSelectListener) {
        if (mBottomSelectorPopDialog == null || !mBottomSelectorPopDialog.isShowing()) {
            String[] itemNameArray = new String[]{editId, deleteId};
            // Despite its name, colorId holds the resolved color value, not a resource id.
            int colorId = getResources().getColor(R.color.colorAccent);
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), itemNameArray,
                    colorId);
            mBottomSelectorPopDialog.setTopTitle(title);
            mBottomSelectorPopDialog
                    .setListener(new BottomSelectorPopDialog.Listener() {
                        @Override
                        public void onBtnItemClick(int position) {
                            if (position == 0) {
                                operationSelectListener.selectEdit();
                            } else {
                                operationSelectListener.selectDelete();
                                // The draft card is refreshed right after delete is chosen, in
                                // case the choice changed the local cache.
                                updateLocalMatterItemUi();
                            }
                        }

                        @Override
                        public void onCancelBtnClick() {
                            operationSelectListener.selectCancel();
                        }
                    })
                    .show();
        } else {
            mBottomSelectorPopDialog.show();
        }

    }

    /**
     * 待编辑的记录列表item的事件，进入item的详情页。
     *
     * @param matterPlaceBean 位置详情信息
     */
    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean matterPlaceBean) {

        PreDefectBean preDefectBean = presenter.getPreDefectBean();
        // The record id comes from the loaded bean, not from the arguments.
        String preDefectId = preDefectBean.getMalfunctionId();
        String matterPlaceId = matterPlaceBean.getMatterPlaceId();
        getContainerView()
                .showPreDefectDetail(getActivity(), DefectCreatorDetailListFragment.this, preDefectId, matterPlaceId)
                .subscribe(new Action1<Result<DefectCreatorDetailListFragment>>() {
                    @Override
                    public void call(Result<DefectCreatorDetailListFragment> defectCreatorDetailListFragmentResult) {
                        if (defectCreatorDetailListFragmentResult.resultCode() == Activity.RESULT_OK) {
                            PreDefectDetailPresenter presenter = defectCreatorDetailListFragmentResult.targetUI().presenter;
                            presenter.updatePreDefectDetail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void uiAction() {
        // getView() is non-null only after onCreateView has returned a view, so this must run from
        // onViewCreated or later.
        View view = getView();
        findViews(view);
        initUI();
    }

    /**
     * Caches the views of one matter row so binding does not search the row again.
     */
    public static class PreDefectVh extends RecyclerView.ViewHolder {

        ImageView matterImg;
        View separatorView;
        TextView contentTv;
        TextView timeTv;
        TextView matterSumTv;
        ImageView deleteImg;

        public PreDefectVh(View view) {
            super(view);
            matterImg = (ImageView) view.findViewById(R.id.Iv_prehandover_creator_item_detail_matter);
            separatorView = view.findViewById(R.id.IvSeparator_prehandover_creator_item_detail_matter);
            contentTv = (TextView) view.findViewById(R.id.contentTv_prehandover_creator_item_detail_matter);
            timeTv = (TextView) view.findViewById(R.id.TimeTv_prehandover_creator_item_detail_matter);
            matterSumTv = (TextView) view.findViewById(R.id.MatterSumTv_prehandover_creator_item_detail_matter);
            deleteImg = (ImageView) view.findViewById(R.id.deleteIv_prehandover_creator_item_detail_matter);
        }

        /**
         * Delegates to newHolder.
         */
        public static PreDefectVh create8(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static PreDefectVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            // Passing false lets the RecyclerView attach the row itself, which its adapter
            // contract requires.
            View view = inflater.inflate(R.layout.handoverv2_creator_item_detail_matter, parent, false);
            return new PreDefectVh(view);
        }
    }

    /**
     * An inner class, not a static one, because it needs the fragment's getString, presenter,
     * getContainerView and getArguments.
     */
    public class PreDefectInfoVh {

        LinearLayout refNoLayout;
        LinearLayout refStateLayout;
        LinearLayout lastUpdateTimeLayout;
        LinearLayout refSubmitTimeLayout;
        LinearLayout submitKeyLayout;
        LinearLayout submitKeyLayout1;
        LinearLayout refSumLayout;
        LinearLayout remainingSubmitDaysLayout;
        LinearLayout estimatedCompletionTimeLayout;
        LinearLayout refFinishTimeLayout;
        LinearLayout remarkLayout;
        TextView refNoTv;
        TextView refStateTv;
        TextView lastUpdateTimeTv;
        TextView submitKeyTv;
        TextView submitKeyTv1;
        TextView refSubmitTimeTv;
        TextView refSumTv;
        TextView remainingSubmitDaysTv;
        TextView estimatedCompletionTimeTv;
        TextView refFinishTimeTv;
        TextView remarkTv;

        /**
         * All lookups search within mNormalLl, so these ids must sit inside that layout.
         */
        public PreDefectInfoVh(LinearLayout normalLl) {
            refNoLayout = (LinearLayout) normalLl.findViewById(R.id.RefNoLl_defect_fragment_detail);
            refStateLayout = (LinearLayout) normalLl.findViewById(R.id.RefStateLl_defect_fragment_detail);
            lastUpdateTimeLayout = (LinearLayout) normalLl.findViewById(R.id.LastUpdateTimeLl_defect_fragment_detail);
            refSubmitTimeLayout = (LinearLayout) normalLl.findViewById(R.id.RefSubmitTimeLl_defect_fragment_detail);
            submitKeyLayout = (LinearLayout) normalLl.findViewById(R.id.SubmitKeyLl_defect_fragment_detail);
            submitKeyLayout1 = (LinearLayout) normalLl.findViewById(R.id.SubmitKeyLl1_defect_fragment_detail);
            refSumLayout = (LinearLayout) normalLl.findViewById(R.id.RefSumLl_defect_fragment_detail);
            remainingSubmitDaysLayout = (LinearLayout) normalLl.findViewById(R.id.RemainingSubmitDaysLl_defect_fragment_detail);
            estimatedCompletionTimeLayout = (LinearLayout) normalLl.findViewById(R.id.EstimatedCompletionTimeLl_defect_fragment_detail);
            refFinishTimeLayout = (LinearLayout) normalLl.findViewById(R.id.RefFinishTimeLl_defect_fragment_detail);
            remarkLayout = (LinearLayout) normalLl.findViewById(R.id.RemarkLl_defect_fragment_detail);

            refNoTv = (TextView) normalLl.findViewById(R.id.RefNoTv_defect_fragment_detail);
            refStateTv = (TextView) normalLl.findViewById(R.id.RefStateTv_defect_fragment_detail);
            lastUpdateTimeTv = (TextView) normalLl.findViewById(R.id.LastUpdateTimeTv_defect_fragment_detail);
            submitKeyTv = (TextView) normalLl.findViewById(R.id.SubmitKeyTv_defect_fragment_detail);
            submitKeyTv1 = (TextView) normalLl.findViewById(R.id.SubmitKeyTv1_defect_fragment_detail);
            refSubmitTimeTv = (TextView) normalLl.findViewById(R.id.RefSubmitTimeTv_defect_fragment_detail);
            refSumTv = (TextView) normalLl.findViewById(R.id.RefSumTv_defect_fragment_detail);
            remainingSubmitDaysTv = (TextView) normalLl.findViewById(R.id.RemainingSubmitDaysTv_defect_fragment_detail);
            estimatedCompletionTimeTv = (TextView) normalLl.findViewById(R.id.EstimatedCompletionTimeTv_defect_fragment_detail);
            refFinishTimeTv = (TextView) normalLl.findViewById(R.id.RefFinishTimeTv_defect_fragment_detail);
            remarkTv = (TextView) normalLl.findViewById(R.id.RemarkTv_defect_fragment_detail);


        }

        /**
         * Fills each field, then sets its row's visibility from getObj8State with the status and
         * five flags; each field uses its own flag pattern. The three dates use the Joda pattern
         * year/month/day with 24-hour time. getLastUpdateTime, getAddTime and
         * getActualCompletionTime must be non-null here, because toString is called on each
         * without a check.
         */
        private void initInfo(PreDefectBean preDefectBean) {

            // 状态
            int ownerStateNameId = PreDefectBeanHelper.getOwnerStateName(preDefectBean);
            // The helper returns a string resource id, which is resolved here.
            String ownerStateName = getString(ownerStateNameId);
            refStateTv.setText(ownerStateName);

            // 参考编号
            String unitMalfunctionNo = preDefectBean.getUnitMalfunctionNo();
            refNoTv.setText(unitMalfunctionNo);
            boolean isVisibleRefNo = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, true, true);
            SysRes.setVisibleOrGone(refNoLayout, isVisibleRefNo);

            String lastUpdateTime = preDefectBean.getLastUpdateTime().toString("yyyy/MM/dd HH:mm");
            lastUpdateTimeTv.setText(lastUpdateTime);
            boolean isVisibleLastUpdateTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), true, false, false, false, false);
            SysRes.setVisibleOrGone(lastUpdateTimeLayout, isVisibleLastUpdateTime);

            String submitTime = preDefectBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            refSubmitTimeTv.setText(submitTime);
            boolean isVisibleAddTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, true, true, true, true);
            SysRes.setVisibleOrGone(refSubmitTimeLayout, isVisibleAddTime);

            String submitKey = "";
            int submitKeyFlag = preDefectBean.getSubmitKey();
            // A flag of 1 selects the key appointment text, 2 selects the key box text, and any
            // other value leaves the text empty.
            if (submitKeyFlag == 1) {
                submitKey = getString(R.string.prehandover_defect_detail_key_appointment);

            } else if (submitKeyFlag == 2
                    ) {
                submitKey = getString(R.string.prehandover_defect_detail_key_box);
            }

            // Both key views get the same text; which row shows is decided by the two flag
            // patterns below.
            submitKeyTv.setText(submitKey);
            submitKeyTv1.setText(submitKey);

            boolean isVisibleSubmitKey = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, true, false, false, false);
            SysRes.setVisibleOrGone(submitKeyLayout, isVisibleSubmitKey);
            boolean isVisibleSubmitKey1 = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, true, true, true);
            SysRes.setVisibleOrGone(submitKeyLayout1, isVisibleSubmitKey1);
            String matterSumStr = PreDefectBeanHelper.getMatterSumStr(getContext(), preDefectBean);
            refSumTv.setText(matterSumStr);

            int remainingSubmitDays = preDefectBean.getRemainingSubmitDays();
            String remainingSubmitDaysStr;
            // Zero or fewer days shows the expired text. For example, 3 fills the remaining-days
            // pattern with 3, and 0 or -1 shows expired.
            if (remainingSubmitDays <= 0) {
                remainingSubmitDaysStr = getString(R.string.prehandover_defect_Expired);
            } else {
                remainingSubmitDaysStr = String.format(getString(R.string.prehandover_defect_RemainingSubmitDays2), remainingSubmitDays);
            }
            remainingSubmitDaysTv.setText(remainingSubmitDaysStr);
            // Phase 1 sets the first of the five flags, so the remaining-days row can only show
            // for the status that flag covers.
            boolean isShowTwoDisplay = (preDefectBean.getMalfunctionPhase() == 1);
            boolean isVisibleRemainingSubmitDays = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), isShowTwoDisplay, false, false, false, false);
            SysRes.setVisibleOrGone(remainingSubmitDaysLayout, isVisibleRemainingSubmitDays);

            String estimatedCompletionTime = PreDefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(), preDefectBean);
            estimatedCompletionTimeTv.setText(estimatedCompletionTime);
            boolean isVisibleEstimatedCompletionTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, true, false);
            SysRes.setVisibleOrGone(estimatedCompletionTimeLayout, isVisibleEstimatedCompletionTime);

            String finishTime = preDefectBean.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
            refFinishTimeTv.setText(finishTime);
            boolean isVisibleFinishTime = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, false, true);
            SysRes.setVisibleOrGone(refFinishTimeLayout, isVisibleFinishTime);

            String remark = preDefectBean.getRemark();
            remarkTv.setText(remark);
            // A null or empty remark replaces the text set just above with "N/A".
            if (TextUtils.isEmpty(remark)) {
                remarkTv.setText("N/A");
            }
            boolean isVisibleRemark = PreDefectBeanHelper.getObj8State(preDefectBean.getStatus(), false, false, false, false, true);
            SysRes.setVisibleOrGone(remarkLayout, isVisibleRemark);
            // The bean is read again at click time. A submit key other than 1 opens the submit-way
            // detail, and 1 opens the key appointment selection using the id from the arguments.
            submitKeyLayout.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    PreDefectBean preDefectBean = presenter.getPreDefectBean();
                    int submitKey = preDefectBean.getSubmitKey();
                    if (submitKey != 1) {
                        getContainerView().showPreDefectSubmitWayDetail(getActivity());
                    } else {
                        String preDefectId = getArguments().getString(ARG_PreDefectId);
                        getContainerView().showFoaSelection(getActivity(), preDefectId);
                    }
                }
            });
        }
    }

    /**
     * 一级列表适配器
     */
    public class PreDefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PreDefectVh holder = PreDefectVh.create8(mLayoutInflater, parent);
            return holder;
        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the presenter, so notifyDataSetChanged after a
            // reload picks up the new size.
            return ((PreDefectDetailPresenter) presenter).getPreDefectBeanListSize();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PreDefectVh vh = (PreDefectVh) holder;
            // The row's data is looked up by its bound position on each bind.
            MalfunctionClassBean prehandoverMatterBean = ((PreDefectDetailPresenter) presenter).getPreDefectBean8Position(position);
            String matterPlaceName = prehandoverMatterBean.getMatterPlaceName();
            vh.contentTv.setText(matterPlaceName);

            // Uses the same Total pattern as the draft card, filled with this group's item count.
            String totalText = String.format(getString(R.string.prehandover_Total_N), prehandoverMatterBean.getItemListCount());
            vh.matterSumTv.setText(totalText);

            AbstractDateTime lastUpdateTime = prehandoverMatterBean.getLastUpdateTime();
            if (lastUpdateTime != null) {
                String timeStr = lastUpdateTime.toString("yyyy/MM/dd HH:mm");
                vh.timeTv.setText(timeStr);
            }


            // The time view is hidden when there is no time. A recycled row might otherwise show
            // the previous row's time, because setText is skipped in that case.
            SysRes.setVisibleOrGone(vh.timeTv, lastUpdateTime != null);

            ImageBuilder imageBuilder = new ImageBuilder();
            imageBuilder.display(vh.matterImg, prehandoverMatterBean.getMatterImageUrl());

            // 删除图标的点击监听
            vh.deleteImg.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    // The position is read at click time from the holder, not taken from the
                    // bind-time argument.
                    int adapterPosition = holder.getAdapterPosition();
                    ((PreDefectDetailPresenter) presenter).getPreDefectBean8Position(adapterPosition);
                }
            });

            int preDefectBeanStatus = ((PreDefectDetailPresenter) presenter).getPreDefectBean().getStatus();
            // The delete icon shows under the same status check that enables submitting and
            // adding.
            boolean hasDeletePermission = PreDefectBeanHelper.getObj8State(preDefectBeanStatus, true, false, false, false, false);
            SysRes.setVisibleOrGone(vh.deleteImg, hasDeletePermission);

            // item的点击事件
            vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    PreDefectDetailPresenter preDefectDetailPresenter = (PreDefectDetailPresenter) presenter;
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                    // removed; the value goes to the presenter unchanged.
                    int position = vh.getAdapterPosition();
                    preDefectDetailPresenter.selectPreDefect(position);
                }
            });

        }

    }


    /**
     * Carries only the record id. It is Parcelable so the id survives being passed between
     * components, and create turns it into the fragment's arguments.
     */
    public static class Builder extends PreDefectFragmentBuilder<DefectCreatorDetailListFragment> implements Parcelable {
        private String mPreDefectId;

        /**
         * 基本构造方法
         *
         * @param context    上下文
         * @param preDefectId 记录的id
         */
        public Builder(Context context, String preDefectId) {
            super(context);
            mPreDefectId = preDefectId;
        }

        @Override
        public DefectCreatorDetailListFragment create() {
            DefectCreatorDetailListFragment defectCreatorDetailListFragment = new DefectCreatorDetailListFragment();
            Bundle bundle = new Bundle();
            // createPresenter and the submit-key click both read this id back from the arguments.
            bundle.putString(ARG_PreDefectId, mPreDefectId);
            defectCreatorDetailListFragment.setArguments(bundle);
            return defectCreatorDetailListFragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Reads the single string that writeToParcel writes; the order of reads and writes must
         * match.
         */
        public Builder(Parcel in) {
            mPreDefectId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mPreDefectId);
        }

        @Override
        public int describeContents() {
            // The parcel holds no file descriptors, so no content flags are set.
            return 0;
        }

        /**
         * The Parcelable contract requires a public static CREATOR field to rebuild the object and
         * its arrays.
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
