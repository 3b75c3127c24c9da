/*
 * Shows one booked appointment for a unit (address, owner name, phone numbers, emails, date and
 * time) and lets the user open the handover documents, preview a floor plan, cancel the booking or
 * change it. createPresenter builds the detail presenter and a house-setting presenter.
 * onViewCreated binds the views, asks the detail presenter for the record, and attaches the other
 * presenters. When the record arrives, showFoaRecordDetailUi fills the fields and asks for the
 * house settings; showHouseSettingUi then decides whether the cancel and change buttons are
 * active. A confirmed cancel ends in showFoaCancelBookUi, which clears the cached data and returns
 * to slot selection.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.page;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaHouseSettingPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.FoaRecordDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaRecordDetailView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.pub.Helper_address;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.helper.Helper_Calendar;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.functions.Action1;

import prinevio.Result;

/**
 * Acts as the view for both the record-detail presenter and the other-info presenter. It also
 * receives the house-setting callbacks, such as showHouseSettingUi.
 */
public class FoaRecordDetailFragment extends FoaBaseFragment<FoaRecordDetailView, FoaRecordDetailPresenter> implements FoaRecordDetailView, GetOtherInfoView {

    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = "FoaRecordDetailFragment";
    /**
     * Bundle key for the defect id that Builder.create stores and that the reload, cancel and
     * change flows read back.
     */
    public static final String ARG_DefectId = "ARG_DefectId";

    private LinearLayout mUnitAddLl;
    private ImageView mUnitAddIv;
    private TextView mOwnerUnitTv;
    private TextView mOwnerNameTv;
    private TextView mOwnerTel1Tv;
    private LinearLayout mOwnerTel2Ly;
    private TextView mOwnerTel2Tv;
    private TextView mOwnerEmail1Tv;
    private LinearLayout mOwnerEmail2Ly;
    private TextView mOwnerEmail2Tv;
    private TextView mBookFoaDateTimeTv;
    private TextView mBookFoaTimeTv;
    private TextView mCancelBookTipTv;
    private Button mCancelBookBtn;
    private Button mChangeBookBtn;
    private LinearLayout mFoaFileLy;

    /**
     * Created in onViewCreated and detached in onDestroyView, so it is only usable while the view
     * exists.
     */
    private GetOtherInfoPresenter mGetOtherInfoPresenter;
    /**
     * Created in createPresenter and attached in onViewCreated; the detail flow below uses the
     * instance returned by presenter.getFoaHouseSettingPresenter().
     */
    private FoaHouseSettingPresenter mFoaHouseSettingPresenter;

    public FoaRecordDetailFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_record_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the views first, so they are in place before any presenter callback writes to
        // them.
        uiAction();

        presenter.getApplySuccRecordDetail();
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        mGetOtherInfoPresenter.attachView(this);
        // mFoaHouseSettingPresenter is assigned in createPresenter, so that method must have run
        // before this line.
        mFoaHouseSettingPresenter.attachView(this);
    }

    private void initUI() {
        // Sets the toolbar title, then the documents-row click handler; findViews must already
        // have run, because the handler is attached to mFoaFileLy.
        initViews();
        setOnInteractListener();
    }

    @NonNull
    @Override
    public FoaRecordDetailPresenter createPresenter() {
        // Builds the house-setting presenter as a side effect, because createPresenter runs before
        // onViewCreated attaches it.
        mFoaHouseSettingPresenter = new FoaHouseSettingPresenter();
        return new FoaRecordDetailPresenter(false);
    }

    @Override
    public void showOtherInfoUi(int noticeAfterApplySuccess) {
        // The parameter is not used; the content comes from the bean that the other-info presenter
        // holds after loading.
        final OtherInfoBean bean = mGetOtherInfoPresenter.getOtherInfoBean();
        String title = getString(R.string.handover_Handover_Docs);
        new FoaTipFragment.Builder(getActivity(), title, bean.getContent()).display();
    }

    @Override
    public void showLoadingOtherInfoUi(int noticeAfterApplySuccess) {

    }

    @Override
    public void showFailOtherInfoUi(int noticeAfterApplySuccess) {
    }

    @Override
    public void showEmptyOtherInfoUi(int noticeAfterApplySuccess) {
    }

    @Override
    public void showFoaRecordDetailUi(FoaRecord foaRecord) {

        // Errors from getFoaUser are shown as a message. The address, name and contact fields below
        // are filled whatever the outcome.
        getFoaUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface userInterface) {
                if (userInterface != null) {
                    String defectId = getArguments().getString(ARG_DefectId);
                    FoaHouseSettingPresenter foaHouseSettingPresenter = presenter.getFoaHouseSettingPresenter();
                    // Requests the house settings for this user and defect; their arrival triggers
                    // showHouseSettingUi, which sets up the cancel and change buttons.
                    foaHouseSettingPresenter.getHouseSetting(userInterface, defectId);
                    String floorPlan = userInterface.getFloorPlan();
                    // A floor plan counts only if it passes SysRes.isNotNAstring and is non-empty;
                    // otherwise the preview icon is hidden and no click handler is set.
                    boolean isHaveFloorPlan = SysRes.isNotNAstring(floorPlan) && !TextUtils.isEmpty(floorPlan);
                    SysRes.setVisibleOrGone(mUnitAddIv, isHaveFloorPlan);
                    if (isHaveFloorPlan) {
                        mUnitAddLl.setOnClickListener(new OnDebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                super.showMethodPathInLogCat();
                                ArrayList<String> urls = new ArrayList<>();
                                urls.add(floorPlan);
                                // Opens a one-image preview at index 0, showing the original
                                // image.
                                ImageModule.getInstance().setShowOriginalImage(true).showMultiImagePreviewPage(getActivity(), urls, 0);
                            }
                        });
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Falls back to toString() when the throwable has no message, so the user always
                // sees some text.
                showInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
            }
        });

        String building = foaRecord.getBuilding();
        String floor = foaRecord.getFloor();
        String unit = foaRecord.getUnit();
        String address = Helper_address.getAddressFormatString(getContext(), building, floor, unit);
        mOwnerUnitTv.setText(address);

        mOwnerNameTv.setText(foaRecord.getNameOfOwner());
        mOwnerTel1Tv.setText(foaRecord.getContactTel1());

        String tel2 = foaRecord.getContactTel2();
        // The second phone row is shown only when the record has a non-empty second number;
        // otherwise the whole row is hidden.
        if (tel2 != null && !TextUtils.isEmpty(tel2)) {
            mOwnerTel2Ly.setVisibility(View.VISIBLE);
            mOwnerTel2Tv.setText(tel2);
        } else {
            mOwnerTel2Ly.setVisibility(View.GONE);
        }

        mOwnerEmail1Tv.setText(foaRecord.getContactEmail1());
        String email2 = foaRecord.getContactEmail2();

        // Same rule as the second phone: the row is hidden when email2 is null or empty.
        if (email2 != null && !TextUtils.isEmpty(email2)) {
            mOwnerEmail2Ly.setVisibility(View.VISIBLE);
            mOwnerEmail2Tv.setText(email2);
        } else {
            mOwnerEmail2Ly.setVisibility(View.GONE);
        }

        mBookFoaDateTimeTv.setText(foaRecord.getFoaDateStr());
        mBookFoaTimeTv.setText(foaRecord.getFoaTimeStr());
    }

    @Override
    public void showLoadingFoaRecordDetailUi() {
    }

    @Override
    public void showFailFoaRecordDetailUi() {
    }

    @Override
    public void showEmptyFoaRecordDetailUi() {
    }

    /**
     * Runs after a successful cancel: removes the booking's calendar entry, clears all cached
     * data, closes this activity and opens slot selection for the same defect.
     */
    @Override
    public void showFoaCancelBookUi(String eventId) {
        Helper_Calendar.deleteEvent(getActivity(), eventId);

        FoaDataManager.destroyAllCache();
        // finish() only schedules the activity to close, so getActivity() and the arguments are
        // still available for the selection call below.
        getActivity().finish();

        String defectId = getArguments().getString(ARG_DefectId);
        getContainerView().showFoaSelection(getActivity(),defectId);

    }

    @Override
    public void showLoadingFoaCancelBookUi() {
    }

    @Override
    public void showFailFoaCancelBookUi() {
    }

    @Override
    public void showEmptyFoaCancelBookUi() {
    }

    private void initViews() {
        mToolBarManager.setTitle(R.string.fua_Appointment_Records);
    }

    @Override
    public void showHouseSettingUi() {
        checkCancelBtnStatus();
    }


    /**
     * Combines two checks for each button: the deadline from the house settings (isShowBtn) and a
     * record status of 2. A button that fails either check gets the unclickable background, and
     * tapping it shows the matching rule text.
     */
    private void checkCancelBtnStatus() {
        FoaHouseSettingPresenter foaHouseSettingPresenter = presenter.getFoaHouseSettingPresenter();
        FuaRecordSettingBean fuaRecordSettingBean = foaHouseSettingPresenter.getFuaRecordSettingBean();

        // The appointment date comes from the cached record, while the status comes from the
        // presenter's record.
        FoaRecord applySucc = FoaDataManager.sCache.getHandoverHouseRecord();
        DateTime dateTime = applySucc.getHandoverHouseDateTime();
        // The settings values are longs cast to int day counts for isShowBtn.
        boolean isShowCancelBtn = isShowBtn((int) fuaRecordSettingBean.getCancelBook(), dateTime);
        boolean isShowChangeBtn = isShowBtn((int) fuaRecordSettingBean.getChangeBook(), dateTime);

        final long status = presenter.getFoaRecord().getStatus();
        // status 2: booking registered successfully
        final boolean cancelBookAbleStatus = (2L == status);
        final boolean cancelBookable = isShowCancelBtn && cancelBookAbleStatus;
        final boolean changeBookable = isShowChangeBtn && cancelBookAbleStatus;
        final String cancelRule = fuaRecordSettingBean.getCancelRule();
        final String changeRule = fuaRecordSettingBean.getChangeRule();
        String cancelBookTips = fuaRecordSettingBean.getMalfunctionBookTips();
        mCancelBookTipTv.setText(cancelBookTips);
        mCancelBookBtn.setBackgroundResource(cancelBookable ? R.drawable.common_btn_bg_shape_clickable :
                R.drawable.common_btn_bg_shape_un_clickable);
        mChangeBookBtn.setBackgroundResource(changeBookable ? R.drawable.common_btn_bg_shape_clickable :
                R.drawable.common_btn_bg_shape_un_clickable);
        // Replaces any previous click listener on each call, so the latest settings decide what a
        // tap does.
        mChangeBookBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                if (!changeBookable) {
                    showInfo(changeRule);
                    return;
                }
                String defectId = getArguments().getString(ARG_DefectId);
                getContainerView().showFoaSelection4Reserve(getActivity(), FoaRecordDetailFragment.this, defectId).subscribe(new Action1<Result<FoaRecordDetailFragment>>() {
                    @Override
                    public void call(Result<FoaRecordDetailFragment> result) {
                        // Reloads the detail only when the change flow returns RESULT_OK, using
                        // the presenter of the fragment carried back in the result.
                        if (result.resultCode() == Activity.RESULT_OK) {
                            FoaRecordDetailPresenter fragment = result.targetUI().presenter;
                            fragment.getApplySuccRecordDetail();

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
        // throttleFirst lets only the first tap in each two-second window through, so a double tap
        // does not open two dialogs.
        RxView.clicks(mCancelBookBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getFoaUser().subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(final FulUserInterface user) {
                        // A null user ends the tap silently. Otherwise, a booking that cannot be
                        // cancelled shows the cancel rule instead of the dialog.
                        if (user != null) {
                            if (!cancelBookable) {
                                showInfo(cancelRule);
                                return;
                            }

                            // Uses the cached record read when the buttons were last set up.
                            final String malfunctionBookId = applySucc.getMalfunctionBookId();
                            showCancelConfirmDialog(user, malfunctionBookId);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        showInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });
            }
        });

    }

    /**
     * Returns true while now is before 23:59:59 of the day that lies cancelBook days before the
     * appointment. Example: appointment on the 20th at 10:00 with cancelBook 3 gives a deadline of
     * the 17th at 23:59:59; at 18:00 on the 17th the button is active, and on the 18th it is not.
     * The appointment's hour has no effect because withTime replaces it.
     */
    private boolean isShowBtn(int cancelBook, DateTime dateTime) {
        DateTime nowTime = DateTime.now();
        DateTime afterTime = dateTime.minusDays(cancelBook).withTime(23, 59, 59, 0);
        boolean isBefore = nowTime.isBefore(afterTime);

        return isBefore;
    }

    private void initArgs() {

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

    private void updateUI() {
    }

    private void setOnInteractListener() {
        // The same two-second throttle as the cancel button, so one tap sends at most one request
        // per window.
        RxView.clicks(mFoaFileLy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The fixed value 4 is passed through as noticeAfterApplySuccess; showOtherInfoUi
                // does not read it.
                int noticeAfterApplySuccess = 4;
                mGetOtherInfoPresenter.getOtherInfo(noticeAfterApplySuccess);
            }
        });

    }

    /**
     * The cancel request is sent only on Confirm. The negative button has no listener, so Cancel
     * just closes the dialog; success or failure then comes back through the showFoaCancelBook*
     * callbacks.
     */
    final void showCancelConfirmDialog(final FulUserInterface user, final String malfunctionBookId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hoa_record_cancel_confirm_message)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.getFoaCancelBookPresenter().cancelBookFoa(user.getUserToken(), user.getUserId(), malfunctionBookId);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .create()
                .show();
    }


    public void dataAction() {
        initArgs();
    }

    public void uiAction() {
        // getView() is set here because onViewCreated runs after onCreateView has returned the
        // inflated layout.
        View mRootView = getView();
        findViews(mRootView);
        initUI();
        updateUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches without keeping the presenter instance, matching its creation in every
        // onViewCreated.
        mGetOtherInfoPresenter.detachView(false);
    }


    /**
     * Builds the fragment with the defect id in its arguments. It is Parcelable so it can be
     * passed between components, and it keeps only the defect id.
     */
    public static class Builder extends FoaFragmentBuilder<FoaRecordDetailFragment> implements Parcelable {

        private String mDefectId;

        public Builder(Context context, String defectId) {
            super(context);
            mDefectId = defectId;
        }

        @Override
        public FoaRecordDetailFragment create() {
            // The defect id goes into the arguments Bundle rather than a field, so the fragment
            // can read it back through getArguments.
            FoaRecordDetailFragment fragment = new FoaRecordDetailFragment();
            Bundle data = new Bundle();
            data.putString(ARG_DefectId, mDefectId);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the defect id; the Parcel constructor reads that one string back in the
            // same order.
            dest.writeString(this.mDefectId);
        }

        /**
         * Rebuilds a builder from a Parcel; the Context passed to the other constructor is not
         * restored.
         */
        public Builder(Parcel in) {
            this.mDefectId = in.readString();
        }

        /**
         * Required by Parcelable so the framework can rebuild builders and arrays of them from a
         * Parcel.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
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

    /**
     * Every id must exist in fua_creator_record_detail_fragment; a missing one leaves its field
     * null, and the first access then throws.
     */
    private void findViews(View v) {
        mFoaFileLy = (LinearLayout) v.findViewById(R.id.fua_record_detail_fua_doc_ly);
        mUnitAddLl = (LinearLayout) v.findViewById(R.id.UnitAddLl_fua_record_detail_fragment);
        mUnitAddIv = (ImageView) v.findViewById(R.id.UnitAddIv_fua_record_detail_fragment);
        mOwnerUnitTv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_unit_tv);
        mOwnerNameTv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_name_tv);
        mOwnerTel1Tv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_tel1_tv);
        mOwnerTel2Ly = (LinearLayout) v.findViewById(R.id.fua_record_detail_tel2_ly);
        mOwnerTel2Tv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_tel2_tv);
        mOwnerEmail1Tv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_email1_tv);
        mOwnerEmail2Ly = (LinearLayout) v.findViewById(R.id.fua_record_detail_email2_ly);
        mOwnerEmail2Tv = (TextView) v.findViewById(R.id.fua_apply_succ_owner_email2_tv);
        mBookFoaDateTimeTv = (TextView) v.findViewById(R.id.fua_apply_succ_book_fua_date_time_tv);
        mBookFoaTimeTv = (TextView) v.findViewById(R.id.fua_apply_succ_book_fua_time_tv);
        mCancelBookBtn = (Button) v.findViewById(R.id.fua_apply_succ_cancel_btn);
        mChangeBookBtn = (Button) v.findViewById(R.id.fua_apply_succ_change_btn);
        mCancelBookTipTv = (TextView) v.findViewById(R.id.fua_apply_succ_cancel_tip_tv);
    }
}
