/*
 * Shows the full detail of one handover appointment record on a read-only page. A Builder puts the
 * record id into the fragment arguments, and createPresenter passes that id to the presenter.
 * onViewCreated binds every view and then asks the presenter for the record detail. When the
 * presenter calls back showHoaRecordDetailUi, the record's values are written into text views, and
 * each optional section's container is shown or hidden from the record's status codes and flags.
 * The same callback also fetches the current user and asks a house-setting presenter for settings
 * on the record's handover date; most other view callbacks have empty bodies.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaRecordDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import rx.functions.Action1;

public class HoaRecordDetailFragment extends HoaBaseFragment<HoaRecordDetailView, HoaRecordDetailPresenter>
        implements HoaRecordDetailView {

    //================================================================================
    // Static Fields
    //================================================================================
    public static final String PAGE_TAG = "HoaRecordDetailFragment";
    /**
     * Bundle key shared by Builder.create, which writes the record id, and createPresenter, which
     * reads it back. Both sides must use this one key, or Bundle.getString finds no mapping and
     * the presenter gets a null id.
     */
    private static final String EXTRA_HandoverHouseRecordId = "EXTRA_HandoverHouseRecordId";


    //================================================================================
    // Views
    //================================================================================
    
    private TextView mOwnerUnitTv;

    private TextView mOwnerNoTv;

    private TextView mOwnerNameTv;

    private TextView mOwnerTel1Tv;

    /**
     * Wrapper row for the second phone number, so the whole row can be hidden rather than showing
     * an empty value when the record has none.
     */
    private LinearLayout mOwnerTel2Ly;

    private TextView mOwnerTel2Tv;

    private TextView mOwnerEmail1Tv;

    private LinearLayout mOwnerEmail2Ly;

    private TextView mOwnerEmail2Tv;
    
    private TextView mBookSubmitDateTimeTv;

    private TextView mBookHoaDateTimeTv;

    private TextView mBookWayTv;

    private TextView mBookStatusTv;

    private TextView mHandOverStatusTv;

    /**
     * Row for the booking clerk, shown only when the record's book type is not 1.
     */
    private LinearLayout mBookClerkNameLy;

    private TextView mBookClerkNameTv;

    /**
     * Row for the owner's arrival time, shown only when the handover status is not 1.
     */
    private LinearLayout mArriveTimeLy;

    private TextView mArriveTimeTv;

    private LinearLayout mReceptionClerkNameLy;

    private TextView mReceptionClerkNameTv;

    /**
     * Container for both the completion time and the completing clerk, shown only when the
     * handover status is 3.
     */
    private LinearLayout mHoCompleteLy;

    private TextView mHoCompleteTimeTv;

    private TextView mHoCompleteClerkTv;

    /**
     * The three cancel rows below are shown only when the record's status is 1. The clerk row also
     * needs a cancel type of 2.
     */
    private LinearLayout mCancelTimeLy;

    private TextView mCancelTimeTv;

    private LinearLayout mCancelWayLy;

    private TextView mCancelWayTv;

    private LinearLayout mCancelClerkLy;

    private TextView mCancelClerkTv;

    /**
     * Section for the person the owner empowered, holding name, id card, phone and an optional
     * email row.
     */
    private LinearLayout mAuthInfoLy;

    private TextView mAuthNameTv;

    private TextView mAuthIdCardTv;

    private TextView mAuthTelTv;

    private LinearLayout mAuthEmailLy;

    private TextView mAuthEmailTv;

    private LinearLayout mParkInfoLy;

    private TextView mParkCardNoTv;

    private LinearLayout mShuttleBusLy;

    private TextView mShuttleBusAddTv;

    private TextView mShuttleBusDateTimeTv;

    private TextView mShuttleBusPeopleCntTv;

    private LinearLayout mCommentContentLy;

    private TextView mCommentContentTv;

    /**
     * Row and text for the glass option, hidden when the record's value for it is 0.
     */
    LinearLayout mRemovalOfGlassesLl;

    TextView mRemovalOfGlassesTv;

    
    //================================================================================
    // Override Methods
    //================================================================================

    @Override
    @NonNull
    public HoaRecordDetailPresenter createPresenter() {
        // The presenter needs the record id before getApplySuccRecordDetail runs in onViewCreated.
        HoaRecordDetailPresenter presenter = new HoaRecordDetailPresenter(true);
        // Precondition: the fragment must have been made by Builder.create, because getArguments()
        // returns null without arguments and the next line would then throw.
        Bundle arguments = getArguments();
        String HoaRecordId = arguments.getString(EXTRA_HandoverHouseRecordId);
        presenter.setHandoverHouseRecordId(HoaRecordId);

        return presenter;
    }


    //================================================================================
    // Private Methods
    //================================================================================
    private void findViews(View parentView) {
        // Looks up each field from the inflated layout by id. This must finish before
        // showHoaRecordDetailUi writes into these fields. Each optional section has its container
        // (a LinearLayout) bound apart from its text views, so the whole section can be hidden in
        // one call.
        mOwnerUnitTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_unit_tv);
        mOwnerNoTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_no_tv);
        mOwnerNameTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_name_tv);
        mOwnerTel1Tv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_tel1_tv);
        mOwnerTel2Ly = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_tel2_ly);
        mOwnerTel2Tv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_tel2_tv);
        mOwnerEmail1Tv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_email1_tv);
        mOwnerEmail2Ly = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_email2_ly);
        mOwnerEmail2Tv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_owner_email2_tv);
        mBookSubmitDateTimeTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_book_submit_date_tv);
        mBookHoaDateTimeTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_book_hoa_date_time_tv);
        mBookWayTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_book_way_tv);
        mBookStatusTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_book_status_tv);
        mHandOverStatusTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_hand_over_status_tv);
        mBookClerkNameLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_clerk_name_ly);
        mBookClerkNameTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_clerk_name_tv);
        mArriveTimeLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_arrive_time_ly);
        mArriveTimeTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_arrive_time_tv);

        mReceptionClerkNameLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_reception_clerk_ly);
        mReceptionClerkNameTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_reception_clerk_tv);

        mHoCompleteLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_hand_over_info_ly);
        mHoCompleteTimeTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_hand_over_time_tv);
        mHoCompleteClerkTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_hand_over_clerk_tv);

        mHoCompleteLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_hand_over_info_ly);
        mHoCompleteTimeTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_hand_over_time_tv);
        mHoCompleteClerkTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_hand_over_clerk_tv);

        mCancelTimeLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_cancel_time_ly);
        mCancelTimeTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_cancel_time_tv);
        mCancelWayLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_cancel_way_ly);
        mCancelWayTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_cancel_way_tv);
        mCancelClerkLy = (LinearLayout) parentView.findViewById(R.id.hoa_record_detail_cancel_clerk_ly);
        mCancelClerkTv = (TextView) parentView.findViewById(R.id.hoa_record_detail_cancel_clerk_tv);
        mAuthInfoLy = (LinearLayout) parentView.findViewById(R.id.hoa_apply_succ_auth_info_ly);
        mAuthNameTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_auth_name_tv);
        mAuthIdCardTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_auth_auth_id_card_tv);
        mAuthTelTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_auth_tel_tv);
        mAuthEmailLy = (LinearLayout) parentView.findViewById(R.id.hoa_apply_succ_auth_email_ly);
        mAuthEmailTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_auth_email_tv);
        mParkInfoLy = (LinearLayout) parentView.findViewById(R.id.hoa_apply_succ_park_info_ly);
        mParkCardNoTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_park_car_no_tv);
        mShuttleBusLy = (LinearLayout) parentView.findViewById(R.id.hoa_apply_succ_shuttle_bus_info_ly);
        mShuttleBusAddTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_shuttle_bus_add_tv);
        mShuttleBusDateTimeTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_shuttle_bus_date_time_tv);
        mShuttleBusPeopleCntTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_shuttle_bus_people_cnt_tv);
        mCommentContentLy = (LinearLayout) parentView.findViewById(R.id.hoa_apply_succ_comment_content_ly);
        mCommentContentTv = (TextView) parentView.findViewById(R.id.hoa_apply_succ_comment_content_tv);

        // The glass row and text use ids specific to this fragment's layout, unlike the shared
        // apply-success ids above.
        mRemovalOfGlassesLl = (LinearLayout)  parentView.findViewById(R.id.RemovalOfGlassesLl_hoa_record_detail_fragment);
        mRemovalOfGlassesTv = (TextView) parentView.findViewById(R.id.RemovalOfGlassesTv_hoa_record_detail_fragment);

    }

    /**
     * Empty; it runs at attach time through dataAction, before any view exists.
     */
    private void initArgs(){
    }
    private void initUI(){
        initViews();
        setOnInteractListener();

    }
    private void initViews() {
        // Sets the page title through the inherited toolbar manager.
        mToolBarManager.setTitle(R.string.home_handover_appointment_staff) ;
    }

    private void setOnInteractListener(){

    }

    /**
     * Runs from onAttach, before the view is created, so only work that needs no views belongs
     * here.
     */
    public void dataAction() {
        initArgs();
    }
    
    /**
     * View-dependent setup, run from onViewCreated. By then the layout from onCreateView exists
     * for findViews to search.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        return inflater.inflate(R.layout.hoa_record_detail_fragment, container, false);
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the detail request is sent, so the fields are set by the time the
        // presenter calls showHoaRecordDetailUi.
        uiAction();
        presenter.getApplySuccRecordDetail();
    }

    //================================================================================
    // Override Interface Methods
    //================================================================================

    @Override
    public void showLoadingHoaRecordDetailUi() {
    
    }

    @Override
    public void showFailHoaRecordDetailUi() {
    
    }

    @Override
    public void showEmptyHoaRecordDetailUi() {
    
    }

    /**
     * Fills the page from one record. Each optional section's container is shown or hidden first,
     * and its text is written only when it is shown.
     */
    @Override
    public void showHoaRecordDetailUi(final HandoverAppointmentRecord record) {
        // Gets the current user and, when one is delivered, requests the house settings for the
        // record's handover date. Failures reach an empty handler, so no UI changes. The field
        // filling below does not use this result.
        getHoaUser()
                .subscribe(new Action1<HoaUserInterface>() {
                    @Override
                    public void call(HoaUserInterface hui) {
                        presenter.getHoaHouseSettingPresenter().getHouseSetting(hui, record.getHandoverHouseDate());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                    }
                });

        // The unit line is built from the building, floor and unit values together, not shown as
        // separate fields.
        String addressClerkFormatString = Helper_address.getAddressClerkFormatString(record.getBuilding(), record.getFloor(), record.getUnit());
        mOwnerUnitTv.setText(addressClerkFormatString);

        mOwnerNoTv.setText(record.getResidentCard());
        mOwnerNameTv.setText(record.getNameOfOwner());
        mOwnerTel1Tv.setText(record.getContactTel1());
        String contactTel2 = record.getContactTel2();
        // An empty or null second phone hides the whole row. Otherwise the row is made visible
        // again, which matters if this view was hidden by an earlier call.
        if (TextUtils.isEmpty(contactTel2))
            mOwnerTel2Ly.setVisibility(View.GONE);
        else {
            mOwnerTel2Ly.setVisibility(View.VISIBLE);
            mOwnerTel2Tv.setText(contactTel2);
        }
        mOwnerEmail1Tv.setText(record.getContactEmail1());
        String contactEmail2 = record.getContactEmail2();
        // Same rule as the second phone: an empty second email hides its row, and a non-empty one
        // shows it.
        if (TextUtils.isEmpty(contactEmail2))
            mOwnerEmail2Ly.setVisibility(View.GONE);
        else {
            mOwnerEmail2Ly.setVisibility(View.VISIBLE);
            mOwnerEmail2Tv.setText(contactEmail2);
        }
        // Timestamps such as the booking time go through the shared slash date-time formatter,
        // like the arrival, completion, cancel and shuttle times below.
        mBookSubmitDateTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getBookTime()));

        mBookHoaDateTimeTv.setText(record.getHoaDateTimeStr());
        mBookWayTv.setText(record.getBookTypeStrResId());
        mBookStatusTv.setText(record.getBookStatusStrResId());
        mHandOverStatusTv.setText(record.getHandoverStatusStrResId());
        // Example: book type 1 hides the clerk row and skips setting its text; book type 2 shows
        // the row with getBookStaff().
        boolean isSelfBooked = 1 == record.getBookType();
        SysRes.setVisibleOrGone(mBookClerkNameLy, !isSelfBooked);
        if (!isSelfBooked)
            mBookClerkNameTv.setText(record.getBookStaff());

        // Handover status 1 hides the arrival row; any other status shows it with the formatted
        // arrival time.
        boolean isPending = 1 == record.getHandoverStatus();
        SysRes.setVisibleOrGone(mArriveTimeLy, !isPending);
        if (!isPending)
            mArriveTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getOwnerArrivalTime()));


        boolean isCancelled = 1 == record.getStatus();
        // The reception clerk row needs both checks. Example: handover status 2 with record status
        // 0 shows it, while handover status 1 or record status 1 hides it.
        boolean showReceptionClerk = !isPending && (!isCancelled);
        SysRes.setVisibleOrGone(mReceptionClerkNameLy, showReceptionClerk);
        if (showReceptionClerk)
            mReceptionClerkNameTv.setText(record.getReceptionStaff());


        // Only handover status 3 shows the completion container. Time and clerk are filled
        // together because they share that one container.
        boolean isHandedOver = 3 == record.getHandoverStatus();
        SysRes.setVisibleOrGone(mHoCompleteLy, isHandedOver);
        if (isHandedOver){
            mHoCompleteTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getDoneTime()));
            mHoCompleteClerkTv.setText(record.getHandoverStaff());
        }

        // The cancel rows follow the record status alone here. Their texts are filled only when
        // the status is 1.
        SysRes.setVisibleOrGone(mCancelTimeLy, isCancelled);
        SysRes.setVisibleOrGone(mCancelWayLy, isCancelled);
        SysRes.setVisibleOrGone(mCancelClerkLy, isCancelled);
        if (isCancelled){
            mCancelTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getCancelTime()));
            mCancelWayTv.setText(record.getCancelTypeStrResId());
        }

        boolean isCancelledByClerk = 2 == record.getCancelType();
        // This call runs after the one above for the same clerk row, so it decides the final
        // visibility. Example: status 1 with cancel type 1 shows the time and way rows but hides
        // the clerk row.
        SysRes.setVisibleOrGone(mCancelClerkLy, isCancelled && isCancelledByClerk);
        if (isCancelled && isCancelledByClerk)
            mCancelClerkTv.setText(record.getCancelStaff());

        // When not empowered, the whole section is hidden and its fields are left untouched. When
        // empowered, the email row inside it follows the same empty-hides rule as the owner's
        // emails.
        boolean empowerOthers = record.isEmpowerOthers();
        SysRes.setVisibleOrGone(mAuthInfoLy, empowerOthers);
        if (empowerOthers) {
            mAuthNameTv.setText(record.getEmpowerName());
            mAuthIdCardTv.setText(record.getEmpowerID());
            mAuthTelTv.setText(record.getEmpowerTel());
            String empowerEmail = record.getEmpowerEmail();
            if (TextUtils.isEmpty(empowerEmail))
                mAuthEmailLy.setVisibility(View.GONE);
            else {
                mAuthEmailLy.setVisibility(View.VISIBLE);
                mAuthEmailTv.setText(empowerEmail);
            }
        }

        // The plate number row shows only when the record's free parking flag is set.
        boolean freeParkingSpace = record.isFreeParkingSpace();
        SysRes.setVisibleOrGone(mParkInfoLy, freeParkingSpace);
        if (freeParkingSpace)
            mParkCardNoTv.setText(record.getLicensePlate());

        // The shuttle section shows only when the record's feeder vehicle flag is set. Address,
        // pickup time and passenger count are then filled together.
        boolean feederVehicle = record.isFeederVehicle();
        SysRes.setVisibleOrGone(mShuttleBusLy, feederVehicle);
        if (feederVehicle){
            mShuttleBusAddTv.setText(record.getAddress());
            mShuttleBusDateTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getArrivalTime()));
            // The count is turned into a String first, because TextView.setText(int) would read a
            // bare int as a string resource id.
            mShuttleBusPeopleCntTv.setText(String.valueOf(record.getQuantity()));
        }

        // Example: a value of 0 hides the row; 1 picks Glass_Protection_1; 2 picks
        // Glass_Protection_2; any other value, such as 3, picks Glass_Protection_3. The text is
        // set even when the row is hidden.
        int removalOfGlassesWay = record.getRemovalOfGlassesWay();
        SysRes.setVisibleOrGone(mRemovalOfGlassesLl, 0 != removalOfGlassesWay);
        mRemovalOfGlassesTv.setText(1 == removalOfGlassesWay ? R.string.hoa_material_Glass_Protection_1
                : (2 == removalOfGlassesWay ? R.string.hoa_material_Glass_Protection_2 : R.string.hoa_material_Glass_Protection_3) );


        // A non-empty remark shows the comment row; an empty or null one hides it.
        String remark = record.getRemark();
        if (TextUtils.isEmpty(remark))
            mCommentContentLy.setVisibility(View.GONE);
        else {
            mCommentContentLy.setVisibility(View.VISIBLE);
            mCommentContentTv.setText(remark);
        }
    }

    @Override
    public void showLoadingHoaCancelBookUi() {

    }

    @Override
    public void showFailHoaCancelBookUi() {

    }

    @Override
    public void showEmptyHoaCancelBookUi() {

    }

    @Override
    public void showHoaCancelBookUi(String noAvailableHouseReason) {
        // Hands this fragment, its activity and the literal "2" to the container's state-list
        // display. The reason parameter is not read here.
        getContainerView().showHoaStateList(getActivity(), this, "2");
    }

    @Override
    public void showLoadingHouseSettingUi() {

    }

    @Override
    public void showFailHouseSettingUi() {

    }

    @Override
    public void showEmptyHouseSettingUi() {

    }

    @Override
    public void showHouseSettingUi() {

    }

    //================================================================================
    // Fragment Builder
    //================================================================================
    public static class Builder extends HoaFragmentBuilder<HoaRecordDetailFragment> implements Parcelable {
        /**
         * The only state the builder carries, and the only value written to the Parcel, so nothing
         * else survives parceling.
         */
        private String mHandoverAppointmentRecordId;
        
        /**
         * Keeps the record id until create() copies it into a new fragment's arguments.
         */
        public Builder(Context context, String handoverAppointmentRecordId) {
            super(context);
            mHandoverAppointmentRecordId = handoverAppointmentRecordId;
        }
        
        @Override
        public HoaRecordDetailFragment create() {
            // Each call makes a new fragment with its own argument Bundle under
            // EXTRA_HandoverHouseRecordId, which createPresenter later reads.
            HoaRecordDetailFragment fragment = new HoaRecordDetailFragment();
            Bundle extras = new Bundle();
            extras.putString(EXTRA_HandoverHouseRecordId, mHandoverAppointmentRecordId);
            fragment.setArguments(extras);
            return fragment;
        }

        
        @Override
        public String getPageTag() {
            // Returns the same tag for every builder, whatever record id it holds.
            return PAGE_TAG;
        }
            

        /**
         * Rebuilds a builder from a Parcel. It must read fields in the same order writeToParcel
         * writes them, which is currently a single string.
         */
        public Builder(Parcel in) {
            mHandoverAppointmentRecordId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the record id; any new field must be added here and in the Parcel
            // constructor in the same order.
            dest.writeString(mHandoverAppointmentRecordId);
        }

        /**
         * Parcelable requires this static CREATOR. It delegates to the Parcel constructor, and
         * newArray returns an array of nulls of the asked size.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
