/*
 * Drives a restaurant table-booking screen: the user picks a date on a month calendar, then a time
 * slot grouped by meal time, then a guest count, special requests, a contact number and a reminder
 * choice, and finally submits. Each pick of a date or slot calls loadReservationStatus, which
 * rebuilds the shared TableReservation from the server reply and then hands off to
 * populateTimeSlots (date only) or showReservationDetails (date and time). The activity fields
 * hold the current selections, and -1 in them means nothing is chosen yet. The confirm button is
 * enabled only while isReservationInputValid passes, and submitReservation turns the server's
 * success or error code into a reminder dialog whose result comes back through onActivityResult.
 */
package com.valmera.projectsea.core.dining.fnbs.reservation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.model.TableReservationMealTime;
import com.valmera.projectsea.api.api.k11.model.TableReservationTimeSlot;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.layout.NonScrollableGridView;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Screen state lives in public fields shared by the listeners and the load callbacks, so the order
 * of calls matters: onCreate fills the intent data and calendar fields before init builds the
 * views, and loadReservationStatus must succeed before the populate methods can read reservation.
 */
public class DiningTableReservationActivity extends BaseAppCompatActivity {

    /* Core*/
    public Context context;
    /**
     * Router, worker and loading overlay are created in init, which runs after the intent extras
     * are read in onCreate.
     */
    public DiningRouter router;
    public DiningWorker worker;
    public LoadingController loadingController;

    /* UI */
    public ScrollView scrollView;
    public View upperView;
    public View lowerView;
    public LinearLayout mealTimeContainer;
    public TextView unavailableText;

    public TextView selectedMonthLabel;
    public View prevMonthButton;
    public DiningTableReservationGridItemAdapter calendarAdapter;
    public TextView chosenDateView;
    public LinearLayout guestNumberContainer;
    public TextView chosenTimeView;
    public EditText contactNumberEdit;

    public LinearLayout specialRequestContainer;
    public LinearLayout specialRequestRow;

    public EditText otherRequestEdit;
    public TextView wordCountView;

    public Button reminderOnButton;
    public Button reminderOffButton;

    public Button confirmButton;


    /* Data */
    public String restaurantMallCode;
    /**
     * Read from the intent with -1 as the default, and sent unchanged with every status and
     * booking request.
     */
    public int restaurantId;
    public String restaurantLocation;
    public String restaurantFloor;
    /**
     * Last bookable day as epoch seconds, read from the intent; a tapped date must not be later
     * than this. When the extra is missing it stays -1, and then no positive day value passes the
     * date-click check.
     */
    public int lastReservationDate;
    public GAWithMultipleCategory analyticsData;

    /**
     * Created on the first successful status load and reused afterwards; each later load
     * overwrites its restaurant, preferences, people options and time slots.
     */
    public TableReservation reservation;
    // Index of the first available time slot for each meal time
    public HashMap<Integer, Integer> mealTimeSelections = new HashMap<>();

    /**
     * Epoch seconds of the chosen day at Hong Kong midnight; onCreate sets it to tomorrow before
     * the first load.
     */
    public int selectedDateSeconds = -1;
    public ArrayList<Button> timeSlotButtons;
    /**
     * Meal-time name of the chosen slot, shown before the time in the details and sent in the
     * success analytics event.
     */
    public String periodType;
    /**
     * Epoch seconds of the chosen slot, copied from the slot's datetime when its button is
     * clicked; stays -1 until then, which blocks the confirm button.
     */
    public int selectedTimeSeconds = -1;
    public ArrayList<Button> peopleOptionButtons;
    /**
     * Guest count taken from the tag of the selected people-option button; -1 means none, and
     * showReservationDetails resets it to -1 when the previous choice is no longer offered.
     */
    public int guestNumber = -1;
    /**
     * Starts true to match the reminder-on button, which init marks as selected.
     */
    public boolean reminderEnabled = true;
    /**
     * Ids of the special requests the user has ticked; they survive reloads unless the restaurant
     * stops offering them.
     */
    public ArrayList<Integer> selectedPreferenceIds;

    /**
     * Month and year shown on the calendar, with month counted from 1, not 0; selectedDay is the
     * day passed to the calendar adapter, 0 for months other than the current one.
     */
    public int selectedDay, selectedMonth, selectedYear;
    public String[] monthNames;
    /**
     * Today's date at Hong Kong midnight, set once in onCreate; it is the lower bound for tappable
     * dates and marks which month hides the previous-month button.
     */
    public Calendar calendar;
    /* Flag */
    public boolean hasScrolledToSelection = false;

    /**
     * Binds every view, fills fixed labels from string resources and wires the listeners; it reads
     * selectedDay, selectedMonth, selectedYear, selectedDateSeconds and lastReservationDate, so
     * onCreate must set them first.
     */
    private void init(){
        router = new DiningRouter(context);
        worker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        
        /* Top bar */
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("reservation_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        /* Main */
        scrollView = findViewById(R.id.sv_dining_table_reservation);
        upperView = findViewById(R.id.lo_dining_table_reservation_upper);

        View calendarHeaderView = findViewById(R.id.lo_calendar_header);
        LinearLayout.LayoutParams calendarHeaderLayoutParams =  (LinearLayout.LayoutParams)calendarHeaderView.getLayoutParams();
        // Header takes 70% of the screen width, e.g. 1080 px gives 756 px.
        calendarHeaderLayoutParams.width = (int)(LayoutUtil.getScreenWidth(context) * 0.7);
        calendarHeaderView.setLayoutParams(calendarHeaderLayoutParams);

        // Day names
        ((TextView) findViewById(R.id.tv_calendar_sun)).setText(ResUtil.getString("calendar_lbl_sunday"));
        ((TextView) findViewById(R.id.tv_calendar_mon)).setText(ResUtil.getString("calendar_lbl_monday"));
        ((TextView) findViewById(R.id.tv_calendar_tue)).setText(ResUtil.getString("calendar_lbl_tuesday"));
        ((TextView) findViewById(R.id.tv_calendar_wed)).setText(ResUtil.getString("calendar_lbl_wednesday"));
        ((TextView) findViewById(R.id.tv_calendar_thu)).setText(ResUtil.getString("calendar_lbl_thursday"));
        ((TextView) findViewById(R.id.tv_calendar_fri)).setText(ResUtil.getString("calendar_lbl_friday"));
        ((TextView) findViewById(R.id.tv_calendar_sat)).setText(ResUtil.getString("calendar_lbl_saturday"));

        // Month
        prevMonthButton = findViewById(R.id.ib_calendar_prev_month);
        // Hidden at start because the calendar opens on the current month and earlier months are
        // not offered; updateCalendarView shows it again after moving forward.
        prevMonthButton.setVisibility(View.GONE);
        prevMonthButton.setOnClickListener(clickListener);

        findViewById(R.id.ib_calendar_next_month).setOnClickListener(clickListener);

        selectedMonthLabel = findViewById(R.id.tv_calendar_selected_month);
        updateMonthLabel();

        // Calendar
        NonScrollableGridView calendarGridView = findViewById(R.id.gv_calendar);
        // The adapter gets tomorrow as the chosen date plus today's day, month and year and the
        // last bookable date, so it can draw the first month before any load finishes.
        calendarAdapter = new DiningTableReservationGridItemAdapter(context, selectedDateSeconds, selectedDay, selectedMonth, selectedYear, lastReservationDate);
        calendarGridView.setAdapter(calendarAdapter);
        calendarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cells marked PREV or NEXT are ignored; only days of the shown month can be
                // picked.
                String dayState = calendarAdapter.getSelectedDayState(position);
                if (!dayState.equals("PREV") && !dayState.equals("NEXT")) {
                    selectedDay = calendarAdapter.getSelectedDay(position);


                    // Builds the tapped day at Hong Kong midnight so it compares directly with the
                    // field calendar and with lastReservationDate, both measured in seconds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"));
                    calendar.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    int clickedDateSeconds = (int)(calendar.getTimeInMillis() / 1000);

                    // Accepts only days from today through lastReservationDate inclusive, e.g. a
                    // cell for yesterday fails the first test and the tap does nothing.
                    if (clickedDateSeconds >= (int)(DiningTableReservationActivity.this.calendar.getTimeInMillis() / 1000) && clickedDateSeconds <= lastReservationDate) {
                        selectedDateSeconds = clickedDateSeconds;
                        calendarAdapter.setChosenDate(selectedDateSeconds);
                        calendarAdapter.notifyDataSetChanged();

                        // Hides everything below the calendar until the new day's status arrives;
                        // loading with a null time makes the callback call populateTimeSlots.
                        unavailableText.setVisibility(View.GONE);
                        mealTimeContainer.setVisibility(View.GONE);
                        lowerView.setVisibility(View.GONE);
                        loadReservationStatus(selectedDateSeconds, null);
                    }
                }
            }
        });

        // The item click listener above reads these views only when tapped, after init has
        // assigned them here.
        unavailableText = findViewById(R.id.tv_dining_table_reservation_unavailable);
        unavailableText.setVisibility(View.GONE);

        mealTimeContainer = findViewById(R.id.lo_dining_table_reservation_meal_time);
        mealTimeContainer.setVisibility(View.GONE);
        lowerView = findViewById(R.id.lo_dining_table_reservation_lower);
        lowerView.setVisibility(View.GONE);

        chosenDateView = findViewById(R.id.tv_dining_table_reservation_chosen_date);
        chosenTimeView = findViewById(R.id.tv_dining_table_reservation_chosen_time);

        ((TextView) findViewById(R.id.tv_dining_table_reservation_number_of_guest_title)).setText(ResUtil.getString("reservation_lbl_number_of_guest"));
        guestNumberContainer = findViewById(R.id.lo_dining_table_reservation_number_of_guest);

        ((TextView) findViewById(R.id.tv_dining_table_reservation_contact_number_title)).setText(ResUtil.getString("reservation_lbl_contact_number"));
        contactNumberEdit = findViewById(R.id.et_dining_table_reservation_contact_number);
        // Every edit rechecks the form, since the contact number is one of the confirm button's
        // conditions.
        contactNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* Do nothing */ }
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* Do nothing */ }
            @Override public void afterTextChanged(Editable editable) {
                updateConfirmButtonState();
            }
        });

        specialRequestContainer = findViewById(R.id.lo_dining_table_reservation_special_request);
        ((TextView) findViewById(R.id.tv_dining_table_reservation_special_request_title)).setText(ResUtil.getString("reservation_lbl_special_request"));
        specialRequestRow = findViewById(R.id.lo_dining_table_reservation_special_request_row);

        ((TextView) findViewById(R.id.tv_dining_table_reservation_other_request_title)).setText(ResUtil.getString("reservation_lbl_other_request"));
        otherRequestEdit = findViewById(R.id.et_dining_table_reservation_other_request);
        otherRequestEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* Do nothing */ }
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { /* Do nothing */ }
            @Override public void afterTextChanged(Editable editable) {
                // Shows the typed length against 50, e.g. 12 characters display 12/50;
                // wordCountView is assigned below and set to 0/50 before any edit can happen.
                wordCountView.setText(editable.length() + "/50");
            }
        });
        wordCountView = findViewById(R.id.tv_dining_table_reservation_other_request_word_count);
        wordCountView.setText("0/50");

        ((TextView) findViewById(R.id.tv_dining_table_reservation_reminder_title)).setText(ResUtil.getString("reservation_lbl_advance_reminder"));
        reminderOnButton = findViewById(R.id.btn_dining_table_reservation_reminder_on);
        reminderOnButton.setText(ResUtil.getString("reservation_lbl_advance_reminder_on"));
        // The two reminder buttons act as a pair: each click sets reminderEnabled and selects one
        // button while clearing the other.
        reminderOnButton.setSelected(true);
        reminderOnButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                reminderEnabled = true;
                reminderOnButton.setSelected(true);
                reminderOffButton.setSelected(false);
            }
        });
        reminderOffButton = findViewById(R.id.btn_dining_table_reservation_reminder_off);
        reminderOffButton.setText(ResUtil.getString("reservation_lbl_advance_reminder_off"));
        reminderOffButton.setSelected(false);
        reminderOffButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                reminderEnabled = false;
                reminderOnButton.setSelected(false);
                reminderOffButton.setSelected(true);
            }
        });

        confirmButton = findViewById(R.id.btn_dining_table_reservation_confirm);
        confirmButton.setText(ResUtil.getString("reservation_btn_confirm"));
        confirmButton.setOnClickListener(clickListener);
        // Disabled until isReservationInputValid passes, because no time slot or guest count is
        // chosen yet.
        confirmButton.setEnabled(false);

        Button termsButton = findViewById(R.id.btn_dining_table_reservation_terms);
        termsButton.setText(ResUtil.getString("fnbs_btn_terms"));
        // Adds underlining to whatever paint flags the button already has.
        termsButton.setPaintFlags(termsButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsButton.setOnClickListener(clickListener);
    }

    /**
     * Order matters: the layout is set, intent extras and calendar fields are read, init binds
     * views, the contact number is prefilled, and only then is tomorrow's status loaded.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dining_table_reservation);

        this.context = this;
        // Missing int extras fall back to -1; the mall code, location and floor strings may be
        // null.
        this.restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        this.lastReservationDate = getIntent().getIntExtra("last_reservation_date", -1);
        this.restaurantMallCode = getIntent().getStringExtra("restaurant_mall_code");
        if (getIntent().hasExtra("ga")){
            // When no analytics extra is given, an empty GAWithMultipleCategory is used so the
            // later analytics calls still have an object to read.
            this.analyticsData = getIntent().getParcelableExtra("ga");
        } else {
            this.analyticsData = new GAWithMultipleCategory();
        }
        this.restaurantLocation = getIntent().getStringExtra("restaurant_location");
        this.restaurantFloor = getIntent().getStringExtra("restaurant_floor");

        // calendar init
        monthNames = new DateFormatSymbols().getMonths();
        // Clears the time of day so the value is today's midnight in Hong Kong; tapped dates are
        // built the same way and compared with it.
        calendar = Calendar.getInstance();
        calendar.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Month is stored from 1 to 12, so Calendar.MONTH (0 to 11) gets +1 here and -1 wherever a
        // Calendar is built from it.
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedYear = calendar.get(Calendar.YEAR);

        // tomorrow is selected by default
        Calendar selectedDate = Calendar.getInstance();
        // Copies today's midnight and adds one day, so the first load asks for tomorrow, e.g.
        // today at 00:00 becomes tomorrow at 00:00, 86400 seconds later.
        selectedDate.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Hong_Kong"));
        selectedDate.setTime(calendar.getTime());
        selectedDate.add(Calendar.DAY_OF_MONTH, 1);
        selectedDateSeconds = (int)(selectedDate.getTimeInMillis() / 1000);
        timeSlotButtons = new ArrayList<>();
        peopleOptionButtons = new ArrayList<>();
        selectedPreferenceIds = new ArrayList<>();

        // prefillContactNumber runs after init because it writes into contactNumberEdit, which
        // init binds.
        init();
        prefillContactNumber();
        loadReservationStatus(selectedDateSeconds, null);
    }

    /**
     * Handles results of the reminder dialogs this screen opens, matched by request code.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The guest-only dialog opens the login page only when its action button returns
        // RESULT_OK.
        if (requestCode == Constants.DINING_TABLE_RESERVATION_UNAVAILABLE_FOR_GUEST_REMINDER) {
            if (resultCode == RESULT_OK) {
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, restaurantMallCode);
            }
        } else if (requestCode == Constants.DINING_TABLE_RESERVATION_SUCCESS_REMINDER) {
            // After a successful booking the dialog result is not checked: the home event is
            // notified, the user's reservation list opens and this screen closes.
            K11HomeEvent.INSTANCE.notifyFnbReservationBookSuccess();
            router.openMyTableReservationPage();
            finish();
        } else if (requestCode == Constants.DINING_TABLE_RESERVATION_CANCEL_CURRENT_REMINDER && resultCode == RESULT_OK) {
            router.openMyTableReservationPage();
            finish();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // The slide-right animation is applied after super.onBackPressed, so it is the transition
        // used as this screen closes.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so returning from a dialog or another page logs
        // again.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "k11-taste");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-taste-reserve-details-cal");
            return null;
        });
    }

    /**
     * One listener serves the terms button, both month arrows and the confirm button, told apart
     * by view id.
     */
    public OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.btn_dining_table_reservation_terms:
                    AppFlowController.openTermsPage(context, ResUtil.getString("fnbs_btn_terms"), "fnb_terms");
                    break;
                case R.id.ib_calendar_next_month:
                    // Rolls over the year after December, e.g. month 12 of one year becomes month
                    // 1 of the next.
                    if (selectedMonth > 11) {
                        selectedMonth = 1;
                        selectedYear += 1;
                    } else {
                        selectedMonth += 1;
                    }
                    updateCalendarView();
                    break;
                case R.id.ib_calendar_prev_month:
                    // Rolls back before January, e.g. month 1 becomes 12 of the previous year; the
                    // button is hidden on the current month, so this path is reached only from
                    // later months.
                    if (selectedMonth <= 1) {
                        selectedMonth = 12;
                        selectedYear -= 1;
                    } else {
                        selectedMonth -= 1;
                    }
                    updateCalendarView();
                    break;
                case R.id.btn_dining_table_reservation_confirm:
                    // Signed-in users submit at once; guests get a reminder dialog whose OK result
                    // leads to login through onActivityResult.
                    if (UserController.getInstance().getUser() != null) {
                        submitReservation();
                    } else {
                        AppFlowController.openReminderDialog(context,
                                Constants.DINING_TABLE_RESERVATION_UNAVAILABLE_FOR_GUEST_REMINDER,
                                ResUtil.getString("common_reminder_title"),
                                ResUtil.getString("reservation_lbl_unavailable_for_guest_reminder_message"),
                                ResUtil.getString("reservation_lbl_unavailable_for_guest_reminder_action_button"),
                                ResUtil.getString("common_cancel"));
                    }
                    break;
            }
        }
    };

    /**
     * Redraws the grid for selectedMonth and selectedYear after an arrow click and decides whether
     * going back is allowed.
     */
    public final void updateCalendarView() {
        // Only on the current month is the previous button hidden and the adapter's current day
        // passed; other months pass day 0.
        if (selectedMonth == calendar.get(Calendar.MONTH) + 1 && selectedYear == calendar.get(Calendar.YEAR)) {
            prevMonthButton.setVisibility(View.GONE);
            selectedDay = calendarAdapter.getCurrentDayOfMonth();
        } else {
            prevMonthButton.setVisibility(View.VISIBLE);
            selectedDay = 0;
        }

        updateMonthLabel();
        calendarAdapter.printCalendar(selectedDay, selectedMonth, selectedYear);
        calendarAdapter.notifyDataSetChanged();
    }

    public final void updateMonthLabel() {
        // Chinese locales put the year first with the year character, e.g. a year followed by 年
        // and the month name; others show the month name then the year.
        if (LocaleManager.getCurrentLanguageCode().equals("zh-hk") || LocaleManager.getCurrentLanguageCode().equals("zh-cn")) {
            // monthNames comes from DateFormatSymbols for the default locale, indexed 0 to 11,
            // hence selectedMonth - 1.
            selectedMonthLabel.setText(selectedYear + "年" + monthNames[selectedMonth - 1]);
        } else {
            selectedMonthLabel.setText(monthNames[selectedMonth - 1] + " " + selectedYear);
        }
    }

    /**
     * Called after contact edits, a guest pick and a guest reset; the button's colour follows its
     * enabled state.
     */
    public final void updateConfirmButtonState() {
        if (isReservationInputValid()) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
        }
    }

    /**
     * Which arguments are given decides what the success path renders: date and time lead to
     * showReservationDetails, date alone to populateTimeSlots. Both parameters shadow the fields
     * of the same name inside the callback.
     */
    public final void loadReservationStatus(Integer selectedDateSeconds, Integer selectedTimeSeconds) {
        loadingController.show();
        // The loading overlay shown above is dismissed in every callback branch.
        worker.getTableReservationStatus(disposableManager, 1, restaurantId, selectedDateSeconds, selectedTimeSeconds, new DiningWorker.TableReservationStatusCallback() {
            @Override
            public void onSuccess(ArrayList<TableReservationMealTime> mealTimes, Restaurant restaurant) {
                loadingController.dismiss();
                if (reservation == null) {
                    reservation = new TableReservation();
                }
                reservation.setRestaurantId(restaurantId);
                reservation.setRestaurant(restaurant);


                // Preferences, people options and the open-period flag are taken from the
                // restaurant in each reply, so the UI always reflects the latest load.
                reservation.setPreferences(restaurant.getTableReservationPreferences());
                reservation.setPeopleOptions(restaurant.getReservationPeopleOptions());
                reservation.setWithinReservationPeriod(restaurant.isWithinReservationIn());
                // One list per meal time, in the order of mealTimes; it stays empty when the reply
                // has no slots or no meal times, which makes populateTimeSlots show the
                // unavailable text.
                ArrayList<ArrayList<TableReservationTimeSlot>> allTimeSlots = new ArrayList<>();
                // Grouping needs both slots and meal times; otherwise no lists are built at all.
                if (restaurant.getReservationSlots() != null && restaurant.getReservationSlots().size() > 0 && mealTimes != null) {
                    for (int i = 0; i < mealTimes.size(); i++) {
                        // Meal times carry only clock strings, so each start and end is joined to
                        // the chosen day's yyyy-MM-dd and parsed, e.g. day 2024-05-01 and 12:00
                        // give 2024-05-01 12:00.
                        mealTimes.get(i).setStartTimeDate(TimeUtil.getDate(TimeUtil.getDateStr(TimeUtil.getDate(selectedDateSeconds), "yyyy-MM-dd") + " " + mealTimes.get(i).getStartTime(), "yyyy-MM-dd HH:mm"));
                        mealTimes.get(i).setEndTimeDate(TimeUtil.getDate(TimeUtil.getDateStr(TimeUtil.getDate(selectedDateSeconds), "yyyy-MM-dd") + " " + mealTimes.get(i).getEndTime(), "yyyy-MM-dd HH:mm"));
                        allTimeSlots.add(new ArrayList<>());
                    }
                    // Builds a fresh slot object from each raw slot, keeping its seconds, a Date
                    // built from them and its availability.
                    for (int i = 0; i < restaurant.getReservationSlots().size(); i++) {
                        TableReservationTimeSlot timeSlot = new TableReservationTimeSlot();
                        timeSlot.setDatetimeInSeconds(restaurant.getReservationSlots().get(i).getDatetime());
                        timeSlot.setDatetimeDate(TimeUtil.getDate(timeSlot.getDatetimeInSeconds()));
                        timeSlot.setAvailable(restaurant.getReservationSlots().get(i).isAvailable());
                        for (int j = 0; j < mealTimes.size(); j++) {
                            // A slot goes into every meal time whose start and end, both
                            // inclusive, contain it; one lying on two ranges is added to both
                            // lists and keeps the name of the later one.
                            if (timeSlot.getDatetimeDate().getTime() >= mealTimes.get(j).getStartTimeDate().getTime() && timeSlot.getDatetimeDate().getTime() <= mealTimes.get(j).getEndTimeDate().getTime()) {
                                timeSlot.setName(mealTimes.get(j).getName());
                                allTimeSlots.get(j).add(timeSlot);
                            }
                        }
                    }
                }

                // Replaces the previous day's lists entirely, so button tags built from indexes
                // must be rebuilt after each load.
                reservation.setTimeSlots(allTimeSlots);


                // A non-null time means a slot was just clicked; a date alone means a day was just
                // picked.
                if (selectedTimeSeconds != null) { // Time slot
                    showReservationDetails();
                } else if (selectedDateSeconds != null) { // Date
                    populateTimeSlots();
                }
            }
            // App-update and failure both dismiss the overlay first, then pass to the base class
            // handlers.
            @Override public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
            @Override public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }
        });
    }

    /**
     * Renders the lower half for the chosen slot: date and time labels, guest options, special
     * requests, and a one-time scroll down to them.
     */
    public final void showReservationDetails() {
        lowerView.setVisibility(View.VISIBLE);
        // The date format pattern comes from a string resource, so it can differ per language.
        chosenDateView.setText(TimeUtil.getDateStr(TimeUtil.getDate(selectedDateSeconds), ResUtil.getString("reservation_lbl_selected_date_format")));
        // periodType is the meal-time name of the clicked slot, set just before the load that led
        // here.
        chosenTimeView.setText(periodType + " " + TimeUtil.getTimeStr(TimeUtil.getDate(selectedTimeSeconds)));

        // People Option
        guestNumberContainer.removeAllViews();
        // The button list is rebuilt with the views so click handlers only see buttons of this
        // render.
        peopleOptionButtons.clear();
        // Records whether the earlier guestNumber is still offered and available, so it can be
        // kept across reloads.
        boolean hasSelected = false;
        // Each people option becomes one inflated button whose tag and text are the option string.
        for (int i = 0; i < reservation.getPeopleOptions().size(); i ++) {
            View optionView = getLayoutInflater().inflate(R.layout.dining_table_reservation_option, guestNumberContainer, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionView.getLayoutParams();
            layoutParams.setMargins(0, 0, LayoutUtil.dpToPx(18), 0);
            optionView.setLayoutParams(layoutParams);

            Button optionButton = optionView.findViewById(R.id.btn_option);
            optionButton.setTag(reservation.getPeopleOptions().get(i).getOption());
            optionButton.setText(reservation.getPeopleOptions().get(i).getOption());

            // Set text colour and button state according to availability
            if (reservation.getPeopleOptions().get(i).isAvailable()) {
                // Available options get a state-driven text colour; unavailable ones get a fixed
                // grey text and are disabled, so they can never be selected.
                optionButton.setTextColor(ResUtil.getColorDrawable(R.drawable.reservation_option_text_state));
                optionButton.setBackgroundColor(Color.parseColor("#E8E8E8"));
                optionButton.setEnabled(true);
            } else {
                optionButton.setTextColor(Color.parseColor("#88857F"));
                optionButton.setBackgroundColor(Color.parseColor("#E8E8E8"));
                optionButton.setEnabled(false);
            }

            // If selected, set inner colour to primary colour
            if (optionButton.getTag().equals(ObjectUtil.convertObjToStr(guestNumber)) && reservation.getPeopleOptions().get(i).isAvailable()) {
                // Restores the highlight when the option string matches guestNumber after
                // ObjectUtil.convertObjToStr, and only if that option is still available.
                optionButton.setSelected(true);
                optionButton.setBackgroundColor(ResUtil.getColor(R.color.gold));
                hasSelected = true;
            }
            // Set onclick listener
            optionButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Clicking an already selected option does nothing, so a guest count cannot be
                    // cleared by tapping it again.
                    if (!view.isSelected()) {
                        view.setSelected(true);
                        view.setBackgroundColor(ResUtil.getColor(R.color.gold));
                        // Clears the other enabled buttons so one guest count stays highlighted;
                        // disabled ones are skipped since they are never selected.
                        for (Button b : peopleOptionButtons) {
                            if (!b.getTag().equals(view.getTag()) && b.isEnabled()) {
                                b.setSelected(false);
                                b.setBackgroundColor(Color.parseColor("#E8E8E8"));
                            }
                        }
                        // Tag is the option string, turned into the guest count by
                        // ObjectUtil.convertStrToInt.
                        guestNumber = ObjectUtil.convertStrToInt((String) view.getTag());

                        updateConfirmButtonState();
                    }
                }
            });
            peopleOptionButtons.add(optionButton);
            guestNumberContainer.addView(optionView);
        }
        // When the old choice is gone, guestNumber becomes -1 and the confirm button is disabled
        // until a new pick.
        if (!hasSelected) {
            guestNumber = -1;
            updateConfirmButtonState();
        }

        // Special Requests
        if (reservation.getPreferences().size() > 0) {
            // The row container is emptied before refilling, so earlier rows from a previous load
            // do not stack up.
            specialRequestContainer.setVisibility(View.VISIBLE);
            specialRequestRow.removeAllViews();

            // Drop selected special requests that are no longer offered
            for (int z = 0; z < selectedPreferenceIds.size(); z ++) {
                // If previous booked special request no longer available
                boolean inside = false;
                // Checks whether the remembered id is still among the offered preferences.
                for (int i = 0; i < reservation.getPreferences().size(); i++) {
                    if (selectedPreferenceIds.get(z) == reservation.getPreferences().get(i).getId()) {
                        inside = true;
                    }
                }
                if (!inside) {
                    // Removes by index, then steps z back so the element shifted into this
                    // position is checked too.
                    selectedPreferenceIds.remove(z);
                    z--;
                }
            }

            // Two special requests per row
            int count = 0;
            // Rows needed for two options each, i.e. n divided by 2 rounded up, e.g. 5 preferences
            // give 3 rows.
            if (reservation.getPreferences().size() % 2 == 0) {
                count = reservation.getPreferences().size() / 2;
            } else {
                count = (reservation.getPreferences().size() / 2) + 1;
            }

            // Row i shows preferences 2i and 2i+1; e.g. with 5 preferences row 2 shows item 4 on
            // the left and hides the right button.
            for (int i = 0; i < count; i ++) {
                final View preferenceView = getLayoutInflater().inflate(R.layout.dining_table_reservation_option_row, specialRequestRow, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) preferenceView.getLayoutParams();
                layoutParams.setMargins(0, LayoutUtil.dpToPx(10), 0, 0);
                preferenceView.setLayoutParams(layoutParams);

                Button optionLeft = preferenceView.findViewById(R.id.btn_option_left);
                // Show appropriate number of options
                if (i * 2 < reservation.getPreferences().size()) {
                    optionLeft.setVisibility(View.VISIBLE);
                    // The tag holds the preference id, which the click handler adds to or removes
                    // from selectedPreferenceIds.
                    optionLeft.setTag(reservation.getPreferences().get(i * 2).getId());
                    optionLeft.setText(reservation.getPreferences().get(i * 2).getDescription());
                } else {
                    optionLeft.setVisibility(View.GONE);
                }
                // A hidden button keeps a null tag, so this check only restores selection on
                // buttons that show a preference.
                if (optionLeft.getTag() != null && selectedPreferenceIds.contains(optionLeft.getTag())) {
                    optionLeft.setSelected(true);
                    optionLeft.setBackgroundColor(ResUtil.getColor(R.color.gold));
                }
                Button optionRight = preferenceView.findViewById(R.id.btn_option_right);
                // Show appropriate number of options
                if (i * 2 + 1 < reservation.getPreferences().size()) {
                    optionRight.setVisibility(View.VISIBLE);
                    // Same layout rule as the left button, for the odd-numbered preference of the
                    // pair.
                    optionRight.setTag(reservation.getPreferences().get(i * 2 + 1).getId());
                    optionRight.setText(reservation.getPreferences().get(i * 2 + 1).getDescription());
                } else {
                    optionRight.setVisibility(View.GONE);
                }
                // Restores the highlight for ids ticked before this render.
                if (optionRight.getTag() != null && selectedPreferenceIds.contains(optionRight.getTag())) {
                    optionRight.setSelected(true);
                    optionRight.setBackgroundColor(ResUtil.getColor(R.color.gold));
                }

                // Set onclick listener
                optionLeft.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        if (!view.isSelected()) {
                            view.setSelected(true);
                            view.setBackgroundColor(ResUtil.getColor(R.color.gold));
                            // Special requests toggle independently; selecting adds the id, so
                            // several can be chosen together.
                            selectedPreferenceIds.add((Integer)view.getTag());
                        } else {
                            view.setSelected(false);
                            view.setBackgroundColor(Color.parseColor("#E8E8E8"));
                            // The tag is passed as an Object, so remove takes away the matching id
                            // rather than treating it as an index.
                            selectedPreferenceIds.remove(view.getTag());
                        }
                    }
                });
                optionRight.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        if (!view.isSelected()) {
                            view.setSelected(true);
                            view.setBackgroundColor(ResUtil.getColor(R.color.gold));
                            selectedPreferenceIds.add((Integer)view.getTag());
                        } else {
                            view.setSelected(false);
                            view.setBackgroundColor(Color.parseColor("#E8E8E8"));
                            // Same removal by value as the left button.
                            selectedPreferenceIds.remove(view.getTag());
                        }
                    }
                });
                // Each filled row is added in order, keeping preferences in the server's order,
                // left then right.
                specialRequestRow.addView(preferenceView);
            }
        } else {
            specialRequestContainer.setVisibility(View.GONE);
        }

        // Scroll past the calendar to the details, once
        if (!hasScrolledToSelection) {
            // The scroll is posted with a delay so the upper view has been measured before its
            // height is used as the target.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Scrolls the page so the top of the lower view sits at the top of the screen,
                    // e.g. an upper view of 900 px scrolls to y 900.
                    ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", upperView.getHeight());
                    scrollAnimator.setDuration(300);
                    scrollAnimator.start();
                }
            }, 150);
            // Set once per activity, so later slot changes refresh the details without moving the
            // page again.
            hasScrolledToSelection = true;
        }
    }

    /**
     * Draws one row of slot buttons per meal time, or the unavailable message when the last load
     * produced no meal-time lists.
     */
    public final void populateTimeSlots() {
        // An empty outer list means the reply had no slots or meal times; meal times with empty
        // lists still count here.
        if (reservation.getTimeSlots() !=  null && reservation.getTimeSlots().size() > 0) {
            mealTimeContainer.setVisibility(View.VISIBLE);
            unavailableText.setVisibility(View.GONE);
            // The old rows and button list are cleared, since slot tags index into the newly
            // loaded lists.
            mealTimeContainer.removeAllViews();
            timeSlotButtons.clear();
            // Index i is the meal-time index used in tags, in mealTimeSelections and in the scroll
            // view tag.
            for (int i = 0; i < reservation.getTimeSlots().size(); i++) {
                View mealTimeView = getLayoutInflater().inflate(R.layout.dining_table_reservation_meal_time, mealTimeContainer, false);

                // Formatted meal time label
                TextView nameText = mealTimeView.findViewById(R.id.tv_dining_table_reservation_meal_time_name);
                // Starts at -1 and takes the index of the first available slot below; it then
                // drives the horizontal auto-scroll.
                mealTimeSelections.put(i, -1);
                // This local scroll view shadows the screen's vertical scrollView field, so the
                // posted runnable below scrolls this meal time's row.
                HorizontalScrollView scrollView = mealTimeView.findViewById(R.id.sv_dining_table_reservation_meal_time_time_slot);
                // The tag carries the meal-time index so the delayed runnable can look up its own
                // entry in mealTimeSelections.
                scrollView.setTag(i);

                // Container inside the horizontal scroll view
                LinearLayout horizontalScrollView = mealTimeView.findViewById(R.id.lo_dining_table_reservation_meal_time_time_slot);
                // The freshly inflated container is emptied before the slot buttons are added.
                horizontalScrollView.removeAllViews();
                // The slots of meal time i, already grouped in loadReservationStatus.
                ArrayList<TableReservationTimeSlot> timeSlotsOfTheDay = reservation.getTimeSlots().get(i);
                // Time Slots
                for (int j = 0; j < timeSlotsOfTheDay.size(); j++) {
                    // The meal-time label comes from the slot names, so a meal time with no slots
                    // keeps an empty label.
                    nameText.setText(timeSlotsOfTheDay.get(j).getName());
                    View optionView = getLayoutInflater().inflate(R.layout.dining_table_reservation_option, horizontalScrollView, false);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionView.getLayoutParams();
                    layoutParams.setMargins(0, 0, LayoutUtil.dpToPx(18), 0);
                    optionView.setLayoutParams(layoutParams);

                    // Each slot is an inflated option button with an 18 dp right margin.
                    Button timeSlotButton = optionView.findViewById(R.id.btn_option);
                    // Tag holds "mealTimeIndex,slotIndex"
                    timeSlotButton.setTag(i + "," + j);
                    // The tag format is parsed back in the click handler, e.g. tag 1,3 means the
                    // fourth slot of the second meal time.
                    timeSlotButton.setText(timeSlotsOfTheDay.get(j).getTimeStr());

                    // Set text colour and button state according to availability
                    if (timeSlotsOfTheDay.get(j).isAvailable()) {
                        // Only the first available slot is recorded, e.g. slots unavailable,
                        // unavailable, available give index 2.
                        if (mealTimeSelections.get(i) == -1) {
                            mealTimeSelections.put(i, j);
                        }
                        timeSlotButton.setTextColor(ResUtil.getColorDrawable(R.drawable.reservation_option_text_state));
                        timeSlotButton.setBackgroundColor(Color.parseColor("#E8E8E8"));
                        timeSlotButton.setEnabled(true);
                    } else {
                        timeSlotButton.setTextColor(Color.parseColor("#88857F"));
                        timeSlotButton.setBackgroundColor(Color.parseColor("#E8E8E8"));
                        timeSlotButton.setEnabled(false);
                    }

                    // Set onclick listener
                    timeSlotButton.setOnClickListener(new OnSingleClickListener() {
                        @Override public void onSingleClick(View view) {
                            // Re-clicking the selected slot does nothing, so no reload is started.
                            if (!view.isSelected()) {
                                // Select this slot and deselect the others
                                view.setSelected(true);
                                view.setBackgroundColor(ResUtil.getColor(R.color.gold));
                                // timeSlotButtons spans every meal time, so picking a slot clears
                                // the highlight in all other rows.
                                for (Button oldButton : timeSlotButtons) {
                                    if (!oldButton.getTag().equals(view.getTag()) && oldButton.isEnabled()) {
                                        oldButton.setSelected(false);
                                        oldButton.setBackgroundColor(Color.parseColor("#E8E8E8"));
                                    }
                                }
                                // Splits the tag back into meal-time and slot indexes to read the
                                // slot's name and seconds from the current lists.
                                String buttonTag = (String)view.getTag();
                                String[] indexes = buttonTag.split(",");
                                periodType = reservation.getTimeSlots().get(ObjectUtil.convertStrToInt(indexes[0])).get(ObjectUtil.convertStrToInt(indexes[1])).getName();
                                selectedTimeSeconds = reservation.getTimeSlots().get(ObjectUtil.convertStrToInt(indexes[0])).get(ObjectUtil.convertStrToInt(indexes[1])).getDatetimeInSeconds();
                                // Reloads with both date and time, so the success callback builds
                                // the details section for this slot.
                                loadReservationStatus(selectedDateSeconds, selectedTimeSeconds);
                            }
                        }
                    });
                    // Stored so later clicks can clear its highlight.
                    timeSlotButtons.add(timeSlotButton);
                    horizontalScrollView.addView(optionView);
                }
                // A meal time with no slots adds no row, but it still keeps a -1 entry and posts a
                // scroll.
                if (horizontalScrollView.getChildCount() > 0) { mealTimeContainer.addView(mealTimeView); }

                // Auto scroll each horizontal view to its first available time slot
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // Offset is 109 dp times the recorded slot index, e.g. index 3 scrolls 327
                        // dp.
                        scrollView.smoothScrollTo(LayoutUtil.dpToPx(109)*mealTimeSelections.get(scrollView.getTag()), 0);
                    }
                }, 150);
            }
        } else {
            // No slot lists: the meal-time area is hidden and the message depends on whether the
            // restaurant is within its reservation period.
            mealTimeContainer.setVisibility(View.GONE);
            unavailableText.setVisibility(View.VISIBLE);
            // Within the period the message says reservations are not accepted; outside it says
            // they are not yet open.
            if (reservation.isWithinReservationPeriod()) {
                unavailableText.setText(ResUtil.getString("reservation_lbl_not_accepted"));
            } else {
                unavailableText.setText(ResUtil.getString("reservation_lbl_not_opened"));
            }
        }
    }

    /**
     * Fills the contact field from the signed-in user's mobile number; for guests or users without
     * a number the field is left empty.
     */
    public final void prefillContactNumber() {
        if (UserController.getInstance().getUser() != null && !ObjectUtil.isNull(UserController.getInstance().getUser().getMobileNumber())) {
            contactNumberEdit.setText(UserController.getInstance().getUser().getMobileNumber());
        }
    }

    /**
     * The confirm button's rule: a date, a time slot, a positive guest count, and a trimmed
     * contact number of at least 8 characters.
     */
    private boolean isReservationInputValid() {
        if (selectedDateSeconds == -1) {
            return false;
        }
        if (selectedTimeSeconds == -1) {
            return false;
        }
        if (guestNumber <= 0) {
            return false;
        }

        // Length is counted after trimming, e.g. a number with surrounding spaces and 7 digits
        // fails, while internal spaces still count.
        if (contactNumberEdit.getText().toString().trim().length() < 8) {
            return false;
        }

        return true;
    }

    /**
     * Called only from the confirm branch that has already checked a signed-in user, so getUser is
     * read without a null check here.
     */
    public final void submitReservation() {
        loadingController.show();
        // Sends the selected slot seconds, not the date, along with the guest count, ticked
        // preference ids, trimmed free-text request and reminder flag.
        worker.makeTableReservation(disposableManager, 1,
                restaurantId,
                UserController.getInstance().getUser().getName(),
                contactNumberEdit.getText().toString().trim(),
                guestNumber,
                selectedTimeSeconds,
                selectedPreferenceIds,
                otherRequestEdit.getText().toString().trim(),
                reminderEnabled, new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        // The success event records the booking details; date and time are
                        // formatted from the stored seconds.
                        getAnalyticsTracker().logEvent("fnb_reserve_success", bundle -> {
                            AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
                            tracker.putParamString(bundle, "screen_location", AppStyle.K11.getScreenLocation());
                            tracker.putParamString(bundle, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                            tracker.putParamString(bundle, "restaurant_name", analyticsData.getTitle());
                            tracker.putParamString(bundle, "fnb_id", Integer.toString(restaurantId));
                            tracker.putParamString(bundle, "fnb_location", restaurantLocation);
                            tracker.putParamString(bundle, "guest_number", Integer.toString(guestNumber));
                            tracker.putParamString(bundle, "fnb_period_type", periodType);
                            tracker.putParamString(bundle, "fnb_reserve_date", TimeUtil.getDateStr(TimeUtil.getDate(selectedDateSeconds), "yyyy-MM-dd"));
                            tracker.putParamString(bundle, "fnb_reserve_time", TimeUtil.getDateStr(TimeUtil.getDate(selectedTimeSeconds), "HH:mm:ss"));
                            tracker.putParamString(bundle, "restaurant_category", TextUtils.join(", ", analyticsData.getCategories()));
                            tracker.putParamString(bundle, "floor", restaurantFloor);
                            return null;
                        });
                        loadingController.dismiss();

                        // The success text differs depending on whether the reminder was turned
                        // on.
                        String reminderText = reminderEnabled ?
                                ResUtil.getString("reservation_lbl_success_reminder_message_with_reminder")
                                : ResUtil.getString("reservation_lbl_success_reminder_message_without_reminder");
                        AppFlowController.openReminderDialog(context,
                                Constants.DINING_TABLE_RESERVATION_SUCCESS_REMINDER,
                                ResUtil.getString("reservation_lbl_success_reminder_title"),
                                reminderText,
                                ResUtil.getString("common_ok"),
                                null);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        loadingController.dismiss();
                        handleAppUpdate(context, appUpdate);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        loadingController.dismiss();
                        // Only custom errors carry a code; any other error type goes to the base
                        // handler.
                        if (error.getType() instanceof ErrorType.Custom) {
                            String errorCode = ((ErrorType.Custom) error.getType()).getCode();
                            // Each known code opens a reminder dialog with its own message; codes
                            // that offer to view current bookings use the cancel-current request
                            // code, which onActivityResult turns into opening the reservation
                            // list.
                            switch (errorCode) {
                                // REV001 and RES001 share the same not-supported message.
                                case "REV001":
                                case "RES001":
                                    AppFlowController.openReminderDialog(context,
                                            1000,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("reservation_lbl_not_support_reminder_message"),
                                            ResUtil.getString("common_ok"),
                                            null);
                                    break;
                                case "REV002":
                                    AppFlowController.openReminderDialog(context,
                                            1000,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("reservation_lbl_meal_time_not_support_reminder_message"),
                                            ResUtil.getString("common_ok"),
                                            null);
                                    break;
                                // REV003 and RES003 offer the same view-bookings choice, with
                                // different messages.
                                case "REV003":
                                    AppFlowController.openReminderDialog(context,
                                            Constants.DINING_TABLE_RESERVATION_CANCEL_CURRENT_REMINDER,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("cancel_current_reservation_lbl_same_meal_time_reminder_message"),
                                            ResUtil.getString("cancel_current_reservation_lbl_reminder_my_tickets"),
                                            ResUtil.getString("common_cancel"));
                                    break;
                                case "REV004":
                                    // The message is formatted with the system variable's booking
                                    // limit, or with 10 when the system variable is absent.
                                    AppFlowController.openReminderDialog(context,
                                            Constants.DINING_TABLE_RESERVATION_CANCEL_CURRENT_REMINDER,
                                            ResUtil.getString("common_reminder_title"),
                                            String.format(ResUtil.getString("cancel_current_reservation_lbl_too_many_reservation_reminder_message"), GlobalOneAppData.INSTANCE.getOneAppSystemVariable() != null ? GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11_fnb_max_reservation_limit() : Integer.valueOf(10)),
                                            ResUtil.getString("cancel_current_reservation_lbl_reminder_my_tickets"),
                                            ResUtil.getString("common_cancel"));
                                    break;
                                case "RES003":
                                    AppFlowController.openReminderDialog(context,
                                            Constants.DINING_TABLE_RESERVATION_CANCEL_CURRENT_REMINDER,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("cancel_current_reservation_lbl_same_booking_reminder_message"),
                                            ResUtil.getString("cancel_current_reservation_lbl_reminder_my_tickets"),
                                            ResUtil.getString("common_cancel"));
                                    break;
                                case "RES004":
                                    AppFlowController.openReminderDialog(context,
                                            1000,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("reservation_lbl_timeslot_unavailable_reminder_message"),
                                            ResUtil.getString("common_ok"),
                                            null);
                                    break;
                                case "RES005":
                                    AppFlowController.openReminderDialog(context,
                                            1000,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("reservation_lbl_past_timeslot_reminder_message"),
                                            ResUtil.getString("common_ok"),
                                            null);
                                    break;
                                // Unknown custom codes fall back to the base handler, like
                                // non-custom errors.
                                default:
                                    handleBasicError(context, error);
                                    break;
                            }
                        } else {
                            handleBasicError(context, error);
                        }
                    }
                });
    }




}
