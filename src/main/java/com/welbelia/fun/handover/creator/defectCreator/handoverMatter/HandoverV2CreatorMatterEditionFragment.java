package com.welbelia.fun.handover.creator.defectCreator.handoverMatter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.Module.moduleImpl.view.dialog.BottomSelectorPopDialog;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.presenter.FloorPlanDetailPresenter;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanDetailView;
import com.welbelia.basic.fun.locationImage.model.bean.LocationImageBean;
import com.welbelia.basic.fun.locationImage.presenter.LocationImageListPresenter;
import com.welbelia.basic.fun.locationImage.view.inter.LocationImageListView;
import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectMultiListFragment;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineImageListBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.PrehandoverItemBean;
import com.welbelia.fun.handoverv2.defect.model.PreDefectBeanHelper;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDeleteOperatorPresenter;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDetailPresenter;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDeleteOperatorView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.fun.handoverv2.other.model.OtherDataModel;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.fun.handoverv2.other.presenter.GetMalfunctionLocationClassPresenter;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionLocationClassView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverPlace;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverSubmitResultBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.SubmitMatterArg;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.PrehandoverMatterEditionPresenter;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverFragmentBuilder;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverMatterEditionView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.presenter.PrehandoverPointListPresenter;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointListView;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.raldanix.annotateview.AnnotateDiagramActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import prinevio.Result;

/**
 * Serves as the view for the edition presenter and for six helper presenters at once, so callbacks
 * such as showFloorPlanDetailUi or showPrehandoverPointListUi arrive here from whichever presenter
 * finished; the show* methods flip ViewAnimators where child 0 is content, 1 loading, 2 empty and
 * 3 failure.
 */
public class HandoverV2CreatorMatterEditionFragment
        extends PrehandoverBaseFragment<PrehandoverMatterEditionView, PrehandoverMatterEditionPresenter>
        implements FloorPlanDetailView, LocationImageListView, PreDefectDeleteOperatorView, PreDefectDetailView, GetMalfunctionLocationClassView, PrehandoverMatterEditionView, PrehandoverPointListView {
    /**
     * Carries the page's start values across a Parcel and turns them into the fragment's argument
     * Bundle in create(), so the fields here and the Bundle keys used there must stay in step.
     */
    public static class Builder extends PrehandoverFragmentBuilder<HandoverV2CreatorMatterEditionFragment> implements Parcelable {
        /**
         * Standard Parcelable factory: createFromParcel delegates to the Parcel constructor, so
         * that constructor's read order is what restores a Builder.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel parcel) {
                return new Builder(parcel);
            }

            @Override
            public Builder[] newArray(int i) {
                return new Builder[i];
            }
        };
        private final String mPreDefectId;
        private final WorkTrayObj mWorkTrayObj;
        private boolean mIsFromPreDefectDetailPage;
        private String mBuildingName;
        private String mFloorName;
        private String mUnitName;
        private long houseFloorInfoId;
        private String mAppStaffRole;
        private String mMalfunctionClassId;
        private boolean mIsOfflineMatter;

        /**
         * Takes every value the page needs; note that the role string is later stored under the
         * "AppStaffMalfunctionClassId" key and houseFloorInfoId under "ARG_HouseFloorInfoId".
         */
        public Builder(Context context, String mPreDefectId, boolean mIsFromPreDefectDetailPage, String mBuildingName, String mFloorName, String mUnitName, WorkTrayObj mWorkTrayObj, String mAppStaffRole, String mMalfunctionClassId, long houseFloorInfoId, boolean mIsOfflineMatter) {
            super(context);
            this.mAppStaffRole = mAppStaffRole;
            this.mPreDefectId = mPreDefectId;
            this.mIsFromPreDefectDetailPage = mIsFromPreDefectDetailPage;
            this.mBuildingName = mBuildingName;
            this.mFloorName = mFloorName;
            this.mUnitName = mUnitName;
            this.mWorkTrayObj = mWorkTrayObj;
            this.mMalfunctionClassId = mMalfunctionClassId;
            this.houseFloorInfoId = houseFloorInfoId;
            this.mIsOfflineMatter = mIsOfflineMatter;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; booleans come back from
         * one byte each, non-zero meaning true, and the work tray is deserialized, so adding a
         * field means changing both methods at the same position.
         */
        public Builder(Parcel parcel) {
            mPreDefectId = parcel.readString();
            mIsFromPreDefectDetailPage = parcel.readByte() != 0;
            mBuildingName = parcel.readString();
            mFloorName = parcel.readString();
            mUnitName = parcel.readString();
            mWorkTrayObj = (WorkTrayObj) parcel.readSerializable();
            mAppStaffRole = parcel.readString();
            mMalfunctionClassId = parcel.readString();
            houseFloorInfoId = parcel.readLong();
            mIsOfflineMatter = parcel.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes each boolean as a single byte 1 or 0 and the work tray as a Serializable; this
         * sequence must stay mirrored by the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mPreDefectId);
            parcel.writeByte((byte) (mIsFromPreDefectDetailPage ? 1 : 0));
            parcel.writeString(mBuildingName);
            parcel.writeString(mFloorName);
            parcel.writeString(mUnitName);
            parcel.writeSerializable(mWorkTrayObj);
            parcel.writeString(mAppStaffRole);
            parcel.writeString(mMalfunctionClassId);
            parcel.writeLong(houseFloorInfoId);
            parcel.writeByte((byte) (mIsOfflineMatter ? 1 : 0));
        }

        /**
         * Packs the values into the fragment arguments; the " MalfunctionClassId" and
         * "malfunctionId" keys are the same ones showPrehandoverItemListPageCallBack rewrites, and
         * showSubmitMatterSuccUi reads "ARG_IsFromPreDefectDetailPage" back.
         */
        @Override
        public HandoverV2CreatorMatterEditionFragment create() {
            HandoverV2CreatorMatterEditionFragment fragment = new HandoverV2CreatorMatterEditionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("malfunctionId", mPreDefectId);
            bundle.putString("AppStaffMalfunctionClassId", mAppStaffRole);
            // The key keeps its leading space; showPrehandoverItemListPageCallBack reads and
            // writes the exact same string, so both spellings must change together.
            bundle.putString(" MalfunctionClassId", mMalfunctionClassId);
            bundle.putBoolean("offline_matter", mIsOfflineMatter);
            bundle.putBoolean("ARG_IsFromPreDefectDetailPage", mIsFromPreDefectDetailPage);
            bundle.putString("ARG_BuildingName", mBuildingName);
            bundle.putString("ARG_FloorName", mFloorName);
            bundle.putString("ARG_UnitName", mUnitName);
            bundle.putLong("ARG_HouseFloorInfoId", houseFloorInfoId);
            bundle.putSerializable("ARG_WorkTrayObj", mWorkTrayObj);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return HandoverV2CreatorMatterEditionFragment.PAGE_TAG;
        }
    }

    /**
     * Holds one row's views for a point; both adapters set the content, count, point name, image
     * flag and delete views and attach row and delete click handlers to it.
     */
    public static class PicturePieceViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIv;
        public TextView mContentTv;
        public TextView mWorkTrayTv;
        public TextView mSubjectTv;
        public TextView mMatterSumTv;
        public TextView mPointNameTv;
        public ImageView mHasImageIcon;
        private final View mSeparator;
        public ImageView mDeleteIv;

        public PicturePieceViewHolder(View view) {
            super(view);
            mIv = view.findViewById(R.id.Iv_prehandover_creator_item_matter_edit);
            mContentTv = view.findViewById(R.id.contentTv_prehandover_creator_item_matter_edit);
            mWorkTrayTv = view.findViewById(R.id.workTrayTv_prehandover_creator_item_matter_edit);
            mSubjectTv = view.findViewById(R.id.SubjectTv_prehandover_creator_item_matter_edit);
            mMatterSumTv = view.findViewById(R.id.MatterSumTv_prehandover_creator_item_matter_edit);
            mPointNameTv = view.findViewById(R.id.PointNameTv_prehandover_creator_item_matter_edit);
            mHasImageIcon = view.findViewById(R.id.HasImageIcon_prehandover_creator_item_matter_edit);
            mSeparator = view.findViewById(R.id.IvSeparator_prehandover_creator_item_matter_edit);
            mDeleteIv = view.findViewById(R.id.deleteIv_prehandover_creator_item_matter_edit);
        }

        /**
         * Inflates with attachToRoot false because RecyclerView adds the row itself; the parent is
         * passed so the row's layout params resolve.
         */
        public static RecyclerView.ViewHolder newInstance(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new PicturePieceViewHolder(layoutInflater.inflate(R.layout.handoverv2_creator_item_piece_edit, viewGroup, false));
        }
    }

    /**
     * Lists the server-side points of the current place, reading each row from
     * mPrehandoverPointListPresenter by position; showPrehandoverPointListUi installs a new
     * instance on each load.
     */
    public class PrehandoverPointListAdapter extends RecyclerView.Adapter {
        private PrehandoverPointListAdapter() {
        }

        /**
         * The count comes from the presenter online but from RQOfflineMalfunctionImage offline,
         * which showselectPrehandoverOfflinePosition fills with the images of the chosen place.
         */
        public int getItemCount() {
            if (!OfflineMatterUtils.isOfflineMatter()) {
                return mPrehandoverPointListPresenter.getPrehandoverPointListSize();
            } else {
                return RQOfflineMalfunctionImage.size();
            }
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PrehandoverPointBean prehandoverPointBean8Position = mPrehandoverPointListPresenter.getPrehandoverPointBean8Position(position);
            // Positions the presenter cannot resolve return early, leaving the recycled row with
            // whatever it showed before.
            if (prehandoverPointBean8Position == null) {
                return;
            }
            PicturePieceViewHolder holder = (PicturePieceViewHolder) viewHolder;
            holder.mDeleteIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    // The position is read again at click time with getAdapterPosition rather than
                    // the bound position, since rows may have moved after binding.
                    final PrehandoverPointBean prehandoverPointBean8Position1 = mPrehandoverPointListPresenter.getPrehandoverPointBean8Position(holder.getAdapterPosition());
                    mPreDefectDeleteOperatorPresenter.deletePoint(prehandoverPointBean8Position1);
                }
            });
            // Builds one line per matter: the type class name, an underscore, then the issue name
            // list as text, each line ending in a newline.
            StringBuilder stringBuilder = new StringBuilder();
            ArrayList<PrehandoverItemBean> matterList = prehandoverPointBean8Position.getMatterList();
            for (int i = 0; i < matterList.size(); i++) {
                PrehandoverItemBean prehandoverItemBean = (PrehandoverItemBean) matterList.get(i);
                stringBuilder.append(prehandoverItemBean.getTypeMalfunctionClassName());
                stringBuilder.append("_");
                stringBuilder.append(prehandoverItemBean.getIssueMalfunctionClassNameList());
                stringBuilder.append("\n");
            }
            holder.mContentTv.setText(stringBuilder.toString());
            int noOfDefects = prehandoverPointBean8Position.getNoOfDefects();
            // Fills the hoa_string_1 format with the defect count; the label is then hidden when
            // the count is zero, so a point with 0 defects shows only its name and content.
            holder.mMatterSumTv.setText(String.format(HandoverV2CreatorMatterEditionFragment.this.getString(R.string.hoa_string_1), Integer.valueOf(noOfDefects)));
            holder.mPointNameTv.setText(prehandoverPointBean8Position.getPointName());
            SysRes.setVisibleOrGone(holder.mMatterSumTv, noOfDefects != 0);
            SysRes.setVisibleOrGone(holder.mHasImageIcon, prehandoverPointBean8Position.isHasImage());
            holder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    // Selection is reported to the presenter by the current adapter position; the
                    // presenter, not this handler, decides what follows.
                    mPrehandoverPointListPresenter.selectPrehandoverPoint(holder.getAdapterPosition());
                }
            });
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return HandoverV2CreatorMatterEditionFragment.PicturePieceViewHolder.newInstance(mLayoutInflater, viewGroup);
        }
    }

    /**
     * Groups the offline images that share one point location;
     * generateData4RQOfflineMalfunctionPointBean creates each group holding its first image and
     * appends the rest, so a group is never empty.
     */
    public class RQOfflineMalfunctionPointBean {
        private final ArrayList<RQOfflineMalfunctionImageBean> mRqOfflineMalfunctionImageBeans;

        public RQOfflineMalfunctionPointBean(ArrayList<RQOfflineMalfunctionImageBean> mRqOfflineMalfunctionImageBeans) {
            this.mRqOfflineMalfunctionImageBeans = mRqOfflineMalfunctionImageBeans;
        }

        /**
         * Returns the backing list itself, not a copy, which is how
         * generateData4RQOfflineMalfunctionPointBean adds later images to an existing group and
         * how the delete handler compares locale ids.
         */
        public static ArrayList getMalfunctionImageBeans(RQOfflineMalfunctionPointBean rQOfflineMalfunctionPointBean) {
            return rQOfflineMalfunctionPointBean.mRqOfflineMalfunctionImageBeans;
        }

        /**
         * Builds the same type_issues lines as the online adapter, one per image, so a group of
         * two images gives two newline-terminated lines.
         */
        public String getMalfunctionClassName() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mRqOfflineMalfunctionImageBeans.size(); i++) {
                RQOfflineMalfunctionImageBean rQOfflineMalfunctionImageBean = (RQOfflineMalfunctionImageBean) mRqOfflineMalfunctionImageBeans.get(i);
                sb.append(rQOfflineMalfunctionImageBean.getTypeMalfunctionClassName());
                sb.append("_");
                sb.append(rQOfflineMalfunctionImageBean.getIssueMalfunctionClassNameList());
                sb.append("\n");
            }
            return sb.toString();
        }

        /**
         * Counts images, so each image in the group is one defect in the row's count.
         */
        public int getNoOfDefects() {
            return mRqOfflineMalfunctionImageBeans.size();
        }

        /**
         * Location and name are read from the first image, which exists because each group is
         * created holding one; all images in a group share the location by construction, while the
         * name is taken from the first alone.
         */
        public String getPointLocation() {
            return ((RQOfflineMalfunctionImageBean) mRqOfflineMalfunctionImageBeans.get(0)).getPointLocation();
        }

        public String getPointName() {
            return ((RQOfflineMalfunctionImageBean) mRqOfflineMalfunctionImageBeans.get(0)).getPointName();
        }

        /**
         * True as soon as any image carries a non-null, non-empty image list; a group whose images
         * all lack pictures hides the icon.
         */
        public boolean isHasImageIcon() {
            Iterator it = mRqOfflineMalfunctionImageBeans.iterator();
            while (it.hasNext()) {
                List<RQOfflineImageListBean> rQOfflineImageList = ((RQOfflineMalfunctionImageBean) it.next()).getRQOfflineImageList();
                if (rQOfflineImageList != null && rQOfflineImageList.size() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Offline counterpart of PrehandoverPointListAdapter, reading groups from
     * mRQOfflineMalfunctionPointBeans4Show by position; dealOfflineDataAndUiAtLater installs a
     * fresh instance each time it runs.
     */
    public class RQOfflineMalfunctionPointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int getItemCount() {
            return HandoverV2CreatorMatterEditionFragment.this.getRQOfflineMalfunctionPointListSize();
        }

        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PicturePieceViewHolder picturePieceViewHolder = (PicturePieceViewHolder) viewHolder;
            RQOfflineMalfunctionPointBean rQOfflineMalfunctionPointBean8Position = HandoverV2CreatorMatterEditionFragment.this.getRQOfflineMalfunctionPointBean8Position(position);
            picturePieceViewHolder.mDeleteIv.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();

                    // The stored images change only inside this listener, which is handed to the
                    // presenter's confirmation dialog together with the delete prompt.
                    mPreDefectDeleteOperatorPresenter.showDialogWithCancel(getResourceString(R.string.prehandover_detail_confirm_delete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 当前所操作的离线缺陷对象
                            SubmitOfflineMatterBean submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
                            List<RQOfflineMalfunctionImageBean> mRQOfflineMalfunctionImage = submitOfflineMatterBean.getRQOfflineMalfunctionImage();
                            List<RQOfflineMalfunctionImageBean> rQOfflineMalfunctionImageList = new ArrayList<>();

                            // 当前所删除的离线缺陷点
                            RQOfflineMalfunctionPointBean rqOfflineMalfunctionPointBean = getRQOfflineMalfunctionPointBean8Position(viewHolder.getAdapterPosition());

                            // 只保留不属于该缺陷点的离线缺陷图片
                            for (RQOfflineMalfunctionImageBean rqOfflineMalfunctionImageBean : mRQOfflineMalfunctionImage) {
                                // An image is kept unless its locale id matches one in the deleted
                                // group; stored ids 1, 2, 3 with the group holding 2 and 3 leave
                                // only image 1.
                                boolean add = true;
                                List<RQOfflineMalfunctionImageBean> rqOfflineMalfunctionImageBeans = RQOfflineMalfunctionPointBean.getMalfunctionImageBeans(rqOfflineMalfunctionPointBean);
                                for (RQOfflineMalfunctionImageBean mRQOfflineMalfunctionImage1 : rqOfflineMalfunctionImageBeans) {
                                    if (mRQOfflineMalfunctionImage1.getLocaleId() == rqOfflineMalfunctionImageBean.getLocaleId()) {
                                        add = false;
                                    }
                                }
                                if (add) {
                                    rQOfflineMalfunctionImageList.add(rqOfflineMalfunctionImageBean);
                                }
                            }


// 删除某一个缺陷点后, 保存剩余的离线缺陷图片并重新生成数据
                            submitOfflineMatterBean.setRQOfflineMalfunctionImage(rQOfflineMalfunctionImageList);
                            // Storage is written before regeneration because
                            // generateData4RQOfflineMalfunctionPointBean reads the images back
                            // from OfflineMatterUtils, not from this method's list.
                            OfflineMatterUtils.setOfflineMatter8UserId(submitOfflineMatterBean);
                            generateData4RQOfflineMalfunctionPointBean();
                            mRecyclerView.getAdapter().notifyDataSetChanged();// 在此才执行刷新界面
                            // Recomputes the total label and its visibility, and installs a new
                            // adapter that supersedes the refresh just above.
                            dealOfflineDataAndUiAtLater();
                        }
                    });
                }
            });
            picturePieceViewHolder.mContentTv.setText(rQOfflineMalfunctionPointBean8Position.getMalfunctionClassName());
            int noOfDefects = rQOfflineMalfunctionPointBean8Position.getNoOfDefects();
            picturePieceViewHolder.mMatterSumTv.setText(String.format(HandoverV2CreatorMatterEditionFragment.this.getString(R.string.hoa_string_1), new Object[]{Integer.valueOf(noOfDefects)}));
            picturePieceViewHolder.mPointNameTv.setText(rQOfflineMalfunctionPointBean8Position.getPointName());
            SysRes.setVisibleOrGone(picturePieceViewHolder.mMatterSumTv, noOfDefects != 0);
            SysRes.setVisibleOrGone(picturePieceViewHolder.mHasImageIcon, rQOfflineMalfunctionPointBean8Position.isHasImageIcon());
            picturePieceViewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                public void onDebouncedClick(View view) {
                    super.showMethodPathInLogCat();
                    // The group is looked up again at click time by adapter position; its name and
                    // location then open the item list page, as for online points.
                    RQOfflineMalfunctionPointBean rQOfflineMalfunctionPointBean8Position2 = HandoverV2CreatorMatterEditionFragment.this.getRQOfflineMalfunctionPointBean8Position(viewHolder.getAdapterPosition());
                    HandoverV2CreatorMatterEditionFragment.this.showPrehandoverItemListPage(rQOfflineMalfunctionPointBean8Position2.getPointName(), rQOfflineMalfunctionPointBean8Position2.getPointLocation());
                }
            });
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return HandoverV2CreatorMatterEditionFragment.PicturePieceViewHolder.newInstance(HandoverV2CreatorMatterEditionFragment.this.mLayoutInflater, viewGroup);
        }
    }

    public static final String ARG_IsFromPreDefectDetailPage = "ARG_IsFromPreDefectDetailPage";
    public static final String PAGE_TAG = "HandoverV2CreatorMatterEditionFragment";
    public static final String KEY_SCROLL_VIEW_Y = "key_scrollView_y";
    /**
     * Set in onViewCreated to whether OfflineMatterUtils.getOfflineMatter finds no
     * SubmitOfflineMatterBean for the key used there; the offline save path reports RESULT_OK
     * before finishing only when this is true.
     */
    private boolean isOfflineMatter = false;
    TextView mUnitTv;
    TextView mNoOfDefectsTradeTv;
    TextView mSubcontractorTv;
    TextView mTradeTv;
    LinearLayout mNoOfDefectsTradeLl;
    LinearLayout mPositionSelectLl;
    LinearLayout mPositionLl;
    TextView mPositionSelectTv;
    TextView mPositionTv;
    RecyclerView mRecyclerView;
    ViewAnimator mMatterListViewAnimator;
    ViewAnimator mViewAnimatorList;
    TextView mFailTvList;
    TextView mEmptyTvList;
    private PrehandoverPlace mPrehandoverPlace;
    private View.OnClickListener mOnClickListener;
    /**
     * Subscriber captured by the observable that getFloorPlan returns on the presenter path;
     * showFloorPlanDetailUi emits the bean to it and completes it, and each new subscription
     * replaces the previous one.
     */
    private Subscriber<? super FloorPlanBean> mFloorPlanSubscriber;
    /**
     * Groups shown offline, in first-seen location order;
     * generateData4RQOfflineMalfunctionPointBean replaces the whole list, so adapters read it
     * through getRQOfflineMalfunctionPointBean8Position rather than keeping a reference.
     */
    ArrayList<RQOfflineMalfunctionPointBean> mRQOfflineMalfunctionPointBeans4Show = new ArrayList<>();
    private BottomSelectorPopDialog mBottomSelectorPopDialog;
    private PreDefectDetailPresenter mPreDefectDetailPresenter;
    private FloorPlanDetailPresenter mFloorPlanDetailPresenter;
    private LayoutInflater mLayoutInflater;
    private LocationImageListPresenter mLocationImageListPresenter;
    /**
     * Number of offline images matched for the current place by the last regeneration.
     */
    private int mCount;
    /**
     * Non-null while the missing-permission dialog is up, so a second denial in the meantime does
     * not stack another dialog.
     */
    private AlertDialog.Builder mAlertDialogBuilder2;
    ViewAnimator mViewAnimatorContainer;
    TextView mFailTvContainer;
    TextView mEmptyTvContainer;
    private Spinner mPositionSp;
    private EditText mTelEt;
    private Button mSubmitBtn;
    private LinearLayout mAddPictureMatterBtn;
    private PrehandoverPointListPresenter mPrehandoverPointListPresenter;
    private PrehandoverPointListAdapter mPrehandoverPointListAdapter;
    PreDefectDeleteOperatorPresenter mPreDefectDeleteOperatorPresenter;
    private GetMalfunctionLocationClassPresenter mGetMalfunctionLocationClassPresenter;
    /**
     * Row checked when the offline place dialog opens; updated when an offline place is applied.
     */
    int lSelectedPrehandoverOfflinePosition = 0;
    /**
     * Stored offline matter, refreshed by OfflinePlaceConfirmListener just before
     * showselectPrehandoverOfflinePosition filters it.
     */
    SubmitOfflineMatterBean submitOfflineMatterBean;
    /**
     * Offline images of the place picked last in the offline dialog, cleared and refilled on each
     * pick; its size decides whether a switch needs confirmation and serves as the online
     * adapter's offline item count.
     */
    List<RQOfflineMalfunctionImageBean> RQOfflineMalfunctionImage = new ArrayList();
    /**
     * Last row tapped in either place dialog; both confirm handlers and selectPrehandoverPosition
     * read it, and opening a dialog does not reset it.
     */
    int mCheckedTrayItem = 0;

    /**
     * Fetches the handover user asynchronously and forwards it with the two strings; errors are
     * only printed, so the page stays where it is. Callers pass a point name and location, or the
     * annotated index and coordinate.
     */
    private void showPrehandoverItemListPage(final String str, final String str2) {
        getHandoverV2User().subscribe(new Action1<HandoverV2UserInterface>() {
            @Override
            public void call(HandoverV2UserInterface hvui) {
                showPrehandoverItemListPage(hvui, str, str2);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable th) {
                th.printStackTrace();
            }
        });
    }

    /**
     * Resolves the place id the item list page works on, preferring the current malfunction class
     * and otherwise the place picked in the dialog, then opens the offline or online variant of
     * that page with identical arguments.
     */
    private void showPrehandoverItemListPage(HandoverV2UserInterface informaion, String str, String str2) {
        PrehandoverPlace prehandoverPlaceItem;
        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        String malfunctionId = getMalfunctionId();
        MalfunctionClassBean malfunctionClass = getMalfunctionClass();
        String matterPlaceId;
        if (malfunctionClass != null) {
            prehandoverPlaceItem = PrehandoverPlace.newInstance(malfunctionClass);
            matterPlaceId = malfunctionClass.getMalfunctionClassId();
        } else {
            // Without a malfunction class this depends on mPrehandoverPlace having been set by
            // selectPrehandoverPosition, since it is dereferenced at once.
            prehandoverPlaceItem = getPrehandoverPlaceItem();
            matterPlaceId = prehandoverPlaceItem.getMatterPlaceId();
        }
        if (OfflineMatterUtils.isOfflineMatter()) {
            getContainerView()
                    .showDefectMatterListOfflinePage(getActivity(), this, appStaffMalfunctionClassId, malfunctionId, matterPlaceId, false, str, str2, informaion, prehandoverPlaceItem)
                    .subscribe(new Action1<Result<HandoverV2CreatorMatterEditionFragment>>() {
                        @Override
                        public void call(Result<HandoverV2CreatorMatterEditionFragment> handoverV2CreatorMatterEditionFragmentResult) {
                            // Only RESULT_OK is handled, and the callback runs on the fragment
                            // carried by the Result; a cancelled item list page changes nothing
                            // here.
                            if (handoverV2CreatorMatterEditionFragmentResult.resultCode() == Activity.RESULT_OK) {
                                Intent data = handoverV2CreatorMatterEditionFragmentResult.data();
                                handoverV2CreatorMatterEditionFragmentResult.targetUI().showPrehandoverItemListPageCallBack(data);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            th.printStackTrace();
                        }
                    });
        } else {
            getContainerView()
                    .showDefectMatterListPage(getActivity(), this, appStaffMalfunctionClassId, malfunctionId, matterPlaceId, false, str, str2, informaion, prehandoverPlaceItem)
                    .subscribe(new Action1<Result<HandoverV2CreatorMatterEditionFragment>>() {
                        @Override
                        public void call(Result<HandoverV2CreatorMatterEditionFragment> handoverV2CreatorMatterEditionFragmentResult) {
                            if (handoverV2CreatorMatterEditionFragmentResult.resultCode() == Activity.RESULT_OK) {
                                Intent data = handoverV2CreatorMatterEditionFragmentResult.data();
                                handoverV2CreatorMatterEditionFragmentResult.targetUI().showPrehandoverItemListPageCallBack(data);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            th.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Forwards the detail page's result to this activity's caller as RESULT_OK, substituting an
     * empty Intent when none came back, then leaves this page.
     */
    private void afterShowPrehandoverDetailPage(Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        closePage();
    }

    /**
     * Runs from onAttach, before any view or helper presenter exists, so nothing it calls may
     * touch those fields.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * Rebuilds the offline groups for the current place from storage and returns how many images
     * matched. The place id comes from the malfunction class when present, else from the chosen
     * place. Example: place id "12" with stored images (class 12, location A), (12, B), (7, A),
     * (12, A) gives groups A with two images and B with one, and returns 3.
     */
    public int generateData4RQOfflineMalfunctionPointBean() {
        this.mCount = 0;
        String matterPlaceId = "";
        MalfunctionClassBean malfunctionClass = getMalfunctionClass();
        if (malfunctionClass != null) {
            matterPlaceId = malfunctionClass.getMalfunctionClassId();
        } else {
            PrehandoverPlace prehandoverPlaceItem = getPrehandoverPlaceItem();
            if (prehandoverPlaceItem != null) {
                matterPlaceId = prehandoverPlaceItem.getMatterPlaceId();
            }
        }
        // Storage must hold an offline matter here; dealOfflineDataAndUiAtLater checks for null
        // before calling, and the delete handler has just written one.
        SubmitOfflineMatterBean offlineMatter8UserId = OfflineMatterUtils.getOfflineMatter8UserId();
        this.mRQOfflineMalfunctionPointBeans4Show = new ArrayList<>();
        // Group the current place's offline images by point location, keeping first-seen order
        HashMap hashMap = new HashMap();
        List<String> arrayList = new ArrayList<>();
        for (RQOfflineMalfunctionImageBean rQOfflineMalfunctionImageBean : offlineMatter8UserId.getRQOfflineMalfunctionImage()) {
            // The image's class id is turned into text by string concatenation before comparing,
            // so a class id 12 matches the place id "12".
            if (matterPlaceId.equals("" + rQOfflineMalfunctionImageBean.getMalfunctionClassId())) {
                String pointLocation = rQOfflineMalfunctionImageBean.getPointLocation();
                RQOfflineMalfunctionPointBean rQOfflineMalfunctionPointBean = (RQOfflineMalfunctionPointBean) hashMap.get(pointLocation);
                if (rQOfflineMalfunctionPointBean == null) {
                    arrayList.add(pointLocation);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(rQOfflineMalfunctionImageBean);
                    hashMap.put(pointLocation, new RQOfflineMalfunctionPointBean(arrayList2));
                } else {
                    RQOfflineMalfunctionPointBean.getMalfunctionImageBeans(rQOfflineMalfunctionPointBean).add(rQOfflineMalfunctionImageBean);
                }
                this.mCount++;
            }
        }
        // The separate location list keeps the order in which locations first appeared, which
        // iterating the HashMap would not give.
        for (String str : arrayList) {
            this.mRQOfflineMalfunctionPointBeans4Show.add((RQOfflineMalfunctionPointBean) hashMap.get(str));
        }
        return this.mCount;
    }

    /**
     * The index must lie within the current group list; callers take it from the adapter position
     * at bind or click time.
     */
    final RQOfflineMalfunctionPointBean getRQOfflineMalfunctionPointBean8Position(int position) {
        return (RQOfflineMalfunctionPointBean) this.mRQOfflineMalfunctionPointBeans4Show.get(position);
    }

    private int getRQOfflineMalfunctionPointListSize() {
        return this.mRQOfflineMalfunctionPointBeans4Show.size();
    }

    private void initArgs() {
    }

    /**
     * Makes the cached class for str the current offline operation first, because initTopPartUi
     * and the regeneration both read it back through getMalfunctionClass.
     */
    private void dealOfflineDataAndUiAtFirst(final String str) {
        OfflineMatterUtils.setMalfunctionClass4CurrentOperation(OtherDataModel.getMalfunctionClassFromCache(str));
        initTopPartUi();
        dealOfflineDataAndUiAtLater();
    }

    /**
     * Refreshes the offline list, total label and adapter when storage holds an offline matter;
     * the list animator switches to content either way.
     */
    final void dealOfflineDataAndUiAtLater() {
        if (OfflineMatterUtils.getOfflineMatter8UserId() != null) {
            int generateData4RQOfflineMalfunctionPointBean = generateData4RQOfflineMalfunctionPointBean();
            String str = generateData4RQOfflineMalfunctionPointBean + "";
            mNoOfDefectsTradeTv.setText(String.format(getResourceString(R.string.ful_Total_N), new Object[]{str}));
            // The total row shows only when at least one image matched: 0 hides it, 3 shows the
            // ful_Total_N text filled with "3".
            SysRes.setVisibleOrGone(mNoOfDefectsTradeLl, generateData4RQOfflineMalfunctionPointBean > 0);
            mRecyclerView.setAdapter(new RQOfflineMalfunctionPointListAdapter());
        }
        mMatterListViewAnimator.setDisplayedChild(0);
    }

    private void findViews(View view) {
        mSubmitBtn = view.findViewById(R.id.submitBtn_handoverv2_creator_fragment_add_matter);
        mPositionSp = view.findViewById(R.id.positionSp_handoverv2_creator_fragment_add_matter);
        mTelEt = view.findViewById(R.id.telEt_handoverv2_creator_fragment_add_matter);
        mRecyclerView = view.findViewById(R.id.rv_handoverv2_creator_fragment_add_matter);
        mMatterListViewAnimator = view.findViewById(R.id.matterListViewAnimator_prehandover_creator_fragment_add_matter);
        mAddPictureMatterBtn = view.findViewById(R.id.add_picture_matter_btn_handoverv2_creator_fragment_add_matter);
        // The inflater is captured here for both adapters' onCreateViewHolder, so rows can be
        // created only after findViews has run.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mNoOfDefectsTradeTv = view.findViewById(R.id.NoOfDefectsTradeTv_prehandover_creator_fragment_add_matter);
        mSubcontractorTv = view.findViewById(R.id.subcontractorTv_prehandover_creator_fragment_add_matter);
        mTradeTv = view.findViewById(R.id.TradeTv_prehandover_creator_fragment_add_matter);
        mUnitTv = view.findViewById(R.id.UnitTv_prehandover_creator_fragment_add_matter);
        mNoOfDefectsTradeLl = view.findViewById(R.id.NoOfDefectsTradeLl_prehandover_creator_fragment_add_matter);
        mPositionSelectLl = view.findViewById(R.id.positionSelectedLl_prehandover_creator_fragment_add_matter);
        mPositionLl = view.findViewById(R.id.positionLl_prehandover_creator_fragment_add_matter);
        mPositionSelectTv = view.findViewById(R.id.positionSelectTv_prehandover_creator_fragment_add_matter);
        mPositionTv = view.findViewById(R.id.positionTv_prehandover_creator_fragment_add_matter);
        mViewAnimatorContainer = view.findViewById(R.id.viewAnimator_container_prehandover_creator_fragment_add_matter);
        mFailTvContainer = view.findViewById(R.id.failTv_container_prehandover_creator_fragment_add_matter);
        mEmptyTvContainer = view.findViewById(R.id.emptyTv_container_prehandover_creator_fragment_add_matter);
        mViewAnimatorList = view.findViewById(R.id.viewAnimator_list_prehandover_creator_fragment_add_matter);
        mFailTvList = view.findViewById(R.id.failTv_list_prehandover_creator_fragment_add_matter);
        mEmptyTvList = view.findViewById(R.id.emptyTv_list_prehandover_creator_fragment_add_matter);
    }

    /**
     * Produces the unit's floor plan. Offline and for the owner role it is built from the user
     * object with id "0"; otherwise it starts a presenter request and returns an observable that
     * emits only when showFloorPlanDetailUi later pushes the result.
     */
    private Observable<FloorPlanBean> getFloorPlan() {
        if (OfflineMatterUtils.isOfflineMatter()) {
            return getHandoverV2User().map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                @Override
                public FloorPlanBean call(HandoverV2UserInterface handoverV2UserInterface) {
                    return new FloorPlanBean("0", handoverV2UserInterface.getHandoverFloorPlan(), handoverV2UserInterface.getHandoverFloorPlanX(), handoverV2UserInterface.getHandoverFloorPlanY(), handoverV2UserInterface.getHouseFloorInfoId());
                }
            });
        }
        if (HandoverV2RoleHelper.isRoleHandoverV22Owner(getAppStaffMalfunctionClassId())) {
            return getHandoverV2User().map(new Func1<HandoverV2UserInterface, FloorPlanBean>() {
                @Override
                public FloorPlanBean call(HandoverV2UserInterface handoverV2UserInterface) {
                    return new FloorPlanBean("0", handoverV2UserInterface.getHandoverFloorPlan(), handoverV2UserInterface.getHandoverFloorPlanX(), handoverV2UserInterface.getHandoverFloorPlanY(), handoverV2UserInterface.getHouseFloorInfoId());
                }
            });
        }
        // The request starts before anything subscribes; the bean reaches a subscriber only if
        // showFloorPlanDetailUi runs after the subscription below has stored it.
        mFloorPlanDetailPresenter.updateFloorPlanDetail(getBuildingName(), getFloorName(), getUnitName());
        return Observable.create(new Observable.OnSubscribe<FloorPlanBean>() {
            @Override
            public void call(Subscriber<? super FloorPlanBean> subscriber) {
                mFloorPlanSubscriber = subscriber;
            }
        });
    }

    /**
     * Turns the floor plan into one backed by a local image file through the presenter, as the
     * annotation page needs a local image.
     */
    private Observable<FloorPlanBean> getFloorPlanLocalImage() {
        return getFloorPlan().flatMap(new Func1<FloorPlanBean, Observable<FloorPlanBean>>() {
            @Override
            public Observable<FloorPlanBean> call(FloorPlanBean floorPlanBean) {
                return mFloorPlanDetailPresenter.createLocalImageFromServerObservable(floorPlanBean);
            }
        });
    }

    /**
     * Returns null when the defect has no matter for the class id or the matter has no point for
     * the current point name.
     */
    private String getLocationName(PreDefectBean preDefectBean) {
        PrehandoverPointBean prehandoverPointBean = getPrehandoverPointBean(preDefectBean, getMalfunctionClassId(), getMalfunctionImageId());
        if (prehandoverPointBean == null) {
            return null;
        }
        return prehandoverPointBean.getLocationName();
    }

    /**
     * Main presenter, keyed by the malfunction id and work tray id available when the base class
     * creates it.
     */
    @NonNull
    public PrehandoverMatterEditionPresenter createPresenter() {
        return new PrehandoverMatterEditionPresenter(getMalfunctionId(), getWorkTrayId());
    }

    private PrehandoverPlace getPrehandoverPlaceItem() {
        return mPrehandoverPlace;
    }

    /**
     * Looks up the matter by the class id, then the point by getPointName(); null when the matter
     * is missing.
     */
    private PrehandoverPointBean getPrehandoverPointBean(PreDefectBean preDefectBean, String str, String str2) {
        MalfunctionClassBean prehandoverMatter = preDefectBean.getPrehandoverMatter(str);
        if (prehandoverMatter == null) {
            return null;
        }
        return prehandoverMatter.getPrehandoverPointBean(getPointName());
    }

    /**
     * With a malfunction class the tappable place row is hidden and the class name is shown;
     * without one the place row stays available to open the selection dialog.
     */
    private void initTopPartUi() {
        MalfunctionClassBean malfunctionClass = getMalfunctionClass();
        boolean hasMalfunctionClass = malfunctionClass != null;
        getToolBarManager().setTitle(getString(R.string.prehandover_Add_New_matters));
        getToolBarManager().setSaveStr(R.string.util_text_save);
        SysRes.setVisibleOrGone(mPositionSelectLl, hasMalfunctionClass);
        SysRes.setVisibleOrGone(mPositionLl, !hasMalfunctionClass);
        if (hasMalfunctionClass) {
            mPositionTv.setText(malfunctionClass.getName());
        }
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.prehandover_pageTitle_New_Item);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mRecyclerView.setNestedScrollingEnabled(false);
        SysRes.setVisibleOrGone(mNoOfDefectsTradeLl, false);
    }

    private void reqDatas() {
    }

    /**
     * Records the choice in the presenter by mCheckedTrayItem rather than by place, so that field
     * must hold the row of place when this runs; offline it also makes place the current class and
     * rebuilds the list.
     */
    private void selectPrehandoverPosition(PrehandoverPlace place) {
        presenter.selectPrehandoverPosition(mCheckedTrayItem);
        mPositionSelectTv.setText(place.getMatterPlaceName());
        mPrehandoverPlace = place;
        if (OfflineMatterUtils.isOfflineMatter()) {
            OfflineMatterUtils.setMalfunctionClass4CurrentOperation(OtherDataModel.getMalfunctionClassFromCache(place.getMatterPlaceId()));
            dealOfflineDataAndUiAtLater();
        }
    }

    /**
     * Wires every page interaction; runs from uiAction once views and presenters exist.
     */
    private void setOnInteractListener() {
        // Online, the floor plan result supplies the house floor info id and triggers the
        // presenter's place update, so places load only after the plan arrives.
        getFloorPlan().subscribe(new Action1<FloorPlanBean>() {
            @Override
            public void call(FloorPlanBean floorPlanBean) {
                String houseFloorInfoId = floorPlanBean.getHouseFloorInfoId();
                if (!OfflineMatterUtils.isOfflineMatter()) {
                    presenter.setHouseFloorInfoId(houseFloorInfoId);
                    presenter.updatePlace();
                }
                final String handoverFloorPlan = floorPlanBean.getHandoverFloorPlan();
                if (SysRes.isNotNAstring(handoverFloorPlan) && !TextUtils.isEmpty(handoverFloorPlan)) {
                }
                // The floor plan button is set hidden but given a handler that previews the plan
                // image at full size.
                getToolBarManager().showFloorPlan(false).clickFloorPlan(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        super.showMethodPathInLogCat();
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(handoverFloorPlan);
                        ImageModule.getInstance().setShowOriginalImage(true).showMultiImagePreviewPage(getActivity(), arrayList, 0);
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable th) {
                th.printStackTrace();
            }
        });
        // Shared by the submit button and toolbar save, debounced to one click per 1000 ms.
        this.mOnClickListener = new OnDebouncedClickListener(1000L) {
            @Override
            public void onDebouncedClick(View view) {
                // Offline save needs a place, meaning either place label is non-empty, and at
                // least one offline group before it ends the activity.
                if (OfflineMatterUtils.isOfflineMatter()) {
                    if (TextUtils.isEmpty(mPositionSelectTv.getText().toString()) && TextUtils.isEmpty(mPositionTv.getText().toString())) {
                        showInfo(R.string.ful_Please_select_place);
                        return;
                    }
                    ArrayList<RQOfflineMalfunctionPointBean> arrayList = mRQOfflineMalfunctionPointBeans4Show;
                    if (arrayList == null || arrayList.size() == 0) {
                        mPreDefectDeleteOperatorPresenter.showDialog(getString(R.string.prehandover_add_item_toast_v2));
                    } else {
                        if (isOfflineMatter) {
                            getActivity().setResult(Activity.RESULT_OK);
                        }
                        getActivity().finish();
                    }
                } else if (mPrehandoverPointListPresenter.getPrehandoverPointBeanList() == null || mPrehandoverPointListPresenter.getPrehandoverPointListSize() <= 0) {
                    // Online save with no points shows an informational dialog and stays on the
                    // page.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.prehandover_add_item_toast_v2);
                    builder.setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create();
                    showDialog(builder);
                } else {
                    // With points present, confirming leads on to the defect detail page.
                    mPreDefectDeleteOperatorPresenter.showDialogWithCancel(getString(R.string.prehandover_confirm_save), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showPrehandoverDetailPage();
                        }
                    });
                }
            }
        };
        mSubmitBtn.setOnClickListener(this.mOnClickListener);
        // Chains toolbar setup: save uses the same listener, and the guidance button, set hidden,
        // opens the guidance page when clicked.
        getToolBarManager().showSave(true).clickSave(this.mOnClickListener).showGuidancePage(false).clickGuidancePage(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                getContainerView().showPrehandoverGuidancePage(getActivity());
            }
        });
        mAddPictureMatterBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                // Android 13 (API 33) replaced the storage permissions for reading images with
                // READ_MEDIA_IMAGES, so the requested permissions depend on the SDK level; both
                // branches then run the same flow.
                if (Build.VERSION.SDK_INT >= 33) {
                    RxPermissions.getInstance(getActivity()).request(new String[]{"android.permission.READ_MEDIA_IMAGES"}).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean bool) {
                            if (bool) {
                                // Offline, a place must be chosen first; otherwise the floor plan
                                // is loaded as a local image and handed to the annotation page,
                                // with the loading dialog dismissed on success and on failure.
                                if (OfflineMatterUtils.isOfflineMatter() && TextUtils.isEmpty(mPositionSelectTv.getText().toString()) && TextUtils.isEmpty(mPositionTv.getText().toString())) {
                                    showInfo(R.string.ful_Please_select_place);
                                } else {
                                    showLoadingDialog(true);
                                    getFloorPlanLocalImage().subscribe(new Action1<FloorPlanBean>() {
                                        @Override
                                        public void call(FloorPlanBean floorPlanBean) {
                                            showPositionMarkerPage(floorPlanBean);
                                            dismissLoadingDialog();
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable th) {
                                            dismissLoadingDialog();
                                            // The message is skipped when the fragment is no
                                            // longer attached by the time the async error arrives.
                                            if (isAdded()) {
                                                showInfo(th.getMessage());
                                            }
                                            th.printStackTrace();
                                        }
                                    });
                                }
                            } else {
                                // A denial shows the settings dialog, which does not stack if it
                                // is already open.
                                showMissingPermissionDialog2(getActivity());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            L.e(th);
                        }
                    });
                } else {
                    RxPermissions.getInstance(getActivity()).request(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean bool) {
                            if (bool) {
                                if (OfflineMatterUtils.isOfflineMatter() && TextUtils.isEmpty(mPositionSelectTv.getText().toString()) && TextUtils.isEmpty(mPositionTv.getText().toString())) {
                                    showInfo(R.string.ful_Please_select_place);
                                } else {
                                    showLoadingDialog(true);
                                    getFloorPlanLocalImage().subscribe(new Action1<FloorPlanBean>() {
                                        @Override
                                        public void call(FloorPlanBean floorPlanBean) {
                                            showPositionMarkerPage(floorPlanBean);
                                            dismissLoadingDialog();
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable th) {
                                            dismissLoadingDialog();
                                            if (isAdded()) {
                                                showInfo(th.getMessage());
                                            }
                                            th.printStackTrace();
                                        }
                                    });
                                }
                            } else {
                                showMissingPermissionDialog2(getActivity());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            L.e(th);
                        }
                    });
                }
            }
        });
        // Re-evaluates save enablement from the presenter's validity check on every edit of the
        // telephone field.
        this.mTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTelEt.getText().toString().trim();
                boolean isDataValid = presenter.isDataValid();
                getToolBarManager().setSaveEnable(isDataValid);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.mPositionLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                showPositionSelectDialog();
            }
        });
    }

    /**
     * Confirm handler for the offline place dialog. The row comes from mCheckedTrayItem, which the
     * single-choice clicks set; if no row was tapped it still holds an earlier value. When the
     * current place already has offline images, the switch waits for a confirmation. The list is
     * passed on unchanged to the position selector.
     */
    class OfflinePlaceConfirmListener implements DialogInterface.OnClickListener {
        final List mLocationClassList;

        OfflinePlaceConfirmListener(List list) {
            this.mLocationClassList = list;
        }

        public void onClick(DialogInterface dialogInterface, int i) {
//如果存在离线缺陷图片，切换离线缺陷的所属部位前先弹出确认对话框
            submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
            // The check uses RQOfflineMalfunctionImage, that is, the images of the place picked
            // before this one.
            if (submitOfflineMatterBean != null && RQOfflineMalfunctionImage.size() > 0) {

                presenter.showDialogWithCancel(getString(R.string.prehandover_1), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showselectPrehandoverOfflinePosition(mCheckedTrayItem, mLocationClassList);
                        dialog.dismiss();
                    }
                });
            } else {
                // Remembered (in showselectPrehandoverOfflinePosition) so the dialog opens with
                // this row checked next time.
                showselectPrehandoverOfflinePosition(mCheckedTrayItem, mLocationClassList);
            }
            // The place dialog closes right away; when a confirmation is pending, the switch
            // happens only through that confirmation's own listener.
            dialogInterface.dismiss();
        }
    }

    /**
     * Online counterpart: asks before switching place and selects place only from the confirm
     * listener.
     */
    private void showDialogTip2SwitchPosition(final PrehandoverPlace place) {
        presenter.showDialogWithCancel(getString(R.string.prehandover_1), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                selectPrehandoverPosition(place);
            }
        });
    }

    /**
     * Converts the plan to a local image again, then on the main thread opens the annotation page
     * at the plan's marker coordinates; a missing local image URL becomes an error shown as a
     * message.
     */
    private void showPositionMarkerPage(final FloorPlanBean floorPlanBean) {
        if (floorPlanBean == null) {
            return;
        }
        mFloorPlanDetailPresenter.createLocalImageFromServerObservable(floorPlanBean).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<FloorPlanBean, Observable<Result<HandoverV2CreatorMatterEditionFragment>>>() {
            @Override
            public Observable<Result<HandoverV2CreatorMatterEditionFragment>> call(FloorPlanBean localImageBean) {
                int handoverFloorPlanX = floorPlanBean.getHandoverFloorPlanX();
                int handoverFloorPlanY = floorPlanBean.getHandoverFloorPlanY();
                String localImageUrl = localImageBean.getLocalImageUrl();
                // Throwing inside flatMap routes the error to the subscriber's error handler
                // below, which shows the prehandover_no_floor_plan text.
                if (TextUtils.isEmpty(localImageUrl)) {
                    throw new RuntimeException(getString(R.string.prehandover_no_floor_plan));
                }
                return AnnotateDiagramActivity.start(getActivity(), HandoverV2CreatorMatterEditionFragment.this, handoverFloorPlanX, handoverFloorPlanY, localImageUrl, false);
            }
        }).subscribe(new Action1<Result<HandoverV2CreatorMatterEditionFragment>>() {
            @Override
            public void call(Result<HandoverV2CreatorMatterEditionFragment> result) {
                if (result.resultCode() == Activity.RESULT_OK) {
                    Intent data = result.data();
                    result.targetUI().showPositionMarkerPageCallBack(data);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable th) {
                // The message is skipped once the fragment is no longer attached to its activity.
                if (!isAdded()) {
                    return;
                }
                showInfo(th.getMessage());
                th.printStackTrace();
            }
        });
    }

    /**
     * Uses the annotated index, as text, as the point name and the selected coordinate string as
     * the location, so index 3 gives point name "3".
     */
    private void showPositionMarkerPageCallBack(Intent intent) {
        AnnotateDiagramActivity.getGenerateImagePath(intent);
        String valueOf = String.valueOf(AnnotateDiagramActivity.getSelectedIndex(intent));
        showPrehandoverItemListPage(valueOf, AnnotateDiagramActivity.getSelectedCoordinateValue(intent));
    }

    /**
     * Offline, places come from the location class presenter and the dialog is built in
     * showGetMalfunctionLocationClassSuccUi; online, the presenter's cached places are shown
     * directly and an empty list opens nothing.
     */
    private void showPositionSelectDialog() {
        if (OfflineMatterUtils.isOfflineMatter()) {
            mGetMalfunctionLocationClassPresenter.GetMalfunctionLocationClass(true);
        } else {
            ArrayList<PrehandoverPlace> prehandoverPlaces = presenter.getPrehandoverPlaces();
            if (prehandoverPlaces == null || prehandoverPlaces.size() == 0) {
                return;
            }
            String[] strArr = new String[prehandoverPlaces.size()];
            for (int i = 0; i < prehandoverPlaces.size(); i++) {
                strArr[i] = ((PrehandoverPlace) prehandoverPlaces.get(i)).getMatterPlaceName();
            }
            // The dialog starts on the presenter's selected row, but confirming without a tap uses
            // mCheckedTrayItem from earlier.
            int selectedPrehandoverPosition = presenter.getSelectedPrehandoverPosition();
            new AlertDialog.Builder(getActivity()).setTitle(R.string.prehandover_2).setSingleChoiceItems(strArr, selectedPrehandoverPosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int mCheckedTrayItem) {
                    HandoverV2CreatorMatterEditionFragment.this.mCheckedTrayItem = mCheckedTrayItem;
                }
            }).setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    PrehandoverPlace prehandoverPlace8position = presenter.getPrehandoverPlace8position(mCheckedTrayItem);
                    if (prehandoverPlace8position == null) {
                        return;
                    }
                    final String matterPlaceId = prehandoverPlace8position.getMatterPlaceId();
                    // Switching to a different place while the current data is valid asks first;
                    // re-picking the same place, or having no valid data, selects immediately.
                    boolean equals = presenter.getSubmitMatterArg().getMatterPlace().getMatterPlaceId().equals(matterPlaceId);
                    boolean isDataValid = presenter.isDataValid();
                    if (isDataValid && !equals) {
                        showDialogTip2SwitchPosition(prehandoverPlace8position);
                    } else {
                        selectPrehandoverPosition(prehandoverPlace8position);
                    }
                    dialogInterface.dismiss();
                }
            }).setNegativeButton(R.string.util_text_cancel, null).show();
        }
    }

    /**
     * Leaves this page and the one before it, then opens the defect detail. Offline passes empty
     * ids; online passes the ids from the point list request and flags DefectMultiListFragment to
     * refresh once on resume.
     */
    private void showPrehandoverDetailPage() {
        if (OfflineMatterUtils.isOfflineMatter()) {
            getContainerView().goBackPage(2);
            getContainerView().showPrehandoverDetailPage(getContext(), this, "", "");
            return;
        }
        PrehandoverPointServerInterface.GetPrehandoverPointListArg getBuzObjListArg = mPrehandoverPointListPresenter.getGetBuzObjListArg();
        String str2 = getBuzObjListArg.getMalfunctionId();
        String str3 = getBuzObjListArg.getAppStaffMalfunctionClassId();
        getContainerView().goBackPage(2);
        DefectMultiListFragment.setUpdateOnceOnResume(true);
        getContainerView().showPrehandoverDetailPage(getContext(), this, str2, str3);
    }

    /**
     * Replaces request item i in place; i must be a valid index of the request matter list.
     */
    private void showPrehandoverItemEditionAfter(int i, PrehandoverItemBean matterItem) {
        SubmitMatterArg submitMatterArg = presenter.getSubmitMatterArg();
        submitMatterArg.getRequestMatterList().set(i, matterItem);
        updateMatterItemListUi(submitMatterArg);
    }

    /**
     * Handles the item list page's result. The returned class id is written back into the
     * arguments under the Builder's key; offline then rebuilds from it, while online also takes
     * the malfunction and image ids, points both presenters' requests at them, reloads both and
     * sets RESULT_OK with the three ids.
     */
    private void showPrehandoverItemListPageCallBack(Intent intent) {
        String stringExtra = intent.getStringExtra(" MalfunctionClassId");
        getArguments().putString(" MalfunctionClassId", stringExtra);
        if (OfflineMatterUtils.isOfflineMatter()) {
            dealOfflineDataAndUiAtFirst(stringExtra);
            return;
        }
        String stringExtra2 = intent.getStringExtra("malfunctionId");
        getArguments().putString("malfunctionId", stringExtra2);
        String stringExtra3 = intent.getStringExtra("MalfunctionImageId");
        PrehandoverPointServerInterface.GetPrehandoverPointListArg getBuzObjListArg = mPrehandoverPointListPresenter.getGetBuzObjListArg();
        getBuzObjListArg.setMalfunctionId(stringExtra2);
        getBuzObjListArg.setMalfunctionClassId(stringExtra);
        getBuzObjListArg.setMalfunctionImageId(stringExtra3);
        mPrehandoverPointListPresenter.updatePrehandoverPointList();
        mPreDefectDetailPresenter.getGetPreDefectDetailArg().setMalfunctionId(stringExtra2);
        mPreDefectDetailPresenter.updatePreDefectDetail();
        // The result is set now, before any save, so the caller receives the new ids when this
        // activity finishes unless later code sets another result.
        Intent intent2 = new Intent();
        intent2.putExtra("malfunctionId", stringExtra2);
        intent2.putExtra(" MalfunctionClassId", stringExtra);
        intent2.putExtra("MalfunctionImageId", stringExtra3);
        getActivity().setResult(Activity.RESULT_OK, intent2);
    }

    public void closePage() {
        getContainerView().pageBack();
    }

    /**
     * Current malfunction class or null. Offline: null for an empty or "0" class id or when no
     * class is cached for the current operation. Online: taken from the loaded defect by the point
     * list request's class id, and null until the defect has loaded.
     */
    @Nullable
    public MalfunctionClassBean getMalfunctionClass() {
        if (OfflineMatterUtils.isOfflineMatter()) {
            String malfunctionClassId = getMalfunctionClassId();
            if (TextUtils.isEmpty(malfunctionClassId) || malfunctionClassId.equals("0")) {
                return null;
            }
            GetMalfunctionLocationClassResultBean getMalfunctionLocationClassResultBean = (GetMalfunctionLocationClassResultBean) OfflineMatterUtils.getMalfunctionClass4CurrentOperation(GetMalfunctionLocationClassResultBean.class);
            if (getMalfunctionLocationClassResultBean == null) {
                return null;
            }
            return MalfunctionClassBean.newInstance(getMalfunctionLocationClassResultBean);
        }
        PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
        if (preDefectBean == null) {
            return null;
        }
        String malfunctionClassId2 = this.mPrehandoverPointListPresenter.getGetBuzObjListArg().getMalfunctionClassId();
        return preDefectBean.getPrehandoverMatter(malfunctionClassId2);
    }

    /**
     * dataAction runs at attach, before onViewCreated creates the presenters.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    public boolean onBackPressed() {
        presenter.onBackPressed();
        return super.onBackPressed();
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.handoverv2_creator_fragment_add_matter, viewGroup, false);
    }

    /**
     * Detaches each of the six helper presenters attached in onViewCreated, pairing every
     * attachView there.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.mPreDefectDeleteOperatorPresenter.detachView(false);
        this.mFloorPlanDetailPresenter.detachView(false);
        this.mPreDefectDetailPresenter.detachView(false);
        this.mGetMalfunctionLocationClassPresenter.detachView(false);
        this.mPrehandoverPointListPresenter.detachView(false);
        this.mLocationImageListPresenter.detachView(false);
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Offline, rebuilds from storage on every resume, so images changed on other pages appear on
     * return.
     */
    public void onResume() {
        super.onResume();
        if (OfflineMatterUtils.isOfflineMatter()) {
            dealOfflineDataAndUiAtLater();
        }
    }

    /**
     * Order matters: presenters are created and attached before uiAction, which already calls into
     * mFloorPlanDetailPresenter and sets up listeners that use the others.
     */
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        isOfflineMatter = OfflineMatterUtils.getOfflineMatter("", SubmitOfflineMatterBean.class) == null;
        String malfunctionId = getMalfunctionId();
        String malfunctionClassId = getMalfunctionClassId();
        String appStaffMalfunctionClassId = getAppStaffMalfunctionClassId();
        mPrehandoverPointListPresenter = new PrehandoverPointListPresenter(appStaffMalfunctionClassId, malfunctionId, malfunctionClassId, false);
        mPrehandoverPointListPresenter.attachView(this);
        mLocationImageListPresenter = new LocationImageListPresenter(getBuildingName(), getFloorName(), getUnitName());
        this.mLocationImageListPresenter.attachView(this);
        this.mPreDefectDeleteOperatorPresenter = new PreDefectDeleteOperatorPresenter();
        this.mPreDefectDeleteOperatorPresenter.attachView(this);
        this.mPreDefectDetailPresenter = new PreDefectDetailPresenter(malfunctionId, getAppStaffMalfunctionClassId());
        this.mPreDefectDetailPresenter.attachView(this);
        this.mFloorPlanDetailPresenter = new FloorPlanDetailPresenter();
        this.mFloorPlanDetailPresenter.attachView(this);
        this.mGetMalfunctionLocationClassPresenter = new GetMalfunctionLocationClassPresenter();
        this.mGetMalfunctionLocationClassPresenter.attachView(this);
        uiAction();
        // Defaults the activity result to cancelled; later success paths replace it with
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_CANCELED);
        if (OfflineMatterUtils.isOfflineMatter()) {
            setButton();
            // Offline skips server loading: the add button depends on the user object, and the
            // list is built from the class id in the arguments.
            getMalfunctionClass();
            dealOfflineDataAndUiAtFirst(getMalfunctionClassId());
            return;
        }
        // Online, loads points and the defect; their callbacks fill the list, header and add
        // button.
        mPrehandoverPointListPresenter.updatePrehandoverPointList();
        mPreDefectDetailPresenter.updatePreDefectDetail(false);
    }

    /**
     * Offline only: shows the add-picture button when the user's add status is 1 and the DLP end
     * time is still in the future.
     */
    public void setButton() {
        if (OfflineMatterUtils.isOfflineMatter()) {
            getHandoverV2User().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HandoverV2UserInterface>() {
                public void call(HandoverV2UserInterface handoverV2UserInterface) {
                    boolean z;
                    int addMatterStatus = handoverV2UserInterface.getAddMatterStatus();
                    z = addMatterStatus == 1 ? true : false;
                    if (z) {
                        String dlpEndTime = Helper_Date.Date_Transform_ToDateTimeSeconds(handoverV2UserInterface.getDLPEndTime());
                        // The times are compared as strings, which orders them chronologically
                        // when the converted end time has the same fixed-width yyyy-MM-dd HH:mm:ss
                        // layout as the formatted current time; an end time equal to or earlier
                        // than now hides the button.
                        if (dlpEndTime.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) <= 0) {
                            z = false;
                        }
                    }
                    SysRes.setVisibleOrGone(mAddPictureMatterBtn, z);
                }
            }, new Action1<Throwable>() {
                public void call(Throwable th) {
                    th.printStackTrace();
                }
            });
        }
    }

    /**
     * Builds a fresh bottom selector when none exists or the previous one is still showing,
     * otherwise reshows the existing one; item 0 adds a picture, any other item adds text, and
     * cancel goes to the listener.
     */
    public void showAddMatterOperationUi(String cameraBtnStr, String wordBtnStr, String cancelBtnStr, final PrehandoverMatterEditionPresenter.AddMatterOperationListener addMatterOperationListener) {
        if (mBottomSelectorPopDialog == null || mBottomSelectorPopDialog.isShowing()) {
            mBottomSelectorPopDialog = new BottomSelectorPopDialog(getActivity(), new String[]{cameraBtnStr, wordBtnStr}, getResources().getColor(R.color.colorAccent));
            mBottomSelectorPopDialog.setListener(new BottomSelectorPopDialog.Listener() {
                public void onCancelBtnClick() {
                    addMatterOperationListener.selectCancel();
                }

                public void onBtnItemClick(int i) {
                    if (i == 0) {
                        addMatterOperationListener.selectAddPicture();
                    } else {
                        addMatterOperationListener.selectAddText();
                    }
                }
            }).show();
            return;
        }
        mBottomSelectorPopDialog.show();
    }

    public void showAddRecordTypeUI() {
    }

    /**
     * After a delete, reloads points and defect and sets RESULT_OK for this activity's caller.
     */
    public void showDeleteMattersSuccUi() {
        this.mPrehandoverPointListPresenter.updatePrehandoverPointList();
        this.mPreDefectDetailPresenter.updatePreDefectDetail();
        getActivity().setResult(Activity.RESULT_OK);
    }

    public void showEmptyFloorPlanDetailUi() {
    }

    public void showEmptyLocationImageListUi() {
        mMatterListViewAnimator.setDisplayedChild(2);
    }

    public void showEmptyMatterDetailUI() {
    }

    /**
     * With no defect yet, the address comes from the arguments and the save action is attached;
     * any exception while reading the work tray leaves the trade and subcontractor labels
     * unchanged.
     */
    public void showEmptyPreDefectDetailUi() {
        mUnitTv.setText(Helper_address.getAddressClerkFormatString(getBuildingName(), getFloorName(), getUnitName()));
        try {
            WorkTrayObj workTray = getWorkTray();
            mTradeTv.setText(workTray.getWorkTrayName());
            mSubcontractorTv.setText(workTray.getSubContractor());
        } catch (Exception e) {
        }
        getToolBarManager().setTitle(R.string.prehandover_Add_New_matters).showSave(true).clickSave(this.mOnClickListener);
        mViewAnimatorContainer.setDisplayedChild(0);
    }

    public void showEmptyPrehandoverPointListUi() {
        mViewAnimatorList.setDisplayedChild(2);
    }

    public void showFailFloorPlanDetailUi() {
    }

    public void showFailLocationImageListUi() {
        mMatterListViewAnimator.setDisplayedChild(3);
    }

    public void showFailMatterDetailUi() {
        closePage();
    }

    public void showFailPreDefectDetailUi() {
        mViewAnimatorContainer.setDisplayedChild(3);
    }

    public void showFailPrehandoverPointListUi() {
        mViewAnimatorList.setDisplayedChild(3);
    }

    /**
     * Completes the observable from getFloorPlan by emitting the presenter's bean to the stored
     * subscriber and then completing it; the subscriber must have been stored first.
     */
    public void showFloorPlanDetailUi() {
        FloorPlanBean floorPlanBean = mFloorPlanDetailPresenter.getFloorPlanBean();
        this.mFloorPlanSubscriber.onNext(floorPlanBean);
        this.mFloorPlanSubscriber.onCompleted();
    }

    public void showGetMalfunctionLocationClassFailUi(OtherServerInterface.GetMalfunctionLocationClassArg getMalfunctionLocationClassArg) {
    }

    /**
     * Shows the offline place dialog for a non-empty class list, checked at
     * lSelectedPrehandoverOfflinePosition; taps store mCheckedTrayItem and confirm goes to
     * OfflinePlaceConfirmListener. A null or empty list shows nothing.
     */
    public void showGetMalfunctionLocationClassSuccUi(OtherServerInterface.GetMalfunctionLocationClassArg getMalfunctionLocationClassArg, final List<GetMalfunctionLocationClassResultBean> list) {
        if (list != null && list.size() != 0) {
            String[] strArr = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                strArr[i] = ((GetMalfunctionLocationClassResultBean) list.get(i)).getName();
            }
            new AlertDialog.Builder(getActivity()).setTitle(R.string.prehandover_2).setSingleChoiceItems(strArr, lSelectedPrehandoverOfflinePosition, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int mCheckedTrayItem) {
                    HandoverV2CreatorMatterEditionFragment.this.mCheckedTrayItem = mCheckedTrayItem;
                }
            }).setPositiveButton(R.string.util_text_confirm, new OfflinePlaceConfirmListener(list)).setNegativeButton(R.string.util_text_cancel, null).show();
        }
    }

    public void showItemEditionUi(SubmitMatterArg arg, int position) {
    }

    public void showLoadingFloorPlanDetailUi() {
    }

    public void showLoadingLocationImageListUi() {
        mMatterListViewAnimator.setDisplayedChild(1);
    }

    public void showLoadingMatterDetailUi() {
    }

    public void showLoadingMatterItemListUi() {
        mMatterListViewAnimator.setDisplayedChild(1);
    }

    public void showLoadingPreDefectDetailUi() {
        mViewAnimatorContainer.setDisplayedChild(1);
    }

    public void showLoadingPrehandoverPointListUi() {
        mViewAnimatorList.setDisplayedChild(1);
    }

    /**
     * Converts each location image into a network-picture item, replaces the presenter's request
     * list with them and asks for a redraw; a null or empty list leaves the current items.
     */
    public void showLocationImageListUi() {
        mMatterListViewAnimator.setDisplayedChild(0);
        List<LocationImageBean> locationImageBeanList = mLocationImageListPresenter.getLocationImageBeanList();
        if (locationImageBeanList != null) {
            if (locationImageBeanList.size() <= 0) {
                return;
            }
            SubmitMatterArg submitMatterArg = presenter.getSubmitMatterArg();
            List arrayList = new ArrayList();
            for (LocationImageBean locationImageBean : locationImageBeanList) {
                arrayList.add(PrehandoverItemBean.newNetworkPictureInstance(locationImageBean.getImageUrl(), locationImageBean.getName(), locationImageBean.getUnitManageLocationImageId()));
            }
            submitMatterArg.setRequestMatterList(arrayList);
            presenter.updateMatterItemList();
        }
    }

    public void showMatterEditionUi(boolean z) {
    }

    public void showMatterListUi8Position() {
    }

    /**
     * Explains a missing permission and offers the app's system settings page. It cannot be
     * cancelled, so one button must be pressed, and both clear the builder so a later denial can
     * show it again.
     */
    public void showMissingPermissionDialog2(Context context) {
        if (mAlertDialogBuilder2 == null) {
            mAlertDialogBuilder2 = new AlertDialog.Builder(context);
            mAlertDialogBuilder2.setTitle(context.getString(R.string.permission_help_title));
            mAlertDialogBuilder2.setCancelable(false);
            mAlertDialogBuilder2.setMessage(context.getString(R.string.permission_open_camera_message_string2));
            mAlertDialogBuilder2.setNegativeButton(context.getString(R.string.permission_help_exit_btn), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (mAlertDialogBuilder2 != null) {
                        mAlertDialogBuilder2 = null;
                    }
                }
            });
            mAlertDialogBuilder2.setPositiveButton(context.getString(R.string.permission_help_set_btn), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Opens the system app details screen for this package, where permissions can
                    // be granted.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                    getContext().startActivity(intent);
                    if (mAlertDialogBuilder2 != null) {
                        mAlertDialogBuilder2 = null;
                    }
                }
            });
            mAlertDialogBuilder2.show();
        }
    }

    /**
     * Opens the multi-image picker with the given limit and hands the chosen paths to the listener
     * 500 ms later through a Handler on the calling thread's looper.
     */
    public void showPickMultiPictureUi(int selectLimit, final PrehandoverMatterEditionPresenter.AddPictureListener listener) {
        ImageModule.getInstance().createMultiImagesPickerBuilder(getActivity(), new ImageModule.MultiPagerPicker() {
            @Override
            public void onImagePickSucc(final ArrayList<String> arrayList) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onImgPathReturn(arrayList);
                    }
                }, 500L);
            }
        }).setSelectCount(selectLimit).startPick();
    }

    public void showPictureEditUi(PrehandoverItemBean prehandoverItemBean, int i) {
    }

    /**
     * Selects the first place, so the list must not be empty.
     */
    public void showPositionUI(ArrayList<PrehandoverPlace> arrayList, Integer num) {
        selectPrehandoverPosition(arrayList.get(0));
    }

    /**
     * Fills the header from the loaded defect. The add button shows only while the defect is in
     * its to-be-submitted state and the user's details add status is 1; a failing cast or read is
     * printed and leaves the button as it was. With a class, save reads save and the total and
     * class rows show; without, it reads upload and the place row shows.
     */
    public void showPreDefectDetailUi() {
        PreDefectBean preDefectBean = mPreDefectDetailPresenter.getPreDefectBean();
        if (preDefectBean == null) {
            return;
        }
        String building = preDefectBean.getBuilding();
        String floor = preDefectBean.getFloor();
        String unit = preDefectBean.getUnit();
        mUnitTv.setText(Helper_address.getAddressClerkFormatString(building, floor, unit));
        Boolean isInToBeSubmit = PreDefectBeanHelper.isInToBeSubmit(preDefectBean);
        try {
            boolean canAddMatter = ((FulUserInterface) getUser()).getDetailsAddMatterStatus() == 1;
            SysRes.setVisibleOrGone(mAddPictureMatterBtn, isInToBeSubmit && canAddMatter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MalfunctionClassBean preDefectInfoForThisPage = getMalfunctionClass();
        boolean hasMalfunctionClass = preDefectInfoForThisPage != null;
        getToolBarManager().setTitle(getString(R.string.prehandover_Add_New_matters));
        if (hasMalfunctionClass) {
            getToolBarManager().setSaveStr(R.string.util_text_save);
        } else {
            getToolBarManager().setSaveStr(R.string.utils_upload);
        }
        SysRes.setVisibleOrGone(mNoOfDefectsTradeLl, hasMalfunctionClass);
        SysRes.setVisibleOrGone(mPositionSelectLl, hasMalfunctionClass);
        SysRes.setVisibleOrGone(mPositionLl, !hasMalfunctionClass);
        if (hasMalfunctionClass) {
            mPositionTv.setText(preDefectInfoForThisPage.getName());
        }
        mViewAnimatorContainer.setDisplayedChild(0);
    }

    /**
     * Installs a new adapter, then totals the points' defect counts, so points with 2, 0 and 3
     * defects give 5 in the ful_Total_N text; the total row hides at 0. The presenter's list must
     * be non-null here.
     */
    public void showPrehandoverPointListUi() {
        mMatterListViewAnimator.setDisplayedChild(0);
        this.mPrehandoverPointListAdapter = new PrehandoverPointListAdapter();
        mRecyclerView.setAdapter(this.mPrehandoverPointListAdapter);
        int i = 0;
        for (PrehandoverPointBean prehandoverPointBean : mPrehandoverPointListPresenter.getPrehandoverPointBeanList()) {
            i = i + prehandoverPointBean.getNoOfDefects();
        }
        mNoOfDefectsTradeTv.setText(String.format(getResourceString(R.string.ful_Total_N), new Object[]{i + ""}));
        SysRes.setVisibleOrGone(mNoOfDefectsTradeLl, i > 0);
        mViewAnimatorList.setDisplayedChild(0);
    }

    public void showRecordEditionUI4TextType() {
    }

    public void showSelectedLocationImageUiAction(LocationImageBean locationImageBean) {
    }

    public void showSelectedPreDefectUiAction(MalfunctionClassBean selectPrehandoverPosition) {
    }

    /**
     * Opens the item list page for the selected point's name and location.
     */
    public void showSelectedPrehandoverPointUiAction(PrehandoverPointBean prehandoverPointBean) {
        prehandoverPointBean.getMalfunctionImageId();
        showPrehandoverItemListPage(prehandoverPointBean.getPointName(), prehandoverPointBean.getPointLocation());
    }

    /**
     * Sets RESULT_OK. Opened from the detail page, it just closes; otherwise it opens the detail
     * page for the new malfunction id and, when that returns, passes its result on and closes.
     */
    public void showSubmitMatterSuccUi(SubmitMatterArg submitMatterArg, PrehandoverSubmitResultBean prehandoverSubmitResultBean) {
        boolean isFromPreDefectDetailPage = getArguments().getBoolean("ARG_IsFromPreDefectDetailPage");
        getActivity().setResult(Activity.RESULT_OK);
        if (isFromPreDefectDetailPage) {
            closePage();
        } else {
            String appStaffRole = getAppStaffRole();
            getContainerView().showPrehandoverDetailPage(getActivity(), this, prehandoverSubmitResultBean.getMalfunctionId(), appStaffRole).subscribe(new Action1<Result<HandoverV2CreatorMatterEditionFragment>>() {
                @Override
                public void call(Result<HandoverV2CreatorMatterEditionFragment> handoverV2CreatorMatterEditionFragmentResult) {
                    handoverV2CreatorMatterEditionFragmentResult.targetUI().afterShowPrehandoverDetailPage(handoverV2CreatorMatterEditionFragmentResult.data());
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable th) {
                    th.printStackTrace();
                }
            });
        }
    }

    public void showTextItemEditionUi(MalfunctionClassBean malfunctionClassBean, int i) {
    }

    /**
     * Shows the soft keyboard on the telephone field.
     */
    public void showUiAction4TelEmpty() {
        SysRes.showSoftInputOrNot(mTelEt, true);
    }

    /**
     * Applies an offline place pick: remembers row i for next time, refills
     * RQOfflineMalfunctionImage with stored images whose class equals the place's location class
     * id, labels and selects the place, and shows the total row when any matched. Stored classes
     * 5, 8, 5 with place class 5 give two images. i must index list.
     */
    public void showselectPrehandoverOfflinePosition(int i, List<GetMalfunctionLocationClassResultBean> list) {
        lSelectedPrehandoverOfflinePosition = i;
        RQOfflineMalfunctionImage.clear();
        GetMalfunctionLocationClassResultBean getMalfunctionLocationClassResultBean = (GetMalfunctionLocationClassResultBean) list.get(lSelectedPrehandoverOfflinePosition);
        if (submitOfflineMatterBean != null) {
            for (RQOfflineMalfunctionImageBean rQOfflineMalfunctionImageBean : submitOfflineMatterBean.getRQOfflineMalfunctionImage()) {
                if (rQOfflineMalfunctionImageBean.getMalfunctionClassId() == getMalfunctionLocationClassResultBean.getLocationMalfunctionClassId()) {
                    RQOfflineMalfunctionImage.add(rQOfflineMalfunctionImageBean);
                }
            }
        }
        mPositionSelectTv.setText(getMalfunctionLocationClassResultBean.getName());
        selectPrehandoverPosition(PrehandoverPlace.getInstanceFrom(getMalfunctionLocationClassResultBean));
        SysRes.setVisibleOrGone(mNoOfDefectsTradeLl, RQOfflineMalfunctionImage.size() > 0);
    }

    /**
     * findViews must run first, since initUI and the presenter refresh use the view fields it
     * sets; getView is available because this runs from onViewCreated.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        presenter.updateMatterItemList();
    }

    /**
     * Sets the stored telephone before adding the watcher, so the initial text is not echoed back
     * to the presenter; later edits update the presenter's telephone.
     */
    public void updateMatterInfoUi(String str, String str2, String str3) {
        this.mTelEt.setText(str3);
        this.mTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                presenter.setMatterTel(charSequence.toString());
            }
        });
    }

    public void updateMatterItemListUi(SubmitMatterArg arg) {
    }
}
