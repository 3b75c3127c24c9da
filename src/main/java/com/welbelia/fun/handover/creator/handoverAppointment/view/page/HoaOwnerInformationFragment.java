/*
 * Runs the owner-information step of a handover appointment. It fills a form from either a
 * passed-in appointment record or a per-user cache, writes most edits back to that cache, and
 * enables the submit button only while the presenter accepts the current inputs. onAttach makes
 * sure a cache row exists before any view is bound, and onViewCreated binds views and then asks
 * for the house settings. When the settings arrive, showHouseSettingUi decides which optional
 * sections appear: authorised person, free parking, shuttle bus and glass removal. Free parking
 * and shuttle bus are kept mutually exclusive by their checkbox listeners. Two inner adapters
 * render car-number rows and feeder-vehicle rows against the shared slot cache and the presenter.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.Module.bean.calendar.CalendarEventImpl;
import com.welbelia.Module.bean.calendar.CalendarEventInter;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.fun.handover.creator.handoverAppointment.view.adapter.CarParkingSpaceInfoListAdapter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaOwnerInfoCacheObjInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaParkingPlaceBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaCommitOwnerInformationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.utils.adapter.SimpleArrayAdapter;
import com.welbelia.utils.adapter.ViewHolder;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.litepal.crud.DataSupport;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Serves as the view for two presenters. The commit presenter comes from createPresenter and
 * handles validation, submission, house settings and info texts. The result-record presenter is
 * built in onViewCreated and supplies the appointment date, time and unit address through
 * setHoaRecordInfoUi.
 */
public class HoaOwnerInformationFragment extends HoaBaseFragment<CommitOwnerInformationView, HoaCommitOwnerInformationPresenter> implements CommitOwnerInformationView, HoaResultRecordView {
    /**
     * Returned by Builder.getPageTag, so the container can identify this page.
     */
    public static final String PAGE_TAG = "HoaOwnerInformationFragment";

    /**
     * Bundle key for an existing appointment record. When updateUI finds a record under this key,
     * it fills the form from that record instead of from the per-user cache.
     */
    public static final String ARG_HandoverAppointmentRecord4Init = "ARG_HandoverAppointmentRecord4Init";
    LinearLayout mShuttleBusLy;
    TextView mShuttleBusNoticeTv;
    RecyclerView mFeederVehicleListRv;
    CheckBox mShuttleBusCb;
    WebView mNDAWebView;
    EditTextByBytes mHasOtherUnitTextContentEt;
    CheckBox mHasOtherUnitCb;
    /**
     * Created and attached in onViewCreated and detached in onDestroyView. Its handover date-time
     * string is the second argument of every house-setting request made by this class, so it must
     * exist before the shuttle bus checkbox can be ticked.
     */
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;
    /**
     * Assigned in initViews and passed to both inner adapters for inflating rows. Neither adapter
     * can build view holders before initViews has run.
     */
    LayoutInflater mLayoutInflater;
    private TextView mHoaDateTv;
    private TextView mHoaTimeTv;
    private TextView mUnitAddTv;
    private LinearLayout mUnitAddLl;
    private ImageView mUnitAddIv;
    private LinearLayout mParkingPlaceLy;
    private RecyclerView mParkingPlaceList;
    CarParkingSpaceInfoListAdapter mCarParkingSpaceInfoListAdapter;
    private EditTextByBytes mOwnerNameEt;
    private EditText mTel1Et;
    private EditText mTel2Et;
    private EditText mEmail1Et;
    private EditText mEmail2Et;
    private TextView mExpectedNumber;
    /**
     * Zero-based index of the last row picked in the expected-number dialog. The attendance stored
     * in the cache is this index plus one, so the default 0 means one person.
     */
    int mCheckedExpectedNumberItem = 0;
    LinearLayout mAuthOtherLy;
    CheckBox mAuthOtherCb;
    TextView mAuthOtherNoticeTv;
    LinearLayout mAuthOtherInfoLy;
    EditTextByBytes mAuthNameEt;
    EditText mAuthIdCardEt;
    EditText mAuthTelEt;
    EditText mAuthEmailEt;
    LinearLayout mFreeParkLy;
    TextView mFreeParkFullTv;
    CheckBox mFreeParkCb;
    TextView mFreeParkNoticeTv;
    RecyclerView mFreeCarNoRv;
    TextView mCommentLimitCntTv;
    EditTextByBytes mCommentEt;
    Button mSubmitBtn;
    ScrollView mScrollView;
    TextView mHasOtherUnitTips;
    TextView mHasOtherUnitContentCountTv;
    LinearLayout mHasOtherUnitLl;
    LinearLayout mHasOtherUnitContentLl;
    TextView mRemovalOfGlassesTipTv;
    LinearLayout mRemovalOfGlassesLy;
    RadioButton mRemovalOfGlassesCb1;
    RadioGroup mRemovalOfGlassesRg;
    /**
     * Parking places of the current user, assigned in showHouseSettingUi. Position i lines up with
     * car-number row i when getCarParkingSpaceInfoIdListId builds the id list, and the list size
     * sets how many car-number rows are offered.
     */
    private ArrayList<HoaParkingPlaceBean> mHoaParkingPlaceBeen;
    /**
     * Created lazily by updateFeederVehicleListUi. It reads its rows straight from the selected
     * slot each time, so it keeps no list of its own.
     */
    private HandoverFeederVehicleListAdapter mHandoverFeederVehicleListAdapter;
    /**
     * Null until showFreeCarNoList first runs. Both string helpers treat null as no car numbers
     * entered.
     */
    FreeCarNoListAdapter mFreeCarNoListAdapter;
    RadioButton mRemovalOfGlassesCb2;
    RadioButton mRemovalOfGlassesCb3;
    LinearLayout mRemovalOfGlassesContentLy;
    @NonNull
    @Override
    public HoaCommitOwnerInformationPresenter createPresenter() {
        // The presenter is bound to the slot currently selected in the shared HoaDataManager
        // cache, so a slot must be selected before this fragment is created.
        return new HoaCommitOwnerInformationPresenter(getHoaSlotBean());
    }

    /**
     * Recomputes whether submit is allowed from the current inputs. The three checkboxes pick
     * which isDataValid overload runs, so only the field groups for ticked options are checked.
     * Owner name, tel and email are passed untrimmed, while the authorised-person fields are
     * trimmed. The result is then ANDed with the glass-removal check. Every listener that can
     * change a validated field calls this method.
     */
    private void checkSubmitBtnStatus() {
        String name = mOwnerNameEt.getText().toString();
        String tel = mTel1Et.getText().toString();
        String email1 = mEmail1Et.getText().toString();

        String authName = mAuthNameEt.getText().toString().trim();
        String authIid = mAuthIdCardEt.getText().toString().trim();
        String authTel = mAuthTelEt.getText().toString().trim();

        String freeCarNoStr = getFreeParkFreeCarNoStr();
        String shuttleBusPeopleCntStr;
        // The shuttle bus head count comes from the feeder vehicle held by the presenter. If that
        // bean is null, the call throws a NullPointerException, and the count becomes null for the
        // validator to judge.
        try {
            HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = presenter.getHandoverFeederVehicleBean();
            shuttleBusPeopleCntStr = String.valueOf(handoverFeederVehicleBean.getShuttleBusPeopleCntStr());
        } catch (Exception e) {
            shuttleBusPeopleCntStr = null;
        }
        boolean freePark = mFreeParkCb.isChecked();
        boolean authOther = mAuthOtherCb.isChecked();
        boolean shuttleBus = mShuttleBusCb.isChecked();

        boolean result;
        // Worked case: shuttle bus ticked, free park unticked and authorised person ticked. This
        // picks the seven-argument overload, which takes the owner fields, the three auth fields
        // and the head count, and skips the car numbers.
        if (shuttleBus) {
            if (freePark && authOther) {
                result = presenter.isDataValid(name, tel, email1, authName, authIid, authTel, freeCarNoStr, shuttleBusPeopleCntStr);
            } else if (freePark) {
                result = presenter.isDataValid(name, tel, email1, freeCarNoStr, shuttleBusPeopleCntStr);
            } else if (authOther) {
                result = presenter.isDataValid(name, tel, email1, authName, authIid, authTel, shuttleBusPeopleCntStr);
            } else {
                result = presenter.isDataValid(name, tel, email1, shuttleBusPeopleCntStr);
            }
        } else {
            if (freePark && authOther) {
                result = presenter.isDataValid(name, tel, email1, authName, authIid, authTel, freeCarNoStr);
            } else if (freePark) {
                result = presenter.isDataValid(name, tel, email1, freeCarNoStr);
            } else if (authOther) {
                result = presenter.isDataValid(name, tel, email1, authName, authIid, authTel);
            } else {
                result = presenter.isDataValid(name, tel, email1);
            }
        }

        // Uses a non-short-circuit AND, so even a valid form stays disabled when glass protection
        // is offered and no removal option is chosen.
        result &= isRemovalOfGlassesWayValid();

        mSubmitBtn.setEnabled(result);
    }

    /**
     * Lets the scroll view take focus before its children. A touch then moves focus to the touched
     * view itself, so an input that gains focus does not pull the page down to it.
     */
    private void disableAutoScrollToBottom() {
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is requested on every touch, and returning false lets the ScrollView still
                // handle the event so scrolling keeps working.
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    /**
     * Binds every widget field by id from the inflated layout. It must run before initUI and
     * before any presenter callback touches a field, because all of these fields start out null.
     * The casts must match the widget types in the layout.
     */
    private void findViews(View view) {
        mScrollView = (ScrollView) view.findViewById(R.id.hoa_fragment_owner_information_scroll_view);
        mHoaDateTv = (TextView) view.findViewById(R.id.hoaDateTv_hoa_fragment_owner_information);
        mHoaTimeTv = (TextView) view.findViewById(R.id.hoaTimeTv_hoa_fragment_owner_information);
        mUnitAddLl = (LinearLayout) view.findViewById(R.id.UnitAddLl_hoa_fragment_owner_information);
        mUnitAddTv = (TextView) view.findViewById(R.id.Unit_Add_Tv_hoa_fragment_owner_information);
        mUnitAddIv = (ImageView) view.findViewById(R.id.UnitAddIv_hoa_fragment_owner_information);
        mParkingPlaceLy = (LinearLayout) view.findViewById(R.id.parking_space_ly_hoa_fragment_owner_information);
        mParkingPlaceList = (RecyclerView) view.findViewById(R.id.parking_space_list_hoa_fragment_owner_information);
        mOwnerNameEt = (EditTextByBytes) view.findViewById(R.id.Owner_Name_et_hoa_fragment_owner_information);
        mTel1Et = (EditText) view.findViewById(R.id.Tel_et_hoa_fragment_owner_information);
        mTel2Et = (EditText) view.findViewById(R.id.Tel2_et_hoa_fragment_owner_information);
        mEmail1Et = (EditText) view.findViewById(R.id.Email_et_hoa_fragment_owner_information);
        mEmail2Et = (EditText) view.findViewById(R.id.Email2_et_hoa_fragment_owner_information);
        mExpectedNumber = (TextView) view.findViewById(R.id.expected_number_hoa_fragment_owner_information);
        mAuthOtherLy = (LinearLayout) view.findViewById(R.id.hoa_fragment_owner_information_auth_other_ly);
        mAuthOtherCb = (CheckBox) view.findViewById(R.id.hoa_fragment_owner_information_auth_other_cb);
        mAuthOtherNoticeTv = (TextView) view.findViewById(R.id.hoa_fragment_owner_information_auth_other_notice_tv);
        mAuthOtherInfoLy = (LinearLayout) view.findViewById(R.id.hoa_fragment_owner_information_auth_other_info_ly);
        mAuthNameEt = (EditTextByBytes) view.findViewById(R.id.hoa_fragment_owner_information_auth_name_et);
        mAuthIdCardEt = (EditText) view.findViewById(R.id.hoa_fragment_owner_information_auth_id_card_et);
        mAuthTelEt = (EditText) view.findViewById(R.id.hoa_fragment_owner_information_auth_tel_et);
        mAuthEmailEt = (EditText) view.findViewById(R.id.hoa_fragment_owner_information_auth_email_et);
        mFreeParkLy = (LinearLayout) view.findViewById(R.id.hoa_hoa_fragment_owner_information_free_park_ly);
        mFreeParkFullTv = (TextView) view.findViewById(R.id.hoa_hoa_fragment_owner_information_free_park_full_tv);
        mFreeParkCb = (CheckBox) view.findViewById(R.id.hoa_fragment_owner_information_free_park_cb);
        mFreeParkNoticeTv = (TextView) view.findViewById(R.id.hoa_fragment_owner_information_free_park_notice_tv);
        mFreeCarNoRv = (RecyclerView) view.findViewById(R.id.hoa_fragment_owner_information_free_park_car_no_rv);
        mShuttleBusLy = (LinearLayout) view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_ly);
        mShuttleBusCb = (CheckBox) view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_cb);
        mFeederVehicleListRv = (RecyclerView) view.findViewById(R.id.shuttle_bus_info_rv_hoa_owner_info_fragment);
        mShuttleBusNoticeTv = (TextView) view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_notice_tv);
        mCommentLimitCntTv = (TextView) view.findViewById(R.id.hoa_fragment_owner_information_comment_limit_cnt_tv);
        mCommentEt = (EditTextByBytes) view.findViewById(R.id.hoa_fragment_owner_information_comment_et);
        mNDAWebView = (WebView) view.findViewById(R.id.hoa_fragment_owner_information_nda_web_view);
        mSubmitBtn = (Button) view.findViewById(R.id.hoa_owner_info_submit_btn);
        mRemovalOfGlassesContentLy = (LinearLayout) view.findViewById(R.id.RemovalOfGlassesContentLy_hoa_fragment_owner_information);
        mRemovalOfGlassesCb3 = (RadioButton) view.findViewById(R.id.RemovalOfGlassesCb3_hoa_fragment_owner_information);
        mRemovalOfGlassesCb2 = (RadioButton) view.findViewById(R.id.RemovalOfGlassesCb2_hoa_fragment_owner_information);
        mRemovalOfGlassesRg = (RadioGroup) view.findViewById(R.id.RemovalOfGlassesRg_hoa_fragment_owner_information);
        mRemovalOfGlassesCb1 = (RadioButton) view.findViewById(R.id.RemovalOfGlassesCb1_hoa_fragment_owner_information);
        mRemovalOfGlassesLy = (LinearLayout) view.findViewById(R.id.RemovalOfGlassesLy_hoa_fragment_owner_information);
        mRemovalOfGlassesTipTv = (TextView) view.findViewById(R.id.RemovalOfGlassesTipTv_hoa_fragment_owner_information);
        mHasOtherUnitContentLl = (LinearLayout) view.findViewById(R.id.HasOtherUnitContentLl_hoa_fragment_owner_information);
        mHasOtherUnitTextContentEt = (EditTextByBytes) view.findViewById(R.id.HasOtherUnitTextContentEt_hoa_creator_owner_info_fragment);
        mHasOtherUnitContentCountTv = (TextView) view.findViewById(R.id.HasOtherUnitContentCountTv_hoa_creator_owner_info_fragment);
        mHasOtherUnitLl = (LinearLayout) view.findViewById(R.id.HasOtherUnitLl_hoa_fragment_owner_information);
        mHasOtherUnitTips = (TextView) view.findViewById(R.id.HasOtherUnitTips_hoa_fragment_owner_information);
        mHasOtherUnitCb = (CheckBox) view.findViewById(R.id.HasOtherUnitCb_hoa_fragment_owner_information);
    }

    /**
     * Builds the comma-separated parking-space ids that accompany the entered car numbers. It
     * returns "N/A" when no car-number adapter exists or the user has no parking places, and an
     * empty string when no row has text. Example: rows "AB1", "" and "CD2" against places with ids
     * 11, 12 and 13 give "11,13".
     */
    private String getCarParkingSpaceInfoIdListId() {
        if (mFreeCarNoListAdapter == null) {
            return "N/A";
        }

        if (mHoaParkingPlaceBeen == null || mHoaParkingPlaceBeen.size() == 0) {
            return "N/A";
        }

        StringBuilder idList = new StringBuilder();
        ArrayList<FreeCarNoBean> freeCarNoBeen = mFreeCarNoListAdapter.getFreeCarNoBeen();
        for (int i = 0; i < freeCarNoBeen.size(); i++) {
            FreeCarNoBean freeCarNoBean = freeCarNoBeen.get(i);
            String freeCar = freeCarNoBean.getFreeCarNo();
            if (!TextUtils.isEmpty(freeCar)) {
                // Row i is paired with parking place i by position, so the order of the car-number
                // rows must match the order of mHoaParkingPlaceBeen.
                HoaParkingPlaceBean hoaParkingPlaceBean = mHoaParkingPlaceBeen.get(i);
                idList.append(hoaParkingPlaceBean.getCarParkingSpaceInfoId());
                idList.append(",");
            }
        }

        String s = idList.toString();
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            // Drops the trailing comma appended after the last id.
            return s.substring(0, s.length() - 1);
        }
    }

    /**
     * Joins the non-empty car numbers with commas. If the first row is empty, the result is ""
     * even when later rows are filled. For example, "", "X" gives "", while "A", "", "B" gives
     * "A,B". This matches the first row being the one marked required in FreeCarNoListAdapter.
     */
    private String getFreeParkFreeCarNoStr() {
        if (mFreeCarNoListAdapter == null) {
            return "";
        }

        StringBuilder freeCarNoStr = new StringBuilder();
        ArrayList<FreeCarNoBean> freeCarNoBeen = mFreeCarNoListAdapter.getFreeCarNoBeen();
        if (freeCarNoBeen.size() == 0) {
            return "";
        }
        FreeCarNoBean freeCarNoBean = freeCarNoBeen.get(0);
        if (TextUtils.isEmpty(freeCarNoBean.getFreeCarNo())) {
            return "";
        }
        for (FreeCarNoBean carNoBean : freeCarNoBeen) {
            String freeCarNo = carNoBean.getFreeCarNo();
            if (!TextUtils.isEmpty(freeCarNo)) {
                freeCarNoStr.append(freeCarNo).append(",");
            }
        }
        // Removes the final comma. The else branch is reached only when no row had text.
        String s = freeCarNoStr.toString();
        if (!TextUtils.isEmpty(s)) {
            s = s.substring(0, s.length() - 1);
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Loads the cached owner info for the signed-in user. It returns null when no user is logged
     * in, which is why every caller checks for null before setting a field and saving.
     */
    private HoaOwnerInfoCacheBean getHoaOwnerInfoCache() {
        try {
            HoaOwnerInfoCacheBean hoaOwnerInfoCacheBean = HoaDataManager.getHoaOwnerInfoCache(getUser());
            return hoaOwnerInfoCacheBean;
        } catch (UserNotLoginException e) {
            return null;
        }
    }

    /**
     * Reads the slot chosen in the earlier step from the static HoaDataManager cache. The
     * presenter, both adapters and several helpers all go through this method.
     */
    private HoaSlotBean getHoaSlotBean() {
        return HoaDataManager.sCache.getSelectedHoaSlotBean();
    }

    /**
     * Maps the checked radio button to a removal option: 1, 2 or 3. It returns 0 when house
     * settings have not loaded, when glass protection is not offered, or when no button is
     * checked. The value is sent with the reservation and checked by isRemovalOfGlassesWayValid.
     */
    private int getRemovalOfGlassesWay() {
        HandoverHouseSettingBean handoverHouseSettingBean = presenter.getHoaHouseSettingPresenter().getHandoverHouseSettingBean();
        if (handoverHouseSettingBean == null) {
            return 0;
        }
        // Buttons are tested in order, but they sit in one RadioGroup, so at most one of them can
        // be checked.
        if (handoverHouseSettingBean.isProvideGlassProtectionRS()) {
            if (mRemovalOfGlassesCb1.isChecked()) {
                return 1;
            } else if (mRemovalOfGlassesCb2.isChecked()) {
                return 2;
            } else if (mRemovalOfGlassesCb3.isChecked()) {
                return 3;
            }
        }
        return 0;
    }

    private DateTime getSelectedHoaSlotStartTime() {
        HoaSlotBean hoaSlotBean = getHoaSlotBean();
        DateTime startTime = hoaSlotBean.getStartTime();
        return startTime;
    }

    /**
     * Computes the shuttle arrival time as the slot start minus the configured feeder-vehicle
     * minutes, and returns it as a Joda ISO string. Example: a 10:00 start with 30 minutes gives
     * 09:30 on the same day. The minutes value is narrowed to int before subtracting.
     */
    private String getShuttleBusArriveTimeStr1(HandoverHouseSettingBean handoverHouseSettingBean, DateTime selectedHoaSlotStartTime) {
        int feederVehicleMins = (int) handoverHouseSettingBean.getFeederVehicleMins();
        DateTime dateTime = selectedHoaSlotStartTime.minusMinutes(feederVehicleMins);
        return dateTime.toString();
    }

    /**
     * Called from onAttach, so the cache row exists before any view listener tries to update it. A
     * fresh row gets only the signing date from getAssignmentDate. When no user is logged in, the
     * load returns null and the save only prints the exception.
     */
    private void initArgs() {
        HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
        if (hoaOwnerInfoCache == null) {
            hoaOwnerInfoCache = new HoaOwnerInfoCacheBean();
            hoaOwnerInfoCache.setSigningDate(getAssignmentDate());
            saveHoaOwnerInfoCache(hoaOwnerInfoCache);
        }
    }

    /**
     * Order matters. Views are configured first, then listeners are attached, then updateUI fills
     * fields. Filling after attaching means the restored values also pass through the watchers,
     * which revalidate submit and re-save the cache.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
        updateUI();
    }

    /**
     * Byte limits are set here: 60 for the owner and authorised names, 1000 for the comment. The
     * comment counter later shows half the byte count out of 500.
     */
    private void initViews() {
        mToolBarManager.setTitle(R.string.handover_Owner_Information);
        mLayoutInflater = LayoutInflater.from(getActivity());
        mOwnerNameEt.setBytesLimit(60);
        mAuthNameEt.setBytesLimit(60);
        mCommentEt.setBytesLimit(1000);
        mParkingPlaceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off because the list sits inside the page ScrollView and
        // should move with it.
        mParkingPlaceList.setNestedScrollingEnabled(false);
        //防止页面自动滚动到获得焦点的输入框
        disableAutoScrollToBottom();
    }

    /**
     * Returns true when house settings have not loaded or glass protection is not offered.
     * Otherwise it returns true only once one of the three removal options is chosen.
     */
    private boolean isRemovalOfGlassesWayValid() {
        HandoverHouseSettingBean handoverHouseSettingBean = presenter.getHoaHouseSettingPresenter().getHandoverHouseSettingBean();
        if (handoverHouseSettingBean == null) {
            return true;
        }
        if (handoverHouseSettingBean.isProvideGlassProtectionRS()) {
            int removalOfGlassesWay = getRemovalOfGlassesWay();
            if (removalOfGlassesWay == 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private void reqDatas() {
    }

    /**
     * Clears the field and then appends the text, so the watcher sees an empty value first and
     * then the full value. When the text is null or empty, the field is simply left cleared.
     */
    public static void resetEtText(EditText etText, String text) {
        etText.setText("");
        if (!TextUtils.isEmpty(text)) {
            etText.append(text);
        }
    }

    /**
     * Persists the bean for the current user. A missing login is only printed, so callers carry on
     * as if the save had happened.
     */
    private void saveHoaOwnerInfoCache(HoaOwnerInfoCacheBean hoaOwnerInfoCacheBean) {
        try {
            HoaDataManager.saveHoaOwnerInfoCache(hoaOwnerInfoCacheBean, getUser());
        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every input to the same pattern. On each edit it revalidates submit where the field is
     * validated, loads the cache, changes one field and saves it. Checkbox listeners also show or
     * hide their sections and keep free parking and shuttle bus exclusive.
     */
    private void setOnInteractListener() {
        // A 2000 ms debounce stops a double tap from sending two reservations.
        mSubmitBtn.setOnClickListener(new OnDebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                String name = mOwnerNameEt.getText().toString();
                String tel1 = mTel1Et.getText().toString();
                String email1 = mEmail1Et.getText().toString();
                String tel2 = mTel2Et.getText().toString();
                String email2 = mEmail2Et.getText().toString();
                boolean authOther = mAuthOtherCb.isChecked();
                boolean freePark = mFreeParkCb.isChecked();
                boolean shuttleBus = mShuttleBusCb.isChecked();
                String authName = mAuthNameEt.getText().toString();
                String authId = mAuthIdCardEt.getText().toString();
                String authTel = mAuthTelEt.getText().toString();
                String authEmail = mAuthEmailEt.getText().toString();
                String freeCarNoStr = getFreeParkFreeCarNoStr();
                String carParkingSpaceIdList = getCarParkingSpaceInfoIdListId();
                String comment = mCommentEt.getText().toString();
                int removalOfGlassesWay = getRemovalOfGlassesWay();
                // Values are passed untrimmed, and authTel comes before authId here, unlike the
                // order in which they are read. The presenter's parameter order must be kept when
                // editing this call.
                presenter.commitReservation(name, tel1, email1, tel2, email2, authOther, freePark, shuttleBus, authName, authTel, authId, authEmail, freeCarNoStr, comment, carParkingSpaceIdList, removalOfGlassesWay);
            }
        });
        // Owner name uses the byte-counting listener rather than a TextWatcher. It fires on each
        // change and stores the trimmed name.
        mOwnerNameEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int bytes) {
                checkSubmitBtnStatus();
                String ownerName = mOwnerNameEt.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setOwnerName(ownerName);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        mTel1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSubmitBtnStatus();
                String tel1 = mTel1Et.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setTel1(tel1);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        // Tel2 and Email2 are optional and are not inputs to isDataValid, so their watchers only
        // save and never revalidate submit.
        mTel2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tel2 = mTel2Et.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setTel2(tel2);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        mEmail1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSubmitBtnStatus();
                String email1 = mEmail1Et.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setEmail1(email1);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        mEmail2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String email2 = mEmail2Et.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setEmail2(email2);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        // Opens the one-to-six picker. The chosen value is written to the cache and to this
        // TextView only when the dialog is confirmed.
        mExpectedNumber.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                showExpectedNumberListDialogUi();
            }
        });
        mAuthNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Authorised-person fields act only while the checkbox is ticked. When unticking
                // clears these fields, their watchers therefore skip saving, and the clearing done
                // in the checkbox listener stands.
                boolean checked = mAuthOtherCb.isChecked();
                if (checked) {
                    checkSubmitBtnStatus();
                    String authName = mAuthNameEt.getText().toString().trim();
                    HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setAuthName(authName);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        mAuthIdCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean checked = mAuthOtherCb.isChecked();
                if (checked) {
                    checkSubmitBtnStatus();
                    String authIdCard = mAuthIdCardEt.getText().toString().trim();
                    HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setAuthIdCard(authIdCard);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        mAuthTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean checked = mAuthOtherCb.isChecked();
                if (checked) {
                    checkSubmitBtnStatus();
                    String authTel = mAuthTelEt.getText().toString().trim();
                    HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setAuthTel(authTel);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        mAuthEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The authorised email is saved but not revalidated, because no isDataValid
                // overload takes it.
                boolean checked = mAuthOtherCb.isChecked();
                if (checked) {
                    String authEmail = mAuthEmailEt.getText().toString().trim();
                    HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setAuthEmail(authEmail);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        mCommentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int bytes) {
                // The count shown is half the byte count out of 500, while the field itself is
                // capped at 1000 bytes. Example: 14 bytes display as "7/500".
                int currentCnt = bytes / 2;
                String limitText = currentCnt + "/500";
                mCommentLimitCntTv.setText(limitText);

                String comment = mCommentEt.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setComment(comment);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        mAuthOtherCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SysRes.setVisibleOrGone(mAuthOtherInfoLy, b);
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                // Unticking clears both the cached auth fields and the inputs. The cached object
                // is saved below together with the authOther flag, so the clearing reaches storage
                // in the same save.
                if (!b) {
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setAuthName("");
                        hoaOwnerInfoCache.setAuthIdCard("");
                        hoaOwnerInfoCache.setAuthTel("");
                        hoaOwnerInfoCache.setAuthEmail("");
                    }
                    mAuthNameEt.setText("");
                    mAuthIdCardEt.setText("");
                    mAuthTelEt.setText("");
                    mAuthEmailEt.setText("");
                }
                // Revalidation runs after the inputs are cleared, so the isDataValid overload
                // without auth fields is judged on the current form.
                checkSubmitBtnStatus();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setAuthOther(b);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }
        });
        // The whole row toggles the checkbox, so the checkbox listener does the actual work.
        mAuthOtherLy.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mAuthOtherCb.toggle();
            }
        });
        mFreeParkCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SysRes.setVisibleOrGone(mFreeCarNoRv, b);
                checkSubmitBtnStatus();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setNeedFreePark(b);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
                // Ticking free parking unticks the shuttle bus. That setChecked(false) fires the
                // shuttle listener when the state changes, and the values are also reset here with
                // a head count of 1. Unticking free parking drops the cached car numbers.
                if (b) {
                    mShuttleBusCb.setChecked(false);
                    mFeederVehicleListRv.setVisibility(View.GONE);
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setNeedShuttleBus(false);
                        hoaOwnerInfoCache.setShuttleBusPeopleCnt(1L);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                } else {
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setFreeParkCarNo(null);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        mFreeParkLy.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mFreeParkCb.toggle();
            }
        });
        mShuttleBusCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SysRes.setVisibleOrGone(mFeederVehicleListRv, b);
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setNeedShuttleBus(b);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
                checkSubmitBtnStatus();

                // Ticking the shuttle bus unticks free parking and clears its cached car numbers.
                // It then requests the house settings again, because showHouseSettingUi is where
                // shuttle visibility is decided.
                if (b) {
                    mFreeParkCb.setChecked(false);
                    mFreeCarNoRv.setVisibility(View.GONE);
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setNeedFreePark(false);
                        hoaOwnerInfoCache.setFreeParkCarNo(null);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                    getHoaUser().subscribe(new Action1<HoaUserInterface>() {
                        @Override
                        public void call(HoaUserInterface hoaUser) {
                            String handoverHouseDateTime = mHoaResultRecordInfoPresenter.getHandoverHouseDateTime().toString();
                            presenter.getHoaHouseSettingPresenter().getHouseSetting(hoaUser, handoverHouseDateTime);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
                    // Picks the slot's first feeder vehicle as the default choice. An empty or
                    // missing list throws inside this block and is swallowed, leaving the
                    // presenter's vehicle unchanged.
                    try {
                        HoaSlotBean hoaSlotBean = getHoaSlotBean();
                        ArrayList<HoaSlotBean.HandoverFeederVehicleBean> handoverFeederVehicle = hoaSlotBean.getHandoverFeederVehicle();
                        HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = handoverFeederVehicle.get(0);
                        HoaCommitOwnerInformationPresenter presenter = HoaOwnerInformationFragment.this.presenter;
                        presenter.setHandoverFeederVehicleBean(handoverFeederVehicleBean);
                        updateFeederVehicleListUi();
                    } catch (Exception e) {
                        //忽略异常
                    }
                } else {
                    // Unticking the shuttle bus resets the cached head count to 1 so a later tick
                    // starts from one person.
                    if (hoaOwnerInfoCache != null) {
                        hoaOwnerInfoCache.setShuttleBusPeopleCnt(1L);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            }
        });
        // Other-unit visibility and flag follow the checkbox, and submit is revalidated, although
        // the other-unit text is not an input to isDataValid.
        mHasOtherUnitCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SysRes.setVisibleOrGone(mHasOtherUnitContentLl, b);
                checkSubmitBtnStatus();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setHasOtherUnit(b);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }

            }
        });
        // Saves the trimmed other-unit remark on every change. Its count display is handled by the
        // separate byte listener set below.
        TextWatcher hasOtherUnitTextContentEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String otherUnitRemark = mHasOtherUnitTextContentEt.getText().toString().trim();
                HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                if (hoaOwnerInfoCache != null) {
                    hoaOwnerInfoCache.setOtherUnitRemark(otherUnitRemark);
                    saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                }
            }

        };
        mHasOtherUnitTextContentEt.addTextChangedListener(hasOtherUnitTextContentEtTextWatcher);
        mHasOtherUnitTextContentEt.setMode2CalculateStringLength();
        mHasOtherUnitTextContentEt.setBytesLimit(100);
        // The counter shows the listener's byte value directly against a limit of 100. Example: 42
        // gives "(42/100)".
        mHasOtherUnitTextContentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int bytes) {
                String limitText = "(" + bytes + "/100)";
                mHasOtherUnitContentCountTv.setText(limitText);
            }
        });
        mShuttleBusLy.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mShuttleBusCb.toggle();
            }
        });
        mHasOtherUnitLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                mHasOtherUnitCb.toggle();
            }
        });
        // Maps the checked radio id to options 1 to 3 and saves it. Any id other than the first
        // two buttons' ids is stored as 3. Submit is then revalidated because the glass check
        // depends on this choice.
        mRemovalOfGlassesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RemovalOfGlassesCb1_hoa_fragment_owner_information) {
                    setRemovalOfGlasses(1);
                } else if (checkedId == R.id.RemovalOfGlassesCb2_hoa_fragment_owner_information) {
                    setRemovalOfGlasses(2);
                } else {
                    setRemovalOfGlasses(3);
                }
                checkSubmitBtnStatus();
            }
        });
    }

    /**
     * Stores the chosen glass-removal option in the user's cache row.
     */
    private void setRemovalOfGlasses(int way) {
        HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
        if (hoaOwnerInfoCache != null) {
            hoaOwnerInfoCache.setRemovalOfGlassesWay(way);
            saveHoaOwnerInfoCache(hoaOwnerInfoCache);
        }
    }

    /**
     * Applies a stored option to the radio group. Value 0 and values above 3 leave the group as it
     * is. Calling check fires the group listener, which saves the value again and revalidates
     * submit.
     */
    private void setRemovalOfGlassesUi(int removalOfGlassesWay) {
        switch (removalOfGlassesWay) {
            case 0:
                break;
            case 1:
                mRemovalOfGlassesRg.check(R.id.RemovalOfGlassesCb1_hoa_fragment_owner_information);
                break;
            case 2:
                mRemovalOfGlassesRg.check(R.id.RemovalOfGlassesCb2_hoa_fragment_owner_information);
                break;
            case 3:
                mRemovalOfGlassesRg.check(R.id.RemovalOfGlassesCb3_hoa_fragment_owner_information);
                break;
        }
    }

    /**
     * Asks whether to add the appointment to the calendar. Yes, No, and a failed insert all end in
     * jumpToRecordDetail, so leaving the module does not depend on calendar access.
     */
    private void showAddToCalenderDialog(DateTime startTime, DateTime endTime, String recordId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hoa_material_submit_succ_add_to_calendar_message)
                .setPositiveButton(R.string.util_text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String calendarTitle = getString(R.string.hoa_material_submit_succ_add_to_calendar_title);
                        String calendarLocation = "";
                        String calendarNotes = "";
                        ArrayList<CalendarEventInter> events = new ArrayList<>();
                        // A single event carries the localized title, the slot's start and end
                        // times, and an empty location and notes.
                        CalendarEventInter calendarEventInter = new CalendarEventImpl(calendarTitle, startTime, endTime, calendarLocation, calendarNotes, 10, false);
                        events.add(calendarEventInter);
                        // insertCalendarEvent comes from the base class. Only success shows the
                        // calendar hint, but both callbacks navigate away.
                        insertCalendarEvent(events)
                                .subscribe(new Action1<ArrayList<Long>>() {
                                    @Override
                                    public void call(ArrayList<Long> eventIds) {
                                        showInfo(R.string.You_can_check_Calendar);
                                        jumpToRecordDetail();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        jumpToRecordDetail();
                                    }
                                });

                    }
                })
                .setNegativeButton(R.string.util_text_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jumpToRecordDetail();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * Shows the car-number rows. A new adapter is made when none exists or the RecyclerView has
     * none attached. Otherwise the existing adapter receives the new list. Submit is revalidated
     * because the car numbers feed isDataValid.
     */
    private void showFreeCarNoList(ArrayList<FreeCarNoBean> freeCarNoBeen) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mFreeCarNoRv.setLayoutManager(linearLayoutManager);
        if (mFreeCarNoListAdapter == null || mFreeCarNoRv.getAdapter() == null) {
            mFreeCarNoListAdapter = new FreeCarNoListAdapter(freeCarNoBeen);
            mFreeCarNoRv.setAdapter(mFreeCarNoListAdapter);
        } else {
            mFreeCarNoListAdapter.setFreeCarNoBeen(freeCarNoBeen);
            mFreeCarNoListAdapter.notifyDataSetChanged();
        }
        checkSubmitBtnStatus();
    }

    /**
     * Shows the success message for the submitted slot and deletes every cached owner-info row.
     * The deletion runs right after show() returns, not when the user confirms, and nothing
     * happens at all when the shared cache is null.
     */
    private void showSubmitSuccDialog() {
        HoaDataManager.HandoverAppointmentCache sCache = HoaDataManager.sCache;
        if (sCache != null) {
            String handoverHouseRecordId = sCache.getHandoverHouseRecord().getHandoverHouseRecordId();
            HoaSlotBean hoaSlotBean = sCache.getSelectedHoaSlotBean();
            DateTime startTime = hoaSlotBean.getStartTime();
            String startEndTimePeriod = hoaSlotBean.getStartEndTimePeriod();
            // Rebuilds the start as a UTC+8 DateTime carrying the slot's own local date and clock
            // time. Example: a slot starting at 14:30 becomes 14:30 on the same calendar date with
            // a +08:00 offset, whatever zone the slot time was in.
            DateTime finalStartTime = DateTime.now().withZone(DateTimeZone.forOffsetHours(8)).withTime(startTime.toLocalTime()).withDate(startTime.toLocalDate());
            DateTime endTime = hoaSlotBean.getEndTime();
            String message = String.format(getString(R.string.hoa_material_submit_succ_date_time_message), Helper_Date.Date_Transform_SlashDate(finalStartTime.toString()), startEndTimePeriod);
            new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showAddToCalenderDialog(finalStartTime, endTime, handoverHouseRecordId);
                        }
                    })
                    .setCancelable(false)
                    .create().show();
            DataSupport.deleteAll(HoaOwnerInfoCacheBean.class);
        }
    }

    /**
     * Creates the feeder-vehicle adapter on first use or after the RecyclerView lost its adapter.
     * Otherwise it refreshes every row, so the checkbox of each row follows the presenter's
     * current vehicle.
     */
    private void updateFeederVehicleListUi() {
        if (mHandoverFeederVehicleListAdapter == null || mFeederVehicleListRv.getAdapter() == null) {
            mHandoverFeederVehicleListAdapter = new HandoverFeederVehicleListAdapter();
            mFeederVehicleListRv.setAdapter(mHandoverFeederVehicleListAdapter);
        } else {
            mHandoverFeederVehicleListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores the form. Contact fields are filled when the user stream delivers a value.
     * Optional-section checkboxes are set one second later from a posted Runnable. Auth fields,
     * glass option, comment and other-unit remark are set at once. Notice links that load info
     * texts from the presenter are wired at the end.
     */
    private void updateUI() {
        final Bundle arguments = getArguments();
        HandoverAppointmentRecord handoverAppointmentRecord4Init = (HandoverAppointmentRecord) arguments.getSerializable(ARG_HandoverAppointmentRecord4Init);
        HoaOwnerInfoCacheObjInterface hoaOwnerInfoCache = null;
        // A record passed in arguments wins over the cache, since both expose the same owner-info
        // interface.
        if (handoverAppointmentRecord4Init != null) {
            hoaOwnerInfoCache = handoverAppointmentRecord4Init;
        } else {
            hoaOwnerInfoCache = getHoaOwnerInfoCache();
        }
        final HoaOwnerInfoCacheObjInterface cacheInfo = hoaOwnerInfoCache;
        getHoaUser()
                .subscribe(new Action1<HoaUserInterface>() {
                    @Override
                    public void call(HoaUserInterface hoaUser) {
                        // Each contact field prefers the non-empty cached value. Otherwise it
                        // falls back to the user profile, and Tel1 falls back only when the
                        // profile phone passes the isNotNAstring check.
                        String cacheOwnerName = cacheInfo.getOwnerName();
                        if (!TextUtils.isEmpty(cacheOwnerName)) {
                            resetEtText(mOwnerNameEt, cacheOwnerName);
                        } else {
                            if (hoaUser != null) {
                                HoaModule hoaModule = HoaModule.getInstance();
                                String userName8LanguageMode = hoaUser.getUserName8LanguageMode(hoaModule.getLanguageMode());
                                mOwnerNameEt.setText(userName8LanguageMode);
                            }
                        }

                        String cacheTel1 = cacheInfo.getTel1();
                        if (!TextUtils.isEmpty(cacheTel1)) {
                            resetEtText(mTel1Et, cacheTel1);
                        } else {
                            if (hoaUser != null) {
                                String mobilePhone = hoaUser.getMobilePhone();
                                if (SysRes.isNotNAstring(mobilePhone)) {
                                    resetEtText(mTel1Et, mobilePhone);
                                }
                            }
                        }

                        String cacheEmail1 = cacheInfo.getEmail1();
                        if (!TextUtils.isEmpty(cacheEmail1)) {
                            resetEtText(mEmail1Et, cacheEmail1);
                        } else {
                            if (hoaUser != null) {
                                String email = hoaUser.getEmail();
                                resetEtText(mEmail1Et, email);
                            }
                        }

                        String cacheEmail2 = cacheInfo.getEmail2();
                        if (!TextUtils.isEmpty(cacheEmail2)) {
                            resetEtText(mEmail2Et, cacheEmail2);
                        } else {
                            if (hoaUser != null) {
                                resetEtText(mEmail2Et, hoaUser.getEmail2());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // Tel2 is restored only from the cached or passed values, and only when it passes the
        // isNotNAstring check.
        String cacheTel2 = cacheInfo.getTel2();
        if (!TextUtils.isEmpty(cacheTel2) && SysRes.isNotNAstring(cacheTel2)) {
            resetEtText(mTel2Et, cacheTel2);
        }
        // Email2 is set here at once and may be set again inside the user callback above when the
        // cache has a value.
        String cacheEmail2 = cacheInfo.getEmail2();
        if (!TextUtils.isEmpty(cacheEmail2)) {
            resetEtText(mEmail2Et, cacheEmail2);
        }
        boolean cacheAuthOther = cacheInfo.isAuthOther();
        SysRes.setVisibleOrGone(mAuthOtherInfoLy, cacheAuthOther);
        // The checkbox is set before the auth fields are filled. Their watchers act only while it
        // is checked, so the restored values are saved and revalidated rather than skipped.
        mAuthOtherCb.setChecked(cacheAuthOther);
        if (cacheAuthOther) {
            String cacheAuthName = cacheInfo.getAuthName();
            if (!TextUtils.isEmpty(cacheAuthName)) {
                resetEtText(mAuthNameEt, cacheAuthName);
            }
            String cacheAuthIdCard = cacheInfo.getAuthIdCard();
            if (!TextUtils.isEmpty(cacheAuthIdCard)) {
                resetEtText(mAuthIdCardEt, cacheAuthIdCard);
            }
            String cacheAuthTel = cacheInfo.getAuthTel();
            if (!TextUtils.isEmpty(cacheAuthTel)) {
                resetEtText(mAuthTelEt, cacheAuthTel);
            }
            String cacheAuthEmail = cacheInfo.getAuthEmail();
            if (!TextUtils.isEmpty(cacheAuthEmail)) {
                resetEtText(mAuthEmailEt, cacheAuthEmail);
            }
        }
        Runnable updateRunnable = new Runnable() {
            // Finds the slot's feeder vehicle with the cached id and falls back to index 0 when
            // none matches. Example: ids 7, 9 and 12 with cached 9 give 1, and a cached 5 gives 0.
            private int getSelectedShuttleBusIndex(HoaSlotBean hoaSlotBean, int handoverFeederVehicleId) {
                ArrayList<HoaSlotBean.HandoverFeederVehicleBean> handoverFeederVehicle = hoaSlotBean.getHandoverFeederVehicle();
                for (int i = 0; i < handoverFeederVehicle.size(); i++) {
                    if (handoverFeederVehicle.get(i).getHandoverFeederVehicleId() == handoverFeederVehicleId) {
                        return i;
                    }
                }
                return 0;
            }

            @Override
            public void run() {
                boolean needFreePark = cacheInfo.isNeedFreePark();
                mFreeParkCb.setChecked(needFreePark);
                SysRes.setVisibleOrGone(mFreeCarNoRv, needFreePark);
                if (needFreePark) {
                    String freeParkCarNo = cacheInfo.getFreeParkCarNo();
                    if (!TextUtils.isEmpty(freeParkCarNo)) {
                        ArrayList<FreeCarNoBean> list = new ArrayList<>();
                        String[] split = freeParkCarNo.split(",");
                        for (String carNo : split) {
                            list.add(new FreeCarNoBean(carNo));
                        }
                        showFreeCarNoList(list);
                    }
                }
                boolean needShuttleBus = cacheInfo.isNeedShuttleBus();
                // Shuttle bus is restored only when free parking is not, which keeps the two
                // options exclusive even if both flags were stored.
                needShuttleBus = !needFreePark && needShuttleBus;
                mShuttleBusCb.setChecked(needShuttleBus);
                SysRes.setVisibleOrGone(mFeederVehicleListRv, needShuttleBus);
                if (needShuttleBus) {
                    try {
                        int handoverFeederVehicleId = cacheInfo.getHandoverFeederVehicleId();
                        HoaSlotBean hoaSlotBean = getHoaSlotBean();
                        int selectedIndex = getSelectedShuttleBusIndex(hoaSlotBean, handoverFeederVehicleId);
                        ArrayList<HoaSlotBean.HandoverFeederVehicleBean> handoverFeederVehicle = hoaSlotBean.getHandoverFeederVehicle();
                        HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = handoverFeederVehicle.get(selectedIndex);
                        // Copies the cached head count into the chosen vehicle bean before it
                        // becomes the presenter's vehicle, so the spinner row shows that count
                        // when bound.
                        handoverFeederVehicleBean.setShuttleBusPeopleCntStr(cacheInfo.getShuttleBusPeopleCnt());
                        HoaCommitOwnerInformationPresenter presenter = HoaOwnerInformationFragment.this.presenter;
                        presenter.setHandoverFeederVehicleBean(handoverFeederVehicleBean);
                        updateFeederVehicleListUi();
                    } catch (Exception e) {
                        //忽略异常
                    }
                }
                boolean hasOtherUnit = cacheInfo.isHasOtherUnit();
                mHasOtherUnitCb.setChecked(hasOtherUnit);
                SysRes.setVisibleOrGone(mHasOtherUnitContentLl, hasOtherUnit);
                // Zero means no attendance was stored yet. The display then shows 1 and the same 1
                // is set on cacheInfo.
                int estimatedAttendance = cacheInfo.getEstimatedAttendance();
                if (estimatedAttendance == 0) {
                    mExpectedNumber.setText("1");
                    cacheInfo.setEstimatedAttendance(1);
                } else {
                    mExpectedNumber.setText(String.valueOf(estimatedAttendance));
                }
            }
        };
        // The Runnable is posted on a Handler created on the current thread and runs about one
        // second after updateUI.
        new Handler().postDelayed(updateRunnable, 1000);
        int removalOfGlassesWay = cacheInfo.getRemovalOfGlassesWay();
        setRemovalOfGlassesUi(removalOfGlassesWay);
        String cacheComment = cacheInfo.getComment();
        if (!TextUtils.isEmpty(cacheComment)) {
            resetEtText(mCommentEt, cacheComment);
        }
        String otherUnitRemark = cacheInfo.getOtherUnitRemark();
        if (!TextUtils.isEmpty(otherUnitRemark)) {
            resetEtText(mHasOtherUnitTextContentEt, otherUnitRemark);
        }
        mAuthOtherNoticeTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                // Each notice link asks the presenter for an info text by number. The reply
                // arrives in showOtherInfoUi with the same number: 5 here, then 6, 7, 652 and 31
                // for the links below.
                presenter.getGetOtherInfoPresenter().getOtherInfo(5);
            }
        });
        mFreeParkNoticeTv.setOnClickListener(new OnDebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                presenter.getGetOtherInfoPresenter().getOtherInfo(6);
            }
        });
        mShuttleBusNoticeTv.setOnClickListener(new OnDebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                presenter.getGetOtherInfoPresenter().getOtherInfo(7);
            }
        });
        mHasOtherUnitTips.setOnClickListener(new OnDebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                presenter.getGetOtherInfoPresenter().getOtherInfo(652);
            }
        });
        mRemovalOfGlassesTipTv.setOnClickListener(new OnDebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View v) {
                presenter.getGetOtherInfoPresenter().getOtherInfo(31);
            }
        });
    }

    /**
     * Called from onAttach, before any view exists, so only non-view setup may happen here.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    @Override
    public void go2HoaResultRecordUi() {
        // Called by the commit presenter after a successful reservation.
        showSubmitSuccDialog();
    }

    /**
     * Clears every handover cache before leaving, so a later visit to the module starts from
     * scratch.
     */
    public void jumpToRecordDetail() {
        HoaDataManager.destroyAllCache();
        getContainerView().exitHoaModule();
        getContainerView().showHoaSelection(getActivity(), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hoa_creator_owner_info_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches with false, the flag value the presenter's detachView takes for this teardown.
        mHoaResultRecordInfoPresenter.detachView(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page and pause tracking begun in onResume, and hides the soft
        // keyboard for the three main inputs.
        MobclickAgent.onPageEnd("业主资料");
        MobclickAgent.onPause(getActivity());
        SysRes.showSoftInputOrNot(mEmail1Et, false);
        SysRes.showSoftInputOrNot(mTel1Et, false);
        SysRes.showSoftInputOrNot(mOwnerNameEt, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("业主资料");
        MobclickAgent.onResume(getActivity());
    }

    /**
     * Order matters. The result presenter must exist before uiAction, because the shuttle listener
     * reads from it. Views are bound before updateInfoUI fills them. The house-setting request
     * runs last, and its result drives section visibility through showHouseSettingUi.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter();
        mHoaResultRecordInfoPresenter.attachView(this);
        uiAction();
        mHoaResultRecordInfoPresenter.updateInfoUI();
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUser) {
                String handoverHouseDateTime = mHoaResultRecordInfoPresenter.getHandoverHouseDateTime().toString();
                HoaOwnerInformationFragment.this.presenter.getHoaHouseSettingPresenter().getHouseSetting(hoaUser, handoverHouseDateTime);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void setHoaDateTimeUi(String dateTime) {
    }

    @Override
    public void setHoaRecordInfoUi(String date, String time, String unitAddr, String railBasement, String parkingSpace, String remark) {
        // Only date, time and unit address are shown. The other record details are received but
        // not displayed here.
        mHoaDateTv.setText(date);
        mHoaTimeTv.setText(time);
        mUnitAddTv.setText(unitAddr);
    }

    /**
     * Hides the parking section when the user has no parking places. Otherwise it creates the
     * adapter once and afterwards only refreshes it.
     */
    public void showCarParkingSpaceInfoListUi(ArrayList<HoaParkingPlaceBean> hoaParkingPlaceBeen) {
        if (hoaParkingPlaceBeen == null || hoaParkingPlaceBeen.size() == 0) {
            SysRes.setVisibleOrGone(mParkingPlaceLy, false);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mParkingPlaceList.setLayoutManager(linearLayoutManager);
        if (mCarParkingSpaceInfoListAdapter == null || mParkingPlaceList.getAdapter() == null) {
            mCarParkingSpaceInfoListAdapter = new CarParkingSpaceInfoListAdapter(getActivity(), mLayoutInflater, hoaParkingPlaceBeen);
            mParkingPlaceList.setAdapter(mCarParkingSpaceInfoListAdapter);
        } else {
            mCarParkingSpaceInfoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyHouseSettingUi() {
    }

    @Override
    public void showEmptyOtherInfoUi(int typeHasOtherUnit) {
    }

    @Override
    public void showEmptyUI() {
    }

    /**
     * Offers attendance counts 1 to 6. Example: for i = 2 the row label is "3".
     */
    public void showExpectedNumberListDialogUi() {
        String[] items = new String[6];
        for (int i = 0; i < items.length; i++) {
            items[i] = (i + 1) + "";
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.handover_expected_number)
                .setSingleChoiceItems(items, mCheckedExpectedNumberItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping a row updates the index at once. Cancel does not undo it, so the
                        // next dialog opens on that row.
                        mCheckedExpectedNumberItem = which;
                    }
                })
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkSubmitBtnStatus();
                        HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                        // The stored count is the zero-based index plus one.
                        int estimatedAttendance = mCheckedExpectedNumberItem + 1;
                        if (hoaOwnerInfoCache != null) {
                            hoaOwnerInfoCache.setEstimatedAttendance(estimatedAttendance);
                            saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                        }
                        mExpectedNumber.setText(String.valueOf(estimatedAttendance));
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .show();
    }

    @Override
    public void showFailHouseSettingUi() {
    }

    @Override
    public void showFailOtherInfoUi(int removalOfGlassesTipTv) {
    }

    /**
     * Builds empty car-number rows. Example: a user with two parking places gets two rows. With no
     * places but 3 free spaces available, one row appears. With neither, free parking is unticked,
     * disabled and marked full.
     */
    public void showFreeCarNoListUi(int allowedCarNo, long availableCarNo) {
        ArrayList<FreeCarNoBean> freeCarNoBeen = new ArrayList<>();
        if (allowedCarNo > 0) {
            for (int i = 0; i < allowedCarNo; i++) {
                FreeCarNoBean freeCarNoBean = new FreeCarNoBean();
                freeCarNoBeen.add(freeCarNoBean);
            }
            showFreeCarNoList(freeCarNoBeen);
        } else {
            if (availableCarNo > 0) {
                FreeCarNoBean freeCarNoBean = new FreeCarNoBean();
                freeCarNoBeen.add(freeCarNoBean);
                showFreeCarNoList(freeCarNoBeen);
            } else {
                // The row is disabled as well as the checkbox, so its debounced click cannot
                // toggle the box back on.
                mFreeParkCb.setEnabled(false);
                mFreeParkCb.setChecked(false);
                mFreeParkLy.setEnabled(false);
                SysRes.setVisibleOrGone(mFreeParkFullTv, true);
            }
        }
    }

    /**
     * Applies the loaded house settings. It shows the data-protection HTML, loads the user's
     * parking places and car-number rows, and fills the form from an already booked record. It
     * then sets visibility for the authorised-person, free parking, shuttle bus and glass
     * sections. Nothing happens while the settings are null.
     */
    @Override
    public void showHouseSettingUi() {
        final HandoverHouseSettingBean handoverHouseSettingBean = presenter.getHoaHouseSettingPresenter().getHandoverHouseSettingBean();
        if (handoverHouseSettingBean == null) {
            return;
        }
        // Loads the HTML with a null base URL and UTF-8 encoding.
        mNDAWebView.loadDataWithBaseURL(null, handoverHouseSettingBean.getPersonalDPS(), "text/html", "utf-8", null);
        getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hoaUser) {
                mHoaParkingPlaceBeen = hoaUser.getParkingPlaceList();
                showCarParkingSpaceInfoListUi(mHoaParkingPlaceBeen);
                String floorPlan = hoaUser.getFloorPlan();
                if (SysRes.isNotNAstring(floorPlan)) {
                    if (!TextUtils.isEmpty(floorPlan)) {
                    } else {
                    }
                }
                // The car-number rows are sized from the user's parking places, or from the free
                // parking quota when the user has none.
                showFreeCarNoListUi(mHoaParkingPlaceBeen == null ? 0 : mHoaParkingPlaceBeen.size(), handoverHouseSettingBean.getFreeCarParkingSpaceQty());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        if (handoverHouseSettingBean.isBooked()) {
            HandoverAppointmentRecord handoverHouseRecord = handoverHouseSettingBean.getHandoverHouseRecord();
            if (handoverHouseRecord != null) {
                // A booked record overrides whatever the cache restored. Each resetEtText fires
                // the field's watcher, so these values are also saved to the cache and
                // revalidated.
                resetEtText(mOwnerNameEt, handoverHouseRecord.getNameOfOwner());
                resetEtText(mTel1Et, handoverHouseRecord.getContactTel1());
                resetEtText(mTel2Et, handoverHouseRecord.getContactTel2());
                resetEtText(mEmail1Et, handoverHouseRecord.getContactEmail1());
                resetEtText(mEmail2Et, handoverHouseRecord.getContactEmail2());
                boolean authOther = handoverHouseRecord.isEmpowerOthers();
                mAuthOtherCb.setChecked(authOther);
                if (authOther) {
                    resetEtText(mAuthNameEt, handoverHouseRecord.getEmpowerName());
                    resetEtText(mAuthIdCardEt, handoverHouseRecord.getEmpowerID());
                    resetEtText(mAuthTelEt, handoverHouseRecord.getEmpowerTel());
                    resetEtText(mAuthEmailEt, handoverHouseRecord.getEmpowerEmail());
                }
                int removalOfGlassesWay = handoverHouseRecord.getRemovalOfGlassesWay();
                setRemovalOfGlassesUi(removalOfGlassesWay);
            }
        }
        boolean isProvideEmpowerOthers = handoverHouseSettingBean.isProvideEmpowerOthers();
        SysRes.setVisibleOrGone(mAuthOtherLy, isProvideEmpowerOthers);
        // When authorising others is not offered, the details layout is hidden as well, in case
        // the cache had ticked it.
        if (!isProvideEmpowerOthers) {
            SysRes.setVisibleOrGone(mAuthOtherInfoLy, false);
        }

        SysRes.setVisibleOrGone(mFreeParkLy, handoverHouseSettingBean.isProvideFreeParkingSpace());

        // Compares days rather than times. The slot start is moved to midnight, and the feeder end
        // time is pushed forward by one minute so that an end equal to midnight still counts.
        // Example: with a feeder end time exactly at the slot day's midnight, end plus one minute
        // is 00:01 that day, so the shuttle option shows.
        DateTime selectedHoaSlotStartTime = getSelectedHoaSlotStartTime();
        selectedHoaSlotStartTime = selectedHoaSlotStartTime.withTime(0, 0, 0, 0);
        DateTime feederVehicleEndTime = handoverHouseSettingBean.getFeederVehicleEndTime();
        feederVehicleEndTime = feederVehicleEndTime.plusMinutes(1);
        boolean before = selectedHoaSlotStartTime.isBefore(feederVehicleEndTime);
        boolean shuttleBusAndAfterVisible = handoverHouseSettingBean.isProvideFeederVehicle() && before;
        SysRes.setVisibleOrGone(mShuttleBusLy, shuttleBusAndAfterVisible);
        // The vehicle list is visible only when the shuttle section is shown and its checkbox is
        // already ticked.
        SysRes.setVisibleOrGone(mFeederVehicleListRv, shuttleBusAndAfterVisible && mShuttleBusCb.isChecked());
        mFeederVehicleListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFeederVehicleListRv.setNestedScrollingEnabled(false);

        updateFeederVehicleListUi();
        SysRes.setVisibleOrGone(mRemovalOfGlassesLy, handoverHouseSettingBean.isProvideGlassProtectionRS());
    }

    @Override
    public void showLoadingHouseSettingUi() {
    }

    @Override
    public void showLoadingOtherInfoUi(int typeHasOtherUnit) {
    }

    @Override
    public void showNotCarSpaceUi() {
        // Passing zero parking places and zero free spaces takes the disabled, full branch of
        // showFreeCarNoListUi.
        showFreeCarNoListUi(0, 0);
    }

    /**
     * Type 5, the authorised-person notice, gets its own title. Every other type uses the service
     * introduction title. The content comes from the info bean the presenter loaded for the
     * request.
     */
    @Override
    public void showOtherInfoUi(int typeHasOtherUnit) {
        String title;
        switch (typeHasOtherUnit) {
            case 5:
                title = getResources().getString(R.string.hoa_material_auth_other_notice_string);
                break;
            case 6:
            case 7:
            case 31:
            case 652:
            default:
                title = getResources().getString(R.string.hoa_material_service_intro_string);
                break;
        }
        OtherInfoBean otherInfoBean = presenter.getGetOtherInfoPresenter().getOtherInfoBean();
        String content = otherInfoBean.getContent();
        // The tips page result is ignored, and errors are only printed.
        getContainerView().showHoaTipsPage(getActivity(), this, title, content)
                .subscribe(new Action1<Result<HoaOwnerInformationFragment>>() {
                    @Override
                    public void call(Result<HoaOwnerInformationFragment> result) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * getView is non-null here because this runs from onViewCreated, after the layout was
     * inflated.
     */
    public void uiAction() {
        View view = getView();
        findViews(view);
        initUI();
    }

    @Override
    public void updateSpeUI1() {
    }

    /**
     * Holder for one car-number row. carNoEt is the input and redPoint is a marker that the
     * adapter shows only on the first row.
     */
    public static class FreeCarNoVh extends RecyclerView.ViewHolder {

        EditTextByBytes carNoEt;
        View redPoint;

        public FreeCarNoVh(View itemView) {
            super(itemView);
            carNoEt = (EditTextByBytes) itemView.findViewById(R.id.hoa_owner_info_layout_car_no_et);
            redPoint = itemView.findViewById(R.id.hoa_owner_info_layout_red_point);
        }

        /**
         * Inflates the row without attaching it, as RecyclerView requires for item views.
         */
        public static FreeCarNoVh create12(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static FreeCarNoVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            View itemView = layoutInflater.inflate(R.layout.hoa_creator_owner_info_layout_car_no, parent, false);
            FreeCarNoVh vh = new FreeCarNoVh(itemView);
            return vh;
        }

        /**
         * Left empty. FreeCarNoListAdapter fills the row itself in onBindViewHolder.
         */
        public void bindTo(FreeCarNoBean freeCarNoBean) {

        }
    }

    /**
     * Carries the initial record and assignment date to a new fragment and can itself be
     * parcelled. The plain Context constructor leaves both null, so the fragment then restores
     * from the cache.
     */
    public static class Builder extends HoaFragmentBuilder<HoaOwnerInformationFragment> implements Parcelable {

        /**
         * Standard Parcelable creator that rebuilds a Builder through the Parcel constructor.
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
        private HandoverAppointmentRecord mHandoverAppointmentRecord4Init;
        private String mAssignmentDate;

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, HandoverAppointmentRecord handoverAppointmentRecord4Init, String assignmentDate) {
            super(context);
            mHandoverAppointmentRecord4Init = handoverAppointmentRecord4Init;
            mAssignmentDate = assignmentDate;
        }

        @Override
        public HoaOwnerInformationFragment create() {
            HoaOwnerInformationFragment fragment = new HoaOwnerInformationFragment();
            Bundle args = new Bundle();
            // The record goes under the shared constant key and the assignment date under a
            // literal key. Both are stored even when null.
            args.putSerializable(ARG_HandoverAppointmentRecord4Init, mHandoverAppointmentRecord4Init);
            args.putSerializable("ARG_AssignmentDate", mAssignmentDate);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Reads the record and then the date. This order must match writeToParcel.
         */
        public Builder(Parcel parcel) {
            mHandoverAppointmentRecord4Init = (HandoverAppointmentRecord) parcel.readSerializable();
            mAssignmentDate = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(mHandoverAppointmentRecord4Init);
            dest.writeString(mAssignmentDate);
        }
    }

    /**
     * Renders every feeder vehicle of the selected slot. The row whose bean is the presenter's
     * current vehicle is ticked. Tapping a row makes it current and caches its id. Each row's
     * spinner sets that vehicle's head count.
     */
    public class HandoverFeederVehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // The count is read from the shared slot on every call, so changes to the slot's list
            // appear after notifyDataSetChanged.
            return getHoaSlotBean().getHandoverFeederVehicle().size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
            final HandoverFeederVehicleVh vh = (HandoverFeederVehicleVh) viewHolder;
            HoaSlotBean hoaSlotBean = getHoaSlotBean();
            ArrayList<HoaSlotBean.HandoverFeederVehicleBean> handoverFeederVehicle = hoaSlotBean.getHandoverFeederVehicle();
            HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = handoverFeederVehicle.get(i);

            // In any language mode other than English, the address takes the remaining width
            // through a zero-width, weight-1 layout.
            if (!Locale.ENGLISH.equals(HoaModule.getInstance().getLanguageMode())) {
                TextView shuttleBusAddTv = HandoverFeederVehicleVh.getShuttleBusAddTv(vh);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                shuttleBusAddTv.setLayoutParams(layoutParams);
            }

            showShuttleBusPeopleCntListUi2(vh, handoverFeederVehicleBean);

            DateTime selectedHoaSlotStartTime = getSelectedHoaSlotStartTime();
            String shuttleBusTimeStr = handoverFeederVehicleBean.getShuttleBusArriveTimeStr(selectedHoaSlotStartTime);
            // Selection is matched by object identity with the presenter's bean, not by vehicle
            // id.
            boolean checked = handoverFeederVehicleBean == presenter.getHandoverFeederVehicleBean();
            HandoverFeederVehicleVh.getShuttleBusInfoCb(vh).setChecked(checked);


            String shuttleBusAdd = handoverFeederVehicleBean.getAdd();
            HandoverFeederVehicleVh.getShuttleBusAddTv(vh).setText(shuttleBusAdd);
            HandoverFeederVehicleVh.getShuttleBusTimeTv(vh).setText(Helper_Date.Date_Transform_ToSlashDateTime(shuttleBusTimeStr));
            long waitingTime = handoverFeederVehicleBean.getWaitingTime();
            String text = String.format(getString(R.string.hoa_material_shuttle_bus_time_hint), waitingTime);

            HandoverFeederVehicleVh.getFeederVehicleMinsTv(vh).setText(text);
            viewHolder.itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showMethodPathInLogCat();
                    // The clicked position is read at click time rather than captured at bind
                    // time, so the right vehicle is used after rows move. The list is then
                    // refreshed so only the new choice shows as ticked.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = getHoaSlotBean().getHandoverFeederVehicle().get(adapterPosition);
                    HoaCommitOwnerInformationPresenter presenter = HoaOwnerInformationFragment.this.presenter;
                    presenter.setHandoverFeederVehicleBean(handoverFeederVehicleBean);
                    updateFeederVehicleListUi();
                    HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                    if (hoaOwnerInfoCache != null) {
                        int handoverFeederVehicleId = handoverFeederVehicleBean.getHandoverFeederVehicleId();
                        hoaOwnerInfoCache.setHandoverFeederVehicleId(handoverFeederVehicleId);
                        saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return HandoverFeederVehicleVh.create13(mLayoutInflater, viewGroup);
        }

        /**
         * Fills the spinner with 1 to limitQuantityX and preselects the stored count. Example: a
         * limit of 4 gives "1" to "4", and a count of 3 selects index 2. A count of 0 or above 4
         * leaves the default selection.
         */
        public void showShuttleBusPeopleCntListUi2(HandoverFeederVehicleVh vh, HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean) {
            List<String> data = new ArrayList<>();
            int limitQuantityX = handoverFeederVehicleBean.getLimitQuantityX();
            long i = 0;
            for (i = 0; i < limitQuantityX; i++) {
                data.add(i + 1 + "");
            }

            //使用list做数据源
            SimpleArrayAdapter<String> stringListAdapter = new SimpleArrayAdapter<String>(getActivity(), R.layout.ful_creator_item_position2, R.layout.ful_creator_item_position3) {
                @Override
                public void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_ful_item_position2, s);
                }

                @Override
                public void convert4DropDown(ViewHolder holder, String o, int position) {
                    holder.setText(R.id.tv_ful_item_position3, o);
                }
            };
            stringListAdapter.addAll(data);
            HandoverFeederVehicleVh.getShuttleBusPeopleCntSpinner(vh).setAdapter(stringListAdapter);
            long shuttleBusPeopleCntStr = handoverFeederVehicleBean.getShuttleBusPeopleCntStr();
            int selectedIndex = (int) (shuttleBusPeopleCntStr - 1);
            if (selectedIndex < limitQuantityX) {
                if (selectedIndex >= 0) {
                    HandoverFeederVehicleVh.getShuttleBusPeopleCntSpinner(vh).setSelection(selectedIndex);
                }
            }
            HandoverFeederVehicleVh.getShuttleBusPeopleCntSpinner(vh).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    HoaSlotBean hoaSlotBean = getHoaSlotBean();
                    ArrayList<HoaSlotBean.HandoverFeederVehicleBean> handoverFeederVehicle = hoaSlotBean.getHandoverFeederVehicle();
                    int adapterPosition = vh.getAdapterPosition();
                    HoaSlotBean.HandoverFeederVehicleBean handoverFeederVehicleBean = handoverFeederVehicle.get(
                            adapterPosition
                    );
                    // The spinner index is zero-based, so the head count is index plus one, and it
                    // is written to the vehicle bean whatever the checkboxes say.
                    long count = i + 1;
                    handoverFeederVehicleBean.setShuttleBusPeopleCntStr(count);
                    // The count is revalidated and saved only when the shuttle bus is ticked and
                    // this row is the chosen vehicle. Counts on other rows stay in their beans
                    // only.
                    boolean checked = mShuttleBusCb.isChecked();
                    if (checked) {
                        boolean checked1 = HandoverFeederVehicleVh.getShuttleBusInfoCb(vh).isChecked();
                        if (checked1) {
                            checkSubmitBtnStatus();
                            HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                            if (hoaOwnerInfoCache != null) {
                                hoaOwnerInfoCache.setShuttleBusPeopleCnt(count);
                                saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Holder for one feeder-vehicle row. Its private views are reached only through the static
     * getters, and instances come only from create13.
     */
    public static class HandoverFeederVehicleVh extends RecyclerView.ViewHolder {

        private Spinner mShuttleBusPeopleCntSpinner;
        private TextView mShuttleBusTimeTv;
        private TextView mShuttleBusAddTv;
        private TextView mFeederVehicleMins;
        private CheckBox mShuttleBusInfoCb;

        private HandoverFeederVehicleVh(View itemView) {
            super(itemView);
            mShuttleBusPeopleCntSpinner = (Spinner) itemView.findViewById(R.id.people_cnt_spinner_hoa_owner_info_item_shuttle_bus);
            mShuttleBusTimeTv = (TextView) itemView.findViewById(R.id.time_tv_hoa_owner_info_item_shuttle_bus);
            mShuttleBusAddTv = (TextView) itemView.findViewById(R.id.address_tv_hoa_owner_info_item_shuttle_bus);
            mFeederVehicleMins = (TextView) itemView.findViewById(R.id.FeederVehicleMins_hoa_owner_info_item_shuttle_bus);
            mShuttleBusInfoCb = (CheckBox) itemView.findViewById(R.id.ShuttleBusInfoCb_hoa_owner_info_item_shuttle_bus);
        }

        public static TextView getShuttleBusAddTv(HandoverFeederVehicleVh vh) {
            return vh.mShuttleBusAddTv;
        }

        public static HandoverFeederVehicleVh create13(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        public static CheckBox getShuttleBusInfoCb(HandoverFeederVehicleVh vh) {
            return vh.mShuttleBusInfoCb;
        }

        public static TextView getShuttleBusTimeTv(HandoverFeederVehicleVh vh) {
            return vh.mShuttleBusTimeTv;
        }

        public static TextView getFeederVehicleMinsTv(HandoverFeederVehicleVh vh) {
            return vh.mFeederVehicleMins;
        }

        public static Spinner getShuttleBusPeopleCntSpinner(HandoverFeederVehicleVh vh) {
            return vh.mShuttleBusPeopleCntSpinner;
        }

        private static HandoverFeederVehicleVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            View itemView = layoutInflater.inflate(R.layout.hoa_creator_owner_info_item_shuttle_bus, parent, false);
            HandoverFeederVehicleVh vh = new HandoverFeederVehicleVh(itemView);
            return vh;
        }
    }

    /**
     * Keeps the car-number rows by reference. Edits write into the shared FreeCarNoBean objects,
     * which getFreeParkFreeCarNoStr and getCarParkingSpaceInfoIdListId then read.
     */
    public class FreeCarNoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<FreeCarNoBean> mFreeCarNoBeen;

        public FreeCarNoListAdapter(ArrayList<FreeCarNoBean> freeCarNoBeen) {
            mFreeCarNoBeen = freeCarNoBeen;
        }

        public ArrayList<FreeCarNoBean> getFreeCarNoBeen() {
            return mFreeCarNoBeen;
        }

        @Override
        public int getItemCount() {
            return mFreeCarNoBeen.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final FreeCarNoVh vh = (FreeCarNoVh) holder;
            FreeCarNoBean freeCarNoBean = mFreeCarNoBeen.get(position);
            // Each car number is capped at 30 bytes, and the stored text is placed before the
            // watcher is added, so binding itself does not trigger a save.
            vh.carNoEt.setBytesLimit(30);
            resetEtText(vh.carNoEt, freeCarNoBean.getFreeCarNo());
            // Only the first row shows the marker, which matches getFreeParkFreeCarNoStr ignoring
            // everything when the first row is empty.
            SysRes.setVisibleOrGone(vh.redPoint, position==0);
            vh.carNoEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Commas are refused because the values are joined with commas. Example:
                    // typing "AB1," is reset to "AB1" with the cursor at the end. That setText
                    // runs this watcher again, and the second pass saves "AB1".
                    String et = editable.toString();
                    if (et.endsWith(",")) {
                        vh.carNoEt.setText(et.substring(0, et.length() - 1));
                        vh.carNoEt.setSelection(vh.carNoEt.getText().length());
                    } else {
                        // The row is found by its current adapter position. The bean is updated,
                        // and the joined string is rebuilt and cached before submit is
                        // revalidated.
                        int adapterPosition = holder.getAdapterPosition();
                        FreeCarNoBean freeCarNoBean = mFreeCarNoBeen.get(adapterPosition);
                        freeCarNoBean.setFreeCarNo(et);
                        HoaOwnerInfoCacheBean hoaOwnerInfoCache = getHoaOwnerInfoCache();
                        if (hoaOwnerInfoCache != null) {
                            String freeParkFreeCarNoStr = getFreeParkFreeCarNoStr();
                            hoaOwnerInfoCache.setFreeParkCarNo(freeParkFreeCarNoStr);
                            checkSubmitBtnStatus();
                            saveHoaOwnerInfoCache(hoaOwnerInfoCache);
                        }
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return FreeCarNoVh.create12(mLayoutInflater, viewGroup);
        }

        /**
         * Replaces the row list. The caller must call notifyDataSetChanged afterwards, as
         * showFreeCarNoList does.
         */
        public void setFreeCarNoBeen(ArrayList<FreeCarNoBean> freeCarNoBeen) {
            mFreeCarNoBeen = freeCarNoBeen;
        }
    }

    /**
     * One car-number entry. It is null for rows created empty and is set from the row's text as
     * the user types.
     */
    public static class FreeCarNoBean {

        private String mFreeCarNo;

        public FreeCarNoBean() {
        }

        public FreeCarNoBean(String freeCarNo) {
            mFreeCarNo = freeCarNo;
        }

        public String getFreeCarNo() {
            return mFreeCarNo;
        }

        public void setFreeCarNo(String freeCarNo) {
            mFreeCarNo = freeCarNo;
        }
    }
}
