/*
 * Shows one handover appointment record and lets the owner change or cancel it. Once the view
 * exists, the record presenter loads the detail, and its callbacks switch a ViewAnimator between
 * the loading, empty, failure and content pages. The content callback fills the fields and then
 * asks for the house settings for the handover date. When those settings arrive, the cancel and
 * change buttons get their look, rule texts and handlers from the day limits and the record
 * status. A second presenter fetches document text for a tip page, and a confirmed cancel clears
 * the cached module data and returns to selection.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.fun.handover.creator.handoverAppointment.view.adapter.CarParkingSpaceInfoListAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaParkingPlaceBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaRecordDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.utils.helper.Helper_Calendar;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.functions.Action1;

import prinevio.Result;

/**
 * 功能：預約交樓記錄查詢結果
 */

public class HoaRecordDetailFragment extends HoaBaseFragment<HoaRecordDetailView, HoaRecordDetailPresenter> implements GetOtherInfoView, HoaRecordDetailView {
    /**
     * Returned by Builder.getPageTag and taken from the class's simple name, so this page type
     * gets its own tag.
     */
    public static final String PAGE_TAG = HoaRecordDetailFragment.class.getSimpleName();
    private LinearLayout mBtnLl;
    private Button mChangeBookBtn;
    private Button mCancelBookBtn;
    private ViewAnimator mViewAnimator;
    private TextView mOwnerUnitTv;
    private ImageView mUnitAddIv;
    private LinearLayout mUnitAddLl;
    private LinearLayout mHoaFileLy;
    private TextView mBookSubmitDateTimeTv;
    private TextView mOwnerNoTv;
    private TextView mOwnerNameTv;
    private TextView mOwnerTel1Tv;
    private LinearLayout mOwnerTel2Ly;
    private TextView mOwnerTel2Tv;
    private TextView mOwnerEmail1Tv;
    private LinearLayout mOwnerEmail2Ly;
    private TextView mOwnerEmail2Tv;
    private TextView mBookHoaDateTimeTv;
    private TextView mEstimatedAttendanceTv;
    private TextView mBookWayTv;
    private TextView mBookStatusTv;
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
    private TextView mFeederVehicleMinsTipTv;
    private TextView mShuttleBusPeopleCntTv;
    private LinearLayout mCommentContentLy;
    private TextView mCommentContentTv;
    private TextView mCancelBookTipTv;
    private RecyclerView mParkingPlaceList;
    /**
     * Built in initViews from the activity and handed to the parking-space adapter, so it stays
     * null until initUI has run.
     */
    LayoutInflater mLayoutInflater;
    /**
     * Created and attached in onViewCreated after the views are bound, and detached in
     * onDestroyView. The document-row click reads this field only at tap time, so the later
     * creation does not affect that handler.
     */
    private GetOtherInfoPresenter mGetOtherInfoPresenter;
    private LinearLayout mParkingPlaceLy;
    /**
     * Created for the first non-empty parking list and reused afterwards while the RecyclerView
     * still holds an adapter.
     */
    CarParkingSpaceInfoListAdapter mCarParkingSpaceInfoListAdapter;
    private LinearLayout mHasOtherUnitLy;
    private TextView mHasOtherUnitTv;
    LinearLayout mRemovalOfGlassesLl;
    TextView mRemovalOfGlassesTv;

    @Override
    @NonNull
    public HoaRecordDetailPresenter createPresenter() {
        // The flag is kept as given. This presenter also supplies the house-setting and cancel
        // presenters used below.
        return new HoaRecordDetailPresenter(false);
    }

    /**
     * Returns true while now is before the last instant of the handover day moved back by limitDay
     * days. Example: with limitDay 3 and handover on day D, the cutoff is 23:59:59.059 on day D-3,
     * so any time on D-4 or at midday on D-3 gives true, while D-2 gives false. A limitDay of 0
     * allows the action until the end of the handover day itself.
     */
    private boolean isShowBtn(final int limitDay, final DateTime mDateTime) {
        //時間到目前為止
        DateTime now = DateTime.now();
        DateTime handoverHouseDate = mDateTime;
        // withTime sets the millisecond field to 59, not 999, so the cutoff falls 59 ms after
        // 23:59:59.
        final boolean has = now.isBefore(handoverHouseDate.withTime(23, 59, 59, 59).minusDays(limitDay));
        return has;
    }


    /**
     * Runs from showHouseSettingUi once house settings are loaded, so the setting bean and the
     * cached record in HoaDataManager are expected to be filled by then. Cancel and change each
     * have their own day limit, and both are measured against the same handover date.
     */
    private void checkCancelBtnStatus() {
        HandoverHouseSettingBean houseSettingBean = presenter.getHoaHouseSettingPresenter().getHandoverHouseSettingBean();
        // The date and the booking id used for cancelling come from the shared module cache, while
        // the status check reads the presenter's own record.
        final HandoverAppointmentRecord hoaRecord = HoaDataManager.sCache.getHandoverHouseRecord();
        DateTime mDateTime = hoaRecord.getHandoverHouseDateTime();
        // The day limits are narrowed to int with a cast, so any fractional part is dropped.
        final boolean canCancel = isShowBtn((int) houseSettingBean.getCancelHandoverBook(), mDateTime);
        final boolean canChange = isShowBtn((int) houseSettingBean.getChangeHandoverBook(), mDateTime);
        // A status of 3 counts as finished here: both actions turn off and the whole button row is
        // hidden.
        final boolean done = 3L == presenter.getHandoverAppointmentRecord().getHandoverStatus();
        //能否取消
        final boolean cancelEnabled = canCancel && !done;
        //能否改期
        final boolean changeEnabled = canChange && !done;
        //取消規則
        final String cancelRule = houseSettingBean.getCancelRule();
        //更改規則
        final String changeRule = houseSettingBean.getChangeRule();
        //取消通知內容
        String handoverTips = houseSettingBean.getHandoverTips();
        // The tip text is set on every call, whatever the button state.
        mCancelBookTipTv.setText(handoverTips);
        // Only the background changes to show a disabled look. Both buttons stay clickable so that
        // a tap on a disabled one can show its rule in a dialog.
        mCancelBookBtn.setBackgroundResource(cancelEnabled ? R.drawable.common_btn_bg_shape_clickable : R.drawable.common_btn_bg_shape_un_clickable);
        mChangeBookBtn.setBackgroundResource(changeEnabled ? R.drawable.common_btn_bg_shape_clickable : R.drawable.common_btn_bg_shape_un_clickable);
        SysRes.setVisibleOrGone(mBtnLl, !done);
        //更改預約狀態
        mChangeBookBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                if (!changeEnabled) {
                    // When change is disabled, the change rule from the settings is shown instead
                    // of opening the reschedule flow.
                    showDialog(changeRule);
                } else {
                    // Opens the reschedule selection for the current record; the returned
                    // observable reports how that page finished.
                    getContainerView().showHoaSelection4Reserve(getActivity(), HoaRecordDetailFragment.this, presenter.getHandoverAppointmentRecord())
                            .subscribe(new Action1<Result<HoaRecordDetailFragment>>() {
                                @Override
                                public void call(Result<HoaRecordDetailFragment> result) {
                                    int resultCode = result.resultCode();
                                    boolean ok = (resultCode == Activity.RESULT_OK);
                                    if (ok) {
                                        // Only RESULT_OK reloads the detail, and it does so
                                        // through the fragment carried in the result rather than
                                        // the instance captured here. Any other result code leaves
                                        // the page as it is.
                                        result.targetUI().presenter.getApplySuccRecordDetail();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Errors from the reschedule flow are only printed; nothing is
                                    // shown to the user.
                                    throwable.printStackTrace();
                                }
                            });
                }
            }
        });
        // throttleFirst passes the first tap and drops further taps for the next two seconds, so a
        // double tap cannot start two user lookups or open two dialogs.
        RxView.clicks(mCancelBookBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The user is fetched on each tap because the cancel request needs the
                        // user's token and id.
                        HoaRecordDetailFragment.this.getHoaUser().subscribe(new Action1<HoaUserInterface>() {
                            @Override
                            public void call(HoaUserInterface userInterface) {
                                // A null user makes the tap do nothing at all, not even show the
                                // rule dialog.
                                if (userInterface != null) {
                                    if (!cancelEnabled) {
                                        showDialog(cancelRule);
                                    } else {
                                        // When cancel is allowed, the user is asked to confirm
                                        // first; the request is sent only from the dialog's
                                        // positive button.
                                        showCancelConfirmDialog(userInterface, hoaRecord.getHandoverHouseRecordId());
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Falls back to toString when the throwable has no message, so the
                                // text passed to showInfo is never null.
                                showInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                            }
                        });
                    }
                });
    }


    /**
     * Must run after the layout is inflated, since every lookup searches the given root. An id
     * absent from the layout leaves its field null.
     */
    private void findViews(View view) {
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_hoa_create_record_detail_fragment);

        mHoaFileLy = (LinearLayout) view.findViewById(R.id.hoa_record_detail_hoa_doc_ly);
        mUnitAddLl = (LinearLayout) view.findViewById(R.id.UnitAddLl_hoa_record_detail_fragment);
        mOwnerUnitTv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_unit_tv);


        mUnitAddIv = (ImageView) view.findViewById(R.id.UnitAddIv_hoa_record_detail_fragment);

        mOwnerNoTv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_no_tv);
        mOwnerNameTv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_name_tv);
        mOwnerTel1Tv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_tel1_tv);
        mOwnerTel2Ly = (LinearLayout) view.findViewById(R.id.hoa_record_detail_tel2_ly);
        mOwnerTel2Tv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_tel2_tv);
        mOwnerEmail1Tv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_email1_tv);
        mOwnerEmail2Ly = (LinearLayout) view.findViewById(R.id.hoa_record_detail_email2_ly);
        mOwnerEmail2Tv = (TextView) view.findViewById(R.id.hoa_apply_succ_owner_email2_tv);
        mBookSubmitDateTimeTv = (TextView) view.findViewById(R.id.hoa_apply_succ_book_submit_date_tv);
        mBookHoaDateTimeTv = (TextView) view.findViewById(R.id.hoa_apply_succ_book_hoa_date_time_tv);
        mEstimatedAttendanceTv = (TextView) view.findViewById(R.id.EstimatedAttendanceTv_hoa_creator_record_detail_fragment);
        mBookWayTv = (TextView) view.findViewById(R.id.hoa_apply_succ_book_way_tv);
        mBookStatusTv = (TextView) view.findViewById(R.id.hoa_apply_succ_book_status_tv);
        mAuthInfoLy = (LinearLayout) view.findViewById(R.id.hoa_apply_succ_auth_info_ly);
        mAuthNameTv = (TextView) view.findViewById(R.id.hoa_apply_succ_auth_name_tv);
        mAuthIdCardTv = (TextView) view.findViewById(R.id.hoa_apply_succ_auth_auth_id_card_tv);
        mAuthTelTv = (TextView) view.findViewById(R.id.hoa_apply_succ_auth_tel_tv);
        mAuthEmailLy = (LinearLayout) view.findViewById(R.id.hoa_record_detail_auth_email_ly);
        mAuthEmailTv = (TextView) view.findViewById(R.id.hoa_apply_succ_auth_email_tv);
        mParkInfoLy = (LinearLayout) view.findViewById(R.id.hoa_apply_succ_park_info_ly);
        mParkCardNoTv = (TextView) view.findViewById(R.id.hoa_apply_succ_park_car_no_tv);
        mParkingPlaceLy = (LinearLayout) view.findViewById(R.id.parking_space_ly_hoa_record_detail);
        mParkingPlaceList = (RecyclerView) view.findViewById(R.id.parking_space_list_hoa_record_detail);
        mHasOtherUnitLy = (LinearLayout) view.findViewById(R.id.HasOtherUnitLy_hoa_creator_record_detail_fragment);
        mHasOtherUnitTv = (TextView) view.findViewById(R.id.HasOtherUnitTv_hoa_creator_record_detail_fragment);

        mShuttleBusLy = (LinearLayout) view.findViewById(R.id.hoa_apply_succ_shuttle_bus_info_ly);
        mShuttleBusAddTv = (TextView) view.findViewById(R.id.hoa_apply_succ_shuttle_bus_add_tv);
        mShuttleBusDateTimeTv = (TextView) view.findViewById(R.id.hoa_apply_succ_shuttle_bus_date_time_tv);
        mFeederVehicleMinsTipTv = (TextView) view.findViewById(R.id.FeederVehicleMinsTipTv_hoa_record_detail_fragment);
        mShuttleBusPeopleCntTv = (TextView) view.findViewById(R.id.hoa_apply_succ_shuttle_bus_people_cnt_tv);
        mCommentContentLy = (LinearLayout) view.findViewById(R.id.hoa_apply_succ_comment_content_ly);
        mCommentContentTv = (TextView) view.findViewById(R.id.hoa_apply_succ_comment_content_tv);
        mBtnLl = (LinearLayout) view.findViewById(R.id.hoa_apply_succ_btn_ll);
        mCancelBookBtn = (Button) view.findViewById(R.id.hoa_apply_succ_cancel_btn);
        mChangeBookBtn = (Button) view.findViewById(R.id.hoa_apply_succ_change_btn);
        mCancelBookTipTv = (TextView) view.findViewById(R.id.hoa_apply_succ_cancel_tip_tv);

        //拆除眼鏡方式
        mRemovalOfGlassesLl = (LinearLayout) view.findViewById(R.id.RemovalOfGlassesLl_hoa_record_detail_fragment);
        mRemovalOfGlassesTv = (TextView) view.findViewById(R.id.RemovalOfGlassesTv_hoa_record_detail_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attach made in onViewCreated, after the base class has handled its own view
        // teardown.
        mGetOtherInfoPresenter.detachView(false);
    }

    private void updateUI() {

    }

    /**
     * initViews runs first to set the toolbar title and the inflater, and the click listeners are
     * wired afterwards.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        mToolBarManager.setTitle(getString(R.string.home_handover_service));
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    private void setOnInteractListener() {
        // Tapping the handover documents row asks the second presenter for other info of type 4,
        // and the result arrives in showOtherInfoUi. The same two-second throttle as the cancel
        // button applies.
        RxView.clicks(mHoaFileLy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mGetOtherInfoPresenter.getOtherInfo(4);
                    }
                });
    }

    private void initArgs() {
    }

    /**
     * Runs from onAttach, before any view exists, so it must not touch view fields.
     */
    public void dataAction() {
        initArgs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page analytics use the same page name here and in onPause, so each visit is recorded as
        // a start and end pair.
        MobclickAgent.onPageStart("预约交楼记录");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("预约交楼记录");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onCreateView, so only setup that needs no views belongs in dataAction.
        dataAction();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.hoa_creator_record_detail_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first because the detail request that follows calls back into show
        // methods that use them.
        uiAction();
        presenter.getApplySuccRecordDetail();
        // The document presenter is attached after the detail request starts; its callbacks are
        // triggered only by the document-row tap.
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        mGetOtherInfoPresenter.attachView(this);
    }

    /**
     * Builds this page for the handover module's fragment navigation. The Builder holds no state
     * of its own, so parceling writes nothing, and unparceling uses the no-argument constructor,
     * which passes no Context to the base class.
     */
    public static class Builder extends HoaFragmentBuilder<HoaRecordDetailFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaRecordDetailFragment create() {
            HoaRecordDetailFragment fragment = new HoaRecordDetailFragment();
            Bundle args = new Bundle();
            // The arguments bundle is empty because the fragment reads its data from presenters
            // and the shared cache, not from arguments.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public Builder() {
        }

        /**
         * Required by Parcelable; each unparceled Builder is a new, empty instance.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    @Override
    public void showHouseSettingUi() {
        // The house settings are ready at this point, so the button states and handlers can be
        // computed.
        checkCancelBtnStatus();
    }

    @Override
    public void showFailHouseSettingUi() {
    }

    @Override
    public void showLoadingHouseSettingUi() {
    }

    @Override
    public void showEmptyHouseSettingUi() {
    }

    @Override
    public void showLoadingOtherInfoUi(int otherInfoType) {
    }

    @Override
    public void showEmptyOtherInfoUi(int otherInfoType) {
    }

    @Override
    public void showFailOtherInfoUi(int otherInfoType) {
    }

    @Override
    public void showOtherInfoUi(int otherInfoType) {
        // The otherInfoType argument is not checked; whatever bean the presenter holds is shown
        // under the handover documents title.
        OtherInfoBean otherInfoBean = mGetOtherInfoPresenter.getOtherInfoBean();
        String infoTitle = getString(R.string.handover_Handover_Docs);
        new HoaTipFragment.Builder(getActivity(), infoTitle, otherInfoBean.getContent()).display();
    }

    public void uiAction() {
        // getView is non-null here because this runs from onViewCreated, after onCreateView has
        // returned the inflated layout.
        findViews(getView());
        initUI();
        updateUI();
    }

    /**
     * Shows a two-button dialog in which the negative button only closes it. The positive button
     * sends the cancel request through the cancel presenter, and its success callback is
     * showHoaCancelBookUi.
     */
    final void showCancelConfirmDialog(final HoaUserInterface hoaUser, final String bookId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(R.string.hoa_record_cancel_confirm_message)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.getHoaCancelBookPresenter().cancelBookHoa(hoaUser.getUserToken(), hoaUser.getUserId(), bookId);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .create()
                .show();
    }

    @Override
    public void showEmptyHoaCancelBookUi() {
    }

    @Override
    public void showFailHoaCancelBookUi() {
    }

    @Override
    public void showHoaCancelBookUi(String calendarEventId) {
        // After a successful cancel, the calendar event tied to the booking is removed and every
        // cached module value is cleared, so no later page reads the cancelled record.
        Helper_Calendar.deleteEvent(getActivity(), calendarEventId);
        HoaDataManager.destroyAllCache();
        // The module is exited before the selection page is opened again, so a new appointment
        // starts from a fresh state.
        getContainerView().exitHoaModule();
        getContainerView().showHoaSelection(getActivity(), this);
    }

    @Override
    public void showLoadingHoaCancelBookUi() {
    }

    /**
     * A null or empty list hides the parking section. Otherwise a new layout manager is set on
     * each call. A new adapter is built when none exists yet or the RecyclerView no longer holds
     * one; in any other case the existing adapter is told to redraw.
     */
    public void showCarParkingSpaceInfoListUi(final ArrayList<HoaParkingPlaceBean> hoaParkingPlaceBeens) {
        if (hoaParkingPlaceBeens == null || hoaParkingPlaceBeens.size() == 0) {
            SysRes.setVisibleOrGone(mParkingPlaceLy, false);

        } else {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            mParkingPlaceList.setLayoutManager(llm);
            if (mCarParkingSpaceInfoListAdapter == null || mParkingPlaceList.getAdapter() == null) {
                mCarParkingSpaceInfoListAdapter = new CarParkingSpaceInfoListAdapter(getActivity(), mLayoutInflater, hoaParkingPlaceBeens);
                mParkingPlaceList.setAdapter(mCarParkingSpaceInfoListAdapter);
            } else {
                mCarParkingSpaceInfoListAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void showLoadingHoaRecordDetailUi() {
        // Child 1 of the ViewAnimator is the loading page; the other callbacks use 2 for empty, 3
        // for failure and 0 for the filled content.
        mViewAnimator.setDisplayedChild(1);
    }

    @Override
    public void showEmptyHoaRecordDetailUi() {
        mViewAnimator.setDisplayedChild(2);
    }

    @Override
    public void showFailHoaRecordDetailUi() {
        mViewAnimator.setDisplayedChild(3);
    }

    @Override
    public void showHoaRecordDetailUi(final HandoverAppointmentRecord record) {
        // The user is fetched three separate times in this method. This first fetch requests the
        // house settings for the record's handover date, which later drives checkCancelBtnStatus
        // through showHouseSettingUi.
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUser) {
                if (hoaUser != null) {
                    presenter.getHoaHouseSettingPresenter().getHouseSetting(hoaUser, record.getHandoverHouseDate());
                    String floorPlan = hoaUser.getFloorPlan();
                    boolean notNAstring = SysRes.isNotNAstring(floorPlan);
                    if (notNAstring) {
                        TextUtils.isEmpty(floorPlan);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                showInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
            }
        });

        // Formats the unit address from building, floor and unit, and shows the user name in the
        // owner number field.
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUserInterface) {
                String building = hoaUserInterface.getBuilding();
                String floor = hoaUserInterface.getFloor();
                String unit = hoaUserInterface.getUnit();
                String addressFormatString = Helper_address.getAddressFormatString(getContext(), building, floor, unit);
                mOwnerUnitTv.setText(addressFormatString);
                mOwnerNoTv.setText(hoaUserInterface.getUserName());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });


        mOwnerNameTv.setText(record.getNameOfOwner());
        mOwnerTel1Tv.setText(record.getContactTel1());
        String contactTel2 = record.getContactTel2();
        // The second phone row is shown only for a non-empty value; otherwise the whole row is
        // hidden. The second email below follows the same rule.
        if (contactTel2 != null && !TextUtils.isEmpty(contactTel2)) {
            mOwnerTel2Ly.setVisibility(View.VISIBLE);
            mOwnerTel2Tv.setText(contactTel2);
        } else {
            mOwnerTel2Ly.setVisibility(View.GONE);
        }
        mOwnerEmail1Tv.setText(record.getContactEmail1());
        String contactEmail2 = record.getContactEmail2();
        if (contactEmail2 != null && !TextUtils.isEmpty(contactEmail2)) {
            mOwnerEmail2Ly.setVisibility(View.VISIBLE);
            mOwnerEmail2Tv.setText(contactEmail2);
        } else {
            mOwnerEmail2Ly.setVisibility(View.GONE);
        }
        // Submit time and shuttle arrival time are formatted by different date helpers.
        mBookSubmitDateTimeTv.setText(Helper_Date.Date_Transform_ToDateTime(record.getBookTime()));
        mBookHoaDateTimeTv.setText(record.getHoaDateTimeStr());
        // Appending "" turns the number into text; a plain int passed to setText would be read as
        // a string resource id.
        mEstimatedAttendanceTv.setText(record.getEstimatedAttendance() + "");
        // These two getters return string resource ids, so setText loads the localized text.
        mBookWayTv.setText(record.getBookTypeStrResId());
        mBookStatusTv.setText(record.getBookStatusStrResId());
        boolean authInfo = record.isEmpowerOthers();
        // The authorisation block is hidden when nobody was empowered, and inside it the email row
        // is also hidden when the email is empty.
        SysRes.setVisibleOrGone(mAuthInfoLy, authInfo);
        if (authInfo) {
            mAuthNameTv.setText(record.getEmpowerName());
            mAuthIdCardTv.setText(record.getEmpowerID());
            mAuthTelTv.setText(record.getEmpowerTel());
            String empowerEmail = record.getEmpowerEmail();
            if (TextUtils.isEmpty(empowerEmail)) {
                mAuthEmailLy.setVisibility(View.GONE);
            } else {
                mAuthEmailLy.setVisibility(View.VISIBLE);
                mAuthEmailTv.setText(empowerEmail);
            }
        }

        //拆除眼鏡方式
        int removalWay = record.getRemovalOfGlassesWay();
        // A way of 0 hides the row. Otherwise 1 picks the first text, 2 the second, and any other
        // value the third. For 0 the third text is still set but stays hidden.
        boolean GlassesNonR = removalWay != 0;
        SysRes.setVisibleOrGone(mRemovalOfGlassesLl, GlassesNonR);
        mRemovalOfGlassesTv.setText(removalWay == 1 ? R.string.hoa_material_Glass_Protection_1 : removalWay == 2 ? R.string.hoa_material_Glass_Protection_2 : R.string.hoa_material_Glass_Protection_3);

        boolean freeParkingSpace = record.isFreeParkingSpace();
        SysRes.setVisibleOrGone(mParkInfoLy, freeParkingSpace);
        if (freeParkingSpace) {
            String licensePlate = record.getLicensePlate();
            // Plates stored comma-separated are shown one per line; for example "AB123,CD456"
            // becomes two lines.
            licensePlate = licensePlate.replace(",", "\n");
            mParkCardNoTv.setText(licensePlate);
        }

        //停泊車位
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUser) {
                ArrayList<HoaParkingPlaceBean> hoaParkingPlaceBeens = hoaUser.getParkingPlaceList();
                showCarParkingSpaceInfoListUi(hoaParkingPlaceBeens);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });


        boolean feederVehicle = record.isFeederVehicle();
        SysRes.setVisibleOrGone(mShuttleBusLy, feederVehicle);
        if (feederVehicle) {
            mShuttleBusAddTv.setText(record.getAddress());
            mShuttleBusDateTimeTv.setText(Helper_Date.Date_Transform_ToSlashDateTime(record.getArrivalTime()));
            // The waiting time is inserted into the shuttle hint's format string.
            String minuesHint = String.format(getString(R.string.hoa_material_shuttle_bus_time_hint), record.getWaitingTime());
            mFeederVehicleMinsTipTv.setText(minuesHint);
            mShuttleBusPeopleCntTv.setText(String.valueOf(record.getQuantity()));
        }

        boolean hasOtherUnit = record.isHasOtherUnit();
        SysRes.setVisibleOrGone(mHasOtherUnitLy, hasOtherUnit);
        if (hasOtherUnit) {
            // The other-unit remark is shown only when the record says there is another unit.
            mHasOtherUnitTv.setText(String.valueOf(record.getOtherUnitRemark()));
        }


        String commentContent = record.getRemark();
        // A null or empty remark hides the whole comment section.
        if (TextUtils.isEmpty(commentContent)) {
            mCommentContentLy.setVisibility(View.GONE);
        } else {
            mCommentContentLy.setVisibility(View.VISIBLE);
            mCommentContentTv.setText(commentContent);
        }

        // The content page is shown half a second after the fields are set, through a Handler
        // bound to the calling thread's looper, and the loading page stays up until then.
        final Runnable r = new Runnable() {
            public void run() {
                mViewAnimator.setDisplayedChild(0);
            }
        };

        Handler handler = new Handler();
        handler.postDelayed(r, 500);

    }
}
