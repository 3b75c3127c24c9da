/*
 * Shows a handover appointment's owner-information form and keeps every field in one
 * LitePal-stored HoaOwnerInfoCacheBean, so typed values survive leaving and reopening the page.
 * onAttach runs dataAction, whose initArgs makes sure a cache row exists. onViewCreated attaches a
 * HoaResultRecordInfoPresenter, wires the views, restores cached values and asks that presenter to
 * fill in the date, time and unit address through setHoaRecordInfoUi. Each edit saves the shared
 * cache bean and, for owner name, phone 1 and email 1, re-checks whether submit is enabled. Submit
 * passes the current field values to the main presenter's commitReservation. Free parking and
 * shuttle bus are kept mutually exclusive in both the views and the cache.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.view.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaOwnerInfoCacheBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaCommitOwnerInformationPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaResultRecordInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.CommitOwnerInformationView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.EditTextByBytes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import org.litepal.crud.DataSupport;

/**
 * Form fragment acting both as the commit view for its own presenter and as the record view for a
 * second presenter that supplies the appointment header; see the file overview for the call order.
 */
public class HoaOwnerInformationFragment extends HoaBaseFragment<CommitOwnerInformationView, HoaCommitOwnerInformationPresenter> implements CommitOwnerInformationView, HoaResultRecordView {
    /**
     * Page tag returned by Builder.getPageTag.
     */
    public static final String PAGE_TAG = "HoaOwnerInformationFragment";

    private TextView mHoaDateTv;
    private TextView mHoaTimeTv;
    private TextView mUnitAddTv;//车位单位地址Tv
    private EditTextByBytes mOwnerNameEt;//业主名字
    private EditText mTel1Et;//联系电话1
    private EditText mTel2Et;//联系电话2
    private EditText mEmail1Et;//电邮地址1
    private EditText mEmail2Et;//电邮地址2

    CheckBox mAuthOtherCb;//是否授权其它人
    TextView mAuthOtherNoticeTv;
    LinearLayout mAuthOtherInfoLy;
    EditTextByBytes mAuthNameEt;//授权人姓名
    EditText mAuthIdCardEt;//授权人身份证
    EditText mAuthTelEt;//授权人电话
    EditText mAuthEmailEt;//授权人Email

    CheckBox mFreeParkCb;//是否登记免费泊车
    TextView mFreeParkNoticeTv;
    LinearLayout mFreeParkInfoLy;//选担免费泊车才出现的元素
    EditTextByBytes mFreeParkCarNoEt;//取得免费泊车证的车牌号

    CheckBox mShuttleBusCb;//是否登记免费接送车
    LinearLayout mShuttleBusLy;//选担免费接送车才出现的元素
    TextView mShuttleBusAddTv;//免费接送车位置
    TextView mShuttleBusTimeTv;//免费接送车时间
    EditText mShuttleBusPeopleCntEt;//免费接送人数

    TextView mCommentLimitCntTv;//提醒留言限制的字数
    EditTextByBytes mCommentEt;//留言

    WebView mNDAWebView;

    /**
     * Second presenter, separate from the base class's presenter; it is created and attached in
     * onViewCreated and detached in onDestroyView, and it feeds setHoaRecordInfoUi.
     */
    private HoaResultRecordInfoPresenter mHoaResultRecordInfoPresenter;


    /**
     * Enables the toolbar submit button only when the main presenter accepts owner name, phone 1
     * and email 1; the other fields have no effect on it. Called from the watchers of those three
     * fields.
     */
    private void checkSubmitBtnStatus() {
        String ownerName = mOwnerNameEt.getText().toString();
        String tel1 = mTel1Et.getText().toString();
        String email1 = mEmail1Et.getText().toString();
        boolean isValid = presenter.isDataValid(ownerName, tel1, email1);
        mToolBarManager.setSubmitEnable(isValid);
    }


    /**
     * Binds every view field from the inflated layout; it must run before initViews and
     * setOnInteractListener, which dereference these fields.
     */
    private void findViews(View view) {
        mHoaDateTv = view.findViewById(R.id.hoaDateTv_hoa_fragment_owner_information);
        mHoaTimeTv = view.findViewById(R.id.hoaTimeTv_hoa_fragment_owner_information);
        mUnitAddTv = view.findViewById(R.id.Unit_Add_Tv_hoa_fragment_owner_information);
        mOwnerNameEt = view.findViewById(R.id.Owner_Name_et_hoa_fragment_owner_information);//业主名字
        mTel1Et = view.findViewById(R.id.Tel_et_hoa_fragment_owner_information);//联系电话1
        mTel2Et = view.findViewById(R.id.Tel2_et_hoa_fragment_owner_information);//联系电话2
        mEmail1Et = view.findViewById(R.id.Email_et_hoa_fragment_owner_information);//电邮地址1
        mEmail2Et = view.findViewById(R.id.Email2_et_hoa_fragment_owner_information);//电邮地址2

        mAuthOtherCb = view.findViewById(R.id.hoa_fragment_owner_information_auth_other_cb);//是否授权其它人
        mAuthOtherNoticeTv = view.findViewById(R.id.hoa_fragment_owner_information_auth_other_notice_tv);
        mAuthOtherInfoLy = view.findViewById(R.id.hoa_fragment_owner_information_auth_other_info_ly);
        mAuthNameEt = view.findViewById(R.id.hoa_fragment_owner_information_auth_name_et);//授权人姓名
        mAuthIdCardEt = view.findViewById(R.id.hoa_fragment_owner_information_auth_id_card_et);//授权人身份证
        mAuthTelEt = view.findViewById(R.id.hoa_fragment_owner_information_auth_tel_et);//授权人电话
        mAuthEmailEt = view.findViewById(R.id.hoa_fragment_owner_information_auth_email_et);//授权人Email

        mFreeParkCb = view.findViewById(R.id.hoa_fragment_owner_information_free_park_cb);//是否登记免费泊车
        mFreeParkNoticeTv = view.findViewById(R.id.hoa_fragment_owner_information_free_park_notice_tv);
        mFreeParkInfoLy = view.findViewById(R.id.hoa_fragment_owner_information_free_park_car_no_ly);//选担免费泊车才出现的元素
        mFreeParkCarNoEt = view.findViewById(R.id.hoa_fragment_owner_information_free_park_car_no_et);//免费泊车车牌号

        mShuttleBusCb = view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_cb);//是否登记免费接送车
        mShuttleBusLy = view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_ly);//选担免费接送车才出现的元素
        mShuttleBusAddTv = view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_address_tv);//免费接送车位置
        mShuttleBusTimeTv = view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_time_tv);//免费接送车时间
        mShuttleBusPeopleCntEt = view.findViewById(R.id.hoa_fragment_owner_information_shuttle_bus_people_cnt_et);//免费接送人数

        mCommentLimitCntTv = view.findViewById(R.id.hoa_fragment_owner_information_comment_limit_cnt_tv);//提示留言限制的字数
        mCommentEt = view.findViewById(R.id.hoa_fragment_owner_information_comment_et);//留言

        mNDAWebView = view.findViewById(R.id.hoa_fragment_owner_information_nda_web_view);

    }

    /**
     * Makes sure a cache row exists before the views read it: when HoaDataManager has no cache for
     * the current user, a new empty bean is saved. If no user is logged in, the exception is only
     * printed and nothing is saved.
     */
    private void initArgs() {
        try {
            HoaOwnerInfoCacheBean hoaOwnerInfoCacheBean = HoaDataManager.getHoaOwnerInfoCache(getUser());
            if(hoaOwnerInfoCacheBean == null){
                hoaOwnerInfoCacheBean = new HoaOwnerInfoCacheBean();
                hoaOwnerInfoCacheBean.save();
            }

        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toolbar and limits are set up first, then the listeners are attached and cached values
     * restored.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Opens the result record page and clears the fragment stack, so back does not return to this
     * form.
     */
    @Override
    public void go2HoaResultRecordUi() {
        new HoaResultRecordFragment.Builder(getActivity()).clearFragmentStack().display();
    }

    @Override
    public void updateSpeUI1() {

    }

    /**
     * Configures the toolbar title and submit action and sets byte limits on the custom edit
     * texts.
     */
    private void initViews() {
        mToolBarManager.setTitle(R.string.handover_Owner_Information)
                .showSubmitTv(true)
                .clickSubmitTv(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Values are read from the views at click time, not from the cache bean, so what
                // is submitted is what is on screen.
                showMethodPathInLogCat();
                //获取数据
                String ownerName = mOwnerNameEt.getText().toString();//业主名字
                String tel1 = mTel1Et.getText().toString();//联系电话1
                String email1 = mEmail1Et.getText().toString();//电邮地址1
                String tel2 = mTel2Et.getText().toString();//联系电话2
                String email2 = mEmail2Et.getText().toString();//电邮地址2

                boolean isAuthOtherChecked = mAuthOtherCb.isChecked();//是否授权其它人
                boolean isFreeParkChecked = mFreeParkCb.isChecked();//是否登记免费泊车
                boolean isShuttleBusChecked = mShuttleBusCb.isChecked();//是否登记免费接送车

                String authName = mAuthNameEt.getText().toString();//授权人姓名
                String authIdCard = mAuthIdCardEt.getText().toString();//授权人身份证
                String authTel = mAuthTelEt.getText().toString();//授权人电话
                String authEmail = mAuthEmailEt.getText().toString();//授权人Email

                String freeParkCarNo = mFreeParkCarNoEt.getText().toString();//车牌号

                mShuttleBusPeopleCntEt.getText();//免费接送人数
                String comment = mCommentEt.getText().toString();//留言


                //提交数据
                presenter.commitReservation(ownerName, tel1, email1,
                        tel2, email2, isAuthOtherChecked, isFreeParkChecked,
                        isShuttleBusChecked, authName, authTel, authIdCard,
                        authEmail, freeParkCarNo, comment,
                        "", 1);
            }
        });

        /*自定义EditText的限制文字（字节数）*/
        mOwnerNameEt.setBytesLimit(30);
        mAuthNameEt.setBytesLimit(30);
        mFreeParkCarNoEt.setBytesLimit(30);
        // Comment limit is 500 bytes; the counter text built in the comment listener uses the same
        // 500.
        mCommentEt.setBytesLimit(500);

    }

    private void reqDatas() {
    }

    /**
     * Registers one listener per input, each writing into the same cacheBean, then restores the
     * cached values. Listeners are attached before restoring, so the setText calls on plain
     * EditTexts below fire their TextWatchers; for phone 1 and email 1 this re-runs
     * checkSubmitBtnStatus, which sets the submit button from the restored text.
     */
    private void setOnInteractListener() {

        // Takes the first stored HoaOwnerInfoCacheBean row, not one looked up by user; initArgs,
        // run earlier from onAttach, saves one when HoaDataManager finds none. Every listener
        // below captures this one instance, and each save() writes to the same row.
        final HoaOwnerInfoCacheBean cacheBean = DataSupport.findFirst(HoaOwnerInfoCacheBean.class);

        mOwnerNameEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int byteCount) {

                // Submit state is checked before the empty test, so clearing the name still
                // disables submit.
                checkSubmitBtnStatus();

                String ownerName = mOwnerNameEt.getText().toString().trim();
                // A blank or all-space name is not written, so clearing the field leaves the last
                // non-empty name in the cache; for example typing "Chan" and then deleting it
                // keeps "Chan" stored.
                if(TextUtils.isEmpty(ownerName))
                    return;
                cacheBean.setOwnerName(ownerName);
                cacheBean.save();
            }
        });

        mTel1Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Unlike the owner name, phone 1 is saved even when empty, so clearing it also clears
            // the cached value.
            @Override
            public void afterTextChanged(Editable editable) {
                checkSubmitBtnStatus();

                String tel1 = mTel1Et.getText().toString().trim();

                cacheBean.setTel1(tel1);
                cacheBean.save();
            }
        });

        mTel2Et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Phone 2 has no bearing on the submit button, so only the cache is updated.
            @Override
            public void afterTextChanged(Editable editable) {

                String tel2 = mTel2Et.getText().toString().trim();

                cacheBean.setTel2(tel2);
                cacheBean.save();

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

                cacheBean.setEmail1(email1);
                cacheBean.save();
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

                cacheBean.setEmail2(email2);
                cacheBean.save();

            }
        });

        mAuthNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // While the authorise-other box is unchecked nothing is cached. This also matters
                // when the box is unchecked: its listener fires after the state has changed, so
                // the setText("") calls it makes hit this return and the fields stay null in the
                // cache rather than becoming "".
                if(!mAuthOtherCb.isChecked())
                    return;

                String authName = mAuthNameEt.getText().toString().trim();
                cacheBean.setAuthName(authName);
                cacheBean.save();

            }
        });

        mAuthIdCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(!mAuthOtherCb.isChecked())
                    return;

                String authIdCard = mAuthIdCardEt.getText().toString().trim();
                cacheBean.setAuthIdCard(authIdCard);
                cacheBean.save();

            }
        });

        mAuthTelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(!mAuthOtherCb.isChecked())
                    return;

                String authTel = mAuthTelEt.getText().toString().trim();
                cacheBean.setAuthTel(authTel);
                cacheBean.save();

            }
        });

        mAuthEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(!mAuthOtherCb.isChecked())
                    return;

                String authEmail = mAuthEmailEt.getText().toString().trim();
                cacheBean.setAuthEmail(authEmail);
                cacheBean.save();

            }
        });

        // Same guard as the authorisation fields; the shuttle bus click handler unchecks free
        // parking before clearing this text, so that clear is not written here and the handler
        // sets the cached plate to null itself.
        mFreeParkCarNoEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int byteCount) {

                if(!mFreeParkCb.isChecked())
                    return;

                String freeParkCarNo = mFreeParkCarNoEt.getText().toString().trim();
                cacheBean.setFreeParkCarNo(freeParkCarNo);
                cacheBean.save();

            }
        });

        mShuttleBusPeopleCntEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The free parking click handler unchecks the shuttle box before clearing this
                // field, so the cleared text returns here and the handler stores 1 instead.
                if(!mShuttleBusCb.isChecked())
                    return;

                String strShuttleBusPeopleCnt = mShuttleBusPeopleCntEt.getText().toString().trim();
                // Empty text is stored as 0, for example "" gives 0 and "3" gives 3.
                long shuttleBusPeopleCnt = strShuttleBusPeopleCnt.isEmpty() ? 0 : Long.parseLong(strShuttleBusPeopleCnt);
                cacheBean.setShuttleBusPeopleCnt(shuttleBusPeopleCnt);
                cacheBean.save();

            }
        });


        mCommentEt.setListener(new EditTextByBytes.Listener() {
            @Override
            public void onTextChange(int byteCount) {
                // Integer division halves the byte count, for example 37 bytes gives "18/500".
                String hint = String.valueOf(byteCount / 2) + "/500";
                mCommentLimitCntTv.setText(hint);

                String comment = mCommentEt.getText().toString().trim();
                cacheBean.setComment(comment);
                cacheBean.save();
            }
        });

        // Uses a checked-change listener, so it also fires when setChecked changes the state
        // during restore. Checking only changes visibility; unchecking also clears the four
        // authorisation values in the cache and in the views.
        mAuthOtherCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SysRes.setVisibleOrGone(mAuthOtherInfoLy, b);

                if(!b){
                    cacheBean.setAuthName(null);
                    cacheBean.setAuthIdCard(null);
                    cacheBean.setAuthTel(null);
                    cacheBean.setAuthEmail(null);
                    cacheBean.save();

                    mAuthNameEt.setText("");
                    mAuthIdCardEt.setText("");
                    mAuthTelEt.setText("");
                    mAuthEmailEt.setText("");
                }

            }
        });


        // A click listener, unlike the one above, does not fire on setChecked, so the restore code
        // and the shuttle bus handler must set this layout's visibility and cache flags
        // themselves.
        mFreeParkCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean freeParkCbChecked = mFreeParkCb.isChecked();
                SysRes.setVisibleOrGone(mFreeParkInfoLy, freeParkCbChecked);

                cacheBean.setNeedFreePark(freeParkCbChecked);
                cacheBean.save();

                // Choosing free parking turns shuttle bus off: its box is unchecked, its layout
                // hidden, its count cleared and the cache reset to needShuttleBus false with a
                // count of 1.
                if(freeParkCbChecked){
                    mShuttleBusCb.setChecked(false);
                    mShuttleBusLy.setVisibility(View.GONE);
                    mShuttleBusPeopleCntEt.setText("");

                    cacheBean.setNeedShuttleBus(false);
                    cacheBean.setShuttleBusPeopleCnt(1L);
                    cacheBean.save();
                }

            }
        });

        mShuttleBusCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean shuttleBusCbChecked = mShuttleBusCb.isChecked();
                SysRes.setVisibleOrGone(mShuttleBusLy, shuttleBusCbChecked);

                cacheBean.setNeedShuttleBus(shuttleBusCbChecked);
                cacheBean.save();

                // Mirror of the free parking rule: checking shuttle bus unchecks free parking,
                // hides its layout, clears the plate text and stores needFreePark false with a
                // null plate.
                if(shuttleBusCbChecked){
                    mFreeParkCb.setChecked(false);
                    mFreeParkInfoLy.setVisibility(View.GONE);
                    mFreeParkCarNoEt.setText("");

                    cacheBean.setNeedFreePark(false);
                    cacheBean.setFreeParkCarNo(null);
                    cacheBean.save();
                }

            }
        });




        /*$$ KEEP CARD STATUS $$*/
        String v = cacheBean.getOwnerName();
        // Each text field is restored only when the cached value is non-empty, leaving the view's
        // own initial text otherwise.
        if (!TextUtils.isEmpty(v)) {
            mOwnerNameEt.setText(v);
        }

        v = cacheBean.getTel1();
        if (!TextUtils.isEmpty(v)) {
            mTel1Et.setText(v);
        }

        v = cacheBean.getTel2();
        if (!TextUtils.isEmpty(v)) {
            mTel2Et.setText(v);
        }

        v = cacheBean.getEmail1();
        if (!TextUtils.isEmpty(v)) {
            mEmail1Et.setText(v);
        }

        v = cacheBean.getEmail2();
        if (!TextUtils.isEmpty(v)) {
            mEmail2Et.setText(v);
        }

        // Authorisation details are restored only while the cached flag is set; otherwise the
        // layout is hidden and the fields stay empty.
        boolean isAuthOther = cacheBean.isAuthOther();
        mAuthOtherCb.setChecked(isAuthOther);
        SysRes.setVisibleOrGone(mAuthOtherInfoLy, isAuthOther);
        if(isAuthOther){
            v = cacheBean.getAuthName();
            if (!TextUtils.isEmpty(v)) {
                mAuthNameEt.setText(v);
            }

            v = cacheBean.getAuthIdCard();
            if (!TextUtils.isEmpty(v)) {
                mAuthIdCardEt.setText(v);
            }

            v = cacheBean.getAuthTel();
            if (!TextUtils.isEmpty(v)) {
                mAuthTelEt.setText(v);
            }

            v = cacheBean.getAuthEmail();
            if (!TextUtils.isEmpty(v)) {
                mAuthEmailEt.setText(v);
            }
        }

        boolean needFreePark = cacheBean.isNeedFreePark();
        // Visibility is set here explicitly because setChecked does not trigger the click listener
        // above.
        mFreeParkCb.setChecked(needFreePark);
        SysRes.setVisibleOrGone(mFreeParkInfoLy, needFreePark);
        if(needFreePark){
            v = cacheBean.getFreeParkCarNo();
            if (!TextUtils.isEmpty(v)) {
                mFreeParkCarNoEt.setText(v);
            }
        }

        // If both options were cached as true, free parking wins and shuttle bus is shown
        // unchecked, matching the rule the click handlers enforce.
        boolean needShuttleBus = cacheBean.isNeedShuttleBus() && !needFreePark;
        mShuttleBusCb.setChecked(needShuttleBus);
        SysRes.setVisibleOrGone(mShuttleBusLy, needShuttleBus);
        if(needShuttleBus){
            // The count is always written when shuttle bus is on, even as 0, for example a stored
            // 0 shows "0".
            v = String.valueOf(cacheBean.getShuttleBusPeopleCnt());
            mShuttleBusPeopleCntEt.setText(v);
        }

        v = cacheBean.getComment();
        if (!TextUtils.isEmpty(v)) {
            mCommentEt.setText(v);
        }

    }

    @Override
    public void showLoadingHouseSettingUi() {

    }

    @Override
    public void showHouseSettingUi() {

    }

    @Override
    public void showFailHouseSettingUi() {

    }

    @Override
    public void showEmptyHouseSettingUi() {

    }

    @Override
    public void showLoadingOtherInfoUi(int seqCardType) {

    }

    @Override
    public void showOtherInfoUi(int seqCardType) {

    }

    @Override
    public void showFailOtherInfoUi(int seqCardType) {

    }

    @Override
    public void showEmptyOtherInfoUi(int seqCardType) {

    }

    @Override
    public void showNotCarSpaceUi() {

    }

    @Override
    public void setHoaDateTimeUi(String s) {

    }

    /**
     * Called back by mHoaResultRecordInfoPresenter after updateInfoUI; date and time come from the
     * arguments, while the unit address text is read from that presenter's getUnitAddrClerk.
     */
    @Override
    public void setHoaRecordInfoUi(String hoaDate, String hoaTime, String projectName, String leddr, String unitAddr, String buildingName) {
        mHoaDateTv.setText(hoaDate);
        mHoaTimeTv.setText(hoaTime);
        mUnitAddTv.setText(mHoaResultRecordInfoPresenter.getUnitAddrClerk());
    }


    @Override
    public void showEmptyUI() {

    }

    /**
     * Main presenter used for isDataValid and commitReservation; the base class calls this to
     * obtain it.
     */
    @NonNull
    @Override
    public HoaCommitOwnerInformationPresenter createPresenter() {
        return new HoaCommitOwnerInformationPresenter(null);
    }

    /**
     * Cache setup runs here, before any view exists, so setOnInteractListener can find a cache row
     * later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching; views are looked up later in uiAction via getView().
        return layoutInflater.inflate(R.layout.hoa_fragment_owner_information, viewGroup, false);
    }

    /**
     * Pairs with the attachView call in onViewCreated, so the second presenter does not call back
     * into views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mHoaResultRecordInfoPresenter.detachView(false);
    }

    /**
     * Passes false to SysRes.showSoftInputOrNot for the three fields that drive the submit button
     * when the page pauses.
     */
    @Override
    public void onPause() {
        super.onPause();

        SysRes.showSoftInputOrNot(mEmail1Et, false);
        SysRes.showSoftInputOrNot(mTel1Et, false);
        SysRes.showSoftInputOrNot(mOwnerNameEt, false);
    }

    /**
     * Non-view setup, run from onAttach.
     */
    public void dataAction() {
        initArgs();
        reqDatas();
    }

    /**
     * View setup; getView() is non-null only from onViewCreated onward, which is where this is
     * called.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    /**
     * Order matters: the presenter is attached before uiAction, and updateInfoUI runs last because
     * setHoaRecordInfoUi writes to views bound in findViews.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Create new
        mHoaResultRecordInfoPresenter = new HoaResultRecordInfoPresenter();
        mHoaResultRecordInfoPresenter.attachView(this);

        //ui action
        uiAction();

        //update info ui
        mHoaResultRecordInfoPresenter.updateInfoUI();
    }

    /**
     * Builder used to open this page; the Context constructor is for normal use and the no-arg one
     * serves parcel restore.
     */
    public static class Builder extends HoaFragmentBuilder<HoaOwnerInformationFragment> implements Parcelable {

        public Builder(Context context) {
            super(context);
        }

        public Builder(){}
        /**
         * Each fragment gets an empty argument bundle; all form data comes from the cache bean,
         * not from arguments.
         */
        @Override
        public HoaOwnerInformationFragment create() {
            HoaOwnerInformationFragment fragment = new HoaOwnerInformationFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nothing is written, and createFromParcel uses the no-arg constructor without reading any
         * fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /*parcel*/
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder();
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

}
