/*
 * Shows the detail page of one follow-up matter of a defect and lets staff reassign its position
 * tag, work tray and work issues, add remarks and open or create owner reports. onViewCreated
 * builds and attaches the presenters, binds the views, then asks the defect-detail presenter to
 * load the repair detail. Its results come back through the view callbacks, which redraw the page.
 * Every redraw reads the current item through getFulItem, which looks the matter up in the defect
 * presenter's loaded data, so nothing is drawn before that load returns. The toolbar save checks
 * the tray, issue and tag selections held by their presenters and then submits a position-class
 * change; on success the page sets RESULT_OK and goes back.
 */
package com.welbelia.fun.handover.staff.followUpList.view.page;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRoleHelper;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.RvImageInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulClassTagListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulMatterRemarkListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulClassTagListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulMatterRemarkListView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import prinevio.Result;

/**
 * @Description: ful-现有起底情况DetailUi
 */
public class FulItemDetailFragmentV2 extends FulBaseFragment
        implements DefectSubmitMatterRemarkOperatorView,
        RepairDetailView, FulClassTagListView, FulItemDetailView, FulMatterRemarkListView
        , WorkTrayListView {

    //PUBLIC STATIC STATES AND TYPES BEGIN----------------------------------------------------------
    public final static String PAGE_TAG = "FulItemDetailFragmentV2";
    //PUBLIC STATIC STATES AND TYPES END------------------------------------------------------------

    //UI SIMPLE FIELDS BEGIN------------------------------------------------------------------------
    private TextView mTitleTv;
    private RecyclerView mImgRv;
    private TextView mAddTimeTv;
    private TextView mStaffRoleNameTv;
    private TextView mStaffNumTv;
    ImageView mWorkIssueIv;
    ImageView mWorkTrayIv;
    TextView mWorkIssueTv;
    TextView mWorkTrayTv;
    LinearLayout mLongLeadItemLl;
    ImageView mLongLeadItemStatusIv;
    LinearLayout mOwnerReportListLl;
    TextView mLongLeadItemTv;
    LinearLayout mWorkIssueLl;
    LinearLayout mWorkTrayLl;
    /**
     * Child indexes used by the callbacks below: 0 is the content, 1 is loading and also text
     * items, 2 is empty and 3 is the failure view.
     */
    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;
    Button mReportOwnerBtn;
    Button mAddDescriptionBtn;
    TextView mContentTv;
    ImageView mPicIv;
    /**
     * Remark list with a vertical LinearLayoutManager. mImageRv below is a three-column grid of
     * the item's own images.
     */
    RecyclerView mRecyclerView;

    private RecyclerView mImageRv;
    //UI SIMPLE FIELDS END--------------------------------------------------------------------------

    //OTHER FIELDS BEGIN----------------------------------------------------------------------------
    //Presenter和数据Adapter
    private DefectDetailPresenter mDefectDetailPresenter;
    private FulClassTagListPresenter mFulClassTagListPresenter;
    private FulItemDetailPresenter<FulItemDetailView> mFulItemDetailViewFulItemDetailPresenter;
    private FulMatterRemarkListPresenter mFulMatterRemarkListPresenter;
    /**
     * Set in initViews. Both inner adapters inflate their rows with it, so neither adapter may be
     * built before uiAction has run.
     */
    private LayoutInflater mLayoutInflater;
    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;

    /**
     * Filled with position tag names in showFulClassTagListUi4PositionClass. Its selection is
     * pushed into mFulClassTagListPresenter, and save reads it back from there.
     */
    Spinner mPositionSp;
    TextView RemarkTv;
    /**
     * Created lazily by showFulMatterRemarkListUi and reused on later reloads.
     */
    private RemarkListAdapter mRemarkListAdapter;

    //---------------------------
    /**
     * 工作托盘选项
     */
    int lCheckedTrayItem = 0;
    /**
     * Holds the tray list and, through getWorkIssueListPresenter, the issue list for the chosen
     * tray. Both selections are read back when saving.
     */
    private WorkTrayListPresenter mWorkTrayListPresenter;
    //======
    /**
     * 某工作托盘下的 工作事项
     * 可以选多个
     */
    boolean[] mCheckedIssueItems;

    //OTHER FIELDS END------------------------------------------------------------------------------

    //LIFECYCLE-HANDLERS BEGIN----------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.ful_fragment_item_detail_v2, container, false);
        return inflate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before any view exists, so only argument and data setup can happen here. The
        // presenters are built later, in onViewCreated.
        dataAction();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every presenter is created and attached before uiAction. The click handlers wired there
        // call into these fields, and the load started below reports back through the view
        // callbacks.
        mFulClassTagListPresenter = new FulClassTagListPresenter();
        mFulClassTagListPresenter.attachView(this);
        String matterId = getMatterId();
        mFulMatterRemarkListPresenter = new FulMatterRemarkListPresenter(matterId);
        mFulMatterRemarkListPresenter.attachView(this);
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);

        mWorkTrayListPresenter = new WorkTrayListPresenter();
        mWorkTrayListPresenter.attachView(this);

        // Built with the matter id and 0 and attached, so it has a view for its callbacks.
        mFulItemDetailViewFulItemDetailPresenter = new FulItemDetailPresenter<>(matterId, 0);
        mFulItemDetailViewFulItemDetailPresenter.attachView(this);
        String appStaffRole = getAppStaffRole();
        String defectId = getDefectId();
        mDefectDetailPresenter = new DefectDetailPresenter(defectId, appStaffRole);
        mDefectDetailPresenter.attachView(this);
        // getView() is already set when onViewCreated runs, so findViews can search the inflated
        // layout.
        uiAction();

        //下面代码为加载数据

        mDefectDetailPresenter.updateRepairDetail();
        // On the owner side the remark list is not loaded. initViews also hides the
        // add-description button there.
        if (!HoaModule.getInstance().isOwnerSide()) {
            updateFulMatterRemarkList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each presenter attached in onViewCreated is detached here, so later results no longer
        // reach views that are gone.
        mFulClassTagListPresenter.detachView(false);
        mFulMatterRemarkListPresenter.detachView(false);
        mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
        mFulItemDetailViewFulItemDetailPresenter.detachView(false);
        mWorkTrayListPresenter.detachView(false);
        mDefectDetailPresenter.detachView(false);
    }

    //LIFECYCLE-HANDLERS END-------------------------------------------------------------------------
    @Nullable
    @Override
    public FulItem getFulItem() {
        // Returns null until the repair detail has loaded or when no matter matches the class and
        // matter ids. Every caller checks for null before drawing, except ImageListAdapter, which
        // only exists after showPictureItemUi has found a non-null item.
        return mDefectDetailPresenter.getMatterBean(getMalfunctionClassId(), getMatterId());
    }

    //DATA BEGIN-------------------------------------------------------------------------------------
    public void dataAction() {
        // Plain chain of the two data steps, called from onAttach.
        initArgs();
        reqDatas();
    }

    private void initArgs() {

    }

    private void reqDatas() {

    }

    //DATA END---------------------------------------------------------------------------------------

    //UI INIT AND SET DATA BEGIN--------------------------------------------------------------------
    public void uiAction() {
        // Views must be found before initUI, because initViews and the listeners use the fields
        // set by findViews.
        findViews(getView());
        initUI();
    }


    private void findViews(View rootView) {
        // The title, image grid, time, role and number fields are looked up with the remark-row
        // ids inside this page's layout.
        mTitleTv = (TextView) rootView.findViewById(R.id.title_tv_ful_defect_item_matter_remark);
        mImgRv = (RecyclerView) rootView.findViewById(R.id.ImgRv_ful_defect_item_matter_remark);
        mAddTimeTv = (TextView) rootView.findViewById(R.id.addTimeTv_ful_defect_item_matter_remark);
        mStaffRoleNameTv = (TextView) rootView.findViewById(R.id.staffRoleNameTv_ful_defect_item_matter_remark);
        mStaffNumTv = (TextView) rootView.findViewById(R.id.staffNumTv_ful_defect_item_matter_remark);

        mWorkIssueIv = (ImageView) rootView.findViewById(R.id.WorkIssueIv_ful_fragment_item_detail_v2);
        mWorkTrayIv = (ImageView) rootView.findViewById(R.id.WorkTrayIv_ful_fragment_item_detail_v2);
        mWorkIssueTv = rootView.findViewById(R.id.WorkIssueTv_ful_fragment_item_detail_v2);
        mWorkTrayTv = rootView.findViewById(R.id.WorkTrayTv_ful_fragment_item_detail_v2);
        mLongLeadItemLl = rootView.findViewById(R.id.longLeadItemLl_ful_fragment_item_detail_v2);
        mLongLeadItemStatusIv = rootView.findViewById(R.id.longLeadItemStatusIv_ful_item_defect_matter);
        mOwnerReportListLl = rootView.findViewById(R.id.OwnerReportListLl_ful_fragment_item_detail_v2);
        mLongLeadItemTv = rootView.findViewById(R.id.longLeadItemTv_ful_fragment_item_detail_v2);
        mWorkIssueLl = rootView.findViewById(R.id.WorkIssueLl_ful_fragment_item_detail_v2);
        mWorkTrayLl = rootView.findViewById(R.id.WorkTrayLl_ful_fragment_item_detail_v2);
        mViewAnimator = rootView.findViewById(R.id.ViewAnimator_ful_fragment_item_detail_v2);
        mFailTv = rootView.findViewById(R.id.failTv_ful_fragment_item_detail_v2);
        mEmptyTv = rootView.findViewById(R.id.emptyTv_ful_fragment_item_detail_v2);
        mReportOwnerBtn = rootView.findViewById(R.id.ReportOwnerBtn_ful_fragment_item_detail_v2);
        mAddDescriptionBtn = rootView.findViewById(R.id.AddDescriptionBtn_ful_fragment_item_detail_v2);
        mContentTv = rootView.findViewById(R.id.contentTv_ful_fragment_item_detail_v2);
        mPicIv = rootView.findViewById(R.id.picIv_ful_fragment_item_detail_v2);
        mRecyclerView = rootView.findViewById(R.id.list_rv_ful_fragment_item_detail_v2);
        mImageRv = rootView.findViewById(R.id.image_rv_ful_fragment_item_detail_v2);
        mPositionSp = rootView.findViewById(R.id.positionSp_ful_fragment_item_detail_v2);
        RemarkTv = rootView.findViewById(R.id.RemarkTv_ful_fragment_item_detail_v2);


    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // Save is hidden at first. Its click handler is still registered in setOnInteractListener.
        getToolBarManager().setTitle(R.string.handover_title_Item_Details)
                .showSave(false);
        mLayoutInflater = LayoutInflater.from(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Three images per row. RemarkListAdapter uses the same column count for each remark's own
        // image grid.
        mImageRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Staff can add remarks and owners cannot. This matches the remark list being loaded only
        // when not on the owner side.
        SysRes.setVisibleOrGone(mAddDescriptionBtn, !HoaModule.getInstance().isOwnerSide());
    }

    private void setOnInteractListener() {
        // Debounced clicks keep a double tap from opening the picker or list twice.
        mReportOwnerBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();


                showFulReportOwner();
            }
        });

        // The inline report-list row and the toolbar report-list button below both lead to
        // showFulOwnerReportList.
        mOwnerReportListLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                showFulOwnerReportList();
            }
        });
        mAddDescriptionBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                // The matter id is read before opening the remark creator, so the new remark is
                // attached to this matter.
                String s = getMatterId();
                // The result handler goes through result.targetUI() rather than the captured
                // fragment, because prinevio hands back the current instance, which may
                // have been recreated while the other screen was open.
                getContainerView().showMatterRemarkCreator(getActivity(), FulItemDetailFragmentV2.this, s)
                        .subscribe(new Action1<Result<FulItemDetailFragmentV2>>() {
                            @Override
                            public void call(Result<FulItemDetailFragmentV2> result) {
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    result.targetUI().showSubmitMatterRemarkSuccUi();

                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        });

        // Checks run in a fixed order: tray, then at least one issue, then position tag. The first
        // two show a prompt and stop. A missing tag stops silently.
        getToolBarManager().clickSave(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();

                String s = getMatterId();
                WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                // getSelectedWorkTrayBean is null until the user confirms a tray in
                // showWorkTrayListUi, or until the presenter selects one itself.
                if (null == selectedWorkTrayBean) {

                    showInfo(R.string.batch2_Please_select_work_tray);
                    return;
                }
                ArrayList<WorkIssueBean> workIssueBeanArrayList = mWorkTrayListPresenter.getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
                // Null and empty are both rejected, so a change is never submitted without issues.
                if (workIssueBeanArrayList == null || workIssueBeanArrayList.size() == 0) {

                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }
                // The selected issues are joined into one id string by WorkIssueBean, which is the
                // form changePositionClass takes.
                String workIssueIdListString = WorkIssueBean.getWorkIssueIdListString(workIssueBeanArrayList);
                String workTrayId = selectedWorkTrayBean.getWorkTrayId();

                // The tag comes from the spinner selection that
                // showFulClassTagListUi4PositionClass forwards to the presenter.
                FulTagBean selectedFulTagBean8Position = mFulClassTagListPresenter.getSelectedFulTagBean8Position();

                if (null == selectedFulTagBean8Position) {
                    return;
                }
                String malfunctionClassId = selectedFulTagBean8Position.getMalfunctionClassId();
                // Arguments are the matter id, the chosen tag's class id, the tray id and the
                // joined issue ids. Success arrives in showChangePositionClassSuccUi.
                mDefectSubmitMatterRemarkOperatorPresenter.changePositionClass(s, malfunctionClassId, workTrayId, workIssueIdListString);
            }
        });


        String appStaffRole = getAppStaffRole();
        // The role helper turns the current staff role and this fixed flag list into one Boolean
        // that decides whether tray and issues are editable.
        Boolean canEdit = HoaFulRoleHelper.getObj8RoleType(appStaffRole
                , false, false, false, true
                , false, true, false, false, false
                , false, false, false);

        SysRes.setVisibleOrGone(mWorkTrayIv, canEdit);
        SysRes.setVisibleOrGone(mWorkIssueIv, canEdit);

        // When canEdit is false the edit icons are hidden and no click handler is set, so the tray
        // and issue rows do nothing when tapped.
        if (canEdit) {
            mWorkTrayLl.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();


                    // Loads the tray list. The result reaches showWorkTrayListUi, which opens the
                    // single-choice dialog.
                    mWorkTrayListPresenter.updateWorkTrayList();
                }
            });

            mWorkIssueLl.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();


                    // Opens the issue dialog straight away. That method refuses with a prompt when
                    // no tray has been chosen yet.
                    showWorkIssueListUi();
                }
            });

        }


        // Same action as the inline report-list row. The toolbar button is only made visible by
        // showRepairDetailUi when the item has after-image remarks.
        getToolBarManager().clickOwnerReportList(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();


                showFulOwnerReportList();
            }
        });

    }

    //UI INIT AND SET DATA END----------------------------------------------------------------------

    //PRIVATE METHODS BEGIN-------------------------------------------------------------------------
    private void showFulOwnerReportList() {
        // Without a loaded item there is nothing to show, so the tap is ignored.
        FulItem fulItem = getFulItem();
        if (null == fulItem) return;
        // A report marked new is acknowledged once, on first open. After that the flag is cleared
        // locally, so this branch does not run again for the same item.
        if (fulItem.isReportOwner()) {
            // Tells the server that this item's report list was checked, keyed by the item's
            // malfunction image id.
            mDefectSubmitMatterRemarkOperatorPresenter.checkReportList(fulItem.getMalfunctionImageId());
            fulItem.setReportOwner(false);
            // Marks the hosting activity's result as OK whether or not the user saves, so the
            // caller knows something changed.
            getActivity().setResult(Activity.RESULT_OK);
            // Redraws with the cleared flag. showRepairDetailUi passes isReportOwner to
            // setOwnerReportListNew, so the toolbar's new mark goes away.
            showRepairDetailUi();
        }

        // The list opens in both cases, after the acknowledgement above when there was one.
        getContainerView().showFulOwnerReportList(getActivity(), FulItemDetailFragmentV2.this, getAppStaffRole(), fulItem)
                .subscribe(new Action1<Result<FulItemDetailFragmentV2>>() {
                    @Override
                    public void call(Result<FulItemDetailFragmentV2> result) {
                        result.resultCode();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showFulReportOwner() {
        String fulId = getMatterId();
        // Opens the owner report picture picker for this matter with the current staff role.
        getContainerView().showFulReportOwnerPicSelect(getActivity(), FulItemDetailFragmentV2.this, getAppStaffRole(), fulId)
                .subscribe(new Action1<Result<FulItemDetailFragmentV2>>() {
                    @Override
                    public void call(Result<FulItemDetailFragmentV2> result) {
                        // On OK the repair detail is reloaded through the fragment instance that
                        // prinevio returns. showRepairDetailUi then redraws the page.
                        if (Activity.RESULT_OK == result.resultCode()) {
                            result.targetUI().mDefectDetailPresenter.updateRepairDetail();

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void updateFulMatterRemarkList() {
        // The presenter was built with the matter id, so the reload needs no arguments. The result
        // arrives in showFulMatterRemarkListUi.
        mFulMatterRemarkListPresenter.updateFulMatterRemarkList1();
    }

    //PRIVATE METHODS END---------------------------------------------------------------------------

    public class RemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        //UI METHODS BEGIN----------------------------------------------------------------------------
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Holders come from RemarkVh.create, which inflates the remark row layout with the
            // fragment's inflater.
            final RemarkVh holder = RemarkVh.create(mLayoutInflater, parent);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            final RemarkVh holder = (RemarkVh) holder1;
            // Rows are read by position from the remark presenter, which also supplies
            // getItemCount, so the count and the bound data come from one source.
            FulMatterRemarkBean itemRemarkBean = mFulMatterRemarkListPresenter.getFulMatterRemarkBean8Position(position);
            holder.titleTv.setText(itemRemarkBean.getRemark());

            String s = itemRemarkBean.getStaffNameChi();
            String s1 = itemRemarkBean.getStaffNameEng();
            // The Chinese and English staff names are joined with a slash, for example "陈大文" and
            // "Chan" give "陈大文/Chan".
            String str = s + '/' + s1;
            holder.staffRoleNameTv.setText(str);
            // The same joined name string is set on both the role-name view and the number view.
            holder.staffNumTv.setText(str
            );
            // The pattern gives year/month/day followed by 24-hour hours and minutes.
            String s4 = itemRemarkBean.getAddTime().toString("yyyy/MM/dd HH:mm");
            holder.addTimeTv.setText(s4);
            final ArrayList<RvImageInterface> rvImageList = itemRemarkBean.getRvImageList();




            // A fresh grid manager and adapter are set on every bind, so a recycled row never
            // keeps the previous remark's images.
            holder.imgRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // Nested scrolling is off so the inner grid scrolls with the outer remark list instead
            // of on its own.
            holder.imgRv.setNestedScrollingEnabled(false);
            ScImgRvAdapter adapter = new ScImgRvAdapter(getActivity(), rvImageList, new onImageListRvItemClickListener() {
                @Override
                public void onImageItemClick(RvImageInterface rvImageInterface, int position) {
                    // The row is looked up again at click time because the holder may have been
                    // rebound to another remark since this bind.
                    int adapterPosition = holder.getAdapterPosition();

                    FulMatterRemarkBean itemRemarkBean = mFulMatterRemarkListPresenter.getFulMatterRemarkBean8Position(adapterPosition);

                    ArrayList<String> imageUrlList = new ArrayList<>();
                    List<FulMatterRemarkBean.MalfunctionImageRemarkImage> malfunctionImageRemarkImage = itemRemarkBean.getMalfunctionImageRemarkImage();
                    // The preview gets the URLs of every image in the remark. The clicked grid
                    // position is used as the start index, so the grid list and this image list
                    // are expected to share one order.
                    for (FulMatterRemarkBean.MalfunctionImageRemarkImage malfunctionImageRemarkImage1 : malfunctionImageRemarkImage) {
                        String imageUrl = malfunctionImageRemarkImage1.getImageUrl();
                        imageUrlList.add(imageUrl);
                    }


                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageUrlList, position);

                }
            });
            holder.imgRv.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // The row count is taken from the presenter each time, so notifyDataSetChanged in
            // showFulMatterRemarkListUi picks up a reloaded list.
            return mFulMatterRemarkListPresenter.getFulMatterRemarkListSize();
        }

        //UI METHODS END----------------------------------------------------------------------------

    }

    /**
     * Holds the five views of one remark row, found once when the holder is created.
     */
    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView titleTv;
        RecyclerView imgRv;
        TextView staffNumTv;
        TextView staffRoleNameTv;
        TextView addTimeTv;

        public RemarkVh(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv_ful_defect_item_matter_remark);
            staffNumTv = itemView.findViewById(R.id.staffNumTv_ful_defect_item_matter_remark);
            staffRoleNameTv = itemView.findViewById(R.id.staffRoleNameTv_ful_defect_item_matter_remark);
            addTimeTv = itemView.findViewById(R.id.addTimeTv_ful_defect_item_matter_remark);
            imgRv = itemView.findViewById(R.id.ImgRv_ful_defect_item_matter_remark);
        }

        public static RemarkVh create(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static RemarkVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches rows itself. Passing parent
            // still lets the row use its layout params.
            View inflate = inflater.inflate(R.layout.ful_defect_item_matter_remark, parent, false);
            RemarkVh remarkVh = new RemarkVh(inflate);
            return remarkVh;
        }


        public void bindTo(RemarkBean bean) {

        }
    }

    /**
     * Finds the spinner index of the tag whose class id equals the item's matter place id. For
     * example, with tags whose class ids are A, B and C and a place id of B, it returns 1.
     */
    private int getSelectedPosition() {
        FulItem fulItem = getFulItem();
        if (null == fulItem) return 0;
        String matterPlaceId = fulItem.getMatterPlaceId();

        List<FulTagBean> fulTagBeanList = mFulClassTagListPresenter.getFulTagBeanList();
        if (null == fulTagBeanList) return 0;
        // Only the first match counts, so if two tags share the id the earlier one is chosen.
        for (int i = 0; i < fulTagBeanList.size(); i++) {
            FulTagBean fulTagBean = fulTagBeanList.get(i);
            String malfunctionClassId = fulTagBean.getMalfunctionClassId();
            if (malfunctionClassId.equals(matterPlaceId)) {
                return i;
            }
        }
        // A missing item, a missing tag list and no match all fall back to index 0, the first tag.
        return 0;
    }


    /**
     * Shows the item's own images. It reads getFulItem each time, so it always reflects the
     * currently loaded matter.
     */
    public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final ImageVh holder = ImageVh.create22(mLayoutInflater, parent);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            final ImageVh holder = (ImageVh) holder1;
            // Shown cropped to fill the square cell. The URL is read again on click, by adapter
            // position.
            final ImageUrlBean imageUrlBean = getImageUrlBean(position);


            new ImageBuilder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    .display(holder.icon, imageUrlBean.getImageUrl());
            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();

                    int adapterPosition = holder.getAdapterPosition();
                    ImageUrlBean imageUrlBean1 = getImageUrlBean(adapterPosition);
                    String imageUrl = imageUrlBean1.getImageUrl();
                    // Empty or null URLs are ignored, so the preview never opens with a blank
                    // entry.
                    if (TextUtils.isEmpty(imageUrl)) {
                        return;
                    }
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(imageUrl);
                    // Only the tapped image is previewed, starting at index 0, unlike the remark
                    // grids, which pass the whole list.
                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), strings, 0);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A new instance of this adapter is only set from showPictureItemUi after it has
            // checked that the item is not null.
            return getFulItem().getImageList().size();
        }

        public ImageUrlBean getImageUrlBean(int position) {
            // The image list entries are cast to ImageUrlBean. An entry of another type would
            // throw ClassCastException here.
            ImageUrlBean imageUrlBean = (ImageUrlBean) getFulItem().getImageList().get(position);
            return imageUrlBean;
        }


    }

    /**
     * Holds the single image view of one cell. The constructor is private, so create22 is the only
     * way to build one.
     */
    public static class ImageVh extends RecyclerView.ViewHolder {
        ImageView icon;

        private ImageVh(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconIv_ful_fragment_item_detail_v2_item_image);

        }

        /**
         * Delegates to newHolder, which inflates the image cell without attaching it.
         */
        public static ImageVh create22(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        private static ImageVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            View inflate = inflater.inflate(R.layout.ful_fragment_item_detail_v2_item_image, parent, false);
            ImageVh remarkVh = new ImageVh(inflate);
            return remarkVh;
        }


    }

    @Override
    public void showSelectedDefectUiAction(FulMatter fulMatter) {

    }

    @Override
    public void showEmptyWorkIssueListUi() {

    }

    @Override
    public void showFulClassTagListUi4DefectClass() {

    }

    @Override
    public void showChangeLongLeadItemSuccUi() {

    }

    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean selectedFulTagBean) {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showWorkTrayListUi() {
        // Reset from the presenter each time, so a choice left by a cancelled dialog does not
        // carry over to the next opening.
        lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_work_tray)
                .setSingleChoiceItems(mWorkTrayListPresenter.getTrayStrItems(), lCheckedTrayItem
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Tapping only records the index. Nothing is committed until
                                // confirm is pressed.
                                lCheckedTrayItem = which;
                            }
                        })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Commits the recorded index. The presenter then reports the chosen tray
                        // through showSelectedWorkTrayUiAction.
                        mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.util_text_cancel, null).show();
    }

    @Override
    public void showEmptyWorkTrayListUi() {

    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    @Override
    public void showSelectedWorkIssueUiAction(ArrayList<WorkIssueBean> workIssueBeanArrayList) {
        // The label is rebuilt from the issue presenter's current selection, not from the passed
        // list, and the names are joined by WorkIssueBean.
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkTrayListPresenter.getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
        Context context = getContext();
        String workIssueNameListString = WorkIssueBean.getWorkIssueNameListString(context, selectedMultiWorkIssueBeen);
        mWorkIssueTv.setText(workIssueNameListString);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean) {
        // Shows the chosen tray's name on the tray row.
        String name = workTrayBean.getName();
        mWorkTrayTv.setText(name);
    }

    @Override
    public void showFailWorkTrayListUi() {

    }

    @Override
    public void showFulClassTagListUi4LongItem() {

    }

    @Override
    public void showSubmitMatterRemarkFailUi() {

    }

    @Override
    public void showEmptyRepairDetailUi() {
        // Switches the animator to the empty view.
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailRepairDetailUi() {
        // Switches the animator to the failure view.
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showLoadingFulClassTagListUi() {

    }

    @Override
    public void closePage() {

    }

    @Override
    public void showFailFulClassTagListUi() {

    }

    @Override
    public void showTextItemUi(String itemType) {

        // Uses the same child as loading, and itemType is not read.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showPictureItemUi(FulItem item) {
        // Ignores the passed item and redraws from getFulItem.
        showPictureItemUi();
    }

    @Override
    public void showRepairDetailUi() {
        // Called when the repair detail has loaded and again after the report flag is cleared, so
        // it must be safe to run more than once.
        FulItem fulItem = getFulItem();
        if (null == fulItem) return;
        ArrayList<FulItem.AfterMalfunctionImageRemark> afterMalfunctionImageRemark = fulItem.getAfterMalfunctionImageRemark();
        // The toolbar report-list button is shown only when the item has at least one after-image
        // remark. A null list counts as none.
        boolean hasAfterImageRemark = (null != afterMalfunctionImageRemark) && (afterMalfunctionImageRemark.size() > 0);
        boolean reportOwner = fulItem.isReportOwner();
        boolean isOwnerReportListNew = reportOwner;
        getToolBarManager().showOwnerReportList(hasAfterImageRemark)
                .setOwnerReportListNew(isOwnerReportListNew);
        String workTrayMalfunctionClassId = fulItem.getWorkTrayMalfunctionClassId();
        String issueMalfunctionClassIdList = fulItem.getIssueMalfunctionClassIdList();
        // Passes the item's current tray class id and issue class id list to the tray presenter.
        mWorkTrayListPresenter.updateWorkTrayList(false, workTrayMalfunctionClassId, issueMalfunctionClassIdList);
        // This is the defect's status, not the matter's, and it is read from the defect
        // presenter's loaded bean.
        int status = mDefectDetailPresenter.getDefectBean().getStatus();

        // True only for staff role "6" with status 6 or 7. For example, role "6" with status 7
        // gives true, and with status 5 gives false.
        boolean show = (("6".equals(getAppStaffRole()))) && (((6 == status) || (7 == status)));
        SysRes.setVisibleOrGone(mReportOwnerBtn, show);
        SysRes.setVisibleOrGone(mReportOwnerBtn, false);
        showPictureItemUi();
        // The content view is shown last, after all fields are filled.
        mViewAnimator.setDisplayedChild(0);

    }

    private void showPictureItemUi() {
        FulItem fulItem = getFulItem();
        if (null == fulItem) return;
        // Switches to the content child before filling it, so this path also leaves the loading
        // view when called from showPictureItemUi(FulItem).
        mViewAnimator.setDisplayedChild(0);
        final String imageUrl = fulItem.getImageUrl();
        // Only item type 1 shows the picture. For other types the view is hidden and no image is
        // loaded.
        boolean pictureItem = (fulItem.getItemType() == 1);
        SysRes.setVisibleOrGone(mPicIv, pictureItem);
        if (pictureItem) {
            new ImageBuilder()
                    .setDefaultImageRes(R.drawable.loading_bg_cn_1_1)
                    .display(mPicIv, imageUrl);
        }
        String contentStr = fulItem.getContentStr();
        RemarkTv.setText(contentStr);
        // The remark text view is hidden when the content string is null or empty.
        SysRes.setVisibleOrGone(RemarkTv, !TextUtils.isEmpty(contentStr));
        // The URL is captured when the page is drawn, and a click previews that single image.
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                ArrayList<String> strings = new ArrayList<>();
                strings.add(imageUrl);
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), strings, 0);
            }
        });


        String longLeadItemMalfunctionClassName = fulItem.getLongLeadItemMalfunctionClassName();
        mLongLeadItemTv.setText(longLeadItemMalfunctionClassName);
        int longLeadItemStatus = fulItem.getLongLeadItemStatus();
        // White is the fallback resource for statuses other than 2 to 5.
        int res = android.R.color.white;
        boolean v;
        // Statuses map to icons: 2 is the dot, 3 the full icon, 4 the green dot and 5 the green
        // icon. Only status 3 makes the long-lead row visible.
        switch (longLeadItemStatus) {
            case 2:
                res = R.mipmap.pe_long_lead_item_dot_ic;
                v = false;
                break;
            case 3:
                res = R.mipmap.pe_long_lead_item_ic;
                v = true;
                break;
            default:
                switch (longLeadItemStatus) {
                    case 4:
                        res = R.mipmap.pe_long_lead_item_green_dot_ic;
                        v = false;
                        break;
                    case 5:
                        res = R.mipmap.pe_long_lead_item_green_ic;
                        v = false;
                        break;
                    default:
                        v = false;
                }
        }

        // Any status outside 2 to 5 sets the white color resource as the image and hides the row.
        mLongLeadItemStatusIv.setImageResource(res);
        SysRes.setVisibleOrGone(mLongLeadItemLl, v);

        mWorkTrayTv.setText(fulItem.getWorkTrayMalfunctionClassName());
        String typeMalfunctionClassName = fulItem.getTypeMalfunctionClassName();
        // Type and issue names are only written when not empty, so an empty value leaves any text
        // already in those views.
        if (!TextUtils.isEmpty(typeMalfunctionClassName)) {
            mContentTv.setText(typeMalfunctionClassName);
        }
        String issueMalfunctionClassNameList = fulItem.getIssueMalfunctionClassNameList();
        if (!TextUtils.isEmpty(issueMalfunctionClassNameList)) {
            mWorkIssueTv.setText(issueMalfunctionClassNameList);
        }
        // A new adapter each time, so the grid rereads getFulItem and shows the current image
        // list.
        mImageRv.setAdapter(new ImageListAdapter());

    }

    @Override
    public void showLoadingRepairDetailUi() {
        // Switches the animator to the loading view.
        mViewAnimator.setDisplayedChild(1);

    }

    @Override
    public void showLoadingWorkTrayListUi() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {

    }

    @Override
    public void showChangePositionClassSuccUi() {
        // RESULT_OK tells the caller the matter's class changed, before this page closes.
        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
    }

    @Override
    public void showSelectedFulMatterRemarkUiAction(FulMatterRemarkBean fulMatterRemarkBean) {

    }

    @Override
    public void showEmptyFulMatterRemarkListUi() {

    }

    @Override
    public void showFailFulMatterRemarkListUi() {

    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {
        // A newly submitted remark is shown by reloading the whole list.
        updateFulMatterRemarkList();
    }

    @Override
    public void showFulClassTagListUi4PositionClass() {

        // Spinner entries follow the tag list's order, so a spinner position is also an index into
        // the presenter's list.
        final List<FulTagBean> fulTagBeanList = mFulClassTagListPresenter.getFulTagBeanList();
        List<String> items = new ArrayList<>();

        for (FulTagBean fulTagBean : fulTagBeanList) {
            String name = fulTagBean.getName();
            items.add(name);
        }
        // The two layouts are for the closed spinner and its dropdown rows, and each convert
        // method writes into its own text view id.
        ArrayAdapter<String> stringArrayAdapter = new SimpleArrayAdapter(getActivity(), R.layout.ful_defect_item_spinner, R.layout.ful_defect_item_spinner1) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                String s = (String) o;

                convertText(holder, s);
            }

            @Override
            public void convert4DropDown(ViewHolder holder, Object o, int position) {
                String s = (String) o;
                convertDropDownText(holder, s);
            }

            private void convertText(ViewHolder holder, String s) {
                holder.setText(R.id.tv_ful_defect_item_spinner, s);
            }

            private void convertDropDownText(ViewHolder holder, String s) {
                holder.setText(R.id.tv_ful_defect_item_spinner1, s);
            }
        };
        stringArrayAdapter.addAll(items);
        mPositionSp.setAdapter(stringArrayAdapter);
        // The listener is set before setSelection, so the selection the spinner reports, including
        // the first one, is passed to the presenter.
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mFulClassTagListPresenter.selectFulClassTag(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the item's current position tag, falling back to the first tag.
        int selectedPosition = getSelectedPosition();
        mPositionSp.setSelection(selectedPosition);
    }

    @Override
    public void showFulMatterRemarkListUi() {
        // A new adapter is also made if the RecyclerView has lost its adapter. Otherwise the
        // existing one is refreshed in place.
        if (null == mRemarkListAdapter || null == mRecyclerView.getAdapter()) {
            mRemarkListAdapter = new RemarkListAdapter();
            mRecyclerView.setAdapter(mRemarkListAdapter);
        } else {
            mRemarkListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyFulClassTagListUi() {

    }

    @Override
    public void showLoadingFulMatterRemarkListUi() {

    }

    @Override
    public void showWorkIssueListUi() {
        WorkIssueListPresenter workIssueListPresenter = mWorkTrayListPresenter.getWorkIssueListPresenter();


        // The presenter returns null when no tray has been chosen, and that is used as the cue to
        // ask for a tray first.
        mCheckedIssueItems = workIssueListPresenter.getCheckedIssueItems();
        if (null == mCheckedIssueItems) {
            showInfo(R.string.batch2_Please_select_work_tray_first);
            return;
        }
        String[] issueStrItems = workIssueListPresenter.getIssueStrItems();
        new AlertDialog.Builder(getActivity()).
                setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(issueStrItems, mCheckedIssueItems
                        , new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {


                                // Writes each tick into the shared array by index. The array
                                // passed to the dialog and the array changed here are the same
                                // object.
                                mCheckedIssueItems[which] = isChecked;
                            }
                        })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Confirm hands the whole checked array to the issue presenter. The result
                        // returns through showSelectedWorkIssueUiAction.
                        mWorkTrayListPresenter.getWorkIssueListPresenter().selectMultiWorkIssue(mCheckedIssueItems);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.util_text_cancel, null).show();


    }

    //PARCELABLE METHODS BEGIN----------------------------------------------------------------------

    public static class Builder extends FulFragmentBuilder<FulItemDetailFragmentV2> implements Parcelable {
        /**
         * The four arguments a new page needs. They are kept here and written to the parcel so the
         * builder can be rebuilt later.
         */
        private String mDefectId;
        private String mMatterId;
        private String mMalfunctionClassId;
        private String mAppStaffRole;

        public Builder(
                Context context,

                String appStaffRole,
                String defectId,
                String malfunctionClassId,
                String matterId
        ) {
            super(context);
            this.mAppStaffRole = appStaffRole;
            this.mDefectId = defectId;
            this.mMalfunctionClassId = malfunctionClassId;
            this.mMatterId = matterId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public FulItemDetailFragmentV2 create() {
            // The arguments are placed in the fragment's Bundle, so they survive the fragment
            // being recreated by the system.
            final FulItemDetailFragmentV2 fragment = new FulItemDetailFragmentV2();
            Bundle args = new Bundle();
            args.putString("ARG_AppStaffRole", mAppStaffRole);
            args.putString("ARG_DefectId", mDefectId);
            // The matter id is stored under the ARG_MalfunctionImageId key.
            args.putString("ARG_MalfunctionImageId", mMatterId);
            args.putString("ARG_MalfunctionClassId", mMalfunctionClassId);


            fragment.setArguments(args);
            return fragment;
        }

        //PARCELABLE METHODS BEGIN----------------------------------------------------------------------
        @Override
        public int describeContents() {
            // 0 because only strings are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is role, defect, class, matter. Builder(Parcel) reads in the same
            // order, and changing one without the other swaps the values.
            dest.writeString(this.mAppStaffRole);
            dest.writeString(this.mDefectId);
            dest.writeString(this.mMalfunctionClassId);
            dest.writeString(this.mMatterId);

        }

        /**
         * Rebuilds the fields from a parcel without a Context, reading in the order writeToParcel
         * used.
         */
        public Builder(Parcel in) {
            this.mAppStaffRole = in.readString();
            this.mDefectId = in.readString();
            this.mMalfunctionClassId = in.readString();
            this.mMatterId = in.readString();

        }

        /**
         * Required by Parcelable so the platform can rebuild a Builder, or an array of them, from
         * a parcel.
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

        //PARCELABLE METHODS END------------------------------------------------------------------------

    }
}
