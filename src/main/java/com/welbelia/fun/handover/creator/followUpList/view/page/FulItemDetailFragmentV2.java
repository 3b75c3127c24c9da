/*
 * Shows one follow-up item passed in through fragment arguments and lets the user edit its remark
 * (the content field), pick a position class, pick one work tray and one or more work issues, then
 * submit them as a matter update. The Builder stores the FulItem in the arguments. onViewCreated
 * creates and attaches four presenters, binds the views, then asks the tag presenter for position
 * classes and the tray presenter for trays. The presenters answer through the show…Ui callbacks,
 * which fill the spinner, open choice dialogs or leave the page. The confirm button reads the
 * current selections back from the presenters, checks them and calls updateMatter; on success the
 * page sets RESULT_OK and goes back. onDestroyView detaches every presenter created in
 * onViewCreated.
 */
package com.welbelia.fun.handover.creator.followUpList.view.page;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulItem;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulClassTagListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter.FulItemDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulClassTagListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulItemDetailView;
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
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interface of each presenter it attaches, so each presenter can call back
 * into this one fragment.
 */
public class FulItemDetailFragmentV2 extends FulBaseFragment implements DefectSubmitMatterRemarkOperatorView, FulClassTagListView, FulItemDetailView, WorkTrayListView {
    /**
     * Created with the item's matter id and attached before uiAction runs; its callbacks choose
     * between the picture panel and the text panel.
     */
    private FulItemDetailPresenter<FulItemDetailView> mFulItemDetailPresenter;


    /**
     * The FulItem is stored under this key as a Serializable and is read back with getArguments
     * wherever it is needed, instead of being kept in a field.
     */
    public static final String ARG_FulItem = "ARG_FulItem";
    public static final String PAGE_TAG = "FulItemDetailFragmentV2";

    public static final String ARG_ITEM_INDEX = "argItemIndex";


    /**
     * Carries the item to display and can travel in a Parcel; create() turns it into a fragment
     * whose arguments hold the item.
     */
    public static class Builder extends FulFragmentBuilder<FulItemDetailFragmentV2> implements Parcelable {
        private FulItem mFulItem;

        public Builder(Context context, FulItem fulItem) {
            super(context);
            this.mFulItem = fulItem;
        }


        @Override
        public FulItemDetailFragmentV2 create() {
            FulItemDetailFragmentV2 fragment = new FulItemDetailFragmentV2();
            Bundle args = new Bundle();
            args.putSerializable(ARG_FulItem, mFulItem);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }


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


        /**
         * Reads back the single Serializable written by writeToParcel; the context passed to the
         * other constructor is not part of the parcel.
         */
        public Builder(Parcel in) {
            mFulItem = (FulItem) in.readSerializable();
        }


        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mFulItem);
        }
    }


    private LayoutInflater mLayoutInflater;

    Spinner mPositionSp;

    ImageView mPicIv;

    EditTextByBytes mContentTv;

    TextView mEmptyTv;

    TextView mFailTv;

    ViewAnimator mViewAnimator;

    LinearLayout mWorkTrayLl;

    LinearLayout mWorkIssueLl;

    TextView mWorkTrayTv;

    TextView mWorkIssueTv;

    TextView mSumTv;

    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;
    private FulClassTagListPresenter mFulClassTagListPresenter;
    private WorkTrayListPresenter mWorkTrayListPresenter;


    private void initArgs() {
    }


    private void reqDatas() {
    }


    /**
     * initViews enables and shows the toolbar confirm button before setOnInteractListener attaches
     * its click handler.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }


    /**
     * Must run before initViews and before any presenter callback, since those use these fields
     * without null checks.
     */
    private void findViews(View container) {
        mPositionSp = container.findViewById(R.id.positionSp_ful_fragment_item_detail_v2);
        mPicIv = container.findViewById(R.id.picIv_ful_fragment_item_detail_v2);
        mContentTv = container.findViewById(R.id.contentTv_ful_fragment_item_detail_v2);
        mEmptyTv = container.findViewById(R.id.emptyTv_ful_fragment_item_detail_v2);
        mFailTv = container.findViewById(R.id.failTv_ful_fragment_item_detail_v2);
        mViewAnimator = container.findViewById(R.id.ViewAnimator_ful_fragment_item_detail_v2);
        mWorkTrayLl = container.findViewById(R.id.WorkTrayLl_ful_fragment_item_detail_v2);
        mWorkIssueLl = container.findViewById(R.id.WorkIssueLl_ful_fragment_item_detail_v2);
        mWorkTrayTv = container.findViewById(R.id.WorkTrayTv_ful_fragment_item_detail_v2);
        mSumTv = container.findViewById(R.id.TextSumTv_ful_defect_layout_long_lead_item);
        mWorkIssueTv = container.findViewById(R.id.WorkIssueTv_ful_fragment_item_detail_v2);
    }


    private void initViews() {
        getToolBarManager()
                .setTitle(R.string.handover_title_Item_Details)
                .setConfirmEnable(true)
                .showConfirmTv(true);

        mLayoutInflater = LayoutInflater.from(getActivity());

        // The 500 here and the 500 in the counter text below must change together. For example,
        // text whose measured length is 12 shows "12/500" in mSumTv.
        mContentTv.setMode2CalculateStringLength();
        mContentTv.setBytesLimit(500);
        mContentTv.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int byteLength) {
                String text = byteLength + "/" + 500;
                mSumTv.setText(text);
            }
        });
    }


    /**
     * Wires the three user actions: submit from the toolbar, open the tray list, and open the
     * issue list.
     */
    private void setOnInteractListener() {
        getToolBarManager().clickConfirmTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                FulItem fulItem = (FulItem) getArguments().getSerializable(ARG_FulItem);


                String matterId = fulItem.getMatterId();
                String remark = mContentTv.getText().toString().trim();

                // The position class currently selected in the tag presenter is sent as the
                // malfunction class id of the update.
                FulTagBean selectedFulTagBean = mFulClassTagListPresenter.getSelectedFulTagBean8Position();
                String malfunctionClassId = selectedFulTagBean.getMalfunctionClassId();


                // Checks run in order: tray first, then issues. Each failure shows its own message
                // and returns before any request is sent.
                WorkTrayBean workTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                if (workTrayBean == null) {
                    showInfo(R.string.batch2_Please_select_work_tray);
                    return;
                }
                ArrayList<WorkIssueBean> WorkIssueBeenList = mWorkTrayListPresenter.getWorkIssueListPresenter().getSelectedMultiWorkIssueBeen();
                if (WorkIssueBeenList == null || WorkIssueBeenList.size() == 0) {


                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }
                // The selected issues are joined into one string by WorkIssueBean, and that string
                // is sent in a single call.
                String workIssueListString = WorkIssueBean.getWorkIssueIdListString(WorkIssueBeenList);
                String workTrayId = workTrayBean.getWorkTrayId();
                // Always sent empty from this page.
                String minutesId = "";
                mDefectSubmitMatterRemarkOperatorPresenter.updateMatter(matterId, malfunctionClassId, remark, workTrayId, workIssueListString, minutesId);
            }
        });

        mWorkTrayLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Asks the presenter to reload the trays instead of opening a dialog here; the
                // choice dialog is built in showWorkTrayListUi from the presenter's data.
                mWorkTrayListPresenter.updateWorkTrayList();
            }
        });
        mWorkIssueLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Opens the issue dialog straight away, using the issue data the tray presenter
                // already holds; no reload is made.
                showWorkIssueListUi();
            }
        });
    }


    /**
     * Called from onAttach, which comes before onCreateView, so nothing reached from here may
     * touch views.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ful_creator_fragment_item_detail_v2, container, false);
        return view;
    }


    /**
     * Detaches all four presenters. onViewCreated creates new ones, so each view lifetime works
     * with its own set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.mFulClassTagListPresenter.detachView(false);
        this.mDefectSubmitMatterRemarkOperatorPresenter.detachView(false);
        this.mWorkTrayListPresenter.detachView(false);
        this.mFulItemDetailPresenter.detachView(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Order matters: the detail presenter is attached, then uiAction binds the views, and only
        // then are the tag and tray presenters attached and asked for data. Their callbacks write
        // into mPositionSp, mWorkTrayTv and mWorkIssueTv.
        this.mFulClassTagListPresenter = new FulClassTagListPresenter();

        FulItem fulItem = getFulItem();
        String matterId = fulItem.getMatterId();
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        mWorkTrayListPresenter = new WorkTrayListPresenter();

        this.mFulItemDetailPresenter = new FulItemDetailPresenter<>(matterId, 0);
        this.mFulItemDetailPresenter.attachView(this);

        uiAction();

        mFulClassTagListPresenter.attachView(this);
        this.mFulClassTagListPresenter.updateFulClassTagList4Position();

        this.mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);

        mWorkTrayListPresenter.attachView(this);
        String workTrayMalfunctionClassId = fulItem.getWorkTrayMalfunctionClassId();
        String issueMalfunctionClassIdList = fulItem.getIssueMalfunctionClassIdList();
        // Loads trays for the item's saved tray class and issue class list, so the first selection
        // can follow the stored values.
        mWorkTrayListPresenter.updateWorkTrayList(false, workTrayMalfunctionClassId, issueMalfunctionClassIdList);
    }


    /**
     * Depends on getView, so it is only valid after onCreateView has returned; onViewCreated is
     * where it is called.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        showPictureItemUi();
    }


    @Override
    public void showLoadingFulClassTagListUi() {

    }


    @Override
    public void showEmptyFulClassTagListUi() {

    }


    /**
     * Returns the index of the tag whose malfunction class id equals the item's matter place id.
     * With tag ids [A, B, C] and place id B it returns 1. It returns 0 when the item or the tag
     * list is missing or nothing matches, so the first position is preselected.
     */
    private int getSelectedPosition() {
        FulItem fulItem = (FulItem) getArguments().getSerializable(ARG_FulItem);
        if (fulItem == null) {
            return 0;
        }
        String selectedPositionClassId = fulItem.getMatterPlaceId();
        List<FulTagBean> fulTagBeanList = mFulClassTagListPresenter.getFulTagBeanList();
        if (fulTagBeanList == null) {
            return 0;
        }
        for (int i = 0; i < fulTagBeanList.size(); i++) {
            FulTagBean fulTagBean = fulTagBeanList.get(i);
            if (fulTagBean.getMalfunctionClassId().equals(selectedPositionClassId)) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public void showFulClassTagListUi4DefectClass() {

    }


    @Override
    public void showFailFulClassTagListUi() {

    }


    /**
     * Fills the spinner with tag names in the presenter's order, so a spinner position is also an
     * index into the presenter's tag list.
     */
    @Override
    public void showFulClassTagListUi4PositionClass() {
        List<FulTagBean> fulTagBeanList = mFulClassTagListPresenter.getFulTagBeanList();
        ArrayList<String> positionList = new ArrayList<String>();
        for (FulTagBean fulTagBean : fulTagBeanList) {
            positionList.add(fulTagBean.getName());
        }
        // The first layout is used for the closed spinner and the second for drop-down rows; each
        // convert method sets the text view id from its own layout.
        SimpleArrayAdapter<String> positionListAdapter = new SimpleArrayAdapter<String>(getActivity(), R.layout.ful_creator_item_position1, R.layout.ful_creator_item_position) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ful_item_position1, item);
            }


            @Override
            public void convert4DropDown(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_ful_item_position, item);
            }
        };
        positionListAdapter.addAll(positionList);
        mPositionSp.setAdapter(positionListAdapter);
        // Every spinner change is passed on as a position to the presenter, which holds the
        // selection that confirm later reads.
        mPositionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mFulClassTagListPresenter.selectFulClassTag(position);
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The preselection is applied after the listener is set, so the item's saved position also
        // reaches the presenter.
        int selectedPosition = getSelectedPosition();
        mPositionSp.setSelection(selectedPosition);
    }


    @Override
    public void showFulClassTagListUi4LongItem() {

    }


    @Override
    public void showSelectedFulClassTagUiAction(FulTagBean fulTagBean) {

    }


    /**
     * Ignores its argument and redraws from the item in the arguments.
     */
    @Override
    public void showPictureItemUi(FulItem fulItem) {
        showPictureItemUi();
    }


    /**
     * Shows panel 0. The image view is visible only for picture items; it loads with a
     * placeholder, and a tap opens a preview holding just this one URL, starting at index 0.
     * Content is always filled, while the tray and issue labels change only when the item has
     * non-empty names, so otherwise the layout's own text stays.
     */
    private void showPictureItemUi() {
        FulItem fulItem = (FulItem) getArguments().getSerializable(ARG_FulItem);
        mViewAnimator.setDisplayedChild(0);
        final String imageUrl = fulItem.getImageUrl();
        boolean isPictureItemType = fulItem.isPictureItemType();
        SysRes.setVisibleOrGone(mPicIv, isPictureItemType);
        if (isPictureItemType) {
            ImageBuilder imageBuilder = new ImageBuilder();
            imageBuilder.setDefaultImageRes(R.drawable.loading_bg_cn_1_1);
            imageBuilder.display(mPicIv, imageUrl);
            mPicIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    super.showMethodPathInLogCat();
                    ArrayList<String> imageUrlList = new ArrayList<String>();
                    imageUrlList.add(imageUrl);
                    ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageUrlList, 0);
                }
            });
        }
        String contentStr = fulItem.getContentStr();
        mContentTv.setText(contentStr);

        String workTrayMalfunctionClassName = fulItem.getWorkTrayMalfunctionClassName();
        if (!TextUtils.isEmpty(workTrayMalfunctionClassName)) {
            mWorkTrayTv.setText(workTrayMalfunctionClassName);
        }

        String issueMalfunctionClassNameList = fulItem.getIssueMalfunctionClassNameList();
        if (!TextUtils.isEmpty(issueMalfunctionClassNameList)) {
            mWorkIssueTv.setText(issueMalfunctionClassNameList);
        }
    }


    /**
     * Index 1 must be the text panel in the ViewAnimator's child order, just as index 0 is the
     * picture panel.
     */
    @Override
    public void showTextItemUi(String itemColorTypeValue) {
        mViewAnimator.setDisplayedChild(1);
    }


    @Override
    public void showSubmitMatterRemarkSuccUi() {


    }


    @Override
    public void showSubmitMatterRemarkFailUi() {

    }


    /**
     * The result is set on the host activity before paging back, so the caller sees RESULT_OK once
     * this page closes.
     */
    @Override
    public void showUpdateMatterRemarkSuccUi() {
        getActivity().setResult(Activity.RESULT_OK);
        getContainerView().pageBack();
    }


    @Override
    public void showChangePositionClassSuccUi() {

    }


    @Override
    public void showChangeLongLeadItemSuccUi() {

    }


    @Override
    public void closePage() {
    }


    @Override
    public void showEmptyUI() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Must use the same page name as onPageStart in onResume so the two calls pair up.
        MobclickAgent.onPageEnd("事项详情");
        MobclickAgent.onPause(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("事项详情");
        MobclickAgent.onResume(getActivity());
    }


    @Override
    public void showLoadingWorkTrayListUi() {

    }


    @Override
    public void showEmptyWorkTrayListUi() {

    }


    @Override
    public void showFailWorkTrayListUi() {

    }


    /**
     * Pending tray choice while the dialog is open. It starts from the presenter's checked item,
     * changes on each tap and is applied only on confirm; cancel leaves the presenter's selection
     * unchanged.
     */
    int lCheckedTrayItem = 0;


    @Override
    public void showWorkTrayListUi() {
        lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        String[] trayStrItems = mWorkTrayListPresenter.getTrayStrItems();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Single choice: the index in trayStrItems is what selectWorkTray receives on confirm.
        builder.setTitle(R.string.batch2_Please_select_work_tray)
                .setSingleChoiceItems(trayStrItems, lCheckedTrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        lCheckedTrayItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }


    @Override
    public void showSelectedWorkTrayUiAction(WorkTrayBean workTrayBean) {
        mWorkTrayTv.setText(workTrayBean.getName());
    }


    @Override
    public void showEmptyWorkIssueListUi() {

    }


    @Override
    public void showFailWorkIssueListUi() {

    }


    /**
     * Checked state of the issue dialog, taken from the issue presenter; null there means no tray
     * has been chosen yet.
     */
    boolean[] mCheckedIssueItems;


    @Override
    public void showWorkIssueListUi() {
        final WorkIssueListPresenter workIssueListPresenter = mWorkTrayListPresenter.getWorkIssueListPresenter();
        mCheckedIssueItems = workIssueListPresenter.getCheckedIssueItems();
        // Without a chosen tray there are no issues to list, so the user is asked to pick a tray
        // first.
        if (mCheckedIssueItems == null) {
            showInfo(R.string.batch2_Please_select_work_tray_first);
            return;
        }
        String[] issueStrItems = workIssueListPresenter.getIssueStrItems();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(issueStrItems, mCheckedIssueItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // which indexes issueStrItems, so this array must be at least as long as
                        // that list.
                        mCheckedIssueItems[which] = isChecked;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The whole checked array is handed over on confirm; taps alone do not
                        // call selectMultiWorkIssue.
                        mWorkTrayListPresenter.getWorkIssueListPresenter().selectMultiWorkIssue(mCheckedIssueItems);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }


    /**
     * Ignores the passed list and builds the label from the presenter's current multi-selection,
     * so the text shows the same issues that confirm will send.
     */
    @Override
    public void showSelectedWorkIssueUiAction(ArrayList<WorkIssueBean> workIssueBeenList) {
        final WorkIssueListPresenter workIssueListPresenter = mWorkTrayListPresenter.getWorkIssueListPresenter();
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = workIssueListPresenter.getSelectedMultiWorkIssueBeen();
        String workIssueNameListString = WorkIssueBean.getWorkIssueNameListString(getContext(), selectedMultiWorkIssueBeen);
        mWorkIssueTv.setText(workIssueNameListString);
    }
}
