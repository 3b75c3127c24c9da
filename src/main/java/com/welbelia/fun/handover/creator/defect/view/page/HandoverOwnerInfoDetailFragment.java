/*
 * Shows, read-only, the owner contact details of one pre-handover defect record. When the view is
 * created it binds its widgets, attaches a GetMalfunctionBookSettingPresenter and asks it for the
 * record whose malfunction id comes from the PreDefectBean argument. The success callback hands
 * the returned FoaRecord to showFoaRecordDetailUi, which fills the unit address, name, phones and
 * emails. On the owner side the address comes instead from the current HandoverV2 user through an
 * Rx subscription, which is kept in a field so it can be cancelled when the view is destroyed. The
 * nested Builder carries the bean and a staff role across a Parcel and turns them into fragment
 * arguments.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.bean.FoaRecord;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.presenter.PreHandoverRecordDetailPresenter;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectFragmentBuilder;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectDetailView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreHandoverRecordDetailView;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handoverv2.other.presenter.GetMalfunctionBookSettingPresenter;
import com.welbelia.fun.handoverv2.other.view.inter.GetMalfunctionBookSettingView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view for two presenters: the record-detail presenter that the base class gets from
 * createPresenter, and a separately attached GetMalfunctionBookSettingPresenter whose callbacks
 * drive what is shown.
 */
public class HandoverOwnerInfoDetailFragment extends PreDefectBaseFragment<
        PreHandoverRecordDetailView,
        PreHandoverRecordDetailPresenter>
        implements PreDefectDetailView, PreHandoverRecordDetailView, GetMalfunctionBookSettingView {
    public static final String PAGE_TAG = HandoverOwnerInfoDetailFragment.class.getSimpleName();
    /**
     * Despite the name, this key holds a whole PreDefectBean, not an id; both onViewCreated and
     * showPreDefectDetailUi cast its value to PreDefectBean.
     */
    public static final String ARG_DefectId = "ARG_DefectId";

    //==========================================================================
    // override
    //==========================================================================
    @NonNull
    @Override
    public PreHandoverRecordDetailPresenter createPresenter() {
        PreHandoverRecordDetailPresenter presenter = new PreHandoverRecordDetailPresenter(false);
        return presenter;
    }

    /**
     * 关闭presenter
     */
    private void detachGetMalfunctionBookSettingPresenter() {
        // The presenter is only created in onViewCreated, so this relies on onViewCreated having
        // run before onDestroyView.
        mGetMalfunctionBookSettingPresenter.detachView(false);
    }

    //==========================================================================
    // private non-static method
    //==========================================================================
    private void findViews(View view) {
        // Every id must exist in the layout inflated in onCreateView; a missing one leaves its
        // field null, and showFoaRecordDetailUi would then throw on setText.
        this.mOwnerUnitTv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_unit_tv);

        this.mOwnerNameTv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_name_tv);

        this.mOwnerTel1Tv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_tel1_tv);
        // The second phone has its own row layout so that the whole row can be hidden when there
        // is no second number, not just the text.
        this.mOwnerTel2Ly = (LinearLayout) view.findViewById(com.newworld.R.id.fua_record_detail_tel2_ly);
        this.mOwnerTel2Tv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_tel2_tv);

        this.mOwnerEmail1Tv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_email1_tv);
        this.mOwnerEmail2Ly = (LinearLayout) view.findViewById(com.newworld.R.id.fua_record_detail_email2_ly);
        this.mOwnerEmail2Tv = (TextView) view.findViewById(com.newworld.R.id.fua_apply_succ_owner_email2_tv);
    }

    private void initArgs() {

    }

    /**
     * Attached with this fragment as its GetMalfunctionBookSettingView, so the presenter's results
     * arrive in showGetMalfunctionBookSettingSuccUi or showGetMalfunctionBookSettingFailUi.
     */
    private void initGetMalfunctionBookSettingPresenter() {
        mGetMalfunctionBookSettingPresenter = new GetMalfunctionBookSettingPresenter();
        mGetMalfunctionBookSettingPresenter.attachView(this);
    }

    //==========================================================================
    // init ui
    //==========================================================================
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(com.newworld.R.string.Contact_details);
    }

    /**
     * Thin wrapper; the presenter's success result reaches the display only through this call.
     */
    private void setFollowUpToDoorItems(FoaRecord foaRecord) {
        showFoaRecordDetailUi(foaRecord);
    }

    private void setOnInteractListener() {

    }

    /**
     * Runs from onAttach, before any view exists, so nothing reached from here may touch widgets.
     */
    public void dataAction() {
        initArgs();
    }

    //==================================================================================================================
    // override
    //==================================================================================================================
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
        View view = inflater.inflate(com.newworld.R.layout.handover2_creator_owner_info_detail_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling the user lookup stops a late result from writing into mOwnerUnitTv after the
        // views are gone; nulling the field lets a later showFoaRecordDetailUi start from a clean
        // state.
        if (mOwnerUserSubscription != null) {
            mOwnerUserSubscription.unsubscribe();
            mOwnerUserSubscription = null;
        }

        // presenter
        detachGetMalfunctionBookSettingPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first: findViews reads getView(), which is set only once onCreateView has
        // returned, and the widgets must be bound before any presenter result calls
        // showFoaRecordDetailUi.
        uiAction();

        // The presenter has to be attached before the request on the next lines, so its callbacks
        // have a view to report to.
        initGetMalfunctionBookSettingPresenter();
        //加载数据
        Bundle arguments = getArguments();
        // There is no null check, so the arguments must hold a PreDefectBean under ARG_DefectId,
        // as Builder.create puts it.
        PreDefectBean defectId = (PreDefectBean) arguments.getSerializable(ARG_DefectId);
        String malfunctionId = defectId.getMalfunctionId();
        mGetMalfunctionBookSettingPresenter.GetMalfunctionBookSetting(malfunctionId);
    }

    @Override
    public void showEmptyFoaRecordDetailUi() {

    }

    @Override
    public void showEmptyPreDefectDetailUi() {

    }

    @Override
    public void showFailFoaRecordDetailUi() {

    }

    @Override
    public void showFailPreDefectDetailUi() {

    }

    @Override
    public void showFoaRecordDetailUi(FoaRecord foaRecord) {
        HandoverV2Module instance = HandoverV2Module.getInstance();
        // Owner-side users see their own unit, looked up from the current user; otherwise the unit
        // stored on the record is shown.
        if (instance.isOwnerSide()) {
            if (mOwnerUserSubscription != null) {
                mOwnerUserSubscription.unsubscribe();
            }
            // Any earlier subscription is cancelled first, so only one user lookup at a time can
            // write the address.
            mOwnerUserSubscription = getHandoverV2User().subscribe(new Action1<HandoverV2UserInterface>() {
                @Override
                public void call(HandoverV2UserInterface handoverV2UserInterface) {
                    String unit = handoverV2UserInterface.getUnit();
                    String floor = handoverV2UserInterface.getFloor();
                    String building = handoverV2UserInterface.getBuilding();
                    String address = Helper_address.getAddressFormatString(getActivity(), building, floor, unit);
                    mOwnerUnitTv.setText(address);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed lookup is only logged, so mOwnerUnitTv keeps whatever text it had
                    // before.
                    throwable.printStackTrace();
                }
            });
        } else {
            // Staff side: building, floor and unit are taken straight from the record and need no
            // asynchronous lookup.
            String building = foaRecord.getBuilding();
            String floor = foaRecord.getFloor();
            String unit = foaRecord.getUnit();
            String address = Helper_address.getAddressFormatString(getActivity(), building, floor, unit);
            mOwnerUnitTv.setText(address);
        }

        this.mOwnerNameTv.setText(foaRecord.getNameOfOwner());

        this.mOwnerTel1Tv.setText(foaRecord.getContactTel1());
        String tel2 = foaRecord.getContactTel2();
        // The second-phone row is shown only for a non-empty number; null or an empty string sets
        // it to GONE, so the row takes no space.
        if (tel2 != null && !TextUtils.isEmpty(tel2)) {
            this.mOwnerTel2Ly.setVisibility(View.VISIBLE);
            this.mOwnerTel2Tv.setText(tel2);
        } else {
            this.mOwnerTel2Ly.setVisibility(View.GONE);
        }

        this.mOwnerEmail1Tv.setText(foaRecord.getContactEmail1());
        String email2 = foaRecord.getContactEmail2();
        // Same rule as the second phone: the second-email row appears only when there is a
        // non-empty value.
        if (email2 != null && !TextUtils.isEmpty(email2)) {
            this.mOwnerEmail2Ly.setVisibility(View.VISIBLE);
            this.mOwnerEmail2Tv.setText(email2);
        } else {
            this.mOwnerEmail2Ly.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGetMalfunctionBookSettingFailUi(OtherServerInterface.GetMalfunctionBookSettingArg arg) {

    }

    @Override
    public void showGetMalfunctionBookSettingSuccUi(OtherServerInterface.GetMalfunctionBookSettingArg arg, GetMalfunctionBookSettingResultBean resultBean) {
        // The record in the server result becomes the content of the page.
        setFollowUpToDoorItems(resultBean.getMalfunctionBook());
    }

    @Override
    public void showLoadingFoaRecordDetailUi() {

    }

    @Override
    public void showLoadingPreDefectDetailUi() {

    }

    @Override
    public void showMatterListUi8Position() {

    }

    @Override
    public void showPreDefectDetailUi() {
        // Shows the record embedded in the argument bean, without a server call. Trace: with no
        // bean, foaRecord stays a new empty FoaRecord and is displayed with blank fields; with a
        // bean whose getMalfunctionBook() returns null, the empty-state callback runs instead.
        PreDefectBean preDefectBean = (PreDefectBean) getArguments().getSerializable(ARG_DefectId);
        FoaRecord foaRecord = new FoaRecord();
        if (preDefectBean != null) {
            foaRecord = preDefectBean.getMalfunctionBook();
        }
        if (foaRecord != null) {
            showFoaRecordDetailUi(foaRecord);
        } else {
            showEmptyFoaRecordDetailUi();
        }
    }

    @Override
    public void showSelectedPreDefectUiAction(MalfunctionClassBean mSelectedMalfunctionClassBean) {
    }

    /**
     * Public, called from onViewCreated; binds widgets, sets up the toolbar and listeners, then
     * refreshes the UI in that order.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
        updateUI();
    }

    private void updateUI() {

    }

    //==========================================================================
    // presenter
    //==========================================================================
    private GetMalfunctionBookSettingPresenter mGetMalfunctionBookSettingPresenter;
    /**
     * Holds the owner-side user lookup so that showFoaRecordDetailUi and onDestroyView can cancel
     * it.
     */
    private Subscription mOwnerUserSubscription;

    //==========================================================================
    // views
    //==========================================================================
    private TextView mOwnerUnitTv;
    private ImageView mUnitAddIv;

    private TextView mOwnerNameTv;

    private TextView mOwnerTel1Tv;
    private LinearLayout mOwnerTel2Ly;
    private TextView mOwnerTel2Tv;

    private TextView mOwnerEmail1Tv;
    private LinearLayout mOwnerEmail2Ly;
    private TextView mOwnerEmail2Tv;

    //===========================================================================
    // Parcelable
    //===========================================================================
    public static class Builder extends PreDefectFragmentBuilder<HandoverOwnerInfoDetailFragment> implements Parcelable {

        /**
         * Parcelable factory that rebuilds the Builder through its Parcel constructor.
         */
        public static final Creator<HandoverOwnerInfoDetailFragment.Builder> CREATOR
                = new Creator<HandoverOwnerInfoDetailFragment.Builder>() {
            @Override
            public HandoverOwnerInfoDetailFragment.Builder createFromParcel(Parcel in) {
                return new HandoverOwnerInfoDetailFragment.Builder(in);
            }

            @Override
            public HandoverOwnerInfoDetailFragment.Builder[] newArray(int size) {
                return new HandoverOwnerInfoDetailFragment.Builder[size];
            }
        };
        /**
         * The defect bean that create() puts into the fragment arguments under ARG_DefectId.
         */
        private PreDefectBean mDefectId;
        private String appStaffRole;

        public Builder(Context context, PreDefectBean mDefectId, String appStaffRole) {
            super(context);
            this.mDefectId = mDefectId;
            this.appStaffRole = appStaffRole;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Fields must be read in the order writeToParcel writes them: the bean first, then the
         * role string.
         */
        public Builder(Parcel in) {
            this.mDefectId = (PreDefectBean) in.readSerializable();
            this.appStaffRole = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mDefectId);
            dest.writeString(appStaffRole);
        }

        @Override
        public HandoverOwnerInfoDetailFragment create() {
            // The bean goes under ARG_DefectId, the key onViewCreated reads; the role is stored
            // under its own literal key.
            HandoverOwnerInfoDetailFragment fragment = new HandoverOwnerInfoDetailFragment();
            Bundle bundle = new Bundle();//该类用于保存信息
            bundle.putString("ARG_AppStaffRole", appStaffRole);
            bundle.putSerializable(HandoverOwnerInfoDetailFragment.ARG_DefectId, mDefectId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
