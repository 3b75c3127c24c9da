/*
 * Shows one defect record: a header of its fields, the list of its matters, a card for a locally
 * cached unsaved matter, and a PDF view, and runs the submit flow for the record. The fragment
 * arguments carry the defect id, which createPresenter passes to DefectDetailPresenter; that
 * presenter supplies the bean and the matter list, and the RepairDetailView callbacks switch
 * animators and rebind the header and list from it. Four more presenters handle completing a
 * submission, deleting matters, adding records and loading the PDF; they are attached to this
 * fragment and detached in onDestroyView. Submission choices are asked through dialog-backed
 * Observables that emit one value per subscription. Pages opened through the container report back
 * with a Result, and on RESULT_OK the Result's target fragment is reloaded. The activity result
 * code and a static flag tell the calling page whether anything changed.
 */
package com.welbelia.fun.handover.creator.followUpList.defect.view.page;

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
import com.welbelia.fun.handover.creator.followUpList.view.widget.ChooseSubmitKeyDialog;
import com.welbelia.fun.handover.creator.followUpList.view.widget.KeyAppointmentTipDialog;
import com.welbelia.fun.handover.creator.followUpList.view.widget.KeyBoxDisclaimerDialog;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectBeanHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.FoaHSRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectCompleteSubmitOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDeleteOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCompleteSubmitOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectDeleteOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.FulDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulNewMatterPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulNewMatterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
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
 * Serves as the view for five presenter interfaces at once. Most callbacks only switch a
 * ViewAnimator child or reload through presenter.updateRepairDetail, so data always flows
 * presenter to view and never the other way. The widget fields below are filled by findViews and
 * stay null until onViewCreated has run.
 */
public class DefectDetailListFragment extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter> implements
        DefectCompleteSubmitOperatorView,
        DefectDeleteOperatorView,
        RepairDetailView,
        FulNewMatterView,
        PdfViewerView {
    public static final String PAGE_TAG = "DefectDetailListFragment";
    /**
     * Read and cleared by onBackPressed. When it is set, leaving the page reports RESULT_OK once
     * and the flag goes back to false; otherwise RESULT_CANCELED is reported. Being static, it is
     * shared by every instance of this fragment in the process.
     */
    private static boolean sUpdateOnceOnResume = false;
    /**
     * Argument key for the defect id. Builder.create writes it, and createPresenter and the
     * visit-appointment click handlers in DefectInfoVh read it back from getArguments.
     */
    public static final String ARG_DefectId = "ARG_DefectId";
    /**
     * Extra read from the intent returned by visit-appointment selection in commitFuaAction; when
     * it is missing it defaults to true.
     */
    public static final String ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";
    /**
     * Extra read in commitFuaAction like the one above, but it defaults to false when missing;
     * when true it takes precedence over the submit-next flag.
     */
    public static final String ARG_isUploadEditedDefectByKeyAppointment = "ARG_isUploadEditedDefectByKeyAppointment";
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;
    LinearLayout mUnSavedMatterLy;

    ImageView mUnSavedMatterImg;

    TextView mUnSavedMatterTitleTv;

    TextView mUnSavedMatterContentTv;

    ImageView mUnSavedMatterDeleteImg;

    LinearLayout mPdfLl;

    LinearLayout mNormalLl;

    NestedScrollView mScrollView;

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    Button mAddNewMattersBtn;

    TextView mEmptyTv;

    TextView mFailTv;

    ViewAnimator mViewAnimator;

    ViewAnimator mDefectTypeViewAnimator;

    //-----------[pdf]---------
    PDFView mPDFView;

    TextView mPdfEmptyTv;

    TextView mPdfFailTv;

    ViewAnimator mPdfViewAnimator;

    //----------[Dialog]---------------
    private BottomSelectorPopDialog mBottomSelectorPopDialog;

    //--------[presenter]-----------------
    private DefectDeleteOperatorPresenter mDefectDeleteOperatorPresenter;
    private DefectCompleteSubmitOperatorPresenter mDefectCompleteSubmitOperatorPresenter;
    private FulNewMatterPresenter mFulNewMatterPresenter;
    private DefectListAdapter mDefectListAdapter;
    /**
     * Passed unchanged to FulNewMatterPresenter.addNewRecord when the add button is tapped;
     * nothing in this class changes it from false.
     */
    private boolean mIsOfflineMatter = false; //是否离线保存记录
    private PdfViewerPresenter mPdfViewerPresenter;
    /**
     * Read by showCompleteSubmitSuccUi: true closes the page after a successful submit, while
     * false keeps the page and reloads the detail instead.
     */
    private boolean mIsClosePageAfterCommit = true;
    /**
     * Holds the most recent tip dialog built by showKeyAppointmentTipUiObservable; each
     * subscription replaces it with a new dialog.
     */
    private KeyAppointmentTipDialog mKeyAppointmentTipDialog;
    /**
     * Zero-based page the PDF view opens on. It is updated on every page change, so when showPdfUi
     * runs again, for example after a retry, the document reopens on the page last viewed.
     */
    private int mDefaultPage = 0;

    @NonNull
    @Override
    public DefectDetailPresenter createPresenter() {
        // Only the PDF presenter is attached here. The other three are attached in onViewCreated
        // once the views exist, and all four are detached in onDestroyView.
        mDefectCompleteSubmitOperatorPresenter = new DefectCompleteSubmitOperatorPresenter();
        mDefectDeleteOperatorPresenter = new DefectDeleteOperatorPresenter();
        mFulNewMatterPresenter = new FulNewMatterPresenter();
        mPdfViewerPresenter = new PdfViewerPresenter();
        mPdfViewerPresenter.attachView(this);
        // Needs arguments that hold the defect id, as Builder.create sets them; a fragment created
        // without arguments gets null from getArguments and fails here.
        final String malfunctionId = getArguments().getString(ARG_DefectId);
        return new DefectDetailPresenter(malfunctionId, "");
    }

    public static void setUpdateOnceOnResume(boolean updateOnceOnResume) {
        sUpdateOnceOnResume = updateOnceOnResume;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Runs at attach time, before any view exists, so nothing reached from dataAction may
        // touch the widget fields.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.ful_creator_defect_fragment_detail_ui, container, false);
    }

    public void dataAction() {
        initArgs();
    }

    /**
     * Order matters: findViews fills the widget fields that initUI then configures and wires
     * listeners onto.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    private void initArgs() {

    }

    /**
     * Each lookup returns null if the id is missing from the inflated layout, and the later calls
     * on that field would throw.
     */
    private void findViews(View view) {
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
        mDefectTypeViewAnimator = (ViewAnimator) view.findViewById(R.id.DefectTypeViewAnimator_defect_fragment_detail_ui);
        //----------[pdf]-----------
        mPDFView = (PDFView) view.findViewById(R.id.PDFView_ful_defect_layout_detail_ui_info);
        mPdfEmptyTv = (TextView) view.findViewById(R.id.pdfEmptyTv_defect_fragment_detail_ui);
        mPdfFailTv = (TextView) view.findViewById(R.id.pdfFailTv_defect_fragment_detail_ui);
        mPdfViewAnimator = (ViewAnimator) view.findViewById(R.id.pdfViewAnimator_defect_fragment_detail_ui);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.home_follow_up_list)
                .showRightImg(false);
        // The matter list scrolls vertically through a LinearLayoutManager built on the hosting
        // activity.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        //set swipe refresh
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Disabled, so the pull gesture cannot start a refresh; the listener set in
        // setOnInteractListener stays registered all the same.
        mSwipeRefreshLayout.setEnabled(false);

        //set mLayoutInflater
        mLayoutInflater = LayoutInflater.from(getActivity());

        // Runs last, after the list is set up, because it changes how focus moves between the
        // scroll view and the list inside it.
        disableAutoScrollToBottom();
    }

    private void disableAutoScrollToBottom() {
        //disable autoScrollToBottom
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Moving focus back to the scroll view on each touch keeps it away from the
                // children. Returning false lets the touch go on to scroll as usual.
                view.requestFocusFromTouch();
                return false;
            }
        });
    }

    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the spinner at once and asks the presenter to reload; the page shows
                // loading through the animator rather than through the swipe indicator.
                mSwipeRefreshLayout.setRefreshing(false);
                presenter.updateRepairDetail();
            }
        });

        //添加记录
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                mFulNewMatterPresenter.addNewRecord(mIsOfflineMatter);
            }
        });

        //--------[pdf]----------
        mPdfFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showMethodPathInLogCat();
                // Tapping the failure text retries the PDF load with the bean's current URL.
                updatePdfUi();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        //"记录详情"页面
        String pageTag = "记录详情";
        // Uses the same tag as onPageEnd in onPause, so each analytics page start is matched by
        // its end.
        MobclickAgent.onPageStart(pageTag); //统计页面
        MobclickAgent.onResume(getActivity());

        // Redrawn on every resume, because the cached unsaved matter lives in
        // FulDataManager.sCache and other pages can change it while this one is hidden.
        updateLocalMatterItemUi();

    }


    @Override
    public void onPause() {
        super.onPause();

        //"记录详情"页面
        String pageTag = "记录详情";
        MobclickAgent.onPageEnd(pageTag);
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Shows or hides the card for a locally cached matter that has not been saved yet, and wires
     * tapping it to reopen the editor and its delete icon to clear the cache. It is called from
     * onResume, from showRepairDetailUi and after a delete in the record menu, so it must be safe
     * to call repeatedly: it re-sets the same listeners each time rather than adding more.
     */
    private void updateLocalMatterItemUi() {
        try {
            DefectBean defectBean = presenter.getDefectBean();
            // Uses the same status and flag pattern as the toolbar submit action, the add button
            // and the delete icon on each row, so all of them appear and disappear together.
            boolean isBottomBtnVisible = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
            final FulMatter localFulMatter = FulDataManager.sCache.getLocalFulMatter();
            // All three conditions must hold. If the status is anything but 0, or the cache holds
            // no matter, the card is hidden whatever the flag says.
            boolean matterVisibility = isBottomBtnVisible && defectBean.getStatus() == 0 && null != localFulMatter;

            SysRes.setVisibleOrGone(mUnSavedMatterLy, matterVisibility);
            if (matterVisibility) {
                // A cached matter whose item list is null or empty still hides the card, through
                // the else branch below.
                final ArrayList<FulItem> itemList = localFulMatter.getMatterList();

                if (null != itemList && itemList.size() > 0) {
                    //恢复缓存
                    mUnSavedMatterLy.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            showMethodPathInLogCat();
                            // Reopens the editor with isOfflineMatter false; the cached matter is
                            // then taken up there.
                            showAddNewRecordUi(false);
                        }
                    });

                    //清空记录==[更新缓存]
                    mUnSavedMatterDeleteImg.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            showMethodPathInLogCat();
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(R.string.ful_detail_confirm_delete);
                            builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the cached matter before reloading the detail, so the
                                    // reload finds the cache empty.
                                    FulDataManager.sCache.clearLocalFulMatter();
                                    presenter.updateRepairDetail();
                                }
                            });
                            builder.setNegativeButton(R.string.util_text_cancel, null);
                            showDialog(builder);
                        }
                    });

                    //显示第一个记录
                    String photoUrl = itemList.get(0).getLocalImageUrl();
                    final ImageBuilder imageBuilder = new ImageBuilder();
                    imageBuilder.display(mUnSavedMatterImg, photoUrl);

                    //显示地址
                    mUnSavedMatterTitleTv.setText(localFulMatter.getMatterPlaceName());

                    //显示记录数
                    String totalSum = String.format(getString(R.string.ful_Total_N), localFulMatter.getItemListCount());
                    mUnSavedMatterContentTv.setText(totalSum);
                } else {
                    SysRes.setVisibleOrGone(mUnSavedMatterLy, false);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while reading the bean, the cache or the views is printed, and
            // the remaining steps are skipped, so resume and redisplay carry on.
            e.printStackTrace();
        }
    }

    private void updatePdfUi() {
        // The URL is read outside the try, so only the viewer presenter's own call is guarded by
        // it.
        final String pdfUrl = presenter.getDefectBean().getPDFUrl();
        try {
            mPdfViewerPresenter.updatePdfUi(pdfUrl);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found and configured before the reload is requested, because the reload can
        // call back into the view methods that use them.
        uiAction();
        presenter.updateRepairDetail();
        // The other presenters are attached only after the detail reload has been requested; they
        // are detached again in onDestroyView.
        mDefectCompleteSubmitOperatorPresenter.attachView(this);
        mDefectDeleteOperatorPresenter.attachView(this);
        mFulNewMatterPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each presenter attached in createPresenter or onViewCreated is detached here with false.
        // DefectDetailPresenter itself is not detached in this method.
        mDefectDeleteOperatorPresenter.detachView(false);
        mDefectCompleteSubmitOperatorPresenter.detachView(false);
        mFulNewMatterPresenter.detachView(false);
        mPdfViewerPresenter.detachView(false);
    }

    @Override
    public void closePage() {
        // Goes back through the container, not the activity, so this page is removed from whatever
        // page stack the container keeps.
        getContainerView().pageBack();
    }

    @Override
    public boolean onBackPressed() {
        if (sUpdateOnceOnResume) {
            // Reports the change once, then clears the flag so the next page of this kind starts
            // from RESULT_CANCELED.
            getActivity().setResult(Activity.RESULT_OK);
            setUpdateOnceOnResume(false);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        // Returns false in both branches; only the result code set above differs.
        return false;
    }

    @Override
    public void showRepairDetailUi() {
        // Rebuilds the whole page from the presenter's current bean: the toolbar submit action,
        // the add button, the header, the matter list and the unsaved-matter card. It then picks
        // the list child or the empty child of the animator, depending on whether there are any
        // matters.
        final DefectBean defectBean = presenter.getDefectBean();
        //=====toolbar=====
        final boolean isBottomBtnVisible = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
        getToolBarManager().showCompleteDefectSubmit(isBottomBtnVisible)
                .clickCompleteDefectSubmit(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        showMethodPathInLogCat();

                        // The bean is read again at click time, so the check uses the data of the
                        // latest reload rather than the bean bound when this listener was set.
                        final DefectBean defectBean = presenter.getDefectBean();
                        final ArrayList<FulMatter> defectList = defectBean.getMalfunctionClass();
                        // A null or empty list of malfunction classes blocks the submit and
                        // instead shows a prompt that has only a confirm button.
                        if (null == defectList || defectList.size() <= 0) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.ful_add_item_toast);
                            builder.setPositiveButton(R.string.util_text_confirm
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.create();
                            showDialog(builder);
                        } else {
                            // With at least one class present, the edited defect goes to the
                            // complete-submit presenter, which may then ask through the dialog
                            // Observables below.
                            mDefectCompleteSubmitOperatorPresenter.uploadEditedDefect(defectBean);
                        }
                    }
                });
        //=====添加新記錄=====
        SysRes.setVisibleOrGone(mAddNewMattersBtn, isBottomBtnVisible);

        //=====缺陷记录信息头视图=====
        final DefectInfoVh defectInfoVh = new DefectInfoVh(mNormalLl);
        DefectInfoVh.bind(defectInfoVh, defectBean);

        //=====缺陷记录列表项视图=====
        initDefectList();
        // Runs after the list is set up, so the unsaved-matter card uses the same bean as the rest
        // of the page.
        updateLocalMatterItemUi();

        // The type animator shows its second child on every successful load.
        mDefectTypeViewAnimator.setDisplayedChild(1);
        // mViewAnimator children are 0 for the list, 1 for loading, 2 for empty and 3 for failed,
        // matching the show*RepairDetailUi methods. Either a null matter list or a size of 0 gives
        // the empty child.
        if (null != presenter.getFulMatterList() && presenter.getDefectBeanListSize() > 0) {
            mViewAnimator.setDisplayedChild(0);
        } else {
            mViewAnimator.setDisplayedChild(2);
        }
    }

    @Override
    public void showSelectedDefectUiAction(FulMatter fulMatter) {
        // Opens the detail of one matter place of this defect, found by the defect id and the
        // matter's place id.
        final String malfunctionId = presenter.getDefectBean().getMalfunctionId();
        final String matterPlaceId = fulMatter.getMatterPlaceId();

        getContainerView().showDefectDetail(getActivity(), this, malfunctionId, matterPlaceId)
                .subscribe(new Action1<Result<DefectDetailListFragment>>() {
                    @Override
                    public void call(final Result<DefectDetailListFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            final DefectDetailListFragment targetUI = result.targetUI();
                            // The reload runs on the fragment carried by the result rather than on
                            // this instance. Any result code other than RESULT_OK leaves the page
                            // as it is.
                            targetUI.presenter.updateRepairDetail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the container's Observable are only printed; the page is
                        // left unchanged.
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void showEmptyRepairDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showLoadingRepairDetailUi() {
        mViewAnimator.setDisplayedChild(1);
    }


    @Override
    public void showFailRepairDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    private void initDefectList() {
        // A new adapter is created when there is none yet, or when the RecyclerView no longer
        // holds one.
        if (null == mDefectListAdapter || null == mRecyclerView.getAdapter()) {
            mDefectListAdapter = new DefectListAdapter();
            mRecyclerView.setAdapter(mDefectListAdapter);
        } else {
            // The adapter reads its size and items from the presenter on each call, so a
            // data-set-changed notice is enough to show new data.
            mDefectListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddNewRecordUi(boolean isOfflineMatter) {
        final DefectBean defectBean = presenter.getDefectBean();
        final String malfunctionId = defectBean.getMalfunctionId();

        // The editor gets the defect id, true, the building, floor and unit of the defect, and the
        // offline flag of the caller.
        getContainerView().showDefectEditor(getActivity()
                , DefectDetailListFragment.this
                , malfunctionId
                , true
                , defectBean.getBuilding()
                , defectBean.getFloor()
                , defectBean.getUnit()
                , isOfflineMatter)
                .subscribe(new Action1<Result<DefectDetailListFragment>>() {
                    @Override
                    public void call(final Result<DefectDetailListFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            // Marks the activity result OK so the caller learns that a record was
                            // added, then reloads through the result's target fragment; the local
                            // presenter variable hides the field of the same name.
                            getActivity().setResult(Activity.RESULT_OK);
                            final DefectDetailPresenter presenter = result.targetUI().presenter;
                            presenter.updateRepairDetail();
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

    @Override
    public void showDeleteMattersSuccUi() {
        // A successful delete reloads the whole detail, so the list and counts come from the
        // presenter again.
        presenter.updateRepairDetail();
    }

    //========[pdf]=======
    @Override
    public void showLoadingPdfUi() {
        // PDF animator children are 0 for the document, 1 for loading and 3 for failed.
        mPdfViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showFailPdfUi() {
        mPdfViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showPdfUi(Uri fileUri) {
        // Loads the file at the given URI on the remembered page, tracks page changes, fits the
        // width after the first render and attaches a scroll handle. The PDF child is shown as
        // soon as loading has been started, without waiting for onLoad.
        mPDFView.fromUri(fileUri)
                .defaultPage(mDefaultPage)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // Stores the page each time it changes, so a later call to showPdfUi
                        // restores it.
                        mDefaultPage = page;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages) {
                        // Runs once after the first render and fits the page width on the
                        // remembered page.
                        mPDFView.fitToWidth(mDefaultPage);
                    }
                })
                .enableAnnotationRendering(true)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        PdfDocument.Meta meta = mPDFView.getDocumentMeta();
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
        mPdfViewAnimator.setDisplayedChild(0);
    }

    //==============[需要確認提交方式彈窗]==============
    @Override
    @NonNull
    public Observable<Boolean> showChooseSubmitKeyUiObservable(final DefectServerInterface.UploadRepairArg arg) {
        // Observable.create is lazy: the dialog appears on each subscription, so subscribing twice
        // shows two dialogs. Each button emits exactly one value and then completes.
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {

                final ChooseSubmitKeyDialog.ViewLister viewLister = new ChooseSubmitKeyDialog.ViewLister() {
                    @Override
                    public void onKeyAppointmentBtnClick() {
                        // The key-appointment choice opens visit-appointment selection and emits
                        // null, the same value as dismissing; the follow-up for this choice runs
                        // through showKeyAppointmentUi and commitFuaAction instead.
                        showKeyAppointmentUi();
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyBoxBtnClick() {
                        // Only the key-box choice emits true.
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                };
                // The true third argument is given here; showSubmitKeyInfoDialog builds the same
                // dialog with a null listener and false.
                final ChooseSubmitKeyDialog chooseSubmitKeyDialog = new ChooseSubmitKeyDialog(getActivity()
                        , viewLister
                        , true);
                chooseSubmitKeyDialog.show();
            }
        });
        return observable;
    }

    @Override
    public void showCompleteSubmitSuccUi() {
        //设置提交结果码
        getActivity().setResult(Activity.RESULT_OK);

        //提交成功
        if (mIsClosePageAfterCommit) {
            // With mIsClosePageAfterCommit true the page goes back; otherwise the detail reloads
            // and the page stays open.
            closePage();
        } else {
            presenter.updateRepairDetail();
        }
    }

    //===========[显示[钥匙和上门预约]提示弹窗]===========
    @Override
    public Observable<Boolean> showKeyAppointmentTipUiObservable(final DefectServerInterface.UploadRepairArg arg) {
        // Like the other dialog Observables, this one shows its dialog only on subscription. Only
        // the agree button emits, true and then completion; the listener defines no other callback
        // here.
        final Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                final KeyAppointmentTipDialog.ViewLister viewLister = new KeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                mKeyAppointmentTipDialog = new KeyAppointmentTipDialog(getActivity()
                        , viewLister);
                mKeyAppointmentTipDialog.show();
            }
        });
        return observable;
    }

    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UploadRepairArg arg) {
        final Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {

                // Three outcomes reach the subscriber: agree emits true, disagree emits false, and
                // dismiss emits null; each then completes.
                final KeyBoxDisclaimerDialog.ViewLister viewLister = new KeyBoxDisclaimerDialog.ViewLister() {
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

                final KeyBoxDisclaimerDialog keyBoxDisclaimerDialog = new KeyBoxDisclaimerDialog(getActivity()
                        , viewLister);
                keyBoxDisclaimerDialog.show();
            }
        });
        return observable;
    }

    /**
     * Inner, non-static adapter: it reads the presenter, the fragment's inflater and the delete
     * presenter of the enclosing fragment, so it only works while the fragment's views are set up.
     */
    public class DefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses mLayoutInflater, which initViews sets, so the adapter must not be attached
            // before initViews has run.
            return DefectVh.create(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final DefectVh defectVh = (DefectVh) holder;
            // Row positions map one-to-one to presenter positions; getItemCount uses the same
            // presenter size.
            final FulMatter fulMatter = presenter.getDefectBean8Position(position);
            final String matterPlaceName = fulMatter.getMatterPlaceName();
            defectVh.contentText.setText(matterPlaceName);
            // Example: a matter with 4 items shows ful_Total_N formatted with 4.
            final String matterSumStr = String.format(getString(R.string.ful_Total_N), fulMatter.getItemListCount());
            defectVh.matterSumText.setText(matterSumStr);
            final AbstractDateTime lastUpdateTime = fulMatter.getLastUpdateTime();
            // With a null update time the text is cleared, but the time view is still made
            // visible.
            if (null != lastUpdateTime) {
                final String lastUpdateTimeStr = lastUpdateTime.toString("yyyy/MM/dd HH:mm");
                defectVh.timeText.setText(lastUpdateTimeStr);
            } else {
                defectVh.timeText.setText("");
            }
            SysRes.setVisibleOrGone(defectVh.timeText,true);

            final ImageBuilder imageBuilder = new ImageBuilder();
            // A new ImageBuilder loads each row's image from the matter's image URL.
            imageBuilder.display(defectVh.matterImage, fulMatter.getMatterImageUrl());

            //[删除按钮]
            defectVh.deleteImage.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showMethodPathInLogCat();
                    // The position is read at click time, not captured at bind time, so the matter
                    // deleted is the one the row shows at that moment.
                    final FulMatter fulMatter = presenter.getDefectBean8Position(holder.getAdapterPosition());
                    mDefectDeleteOperatorPresenter.deleteMatters(fulMatter);
                }
            });
            //==============[根据状态显示的东西]=================
            final boolean deleteVisibility = DefectBeanHelper.getObj8State(presenter.getDefectBean().getStatus(), true, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(defectVh.deleteImage, deleteVisibility);

            defectVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showMethodPathInLogCat();
                    // The current adapter position is used here too, so the selection follows the
                    // row even after the list has changed.
                    presenter.selectDefect(defectVh.getAdapterPosition());
                }
            });

        }

        @Override
        public int getItemCount() {
            // Zero matters gives an empty list; the empty child of mViewAnimator is chosen
            // separately in showRepairDetailUi.
            return presenter.getDefectBeanListSize();
        }
    }


    //-----------[selection by KeyAppointment]----------
    private void showKeyAppointmentUi() {
        // Opens visit-appointment selection for this defect. On RESULT_OK it hands the returned
        // intent to commitFuaAction on the result's target fragment.
        final DefectBean defectBean = presenter.getDefectBean();

        // The shared VaModule state, with submit-malfunction off and the current bean, is set
        // before the selection page is opened.
        VaModule.getInstance().setSubmitMalfunction(false);
        VaModule.getInstance().setDefectBean(defectBean);
        getContainerView().showVaSelection(getActivity()
                , DefectDetailListFragment.this
                , defectBean.getMalfunctionId()
                , defectBean).subscribe(new Action1<Result<DefectDetailListFragment>>() {
            @Override
            public void call(final Result<DefectDetailListFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    final DefectDetailListFragment targetUI = result.targetUI();
                    final Intent intent = result.data();
                    // result.data() must not be null, because commitFuaAction reads extras from it
                    // directly.
                    targetUI.commitFuaAction(intent);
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
     * Decides what follows a returned visit-appointment selection from two boolean extras.
     */
    private void commitFuaAction(final Intent intent) {
        final boolean isUploadEditedDefectByKeyAppointment = intent.getBooleanExtra(ARG_isUploadEditedDefectByKeyAppointment, false);
        final boolean isShowSubmitUiNext = intent.getBooleanExtra(ARG_isShowSubmitUiNext, true);

        //提交维修记录
        if (isShowSubmitUiNext && !isUploadEditedDefectByKeyAppointment) {
            mDefectCompleteSubmitOperatorPresenter.uploadEditedDefect4KeyAppointmentDialog(presenter.getDefectBean());
        }

        if (isUploadEditedDefectByKeyAppointment) {

            // Makes the next successful submit close the page, then reloads, marks the result OK
            // and flags the multi-list page to refresh on resume.
            mIsClosePageAfterCommit = true;
            presenter.updateRepairDetail();
            getActivity().setResult(Activity.RESULT_OK);
            //important-设置上一界面需要刷新列表
            DefectMultiListFragment.setUpdateOnceOnResume(true);
        }
    }

    private void showSubmitKeyInfoDialog() {
        final ChooseSubmitKeyDialog chooseSubmitKeyDialog = new ChooseSubmitKeyDialog(getActivity()
                , null
                , false);
        chooseSubmitKeyDialog.show();
    }

    @Override
    public void showMatterListUi8Position() {
    }

    @Override
    public void showRecordOperationSelectUi(String topTitle, String selectEditString, String selectDeleteString, String selectCancelString, final FulNewMatterPresenter.RecordOperationSelectListener recordOperationSelectListener) {
        // A new dialog is built when none exists or the current one is hidden, so it carries the
        // title, texts and listener of this call. A dialog that is still showing is shown as is.
        if (null == mBottomSelectorPopDialog || !mBottomSelectorPopDialog.isShowing()) {
            // Only the edit and delete texts become buttons: position 0 is edit and any other
            // position is delete, while cancel comes through onCancelBtnClick.
            final String[] btnTexts = {selectEditString, selectDeleteString};
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), btnTexts, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog.setTopTitle(topTitle);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                @Override
                public void onBtnItemClick(int position) {
                    if (0 == position) {
                        // 编辑
                        recordOperationSelectListener.selectEdit();
                    } else {
                        // 删除
                        recordOperationSelectListener.selectDelete();
                        // The card is redrawn from the cache right after the delete callback
                        // returns.
                        updateLocalMatterItemUi();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    // 取消
                    recordOperationSelectListener.selectCancel();
                }
            })
                    .show();
        } else {
            // A dialog that is still showing keeps its earlier title, texts and listener; this
            // call only shows it again.
            mBottomSelectorPopDialog.show();
        }
    }

    /**
     * Holds the views of one matter row. The fields are package-private so the adapter above can
     * set them directly.
     */
    public static class DefectVh extends RecyclerView.ViewHolder {
        ImageView matterImage;
        View separator;
        TextView contentText;
        TextView timeText;
        TextView matterSumText;
        ImageView deleteImage;

        public DefectVh(View rootView) {
            super(rootView);
            matterImage = (ImageView) rootView.findViewById(R.id.Iv_ful_item_detail_matter);
            separator = rootView.findViewById(R.id.IvSeparator_ful_item_detail_matter);
            contentText = (TextView) rootView.findViewById(R.id.contentTv_ful_item_detail_matter);
            timeText = (TextView) rootView.findViewById(R.id.TimeTv_ful_item_detail_matter);
            matterSumText = (TextView) rootView.findViewById(R.id.MatterSumTv_ful_item_detail_matter);
            deleteImage = (ImageView) rootView.findViewById(R.id.deleteIv_ful_item_detail_matter);
        }

        public static DefectVh create(LayoutInflater layoutInflater, ViewGroup rootView) {
            // Delegates to newHolder, which does the inflating.
            final DefectVh defectVh = newHolder(layoutInflater, rootView);
            return defectVh;
        }

        private static DefectVh newHolder(LayoutInflater layoutInflater, ViewGroup rootView) {
            // Inflated with attachToRoot false, because the RecyclerView adds item views itself.
            final View itemView = layoutInflater.inflate(R.layout.ful_creator_item_detail_matter, rootView, false);
            return new DefectVh(itemView);
        }
    }

    //=============[大项缺陷项]=================
    public class DefectInfoVh {
        LinearLayout refNoLayout;
        LinearLayout refStateLayout;
        LinearLayout lastUpdateTimeLayout;
        LinearLayout refSubmitTimeLayout;
        LinearLayout visitAppointmentLayout;
        LinearLayout submitKeyLayout;
        LinearLayout submitKeyLayout1;
        LinearLayout refSumLayout;
        LinearLayout remainingSubmitDaysLayout;
        LinearLayout estimatedCompletionTimeLayout;
        LinearLayout refFinishTimeLayout;
        LinearLayout remarkLayout;

        TextView refNoText;
        TextView refStateText;
        TextView lastUpdateTimeText;
        TextView submitKeyText;
        TextView visitAppointmentText;
        ImageView visitAppointmentIcon;
        TextView submitKeyText1;
        TextView refSubmitTimeText;
        TextView refSumText;
        TextView remainingSubmitDaysText;
        TextView estimatedCompletionTimeText;
        TextView refFinishTimeText;
        TextView remarkText;

        /**
         * Static entry point that binds a bean into the given holder. DefectInfoVh is an inner
         * class because initInfo uses the enclosing fragment's getString, presenter, arguments and
         * container.
         */
        public static void bind(DefectInfoVh defectInfoVh, DefectBean defectBean) {
            defectInfoVh.initInfo(defectBean);
        }

        /**
         * Looks up the header views inside the given layout; the holder keeps no root view of its
         * own.
         */
        public DefectInfoVh(LinearLayout itemView) {
            refNoLayout = (LinearLayout) itemView.findViewById(R.id.RefNoLl_defect_fragment_detail);
            refStateLayout = (LinearLayout) itemView.findViewById(R.id.RefStateLl_defect_fragment_detail);
            lastUpdateTimeLayout = (LinearLayout) itemView.findViewById(R.id.LastUpdateTimeLl_defect_fragment_detail);
            refSubmitTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefSubmitTimeLl_defect_fragment_detail);
            visitAppointmentLayout = (LinearLayout) itemView.findViewById(R.id.VisitAppointmentLl_defect_fragment_detail);
            submitKeyLayout = (LinearLayout) itemView.findViewById(R.id.SubmitKeyLl_defect_fragment_detail);
            submitKeyLayout1 = (LinearLayout) itemView.findViewById(R.id.SubmitKeyLl1_defect_fragment_detail);
            refSumLayout = (LinearLayout) itemView.findViewById(R.id.RefSumLl_defect_fragment_detail);
            remainingSubmitDaysLayout = (LinearLayout) itemView.findViewById(R.id.RemainingSubmitDaysLl_defect_fragment_detail);
            estimatedCompletionTimeLayout = (LinearLayout) itemView.findViewById(R.id.EstimatedCompletionTimeLl_defect_fragment_detail);
            refFinishTimeLayout = (LinearLayout) itemView.findViewById(R.id.RefFinishTimeLl_defect_fragment_detail);
            remarkLayout = (LinearLayout) itemView.findViewById(R.id.RemarkLl_defect_fragment_detail);

            refNoText = (TextView) itemView.findViewById(R.id.RefNoTv_defect_fragment_detail);
            refStateText = (TextView) itemView.findViewById(R.id.RefStateTv_defect_fragment_detail);
            lastUpdateTimeText = (TextView) itemView.findViewById(R.id.LastUpdateTimeTv_defect_fragment_detail);
            submitKeyText = (TextView) itemView.findViewById(R.id.SubmitKeyTv_defect_fragment_detail);
            visitAppointmentText = (TextView) itemView.findViewById(R.id.VisitAppointmentTv_defect_fragment_detail);
            visitAppointmentIcon = (ImageView) itemView.findViewById(R.id.VisitAppointmentIv_defect_fragment_detail);
            submitKeyText1 = (TextView) itemView.findViewById(R.id.SubmitKeyTv1_defect_fragment_detail);
            refSubmitTimeText = (TextView) itemView.findViewById(R.id.RefSubmitTimeTv_defect_fragment_detail);
            refSumText = (TextView) itemView.findViewById(R.id.RefSumTv_defect_fragment_detail);
            remainingSubmitDaysText = (TextView) itemView.findViewById(R.id.RemainingSubmitDaysTv_defect_fragment_detail);
            estimatedCompletionTimeText = (TextView) itemView.findViewById(R.id.EstimatedCompletionTimeTv_defect_fragment_detail);
            refFinishTimeText = (TextView) itemView.findViewById(R.id.RefFinishTimeTv_defect_fragment_detail);
            remarkText = (TextView) itemView.findViewById(R.id.RemarkTv_defect_fragment_detail);
        }

        private void initInfo(DefectBean defectBean) {
            //缺陷记录状态
            final int nameStateById = DefectBeanHelper.getOwnerStateName(defectBean);
            String refStateStr = getString(nameStateById);
            refStateText.setText(refStateStr);

            //缺陷记录編號
            String refNo = defectBean.getMalfunctionNo();
            refNoText.setText(refNo);
            //==============[根据状态显示的东西]=================
            final boolean refNoVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, true, true, true, true, true);
            SysRes.setVisibleOrGone(refNoLayout, refNoVisibility);

            //上次更新
            String lastUpdateTime = defectBean.getLastUpdateTime().toString("yyyy/MM/dd HH:mm");
            lastUpdateTimeText.setText(lastUpdateTime);
            final boolean lastUpdateTimeVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(lastUpdateTimeLayout, lastUpdateTimeVisibility);

            //维修工提交时间
            String refSubmitTime = defectBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            refSubmitTimeText.setText(refSubmitTime);
            final boolean refSubmitTimeVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(refSubmitTimeLayout, refSubmitTimeVisibility);

            //维修工提交钥匙|上门
            String submitKeyStr;
            final int submitKey = defectBean.getSubmitKey();
            // A submitKey of 1 means key appointment and 2 means key box; any other value, 0
            // included, shows the waiting-for-confirmation text.
            if (submitKey == 1) {
                submitKeyStr = getString(R.string.ful_defect_detail_key_appointment);
            } else if (submitKey == 2) {
                submitKeyStr = getString(R.string.ful_defect_detail_key_box);
            } else {
                submitKeyStr = getResourceString(R.string.ful_waiting_for_confirm);
            }
            submitKeyText.setText(submitKeyStr);
            // Both text views get the same string; which of the two layouts shows it depends on
            // the status, through the two flag patterns below.
            submitKeyText1.setText(submitKeyStr);
            //submitKeyStr
            final boolean submitKeyVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, true, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(submitKeyLayout, submitKeyVisibility);
            final boolean submitKeyVisibility1 = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(submitKeyLayout1, submitKeyVisibility1);

            final FoaHSRecord malfunctionHSRecord = defectBean.getMalfunctionHSRecord();
            //上门预约时间
            String visitAppointmentTime;

            // For a record not from staff, the home-service record must be present. The text spans
            // two lines: the date and start time, then " - " and the end time, as in "yyyy/MM/dd",
            // newline, "HH:mm - HH:mm".
            if (!defectBean.isFromStaff()) {
                visitAppointmentTime = malfunctionHSRecord.getStartTime().toString("yyyy/MM/dd\nHH:mm")
                        + " - "
                        + malfunctionHSRecord.getEndTime().toString("HH:mm")
                ;
            } else {
                visitAppointmentTime = getResourceString(R.string.ful_waiting_for_confirm);
            }
            visitAppointmentText.setText(visitAppointmentTime);
            final boolean submitKeyvisitAppointmentIconVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(visitAppointmentIcon, submitKeyvisitAppointmentIconVisibility);
            //上门预约时间
            final boolean submitKeyvisitAppointmentVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(visitAppointmentLayout, submitKeyvisitAppointmentVisibility);
            // The layout becomes clickable only under the same status rule as the icon; the click
            // opens visit-appointment selection for the id from the arguments.
            if (submitKeyvisitAppointmentIconVisibility) {
                visitAppointmentLayout.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        showMethodPathInLogCat();
                        final String malfunctionId = getArguments().getString(ARG_DefectId);
                        getContainerView().showVaSelection(getActivity()
                                , malfunctionId
                        );
                    }
                });
            }
            //缺陷记录总数
            String refSumStr = DefectBeanHelper.getMatterSumStr(getContext(), defectBean);
            refSumText.setText(refSumStr);

            //剩余维修天数
            int remainingSubmitDays = defectBean.getRemainingSubmitDays();
            String remainingSubmitDaysStr;
            // Zero or negative days show the expired text; for example, 5 days gives
            // ful_defect_RemainingSubmitDays2 formatted with 5.
            if (remainingSubmitDays <= 0) {
                remainingSubmitDaysStr = getString(R.string.ful_defect_Expired);
            } else {
                remainingSubmitDaysStr = String.format(getString(R.string.ful_defect_RemainingSubmitDays2), remainingSubmitDays);
            }
            remainingSubmitDaysText.setText(remainingSubmitDaysStr);
            // The first flag is true only in phase 1, so in any other phase the remaining-days row
            // is hidden for every status.
            final boolean isPhase1 = defectBean.getMalfunctionPhase() == 1;
            final boolean remainingSubmitDaysVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), isPhase1, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(remainingSubmitDaysLayout, remainingSubmitDaysVisibility);

            //预计完成时间
            String estimatedCompletionTime = DefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(), defectBean);
            estimatedCompletionTimeText.setText(estimatedCompletionTime);
            final boolean estimatedCompletionTimeVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, true, true, true, false, false);
            SysRes.setVisibleOrGone(estimatedCompletionTimeLayout, estimatedCompletionTimeVisibility);

            //实际完成时间
            String refFinishTime = defectBean.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
            refFinishTimeText.setText(refFinishTime);
            final boolean refFinishTimeVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, false, false, false, true, true);
            SysRes.setVisibleOrGone(refFinishTimeLayout, refFinishTimeVisibility);

            //备注
            String remarkStr = defectBean.getRemark();
            remarkText.setText(remarkStr);
            // Null or empty remarks show "N/A" instead, replacing the text set just above.
            if (TextUtils.isEmpty(remarkStr)) {
                remarkText.setText("N/A");
            }
            final boolean remarkVisibility = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, false, false, false, true, true);
            SysRes.setVisibleOrGone(remarkLayout, remarkVisibility);

            //点击整个提交钥匙布局
            submitKeyLayout.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showMethodPathInLogCat();

                    // The bean is read at click time, so the branch uses the latest submit key
                    // rather than the one bound here.
                    DefectBean defectBean = presenter.getDefectBean();
                    // Any value other than 1 opens the submit-way detail; 1 opens
                    // visit-appointment selection for the id from the arguments.
                    if (defectBean.getSubmitKey() != 1) { //key
                        getContainerView().showDefectSubmitWayDetail(getActivity());
                    } else { //上门预约
                        final String malfunctionId = getArguments().getString(ARG_DefectId);
                        //selection by KeyAppointment
                        getContainerView().showVaSelection(getActivity()
                                , malfunctionId
                        );
                    }
                }
            });
        }
    }

    /**
     * Builds this fragment with the defect id in its arguments, and can itself be written to a
     * Parcel and rebuilt from one; the id is the only state it writes.
     */
    public static class Builder extends RepairFragmentBuilder<DefectDetailListFragment> implements Parcelable {
        private String mDefectId;

        public Builder(Context context, String defectId) {
            super(context);

            // Kept until create() writes it into the fragment's arguments under ARG_DefectId.
            this.mDefectId = defectId;
        }

        @Override
        public DefectDetailListFragment create() {
            final DefectDetailListFragment fragment = new DefectDetailListFragment();
            final Bundle args = new Bundle();
            // createPresenter reads this value back, so every fragment made here carries a defect
            // id argument.
            args.putString(ARG_DefectId, mDefectId);
            fragment.setArguments(args);
            return fragment;
        }

        //Parcelable
        public Builder(Parcel source) {
            // Reads the single string that writeToParcel writes; any new field needs a matching
            // write and read in the same order.
            this.mDefectId = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contains no file descriptors.
            return 0;
        }

        /**
         * The creator that Parcelable requires; it rebuilds a Builder through the Parcel
         * constructor.
         */
        final public static Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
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
            // Returns the same tag as PAGE_TAG on the fragment, so the builder and the fragment
            // are known by one name.
            return PAGE_TAG;
        }
    }
}
