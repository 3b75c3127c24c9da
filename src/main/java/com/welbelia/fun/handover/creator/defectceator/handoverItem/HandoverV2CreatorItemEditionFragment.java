/*
 * Edits one handover defect item: the user picks a work tray, a subject and one or more issues,
 * enters a defect count, a description and images, then submits. createPresenter builds the list
 * presenters and a PrehandoverMatterEditionPresenter. onViewCreated attaches them, looks up the
 * views, wires the listeners and asks the item presenter to refresh the page. Selections cascade:
 * a chosen tray reloads the subject list, a chosen subject reloads the issue list, and the chosen
 * issues are joined into a comma string. The isEdit argument decides whether stored ids from the
 * argument item are used until the user picks new ones.
 */
package com.welbelia.fun.handover.creator.defectceator.handoverItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handover.creator.defectceator.view.page.HandoverV2CreatorEditionFragment;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter.PrehandoverItemEditionPresenter;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemEditionView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverPlace;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverSubmitResultBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterEditionPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterEditionView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.HandoverV2FloorPlanObj;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter.SubjectListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectListView;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter.WorkTrayListPresenter;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter.DefectSubmitMatterRemarkOperatorPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitMatterRemarkOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.imageMark.model.bean.ImageMarkResultObj;
import com.welbelia.utils.imageMark.view.base.ImageMarkActivity;
import com.welbelia.utils.imageMark.view.inter.ImageMarkView;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.MultiImageMarkView;
import com.welbelia.utils.widget.multiImageView.model.bean.ImageUrlBean;
import com.welbelia.utils.widget.multiImageView.view.MultiImageLy;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

public class HandoverV2CreatorItemEditionFragment extends
        PrehandoverBaseFragment<PrehandoverItemEditionView, PrehandoverItemEditionPresenter>
        implements PrehandoverItemEditionView, PrehandoverMatterEditionView
        , SubjectListView, WorkTrayListView, DefectSubmitMatterRemarkOperatorView
        , ImageMarkView  {

    public static final String PAGE_TAG = "HandoverV2CreatorItemEditionFragment";
    /**
     * Argument key for the location label shown in mPositionTv. Builder.create writes it and
     * initViews reads it.
     */
    public static final String PARAMETER_LocationName = "PARAMETER_LocationName";
    private ImageView mPicIv;
    private ImageView editIv;
    private EditTextByBytes mContentEt;
    private EditText mNoOfDefectsEt;
    private TextView contentCountTv;
    private TextView mTextContentCountTv;
    private ViewAnimator mViewAnimator;
    private EditTextByBytes mTextContentEt;
    private Button mConfirmBtn;
    private int mPrehandoverMatterIndex;
    private String mPrehandoverRecordId;
    /**
     * Builds and submits the SubmitMatterArg on confirm. createPresenter creates it and attaches
     * it to this fragment, apart from the base presenter returned there.
     */
    private PrehandoverMatterEditionPresenter submitMatterPresenter;
    private boolean isShowDescriptionTv = false;
    /**
     * The text watcher in showTextItemUi sets this to true once the text differs from the
     * original. Nothing in this class sets it back to false.
     */
    private boolean mIsTextContentModified;
    /**
     * Becomes true when the user confirms the subject dialog. In edit mode, while it is false, the
     * confirm handler and updateIssueList use the ids stored on the argument item instead of the
     * current selection.
     */
    private boolean isSelectTypeMalId = false;
    /**
     * Becomes true when the user confirms either the subject dialog or the issue dialog. In edit
     * mode it decides whether confirm sends the newly joined issue ids or the argument item's
     * stored list.
     */
    private boolean isSelectIssueMalIdList = false;
    private WorkTrayListPresenter mWorkTrayListPresenter;
    private SubjectListPresenter mSubjectListPresenter;
    private WorkIssueListPresenter mWorkIssueListPresenter;
    private MultiImageMarkView mMultiImageMarkView;
    /**
     * Comma-joined ids of the issues last reported selected, trailing comma included, for example
     * "11,12,". showSelectedWorkIssueUiAction writes it and the confirm handler reads it.
     */
    private String lWorkTrayId;

    TextView mWorkTrayTv1;
    LinearLayout mWorkTrayLl1;
    TextView mWorkTrayTv;
    LinearLayout mWorkTrayLl;

    TextView mSubjectTv1;
    TextView mSubjectTv;
    LinearLayout mSubjectLl1;
    LinearLayout mSubjectLl;

    TextView mWorkIssueTv1;
    TextView mWorkIssueTv;
    LinearLayout mWorkIssueLl1;
    LinearLayout mWorkIssueLl;

    TextView mCountTv;
    LinearLayout mContentLL;
    LinearLayout mDescriptionLl;
    ImageView mDescriptionIv;
    /**
     * Check state for the issue dialog. It is rebuilt all false each time the dialog opens and
     * handed to the issue presenter on confirm.
     */
    boolean[] mCheckedIssueItems;
    /**
     * Tray index passed to selectWorkTray. It starts at 0 and keeps its last value if reading the
     * presenter's checked item throws.
     */
    int lCheckedTrayItem = 0;
    /**
     * Subject index shown as checked in the subject dialog. Taps update it and Confirm selects it.
     */
    int lCheckedSubjectItem = 0;
    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;
    TextView mPositionTv;

    @Override
    public void showAddMatterOperationUi(String noMatterClassificationOrRecord, String addMatter, String addRecord, PrehandoverMatterEditionPresenter.AddMatterOperationListener addMatterOperationListener) {

    }

    @Override
    public void showPickMultiPictureUi(int pickNumber, PrehandoverMatterEditionPresenter.AddPictureListener listener) {
        // pictures are picked through the page's image grid, as on the offline page
    }

    @Override
    public void showAddRecordTypeUI() {

    }

    @Override
    public void showChangeLongLeadItemSuccUi() {

    }

    @Override
    public void showChangePositionClassSuccUi() {

    }

    @Override
    public void showEmptyMatterDetailUI() {

    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showFailMatterDetailUi() {

    }

    @Override
    public void showItemEditionUi(SubmitMatterArg item, int itemIndex) {

    }

    @Override
    public void showLoadingMatterDetailUi() {

    }

    @Override
    public void showLoadingMatterItemListUi() {

    }

    @Override
    public void showMatterEditionUi(boolean needSaveOnly) {

    }

    @Override
    public void showPictureEditUi(PrehandoverItemBean item, int itemIndex) {

    }

    @Override
    public void showPictureEditUi(String selectedImagePath, PrehandoverItemEditionPresenter.PictureEditUiListener pictureEditUiListener) {
        // Opens the edition page built from the record id and matter index fields rather than from
        // this method's arguments.
        new HandoverV2CreatorEditionFragment.Builder(getActivity(),mPrehandoverRecordId,mPrehandoverMatterIndex).display();
    }

    @Override
    public void showPictureItemUi(PrehandoverItemBean bean) {
        // Refreshes the subject and issue selections without opening either chooser.
        // updateSubjectList prompts and stops when no tray is selected, and updateIssueList does
        // the same for a missing subject outside its edit-mode lookup.
        updateSubjectList(false, false);
        updateIssueList(false);
    }

    @Override
    public void showPositionUI(ArrayList<PrehandoverPlace> prehandoverPlaceList, Integer position) {

    }

    @Override
    public void showRecordEditionUI4TextType() {

    }

    @Override
    public void showSaveItemSucc(PrehandoverItemBean savedItem) {
        // Returns the saved item to the hosting activity under the same key Builder.create uses
        // for the input item, then leaves the page.
        Intent intent = new Intent();
        intent.putExtra("ARG_PrehandoverItem", savedItem);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getContainerView().pageBack();
    }

    @Override
    public void showTextItemEditionUi(MalfunctionClassBean item, int itemIndex) {

    }

    @Override
    public void showTextItemUi(final String originalText) {
        getToolBarManager().setTitle(R.string.prehandover_Add_Text).showConfirmTv(false);
        // The field is limited through setBytesLimit(150). The listener below shows the count as
        // "n/150", so a count of 37 shows "37/150".
        mTextContentEt.setMode2CalculateStringLength().setBytesLimit(150);
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mTextContentEt.getText().toString();
                // The toolbar confirm and mConfirmBtn both follow whether the field is non-empty,
                // so clearing the text disables both.
                boolean isConfirmEnable = !TextUtils.isEmpty(text);
                getToolBarManager().setConfirmEnable(isConfirmEnable);
                // Once any edit differs from originalText the flag stays set, even if the user
                // later types the original back.
                if (!text.equals(originalText))
                    mIsTextContentModified = true;
                mConfirmBtn.setEnabled(isConfirmEnable);
            }
        });
        mTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int currentBytesCount) {
                String text = currentBytesCount + "/150";
                mTextContentCountTv.setText(text);
            }
        });
        // The text is set after the watcher is attached, so the watcher runs for the initial text
        // and sets the confirm state. Text equal to originalText leaves the modified flag unset.
        mTextContentEt.setText(originalText);
        // Then refreshes the subject list without opening a chooser.
        updateSubjectList(false, true);

    }

    @Override
    public void showUiAction4TelEmpty() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {

    }

    @Override
    public void startImageMark(String imagePath) {
            // Opens the marking screen without waiting for a result. go2EditImage is the path that
            // reacts to a result.
            ImageMarkActivity.start(getActivity(),imagePath);
    }

    @Override
    public void updateMatterInfoUi(String remark, String imagePath, String matterTitle) {

    }

    @Override
    public void updateMatterItemListUi(SubmitMatterArg item) {

    }

    @Override
    public void updateTextEditionUi(PrehandoverItemBean savedItem) {
        // Switches the animator to its second child before binding confirm to saveMatter.
        mViewAnimator.setDisplayedChild(1);
        OnDebouncedClickListener mOnConfirmClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                saveMatter();
            }
        };
        // The toolbar confirm and mConfirmBtn get the same debounced listener. On the button this
        // replaces the submit listener set in setOnInteractListener, so confirm then runs
        // saveMatter.
        getToolBarManager().clickConfirmTv((mOnConfirmClickListener));
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(mOnConfirmClickListener);

    }

    @Override
    public void updatePictureEditionUi(PrehandoverItemBean item) {
        // The URL is captured once, so the preview click below shows the URL that was loaded here.
        final String imageUrl = item.getImageUrl2SHow4Edit();
        new ImageBuilder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).disableAllCache().display(mPicIv, imageUrl);
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(imageUrl);
                // The preview opens on a one-element list at index 0.
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageUrls, 0);
            }
        });
        mContentEt.setText(item.getContentStr());
        OnDebouncedClickListener mOnConfirmClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                saveMatter();
            }
        };
        // Unlike updateTextEditionUi, this also enables the toolbar confirm before binding
        // saveMatter to it and to mConfirmBtn.
        getToolBarManager().setConfirmEnable(true).clickConfirmTv((mOnConfirmClickListener));
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(mOnConfirmClickListener);

    }

    private boolean isEdit() {
        // Reads the flag that Builder.create stores. A missing key reads as false, which means
        // create mode.
        return getArguments().getBoolean("isEdit");
    }

    @NonNull
    private String getContentStr() {
        return mContentEt.getText().toString();
    }

    private PrehandoverItemBean getPrehandoverItem() {
        // The item bundled by Builder.create under ARG_PrehandoverItem. It can be null, and
        // initViews stops early in that case.
        return (PrehandoverItemBean) getArguments().getSerializable("ARG_PrehandoverItem");
    }

    private PrehandoverPlace getPrehandoverPlace() {
        return (PrehandoverPlace) getArguments().getSerializable("ARG_PrehandoverPlace");
    }

    /**
     * Resolves the item's local image path, then opens the marking activity for a result. On
     * RESULT_OK it calls showFulMatterRemarkListUi on result.targetUI(), which re-runs
     * presenter.updateEditionUI. An error anywhere in the chain, including the path lookup, only
     * prints a stack trace.
     */
    private void go2EditImage(PrehandoverItemBean bean) {
        PrehandoverItemEditionPresenter.getLocalImageUrl(bean, presenter.getContext())
                .flatMap(new Func1<String, Observable<Result<HandoverV2CreatorItemEditionFragment>>>() {
                    @Override
                    public Observable<Result<HandoverV2CreatorItemEditionFragment>> call(String imagePath) {
                        return ImageMarkActivity
                                .start4Result(getActivity(),
                                        HandoverV2CreatorItemEditionFragment.this, imagePath);
                    }
                }).subscribe(new Action1<Result<HandoverV2CreatorItemEditionFragment>>() {
            @Override
            public void call(Result<HandoverV2CreatorItemEditionFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    result.targetUI().showFulMatterRemarkListUi();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void initArgs() {


    }

    private void initUI() {
        // findViews has already run in uiAction, so the fields used here and in
        // setOnInteractListener are bound. The image grid is set to single-pick mode with the add
        // icon and refreshed before this fragment becomes its ImageMarkView.
        initViews();
        setOnInteractListener();
        mMultiImageMarkView.initView(4, 1);
        mMultiImageMarkView.setSinglePickMode();
        mMultiImageMarkView.setAddImgResId(R.drawable.new_add_to_ic);
        mMultiImageMarkView.updateRv();
        mMultiImageMarkView.setImageMarkView(this);
        mMultiImageMarkView.setOnImageCntChangeListener(new MultiImageLy.onImageCntChangeListener() {
            @Override
            public void onImageCntChange(int i) {

            }
        });
        // Loads the stored images one second after setup. In create mode showEditImage does
        // nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEditImage();
            }
        }, 1000);

    }

    private void initViews() {
        // Save is shown but stays disabled for the first 1.5 seconds, until the handler below
        // enables it. The confirm text is hidden here.
        getToolBarManager().setTitle(R.string.prehandover_pageTitle_Images_Note).showConfirmTv(false).showSave(true).setSaveEnable(false)
                .setSaveStr(R.string.util_text_save);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getToolBarManager().setSaveEnable(true);

            }
        }, 1500);
        mContentEt.setMode2CalculateStringLength().setBytesLimit(150);
        mContentEt.setListener(new EditTextByBytes.Listener() {

            @Override
            public void onTextChange(int currentBytesCount) {
                // Two counters show the same count in different formats: 12 gives "(12/150)" in
                // contentCountTv and "12/150" in mCountTv.
                String text2 = "(" + currentBytesCount + "/150)";
                contentCountTv.setText(text2);
                text2 = currentBytesCount + "/150";
                mCountTv.setText(text2);
            }
        });
        mPositionTv.setText(getArguments().getString(PARAMETER_LocationName));
        PrehandoverItemBean prehandoverItemBean = getPrehandoverItem();
        // Without an argument item nothing below runs, so no stored values are shown and the
        // edit-image click is never set.
        if (prehandoverItemBean == null)
            return;
        // In edit mode the stored subject and issue names are shown first. The tray list is then
        // loaded with the stored issue and type ids, with first argument false, where the subject
        // click handler passes true.
        if (isEdit()) {
            mSubjectTv.setText(prehandoverItemBean.getTypeMalfunctionClassName());
            mWorkIssueTv.setText(prehandoverItemBean.getIssueMalfunctionClassNameList());
            String issueMalfunctionClassIdList = prehandoverItemBean.getIssueMalfunctionClassIdList();
            String typeMalfunctionClassId = prehandoverItemBean.getTypeMalfunctionClassId();
            mWorkTrayListPresenter.updateWorkTrayList(false, issueMalfunctionClassIdList, false, typeMalfunctionClassId);
        }



        int noOfDefects = prehandoverItemBean.getNoOfDefects();
        // A stored count of 0 leaves the field empty, so saveMatter will ask for a number.
        if (noOfDefects != 0)
            mNoOfDefectsEt.append(String.valueOf(noOfDefects));
        String contentStr = prehandoverItemBean.getContentStr();
        // A null or empty stored description leaves the field untouched.
        if (!TextUtils.isEmpty(contentStr))
            mContentEt.append(contentStr);

        editIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Opens marking for the item held by the presenter.
                go2EditImage(presenter.getPrehandoverItem());
            }
        });


    }

    @Override
    @NonNull
    public PrehandoverItemEditionPresenter createPresenter() {
        // Creates the helper presenters before returning the base presenter. onViewCreated
        // attaches them later and dereferences these fields, so this must run first.
        String malfunctionClassId = getMalfunctionClassId();
        String unitInfoId = getUnitInfoId();
        mWorkTrayListPresenter = new WorkTrayListPresenter
                (malfunctionClassId, unitInfoId);
        mSubjectListPresenter = new SubjectListPresenter();
        mWorkIssueListPresenter = new WorkIssueListPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();
        // In edit mode the base presenter gets no item and the submit presenter gets the real
        // malfunction id. In create mode the item argument goes to the base presenter and the
        // malfunction id is "0".
        PrehandoverItemBean item = isEdit() ? null : getPrehandoverItem();
        LocationObjInter floorPlanObj = (LocationObjInter) getArguments().getSerializable("PARAMETER_PreHandoverFloorPlanObj");
        String malfunctionId = isEdit() ? getMalfunctionId() : "0";
        submitMatterPresenter = new PrehandoverMatterEditionPresenter(
                malfunctionId, getWorkTrayId(), malfunctionClassId, getPointLocation(), getPointName(), floorPlanObj, getMalfunctionImageId(), isEdit());
        // Only the submit presenter is attached here. The list presenters wait for onViewCreated.
        submitMatterPresenter.attachView(this);

        return new PrehandoverItemEditionPresenter(item);
    }

    private void reqDatas() {


    }

    private void saveMatter() {
        // Checks in order: subject, then tray-level issues, then the defect count. It stops at the
        // first failure with a prompt and reopens the matching chooser or the keyboard. Here the
        // issues come from the work tray presenter, not from the work issue presenter that the
        // confirm handler reads.
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (selectedSubjectBean == null) {
            showInfo(R.string.batch2_Please_select_subject);
            updateSubjectList(true, true);
            return;
        }

        ArrayList<WorkTrayBean> selectedMultiIssueBeen = mWorkTrayListPresenter.getSelectedMultiWorkIssueBeen();

        if (selectedMultiIssueBeen == null || selectedMultiIssueBeen.size() == 0) {
            showInfo(R.string.batch2_Please_select_issue);
            updateIssueList(true);
            return;
        }

        Integer noOfDefects = null;
        try {
            // The text is trimmed before parsing, so " 12 " gives 12. Empty text, letters, or
            // values outside int range throw and leave null. A negative value such as "-3" parses
            // and passes.
            noOfDefects = Integer.parseInt(mNoOfDefectsEt.getText().toString().trim());
        } catch (NumberFormatException e) {
        }
        if (noOfDefects == null) {
            showInfo(R.string.batch2_Please_enter_no_of_defects);
            SysRes.showSoftInputOrNot(mNoOfDefectsEt, true);
            return;
        }


        // The selected subject is wrapped in a WorkIssueBean before the presenter gets it.
        presenter.saveMatter(getContentStr(), new WorkIssueBean(selectedSubjectBean), selectedMultiIssueBeen , getWorkTrayId(),  noOfDefects);

    }


    /**
     * Wires both copies of the subject and issue rows, and one submit listener shared by the
     * toolbar confirm, the toolbar save and mConfirmBtn.
     */
    private void setOnInteractListener() {
        mDescriptionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        OnDebouncedClickListener subjectClickListener = new OnDebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping a subject row reloads the trays with the chooser shown. Edit mode passes
                // the argument item's stored issue and type ids, and create mode passes null and
                // an empty type id.
                if (isEdit()) {
                    PrehandoverItemBean prehandoverItemBean = getPrehandoverItem();
                    mWorkTrayListPresenter.updateWorkTrayList(true, prehandoverItemBean.getIssueMalfunctionClassIdList(),
                            false, prehandoverItemBean.getTypeMalfunctionClassId());
                } else {
                    mWorkTrayListPresenter.updateWorkTrayList(true, null,
                            false, "");

                }

            }
        };
        mSubjectLl.setOnClickListener(subjectClickListener);
        mSubjectLl1.setOnClickListener(subjectClickListener);
        OnDebouncedClickListener issueClickListener = new OnDebouncedClickListener(500) {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping an issue row opens the issue chooser, which needs a selected subject
                // outside the edit-mode lookup.
                updateIssueList(true);
            }
        };
        mWorkIssueLl.setOnClickListener(issueClickListener);
        mWorkIssueLl1.setOnClickListener(issueClickListener);

        // Builds the SubmitMatterArg in one of two modes. In create mode a tray, a subject and at
        // least one issue must be selected, checked in that order, and each failure prompts and
        // reopens its chooser. In edit mode each part falls back to the argument item's stored ids
        // unless the user picked again in this session. The shared fields and the image items are
        // filled last and passed to submitMatter.
        OnDebouncedClickListener onConfirmClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
                SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
                ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
                String lLWorkIssueId = null;
                // The arg object comes from the submit presenter and is filled in place.
                SubmitMatterArg submitMatterArg = submitMatterPresenter.getSubmitMatterArg();
                if (!isEdit()){
                    if (selectedWorkTrayBean == null) {
                        showInfo(R.string.batch2_Please_select_work_tray);
                        mWorkTrayListPresenter.updateWorkTrayList(true, null,
                                false, "");
                        return;
                    }
                    if (selectedSubjectBean == null) {
                        showInfo(R.string.batch2_Please_select_subject);
                        updateSubjectList(true, true);
                        return;
                    }
                    submitMatterArg.setWorkTrayMalfunctionClassId(selectedWorkTrayBean.getWorkTrayId());
                    // The subject id is read again from the presenter, which returns the same bean
                    // checked above.
                    submitMatterArg.setSubjectMalfunctionClassId(mSubjectListPresenter.getSelectedSubjectBean().getSubjectId());



                    if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                        showInfo(R.string.batch2_Please_select_issue);
                        updateIssueList(true);
                        return;
                    }

                    // strip the trailing comma of the joined issue ids
                    lLWorkIssueId = lWorkTrayId.substring(0, lWorkTrayId.length()-1);
                    submitMatterArg.setIssueMalfunctionClassIdList(lLWorkIssueId);

                }else {

                    // A confirmed subject dialog sets this flag, so the current tray and subject
                    // replace the stored ids. Otherwise the stored tray id and the stored type id
                    // are reused.
                    if (isSelectTypeMalId) {
                        submitMatterArg.setWorkTrayMalfunctionClassId(selectedWorkTrayBean.getWorkTrayId());
                        submitMatterArg.setSubjectMalfunctionClassId(mSubjectListPresenter.getSelectedSubjectBean().getSubjectId());
                    }else{
                        submitMatterArg.setWorkTrayMalfunctionClassId(getPrehandoverItem().getWorkTrayMalfunctionClassId());
                        submitMatterArg.setSubjectMalfunctionClassId(getPrehandoverItem().getTypeMalfunctionClassId());

                    }
                    if (isSelectIssueMalIdList) {
                        if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                            showInfo(R.string.batch2_Please_select_issue);
                            updateIssueList(true);
                            return;
                        }
                        lLWorkIssueId = lWorkTrayId.substring(0, lWorkTrayId.length()-1);
                        submitMatterArg.setIssueMalfunctionClassIdList(lLWorkIssueId);
                    }else {
                        // Edit mode without a new issue pick keeps the stored issue id list on the
                        // arg. lLWorkIssueId stays null, so the image items below carry a null
                        // issue list.
                        submitMatterArg.setIssueMalfunctionClassIdList(getPrehandoverItem().getIssueMalfunctionClassIdList());

                    }

                }


                // The identifiers, point data and description come from the fragment arguments and
                // the view, the same in both modes.
                submitMatterArg.setMalfunctionId(getMalfunctionId());
                submitMatterArg.setMalfunctionClassId(getMalfunctionClassId());
                submitMatterArg.setUnitInfoId(getUnitInfoId());
                submitMatterArg.setPointName(getPointName());
                submitMatterArg.setPointLocation(getPointLocation());
                submitMatterArg.setPointImage(getPointImage());
                submitMatterArg.setContentStr(getContentStr());
                // Local paths are added first, then server URLs. For example, two new photos and
                // one existing image give three items, with the locals at indexes 0 and 1. Each
                // item is type 0 with zero defects, the current tray id and the joined issue ids.
                ArrayList<String> pathList = mMultiImageMarkView.getLocalBitmapPathList();
                ArrayList<PrehandoverItemBean> prehandoverItemList = new ArrayList<>();
                PrehandoverItemBean prehandoverItemBean2;
                for (int i = 0; i < pathList.size(); i++) {
                    prehandoverItemBean2 = new PrehandoverItemBean();
                    prehandoverItemBean2.setWorkTrayMalfunctionClassId(getWorkTrayId());
                    prehandoverItemBean2.setIssueMalfunctionClassIdList(lLWorkIssueId);
                    prehandoverItemBean2.setType(0);
                    prehandoverItemBean2.setLocalImageUrl(pathList.get(i));
                    prehandoverItemBean2.setNoOfDefects(0);
                    prehandoverItemBean2.setSubjectMalfunctionClassId(0L);
                    prehandoverItemBean2.setUnitManageLocationImageId("0");
                    prehandoverItemList.add(prehandoverItemBean2);
                }

                // Server entries go through setImageUrl instead of setLocalImageUrl; the other
                // fields match the local items.
                pathList = mMultiImageMarkView.getServerBitmapPathList();
                for (int i = 0; i < pathList.size(); i++) {
                    prehandoverItemBean2 = new PrehandoverItemBean();
                    prehandoverItemBean2.setWorkTrayMalfunctionClassId(getWorkTrayId());
                    prehandoverItemBean2.setIssueMalfunctionClassIdList(lLWorkIssueId);
                    prehandoverItemBean2.setType(0);
                    prehandoverItemBean2.setImageUrl(pathList.get(i));
                    prehandoverItemBean2.setNoOfDefects(0);
                    prehandoverItemBean2.setSubjectMalfunctionClassId(0L);
                    prehandoverItemBean2.setUnitManageLocationImageId("0");
                    prehandoverItemList.add(prehandoverItemBean2);
                }
                submitMatterPresenter.submitMatter(prehandoverItemList);

            }
        };
        // These three targets share this listener until updateTextEditionUi or
        // updatePictureEditionUi rebinds the confirm targets to saveMatter. The save action keeps
        // this listener because those methods do not rebind it.
        getToolBarManager().setConfirmEnable(true).clickConfirmTv((onConfirmClickListener))
                .clickSave(onConfirmClickListener);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(onConfirmClickListener);

    }

    private void showEditImage() {
        // In edit mode it collects the stored images' URLs and shows them as network images. The
        // argument item must be non-null here. A null image list gives an empty list.
        if (isEdit()) {
            final ArrayList<String> imgList = new ArrayList<>();
            PrehandoverItemBean prehandoverItem = getPrehandoverItem();
            if (prehandoverItem.getImageList() != null)
                for (ImageUrlBean imageUrlBean: prehandoverItem.getImageList()) {
                    imgList.add(imageUrlBean.getImageUrl());
                }
            mMultiImageMarkView.setNetworkUrlList(imgList);
        }
    }

    private void showFulMatterRemarkListUi() {
        // Re-runs the presenter's edition refresh, reached after a successful image mark.
        presenter.updateEditionUI();
    }

    /**
     * Loads the issue chooser and preselects the argument item's stored issue ids. In edit mode,
     * before any new subject pick, the stored subject is found among the loaded trays. Otherwise a
     * selected subject is required and supplies its own issues.
     */
    private void updateIssueList(boolean showList) {
        String issueMalfunctionClassIdList = null;
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (isEdit() && !isSelectTypeMalId) {
            ArrayList<WorkIssueBean> workIssueBeanArrayList = null;
            // This edit-mode lookup searches the subjects of every loaded work tray. If several
            // subjects match the stored type id, the last one wins. If none match, a null issue
            // list is passed on.
            if (mWorkTrayListPresenter.getWorkTrayBeanList() != null)
                for (WorkTrayBean workTrayBean: mWorkTrayListPresenter.getWorkTrayBeanList()) {
                    for (SubjectBean subjectBean: workTrayBean.getSubjectList()) {
                        if (getPrehandoverItem().getTypeMalfunctionClassId().equals(subjectBean.getSubjectId())) {
                            workIssueBeanArrayList = subjectBean.getIssueList();
                        }
                    }
                }
            // The catch turns any failure here, such as a missing argument item, into no
            // preselection.
            try {
                issueMalfunctionClassIdList = getPrehandoverItem().getIssueMalfunctionClassIdList();
            } catch (Exception e ){

            }

            mWorkIssueListPresenter.updateWorkIssueList(workIssueBeanArrayList, showList, issueMalfunctionClassIdList);

        }else {

            // Without a selected subject it prompts and leaves the issue list untouched.
            if (selectedSubjectBean == null) {
                showInfo(R.string.batch2_Please_select_subject);
                return;
            }
            try {
                issueMalfunctionClassIdList = getPrehandoverItem().getIssueMalfunctionClassIdList();
            } catch (Exception e ){

            }
            mWorkIssueListPresenter.updateWorkIssueList(selectedSubjectBean.getWorkIssue(), showList, issueMalfunctionClassIdList);
        }


    }

    /**
     * Loads the subject chooser from the selected tray's own subject list. The preselected id is
     * read from the presenter item, and any exception there, such as a null item, leaves no
     * preselection.
     */
    private void updateSubjectList(boolean showList, boolean showSubjectList) {
        String typeMalfunctionClassId = null;
        PrehandoverItemBean prehandoverItem = presenter.getPrehandoverItem();
        try {
            typeMalfunctionClassId = prehandoverItem.getSelectedSubjectBean().getWorkIssueId();
        } catch (Exception e) {

        }

        // The location class id is set on the list argument before the tray check, so it is set
        // even when the method then returns with a prompt.
        mSubjectListPresenter.getGetBuzObjListArg().setLocationMalfunctionClassId(
                getMalfunctionClassId());

        WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        if (selectedWorkTrayBean == null) {
            showInfo(R.string.batch2_Please_select_work_tray);
            return;
        }
        ArrayList<SubjectBean> subjectList = selectedWorkTrayBean.getSubjectList();
        mSubjectListPresenter.updateSubjectList(showList, typeMalfunctionClassId, false, subjectList);

    }


    @Override
    public Observable<ImageMarkResultObj> createImageMarkResultObservable() {
        ImageMarkResultObj imageMarkResultObj = new ImageMarkResultObj();
        // Emits one fresh ImageMarkResultObj and completes. No marking data is filled in here.
        Observable<ImageMarkResultObj> observable = Observable.just(imageMarkResultObj);
        return observable;
    }

    @Override
    public void closePage() {

    }

    /**
     * Carries the page's inputs and turns them into fragment arguments in create(). As a
     * Parcelable it can be written to a parcel and rebuilt with the same values.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorItemEditionFragment>
            implements Parcelable {
        private  final WorkTrayObj mWorkTrayObj;
        private final PrehandoverItemBean mPrehandoverItemBean;
        private String mAppStaffMalfunctionClassId;
        private String mMalfunctionId;
        private String mMalfunctionImageId;
        private String mMalfunctionClassId;
        private String mPointName;
        private HandoverV2FloorPlanObj mHandoverV2FloorPlanObj;
        private PrehandoverPlace mPrehandoverPlace;
        private String mUnitInfoId;
        private String mPointLocation;
        private String mPointImage;
        private LocationObjInter mLocationObj;
        private String mLocationName;
        private boolean isEdit;

        public Builder(Context context, String mAppStaffMalfunctionClassId, String unitInfoId, String mMalfunctionId, String mMalfunctionClassId, String mPointName, String mPointLocation, String mPointImage,
                       HandoverV2FloorPlanObj handoverV2FloorPlanObj, PrehandoverPlace prehandoverPlace, WorkTrayObj mWorkTrayObj,  PrehandoverItemBean mPrehandoverItemBean, LocationObjInter floorPlanObj, String locationName, boolean isEdit, String mMalfunctionImageId) {
            // Stores each input as given, with no null checks.
            super(context);
            mUnitInfoId = unitInfoId;
            this.mWorkTrayObj = mWorkTrayObj;
            this.mPrehandoverItemBean = mPrehandoverItemBean;
            this.mAppStaffMalfunctionClassId = mAppStaffMalfunctionClassId;
            this.mMalfunctionId = mMalfunctionId;
            this.mMalfunctionImageId = mMalfunctionImageId;
            this.mMalfunctionClassId = mMalfunctionClassId;
            this.mPointName = mPointName;
            this.mPointLocation = mPointLocation;
            this.mPointImage = mPointImage;
            this.mHandoverV2FloorPlanObj = handoverV2FloorPlanObj;
            this.mPrehandoverPlace = prehandoverPlace;
            this.mLocationObj = floorPlanObj;
            this.mLocationName = locationName;
            this.isEdit = isEdit;

        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HandoverV2CreatorItemEditionFragment create() {
            HandoverV2CreatorItemEditionFragment fragment = new HandoverV2CreatorItemEditionFragment();
            // The keys written here are read back by isEdit, getPrehandoverItem, initViews and
            // createPresenter. A key renamed on one side only leaves the reader with null or
            // false.
            Bundle args = new Bundle();
            args.putSerializable("ARG_WorkTrayObj",mWorkTrayObj);
            args.putSerializable("ARG_PrehandoverItem", mPrehandoverItemBean);
            args.putSerializable("PARAMETER_PreHandoverFloorPlanObj", mLocationObj);
            args.putString("malfunctionId", mMalfunctionId);
            // The key includes a leading space, as does the matching result extra in
            // showSubmitMatterSuccUi. Readers must use the exact string.
            args.putString(" MalfunctionClassId", mMalfunctionClassId);
            args.putString("MalfunctionImageId", mMalfunctionImageId);
            args.putString("PointName", mPointName);
            args.putString("PointLocation", mPointLocation);
            args.putString("PointImage", mPointImage);
            args.putString("PARAMETER_UnitInfoId", mUnitInfoId);
            args.putString(PARAMETER_LocationName, mLocationName);
            args.putBoolean("isEdit", isEdit);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor exactly, since values are read
            // back by position. The boolean is written as one byte, 1 for true.
            dest.writeSerializable(mWorkTrayObj);
            dest.writeSerializable(mPrehandoverItemBean);
            dest.writeString(mAppStaffMalfunctionClassId);
            dest.writeString(mMalfunctionId);
            dest.writeString(mMalfunctionClassId);
            dest.writeString(mMalfunctionImageId);
            dest.writeString(mPointName);
            dest.writeSerializable(mHandoverV2FloorPlanObj);
            dest.writeSerializable(mPrehandoverPlace);
            dest.writeString(mUnitInfoId);
            dest.writeString(mPointLocation);
            dest.writeString(mPointImage);
            dest.writeSerializable(mLocationObj);
            dest.writeString(mLocationName);
            dest.writeByte((byte) (isEdit ? 1 : 0));
        }

        public Builder(Parcel in) {
            // Reads the fields back in writeToParcel's order. Any byte other than 0 means edit
            // mode.
            mWorkTrayObj = (WorkTrayObj) in.readSerializable();
            mPrehandoverItemBean = (PrehandoverItemBean) in.readSerializable();
            mAppStaffMalfunctionClassId = in.readString();
            mMalfunctionId = in.readString();
            mMalfunctionClassId = in.readString();
            mMalfunctionImageId = in.readString();
            mPointName = in.readString();
            mHandoverV2FloorPlanObj = (HandoverV2FloorPlanObj) in.readSerializable();
            mPrehandoverPlace = (PrehandoverPlace) in.readSerializable();
            mUnitInfoId = in.readString();
            mPointLocation = in.readString();
            mPointImage = in.readString();
            mLocationObj = (LocationObjInter) in.readSerializable();
            mLocationName = in.readString();
            isEdit = in.readByte() != 0;
        }

        /**
         * Lets a Builder be rebuilt from a parcel through the Parcel constructor.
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
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the helper presenters, then binds views and wires the UI, and only then asks
        // the item presenter to refresh. Any UI callbacks that refresh triggers therefore find the
        // views already bound.
        mSubjectListPresenter.attachView(HandoverV2CreatorItemEditionFragment.this);
        mWorkIssueListPresenter.attachView(HandoverV2CreatorItemEditionFragment.this);
        mWorkTrayListPresenter.attachView(HandoverV2CreatorItemEditionFragment.this);
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);
        uiAction();
        presenter.updateEditionUI();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_picture_matter_edition, container, false);
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Override
    public void showSelectedWorkTrayUiAction(boolean showWorkTray) {
        // Shows the chosen tray's name, moves focus to the defect count and reloads the subjects
        // for that tray, opening the chooser when showWorkTray is true. It returns quietly if no
        // tray is selected.
        WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        if (selectedWorkTrayBean == null) {
            return;
        }
        mWorkTrayTv.setText(selectedWorkTrayBean.getWorkTrayName());
        mNoOfDefectsEt.requestFocus();
        updateSubjectList(showWorkTray, true);
    }

    @Override
    public void showEmptyWorkTrayListUi() {
        // Clears the loading dialog, tells the user there is no issue list and resets both issue
        // labels to the default text.
        dismissLoadingDialog();
        showInfo(getString(R.string.prehandover_no_issue_list));
        mWorkIssueTv.setText(getString(R.string.batch2_Issue));
        mWorkIssueTv1.setText(getString(R.string.batch2_Issue));
    }

    @Override
    public void showLoadingWorkTrayListUi() {
        showLoadingDialog(true);
    }

    @Override
    public void showWorkTrayListUi(int selectedWorkTrayPosition) {
        try {
            // Reuses the presenter's checked tray index, or the last known one if reading it
            // throws, and selects it.
            lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        } catch (Exception e) {

        }
        mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
        dismissLoadingDialog();
    }

    @Override
    public void showFailWorkTrayListUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showSelectedSubjectUiAction(SubjectBean subjectBean) {
        // Shows the subject name, focuses the count field and opens the issue chooser for the new
        // subject.
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (selectedSubjectBean == null) {
            return;
        }
        mSubjectTv.setText(selectedSubjectBean.getName());
        mNoOfDefectsEt.requestFocus();
        updateIssueList(true);

    }

    @Override
    public void showEmptySubjectListUi() {
        dismissLoadingDialog();
        showInfo(R.string.subject_toast_no_data);

    }

    @Override
    public void showLoadingSubjectListUi() {
        showLoadingDialog(true);
    }

    @Override
    public void showSubjectListUi() {
        try {
            // Opens a single-choice subject dialog at the presenter's selected position. Taps only
            // move lCheckedSubjectItem, Confirm applies it, and Cancel keeps the old selection.
            lCheckedSubjectItem = mSubjectListPresenter.getSelectedPosition();
        }catch (Exception e) {

        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.batch2_Please_select_subject).setSingleChoiceItems(mSubjectListPresenter.getTrayStrItems(), lCheckedSubjectItem
                , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                lCheckedSubjectItem = which;
            }
        }).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSubjectListPresenter.selectSubject(lCheckedSubjectItem);
                // Confirming a subject marks both the subject and the issues as newly chosen, so
                // an edit-mode submit uses the current selections. In edit mode the old issue
                // names are also cleared from the label.
                isSelectTypeMalId = true;
                isSelectIssueMalIdList = true;
                if (isEdit()) {
                    mWorkIssueTv.setText(R.string.batch2_Issue);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.util_text_cancel, null).show();
        dismissLoadingDialog();

    }

    @Override
    public void showFailSubjectListUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showSelectedWorkIssueUiAction() {
        // Joins the names and ids with commas for display and storage. For example, issues A and B
        // with ids 11 and 12 show "A,B" and store "11,12," in lWorkTrayId. An empty selection
        // keeps the current label and stores an empty string.
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
        if (selectedMultiWorkIssueBeen == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        StringBuilder sbId = new StringBuilder();
        for( WorkIssueBean lWorkIssueBean : selectedMultiWorkIssueBeen) {

            sb.append(lWorkIssueBean.getName()).append(",");
            sbId.append(lWorkIssueBean.getWorkIssueId()).append(",");
        }
        String lLName = sb.toString();
        String lLWorkTrayId = sbId.toString();
        lWorkTrayId = lLWorkTrayId;
        String lLString;
        if (TextUtils.isEmpty(lLName)) {
            lLString = mWorkIssueTv.getText().toString();
        } else {
            lLString = lLName.substring(0, lLName.length() - 1);
        }

        mWorkIssueTv.setText(lLString);
        mWorkIssueTv1.setText(lLString);
    }

    @Override
    public void showEmptyWorkIssueListUi() {

    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    @Override
    public void showWorkIssueListUi() {
        // Each opening starts with nothing checked because the check array is rebuilt all false.
        // Confirm passes the whole array to the presenter.
        String[] trayStrItems = mWorkIssueListPresenter.getTrayStrItems();
        mCheckedIssueItems = new boolean[trayStrItems.length];
        new AlertDialog.Builder(getActivity()).setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(trayStrItems, mCheckedIssueItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The catch guards against an index outside the array.
                        try {
                            mCheckedIssueItems[which] = isChecked;
                        } catch (Exception e) {

                        }
                    }
                }).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mWorkIssueListPresenter.selectMultiWorkIssue(mCheckedIssueItems);
                isSelectIssueMalIdList = true;
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.util_text_cancel, null).show();
    }

    @Override
    public void showSubmitMatterRemarkFailUi() {

    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {

    }

    @Override
    public void showSubmitMatterSuccUi(SubmitMatterArg submitMatterArg, PrehandoverSubmitResultBean submitResultBean) {
                // Returns the server's ids to the hosting activity, using the same extra keys
                // Builder.create uses for these ids, then leaves the page.
                Intent intent = new Intent();
                intent.putExtra("malfunctionId", submitResultBean.getMalfunctionId());
                intent.putExtra(" MalfunctionClassId", submitResultBean.getMalfunctionClassId());
                intent.putExtra("MalfunctionImageId", submitResultBean.getMalfunctionImageId());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getContainerView().pageBack();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page start and the resume to Umeng. onPause reports the matching end under
        // the same page name.
        MobclickAgent.onPageStart("图片描述");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图片描述");
        MobclickAgent.onPause(getActivity());

    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard for both text fields before the views are torn down.
        SysRes.showSoftInputOrNot(mContentEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Back leaves directly only when the description, the text content and the subject are all
        // empty. Otherwise a confirm dialog appears and the event is consumed by returning true,
        // and choosing yes leaves through pageBack.
        boolean contentIsEmpty = TextUtils.isEmpty(getContentStr());
        boolean textContentIsEmpty = TextUtils.isEmpty(mTextContentEt.getText().toString());
        boolean selectedSubjectIsEmpty = mSubjectListPresenter.getSelectedSubjectBean() == null;
        if (contentIsEmpty && textContentIsEmpty && selectedSubjectIsEmpty)
            return super.onBackPressed();
        new AlertDialog.Builder(getActivity()).setMessage(R.string.prehandover_leave_this_page)
                .setPositiveButton(R.string.prehandover_leave_this_page_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getContainerView().pageBack();
                    }
                })
                .setNegativeButton(R.string.prehandover_leave_this_page_no, null)
                .show();
        return true;
    }

    @Override
    public Observable<FulUserInterface> getFulUser() {
        try {
            // When no user is logged in, the observable completes without emitting instead of
            // failing.
            return Observable.just((FulUserInterface) getContainerView().getUser());
        } catch (UserNotLoginException e) {
            return Observable.empty();
        }
    }

    public void uiAction() {
        // findViews must run before initUI, which uses the fields it sets.
        findViews(getView());
        initUI();
    }

    private void findViews(View view) {
        // Binds every view field from the layout inflated in onCreateView. All later setup reads
        // these fields.
        mWorkIssueTv = (TextView) view.findViewById(R.id.WorkIssueTv_prehandover_creator_fragment_picture_matter_edition);
        mSubjectTv = (TextView) view.findViewById(R.id.SubjectTv_prehandover_creator_fragment_picture_matter_edition);
        mWorkIssueTv1 = (TextView) view.findViewById(R.id.WorkIssueTv1_prehandover_creator_fragment_picture_matter_edition);
        mSubjectTv1 = (TextView) view.findViewById(R.id.SubjectTv1_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayLl = (LinearLayout) view.findViewById(R.id.WorkTrayLl_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayLl1 = (LinearLayout) view.findViewById(R.id.WorkTrayLl1_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayTv = (TextView) view.findViewById(R.id.WorkTrayTv_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayTv1 = (TextView) view.findViewById(R.id.WorkTrayTv1_prehandover_creator_fragment_picture_matter_edition);
        mSubjectLl1 = (LinearLayout) view.findViewById(R.id.SubjectLl1_prehandover_creator_fragment_picture_matter_edition);
        mSubjectLl = (LinearLayout) view.findViewById(R.id.SubjectLl_prehandover_creator_fragment_picture_matter_edition);
        mWorkIssueLl = (LinearLayout) view.findViewById(R.id.WorkIssueLl_prehandover_creator_fragment_picture_matter_edition);
        mWorkIssueLl1 = (LinearLayout) view.findViewById(R.id.WorkIssueLl1_prehandover_creator_fragment_picture_matter_edition);
        mPicIv = (ImageView) view.findViewById(R.id.picIv_prehandover_creator_fragment_picture_matter_edition);
        editIv = (ImageView) view.findViewById(R.id.editIv_prehandover_creator_fragment_picture_matter_edition);
        mContentLL = (LinearLayout) view.findViewById(R.id.contentLL_prehandover_creator_fragment_picture_matter_edition);
        mDescriptionLl = (LinearLayout) view.findViewById(R.id.descriptionLl_prehandover_creator_fragment_picture_matter_edition);
        mDescriptionIv = (ImageView) view.findViewById(R.id.descriptionIv_prehandover_creator_fragment_picture_matter_edition);
        mContentEt = (EditTextByBytes) view.findViewById(R.id.contentEt_prehandover_creator_fragment_picture_matter_edition);
        mNoOfDefectsEt = (EditText) view.findViewById(R.id.NoOfDefectsEt_prehandover_creator_fragment_picture_matter_edition);
        contentCountTv = (TextView) view.findViewById(R.id.contentCountTv_prehandover_creator_fragment_picture_matter_edition);
        mViewAnimator = (android.widget.ViewAnimator) view.findViewById(R.id.ViewAnimator_prehandover_creator_fragment_picture_matter_edition);
        mTextContentCountTv = (TextView) view.findViewById(R.id.textContentCountTv_prehandover_creator_fragment_picture_matter_edition);
        mTextContentEt = (EditTextByBytes) view.findViewById(R.id.textContentEt_prehandover_creator_fragment_picture_matter_edition);
        mConfirmBtn = (Button) view.findViewById(R.id.confirmBtn_prehandover_creator_fragment_picture_matter_edition);
        mCountTv = (TextView) view.findViewById(R.id.countTv_handoverv2_creator_fragment_picture_matter_edition);
        mMultiImageMarkView = (MultiImageMarkView)view.findViewById(R.id.MultiImageCv_create_fragment_editor_matter);
        mPositionTv = (TextView) view.findViewById(R.id.PositionTv_handoverv2_creator_fragment_picture_matter_edition);

    }
}
