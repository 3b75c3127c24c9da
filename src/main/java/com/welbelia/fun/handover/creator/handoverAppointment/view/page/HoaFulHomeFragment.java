/*
 * Renders the takeover home page: entries that open tip content, a row showing the user's cached
 * signed date-time, and a month calendar of selectable handover dates. The fragment holds two
 * presenters, the HoaSelectionPresenter returned by createPresenter and a GetOtherInfoPresenter
 * built in the same call; the second is attached in onViewCreated and detached in onDestroyView.
 * Views are bound and listeners set in uiAction, which onViewCreated runs, so every click handler
 * relies on that order. The signed date is kept per user in HoaDataManager, and both date pickers
 * write the picked value back there before refreshing the summary row.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairFragmentBuilder;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.GetOtherInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.HoaSelectionPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSelectionView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.CalendarView;
import com.welbelia.utils.widget.WeekView;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class HoaFulHomeFragment extends RepairBaseFragment<HoaSelectionView, HoaSelectionPresenter>
        implements HoaSelectionView,GetOtherInfoView {

    public static final String PAGE_TAG = "HoaFulHomeFragment";
    ImageButton mLastMonth;
    TextView mSelectMonth;
    ImageButton mNextMonth;
    WeekView mWeekView;
    CalendarView mCalendarView;
    /**
     * Panel that updateDateListUi makes visible; it is hidden again by a tap on it or after a day
     * is picked in mCalendarView.
     */
    LinearLayout mDateLl;
    TextView mSelectedDatetimeTv;
    LinearLayout mSelectedDatetimeLl;
    /**
     * Secondary presenter for the tip content; its results come back through the GetOtherInfoView
     * callbacks below.
     */
    private GetOtherInfoPresenter mGetOtherInfoPresenter;

    /**
     * Called from onAttach, before the layout is inflated, so it cannot touch any view field.
     */
    public void dataAction() {
        initArgs();
    }

    /**
     * Binds every widget field from the inflated layout; if an id were missing here, findViewById
     * would return null and the later setOnClickListener calls would throw.
     */
    private void findViews(View parent) {
        mTakeoverAppointment = (TextView) parent.findViewById(R.id.Takeover_Appointment_hoa_ful_fragment_home);
        mEssentialDocument = (TextView) parent.findViewById(R.id.Essential_Document_hoa_ful_fragment_home);
        mTakeoverFAQ = (TextView) parent.findViewById(R.id.Takeover_FAQ_hoa_ful_fragment_home);
        mPropertyTakeoverForm = (TextView) parent.findViewById(R.id.PropertyTakeoverForm_hoa_ful_fragment_home);
        mLastMonth = (ImageButton) parent.findViewById(R.id.last_month_hoa_ful_fragment_home);
        mSelectMonth = (TextView) parent.findViewById(R.id.SelectMonth_hoa_ful_fragment_home);
        mNextMonth = (ImageButton) parent.findViewById(R.id.next_month_hoa_ful_fragment_home);
        mWeekView = (WeekView) parent.findViewById(R.id.WeekView_hoa_ful_fragment_home);
        mCalendarView = (CalendarView) parent.findViewById(R.id.calendarView_hoa_ful_fragment_home);
        mDateLl = (LinearLayout) parent.findViewById(R.id.DateLl_hoa_ful_fragment_home);
        mSelectedDatetimeTv = (TextView) parent.findViewById(R.id.selectedDatetimeTv_hoa_creator_ful_fragment_home);
        mSelectedDatetimeLl = (LinearLayout) parent.findViewById(R.id.selectedDatetimeLl_hoa_creator_ful_fragment_home);
    }

    private void initArgs() {
    }

    /**
     * Shows the summary row only when the current user has a cached signed date, formatted as
     * year-month-day with 24-hour time. If no user is logged in, the exception is printed and the
     * row keeps whatever visibility it had. It runs again after each pick to refresh the row.
     */
    private void initSelectDatetimeView(){
        try {
            DateTime date = HoaDataManager.getSignedDateCache(getUser());

            boolean b = date != null;
            SysRes.setVisibleOrGone(mSelectedDatetimeLl, b);

            if(b){
                mSelectedDatetimeTv.setText(date.toString("yyyy-MM-dd HH:mm"));
            }
        }catch (UserNotLoginException e){
            e.printStackTrace();
        }
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle(R.string.hoa_local_Takeover);
        initSelectDatetimeView();
    }

    /**
     * Wires all click handlers. Each debounced handler first logs its method path, and both date
     * handlers return silently when getUser throws.
     */
    private void setOnInteractListener() {
        mSelectedDatetimeLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The hint is shown before the login check, so it appears even when the handler
                // then returns early.
                showInfo(R.string.hoa_local_select_assignment_date);

                UserInterface user;
                try {
                    user = getUser();
                }catch (UserNotLoginException e){
                    return ;
                }

                // Used as the picker's starting value; it can be null when nothing has been cached
                // yet.
                DateTime date = HoaDataManager.getSignedDateCache(user);

                showDateTimePickerUiAction(date,null,null)
                        .subscribe(new Action1<DateTime>() {
                            @Override
                            public void call(DateTime date) {
                                // Stores the value first and then re-reads it through
                                // initSelectDatetimeView, so the row shows exactly what was
                                // stored.
                                HoaDataManager.saveSignedDateCache(date, user);
                                initSelectDatetimeView();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        });

        mTakeoverAppointment.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                UserInterface user;
                try {
                    user = getUser();
                }catch (UserNotLoginException e){
                    return ;
                }

                DateTime date = HoaDataManager.getSignedDateCache(user);
                // With a cached date the selection page opens straight away; otherwise a dialog
                // asks the user to pick a date first.
                if(date != null){
                    getContainerView().showHoaSelectionPage(date);
                }else {

                    new AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage(R.string.hoa_local_select_assignment_date)
                            .setCancelable(true)
                            .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // date is null on this branch, so the picker starts without a
                                    // cached value.
                                    showDateTimePickerUiAction(date,null,null)
                                            .subscribe(new Action1<DateTime>() {
                                                @Override
                                                public void call(DateTime date) {
                                                    // Same store-and-refresh step as the summary row
                                                    // handler, followed by opening the selection page
                                                    // with the newly picked value.
                                                    HoaDataManager.saveSignedDateCache(date, user);
                                                    initSelectDatetimeView();
                                                    getContainerView().showHoaSelectionPage(date);
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                            });
                                }
                            })
                            .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        mPropertyTakeoverForm.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Each document entry requests tip content with its own code; showOtherInfoUi
                // later switches on that same code to choose the dialog title.
                mGetOtherInfoPresenter.getOtherInfo(650);
            }
        });

        mEssentialDocument.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mGetOtherInfoPresenter.getOtherInfo(4);
            }
        });

        mTakeoverFAQ.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mGetOtherInfoPresenter.getOtherInfo(651);
            }
        });

        mLastMonth.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // Moves the calendar one month back, then copies its new month label into the
                // header text.
                mCalendarView.setLastMonth();
                mSelectMonth.setText(mCalendarView.getDate());
            }
        });
        mNextMonth.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                mCalendarView.setNextMonth();
                mSelectMonth.setText(mCalendarView.getDate());
            }
        });
    }

    @Override
    public void go2commitOwnerInfoUi() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // dataAction runs here, before onCreateView.
        dataAction();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        return inflater.inflate(R.layout.hoa_creator_ful_fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the secondary presenter is detached here; onViewCreated attaches it again if the
        // view is recreated.
        mGetOtherInfoPresenter.detachView(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // uiAction reads getView(), which is non-null only after onCreateView has returned, so
        // binding happens here rather than in onCreateView.
        uiAction();
        mGetOtherInfoPresenter.attachView(this);
    }

    @Override
    public void showEmptyHoaSlotListUi() {
    }

    @Override
    public void showEmptyOtherInfoUi(int aBoolGetBrandSupportedOnlyOnline) {
        // Empty and failed tip loads only close the spinner opened by showLoadingOtherInfoUi; no
        // message is shown.
        dismissLoadingDialog();
    }

    @Override
    public void showFailHoaSlotListUi() {
    }

    @Override
    public void showFailOtherInfoUi(int aBoolGetBrandSupportedOnlyOnline) {
        dismissLoadingDialog();
    }

    @Override
    public void showHoaSlotListUi() {
    }

    @Override
    public void showLoadingHoaSlotListUi() {
    }

    @Override
    public void showLoadingOtherInfoUi(int aBoolGetBrandSupportedOnlyOnline) {
        showLoadingDialog(false);
    }

    @Override
    public void showLoadingUi() {
    }

    /**
     * Reads the result from the presenter rather than from a parameter, so it assumes getOtherInfo
     * has stored a bean. The code that was passed to getOtherInfo comes back as the argument: 650
     * selects the reminder title, 651 the takeover procedure title, and any other code, including
     * the 4 sent by mEssentialDocument, falls to the default required documents title.
     */
    @Override
    public void showOtherInfoUi(int aBoolGetBrandSupportedOnlyOnline) {
        dismissLoadingDialog();

        OtherInfoBean otherInfo = mGetOtherInfoPresenter.getOtherInfoBean();

        String title = "";
        String content = otherInfo.getContent();

        switch (aBoolGetBrandSupportedOnlyOnline){
            case 650:
                title = (getString(R.string.hoa_local_reminder));
                break;
            // default sits between the cases; Java matches case labels regardless of position, so
            // 651 still reaches its own case.
            default:
                title = (getString(R.string.hoa_local_required_documents));
                break;
            case 651:
                title = (getString(R.string.hoa_local_takeover_procedure));
                break;
        }

        getContainerView().showHoaTip(title,content);
    }

    @Override
    public void showSelectedHoaSlotUiAction(HoaSlotBean slotBean) {
    }

    @NonNull
    @Override
    public HoaSelectionPresenter createPresenter() {
        // Everything that uses mGetOtherInfoPresenter depends on this call having run before
        // onViewCreated.
        mGetOtherInfoPresenter = new GetOtherInfoPresenter();
        return new HoaSelectionPresenter("");
    }

    /**
     * Builds the page with an empty argument bundle. The Parcelable side writes and restores
     * nothing, so a parcelled builder comes back as a fresh default one.
     */
    public static class Builder extends RepairFragmentBuilder<HoaFulHomeFragment> implements Parcelable {

        public Builder() {
            super();
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public HoaFulHomeFragment create() {
            HoaFulHomeFragment fragment = new HoaFulHomeFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }


        /* Parcelable */

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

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

    /**
     * Requires the fragment's view to exist: findViews reads from getView(), and listeners are
     * then attached to the bound widgets.
     */
    public void uiAction() {
        findViews(getView());
        initUI();
    }

    TextView mTakeoverAppointment;
    TextView mEssentialDocument;
    TextView mTakeoverFAQ;
    TextView mPropertyTakeoverForm;

    /**
     * Called when the main presenter has a date list. It shows the calendar panel, blocks days
     * before today, marks every day unselectable, then passes only the returned dates to
     * setOptionalDate, so the order is disable-all and then whitelist.
     */
    @Override
    public void updateDateListUi() {
        ArrayList<HoaDate> hoaDateList = presenter.getHoaDateList();

        SysRes.setVisibleOrGone(mDateLl,true);
        mCalendarView.disableDateBeforeToday();
        mCalendarView.setAllDateOptional(false);
        mCalendarView.setOptionalDate(getOptionalDate(hoaDateList));
        mSelectMonth.setText(mCalendarView.getDate());

        mCalendarView.setOnClickDate(new CalendarView.OnClickListener() {
            public void onClickDateListener(int year, int month, int day) {
                // A day of 0 is ignored, so such a tap neither navigates nor hides the panel.
                if (day == 0) {
                    return;
                }
                try {
                    // Keeps the current time of day and swaps in the tapped date. If Joda rejects
                    // the date, the exception is printed, no page opens, and the panel is still
                    // hidden below.
                    DateTime dateTime = DateTime.now().withDate(year,month,day);

                    getContainerView().showHoaSelectionPage(dateTime);
                }catch (Exception e){
                    e.printStackTrace();
                }

                SysRes.setVisibleOrGone(mDateLl,false);
            }
        });

        mDateLl.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                SysRes.setVisibleOrGone(mDateLl,false);
            }
        });
    }

    /**
     * Turns each HoaDate's handover date-time into an eight-digit yyyyMMdd string for the calendar
     * whitelist; a null list yields an empty list rather than null.
     */
    public List<String> getOptionalDate(ArrayList<HoaDate> hoaDateList) {
        List<String> optionalDate = new ArrayList<>();

        if(hoaDateList == null) {
            return optionalDate;
        }

        for (HoaDate date : hoaDateList) {
            optionalDate.add(date.getHandoverHouseDateTime().toString("yyyyMMdd"));
        }

        return optionalDate;
    }
}
