/*
 * Runs a form page for creating or editing one malfunction matter: the user picks a work tray, a
 * subject and one or more work issues, types a description and a defect count, and attaches or
 * marks up photos. Arguments arrive through a Parcelable Builder that packs them into the
 * fragment's Bundle, and the isEdit flag read back from that Bundle decides throughout whether
 * stored item values or fresh picks are used. Several presenters share the page, and their view
 * callbacks chain: a selected tray refreshes the subject list, and a selected subject refreshes
 * the issue list. Confirming validates the choices, fills the submission argument, turns each
 * picked image into an item and submits offline or online as OfflineMatterUtils reports; success
 * sets RESULT_OK on the host activity and pages back.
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
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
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
import com.welbelia.utils.widget.multiImageView.presenter.MultiImagePresenter;
import com.welbelia.utils.widget.multiImageView.view.MultiImageLy;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

public class HandoverV2CreatorItemEditionOfflineFragment extends PrehandoverBaseFragment<PrehandoverItemEditionView, PrehandoverItemEditionPresenter>
        implements PrehandoverItemEditionView, PrehandoverMatterEditionView, SubjectListView, WorkTrayListView,
        DefectSubmitMatterRemarkOperatorView, ImageMarkView {
    /**
     * Returned by the Builder's getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "HandoverV2CreatorItemEditionOfflineFragment";
    /**
     * Bundle key for the location name; create stores it and initViews shows it in the position
     * label.
     */
    public static final String PARAMETER_LocationName = "PARAMETER_LocationName";
    private ImageView editIv;
    private ImageView mPicIv;
    private EditTextByBytes mContentEt;
    private EditText mNoOfDefectsEt;
    private TextView contentCountTv;
    private ViewAnimator mViewAnimator;
    private EditTextByBytes mTextContentEt;
    private Button mConfirmBtn;

    private String mPrehandoverRecordId;
    private int mPrehandoverMatterIndex;
    /**
     * Photo picker holding both server URLs and local paths; offlineClick and onlineClick read
     * both lists to build one item per image.
     */
    private MultiImageMarkView mMultiImageMarkView;

    // comma-terminated ids of the selected work issues
    private String lWorkTrayId;
    TextView mWorkTrayTv1;
    TextView mWorkTrayTv; //托盘的Tv

    LinearLayout mSubjectLl1;
    TextView mSubjectTv1;  //主题

    TextView mWorkIssueTv;   //工作事宜
    LinearLayout mWorkIssueLl;  //工作事宜View

    TextView mWorkIssueTv1;   //工作事宜
    LinearLayout mWorkIssueLl1;  //工作事宜View

    LinearLayout mWorkTrayLl; //托盘
    LinearLayout mWorkTrayLl1; //托盘
    TextView mSubjectTv;
    LinearLayout mSubjectLl; //主题
    private TextView mTextContentCountTv;

    TextView mPositionTv;

    LinearLayout mContentLL;

    LinearLayout mDescriptionLl;
    private boolean isShowDescriptionTv = false;

    ImageView mDescriptionIv;
    TextView mCountTv;

    /**
     * Built with the malfunction class and unit ids in createPresenter; its selected tray supplies
     * the subject list in updateSubjectList.
     */
    private WorkTrayListPresenter mWorkTrayListPresenter;
    private SubjectListPresenter mSubjectListPresenter;
    private WorkIssueListPresenter mWorkIssueListPresenter;
    private DefectSubmitMatterRemarkOperatorPresenter mDefectSubmitMatterRemarkOperatorPresenter;
    /**
     * Offline image record whose locale id matches the item's temporary locale id, set by
     * dealOfflineDataAndUi; stays null when nothing matches.
     */
    private RQOfflineMalfunctionImageBean mImageBean;

    /**
     * Set true by the text watcher in showTextItemUi once the text differs from its starting
     * value; nothing in this class sets it back to false.
     */
    private boolean mIsTextContentModified;

    /**
     * Carries every page argument as plain fields and can itself be written to a Parcel; create
     * turns a subset of them into the new fragment's Bundle.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorItemEditionOfflineFragment>
            implements Parcelable {
        private String mAppStaffMalfunctionClassId;
        private String mMalfunctionId;
        private String mMalfunctionClassId;
        private String mMalfunctionImageId;
        private String mPointName;
        private String mPointLocation;
        private String mPointImage;
        private final WorkTrayObj mWorkTrayObj;
        private final PrehandoverItemBean mPrehandoverItemBean;
        private String mUnitInfoId;
        private HandoverV2FloorPlanObj mHandoverV2FloorPlanObj;
        private PrehandoverPlace mPrehandoverPlace;
        private LocationObjInter mLocationObj;
        private String mLocationName;
        private boolean isEdit;

        /**
         * Only stores the values; nothing reaches the fragment until create packs them into its
         * arguments.
         */
        public Builder(Context context, String mAppStaffMalfunctionClassId, String mUnitInfoId,
                       String mMalfunctionId, String mMalfunctionClassId, String pointName, String pointLocation,
                       String pointImage, HandoverV2FloorPlanObj handoverV2FloorPlanObj, PrehandoverPlace mPrehandoverPlace,
                       WorkTrayObj mWorkTrayObj, PrehandoverItemBean mPrehandoverItemBean, LocationObjInter mLocationObj,
                       String mLocationName, boolean isEdit, String mMalfunctionImageId) {
            super(context);
            this.mUnitInfoId = mUnitInfoId;
            this.mWorkTrayObj = mWorkTrayObj;
            this.mPrehandoverItemBean = mPrehandoverItemBean;
            this.mAppStaffMalfunctionClassId = mAppStaffMalfunctionClassId;
            this.mMalfunctionId = mMalfunctionId;
            this.mMalfunctionClassId = mMalfunctionClassId;
            this.mMalfunctionImageId = mMalfunctionImageId;
            this.mPointName = pointName;
            this.mPointLocation = pointLocation;
            this.mPointImage = pointImage;
            this.mHandoverV2FloorPlanObj = handoverV2FloorPlanObj;
            this.mPrehandoverPlace = mPrehandoverPlace;
            this.mLocationObj = mLocationObj;
            this.mLocationName = mLocationName;
            this.isEdit = isEdit;
        }

        @Override
        public HandoverV2CreatorItemEditionOfflineFragment create() {
            // The Bundle keys written here must match the ones the fragment reads, such as
            // ARG_PrehandoverItem in getPrehandoverItem and isEdit in isEdit. The app staff class
            // id, floor plan object and place stay in the Builder and its parcel but are not put
            // into the Bundle.
            HandoverV2CreatorItemEditionOfflineFragment pagePicture = new HandoverV2CreatorItemEditionOfflineFragment();
            Bundle bd = new Bundle();
            bd.putSerializable("ARG_WorkTrayObj", mWorkTrayObj);
            bd.putSerializable("ARG_PrehandoverItem", mPrehandoverItemBean);
            bd.putSerializable("PARAMETER_PreHandoverFloorPlanObj", mLocationObj);
            bd.putString("malfunctionId", mMalfunctionId);
            // This key starts with a space; showSubmitMatterSuccUi uses the same spelling for its
            // result extra, so any reader must match it character for character.
            bd.putString(" MalfunctionClassId", mMalfunctionClassId);
            bd.putString("MalfunctionImageId", mMalfunctionImageId);
            bd.putString("PointName", mPointName);
            bd.putString("PointLocation", mPointLocation);
            bd.putString("PointImage", mPointImage);
            bd.putString("PARAMETER_UnitInfoId", mUnitInfoId);
            bd.putString(PARAMETER_LocationName, mLocationName);
            bd.putBoolean("isEdit", isEdit);

            pagePicture.setArguments(bd);
            return pagePicture;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding or moving a
         * field in only one of the two shifts every later value and breaks the casts.
         */
        public Builder(Parcel in) {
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
            // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
            isEdit = in.readByte() != 0;
        }

        /**
         * Required by Parcelable so a Builder written to a Parcel can be read back through the
         * Parcel constructor.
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

        /**
         * No file descriptors are written, so the flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must mirror Builder(Parcel). Fields passed to writeSerializable
         * must be Serializable for the write to succeed.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            dest.writeByte((byte) (isEdit ? 1 : 0));  // if myBoolean == true, byte == 1
        }
    }

    private PrehandoverPlace getPrehandoverPlace() {
        return (PrehandoverPlace) getArguments().getSerializable("ARG_PrehandoverPlace");
    }

    /**
     * Created and attached in createPresenter; offlineClick and onlineClick fill its
     * SubmitMatterArg and submit through it.
     */
    private PrehandoverMatterEditionPresenter submitMatterPresenter;

    /**
     * Builds the side presenters and the submission presenter before returning the item presenter.
     * In edit mode the item presenter gets null and the submission presenter gets the stored
     * malfunction id; in create mode the item presenter gets the Bundle item and the malfunction
     * id is "0". The list and remark presenters built here are attached to this view later, in
     * onViewCreated, so they must exist by then.
     */
    @NonNull
    @Override
    public PrehandoverItemEditionPresenter createPresenter() {
        String mMalfunctionClassId = getMalfunctionClassId();
        String mUnitInfoId = getUnitInfoId();
        mWorkTrayListPresenter = new WorkTrayListPresenter(mMalfunctionClassId, mUnitInfoId);
        mSubjectListPresenter = new SubjectListPresenter();
        mWorkIssueListPresenter = new WorkIssueListPresenter();
        mDefectSubmitMatterRemarkOperatorPresenter = new DefectSubmitMatterRemarkOperatorPresenter();

        PrehandoverItemBean prehandoverItem;
        if (isEdit()) {
            prehandoverItem = null;
        } else {
            prehandoverItem = getPrehandoverItem();
        }
        LocationObjInter locationObjInter = (LocationObjInter) getArguments()
                .getSerializable("PARAMETER_PreHandoverFloorPlanObj");
        String mMalfunctionId;
        if (isEdit()) {
            mMalfunctionId = getMalfunctionId();
        } else {
            mMalfunctionId = "0";
        }
        submitMatterPresenter = new PrehandoverMatterEditionPresenter(mMalfunctionId, getWorkTrayId(),
                mMalfunctionClassId, getPointLocation(), getPointName(), locationObjInter, getMalfunctionImageId(), isEdit());
        // Unlike the list presenters, the submission presenter is attached as soon as it is built.
        submitMatterPresenter.attachView(HandoverV2CreatorItemEditionOfflineFragment.this); // 关联！


        return new PrehandoverItemEditionPresenter(prehandoverItem);
    }

    /**
     * Scans the current user's offline images for one whose locale id equals the item's temporary
     * locale id. The loop does not stop at a match, so with duplicates the last one wins. Does
     * nothing when the Bundle holds no item.
     */
    private void dealOfflineDataAndUi() {
        PrehandoverItemBean prehandoverItem = getPrehandoverItem();
        if (prehandoverItem != null) {
            long tempLocaleId = prehandoverItem.getTempLocaleId();
            for (RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean : OfflineMatterUtils.getOfflineMatter8UserId()
                    .getRQOfflineMalfunctionImage()) {
                if (rqOfflineMalfunctionImageBean.getLocaleId() == tempLocaleId) {
                    mImageBean = rqOfflineMalfunctionImageBean;
                }
            }
        }
    }


    /**
     * Opens the edition page with the record id and matter index fields; filePath and listener are
     * not read.
     */
    @Override
    public void showPictureEditUi(final String filePath,
                                  final PrehandoverItemEditionPresenter.PictureEditUiListener listener) {
        new HandoverV2CreatorEditionFragment.Builder(getActivity(), mPrehandoverRecordId, mPrehandoverMatterIndex)
                .display();
    }

    @Override
    public void showPictureEditUi(PrehandoverItemBean item, int position) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handoverv2_creator_fragment_picture_matter_edition, container, false);
    }

    /**
     * Binds every view field from the inflated layout; uiAction calls it before initUI, which uses
     * these fields, so the order must stay.
     */
    private void findViews(View view) {
        mPicIv = view.findViewById(R.id.picIv_prehandover_creator_fragment_picture_matter_edition);
        editIv = view.findViewById(R.id.editIv_prehandover_creator_fragment_picture_matter_edition);
        mContentEt = view.findViewById(R.id.contentEt_prehandover_creator_fragment_picture_matter_edition);
        mNoOfDefectsEt = view.findViewById(R.id.NoOfDefectsEt_prehandover_creator_fragment_picture_matter_edition);

        contentCountTv = view.findViewById(R.id.contentCountTv_prehandover_creator_fragment_picture_matter_edition);

        mTextContentCountTv = view.findViewById(R.id.textContentCountTv_prehandover_creator_fragment_picture_matter_edition);
        mViewAnimator = view.findViewById(R.id.ViewAnimator_prehandover_creator_fragment_picture_matter_edition);
        mTextContentEt = view.findViewById(R.id.textContentEt_prehandover_creator_fragment_picture_matter_edition);
        mConfirmBtn = view.findViewById(R.id.confirmBtn_prehandover_creator_fragment_picture_matter_edition);

        mWorkTrayLl1 = view.findViewById(R.id.WorkTrayLl1_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayTv1 = view.findViewById(R.id.WorkTrayTv1_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayLl = view.findViewById(R.id.WorkTrayLl_prehandover_creator_fragment_picture_matter_edition);
        mWorkTrayTv = view.findViewById(R.id.WorkTrayTv_prehandover_creator_fragment_picture_matter_edition);
        mSubjectTv = view.findViewById(R.id.SubjectTv_prehandover_creator_fragment_picture_matter_edition);
        mSubjectTv1 = view.findViewById(R.id.SubjectTv1_prehandover_creator_fragment_picture_matter_edition);

        mSubjectLl = view.findViewById(R.id.SubjectLl_prehandover_creator_fragment_picture_matter_edition);
        mSubjectLl1 = view.findViewById(R.id.SubjectLl1_prehandover_creator_fragment_picture_matter_edition);

        mWorkIssueLl = view.findViewById(R.id.WorkIssueLl_prehandover_creator_fragment_picture_matter_edition);
        mWorkIssueLl1 = view.findViewById(R.id.WorkIssueLl1_prehandover_creator_fragment_picture_matter_edition);

        mWorkIssueTv = view.findViewById(R.id.WorkIssueTv_prehandover_creator_fragment_picture_matter_edition);
        mWorkIssueTv1 = view.findViewById(R.id.WorkIssueTv1_prehandover_creator_fragment_picture_matter_edition);

        mContentLL = view.findViewById(R.id.contentLL_prehandover_creator_fragment_picture_matter_edition);
        mDescriptionLl = view.findViewById(R.id.descriptionLl_prehandover_creator_fragment_picture_matter_edition);
        mDescriptionIv = view.findViewById(R.id.descriptionIv_prehandover_creator_fragment_picture_matter_edition);

        mCountTv = view.findViewById(R.id.countTv_handoverv2_creator_fragment_picture_matter_edition);
        mMultiImageMarkView = view.findViewById(R.id.MultiImageCv_create_fragment_editor_matter);
        mPositionTv = view.findViewById(R.id.PositionTv_handoverv2_creator_fragment_picture_matter_edition);
    }


    /**
     * Description text exactly as typed, untrimmed; saveMatter, offlineClick and onlineClick send
     * it as the matter content.
     */
    @NonNull
    private String getContentStr() {
        return mContentEt.getText().toString();
    }

    /**
     * Shows the item's edit image, lets a tap open a one-image preview, fills the description and
     * wires both the toolbar confirm and the confirm button to saveMatter.
     */
    @Override
    public void updatePictureEditionUi(PrehandoverItemBean item) {
        final String imageUrl = item.getImageUrl2SHow4Edit();
        new ImageBuilder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).disableAllCache().display(mPicIv, imageUrl);
        mPicIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                ArrayList<String> imageUrlList = new ArrayList<>();
                // The preview list holds only this URL, so index 0 opens it.
                imageUrlList.add(imageUrl);
                ImageModule.getInstance().showMultiImagePreviewPage(getActivity(), imageUrlList, 0);
            }
        });
        mContentEt.setText(item.getContentStr());

        // One listener serves the toolbar confirm and the button, so any change here affects both.
        OnDebouncedClickListener confirmListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                saveMatter();
            }
        };
        getToolBarManager().setConfirmEnable(true).clickConfirmTv(confirmListener);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(confirmListener);
    }

    /**
     * Switches the animator to its second child, index 1, and wires confirm to saveMatter as the
     * picture page does.
     */
    @Override
    public void updateTextEditionUi(PrehandoverItemBean item) {
        mViewAnimator.setDisplayedChild(1);

        OnDebouncedClickListener confirmListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                saveMatter();
            }
        };
        getToolBarManager().clickConfirmTv(confirmListener);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(confirmListener);
    }

    /**
     * Checks inputs in a fixed order and stops at the first gap, prompting and reopening the
     * matching picker: subject first, then the selected trays, then the defect count.
     */
    private void saveMatter() {
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (selectedSubjectBean == null) {
            showInfo(R.string.batch2_Please_select_subject);
            updateSubjectList(true, true);
            return;
        }
        ArrayList<WorkTrayBean> selectedMultiWorkTrayBean = mWorkTrayListPresenter.getSelectedMultiWorkIssueBeen();
        // A null or empty multi-selection both count as nothing picked.
        if (selectedMultiWorkTrayBean == null || selectedMultiWorkTrayBean.size() == 0) {
            showInfo(R.string.batch2_Please_select_issue);
            updateIssueList(true);
            return;
        }
        // The count is parsed from the trimmed field: " 12 " gives 12, while "", "3.5", "abc" or a
        // number beyond int range throw NumberFormatException and leave null. A negative value
        // such as "-2" parses and passes.
        Integer parseIntCode = null;
        try {
            parseIntCode = Integer.parseInt(mNoOfDefectsEt.getText().toString().trim());
        } catch (NumberFormatException ignored) {

        }
        if (parseIntCode == null) {
            HandoverV2CreatorItemEditionOfflineFragment.this.showInfo(R.string.batch2_Please_enter_no_of_defects);
            SysRes.showSoftInputOrNot(mNoOfDefectsEt, true);
            return;
        }
        // The subject is wrapped in a WorkIssueBean and passed with the trays, the work tray id
        // and the parsed count.
        presenter.saveMatter(getContentStr(), new WorkIssueBean(selectedSubjectBean), selectedMultiWorkTrayBean
                , getWorkTrayId(), parseIntCode);
    }

    @Override
    public void showMatterEditionUi(boolean isSave) {

    }

    @Override
    public void showAddMatterOperationUi(String prehandoverobjectId, String malFunctionId, String malfunctionClassId, PrehandoverMatterEditionPresenter.AddMatterOperationListener listener) {

    }

    @Override
    public void updateMatterInfoUi(String prehandoverobjectId, String malFunctionId, String malfunctionClassId) {

    }

    @Override
    public void updateMatterItemListUi(SubmitMatterArg submitMatterArg) {

    }

    @Override
    public void showItemEditionUi(SubmitMatterArg submitMatterArg, int matterItemIndex) {

    }

    /**
     * Offline submissions return RESULT_OK with an empty Intent; online ones also carry the
     * malfunction, class and image ids from the server result. In both cases the host activity's
     * result is set before pageBack.
     */
    @Override
    public void showSubmitMatterSuccUi(SubmitMatterArg submitMatterArg, PrehandoverSubmitResultBean submitResultBean) {
        if (OfflineMatterUtils.isOfflineMatter()) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getContainerView().pageBack();
            return;
        }

        Intent i = new Intent();
        i.putExtra("malfunctionId", submitResultBean.getMalfunctionId());
        // Same leading-space key that the Builder uses for the class id argument.
        i.putExtra(" MalfunctionClassId", submitResultBean.getMalfunctionClassId());
        i.putExtra("MalfunctionImageId", submitResultBean.getMalfunctionImageId());
        getActivity().setResult(Activity.RESULT_OK, i);
        getContainerView().pageBack();

    }

    @Override
    public void showPickMultiPictureUi(int pickNumber, PrehandoverMatterEditionPresenter.AddPictureListener listener) {
    }

    /**
     * Sets up the free-text page: a 150-byte limit, a byte counter, and a watcher that enables
     * both confirm controls only while the text is non-empty. The starting text is set after the
     * watcher is attached, so the watcher runs once for it: for contentStr "Crack" the confirm is
     * enabled and the modified flag stays false because the text equals contentStr. Ends by
     * refreshing the subject list from the selected tray.
     */
    @Override
    public void showTextItemUi(String contentStr) {
        getToolBarManager()
                .setTitle(R.string.prehandover_Add_Text)
                .showConfirmTv(false);
        mTextContentEt.setMode2CalculateStringLength()
                .setBytesLimit(150);

        // text changed listener
        mTextContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mTextContentEt.getText().toString();
                boolean enabled = !TextUtils.isEmpty(content);
                getToolBarManager().setConfirmEnable(enabled);
                // Once any edit differs from the starting text the flag is set and stays set, even
                // if the original text is typed back.
                if (!content.equals(contentStr)) {
                    mIsTextContentModified = true;
                }
                mConfirmBtn.setEnabled(enabled);
            }
        });
        // bytes changed listener
        mTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int curBytes) {
                // Shows bytes against the limit, for example "42/150".
                mTextContentCountTv.setText(curBytes + "/" + 150);
            }
        });
        mTextContentEt.setText(contentStr);

        updateSubjectList(false, true);
    }

    @Override
    public void showTextItemEditionUi(MalfunctionClassBean malfunctionClassBean, int matterItemIndex) {
    }

    /**
     * Refreshes the subject and issue lists with false passed as their edit flag; each prompts and
     * stops when its prerequisite is missing.
     */
    @Override
    public void showPictureItemUi(PrehandoverItemBean prehandoverItemBean) {
        updateSubjectList(false, false);
        updateIssueList(false);
    }

    @Override
    public void showEmptyUI() {

    }

    @Override
    public void showAddRecordTypeUI() {

    }

    @Override
    public void showRecordEditionUI4TextType() {

    }

    @Override
    public void showEmptyMatterDetailUI() {

    }

    @Override
    public void showLoadingMatterDetailUi() {

    }

    @Override
    public void showFailMatterDetailUi() {

    }

    @Override
    public void showPositionUI(ArrayList<PrehandoverPlace> list, Integer defaultSelectedIndex) {

    }

    @Override
    public void showLoadingMatterItemListUi() {

    }

    /**
     * Returns the saved item under ARG_PrehandoverItem, the same key the Builder uses for the
     * input item, then pops the page.
     */
    @Override
    public void showSaveItemSucc(PrehandoverItemBean prehandoverItem) {

        Intent intent = new Intent();
        intent.putExtra("ARG_PrehandoverItem", prehandoverItem);
        getActivity().setResult(Activity.RESULT_OK, intent);

        getContainerView().pageBack();
    }

    @Override
    public void showSubmitMatterRemarkSuccUi() {

    }

    @Override
    public void showSubmitMatterRemarkFailUi() {

    }

    @Override
    public void showUiAction4TelEmpty() {

    }

    @Override
    public void showUpdateMatterRemarkSuccUi() {

    }

    @Override
    public void showLoadingSubjectListUi() {
        showLoadingDialog(true);
    }

    /**
     * Shows a single-choice subject dialog pre-checked at the presenter's selected position; if
     * reading that position throws, the previous lCheckedSubjectItem, initially 0, is used. Taps
     * only move lCheckedSubjectItem; the presenter changes only on confirm, and cancel leaves its
     * selection untouched.
     */
    @Override
    public void showSubjectListUi() {
        try {
            lCheckedSubjectItem = mSubjectListPresenter.getSelectedPosition();
        } catch (Exception e) {
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_subject)
                .setSingleChoiceItems(mSubjectListPresenter.getTrayStrItems(),
                        lCheckedSubjectItem, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                lCheckedSubjectItem = which;
                            }
                        })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming marks both subject and issues as freshly picked, so an
                        // edit-mode confirm in offlineClick takes them from the presenters rather
                        // than the stored item; in edit mode the stored issue names are also
                        // replaced by the placeholder label.
                        mSubjectListPresenter.selectSubject(lCheckedSubjectItem);
                        isSelectTypeMalId = true;
                        isSelectIssueMalIdList = true;
                        if (isEdit()) {
                            mWorkIssueTv.setText(R.string.batch2_Issue);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null);
        builder.show();
        // The loading dialog is closed only after the choice dialog is on screen.
        dismissLoadingDialog();
    }

    /**
     * Tick state for the issue dialog, one slot per item; it is recreated all false on each
     * showing, so earlier ticks are not pre-checked.
     */
    boolean[] mCheckedIssueItems;

    /**
     * Tray position reused when the presenter's checked position cannot be read.
     */
    int lCheckedTrayItem = 0;

    /**
     * The tick array starts all false with one slot per issue name. For items A, B and C with A
     * and C ticked, confirm hands true, false, true to selectMultiWorkIssue and sets the issue
     * flag; cancel changes nothing.
     */
    @Override
    public void showWorkIssueListUi() {

        String[] trayStrItems = mWorkIssueListPresenter.getTrayStrItems();
        mCheckedIssueItems = new boolean[trayStrItems.length];
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.batch2_Please_select_issue)
                .setMultiChoiceItems(trayStrItems, mCheckedIssueItems, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        try {
                            mCheckedIssueItems[which] = isChecked;
                        } catch (Exception e) {
                        }
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mWorkIssueListPresenter.selectMultiWorkIssue(mCheckedIssueItems);
                        isSelectIssueMalIdList = true;
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null);
        builder.show();
    }

    /**
     * Working choice in the subject dialog, committed to the presenter only on confirm.
     */
    int lCheckedSubjectItem = 0;
    // set once the user picks a subject
    private boolean isSelectTypeMalId = false;
    // set once the user picks work issues
    private boolean isSelectIssueMalIdList = false;

    /**
     * No tray dialog is shown: the presenter's checked tray is selected straight away and the
     * loading dialog closed. defaultCheckPosition is not read; if getCheckedTrayItem throws, the
     * last lCheckedTrayItem is reused.
     */
    @Override
    public void showWorkTrayListUi(int defaultCheckPosition) {
        try {
            lCheckedTrayItem = mWorkTrayListPresenter.getCheckedTrayItem();
        } catch (Exception e) {
        }
        mWorkTrayListPresenter.selectWorkTray(lCheckedTrayItem);
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingWorkTrayListUi() {
        showLoadingDialog(true);
    }

    /**
     * Shows the tray name, moves focus to the defect count and refreshes the subject list from
     * this tray's subjects; returns quietly when the presenter has no selection.
     */
    @Override
    public void showSelectedWorkTrayUiAction(boolean isEdit) {
        WorkTrayBean workTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        if (workTrayBean == null)
            return;
        String workTrayName = workTrayBean.getWorkTrayName();
        mWorkTrayTv.setText(workTrayName);
        mNoOfDefectsEt.requestFocus();
        updateSubjectList(isEdit, true);
    }

    /**
     * Reads the subject from the presenter rather than the argument, shows its name, focuses the
     * defect count and refreshes the issue list with true as its edit flag.
     */
    @Override
    public void showSelectedSubjectUiAction(SubjectBean subjectBean) {
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        if (selectedSubjectBean == null)
            return;
        String name = selectedSubjectBean.getName();
        mSubjectTv.setText(name);
        mNoOfDefectsEt.requestFocus();
        updateIssueList(true);
    }


    /**
     * Joins the chosen issues' names for both issue labels and their ids into lWorkTrayId. For
     * issues Crack (11) and Stain (12) the labels read "Crack,Stain" and lWorkTrayId becomes
     * "11,12,", keeping the trailing comma for onlineClick to strip. An empty selection sets
     * lWorkTrayId to "" and copies the current issue label to both labels.
     */
    @Override
    public void showSelectedWorkIssueUiAction() {
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
        if (selectedMultiWorkIssueBeen == null)
            return;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();

        for (WorkIssueBean workIssueBean : selectedMultiWorkIssueBeen) {
            sb.append(workIssueBean.getName()).append(",");
            sb1.append(workIssueBean.getWorkIssueId()).append(",");
        }
        String workIssueTxt = sb.toString();
        lWorkTrayId = sb1.toString();

        if (TextUtils.isEmpty(workIssueTxt)) {
            workIssueTxt = mWorkIssueTv.getText().toString();
        } else {
            // Only the label text loses its last comma here; lWorkTrayId keeps it.
            workIssueTxt = workIssueTxt.substring(0, workIssueTxt.length() - 1);
        }
        mWorkIssueTv.setText(workIssueTxt);
        mWorkIssueTv1.setText(workIssueTxt);
    }

    @Override
    public void showEmptySubjectListUi() {
        dismissLoadingDialog();
        showInfo(R.string.subject_toast_no_data);

    }

    @Override
    public void showFailSubjectListUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showEmptyWorkIssueListUi() {
    }

    @Override
    public void showFailWorkIssueListUi() {

    }

    /**
     * With no trays, both issue labels go back to the placeholder so no earlier issue names
     * remain.
     */
    @Override
    public void showEmptyWorkTrayListUi() {
        dismissLoadingDialog();
        showInfo(getString(R.string.prehandover_no_issue_list));
        mWorkIssueTv.setText(R.string.batch2_Issue);
        mWorkIssueTv1.setText(R.string.batch2_Issue);
    }

    @Override
    public void showFailWorkTrayListUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showChangeLongLeadItemSuccUi() {

    }

    @Override
    public void showChangePositionClassSuccUi() {

    }

    /**
     * Calls dataAction, whose two steps have empty bodies here, so attaching adds nothing beyond
     * the base class.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * The list presenters are attached before uiAction because initUI in edit mode already asks
     * the tray presenter for its list. Offline, the page only looks up the matching offline image
     * record; online, the item presenter is asked to fill the edit UI.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSubjectListPresenter.attachView(this);
        mWorkIssueListPresenter.attachView(this);
        mWorkTrayListPresenter.attachView(this);
        mDefectSubmitMatterRemarkOperatorPresenter.attachView(this);

        uiAction();
        if (OfflineMatterUtils.isOfflineMatter()) {
            dealOfflineDataAndUi();
        } else {
            presenter.updateEditionUI();
        }
    }


    @Override
    public void closePage() {
    }

    /**
     * Ends the analytics page session begun in onResume; the page name must match the one given to
     * onPageStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图片描述");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("图片描述");
        MobclickAgent.onResume(getActivity());
    }

    /**
     * Must run after the view exists, since it reads getView() for findViews.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    public void dataAction() {
        initArgs();
        reqDatas();
    }

    private void initArgs() {
    }

    private void reqDatas() {
    }

    /**
     * A missing flag reads as false, so a Bundle without it behaves as create mode.
     */
    private boolean isEdit() {
        return getArguments().getBoolean("isEdit");
    }

    /**
     * Configures the toolbar, listeners and image picker in single-pick mode with deletion
     * allowed, then loads the stored images after a one-second delay posted on a Handler bound to
     * the calling thread's looper.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();

        mMultiImageMarkView.initView(4, 1);
        mMultiImageMarkView.setSinglePickMode();
        mMultiImageMarkView.setAddImgResId(R.drawable.new_add_to_ic);
        mMultiImageMarkView.updateRv();
        mMultiImageMarkView.setImageMarkView(this);

        mMultiImageMarkView.setIsDelete(true);
        mMultiImageMarkView.setOnImageCntChangeListener(new MultiImageLy.onImageCntChangeListener() {
            @Override
            public void onImageCntChange(int imageCnt) {

            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEditImage();
            }
        }, 1000L);
    }

    /**
     * True from startImageMark until the marker delivers a result; while set, the offline confirm
     * does nothing.
     */
    boolean isImageMark = false;

    /**
     * Edit mode only: feeds the stored item's server URLs, then any offline local paths, into the
     * picker. The Bundle item is dereferenced without a check, so edit mode needs one; a null
     * image list just gives an empty URL list.
     */
    private void showEditImage() {
        if (isEdit()) {
            ArrayList<String> listURL = new ArrayList<>();
            PrehandoverItemBean prehandoverItem = getPrehandoverItem();
            if (prehandoverItem.getImageList() != null) {
                for (ImageUrlBean imageUrlBean : prehandoverItem.getImageList()) {
                    listURL.add(imageUrlBean.getImageUrl());
                }
            }
            RQOfflineMalfunctionImageBean rqOfflineMalfunctionImage = prehandoverItem.getRQOfflineMalfunctionImage();
            mMultiImageMarkView.setNetworkUrlList(listURL);
            if (rqOfflineMalfunctionImage != null) {
                String path = null;
                for (RQOfflineImageListBean rqOfflineImageListBean : rqOfflineMalfunctionImage.getRQOfflineImageList()) {
                    path = rqOfflineImageListBean.getImageLocalUrl();
                    mMultiImageMarkView.getPresenter().addBitMap(path);
                }
            }
        }
    }

    /**
     * Shows save disabled at first and enables it 1.5 seconds later through a delayed post. The
     * description is limited to 150 bytes and both counters show the byte count, for example
     * "(42/150)" and "42/150".
     */
    private void initViews() {
        getToolBarManager()
                .setTitle(R.string.prehandover_pageTitle_Images_Note)
                .showConfirmTv(false)
                .showSave(true)
                .setSaveEnable(false).setSaveStr(R.string.util_text_save);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getToolBarManager().setSaveEnable(true);
            }
        }, 1500);

        mContentEt.setMode2CalculateStringLength()
                .setBytesLimit(150);
        mContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int curBytes) {
                contentCountTv.setText("(" + curBytes + "/150)");
                mCountTv.setText(curBytes + "/150");
            }
        });

        mPositionTv.setText(getArguments().getString(PARAMETER_LocationName));
        PrehandoverItemBean prehandoverItem = getPrehandoverItem();
        // Without an item in the Bundle the method stops here: no stored values are shown and the
        // edit-image button gets no listener.
        if (prehandoverItem == null) {
            return;
        }

        // In edit mode the labels show the stored subject and issue names, and the tray list is
        // loaded with the stored issue ids and subject id, passing false as its first flag where
        // the click handlers pass true.
        if (isEdit()) {
            mSubjectTv.setText(prehandoverItem.getTypeMalfunctionClassName());
            mWorkIssueTv.setText(prehandoverItem.getIssueMalfunctionClassNameList());
            String issueMalfunctionClassIdList = prehandoverItem.getIssueMalfunctionClassIdList();
            String typeMalfunctionClassId = prehandoverItem.getTypeMalfunctionClassId();
            mWorkTrayListPresenter.updateWorkTrayList(false, issueMalfunctionClassIdList, false, typeMalfunctionClassId);
        }

        int mNoOfDefects = prehandoverItem.getNoOfDefects();
        // A stored count of 0 leaves the field empty, so saveMatter will ask for a count unless
        // one is typed.
        if (mNoOfDefects != 0) {
            mNoOfDefectsEt.append(String.valueOf(mNoOfDefects));
        }
        String content = prehandoverItem.getContentStr();
        if (!TextUtils.isEmpty(content)) {
            mContentEt.append(content);
        }
        editIv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                go2EditImage(presenter.getPrehandoverItem());
            }
        });
    }


    /**
     * Resolves a local file for the item's image, opens the marker with it and, on RESULT_OK,
     * refreshes the edit UI through the result's target fragment. Other result codes are ignored
     * and errors are only printed.
     */
    private void go2EditImage(PrehandoverItemBean prehandoverItem) {
        PrehandoverItemEditionPresenter.getLocalImageUrl(prehandoverItem, presenter.getContext())
                .flatMap(new Func1<String, Observable<Result<HandoverV2CreatorItemEditionOfflineFragment>>>() {
                    @Override
                    public Observable<Result<HandoverV2CreatorItemEditionOfflineFragment>> call(String imageUrl) {
                        return ImageMarkActivity.start4Result(getActivity(), HandoverV2CreatorItemEditionOfflineFragment.this, imageUrl);
                    }
                })
                .subscribe(new Action1<Result<HandoverV2CreatorItemEditionOfflineFragment>>() {
                    @Override
                    public void call(Result<HandoverV2CreatorItemEditionOfflineFragment> result) {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            // prinevio delivers the result to the current fragment
                            // instance through targetUI(), which may differ from the one that
                            // started the marker.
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

    /**
     * Reached through go2EditImage's result; asks the item presenter to refresh the edit UI.
     */
    private void showFulMatterRemarkListUi() {
        presenter.updateEditionUI();
    }

    /**
     * The isEdit parameter is only passed on to the issue presenter, while the isEdit() method
     * picks the branch; the two can differ, for example showPictureItemUi passes false in either
     * mode.
     */
    private void updateIssueList(boolean isEdit) {
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        String issueMalfunctionClassIdList = null;
        // When editing and no new subject has been picked, the issues come from the stored subject
        // found in the subject lists of the loaded work trays. This requires that list to be
        // non-empty. If several subjects match, the last one wins. If none matches, null is passed.
        if (isEdit() && !isSelectTypeMalId) {
            ArrayList<WorkIssueBean> workIssues = null;
            if (mWorkTrayListPresenter.getWorkTrayBeanList() == null || mWorkTrayListPresenter.getWorkTrayBeanList().isEmpty()) {
                showInfo(R.string.batch2_Please_select_work_tray);
                return;
            }
            for (WorkTrayBean workTrayBean : mWorkTrayListPresenter.getWorkTrayBeanList()) {
                for (SubjectBean subjectBean : workTrayBean.getSubjectList()) {
                    if (getPrehandoverItem().getTypeMalfunctionClassId().equals(subjectBean.getSubjectId())) {
                        workIssues = subjectBean.getIssueList();
                    }
                }
            }
            try {
                issueMalfunctionClassIdList = getPrehandoverItem().getIssueMalfunctionClassIdList();
            } catch (Exception e) {
            }
            mWorkIssueListPresenter.updateWorkIssueList(workIssues, isEdit, issueMalfunctionClassIdList);
        } else if (selectedSubjectBean == null) {
            showInfo(R.string.batch2_Please_select_subject);
            return;
        } else {
            try {
                issueMalfunctionClassIdList = getPrehandoverItem().getIssueMalfunctionClassIdList();
            } catch (Exception e) {
            }
            mWorkIssueListPresenter.updateWorkIssueList(selectedSubjectBean.getWorkIssue(), isEdit, issueMalfunctionClassIdList);
        }
    }

    /**
     * Loads the subject presenter from the selected tray's own subject list, passing the presenter
     * item's chosen id when it can be read, else null. isRefWorkTrayClassId is not read. The
     * location class id is set on the presenter's argument before the tray check, so it is set
     * even when the method then prompts for a tray and stops.
     */
    private void updateSubjectList(boolean isEdit, boolean isRefWorkTrayClassId) {
        PrehandoverItemBean prehandoverItem = presenter.getPrehandoverItem();
        String selectedSubjectId = null;
        try {
            selectedSubjectId = prehandoverItem.getSelectedSubjectBean().getWorkIssueId();
        } catch (Exception e) {
        }
        mSubjectListPresenter.getGetBuzObjListArg().setLocationMalfunctionClassId(getMalfunctionClassId());
        WorkTrayBean workTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        if (workTrayBean == null) {
            showInfo(R.string.batch2_Please_select_work_tray);
            return;
        }
        ArrayList<SubjectBean> subjectBeen = workTrayBean.getSubjectList();
        mSubjectListPresenter.updateSubjectList(isEdit, selectedSubjectId, false, subjectBeen);

    }

    /**
     * The item passed by the Builder, or null when none was given; read afresh from the Bundle on
     * each call.
     */
    private PrehandoverItemBean getPrehandoverItem() {
        return (PrehandoverItemBean) getArguments().getSerializable("ARG_PrehandoverItem");
    }

    /**
     * Wires the subject and issue rows and every confirm control. The subject rows start from the
     * tray list rather than the subject list: in edit mode with the stored issue ids and subject
     * id, otherwise with null and an empty id. Row taps are debounced by 500 ms.
     */
    private void setOnInteractListener() {
        mDescriptionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        OnDebouncedClickListener subjectListener = new OnDebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (isEdit()) {
                    PrehandoverItemBean prehandoverItemBean = getPrehandoverItem();
                    mWorkTrayListPresenter.updateWorkTrayList(true, prehandoverItemBean.getIssueMalfunctionClassIdList(), false, prehandoverItemBean.getTypeMalfunctionClassId());
                } else {
                    mWorkTrayListPresenter.updateWorkTrayList(true, null, false, "");
                }
            }
        };
        mSubjectLl.setOnClickListener(subjectListener);
        mSubjectLl1.setOnClickListener(subjectListener);

        OnDebouncedClickListener issueListener = new OnDebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                updateIssueList(true);
            }
        };
        mWorkIssueLl.setOnClickListener(issueListener);
        mWorkIssueLl1.setOnClickListener(issueListener);

        OnDebouncedClickListener confirmListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                // These checks read the label text, not presenter state; the presenter selections
                // are checked again in offlineClick and onlineClick.
                if (TextUtils.isEmpty(mSubjectTv.getText().toString())) {
                    showInfo(R.string.batch2_Please_select_subject);
                    return;
                }
                if (TextUtils.isEmpty(mWorkIssueTv.getText().toString())) {
                    showInfo(R.string.batch2_Please_select_issue);
                    return;
                }

                if (OfflineMatterUtils.isOfflineMatter()) {
                    // ignore while an image is being marked
                    if (isImageMark) {
                        return;
                    }
                    offlineClick();
                } else {
                    onlineClick();
                }
            }
        };
        // The toolbar confirm, the toolbar save and the button all run the same listener.
        getToolBarManager().setConfirmEnable(true).clickConfirmTv(confirmListener).clickSave(confirmListener);
        mConfirmBtn.setEnabled(true);
        mConfirmBtn.setOnClickListener(confirmListener);
    }

    /**
     * Always consumes back and asks first; only the positive button leaves, through pageBack.
     */
    @Override
    public boolean onBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(R.string.prehandover_leave_this_page)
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
    public void onDestroyView() {
        // Hides the keyboard for both text fields while their views still exist, before super
        // destroys them.
        SysRes.showSoftInputOrNot(mContentEt, false);
        SysRes.showSoftInputOrNot(mTextContentEt, false);
        super.onDestroyView();
    }


    /**
     * Builds the submission from fresh picks or the stored item. Create mode requires a tray, a
     * subject and at least one issue, each gap prompting and reopening its picker. Edit mode takes
     * subject and issues from the presenters only when the matching flag is set, otherwise it
     * copies the stored ids and, when an offline image record exists, its names. Shared fields and
     * one item per image follow, then the submit.
     */
    private void offlineClick() {
        WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
        SubmitMatterArg submitMatterArg = submitMatterPresenter.getSubmitMatterArg();


        String issueMalfunctionClassIdList = null;
        if (!isEdit()) { //新建
            if (selectedWorkTrayBean == null) {
                showInfo(R.string.batch2_Please_select_work_tray);
                mWorkTrayListPresenter.updateWorkTrayList(true, null, false, "");
                return;
            }
            if (selectedSubjectBean == null) {
                showInfo(R.string.batch2_Please_select_subject);
                updateSubjectList(true, true);
                return;
            }
            // The subject name goes in under all three name fields the bean provides.
            submitMatterArg.setTypeMalfunctionClassNameChi(selectedSubjectBean.getNameChi());
            submitMatterArg.setTypeMalfunctionClassNameSimChi(selectedSubjectBean.getNameSimChi());
            submitMatterArg.setTypeMalfunctionClassNameEng(selectedSubjectBean.getNameEng());

            submitMatterArg.setWorkTrayMalfunctionClassId(selectedWorkTrayBean.getWorkTrayId());

            String selectedSubjectId = mSubjectListPresenter.getSelectedSubjectBean().getSubjectId();
            submitMatterArg.setSubjectMalfunctionClassId(selectedSubjectId);

            if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                showInfo(R.string.batch2_Please_select_issue);
                updateIssueList(true);
                return;
            }
            if (mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen() == null) {
                return;
            }
            // The list is non-empty here, so each joined string ends in a comma and dropping the
            // last character never cuts real text: ids 11 and 12 give "11,12," and then "11,12".
            // The three name lists are joined the same way in step.
            StringBuilder issuesId = new StringBuilder();
            StringBuilder chiName = new StringBuilder();
            StringBuilder simName = new StringBuilder();
            StringBuilder engName = new StringBuilder();
            for (WorkIssueBean workIssue : selectedMultiWorkIssueBeen) {
                chiName.append(workIssue.getNameChi()).append(",");
                simName.append(workIssue.getNameSimChi()).append(",");
                engName.append(workIssue.getNameEng()).append(",");

                issuesId.append(workIssue.getWorkIssueId()).append(",");
            }
            String issuesName = chiName.toString();
            String simName1 = simName.toString();
            String engName1 = engName.toString();
            // drop the trailing commas
            issueMalfunctionClassIdList = issuesId.toString();
            issueMalfunctionClassIdList = issueMalfunctionClassIdList.substring(0, issueMalfunctionClassIdList.length() - 1);
            issuesName = issuesName.substring(0, issuesName.length() - 1);
            simName1 = simName1.substring(0, simName1.length() - 1);
            engName1 = engName1.substring(0, engName1.length() - 1);
            submitMatterArg.setIssueMalfunctionClassIdList(issueMalfunctionClassIdList);
            submitMatterArg.setIssueMalfunctionClassNameChiList(issuesName);
            submitMatterArg.setIssueMalfunctionClassNameSimChiList(simName1);
            submitMatterArg.setIssueMalfunctionClassNameEngList(engName1);
        } else {
            // 编辑
            if (isSelectTypeMalId) {
                // Relies on a selected tray, which this branch reads without the null check used
                // in create mode.
                submitMatterArg.setWorkTrayMalfunctionClassId(selectedWorkTrayBean.getWorkTrayId());
                SubjectBean selectedSubjectBean1 = mSubjectListPresenter.getSelectedSubjectBean();
                submitMatterArg.setSubjectMalfunctionClassId(selectedSubjectBean1.getSubjectId());
                submitMatterArg.setTypeMalfunctionClassNameChi(selectedSubjectBean1.getNameChi());
                submitMatterArg.setTypeMalfunctionClassNameSimChi(selectedSubjectBean1.getNameSimChi());
                submitMatterArg.setTypeMalfunctionClassNameEng(selectedSubjectBean1.getNameEng());
            } else {
                // Not re-picked: tray and subject ids come from the stored item, and the names
                // only when an offline image record is attached; otherwise the name setters are
                // not called.
                submitMatterArg.setWorkTrayMalfunctionClassId(getPrehandoverItem().getWorkTrayMalfunctionClassId());
                submitMatterArg.setSubjectMalfunctionClassId(getPrehandoverItem().getTypeMalfunctionClassId());
                RQOfflineMalfunctionImageBean rqOfflineMalfunctionImage = getPrehandoverItem().getRQOfflineMalfunctionImage();
                if (rqOfflineMalfunctionImage != null) {
                    submitMatterArg.setTypeMalfunctionClassNameChi(rqOfflineMalfunctionImage.getTypeMalfunctionClassNameChi());
                    submitMatterArg.setTypeMalfunctionClassNameSimChi(rqOfflineMalfunctionImage.getTypeMalfunctionClassNameSimChi());
                    submitMatterArg.setTypeMalfunctionClassNameEng(rqOfflineMalfunctionImage.getTypeMalfunctionClassNameEng());
                }
            }

            if (isSelectIssueMalIdList) {
                if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
                    showInfo(R.string.batch2_Please_select_issue);
                    updateIssueList(true);
                    return;
                }
                StringBuilder issuesId = new StringBuilder();
                StringBuilder chiName = new StringBuilder();
                StringBuilder simName = new StringBuilder();
                StringBuilder engName = new StringBuilder();
                for (WorkIssueBean workIssue : selectedMultiWorkIssueBeen) {
                    chiName.append(workIssue.getNameChi()).append(",");
                    simName.append(workIssue.getNameSimChi()).append(",");
                    engName.append(workIssue.getNameEng()).append(",");

                    issuesId.append(workIssue.getWorkIssueId()).append(",");
                }
                String issuesName = chiName.toString();
                String simName1 = simName.toString();
                String engName1 = engName.toString();
                // drop the trailing commas
                issueMalfunctionClassIdList = issuesId.toString();
                issueMalfunctionClassIdList = issueMalfunctionClassIdList.substring(0, issueMalfunctionClassIdList.length() - 1);
                issuesName = issuesName.substring(0, issuesName.length() - 1);
                simName1 = simName1.substring(0, simName1.length() - 1);
                engName1 = engName1.substring(0, engName1.length() - 1);
                submitMatterArg.setIssueMalfunctionClassIdList(issueMalfunctionClassIdList);
                submitMatterArg.setIssueMalfunctionClassNameChiList(issuesName);
                submitMatterArg.setIssueMalfunctionClassNameSimChiList(simName1);
                submitMatterArg.setIssueMalfunctionClassNameEngList(engName1);
            } else {
                // The stored id list goes to the argument, but issueMalfunctionClassIdList stays
                // null here, so the per-image items built below carry a null issue id list in this
                // case.
                submitMatterArg.setIssueMalfunctionClassIdList(getPrehandoverItem().getIssueMalfunctionClassIdList());
                RQOfflineMalfunctionImageBean rqOfflineMalfunctionImage = getPrehandoverItem().getRQOfflineMalfunctionImage();
                if (rqOfflineMalfunctionImage != null) {
                    submitMatterArg.setIssueMalfunctionClassNameChiList(rqOfflineMalfunctionImage.getIssueMalfunctionClassNameChi());
                    submitMatterArg.setIssueMalfunctionClassNameSimChiList(rqOfflineMalfunctionImage.getIssueMalfunctionClassimChi());
                    submitMatterArg.setIssueMalfunctionClassNameEngList(rqOfflineMalfunctionImage.getIssueMalfunctionClassEng());
                }
            }
        }

        // These fields do not depend on the selections and are set the same way in both modes.
        submitMatterArg.setMalfunctionId(getMalfunctionId());
        submitMatterArg.setMalfunctionClassId(getMalfunctionClassId());
        submitMatterArg.setUnitInfoId(getUnitInfoId());
        submitMatterArg.setPointName(getPointName());
        submitMatterArg.setPointLocation(getPointLocation());
        submitMatterArg.setPointImage(getPointImage());
        submitMatterArg.setContentStr(getContentStr());
        // One item per image: local paths first, then server URLs, so the list keeps that order.
        // Each item uses type 0, a count of 0, subject id 0 and location image id "0", with the
        // tray id from getWorkTrayId rather than the selected tray.
        ArrayList<String> localBitmapPathList = mMultiImageMarkView.getLocalBitmapPathList();
        ArrayList<PrehandoverItemBean> prehandoverItemList = new ArrayList<>();
        for (int i = 0; i < localBitmapPathList.size(); i++) { // 遍历图片
            PrehandoverItemBean prehandoverItem = new PrehandoverItemBean();
            prehandoverItem.setWorkTrayMalfunctionClassId(getWorkTrayId());
            prehandoverItem.setIssueMalfunctionClassIdList(issueMalfunctionClassIdList);
            prehandoverItem.setType(0);
            prehandoverItem.setLocalImageUrl(localBitmapPathList.get(i));
            prehandoverItem.setNoOfDefects(0);
            prehandoverItem.setSubjectMalfunctionClassId(0L);
            prehandoverItem.setUnitManageLocationImageId("0");
            prehandoverItemList.add(prehandoverItem);
        }

        // Server images are stored with setImageUrl rather than setLocalImageUrl.
        ArrayList<String> serverBitmapPathList = mMultiImageMarkView.getServerBitmapPathList();
        for (int i = 0; i < serverBitmapPathList.size(); i++) { // 遍历图片
            PrehandoverItemBean prehandoverItem = new PrehandoverItemBean();
            prehandoverItem.setWorkTrayMalfunctionClassId(getWorkTrayId());
            prehandoverItem.setIssueMalfunctionClassIdList(issueMalfunctionClassIdList);
            prehandoverItem.setType(0);
            prehandoverItem.setImageUrl(serverBitmapPathList.get(i));
            prehandoverItem.setNoOfDefects(0);
            prehandoverItem.setSubjectMalfunctionClassId(0L);
            prehandoverItem.setUnitManageLocationImageId("0");
            prehandoverItemList.add(prehandoverItem);
        }

        // The offline submit also gets the original Bundle item, which is null when none was
        // given.
        if (OfflineMatterUtils.isOfflineMatter()) {
            submitMatterPresenter.submitMatterOffline(prehandoverItemList, getPrehandoverItem());
        } else {
            submitMatterPresenter.submitMatter(prehandoverItemList);
        }
    }

    /**
     * Requires a tray, a subject and at least one issue, in that order, prompting and reopening
     * the picker on each gap. The issue ids come from lWorkTrayId, filled by
     * showSelectedWorkIssueUiAction, not from the issue presenter; no names are copied and the
     * stored item is not consulted even in edit mode.
     */
    private void onlineClick() {
        WorkTrayBean selectedWorkTrayBean = mWorkTrayListPresenter.getSelectedWorkTrayBean();
        SubjectBean selectedSubjectBean = mSubjectListPresenter.getSelectedSubjectBean();
        ArrayList<WorkIssueBean> selectedMultiWorkIssueBeen = mWorkIssueListPresenter.getSelectedMultiWorkIssueBeen();
        if (selectedWorkTrayBean == null) {
            showInfo(R.string.batch2_Please_select_work_tray);
            mWorkTrayListPresenter.updateWorkTrayList(true, null, false, "");
            return;
        }
        if (selectedSubjectBean == null) {
            showInfo(R.string.batch2_Please_select_subject);
            updateSubjectList(true, true);
            return;
        }
        SubmitMatterArg submitMatterArg = submitMatterPresenter.getSubmitMatterArg();
        submitMatterArg.setWorkTrayMalfunctionClassId(selectedWorkTrayBean.getWorkTrayId());
        String subjectMalfunctionClassId = mSubjectListPresenter.getSelectedSubjectBean().getSubjectId();
        submitMatterArg.setSubjectMalfunctionClassId(subjectMalfunctionClassId);
        String trayId;
        if (selectedMultiWorkIssueBeen == null || selectedMultiWorkIssueBeen.size() == 0) {
            showInfo(R.string.batch2_Please_select_issue);
            updateIssueList(true);
            return;
        }
        // Drops the trailing comma: "11,12," becomes "11,12". Needs lWorkTrayId non-empty, which
        // holds once showSelectedWorkIssueUiAction has seen at least one issue.
        trayId = lWorkTrayId.substring(0, lWorkTrayId.length() - 1);
        submitMatterArg.setIssueMalfunctionClassIdList(trayId);
        submitMatterArg.setMalfunctionId(getMalfunctionId());
        submitMatterArg.setMalfunctionClassId(getMalfunctionClassId());
        submitMatterArg.setUnitInfoId(getUnitInfoId());
        submitMatterArg.setPointName(getPointName());
        submitMatterArg.setPointLocation(getPointLocation());
        submitMatterArg.setPointImage(getPointImage());
        submitMatterArg.setContentStr(getContentStr());
        ArrayList<String> localBitmapPathList = mMultiImageMarkView.getLocalBitmapPathList();
        ArrayList<PrehandoverItemBean> prehandoverItemList = new ArrayList<>();
        for (int i = 0; i < localBitmapPathList.size(); i++) { // 遍历图片
            PrehandoverItemBean prehandoverItem = new PrehandoverItemBean();
            prehandoverItem.setWorkTrayMalfunctionClassId(getWorkTrayId());
            prehandoverItem.setIssueMalfunctionClassIdList(trayId);
            prehandoverItem.setType(0);
            prehandoverItem.setLocalImageUrl(localBitmapPathList.get(i));
            prehandoverItem.setNoOfDefects(0);
            prehandoverItem.setSubjectMalfunctionClassId(0L);
            prehandoverItem.setUnitManageLocationImageId("0");
            prehandoverItemList.add(prehandoverItem);
        }

        ArrayList<String> serverBitmapPathList = mMultiImageMarkView.getServerBitmapPathList();
        for (int i = 0; i < serverBitmapPathList.size(); i++) { // 遍历图片
            PrehandoverItemBean prehandoverItem = new PrehandoverItemBean();
            prehandoverItem.setWorkTrayMalfunctionClassId(getWorkTrayId());
            prehandoverItem.setIssueMalfunctionClassIdList(trayId);
            prehandoverItem.setType(0);
            prehandoverItem.setImageUrl(serverBitmapPathList.get(i));
            prehandoverItem.setNoOfDefects(0);
            prehandoverItem.setSubjectMalfunctionClassId(0L);
            prehandoverItem.setUnitManageLocationImageId("0");
            prehandoverItemList.add(prehandoverItem);
        }

        submitMatterPresenter.submitMatter(prehandoverItemList);
    }

    /**
     * Sets isImageMark before opening the marker so the offline confirm is blocked while it runs;
     * any delivered result clears the flag, and RESULT_OK adds the returned ARG_NewImagePath to
     * the picker.
     */
    @Override
    public void startImageMark(String imagePath) {
        isImageMark = true;
        ImageMarkActivity.start4Result(getActivity(), this, imagePath)
                .subscribe(new Action1<Result<HandoverV2CreatorItemEditionOfflineFragment>>() {
                    @Override
                    public void call(Result<HandoverV2CreatorItemEditionOfflineFragment> fragmentResult) {
                        isImageMark = false;
                        if (fragmentResult.resultCode() == Activity.RESULT_OK) {
                            Intent data = fragmentResult.data();
                            String mNewImagePath = data.getStringExtra("ARG_NewImagePath");
                            data.getStringExtra("ARG_OldImagePath");
                            MultiImagePresenter presenter = (MultiImagePresenter) mMultiImageMarkView.getPresenter();
                            presenter.addBitMap(mNewImagePath);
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
     * Emits one fresh, empty ImageMarkResultObj and completes.
     */
    @Override
    public Observable<ImageMarkResultObj> createImageMarkResultObservable() {
        return Observable.just(new ImageMarkResultObj());
    }

    /**
     * Emits the container's user, or completes with no item when no one is logged in, so
     * subscribers must handle the empty case.
     */
    @Override
    public Observable<FulUserInterface> getFulUser() {
        FulUserInterface fulUserInterface = null;
        try {
            fulUserInterface = (FulUserInterface) getContainerView().getUser();
            return Observable.just(fulUserInterface);
        } catch (UserNotLoginException e) {
            return Observable.empty();
        }
    }
}
