/*
 * Shows the detail page for one defect record. The defect id and staff role come from the
 * arguments bundle and go into a DefectDetailPresenter, which loads the record and calls back to
 * switch a ViewAnimator between loading, empty, failure and content children. Content is one of
 * two layouts, picked from the loaded bean's type. One is a PDF rendered through
 * PdfViewerPresenter; the other is an info block above a RecyclerView of matters. Four more
 * presenters handle completing submission, deleting matters, adding records and fetching the PDF.
 * Toolbar buttons, dialogs and container pages report back through Rx observables that trigger a
 * reload, and results reach the host activity through setResult. A static flag lets other pages
 * request one RESULT_OK on the next back press.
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
 * Serves as the view for five presenter contracts at once. The typed base presenter,
 * DefectDetailPresenter, is reached through the inherited presenter field; the other four live in
 * fields and are attached and detached by hand in this class.
 */
public class DefectDetailFragment extends RepairBaseFragment<RepairDetailView, DefectDetailPresenter> implements
        DefectCompleteSubmitOperatorView,
        DefectDeleteOperatorView,
        RepairDetailView,
        FulNewMatterView,
        PdfViewerView {
    /**
     * Bundle keys for the fragment arguments. Builder.create writes only ARG_DefectId and
     * ARG_AppStaffRole, and createPresenter reads those two.
     */
    public static final String ARG_DefectId = "ARG_DefectId";
    public static final String ARG_isUploadEditedDefectByKeyAppointment = "ARG_isUploadEditedDefectByKeyAppointment";
    public static final String ARG_isShowSubmitUiNext = "ARG_isShowSubmitUiNext";
    public static final String ARG_AppStaffRole = "ARG_AppStaffRole";

    public static final String PAGE_TAG = "DefectDetailFragment";
    /**
     * Static, so it is shared by every instance and outlives any one fragment. It is set through
     * setUpdateOnceOnResume; onBackPressed consumes it once, reporting RESULT_OK and then clearing
     * it.
     */
    private static boolean sUpdateOnceOnResume = false;

    /**
     * View references filled by findViews from the inflated layout. They stay null until
     * onViewCreated runs uiAction, so no callback that touches them may run before that.
     */
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Button mAddNewMattersBtn;
    TextView mEmptyTv;
    TextView mFailTv;
    ViewAnimator mViewAnimator;
    NestedScrollView mScrollView;

    /**
     * mDefectTypeViewAnimator shows the child index picked in showRepairDetailUi. mPdfViewAnimator
     * uses child 0 for the rendered PDF, 1 while loading and 3 on failure.
     */
    ViewAnimator mDefectTypeViewAnimator;
    LinearLayout mNormalLl;
    LinearLayout mPdfLl;
    PDFView mPDFView;
    TextView mPdfEmptyTv;
    TextView mPdfFailTv;
    /**
     * Row that offers a locally cached matter the user has not saved. updateLocalMatterItemUi
     * decides whether it is visible and fills its image, title and count.
     */
    LinearLayout mUnSavedMatterLy;
    ImageView mUnSavedMatterImg;
    TextView mUnSavedMatterTitleTv;
    TextView mUnSavedMatterContentTv;
    ImageView mUnSavedMatterDeleteImg;
    ViewAnimator mPdfViewAnimator;


    private DefectListAdapter mDefectListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LayoutInflater mLayoutInflater;
    private BottomSelectorPopDialog mBottomSelectorPopDialog;
    /**
     * Decides what showCompleteSubmitSuccUi does. When true it closes the page; otherwise it
     * reloads the detail. updateRepairDetail sets it back to true.
     */
    private boolean mIsClosePageAfterCommit = true;
    /**
     * Holds the most recent dialog built by showKeyAppointmentTipUiObservable; each subscription
     * replaces it.
     */
    private KeyAppointmentTipDialog mKeyAppointmentTipDialog;
    private DefectCompleteSubmitOperatorPresenter mDefectCompleteSubmitOperatorPresenter;
    private DefectDeleteOperatorPresenter mDefectDeleteOperatorPresenter;
    private FulNewMatterPresenter mFulNewMatterPresenter;
    private PdfViewerPresenter mPdfViewerPresenter;
    /**
     * Last page reported by the PDF viewer. It is the start page for the next load, so a retry or
     * reload reopens where the user was, and it is the page passed to fitToWidth after the first
     * render.
     */
    private int mDefaultPage = 0;

    /**
     * Creates all four secondary presenters alongside the main one. It needs the arguments bundle
     * set by Builder.create; without it getArguments() returns null and the reads below throw.
     * Only the PDF presenter is attached here. The other three are attached in onViewCreated, and
     * all four are detached in onDestroyView.
     */
    @NonNull
    @Override
    public DefectDetailPresenter createPresenter() {
        mDefectCompleteSubmitOperatorPresenter = new DefectCompleteSubmitOperatorPresenter();
        mDefectDeleteOperatorPresenter = new DefectDeleteOperatorPresenter();
        mFulNewMatterPresenter = new FulNewMatterPresenter();
        mPdfViewerPresenter = new PdfViewerPresenter();
        mPdfViewerPresenter.attachView(this);

        String defectId = getArguments().getString(ARG_DefectId);
        String appStaffRole = getArguments().getString(ARG_AppStaffRole);
        return new DefectDetailPresenter(defectId, appStaffRole);
    }

    /**
     * Lets another page ask for one RESULT_OK on the next back press from this page. The value is
     * static, so it survives this instance being destroyed and recreated.
     */
    public static void setUpdateOnceOnResume(boolean updateOnceOnResume) {
        sUpdateOnceOnResume = updateOnceOnResume;
    }

    /**
     * -------------------------------------------------------------------------初始化Start------------------------------------------------------------------
     */
    private void initArgs() {
    }

    /**
     * Creates and installs the adapter the first time, or whenever the RecyclerView has no
     * adapter, as happens with a freshly inflated view. Otherwise it only asks the existing
     * adapter to rebind every row from the presenter's current list.
     */
    private void initDefectList() {
        if (mDefectListAdapter == null || mRecyclerView.getAdapter() == null) {
            mDefectListAdapter = new DefectListAdapter();
            mRecyclerView.setAdapter(mDefectListAdapter);
        } else {
            mDefectListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run after findViews, because both steps dereference the view fields.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Pull-to-refresh is disabled here, so the refresh listener set in setOnInteractListener only
     * fires if the layout is enabled elsewhere. That listener clears the spinner at once and asks
     * the presenter to reload.
     */
    private void initViews() {
        getToolBarManager().setTitle(R.string.home_follow_up_list);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setEnabled(false);
        mLayoutInflater = LayoutInflater.from(getActivity());
        disableAutoScrollToBottom();
    }

    private void setOnInteractListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                presenter.updateRepairDetail();
            }
        });
        // The add button passes false for intent2Camera. The unsaved-matter row uses the same
        // value when it calls showAddNewRecordUi directly.
        mAddNewMattersBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                boolean intent2Camera = false;
                mFulNewMatterPresenter.addNewRecord(intent2Camera);
            }
        });
        // Tapping the PDF failure text retries the fetch with the URL of the currently loaded
        // bean.
        mPdfFailTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                updatePdfUi();
            }
        });
    }

    /**
     * Keeps NestedScrollView from jumping to a focused child. With FOCUS_BEFORE_DESCENDANTS and
     * the scroll view itself focusable, the scroll view takes focus before its children can. The
     * touch listener gives focus back to it on each touch and returns false, so scrolling and
     * child clicks still receive the event.
     */
    private void disableAutoScrollToBottom() {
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
    /**
     * -------------------------------------------------------------------------初始化End------------------------------------------------------------------
     */

    /**
     * -------------------------------------------------------------------------回调Start------------------------------------------------------------------
     */
    @Override
    public void showLoadingRepairDetailUi() {
        // Child indices of mViewAnimator: 0 content, 1 loading, 2 empty, 3 failure.
        // showRepairDetailUi switches to 0 only after the content is bound.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showFailRepairDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showEmptyRepairDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showRepairDetailUi() {
        // The state check passes true in the first of the nine slots only. It controls the
        // complete-submit toolbar button and the add-matters button; the same check gates the
        // unsaved-matter row and each row's delete icon.
        DefectBean defectBean = presenter.getDefectBean();
        boolean isState0 = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
        getToolBarManager().showCompleteDefectSubmit(isState0).clickCompleteDefectSubmit(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Reads the bean again at click time, so a reload that happened after binding is
                // taken into account. With no matters the user sees an alert asking for one;
                // otherwise the appointment selection flow starts.
                ArrayList<FulMatter> fulMatterArrayList = presenter.getDefectBean().getMalfunctionClass();
                if (fulMatterArrayList == null || fulMatterArrayList.size() <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.ful_add_item_toast);
                    builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create();
                    showDialog(builder);
                } else {
                    showKeyAppointmentUi();
                }
            }
        });
        SysRes.setVisibleOrGone(mAddNewMattersBtn, isState0);
        // typeIndex and isShow both come from getObj8FromType on the same bean, so the displayed
        // child and the PDF branch are decided together. In the PDF branch the info block binds
        // into mPdfLl, the PDF starts loading and the toolbar gets a button to the full matter
        // list. Otherwise it binds into mNormalLl and the matter list is set up.
        Integer typeIndex = DefectBeanHelper.getObj8FromType(presenter.getDefectBean(), 1, 0);
        boolean isShow = DefectBeanHelper.getObj8FromType(presenter.getDefectBean(), false, true);
        if (isShow) {
            LinearLayout linearLayout = mPdfLl;
            // A new DefectInfoVh is built on every bind; it looks up its views again and replaces
            // their click listeners.
            DefectInfoVh defectInfoVh = new DefectInfoVh(linearLayout);
            DefectInfoVh.bind(defectInfoVh, defectBean);
            updatePdfUi();
            getToolBarManager().showRightImg(true).setRightImage(R.drawable.follow_up_list_item_detail).clickGetMalfunctionToDoBook(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContainerView().showFulDetailListPage(getActivity(), DefectDetailFragment.this, getArguments().getString(ARG_DefectId));
                }
            });
        } else {
            LinearLayout linearLayout = mNormalLl;
            DefectInfoVh defectInfoVh = new DefectInfoVh(linearLayout);
            DefectInfoVh.bind(defectInfoVh, defectBean);
            initDefectList();
        }
        mDefectTypeViewAnimator.setDisplayedChild(typeIndex);
        // Content becomes visible only once both the info block and the type child are set. The
        // unsaved-matter row is refreshed last because it depends on the same bean's status.
        mViewAnimator.setDisplayedChild(0);
        updateLocalMatterItemUi();
    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showDeleteMattersSuccUi() {
        // After a matter is deleted the whole record is reloaded; the row is not removed locally.
        presenter.updateRepairDetail();
    }

    @Override
    public void showDeleteNewRecordUi() {

    }

    @Override
    public void showAddNewRecordUi(boolean intent2Camera) {
        // Opens the defect editor in add mode for this defect's building, floor and unit. On
        // RESULT_OK it marks the activity result OK and reloads through the presenter of the
        // fragment carried in the result, not the instance that subscribed. Other result codes are
        // ignored, and errors are only printed.
        DefectBean defectBean = presenter.getDefectBean();
        String defectId = defectBean.getMalfunctionId();
        boolean isAddNewDefect = true;
        String building = defectBean.getBuilding();
        String floor = defectBean.getFloor();
        String unit = defectBean.getUnit();
        boolean hasPreviousDefect = false;
        Observable<Result<DefectDetailFragment>> resultObservable = getContainerView().showDefectEditor(getActivity(), this,
                defectId, isAddNewDefect, building, floor, unit, hasPreviousDefect);
        resultObservable.subscribe(new Action1<Result<DefectDetailFragment>>() {
            @Override
            public void call(Result<DefectDetailFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    DefectDetailPresenter presenter = result.targetUI().presenter;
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
    public void showSelectedDefectUiAction(FulMatter fulMatter) {
        // Opens one matter's detail page, keyed by the defect id and the matter's place id. The
        // defect reloads only when that page returns RESULT_OK.
        String defectId = presenter.getDefectBean().getMalfunctionId();
        String defectCategoryNo = fulMatter.getMatterPlaceId();
        Observable<Result<DefectDetailFragment>> resultObservable = getContainerView().showDefectDetail(getActivity(), this, defectId, defectCategoryNo);
        resultObservable.subscribe(new Action1<Result<DefectDetailFragment>>() {
            @Override
            public void call(Result<DefectDetailFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    DefectDetailPresenter presenter = result.targetUI().presenter;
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
    public void closePage() {
        getContainerView().pageBack();
    }

    private void showSubmitKeyInfoDialog() {
        new ChooseSubmitKeyDialog(getActivity(), null, false).show();
    }

    private void showKeyAppointmentUi() {
        // Stores the bean and a submit flag of true in the VaModule singleton before opening the
        // selection page, so that state is in place when the page starts. The appointment row in
        // DefectInfoVh stores false instead. On RESULT_OK the fragment named in the result runs
        // commitVaAction.
        DefectBean defectBean = presenter.getDefectBean();
        boolean isSubmitMalfunction = true;
        VaModule.getInstance().setSubmitMalfunction(isSubmitMalfunction);
        VaModule.getInstance().setDefectBean(defectBean);

        String defectId = defectBean.getMalfunctionId();

        Observable<Result<DefectDetailFragment>> resultObservable = getContainerView().showVaSelection(getActivity(), this, defectId, defectBean);
        resultObservable.subscribe(new Action1<Result<DefectDetailFragment>>() {
            @Override
            public void call(Result<DefectDetailFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    Intent data = result.data();
                    DefectDetailFragment targetUi = result.targetUI();
                    targetUi.commitVaAction(data);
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
    public Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                KeyAppointmentTipDialog.ViewLister viewLister = new KeyAppointmentTipDialog.ViewLister() {
                    @Override
                    public void onAgreeBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                };
                mKeyAppointmentTipDialog = new KeyAppointmentTipDialog(getActivity(), viewLister);
                mKeyAppointmentTipDialog.show();
            }
        });
        return observable;
    }

    @Override
    public Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                KeyBoxDisclaimerDialog.ViewLister viewLister = new KeyBoxDisclaimerDialog.ViewLister() {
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
                new KeyBoxDisclaimerDialog(getActivity(), viewLister).show();
            }
        });
        return observable;
    }

    @NonNull
    @Override
    public Observable<Boolean> showChooseSubmitKeyUiObservable(DefectServerInterface.UploadRepairArg uploadRepairArg) {
        // Choosing the key box emits true. Choosing key appointment starts the appointment flow
        // from here and emits null, just as dismissing does. A subscriber therefore sees null in
        // both cases and must not unbox it.
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                ChooseSubmitKeyDialog.ViewLister viewLister = new ChooseSubmitKeyDialog.ViewLister() {
                    //点击Key箱按钮后
                    @Override
                    public void onKeyBoxBtnClick() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onKeyAppointmentBtnClick() {
                        showKeyAppointmentUi();
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onDismissBtnClick() {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                };
                new ChooseSubmitKeyDialog(getActivity(), viewLister, true).show();
            }
        });
        return observable;
    }

    /**
     * The returned Intent is not read. A successful selection only runs updateRepairDetail, which
     * reloads the record and flags both this activity's result and the multi-list page.
     */
    private void commitVaAction(Intent data) {
        updateRepairDetail();
    }

    /**
     * Asks the PDF presenter to fetch the bean's PDF URL. Any exception thrown during the call is
     * printed, and mPdfViewAnimator keeps whichever child it was showing.
     */
    private void updatePdfUi() {
        String pdfUrl = presenter.getDefectBean().getPDFUrl();
        try {
            mPdfViewerPresenter.updatePdfUi(pdfUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPdfUi(Uri uri) {
        mPDFView.fromUri(uri).defaultPage(mDefaultPage).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                mDefaultPage = page;
            }
        }).onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int nbPages) {
                mPDFView.fitToWidth(mDefaultPage);
            }
        }).enableAnnotationRendering(true).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                PdfDocument.Meta meta = mPDFView.getDocumentMeta();
                String logTag = ARG_AppStaffRole;
                String print_title = meta.getTitle();
                String print_Author = meta.getAuthor();
                String print_Subject = meta.getSubject();
                String print_Keywords = meta.getKeywords();
                String print_Creator = meta.getCreator();
                String print_Producer = meta.getProducer();
                String print_CreationDate = meta.getCreationDate();
                String print_ModDate = meta.getModDate();
                printBookmarksTree(mPDFView.getTableOfContents(), "-");
            }

            // Walks the bookmark tree depth-first and adds one dash per level. Top entries get the
            // prefix "-", their children "--", and so on, each formatted as prefix, title and page
            // index.
            public void printBookmarksTree(List<PdfDocument.Bookmark> tableOfContents, String sep) {
                for (PdfDocument.Bookmark tocItem : tableOfContents) {
                    String logTag = ARG_AppStaffRole;
                    String print_Title_p_PageIdx = String.format("%s %s, p %d", sep, tocItem.getTitle(), tocItem.getPageIdx());
                    if (tocItem.hasChildren()) {
                        printBookmarksTree(tocItem.getChildren(), sep + "-");
                    }
                }
            }
        }).scrollHandle(new DefaultScrollHandle(getActivity())).load();
        mPdfViewAnimator.setDisplayedChild(0);
    }

    @Override
    public void showLoadingPdfUi() {
        // Child 1 of the PDF animator is the loading state; showFailPdfUi uses child 3.
        mPdfViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showFailPdfUi() {
        mPdfViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showCompleteSubmitSuccUi() {
        // RESULT_OK is set before the branch, so the caller learns of the change whether the page
        // closes or stays and reloads.
        getActivity().setResult(Activity.RESULT_OK);
        if (mIsClosePageAfterCommit) {
            closePage();
        } else {
            presenter.updateRepairDetail();
        }
    }

    @Override
    public void showRecordOperationSelectUi(String solutionType, String editText, String deleteText, String unused, FulNewMatterPresenter.RecordOperationSelectListener recordOperationSelectListener) {
        // Builds a fresh bottom selector unless one is already showing; in that case show() is
        // called on it again. Button 0 is edit and any other index is delete. After a delete the
        // unsaved-matter row is refreshed to match.
        if (mBottomSelectorPopDialog == null || mBottomSelectorPopDialog.isShowing() == false) {
            String[] btns = new String[]{editText, deleteText};
            int btnColor = getResources().getColor(R.color.colorAccent);
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), btns, btnColor);
            mBottomSelectorPopDialog.setTopTitle(solutionType);
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                @Override
                public void onBtnItemClick(int position) {
                    if (position == 0) {
                        recordOperationSelectListener.selectEdit();
                    } else {
                        recordOperationSelectListener.selectDelete();
                        updateLocalMatterItemUi();
                    }
                }

                @Override
                public void onCancelBtnClick() {
                    recordOperationSelectListener.selectCancel();
                }
            }).show();
        } else {
            mBottomSelectorPopDialog.show();
        }
    }

    /**
     * -------------------------------------------------------------------------回调End------------------------------------------------------------------
     */

    /**
     * -------------------------------------------------------------------------动作Start------------------------------------------------------------------
     */
    private void updateRepairDetail() {
        // Reloads the record, marks this activity's result OK and raises DefectMultiListFragment's
        // static flag so that page refreshes once. It also resets mIsClosePageAfterCommit to true,
        // so a later complete-submit success closes the page.
        mIsClosePageAfterCommit = true;
        presenter.updateRepairDetail();
        getActivity().setResult(Activity.RESULT_OK);
        DefectMultiListFragment.setUpdateOnceOnResume(true);
    }

    private void updateLocalMatterItemUi() {
        // Shows the unsaved-matter row only when all three conditions hold: the state check
        // passes, the raw status equals 0, and FulDataManager.sCache holds a local matter. Even
        // then, a null or empty item list hides the row again. Any exception thrown while binding
        // is caught and printed.
        try {
            DefectBean defectBean = presenter.getDefectBean();
            final boolean isState0 = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
            FulMatter localFulMatter = FulDataManager.sCache.getLocalFulMatter();
            boolean shouldInflateUnSavedMatterLy = isState0 && defectBean.getStatus() == 0 && localFulMatter != null;
            SysRes.setVisibleOrGone(mUnSavedMatterLy, shouldInflateUnSavedMatterLy);
            if (shouldInflateUnSavedMatterLy) {
                final FulMatter defect = localFulMatter;
                final ArrayList<FulItem> listItems = localFulMatter.getMatterList();
                if (listItems != null && listItems.size() > 0) {
                    mUnSavedMatterLy.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            // Tapping the row opens the editor in add mode, the same way the add
                            // button does.
                            showAddNewRecordUi(false);
                        }
                    });

                    mUnSavedMatterDeleteImg.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            super.showMethodPathInLogCat();
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(R.string.ful_detail_confirm_delete);
                            builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the cached matter before reloading, so the next pass
                                    // through this method finds no local matter and hides the row.
                                    FulDataManager.sCache.clearLocalFulMatter();
                                    presenter.updateRepairDetail();
                                }
                            });
                            builder.setNegativeButton(R.string.util_text_cancel, null);
                            showDialog(builder);
                        }
                    });

                    // The thumbnail comes from the first item's local image path; the size check
                    // above guarantees at least one item.
                    String imgUrl = listItems.get(0).getLocalImageUrl();
                    ImageBuilder imageBuilder = new ImageBuilder();
                    imageBuilder.display(mUnSavedMatterImg, imgUrl);

                    mUnSavedMatterTitleTv.setText(defect.getMatterPlaceName());
                    // ful_Total_N is a format string filled with the matter's item count; a matter
                    // with 3 items shows that text with 3 substituted.
                    String matterSumStr = String.format(getString(R.string.ful_Total_N), defect.getItemListCount());
                    mUnSavedMatterContentTv.setText(matterSumStr);
                } else {
                    SysRes.setVisibleOrGone(mUnSavedMatterLy, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * -------------------------------------------------------------------------动作End------------------------------------------------------------------
     */

    public void uiAction() {
        // Needs getView(), so it works only from onViewCreated onward. findViews must run before
        // initUI because initUI dereferences the found views.
        View rootView = getView();
        findViews(rootView);
        initUI();
    }

    /**
     * Runs from onAttach, before any view exists, so it must not touch view fields.
     */
    public void dataAction() {
        initArgs();
    }

    private void findViews(View rootView) {
        // Each lookup is cast to its expected widget type. An id missing from the layout leaves
        // its field null, and the failure surfaces later where the field is used.
        mUnSavedMatterLy = (LinearLayout) rootView.findViewById(com.newworld.R.id.unSaved_matter_defect_detail_ly);
        mUnSavedMatterImg = (ImageView) rootView.findViewById(com.newworld.R.id.Iv_unsaved_matter_defect_detail);
        mUnSavedMatterTitleTv = (TextView) rootView.findViewById(com.newworld.R.id.contentTv_unsaved_matter_defect_detail);
        mUnSavedMatterContentTv = (TextView) rootView.findViewById(com.newworld.R.id.MatterSumTv_unsaved_matter_defect_detail);
        mUnSavedMatterDeleteImg = (ImageView) rootView.findViewById(com.newworld.R.id.deleteIv_unsaved_matter_defect_detail);
        mPdfLl = (LinearLayout) rootView.findViewById(com.newworld.R.id.PdfLl_defect_fragment_detail);
        mNormalLl = (LinearLayout) rootView.findViewById(com.newworld.R.id.NormalLl_defect_fragment_detail);
        mScrollView = (NestedScrollView) rootView.findViewById(com.newworld.R.id.Sv_defect_fragment_detail);
        mRecyclerView = (RecyclerView) rootView.findViewById(com.newworld.R.id.list_rv_defect_fragment_detail);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(com.newworld.R.id.SwipeRefreshLayout_defect_fragment_detail);
        mAddNewMattersBtn = (Button) rootView.findViewById(com.newworld.R.id.Add_New_matters_btn_defect_fragment_detail);
        mEmptyTv = (TextView) rootView.findViewById(com.newworld.R.id.emptyTv_defect_fragment_detail);
        mFailTv = (TextView) rootView.findViewById(com.newworld.R.id.failTv_defect_fragment_detail);
        mViewAnimator = (ViewAnimator) rootView.findViewById(com.newworld.R.id.viewAnimator_defect_fragment_detail);
        mDefectTypeViewAnimator = (ViewAnimator) rootView.findViewById(com.newworld.R.id.DefectTypeViewAnimator_defect_fragment_detail);
        mPDFView = (PDFView) rootView.findViewById(com.newworld.R.id.PDFView_ful_defect_layout_detail_info);
        mPdfEmptyTv = (TextView) rootView.findViewById(com.newworld.R.id.pdfEmptyTv_defect_fragment_detail);
        mPdfFailTv = (TextView) rootView.findViewById(com.newworld.R.id.pdfFailTv_defect_fragment_detail);
        mPdfViewAnimator = (ViewAnimator) rootView.findViewById(com.newworld.R.id.pdfViewAnimator_defect_fragment_detail);
    }

    /**
     * -------------------------------------------------------------------------生命周期Start------------------------------------------------------------------
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ful_creator_defect_fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before the first load is requested, so the presenter's callbacks have
        // targets. The three operator presenters are attached after that request; the PDF
        // presenter was already attached in createPresenter.
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        presenter.updateRepairDetail();
        mDefectCompleteSubmitOperatorPresenter.attachView(this);
        mDefectDeleteOperatorPresenter.attachView(this);
        mFulNewMatterPresenter.attachView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public boolean onBackPressed() {
        // Replaces whatever result was set earlier. If the static flag is raised it reports
        // RESULT_OK and clears the flag; otherwise the activity result becomes RESULT_CANCELED,
        // even after a reload had set RESULT_OK.
        if (sUpdateOnceOnResume) {
            getActivity().setResult(Activity.RESULT_OK);
            setUpdateOnceOnResume(false);
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name passed to onPageStart matches the one passed to onPageEnd in onPause,
        // which pairs the analytics session. The unsaved-matter row is re-read from the static
        // FulDataManager cache on every resume, not only after a reload.
        MobclickAgent.onPageStart("记录详情");
        MobclickAgent.onResume(getActivity());
        updateLocalMatterItemUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("记录详情");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each of the four secondary presenters is detached with false.
        mDefectDeleteOperatorPresenter.detachView(false);
        mDefectCompleteSubmitOperatorPresenter.detachView(false);
        mFulNewMatterPresenter.detachView(false);
        mPdfViewerPresenter.detachView(false);
    }

    /**
     * -------------------------------------------------------------------------生命周期End------------------------------------------------------------------
     */
    public class DefectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Reads rows straight from the presenter instead of keeping its own list, so getItemCount
         * and each binding reflect presenter state at the moment they run. Every row uses the same
         * view type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return DefectVh.create9(mLayoutInflater, parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final DefectVh defectVh = (DefectVh) holder;
            // A null last-update time gives empty text, and the time view is made visible in
            // either case.
            FulMatter defectListBean = presenter.getDefectBean8Position(position);
            String blockName = defectListBean.getMatterPlaceName();
            defectVh.contentText.setText(blockName);
            String itemSum = String.format(getString(R.string.ful_Total_N), defectListBean.getItemListCount());
            defectVh.matterSumText.setText(itemSum);
            AbstractDateTime lastUpdateTime = defectListBean.getLastUpdateTime();
            if (lastUpdateTime != null) {
                String lastUpdateTimeStr = lastUpdateTime.toString("yyyy/MM/dd HH:mm");
                defectVh.timeText.setText(lastUpdateTimeStr);
            } else {
                defectVh.timeText.setText("");
            }
            SysRes.setVisibleOrGone(defectVh.timeText, true);
            ImageBuilder imageBuilder = new ImageBuilder();

            String imgUrl = defectListBean.getMatterImageUrl();
            imageBuilder.display((defectVh.matterImage), imgUrl);

            // The click handlers read holder.getAdapterPosition() at click time rather than the
            // position given to this bind. A row that moved after binding therefore still deletes
            // or opens its own matter.
            defectVh.deleteImage.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    FulMatter defect8Position = presenter.getDefectBean8Position(holder.getAdapterPosition());
                    mDefectDeleteOperatorPresenter.deleteMatters(defect8Position);
                }
            });
            // The delete icon follows the same state check as the add-matters button, so rows can
            // be deleted only in that state.
            int state = presenter.getDefectBean().getStatus();
            boolean isState_0 = DefectBeanHelper.getObj8State(state, true, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(defectVh.deleteImage, isState_0);

            defectVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    presenter.selectDefect(defectVh.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter.getDefectBeanListSize();
        }
    }

    /**
     * Holds the views of one matter row. create9 and newHolder inflate
     * ful_creator_item_detail_matter with attachToRoot false, because RecyclerView attaches rows
     * itself.
     */
    public static class DefectVh extends RecyclerView.ViewHolder {
        ImageView matterImage;
        View separatorView;
        TextView contentText;
        TextView timeText;
        TextView matterSumText;
        ImageView deleteImage;

        public DefectVh(View itemView) {
            super(itemView);
            matterImage = itemView.findViewById(com.newworld.R.id.Iv_ful_item_detail_matter);
            separatorView = itemView.findViewById(com.newworld.R.id.IvSeparator_ful_item_detail_matter);
            contentText = itemView.findViewById(com.newworld.R.id.contentTv_ful_item_detail_matter);
            timeText = itemView.findViewById(com.newworld.R.id.TimeTv_ful_item_detail_matter);
            matterSumText = itemView.findViewById(com.newworld.R.id.MatterSumTv_ful_item_detail_matter);
            deleteImage = itemView.findViewById(com.newworld.R.id.deleteIv_ful_item_detail_matter);
        }

        public static DefectVh create9(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static DefectVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            LayoutInflater mLayoutInflater = inflater;
            return new DefectVh(mLayoutInflater.inflate(R.layout.ful_creator_item_detail_matter, parent, false));
        }
    }

    /**
     * Inner rather than static, because initInfo uses the fragment's getString, getArguments,
     * presenter and container. A new instance is built for each bind against either mNormalLl or
     * mPdfLl, so both layouts must contain the same view ids.
     */
    public class DefectInfoVh {
        LinearLayout refNoLayout;
        TextView refNoText;

        LinearLayout refStateLayout;
        TextView refStateText;

        LinearLayout lastUpdateTimeLayout;
        TextView lastUpdateTimeText;


        LinearLayout refSubmitTimeLayout;
        TextView refSubmitTimeText;

        LinearLayout submitKeyLayout;
        LinearLayout submitKeyAltLayout;
        TextView submitKeyText;
        TextView submitKeyAltText;
        ImageView submitKeyInfoImage;

        LinearLayout visitAppointmentLayout;
        TextView visitAppointmentText;
        ImageView visitAppointmentImage;

        LinearLayout remarkLayout;
        TextView remarkText;

        LinearLayout refSumLayout;
        TextView refSumText;

        LinearLayout remainingSubmitDaysLayout;
        TextView remainingSubmitDaysText;

        LinearLayout estimatedCompletionTimeLayout;
        TextView estimatedCompletionTimeText;

        LinearLayout refFinishTimeLayout;
        TextView refFinishTimeText;

        public static void bind(DefectInfoVh defectInfoVh, DefectBean defectBean) {
            defectInfoVh.initInfo(defectBean);
        }

        /**
         * Each row gets its text first and its visibility second. Visibility comes from
         * getObj8State with the bean's status and nine flags, and the flags passed here decide
         * which statuses show each row. The last-update, add and actual-completion times are
         * formatted without a null check, so the bean must carry all three.
         */
        private void initInfo(DefectBean defectBean) {
            //refState
            int stateName = DefectBeanHelper.getOwnerStateName(defectBean);
            String refStateStr = getString(stateName);
            refStateText.setText(refStateStr);

            String refNo = defectBean.getMalfunctionNo();
            refNoText.setText(refNo);
            boolean shouldDisplayRefNoLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, true, true, true, true, true);
            SysRes.setVisibleOrGone(refNoLayout, shouldDisplayRefNoLy);

            //LastUpdateDate
            AbstractDateTime lastUpdateDateTime = defectBean.getLastUpdateTime();
            String lastUpdateDate = lastUpdateDateTime.toString("yyyy/MM/dd HH:mm");
            lastUpdateTimeText.setText(lastUpdateDate);

            boolean visibleOrGone = DefectBeanHelper.getObj8State(defectBean.getStatus(), true, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(lastUpdateTimeLayout, visibleOrGone);
            //refSubmitTime
            AbstractDateTime refSubmitDateTime = defectBean.getAddTime();
            String refSubmitTime = refSubmitDateTime.toString("yyyy/MM/dd HH:mm");
            refSubmitTimeText.setText(refSubmitTime);
            boolean isRefReport = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, true, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(refSubmitTimeLayout, isRefReport);

            //SubmitKeyText
            String submitKeyStr = "";
            int submitKey = defectBean.getSubmitKey();
            // Values 1 and 2 select the appointment and key-box labels; 0 or any other value shows
            // the waiting label. The info icon is hidden only for 0, so an unexpected value such
            // as 3 shows the waiting label with the icon.
            if (submitKey == 1) {
                submitKeyStr = getString(R.string.ful_defect_detail_key_appointment);
            } else if (submitKey == 2) {
                submitKeyStr = getString(R.string.ful_defect_detail_key_box);
            } else {
                submitKeyStr = getString(R.string.ful_waiting_for_confirm);
            }
            submitKeyInfoImage.setVisibility(submitKey == 0 ? View.GONE : View.VISIBLE);
            submitKeyText.setText(submitKeyStr);
            submitKeyAltText.setText(submitKeyStr);

            // The same label fills two layouts that show for different statuses. submitKeyLayout
            // gets true in the second and third flag slots; submitKeyAltLayout gets true in the
            // fourth through ninth.
            boolean willDeliver = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, true, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(submitKeyLayout, willDeliver);

            boolean visible = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, true, true, true, true, true, true);
            SysRes.setVisibleOrGone(submitKeyAltLayout, visible);
            //visitAppointment

            String visitAppointmentStr = null;
            FoaHSRecord malfunctionHSRecord = defectBean.getMalfunctionHSRecord();
            // A positive record id shows the start date and time on two lines, using the pattern
            // yyyy/MM/dd newline HH:mm, then " - " and the end time as HH:mm. An id of 0 or less
            // shows the waiting label instead.
            if (malfunctionHSRecord.getMalfunctionHSRecordId() > 0) {
                String startTime8YYMMDDHHMM = malfunctionHSRecord.getStartTime().toString("yyyy/MM/dd\nHH:mm");
                String endTime8HHMM = malfunctionHSRecord.getEndTime().toString("HH:mm");
                visitAppointmentStr = startTime8YYMMDDHHMM + " - " + endTime8HHMM;
            } else {
                visitAppointmentStr = getResourceString(R.string.ful_waiting_for_confirm);
            }
            visitAppointmentText.setText(visitAppointmentStr);

            boolean isWaiting4VA = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(visitAppointmentImage, isWaiting4VA);

            boolean shouldDisplayVisitAppointmentLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, true, true, true, true, true, true, true, true);
            // Staff-created defects never show the appointment row, whatever their status.
            SysRes.setVisibleOrGone(visitAppointmentLayout, shouldDisplayVisitAppointmentLy && !defectBean.isFromStaff());
            // The row gets a click handler only when the second flag slot matches. The handler
            // stores false as the submit flag and refreshes on any returned result, without
            // checking the result code.
            if (isWaiting4VA) {
                visitAppointmentLayout.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        super.showMethodPathInLogCat();
                        String defectId = getArguments().getString(ARG_DefectId);
                        boolean isSubmitMalfunction = false;
                        VaModule.getInstance().setSubmitMalfunction(isSubmitMalfunction);
                        VaModule.getInstance().setDefectBean(defectBean);

                        Observable<Result<DefectDetailFragment>> resultObservable = getContainerView().showVaSelection(getActivity(), DefectDetailFragment.this, defectId, defectBean);
                        resultObservable.subscribe(new Action1<Result<DefectDetailFragment>>() {
                            @Override
                            public void call(Result<DefectDetailFragment> result) {
                                DefectDetailFragment targetUI = result.targetUI();
                                Intent data = result.data();
                                targetUI.commitVaAction(data);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                    }
                });
            }
            //refSum
            String matterSum = DefectBeanHelper.getMatterSumStr(getContext(), defectBean);
            refSumText.setText(matterSum);
            //remainingSubmitDays
            int remainingSubmitDays = defectBean.getRemainingSubmitDays();
            String remainingSubmitDaysStr = "";
            // Zero or negative days show the expired label. A positive value fills the format
            // string; for example, 5 becomes the resource text with 5 substituted.
            if (remainingSubmitDays <= 0) {
                remainingSubmitDaysStr = getString(R.string.ful_defect_Expired);
            } else {
                remainingSubmitDaysStr = String.format(getString(R.string.ful_defect_RemainingSubmitDays2), remainingSubmitDays);
            }
            remainingSubmitDaysText.setText(remainingSubmitDaysStr);
            //isDisplayRemainingSubmitDaysLy
            boolean isPhaseOne = defectBean.getMalfunctionPhase() == 1;
            boolean isDisplayRemainingSubmitDaysLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), isPhaseOne, false, false, false, false, false, false, false, false);
            SysRes.setVisibleOrGone(remainingSubmitDaysLayout, isDisplayRemainingSubmitDaysLy);
            //EstimatedCompletionTime
            String estimatedCompletionTimeStr = DefectBeanHelper.getEstimatedCompletionTimeTextForOwner(getContext(), defectBean);
            estimatedCompletionTimeText.setText(estimatedCompletionTimeStr);

            boolean isDisplayEstimatedCompletionTimeLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, true, true, true, false, false);
            // The estimated completion row stays hidden, because the state result above is
            // replaced with false before use.
            isDisplayEstimatedCompletionTimeLy = false;
            SysRes.setVisibleOrGone(estimatedCompletionTimeLayout, isDisplayEstimatedCompletionTimeLy);

            String actualCompletionTimeStr = defectBean.getActualCompletionTime().toString("yyyy/MM/dd HH:mm");
            refFinishTimeText.setText(actualCompletionTimeStr);
            // The actual-completion row and the remark row use the same flags, true only in the
            // eighth and ninth slots, so they appear together.
            boolean isDisplayActualCompletionTimeLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, false, false, false, true, true);
            SysRes.setVisibleOrGone(refFinishTimeLayout, isDisplayActualCompletionTimeLy);

            String remarkStr = defectBean.getRemark();
            remarkText.setText(remarkStr);
            // A null or empty remark is overwritten with the literal N/A after the first setText.
            if (TextUtils.isEmpty(remarkStr)) {
                remarkText.setText("N/A");
            }
            boolean isDisplayRemarkLy = DefectBeanHelper.getObj8State(defectBean.getStatus(), false, false, false, false, false, false, false, true, true);
            SysRes.setVisibleOrGone(remarkLayout, isDisplayRemarkLy);

            // The listener is set whatever the status, even while the layout is hidden. It reads
            // the bean from the presenter at click time rather than the one bound here. Key value
            // 1 opens showFoaSelection with "0" as the last argument, 0 does nothing, and any
            // other value opens the submit-way detail page.
            submitKeyLayout.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    DefectBean defectBean = presenter.getDefectBean();
                    switch (defectBean.getSubmitKey()) {
                        case 1:
                            String defectId = getArguments().getString(ARG_DefectId);
                            getContainerView().showFoaSelection(getActivity(), DefectDetailFragment.this, defectId, defectBean, "0");
                            break;
                        case 0:
                            break;
                        default:
                            getContainerView().showDefectSubmitWayDetail(getActivity());
                    }
                }
            });
        }

        /**
         * Looks up every row inside the given layout only. An id the layout lacks leaves its field
         * null, and initInfo then throws when it sets that field's text or visibility.
         */
        public DefectInfoVh(LinearLayout layout) {
            refNoLayout = layout.findViewById(R.id.RefNoLl_defect_fragment_detail);
            refStateLayout = layout.findViewById(R.id.RefStateLl_defect_fragment_detail);

            lastUpdateTimeLayout = layout.findViewById(R.id.LastUpdateTimeLl_defect_fragment_detail);
            refSubmitTimeLayout = layout.findViewById(R.id.RefSubmitTimeLl_defect_fragment_detail);
            visitAppointmentLayout = layout.findViewById(R.id.VisitAppointmentLl_defect_fragment_detail);
            submitKeyLayout = layout.findViewById(R.id.SubmitKeyLl_defect_fragment_detail);
            submitKeyAltLayout = layout.findViewById(R.id.SubmitKeyLl1_defect_fragment_detail);
            refSumLayout = layout.findViewById(R.id.RefSumLl_defect_fragment_detail);
            remainingSubmitDaysLayout = layout.findViewById(R.id.RemainingSubmitDaysLl_defect_fragment_detail);
            estimatedCompletionTimeLayout = layout.findViewById(R.id.EstimatedCompletionTimeLl_defect_fragment_detail);
            refFinishTimeLayout = layout.findViewById(R.id.RefFinishTimeLl_defect_fragment_detail);
            remarkLayout = layout.findViewById(R.id.RemarkLl_defect_fragment_detail);

            refNoText = layout.findViewById(R.id.RefNoTv_defect_fragment_detail);
            refStateText = layout.findViewById(R.id.RefStateTv_defect_fragment_detail);
            lastUpdateTimeText = layout.findViewById(R.id.LastUpdateTimeTv_defect_fragment_detail);
            submitKeyText = layout.findViewById(R.id.SubmitKeyTv_defect_fragment_detail);
            submitKeyInfoImage = layout.findViewById(R.id.SubmitKeyInfoIv_defect_fragment_detail);
            visitAppointmentText = layout.findViewById(R.id.VisitAppointmentTv_defect_fragment_detail);
            visitAppointmentImage = layout.findViewById(R.id.VisitAppointmentIv_defect_fragment_detail);
            submitKeyAltText = layout.findViewById(R.id.SubmitKeyTv1_defect_fragment_detail);
            refSubmitTimeText = layout.findViewById(R.id.RefSubmitTimeTv_defect_fragment_detail);
            refSumText = layout.findViewById(R.id.RefSumTv_defect_fragment_detail);
            remainingSubmitDaysText = layout.findViewById(R.id.RemainingSubmitDaysTv_defect_fragment_detail);
            estimatedCompletionTimeText = layout.findViewById(R.id.EstimatedCompletionTimeTv_defect_fragment_detail);
            refFinishTimeText = layout.findViewById(R.id.RefFinishTimeTv_defect_fragment_detail);
            remarkText = layout.findViewById(R.id.RemarkTv_defect_fragment_detail);
        }
    }

    /**
     * Carries the defect id and staff role needed to create the fragment, and is Parcelable so it
     * can travel in an Intent or Bundle. create() puts both values into the arguments bundle that
     * createPresenter reads.
     */
    public static class Builder extends RepairFragmentBuilder<DefectDetailFragment> implements Parcelable {

        private String mDefectId;
        private String mAppStaffRole;

        public Builder(Context context, String defectId) {
            super(context);
            mDefectId = defectId;
            // Builders made from a Context always start with the role "-1"; only the Parcel
            // constructor can restore a different value.
            mAppStaffRole = "-1";
        }

        @Override
        public DefectDetailFragment create() {
            DefectDetailFragment fragment = new DefectDetailFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DefectId, mDefectId);
            args.putString(ARG_AppStaffRole, mAppStaffRole);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. Changing one order without
         * the other would swap the id and the role.
         */
        public Builder(Parcel pc) {
            mDefectId = pc.readString();
            mAppStaffRole = pc.readString();
        }

        /**
         * Required by Parcelable; the platform uses it to rebuild Builder instances and arrays of
         * them from parcels.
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
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors are involved.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDefectId);
            dest.writeString(mAppStaffRole);
        }
    }
}
