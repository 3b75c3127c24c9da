/*
 * Shows one booked visit appointment and lets the user change or cancel it. When the view is
 * ready, the record presenter is asked for the detail, and its callback showVaRecordDetailUi fills
 * the owner and booking fields. Through the user lookup, that callback also asks for the house
 * settings and sets up the floor-plan preview. When the settings arrive, showHouseSettingUi works
 * out whether change and cancel are still allowed from the day limits, the cached record's date
 * and the record status, then attaches the button handlers. A cancel the user confirms ends in
 * showVaCancelBookUi, which clears the calendar event and cached data, finishes the activity and
 * opens slot selection again.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.page;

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

import com.welbelia.fun.handover.creator.followUpList.defect.view.page.DefectDetailFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaHouseSettingPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter.VaRecordDetailPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaRecordDetailView;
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

public class VaRecordDetailFragment extends VaBaseFragment<VaRecordDetailView, VaRecordDetailPresenter> implements VaRecordDetailView, GetOtherInfoView {
    /**
     * Returned by Builder.getPageTag, so the builder and the fragment share one tag.
     */
    public static final String PAGE_TAG = VaRecordDetailFragment.class.getSimpleName();
    //region ARG
    public static final String ARG_DefectId = "ARG_DefectId";

    /**
     * Built in createPresenter and attached to this view in onViewCreated.
     */
    private VaHouseSettingPresenter mVaHouseSettingPresenter;
    @NonNull
    @Override
    public VaRecordDetailPresenter createPresenter() {
        // Built here, beside the main presenter, so it exists before onViewCreated attaches it.
        mVaHouseSettingPresenter = new VaHouseSettingPresenter();
        return new VaRecordDetailPresenter(false);
    }

    //region 形參
    private GetOtherInfoPresenter mGetOtherInfoPresenter;

    /**
     * Owner and booking views, looked up once in findViews and filled only by
     * showVaRecordDetailUi.
     */
    private TextView mOwnerUnitTv;
    private TextView mOwnerNameTv;
    private TextView mOwnerTel1Tv;
    /**
     * Whole row for the second phone; it is hidden when the record has no second number, so no
     * empty label is shown.
     */
    private LinearLayout mOwnerTel2Ly;
    private TextView mOwnerTel2Tv;
    private TextView mOwnerEmail1Tv;
    private LinearLayout mOwnerEmail2Ly;
    private TextView mOwnerEmail2Tv;

    private TextView mBookVaDateTimeTv;
    private TextView mBookVaTimeTv;

    /**
     * These buttons are only restyled, never disabled; their click handlers check the enable flags
     * worked out in checkCancelBtnStatus.
     */
    private Button mCancelBookBtn;
    private Button mChangeBookBtn;
    private TextView mCancelBookTipTv;

    private LinearLayout mVaFileLy;

    private LinearLayout mUnitAddLl;
    private ImageView mUnitAddIv;
    //endregion

    //region 生命周期

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fua_creator_record_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The views must be found before the detail request, because its callbacks write into
        // those views.
        super.onViewCreated(view, savedInstanceState);
        uiAction();
        presenter.getApplySuccRecordDetail();

        // Built before any click on the documents row can reach its handler, which calls this
        // presenter.
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        mGetOtherInfoPresenter.attachView(this);
        mVaHouseSettingPresenter.attachView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onCreateView, so argument handling here cannot touch any view.
        dataAction();
    }

    //endregion

    //region Ui動作
    public void uiAction() {
        // getView() is only non-null from onViewCreated on, so uiAction must not be called
        // earlier.
        findViews(getView());
        initUI();
        updateUI();
    }

    private void findViews(View rootView) {
        mVaFileLy = rootView.findViewById(R.id.fua_record_detail_fua_doc_ly);

        mUnitAddLl = rootView.findViewById(R.id.UnitAddLl_fua_record_detail_fragment);
        mUnitAddIv = rootView.findViewById(R.id.UnitAddIv_fua_record_detail_fragment);
        mOwnerUnitTv = rootView.findViewById(R.id.fua_apply_succ_owner_unit_tv);
        mOwnerNameTv = rootView.findViewById(R.id.fua_apply_succ_owner_name_tv);
        mOwnerTel1Tv = rootView.findViewById(R.id.fua_apply_succ_owner_tel1_tv);
        mOwnerTel2Ly = rootView.findViewById(R.id.fua_record_detail_tel2_ly);
        mOwnerTel2Tv = rootView.findViewById(R.id.fua_apply_succ_owner_tel2_tv);
        mOwnerEmail1Tv = rootView.findViewById(R.id.fua_apply_succ_owner_email1_tv);
        mOwnerEmail2Ly = rootView.findViewById(R.id.fua_record_detail_email2_ly);
        mOwnerEmail2Tv = rootView.findViewById(R.id.fua_apply_succ_owner_email2_tv);

        mBookVaDateTimeTv = rootView.findViewById(R.id.fua_apply_succ_book_fua_date_time_tv);
        mBookVaTimeTv = rootView.findViewById(R.id.fua_apply_succ_book_fua_time_tv);

        mCancelBookBtn = rootView.findViewById(R.id.fua_apply_succ_cancel_btn);
        mChangeBookBtn = rootView.findViewById(R.id.fua_apply_succ_change_btn);
        mCancelBookTipTv = rootView.findViewById(R.id.fua_apply_succ_cancel_tip_tv);
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        //設置ToolBar
        mToolBarManager.setTitle(R.string.fua_Appointment_Records);
    }

    /**
     * throttleFirst lets the first tap through and drops any further taps in the next two seconds,
     * so repeated taps do not send repeated requests.
     */
    private void setOnInteractListener() {
        //交樓文件
        RxView.clicks(mVaFileLy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The value passed here comes back as infoType in the GetOtherInfoView
                        // callbacks; a success opens showOtherInfoUi.
                        mGetOtherInfoPresenter.getOtherInfo(4);
                    }
                });
    }

    private void updateUI() {
    }

    //endregion

    //region 數據動作
    public void dataAction() {
        initArgs();
    }

    private void initArgs() {
    }
    //endregion


    //region 抽象方法實現 VaRecordDetailView 4個

    @Override
    public void showLoadingVaRecordDetailUi() {
    }

    @Override
    public void showFailVaRecordDetailUi() {
    }

    @Override
    public void showEmptyVaRecordDetailUi() {
    }

    /**
     * Callback with the loaded record; it starts the user lookup and, in the same pass, fills the
     * address, contacts and booking date and time.
     */
    @Override
    public void showVaRecordDetailUi(VaRecord item) {
        // The user lookup runs asynchronously. The owner and booking fields further down may be
        // filled before it returns. Errors from the lookup are shown as a message.
        getVaUser().subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fulUserInterface) {
                if (fulUserInterface != null) {
                    // Same id that Builder.create stored under ARG_DefectId; it is sent with the
                    // user to fetch the house settings.
                    String packageNo = getArguments().getString(ARG_DefectId);
                    presenter.getVaHouseSettingPresenter()
                            .getHouseSetting(fulUserInterface, packageNo);
                    final String floorPlan = fulUserInterface.getFloorPlan();
                    // A floor plan counts only if it is not the NA marker and not empty; for
                    // example, an empty string gives false, so the icon is hidden and the row gets
                    // no preview listener.
                    boolean floorPlanHasFile = SysRes.isNotNAstring(floorPlan) && !TextUtils.isEmpty(floorPlan);
                    SysRes.setVisibleOrGone(mUnitAddIv, floorPlanHasFile);
                    if (floorPlanHasFile) {
                        mUnitAddLl.setOnClickListener(new OnDebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                super.showMethodPathInLogCat();
                                ArrayList<String> imgPath = new ArrayList<>();
                                // A single-item list opened at index 0, so the preview shows just
                                // this floor plan, at full size.
                                imgPath.add(floorPlan);
                                ImageModule
                                        .getInstance()
                                        .setShowOriginalImage(true)
                                        .showMultiImagePreviewPage(getActivity(),
                                                imgPath, 0);
                            }
                        });
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Some throwables have a null message, so toString is used instead and the user
                // still sees some text.
                showInfo(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
            }
        });

        //業主信息
        String building = item.getBuilding();
        String floor = item.getFloor();
        String unit = item.getUnit();
        // Building, floor and unit are joined into one line by the shared address helper.
        String addressFormatString = Helper_address.getAddressFormatString(getContext(), building, floor, unit);
        mOwnerUnitTv.setText(addressFormatString);
        mOwnerNameTv.setText(item.getNameOfOwner());
        mOwnerTel1Tv.setText(item.getContactTel1());
        String tel2 = item.getContactTel2();
        // Empty and null numbers are treated alike: the row is hidden and the old text is left as
        // it was.
        if (tel2 == null || TextUtils.isEmpty(tel2)) {
            mOwnerTel2Ly.setVisibility(View.GONE);
        } else {
            mOwnerTel2Ly.setVisibility(View.VISIBLE);
            mOwnerTel2Tv.setText(tel2);
        }
        mOwnerEmail1Tv.setText(item.getContactEmail1());
        String email2 = item.getContactEmail2();
        // Same rule as the second phone: the second email row is shown only when there is a value.
        if (email2 == null || TextUtils.isEmpty(email2)) {
            mOwnerEmail2Ly.setVisibility(View.GONE);
        } else {
            mOwnerEmail2Ly.setVisibility(View.VISIBLE);
            mOwnerEmail2Tv.setText(email2);
        }
        //預約信息
        mBookVaDateTimeTv.setText(item.getVaDateStr());
        // Date and time come as ready-made strings from the record and are shown without further
        // formatting.
        mBookVaTimeTv.setText(item.getVaTimeStr());
    }

    @Override
    public void showEmptyHouseSettingUi() {
    }

    @Override
    public void showFailHouseSettingUi() {
    }

    /**
     * Runs when the house settings have loaded, which is the earliest point at which the button
     * limits are known.
     */
    @Override
    public void showHouseSettingUi() {
        //设置按鈕可点击状态
        checkCancelBtnStatus();
    }

    @Override
    public void showLoadingHouseSettingUi() {
    }

    @Override
    public void showLoadingOtherInfoUi(int infoType) {

    }

    @Override
    public void showEmptyOtherInfoUi(int infoType) {

    }

    @Override
    public void showFailOtherInfoUi(int infoType) {

    }

    /**
     * Mixes three sources: the day limits from the settings presenter, the visit date from the
     * VaDataManager cache, and the status from the record presenter. All three must be loaded
     * before this runs.
     */
    private void checkCancelBtnStatus() {
        VaRecordSettingBean houseSetting = presenter.getVaHouseSettingPresenter().getVaRecordSettingBean();
        VaRecord handoverHouseRecord = VaDataManager.sCache.getHandoverHouseRecord();
        DateTime vaDateDT = handoverHouseRecord.getHandoverHouseDateTime();
        // The day limits are cast to int before use; see isShowBtn for how a limit turns into a
        // cutoff time.
        boolean isCancelWithin = isShowBtn((int) houseSetting.getCancelBook(), vaDateDT);
        boolean isChangeWithin = isShowBtn((int) houseSetting.getChangeBook(), vaDateDT);
        long status = presenter.getVaRecord().getStatus();
        // Only status value 2 allows either action; with any other status, both buttons show their
        // rule text instead.
        boolean isReservedStatus = 2L == status;
        // Each action needs both its own time window and the status check, so cancel can be
        // allowed while change is not.
        boolean enable1 = isCancelWithin && isReservedStatus;
        boolean enable2 = isChangeWithin && isReservedStatus;
        String cancelRule = houseSetting.getCancelRule();
        String changeRule = houseSetting.getChangeRule();
        String malfunctionHSRecordTips = houseSetting.getMalfunctionHSRecordTips();
        // The tip text shown under the buttons comes straight from the house settings.
        mCancelBookTipTv.setText(malfunctionHSRecordTips);
        // For example, enable1 true gives the clickable style and false gives the greyed style;
        // only the look changes.
        mCancelBookBtn.setBackgroundResource(enable1 ? R.drawable.common_btn_bg_shape_clickable : R.drawable.common_btn_bg_shape_un_clickable);
        mChangeBookBtn.setBackgroundResource(enable2 ? R.drawable.common_btn_bg_shape_clickable : R.drawable.common_btn_bg_shape_un_clickable);

        // setOnClickListener replaces any earlier listener, so each new settings load rebinds
        // change with fresh flags.
        mChangeBookBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                if (enable2) {
                    // The change flow opens the slot selection page for the same id, with this
                    // fragment as the target for the result.
                    String defectId = getArguments().getString(ARG_DefectId);
                    //跳转到预约申请时间选择页面
                    getContainerView()
                            .showVaSelection4Reserve(getActivity(),
                                    VaRecordDetailFragment.this,
                                    defectId)
                            .subscribe(new Action1<Result<VaRecordDetailFragment>>() {
                                @Override
                                public void call(Result<VaRecordDetailFragment> result) {
                                    // Only RESULT_OK reloads the detail, and the reload runs on
                                    // the fragment that the result carries back.
                                    if (result.resultCode() == Activity.RESULT_OK) {
                                        VaRecordDetailFragment targetUI = result.targetUI();
                                        targetUI.presenter.getApplySuccRecordDetail();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                } else {
                    //Tip
                    showInfo(changeRule);
                }
            }
        });

        // Cancel is throttled the same way as the documents row. It fetches the user first because
        // the cancel request needs the token and user id.
        RxView.clicks(mCancelBookBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getVaUser().subscribe(new Action1<FulUserInterface>() {
                            @Override
                            public void call(FulUserInterface fulUserInterface) {
                                if (fulUserInterface != null) {
                                    if (enable1) {
                                        // Cancels by the id of the cached record, not by the
                                        // fragment argument.
                                        showCancelConfirmDialog(fulUserInterface, handoverHouseRecord.getMalfunctionHSRecordId());
                                    } else {
                                        showInfo(cancelRule);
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
                    }
                });
    }

    /**
     * Worked example: for a visit at 10:00 on day D and minusDays 2, the cutoff is 23:59:59 on day
     * D-2, and the button is allowed only while now is strictly before that.
     */
    private boolean isShowBtn(int minusDays, DateTime vaDateDT) {
        // withTime moves the cutoff to the last second of that day, so the action stays open for
        // the whole of the final allowed day; with zero days it stays open until the end of the
        // visit day.
        DateTime vaDateMinus1 = vaDateDT.minusDays(minusDays).withTime(23, 59, 59, 0);
        return DateTime.now().isBefore(vaDateMinus1);
    }

    //endregion


    //region 抽象方法實現 取消預約 4個

    @Override
    public void showLoadingVaCancelBookUi() {
    }

    @Override
    public void showFailVaCancelBookUi() {
    }

    @Override
    public void showEmptyVaCancelBookUi() {
    }

    /**
     * Called after the server confirms the cancel; the id names the calendar event to delete.
     */
    @Override
    public void showVaCancelBookUi(String vaRecordId) {
        //刪除 日程 和緩存
        Helper_Calendar.deleteEvent(getActivity(), vaRecordId);
        // The cache is cleared so later screens do not reuse the cancelled booking.
        VaDataManager.destroyAllCache();
        //返回
        getActivity().setResult(Activity.RESULT_OK);
        // Tells the defect detail page to reload once when it comes back into view.
        DefectDetailFragment.setUpdateOnceOnResume(true);
        // finish only schedules the close, so getActivity is still usable below to start the next
        // page.
        getActivity().finish();
        //进入时间选择页面
        String packageNo = getArguments().getString(ARG_DefectId);
        getContainerView()
                .showVaSelection(getActivity(), packageNo);
    }

    /**
     * Asks before cancelling; the negative button has no listener, so it only closes the dialog.
     */
    final void showCancelConfirmDialog(final FulUserInterface fulUserInterface, final String vaRecordId) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.hoa_record_cancel_confirm_message)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the user's token and id with the record id; the outcome comes back
                        // through the VaCancelBook callbacks.
                        presenter.getVaCancelBookPresenter()
                                .cancelBookVa(fulUserInterface.getUserToken(), fulUserInterface.getUserId(),
                                        vaRecordId);
                    }
                })
                .setNegativeButton(R.string.util_text_cancel, null)
                .create().show();
    }


    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the other-info presenter when the view goes, so its callbacks stop reaching
        // this fragment.
        mGetOtherInfoPresenter.detachView(false);
    }

    //region 抽象方法實現 GetOtherInfoView 4個

    @Override
    public void showOtherInfoUi(int infoType) {
        // Reads the bean the presenter just stored; the content is shown under the handover
        // documents title.
        OtherInfoBean item = mGetOtherInfoPresenter.getOtherInfoBean();
        String title = getString(R.string.handover_Handover_Docs);
        // Opens the tip page with the fetched content.
        new VaTipFragment.Builder(getActivity(), title, item.getContent())
                .display();
    }

    //endregion

    public static class Builder extends VaFragmentBuilder<VaRecordDetailFragment> implements Parcelable {
        //region Builder形參
        private String mDefectId;
        //endregion

        //region 构造方法

        public Builder(Context context, String defId) {
            // Keeps the id until create puts it into the fragment's arguments.
            super(context);
            this.mDefectId = defId;
        }

        /**
         * Used only by CREATOR when the builder is rebuilt from a parcel; it reads the one field
         * written in writeToParcel.
         */
        public Builder(Parcel in) {
            mDefectId = in.readString();
        }

        //endregion

        //region 抽象方法实现

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        //endregion

        @Override
        public VaRecordDetailFragment create() {
            // The id travels in the arguments Bundle, which is how showVaRecordDetailUi and the
            // change flow read it later.
            VaRecordDetailFragment vaRecordDetailFragment = new VaRecordDetailFragment();
            Bundle args = new Bundle();
            args.putString(ARG_DefectId, mDefectId);
            vaRecordDetailFragment.setArguments(args);
            return vaRecordDetailFragment;
        }

        //region Parcelable實現
        @Override
        public int describeContents() {
            // The parcel holds no file descriptors, so the flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Write order must match the read in the Parcel constructor; there is only one string,
            // the id.
            dest.writeString(mDefectId);
        }

        /**
         * Standard Parcelable factory that lets the system rebuild Builder instances and arrays
         * from a parcel.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        //endregion
    }
}
