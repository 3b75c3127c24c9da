/*
 * Android screen that lets a member fill in or complete optional profile fields, then saves them
 * and returns to whatever flow opened it. onCreate reads the intent extras and sets every
 * "unfilled" flag from the register mode, and init builds the model and presenter and looks up and
 * wires the views. User input goes to the presenter. The presenter answers through the view
 * callbacks here, which open picker dialogs, toggle the two-choice circles, highlight child age
 * ranges or enable the next button. Shared state is a set of index fields, where -1 means nothing
 * is chosen, plus the unfilled flags, which shift dialog positions by one. Saving shows the
 * loading overlay. onComplete then runs onBackPressed, which sends a broadcast or an EventBus
 * event picked by loginSource before finishing.
 */
package com.valmera.projectsea.core.account.info.extra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.event.AboutKlub11RegisterLoginEvent;
import com.valmera.projectsea.common.event.GeneralContentOpenEvent;
import com.valmera.projectsea.common.event.SettingRegisterLoginEvent;
import com.valmera.projectsea.common.model.AgeGroup;
import com.valmera.projectsea.common.util.AnimationUtil;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.ExtraInfoPresenter;
import com.bramerel.positioning.positioning.ExtraInfoModel;
import com.bramerel.positioning.positioning.ExtraInfoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that collects a member's extra profile fields after login or registration. The overridden
 * callbacks below receive prefilled values, dialog lists and toggle results, and most of them end
 * by calling presenter.checkFields(fromRegister).
 */
public class ExtraInfoActivity extends BaseAppCompatActivity implements ExtraInfoView {

    /**
     * Created in init. Every click and dialog choice is forwarded to it, so it must exist before
     * any listener can fire.
     */
    public ExtraInfoPresenter presenter;
    /**
     * Wraps the lo_loading view. It is shown in clickNext and dismissed only through hideLoading.
     */
    public LoadingController loadingController;
    /**
     * Always this activity. It serves as the Context for dialogs and for inflating child age range
     * items.
     */
    public Context context;

    /**
     * From the "login_source" intent extra, so it is null when the extra is absent. onBackPressed
     * uses it to choose which broadcast or event to send, and a null value sends nothing.
     */
    public String loginSource;

    /**
     * From the "from_register" extra, defaulting to false. It picks the titles and action bar
     * buttons, seeds every unfilled flag and decides whether day and month indexes are zero-based.
     */
    public boolean fromRegister;
    /**
     * The unfilled flags all start equal to fromRegister, and only prefillData clears them when a
     * stored value exists. They are passed to the presenter on each selection and shift dialog
     * positions by one to allow for a blank entry.
     */
    public boolean genderUnfilled;
    /**
     * 1 means male, 0 means female and -1 means none. toggleGenderButton reads the old value to
     * decide which circle to animate before it stores the new one.
     */
    public int genderIndex = -1;
    public boolean ageRangeUnfilled;
    /**
     * In register mode this equals the day number, because position 0 is the blank entry.
     * Otherwise it is zero-based. For example, a stored day "5" gives 5 in register mode and 4
     * otherwise.
     */
    public int dayIndex = -1;
    /**
     * Follows the same base rule as dayIndex. For example, a stored month "12" gives 12 in
     * register mode and 11 otherwise.
     */
    public int monthIndex = -1;
    /**
     * A position in the year list, where 0 or -1 means no year. It is filled from
     * DataUtil.getSelectedYearIndex on prefill or from the year dialog.
     */
    public int yearIndex = -1;
    public boolean regionUnfilled;
    public boolean monthlySpendingUnfilled;
    public boolean languageUnfilled;
    public boolean maritalStatusUnfilled;
    /**
     * 0 means single, 1 means married and -1 means none, matching the first and second slots of
     * the marital status widget.
     */
    public int maritalStatusIndex = -1;
    public boolean hasChildUnfilled;
    /**
     * 1 means yes, 0 means no and -1 means none. It also decides whether childAgeRangeLayout is
     * visible.
     */
    public int hasChildIndex = -1;
    public boolean childAgeRangeUnfilled;
    public boolean workInTstUnfilled;
    /**
     * 1 means yes, 0 means no and -1 means none, in the same scheme as hasChildIndex.
     */
    public int workInTstIndex = -1;
    public boolean isDriverUnfilled;
    /**
     * 1 means yes, 0 means no and -1 means none.
     */
    public int driverIndex = -1;
    /**
     * One inflated view per entry of GlobalData.childAgeGroups, each tagged with its group code.
     * populateChildAgeRanges rebuilds it and onSelectChildAgeRange walks it.
     */
    public ArrayList<View> childAgeRangeItems;

    /**
     * Set to true only by the close button shown outside register mode. It stops the four
     * mall-selection broadcasts in onBackPressed, so closing does not reopen that page.
     */
    public boolean closedByUser = false;

    /**
     * A two-choice selection widget. Its title, labels, circles and buttons are found by the
     * shared widget ids in init, and the same layout is reused for marital status, children, work
     * and driver.
     */
    @BindView(R.id.lo_account_extra_info_gender)
    public LinearLayout genderLayout;
    /**
     * Each choice has a stroke circle whose outline turns gold when selected, and a solid circle
     * tinted gold in init and scaled in or out by the toggle callbacks.
     */
    public View maleStrokeCircle;
    public View maleSolidCircle;
    public View femaleStrokeCircle;
    public View femaleSolidCircle;
    /**
     * An option-field widget. dobOptionView is its clickable row, which prefillData disables once
     * a stored day and month exist. dobValueView shows the date or a placeholder.
     */
    @BindView(R.id.lo_account_extra_info_dob)
    public LinearLayout dobLayout;
    public View dobOptionView;
    public TextView dobValueView;
    /**
     * Works like dobLayout for the year of birth. The row is locked once a stored year is present.
     */
    @BindView(R.id.lo_account_extra_info_yob)
    public LinearLayout yobLayout;
    public View yobOptionView;
    public TextView yobValueView;
    /**
     * The age range row, whose enabled state follows the year validity reported to
     * onAutoSelectAgeRange.
     */
    @BindView(R.id.lo_account_extra_info_age_range)
    public LinearLayout ageRangeLayout;
    public View ageRangeOptionView;
    public TextView ageRangeValueView;
    /**
     * A note under the age range that showAgeRangeBelow18 shows or hides.
     */
    @BindView(R.id.tv_account_extra_info_age_range_below_18)
    public TextView ageRangeBelow18View;
    /**
     * Region row. Only its value label is kept as a field, because its click listener is set once
     * in init.
     */
    @BindView(R.id.lo_account_extra_info_region)
    public LinearLayout regionLayout;
    public TextView regionValueView;
    /**
     * Monthly spending row, built the same way as region.
     */
    @BindView(R.id.lo_account_extra_info_monthly_spending)
    public LinearLayout monthlySpendingLayout;
    public TextView monthlySpendingValueView;
    /**
     * Newsletter language row. Its label shows the localized name of "en" or "zh-hk".
     */
    @BindView(R.id.lo_account_extra_info_newsletter_language)
    public LinearLayout newsletterLanguageLayout;
    public TextView languageValueView;
    /**
     * Single is the first slot and married the second, matching maritalStatusIndex 0 and 1.
     */
    @BindView(R.id.lo_account_extra_info_marital_status)
    public LinearLayout maritalStatusLayout;
    public View singleStrokeCircle;
    public View singleSolidCircle;
    public View marriedStrokeCircle;
    public View marriedSolidCircle;
    /**
     * Yes is the first slot and no the second, matching hasChildIndex 1 and 0.
     */
    @BindView(R.id.lo_account_extra_info_has_child)
    public LinearLayout hasChildLayout;
    public View hasChildYesStrokeCircle;
    public View hasChildYesSolidCircle;
    public View hasChildNoStrokeCircle;
    public View hasChildNoSolidCircle;
    /**
     * Hidden by init and shown only while hasChildIndex is 1. childAgeRangeContainer holds the
     * inflated items.
     */
    @BindView(R.id.lo_account_extra_info_child_age_range)
    public LinearLayout childAgeRangeLayout;
    public LinearLayout childAgeRangeContainer;
    /**
     * Uses the same yes/no slot order as hasChildLayout.
     */
    @BindView(R.id.lo_account_extra_info_work_in_tst)
    public LinearLayout workInTstLayout;
    public View workInTstYesStrokeCircle;
    public View workInTstYesSolidCircle;
    public View workInTstNoStrokeCircle;
    public View workInTstNoSolidCircle;
    /**
     * Uses the same yes/no slot order as hasChildLayout.
     */
    @BindView(R.id.lo_account_extra_info_is_driver)
    public LinearLayout isDriverLayout;
    public View driverYesStrokeCircle;
    public View driverYesSolidCircle;
    public View driverNoStrokeCircle;
    public View driverNoSolidCircle;
    /**
     * messageView and titleView get their text in init from the register mode and the member code.
     */
    @BindView(R.id.tv_login_extra_info_message)
    public TextView messageView;
    @BindView(R.id.tv_login_extra_info_title)
    public TextView titleView;
    /**
     * Labelled in init. It is enabled or disabled only by onCheckFields, and a click goes to
     * clickNext.
     */
    @BindView(R.id.btn_account_extra_info_next)
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up the @BindView
        // ids in the inflated layout.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.account_extra_info);
        this.context = this;
        ButterKnife.bind(this);

        // fromRegister must be read before init, because init branches on it for titles, labels
        // and action bar buttons.
        this.fromRegister = getIntent().getBooleanExtra("from_register", false);
        this.loginSource = getIntent().getStringExtra("login_source");

        // In register mode every field begins as unfilled, so its dialog carries a leading blank
        // entry. prefillData later clears the flag for each field that already has data.
        this.genderUnfilled = this.fromRegister;
        this.ageRangeUnfilled = this.fromRegister;
        this.regionUnfilled = this.fromRegister;
        this.monthlySpendingUnfilled = this.fromRegister;
        this.languageUnfilled = this.fromRegister;
        this.maritalStatusUnfilled = this.fromRegister;
        this.hasChildUnfilled = this.fromRegister;
        this.childAgeRangeUnfilled = this.fromRegister;
        this.workInTstUnfilled = this.fromRegister;
        this.isDriverUnfilled = this.fromRegister;

        // init must run before presenter.prefill(). It creates presenter and looks up every view that
        // prefillData and the other callbacks write to.
        this.init();
        this.presenter.prefill();
    }

    @Override
    public void onBackPressed() {
        // Switching on a null String throws NullPointerException, so the null check must stay
        // ahead of the switch. Sources not listed below fall through and send nothing.
        if (!ObjectUtil.isNull(this.loginSource)) {
            switch (this.loginSource) {
                // Every listed source sends its signal before the activity finishes. This path is
                // reached from the system back key, the skip and close buttons and onComplete
                // after a save.
                case "login_source_from_ak_membership_plan_to_ak_membership_plan":
                    this.sendBroadcast(new Intent("open_ak_membership_plan_filter"));
                    break;
                case "login_source_from_scan_to_scan_spending_mall_selection":
                    // The four mall-selection sources send only when the screen was not dismissed
                    // with the close button. The back key, skip and a completed save still send.
                    if (!this.closedByUser) {
                        this.sendBroadcast(new Intent("open_scan_spending_mall_selection_from_scan_filter"));
                    }
                    break;
                case "login_source_from_home_feed_to_scan_spending_mall_selection":
                    if (!this.closedByUser) {
                        this.sendBroadcast(new Intent("open_scan_spending_mall_selection_from_home_feed_filter"));
                    }
                    break;
                case "login_source_from_k_dollar_to_scan_spending_mall_selection":
                    if (!this.closedByUser) {
                        this.sendBroadcast(new Intent("open_scan_spending_mall_selection_from_k_dollar_filter"));
                    }
                    break;
                case "login_source_from_membership_to_scan_spending_mall_selection":
                    if (!this.closedByUser) {
                        this.sendBroadcast(new Intent("open_scan_spending_mall_selection_from_membership_filter"));
                    }
                    break;
                case "login_source_from_scan_to_bind_fnbs_web_ticket":
                    this.sendBroadcast(new Intent("bind_fnbs_web_ticket_from_scan_filter"));
                    break;
                case "login_source_from_about_klub_11_to_membership":
                    // These three sources use EventBus events instead of broadcasts, so only
                    // EventBus subscribers see them.
                    EventBus.getDefault().post(new AboutKlub11RegisterLoginEvent());
                    break;
                case "login_source_from_home_to_bind_fnbs_web_ticket":
                    this.sendBroadcast(new Intent("bind_fnbs_web_ticket_from_home_filter"));
                    break;
                case "login_source_from_scan_to_register_spending":
                    this.sendBroadcast(new Intent("open_register_spending_page_filter"));
                    break;
                case "login_source_from_scan_to_redeem_free_parking":
                    this.sendBroadcast(new Intent("open_redeem_free_parking_page_from_scan_filter"));
                    break;
                case "login_source_from_car_park_to_find_my_car":
                    this.sendBroadcast(new Intent("open_find_my_car_page_filter"));
                    break;
                case "login_source_from_car_park_to_redeem_free_parking":
                    this.sendBroadcast(new Intent("open_redeem_free_parking_page_from_car_park_filter"));
                    break;
                case "login_source_from_uklub_intro_to_uklub_register":
                    this.sendBroadcast(new Intent("open_uklub_register_filter"));
                    break;
                case "login_source_from_shop_detail_to_k_dollar":
                    this.sendBroadcast(new Intent("open_k_dollar_page_filter"));
                    break;
                // Both atelier sources share one broadcast by falling through.
                case "login_source_from_register_atelier_kr_to_atelier_membership":
                case "login_source_from_register_atelier_vd_to_atelier_membership":
                    this.sendBroadcast(new Intent("register_atelier_success_filter"));
                    break;
                case "login_source_from_movie_select_ticket_to_movie_select_ticket":
                    this.sendBroadcast(new Intent("open_movie_select_ticket_filter"));
                    break;
                case "login_source_from_general_content_to_general_content":
                    EventBus.getDefault().post(new GeneralContentOpenEvent());
                    break;
                case "login_source_from_setting_to_membership":
                    EventBus.getDefault().post(new SettingRegisterLoginEvent());
                    break;
            }
        }

        // super.onBackPressed finishes the activity, and overridePendingTransition must follow it
        // so the slide-down animation applies to this exit.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void prefillData(Constants.GENDER gender, String dob, String month, String yob, String extraInfo, String ageRange, String region, String monthlySpending, String newsletterLanguage, Constants.MARITAL_STATUS maritalStatus, Constants.YES_NO_QUESTION hasChild, String childAgeRange, Constants.YES_NO_QUESTION isWorkInTst, Constants.YES_NO_QUESTION isDriver) {
        // Switching on a null enum throws, so gender must not be null. Any value other than MALE
        // or FEMALE leaves the field unfilled with no circle drawn. A match draws the selected
        // look at once, without the toggle animation.
        switch (gender) {
            case MALE:
                this.genderUnfilled = false;
                this.genderIndex = 1;
                ((GradientDrawable) this.maleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.maleSolidCircle.setAlpha(1.0f);
                break;
            case FEMALE:
                this.genderUnfilled = false;
                this.genderIndex = 0;
                ((GradientDrawable) this.femaleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.femaleSolidCircle.setAlpha(1.0f);
                break;
        }

        // Both day and month are needed, or the placeholder stays. For example, with dob "7" and
        // month "3", register mode stores indexes 7 and 3, and other mode stores 6 and 2. Both
        // cases show "07/03".
        if (!ObjectUtil.isNull(dob) && !ObjectUtil.isNull(month)) {
            if (this.fromRegister) {
                this.dayIndex = ObjectUtil.convertStrToInt(dob);
                this.monthIndex = ObjectUtil.convertStrToInt(month);
                this.dobValueView.setText(String.format("%02d", this.dayIndex) + "/" + String.format("%02d", this.monthIndex));
            } else {
                this.dayIndex = ObjectUtil.convertStrToInt(dob) - 1;
                this.monthIndex = ObjectUtil.convertStrToInt(month) - 1;
                this.dobValueView.setText(String.format("%02d", this.dayIndex + 1) + "/" + String.format("%02d", this.monthIndex + 1));
            }
            this.dobValueView.setTextColor(ResUtil.getColor(R.color.basic_text));
            // A prefilled date locks the row, so the date picker cannot be opened again.
            this.dobOptionView.setEnabled(false);
        } else {
            this.dobValueView.setText(ResUtil.getString("dayofbirth_placeholder"));
            this.dobValueView.setTextColor(ResUtil.getColor(R.color.placeholder));
        }
        if (!ObjectUtil.isNull(yob)) {
            // The stored year string is shown as is, and its list position comes from DataUtil. As
            // with the date, the row is then locked.
            this.yearIndex = DataUtil.getSelectedYearIndex(yob);
            this.yobValueView.setText(yob);
            this.yobValueView.setTextColor(ResUtil.getColor(R.color.basic_text));
            this.yobOptionView.setEnabled(false);
        } else {
            this.yobValueView.setText(ResUtil.getString("year_placeholder"));
            this.yobValueView.setTextColor(ResUtil.getColor(R.color.placeholder));
        }

        if (!ObjectUtil.isNull(ageRange)) {
            this.ageRangeUnfilled = false;
            this.ageRangeValueView.setText(ageRange);
        }
        // Runs whether or not ageRange was present, handing extraInfo to the presenter.
        this.presenter.selectAgeRange(extraInfo);

        if (!ObjectUtil.isNull(region)) {
            this.regionUnfilled = false;
            this.regionValueView.setText(region);
        }
        if (!ObjectUtil.isNull(monthlySpending)) {
            this.monthlySpendingUnfilled = false;
            this.monthlySpendingValueView.setText(monthlySpending);
        }
        // A null language would throw in this String switch. Only "en" and "zh-hk" mark the field
        // filled, and any other value leaves the label empty and the flag unchanged.
        switch (newsletterLanguage) {
            case "en":
                this.languageUnfilled = false;
                this.languageValueView.setText(ResUtil.getString("languagepreference_english"));
                break;
            case "zh-hk":
                this.languageUnfilled = false;
                this.languageValueView.setText(ResUtil.getString("languagepreference_chinese"));
                break;
        }

        switch (maritalStatus) {
            case SINGLE:
                this.maritalStatusUnfilled = false;
                this.maritalStatusIndex = 0;
                ((GradientDrawable) this.singleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.singleSolidCircle.setAlpha(1.0f);
                break;
            case MARRIED:
                this.maritalStatusUnfilled = false;
                this.maritalStatusIndex = 1;
                ((GradientDrawable) this.marriedStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.marriedSolidCircle.setAlpha(1.0f);
                break;
        }

        switch (hasChild) {
            case YES:
                this.hasChildUnfilled = false;
                this.hasChildIndex = 1;
                ((GradientDrawable) this.hasChildYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.hasChildYesSolidCircle.setAlpha(1.0f);
                // A stored "yes" must reveal the child age range row that init hid.
                this.childAgeRangeLayout.setVisibility(View.VISIBLE);
                break;
            case NO:
                this.hasChildUnfilled = false;
                this.hasChildIndex = 0;
                ((GradientDrawable) this.hasChildNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.hasChildNoSolidCircle.setAlpha(1.0f);
                break;
        }

        // onSelectChildAgeRange runs even for a null code, so every item is reset to the normal
        // look and the fields are re-checked. It needs childAgeRangeItems, which
        // populateChildAgeRanges filled during init.
        if (!ObjectUtil.isNull(childAgeRange)) {
            this.childAgeRangeUnfilled = false;
        }
        this.onSelectChildAgeRange(childAgeRange);

        switch (isWorkInTst) {
            case YES:
                this.workInTstUnfilled = false;
                this.workInTstIndex = 1;
                ((GradientDrawable) this.workInTstYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.workInTstYesSolidCircle.setAlpha(1.0f);
                break;
            case NO:
                this.workInTstUnfilled = false;
                this.workInTstIndex = 0;
                ((GradientDrawable) this.workInTstNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.workInTstNoSolidCircle.setAlpha(1.0f);
                break;
        }

        switch (isDriver) {
            case YES:
                this.isDriverUnfilled = false;
                this.driverIndex = 1;
                ((GradientDrawable) this.driverYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.driverYesSolidCircle.setAlpha(1.0f);
                break;
            case NO:
                this.isDriverUnfilled = false;
                this.driverIndex = 0;
                ((GradientDrawable) this.driverNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.driverNoSolidCircle.setAlpha(1.0f);
                break;
        }
    }

    @Override
    public void onCheckFields(boolean isDobValid, boolean isYobValid) {
        // The button state depends on isDobValid, so a missing or cleared day and month keep
        // saving disabled.
        if (isDobValid) {
            this.nextButton.setEnabled(true);
        } else {
            this.nextButton.setEnabled(false);
        }
    }

    @Override
    public void onAutoSelectAgeRange(boolean isYobValid, String ageRange) {
        // The age range can be picked by hand only while the year is valid. A null ageRange keeps
        // the current label.
        this.ageRangeOptionView.setEnabled(isYobValid);

        if (!ObjectUtil.isNull(ageRange)) {
            this.ageRangeValueView.setText(ageRange);
        }

        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void showAgeRange(final ArrayList<String> ageRanges) {
        String title = ResUtil.getString("agerange");

        MessageController.showOptions(this.context, title, ageRanges, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                // A negative position is ignored. With ageRangeUnfilled set, position 0 is the
                // blank entry and the presenter gets -1, so picking position 3 sends 2 while the
                // label shows ageRanges.get(3). Without the flag, positions pass straight through.
                if (position >= 0) {
                    presenter.selectAgeRangeAt(ExtraInfoActivity.this.ageRangeUnfilled ? position - 1 : position);

                    if (ExtraInfoActivity.this.ageRangeUnfilled && position == 0) {
                        ageRangeValueView.setText("");
                    } else {
                        ageRangeValueView.setText(ageRanges.get(position));
                    }
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            // The listener type declares the Parcelable methods. This instance reports no special
            // contents and writes nothing to the parcel.
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    @Override
    public void showAgeRangeBelow18(boolean isShowed) {
        if (isShowed) {
            // GONE rather than INVISIBLE, so the note takes no space when hidden.
            this.ageRangeBelow18View.setVisibility(View.VISIBLE);
        } else {
            this.ageRangeBelow18View.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDayAndMonth(ArrayList<String> days, ArrayList<String> months) {
        String title = ResUtil.getString("dayofbirth");

        // In register mode an empty index starts at 0, so the dialog opens on the blank entry. In
        // the other mode -1 is passed through unchanged.
        if (this.fromRegister) {
            if (this.dayIndex == -1) {
                this.dayIndex = 0;
            }
            if (this.monthIndex == -1) {
                this.monthIndex = 0;
            }
        }

        MessageController.showDayOfBirth(this.context, title, days, months, this.dayIndex, this.monthIndex, new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                // position is the day column and id is the month column, and both must be
                // non-negative for the choice to count.
                if (position >= 0 && id >= 0) {
                    dayIndex = position;
                    monthIndex = id;

                    // In register mode index 0 in either column is the blank entry. Choosing it
                    // clears both parts in the presenter and here and restores the placeholder, so
                    // a half-chosen date is never kept.
                    if (ExtraInfoActivity.this.fromRegister && (dayIndex == 0 || monthIndex == 0)) {
                        dayIndex = -1;
                        monthIndex = -1;
                        presenter.setBirthdayDay(null);
                        presenter.setBirthdayMonth(null);
                        dobValueView.setText(ResUtil.getString("dayofbirth_placeholder"));
                        dobValueView.setTextColor(ResUtil.getColor(R.color.placeholder));
                    } else {
                        // For example, in other mode positions 2 and 4 send "3" and "5" and show
                        // "03/05". In register mode positions 3 and 5 give the same result,
                        // because those indexes already equal the numbers.
                        presenter.setBirthdayDay(ObjectUtil.convertObjToStr(ExtraInfoActivity.this.fromRegister ? dayIndex : dayIndex + 1));
                        presenter.setBirthdayMonth(ObjectUtil.convertObjToStr(ExtraInfoActivity.this.fromRegister ? monthIndex : monthIndex + 1));
                        if (ExtraInfoActivity.this.fromRegister) {
                            dobValueView.setText(String.format("%02d", dayIndex) + "/" + String.format("%02d", monthIndex));
                        } else {
                            dobValueView.setText(String.format("%02d", dayIndex + 1) + "/" + String.format("%02d", monthIndex + 1));
                        }
                        dobValueView.setTextColor(ResUtil.getColor(R.color.basic_text));
                    }
                    // Runs on every choice, cleared or not, so the presenter can recompute the age
                    // range from the current day, month and year indexes, including -1 values.
                    presenter.autoSelectAgeRange(dayIndex, monthIndex, yearIndex);
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    @Override
    public void showYear(final ArrayList<String> years) {
        String title = ResUtil.getString("year");

        // When no year is set, the dialog opens on position 1, the first entry after the blank
        // one. This applies in both modes.
        if (this.yearIndex == -1) {
            this.yearIndex = 1;
        }

        MessageController.showYearOfBirth(this.context, title, years, this.yearIndex, new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                if (position >= 0) {
                    yearIndex = position;

                    // Position 0 is the blank entry. It resets yearIndex to -1, clears the
                    // presenter's year and restores the placeholder. Any later position stores
                    // that year string.
                    if (yearIndex > 0) {
                        presenter.setBirthdayYear(years.get(yearIndex));
                        yobValueView.setText(years.get(yearIndex));
                        yobValueView.setTextColor(ResUtil.getColor(R.color.basic_text));
                    } else {
                        yearIndex = -1;
                        presenter.setBirthdayYear(null);
                        yobValueView.setText(ResUtil.getString("year_placeholder"));
                        yobValueView.setTextColor(ResUtil.getColor(R.color.placeholder));
                    }
                    presenter.autoSelectAgeRange(dayIndex, monthIndex, yearIndex);
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            // Required by the listener type, and nothing is written.
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    @Override
    public void showRegion(final ArrayList<String> regions) {
        String title = ResUtil.getString("region");

        MessageController.showOptions(this.context, title, regions, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                if (position >= 0) {
                    // This is the same shift used for age range. With regionUnfilled set, picking
                    // position 1 sends region 0 and shows regions.get(1), while position 0 sends
                    // -1 and clears the label.
                    presenter.selectRegionAt(ExtraInfoActivity.this.regionUnfilled ? position - 1 : position);

                    if (ExtraInfoActivity.this.regionUnfilled && position == 0) {
                        regionValueView.setText("");
                    } else {
                        regionValueView.setText(regions.get(position));
                    }
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    @Override
    public void showMonthlySpending(final ArrayList<String> monthlySpendingOptions) {
        String title = ResUtil.getString("monthlyspending");

        MessageController.showOptions(this.context, title, monthlySpendingOptions, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                if (position >= 0) {
                    // With monthlySpendingUnfilled set, position 0 is the blank entry and sends
                    // -1, and position 2 sends 1. Without the flag, the position is sent
                    // unchanged.
                    presenter.selectMonthlySpendingAt(ExtraInfoActivity.this.monthlySpendingUnfilled ? position - 1 : position);

                    if (ExtraInfoActivity.this.monthlySpendingUnfilled && position == 0) {
                        monthlySpendingValueView.setText("");
                    } else {
                        monthlySpendingValueView.setText(monthlySpendingOptions.get(position));
                    }
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    @Override
    public void showNewsletterLanguage(final ArrayList<String> languages) {
        String title = ResUtil.getString("languagepreference");

        MessageController.showOptions(this.context, title, languages, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int position, int id) {
                if (position >= 0) {
                    // The shifted position decides the code. For example, with languageUnfilled
                    // set, position 2 becomes 1 and sends "zh-hk", while position 0 becomes -1 and
                    // clears the language.
                    position = ExtraInfoActivity.this.languageUnfilled ? position - 1 : position;

                    switch (position) {
                        case 0:
                            presenter.setNewsletterLanguage("en");
                            languageValueView.setText(ResUtil.getString("languagepreference_english"));
                            break;
                        case 1:
                            presenter.setNewsletterLanguage("zh-hk");
                            languageValueView.setText(ResUtil.getString("languagepreference_chinese"));
                            break;
                        // Any index other than 0 or 1, including the blank entry's -1, sets a null
                        // language and an empty label.
                        default:
                            presenter.setNewsletterLanguage(null);
                            languageValueView.setText("");
                            break;
                    }
                    presenter.checkFields(ExtraInfoActivity.this.fromRegister);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
    }

    /**
     * The loading overlay goes up before presenter.save() and comes down only through hideLoading.
     */
    @OnClick(R.id.btn_account_extra_info_next)
    public void clickNext() {
        this.showLoading();
        this.presenter.save();
    }

    public final void init() {
        // The model gets this view attached before it is given to the presenter. disposableManager
        // comes from the base activity.
        ExtraInfoModel model = new ExtraInfoModel();
        model.attachView(this);

        this.presenter = new ExtraInfoPresenter(this.disposableManager, model);

        this.loadingController = new LoadingController(this.findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(this.findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.TRANSPARENT);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        // In register mode there is no close button. Skip calls onBackPressed with closedByUser
        // left false, so mall-selection broadcasts still go out.
        if (this.fromRegister) {
            actionBarController.setLeftButtonVisibility(View.GONE);
            actionBarController.setRightButton(0, ResUtil.getString("common_skip"), R.color.button_enable, new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ExtraInfoActivity.this.onBackPressed();
                }
            });
            this.titleView.setText(ResUtil.getString("registersuccess"));
            this.messageView.setText(ResUtil.getString("registersuccess_instruction"));
        } else {
            actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // closedByUser must be set before onBackPressed, because that method reads it
                    // to suppress the mall-selection broadcasts.
                    closedByUser = true;
                    ExtraInfoActivity.this.onBackPressed();
                }
            });
            actionBarController.setRightButtonVisibility(View.GONE);
            this.titleView.setText(ResUtil.getString("congratulations"));
            // The member code must be non-null, because a null String in a switch throws.
            // "register", "pre" and "general" each get their own message, and any other code gets
            // the gold member instruction.
            switch (UserController.getInstance().getUserMemberCode()) {
                case "register":
                    this.messageView.setText(ResUtil.getString("member_missing_fields_lbl_instruction_register"));
                    break;
                case "pre":
                    this.messageView.setText(ResUtil.getString("member_missing_fields_lbl_instruction_pre"));
                    break;
                case "general":
                    this.messageView.setText(ResUtil.getString("member_missing_fields_lbl_instruction_general"));
                    break;
                default:
                    this.messageView.setText(ResUtil.getString("goldmember_instruction"));
                    break;
            }
        }

        // The selection widget always uses slot 1 for the first choice and slot 2 for the second,
        // and the toggle callbacks rely on that order.
        TextView titleTextView = this.genderLayout.findViewById(R.id.tv_account_selection_field_widget_title);
        titleTextView.setText(ResUtil.getString(this.fromRegister ? "gender" : "goldmember_gender"));
        TextView selection1TextView = this.genderLayout.findViewById(R.id.tv_account_selection_field_widget_selection1);
        selection1TextView.setText(ResUtil.getString("common_male"));
        TextView selection2TextView = this.genderLayout.findViewById(R.id.tv_account_selection_field_widget_selection2);
        selection2TextView.setText(ResUtil.getString("common_female"));
        this.maleStrokeCircle = this.genderLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle1);
        this.maleSolidCircle = this.genderLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle1);
        // The solid circles are tinted gold once here. The toggle callbacks then only change their
        // scale and the stroke outline.
        this.maleSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        this.femaleStrokeCircle = this.genderLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle2);
        this.femaleSolidCircle = this.genderLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle2);
        this.femaleSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        View selection1Button = this.genderLayout.findViewById(R.id.btn_account_selection_field_widget_selection1);
        // The lambdas read genderUnfilled when clicked, not when set up, so later prefill changes
        // are seen.
        selection1Button.setOnClickListener(view -> presenter.selectGender(genderUnfilled, Constants.GENDER.MALE));
        View selection2Button = this.genderLayout.findViewById(R.id.btn_account_selection_field_widget_selection2);
        selection2Button.setOnClickListener(view -> presenter.selectGender(genderUnfilled, Constants.GENDER.FEMALE));

        TextView dobTextView = this.dobLayout.findViewById(R.id.tv_account_option_field_widget_title);
        dobTextView.setText(ResUtil.getString(this.fromRegister ? "dayofbirth" : "goldmember_dayofbirth"));
        this.dobOptionView = this.dobLayout.findViewById(R.id.lo_account_option_field_widget_option);
        // fromRegister is passed along because the day and month index base differs between the
        // two modes.
        this.dobOptionView.setOnClickListener(view -> presenter.showDayAndMonthPicker(fromRegister));
        this.dobValueView = this.dobLayout.findViewById(R.id.tv_account_option_field_widget_option);

        TextView yobTextView = this.yobLayout.findViewById(R.id.tv_account_option_field_widget_title);
        yobTextView.setText(ResUtil.getString(this.fromRegister ? "year" : "goldmember_year"));
        this.yobOptionView = this.yobLayout.findViewById(R.id.lo_account_option_field_widget_option);
        this.yobOptionView.setOnClickListener(view -> presenter.showYearPicker());
        this.yobValueView = this.yobLayout.findViewById(R.id.tv_account_option_field_widget_option);

        TextView ageRangeTextView = this.ageRangeLayout.findViewById(R.id.tv_account_option_field_widget_title);
        ageRangeTextView.setText(ResUtil.getString(this.fromRegister ? "agerange" : "goldmember_agerange"));
        this.ageRangeOptionView = this.ageRangeLayout.findViewById(R.id.lo_account_option_field_widget_option);
        // The current unfilled flag tells the presenter whether to offer the blank entry, which
        // shifts positions in showAgeRange.
        this.ageRangeOptionView.setOnClickListener(view -> presenter.showAgeRangePicker(ageRangeUnfilled));
        this.ageRangeValueView = this.ageRangeLayout.findViewById(R.id.tv_account_option_field_widget_option);
        this.ageRangeBelow18View.setText(ResUtil.getString("goldmember_agerange_note_below_18"));

        TextView regionTextView = this.regionLayout.findViewById(R.id.tv_account_option_field_widget_title);
        regionTextView.setText(ResUtil.getString(this.fromRegister ? "region" : "goldmember_region"));
        View regionOptionView = this.regionLayout.findViewById(R.id.lo_account_option_field_widget_option);
        regionOptionView.setOnClickListener(view -> presenter.showRegionPicker(regionUnfilled));
        this.regionValueView = this.regionLayout.findViewById(R.id.tv_account_option_field_widget_option);

        TextView monthlySpendingTextView = this.monthlySpendingLayout.findViewById(R.id.tv_account_option_field_widget_title);
        monthlySpendingTextView.setText(ResUtil.getString(this.fromRegister ? "monthlyspending" : "goldmember_monthlyspending"));
        View monthlySpendingOptionView = this.monthlySpendingLayout.findViewById(R.id.lo_account_option_field_widget_option);
        monthlySpendingOptionView.setOnClickListener(view -> presenter.showMonthlySpendingPicker(monthlySpendingUnfilled));
        this.monthlySpendingValueView = this.monthlySpendingLayout.findViewById(R.id.tv_account_option_field_widget_option);

        TextView languageTextView = this.newsletterLanguageLayout.findViewById(R.id.tv_account_option_field_widget_title);
        languageTextView.setText(ResUtil.getString(this.fromRegister ? "languagepreference" : "goldmember_languagepreference"));
        View languageOptionView = this.newsletterLanguageLayout.findViewById(R.id.lo_account_option_field_widget_option);
        // languageUnfilled decides whether position 0 in showNewsletterLanguage is the blank
        // entry.
        languageOptionView.setOnClickListener(view -> presenter.showNewsletterLanguagePicker(languageUnfilled));
        this.languageValueView = this.newsletterLanguageLayout.findViewById(R.id.tv_account_option_field_widget_option);

        TextView maritalStatusTextView = this.maritalStatusLayout.findViewById(R.id.tv_account_selection_field_widget_title);
        maritalStatusTextView.setText(ResUtil.getString(this.fromRegister ? "maritalstatus" : "goldmember_maritalstatus"));
        TextView singleTextView = this.maritalStatusLayout.findViewById(R.id.tv_account_selection_field_widget_selection1);
        singleTextView.setText(ResUtil.getString("common_single"));
        TextView marriedTextView = this.maritalStatusLayout.findViewById(R.id.tv_account_selection_field_widget_selection2);
        marriedTextView.setText(ResUtil.getString("common_married"));
        this.singleStrokeCircle = this.maritalStatusLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle1);
        this.singleSolidCircle = this.maritalStatusLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle1);
        this.singleSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        this.marriedStrokeCircle = this.maritalStatusLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle2);
        this.marriedSolidCircle = this.maritalStatusLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle2);
        this.marriedSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        View singleButton = this.maritalStatusLayout.findViewById(R.id.btn_account_selection_field_widget_selection1);
        singleButton.setOnClickListener(view -> presenter.selectMaritalStatus(maritalStatusUnfilled, Constants.MARITAL_STATUS.SINGLE));
        View marriedButton = this.maritalStatusLayout.findViewById(R.id.btn_account_selection_field_widget_selection2);
        marriedButton.setOnClickListener(view -> presenter.selectMaritalStatus(maritalStatusUnfilled, Constants.MARITAL_STATUS.MARRIED));

        TextView hasChildTextView = this.hasChildLayout.findViewById(R.id.tv_account_selection_field_widget_title);
        hasChildTextView.setText(ResUtil.getString(this.fromRegister ? "kidsbelow18" : "goldmember_kidsbelow18"));
        TextView yesTextView = this.hasChildLayout.findViewById(R.id.tv_account_selection_field_widget_selection1);
        yesTextView.setText(ResUtil.getString("common_yes"));
        TextView noTextView = this.hasChildLayout.findViewById(R.id.tv_account_selection_field_widget_selection2);
        noTextView.setText(ResUtil.getString("common_no"));
        this.hasChildYesStrokeCircle = this.hasChildLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle1);
        this.hasChildYesSolidCircle = this.hasChildLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle1);
        this.hasChildYesSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        this.hasChildNoStrokeCircle = this.hasChildLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle2);
        this.hasChildNoSolidCircle = this.hasChildLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle2);
        this.hasChildNoSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        View hasChildYesButton = this.hasChildLayout.findViewById(R.id.btn_account_selection_field_widget_selection1);
        hasChildYesButton.setOnClickListener(view -> presenter.selectHasChild(hasChildUnfilled, Constants.YES_NO_QUESTION.YES));
        View hasChildNoButton = this.hasChildLayout.findViewById(R.id.btn_account_selection_field_widget_selection2);
        hasChildNoButton.setOnClickListener(view -> presenter.selectHasChild(hasChildUnfilled, Constants.YES_NO_QUESTION.NO));

        // The row starts hidden and appears only after a yes answer, either prefilled or toggled.
        this.childAgeRangeLayout.setVisibility(View.GONE);
        TextView childAgeRangeTextView = this.childAgeRangeLayout.findViewById(R.id.tv_account_kid_age_range_widget_title);
        childAgeRangeTextView.setText(ResUtil.getString(this.fromRegister ? "kidsagerange" : "goldmember_kidsagerange"));
        this.childAgeRangeContainer = this.childAgeRangeLayout.findViewById(R.id.lo_account_kid_age_range_widget_container);
        // This must run after childAgeRangeContainer is found, because populateChildAgeRanges
        // clears that container and adds items to it.
        this.populateChildAgeRanges();

        TextView workInTstTextView = this.workInTstLayout.findViewById(R.id.tv_account_selection_field_widget_title);
        workInTstTextView.setText(ResUtil.getString(this.fromRegister ? "workintst" : "goldmember_workintst"));
        TextView workInTstYesTextView = this.workInTstLayout.findViewById(R.id.tv_account_selection_field_widget_selection1);
        workInTstYesTextView.setText(ResUtil.getString("common_yes"));
        TextView workInTstNoTextView = this.workInTstLayout.findViewById(R.id.tv_account_selection_field_widget_selection2);
        workInTstNoTextView.setText(ResUtil.getString("common_no"));
        this.workInTstYesStrokeCircle = this.workInTstLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle1);
        this.workInTstYesSolidCircle = this.workInTstLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle1);
        this.workInTstYesSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        this.workInTstNoStrokeCircle = this.workInTstLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle2);
        this.workInTstNoSolidCircle = this.workInTstLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle2);
        this.workInTstNoSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        View workInTstYesButton = this.workInTstLayout.findViewById(R.id.btn_account_selection_field_widget_selection1);
        // Yes is the first slot and no the second, matching workInTstIndex 1 and 0 in the toggle
        // callback.
        workInTstYesButton.setOnClickListener(view -> presenter.selectWorkInTst(workInTstUnfilled, Constants.YES_NO_QUESTION.YES));
        View workInTstNoButton = this.workInTstLayout.findViewById(R.id.btn_account_selection_field_widget_selection2);
        workInTstNoButton.setOnClickListener(view -> presenter.selectWorkInTst(workInTstUnfilled, Constants.YES_NO_QUESTION.NO));

        TextView isDriverTextView = this.isDriverLayout.findViewById(R.id.tv_account_selection_field_widget_title);
        isDriverTextView.setText(ResUtil.getString(this.fromRegister ? "driver" : "goldmember_driver"));
        TextView isDriverYesTextView = this.isDriverLayout.findViewById(R.id.tv_account_selection_field_widget_selection1);
        isDriverYesTextView.setText(ResUtil.getString("common_yes"));
        TextView isDriverNoTextView = this.isDriverLayout.findViewById(R.id.tv_account_selection_field_widget_selection2);
        isDriverNoTextView.setText(ResUtil.getString("common_no"));
        this.driverYesStrokeCircle = this.isDriverLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle1);
        this.driverYesSolidCircle = this.isDriverLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle1);
        this.driverYesSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        this.driverNoStrokeCircle = this.isDriverLayout.findViewById(R.id.v_account_selection_field_widget_stroke_circle2);
        this.driverNoSolidCircle = this.isDriverLayout.findViewById(R.id.v_account_selection_field_widget_solid_circle2);
        this.driverNoSolidCircle.getBackground().setColorFilter(ResUtil.getColor(R.color.gold), PorterDuff.Mode.SRC_OVER);
        View isDriverYesButton = this.isDriverLayout.findViewById(R.id.btn_account_selection_field_widget_selection1);
        // Yes and no follow the same slot order as the other yes/no widgets.
        isDriverYesButton.setOnClickListener(view -> presenter.selectIsDriver(isDriverUnfilled, Constants.YES_NO_QUESTION.YES));
        View isDriverNoButton = this.isDriverLayout.findViewById(R.id.btn_account_selection_field_widget_selection2);
        isDriverNoButton.setOnClickListener(view -> presenter.selectIsDriver(isDriverUnfilled, Constants.YES_NO_QUESTION.NO));

        this.nextButton.setText(ResUtil.getString("common_save"));
    }

    public final void populateChildAgeRanges() {
        // The list and container are both reset, so calling this again does not create duplicate
        // items.
        this.childAgeRangeItems = new ArrayList<>();
        this.childAgeRangeContainer.removeAllViews();

        ArrayList<AgeGroup> childAgeGroups = GlobalData.childAgeGroups;
        // With no child age groups loaded, the list stays empty and onSelectChildAgeRange has
        // nothing to highlight.
        if (childAgeGroups != null) {
            for (AgeGroup childAgeGroup : childAgeGroups) {
                // Inflating with the container as parent but without attaching gives
                // LinearLayout.LayoutParams, which makes the cast for the 11dp right margin valid.
                View childAgeRangeView = LayoutInflater.from(this.context).inflate(R.layout.account_kid_age_range_item_widget, this.childAgeRangeContainer, false);
                childAgeRangeView.setTag(childAgeGroup.getCode());
                ((LinearLayout.LayoutParams) childAgeRangeView.getLayoutParams()).setMargins(0, 0, LayoutUtil.dpToPx(11), 0);
                TextView childAgeRangeTextView = childAgeRangeView.findViewById(R.id.tv_account_kid_age_range_item_widget_title);
                childAgeRangeTextView.setText(childAgeGroup.getName());
                // The tag holds the group code, so the click sends that code to the presenter
                // along with the current unfilled flag.
                childAgeRangeView.setOnClickListener(view -> presenter.selectChildAgeRange(childAgeRangeUnfilled, (String) view.getTag()));
                this.childAgeRangeItems.add(childAgeRangeView);
                this.childAgeRangeContainer.addView(childAgeRangeView);
            }
        }
    }

    @Override
    public void showLoading() {
        this.loadingController.show();
    }

    @Override
    public void hideLoading() {
        this.loadingController.dismiss();
    }

    @Override
    public void onSelectChildAgeRange(String code) {
        // Exactly the item whose tag equals the code gets white text and the selected background,
        // and all others get the normal look. A null code resets every item.
        for (View view : childAgeRangeItems) {
            TextView textView = view.findViewById(R.id.tv_account_kid_age_range_item_widget_title);
            if (!ObjectUtil.isNull(code)) {
                if (view.getTag().equals(code)) {
                    textView.setTextColor(Color.WHITE);
                    view.setBackgroundResource(R.drawable.single_option_selected_bg);
                } else {
                    textView.setTextColor(ResUtil.getColor(R.color.basic_text));
                    view.setBackgroundResource(R.drawable.single_option_normal_bg);
                }
            } else {
                textView.setTextColor(ResUtil.getColor(R.color.basic_text));
                view.setBackgroundResource(R.drawable.single_option_normal_bg);
            }
        }

        // Re-checks after any highlight change, including the reset done during prefill.
        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void toggleGenderButton(boolean isMale, boolean isFemale) {
        // genderIndex still holds the previous choice here. For example, going from female (0) to
        // male fills the male circle from scale 0 to 1, turns the female outline to the unselected
        // colour, shrinks its circle and then stores 1.
        if (isMale) {
            if (this.genderIndex != 1) {
                ((GradientDrawable) this.maleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.maleSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.maleSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.genderIndex == 1) {
                ((GradientDrawable) this.maleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.maleSolidCircle, 1, 0, 250);
            }
        }
        if (isFemale) {
            if (this.genderIndex != 0) {
                ((GradientDrawable) this.femaleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.femaleSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.femaleSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.genderIndex == 0) {
                ((GradientDrawable) this.femaleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.femaleSolidCircle, 1, 0, 250);
            }
        }

        // With both flags false the index becomes -1 and nothing stays selected. If both were
        // true, male wins and the index becomes 1.
        if (isMale || isFemale) {
            this.genderIndex = isMale ? 1 : 0;
        } else {
            this.genderIndex = -1;
        }
        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void toggleMaritalStatusButton(boolean isSingle, boolean isMarried) {
        // maritalStatusIndex still holds the old choice, so a circle animates only when its state
        // changes. Choosing single again leaves it alone.
        if (isSingle) {
            if (this.maritalStatusIndex != 0) {
                ((GradientDrawable) this.singleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.singleSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.singleSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.maritalStatusIndex == 0) {
                ((GradientDrawable) this.singleStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.singleSolidCircle, 1, 0, 250);
            }
        }
        if (isMarried) {
            if (this.maritalStatusIndex != 1) {
                ((GradientDrawable) this.marriedStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.marriedSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.marriedSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.maritalStatusIndex == 1) {
                ((GradientDrawable) this.marriedStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.marriedSolidCircle, 1, 0, 250);
            }
        }

        // When neither flag is set, the index becomes -1, so both circles read as unselected on
        // the next toggle.
        if (isSingle || isMarried) {
            this.maritalStatusIndex = isSingle ? 0 : 1;
        } else {
            this.maritalStatusIndex = -1;
        }
        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void toggleHasChildButton(boolean isYes, boolean isNo) {
        // Animates the same way as the gender toggle, with yes as 1 and no as 0. Selecting yes
        // while hasChildIndex is already 1 changes nothing visible.
        if (isYes) {
            if (this.hasChildIndex != 1) {
                ((GradientDrawable) this.hasChildYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.hasChildYesSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.hasChildYesSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.hasChildIndex == 1) {
                ((GradientDrawable) this.hasChildYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.hasChildYesSolidCircle, 1, 0, 250);
            }
        }
        if (isNo) {
            if (this.hasChildIndex != 0) {
                ((GradientDrawable) this.hasChildNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.hasChildNoSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.hasChildNoSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.hasChildIndex == 0) {
                ((GradientDrawable) this.hasChildNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.hasChildNoSolidCircle, 1, 0, 250);
            }
        }

        if (isYes || isNo) {
            this.hasChildIndex = isYes ? 1 : 0;
        } else {
            this.hasChildIndex = -1;
        }

        // Visibility follows the new index, so a no answer or no answer at all hides the child age
        // range row.
        if (this.hasChildIndex == 1) {
            this.childAgeRangeLayout.setVisibility(View.VISIBLE);
        } else {
            this.childAgeRangeLayout.setVisibility(View.GONE);
        }

        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void toggleWorkInTstButton(boolean isYes, boolean isNo) {
        // Uses the same transition rule, keyed on workInTstIndex. The filled circle animates from
        // scale 0 to 1 and the unfilled one from 1 to 0.
        if (isYes) {
            if (this.workInTstIndex != 1) {
                ((GradientDrawable) this.workInTstYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.workInTstYesSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.workInTstYesSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.workInTstIndex == 1) {
                ((GradientDrawable) this.workInTstYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.workInTstYesSolidCircle, 1, 0, 250);
            }
        }
        if (isNo) {
            if (this.workInTstIndex != 0) {
                ((GradientDrawable) this.workInTstNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.workInTstNoSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.workInTstNoSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.workInTstIndex == 0) {
                ((GradientDrawable) this.workInTstNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.workInTstNoSolidCircle, 1, 0, 250);
            }
        }

        // The stored index is what the next call compares against, so it must be set after the
        // animations above.
        if (isYes || isNo) {
            this.workInTstIndex = isYes ? 1 : 0;
        } else {
            this.workInTstIndex = -1;
        }
        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void toggleIsDriverButton(boolean isYes, boolean isNo) {
        // Uses the same transition rule, keyed on driverIndex, with yes as 1 and no as 0.
        if (isYes) {
            if (this.driverIndex != 1) {
                ((GradientDrawable) this.driverYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.driverYesSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.driverYesSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.driverIndex == 1) {
                ((GradientDrawable) this.driverYesStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.driverYesSolidCircle, 1, 0, 250);
            }
        }
        if (isNo) {
            if (this.driverIndex != 0) {
                ((GradientDrawable) this.driverNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), ResUtil.getColor(R.color.gold));
                this.driverNoSolidCircle.setAlpha(1.0f);
                AnimationUtil.scaleCircle(this.driverNoSolidCircle, 0, 1, 250);
            }
        } else {
            if (this.driverIndex == 0) {
                ((GradientDrawable) this.driverNoStrokeCircle.getBackground()).setStroke(LayoutUtil.dpToPx(1), Color.parseColor("#979797"));
                AnimationUtil.scaleCircle(this.driverNoSolidCircle, 1, 0, 250);
            }
        }

        // Storing -1 when both flags are false keeps the next toggle from shrinking a circle that
        // is already empty.
        if (isYes || isNo) {
            this.driverIndex = isYes ? 1 : 0;
        } else {
            this.driverIndex = -1;
        }
        this.presenter.checkFields(this.fromRegister);
    }

    @Override
    public void onComplete() {
        // The analytics event is logged only when saving in register mode.
        if (this.fromRegister) {
            FATracker.logEvent("Membership", "Register", "Click", "Save", null, null);
        }

        // Reuses the back path, so a successful save sends the same source-specific broadcast or
        // event as leaving the screen, then finishes it.
        this.onBackPressed();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Error display is handled by the base activity's basic error handling.
        this.handleBasicError(this.context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE action) {
        // The update action is handled by the base activity.
        this.handleAppUpdate(this.context, action);
    }
}
