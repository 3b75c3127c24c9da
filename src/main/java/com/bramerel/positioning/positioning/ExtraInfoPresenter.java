/*
 * Keeps an editable copy of the member's profile answers and sends it back to the server. prefill
 * copies the logged-in member, or a blank one, into tempUser and fills the page. Later selections
 * change only tempUser and what the page shows, through the model's view. Picker lists are built
 * from GlobalData, so the select...At indexes point into those lists. save builds its request from
 * tempUser alone and routes the outcome to the model, which hides loading before passing it on.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.api.api.k11.model.Country;
import com.valmera.projectsea.api.api.k11.model.Income;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.utils.DataUtilKt;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.AgeGroup;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.core.worker.UserWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The extra information page's presenter, on the my profile page's rules: prefill fills the form
 * from the member; the choice buttons (selectGender, selectMaritalStatus, selectHasChild,
 * selectWorkInTst, selectIsDriver, selectChildAgeRange) select a value, or clear it when the page
 * lets fields stay unfilled and the value is tapped again; the pickers (showDayAndMonthPicker,
 * showYearPicker, showAgeRangePicker, showRegionPicker, showMonthlySpendingPicker,
 * showNewsletterLanguagePicker) open with a leading entry that clears the field when it may stay
 * unfilled; the select...At and set... methods and selectAgeRange keep what was picked;
 * autoSelectAgeRange picks the age range from the year of birth; checkFields checks the form; save
 * saves it.
 */
public class ExtraInfoPresenter {
    /**
     * Leading entry of a picker that may be left unfilled. While present it shifts every real
     * option one place down, so shown position 1 holds item 0 of the matching GlobalData list.
     */
    public static final String CLEAR_ENTRY = "-";

    public final DisposableManager disposableManager;
    public final ExtraInfoModel model;
    public final UserWorker userWorker;

    /**
     * The form's values, in the member's own fields and forms (codes, "M"/"F", "0"/"1").
     */
    public final User tempUser = new User();

    public ExtraInfoPresenter(DisposableManager disposableManager, ExtraInfoModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.userWorker = new UserWorker(new ServerSource());
    }

    public void prefill() {
        // With nobody logged in, a blank User is used, so the form and tempUser start empty.
        User user = UserController.getInstance().getUser() != null ? UserController.getInstance().getUser() : new User();
        // Each answer is copied into tempUser so that tap-again clearing compares against the
        // member's current value, and save sends unchanged fields back as they were.
        tempUser.setGender(user.getGender());
        tempUser.setBirthdayDay(user.getBirthdayDay());
        tempUser.setBirthdayMonth(user.getBirthdayMonth());
        tempUser.setBirthdayYear(user.getBirthdayYear());
        tempUser.setAgeGroupCode(user.getAgeGroupCode());
        tempUser.setCountryCode(user.getCountryCode());
        tempUser.setIncomeCode(user.getIncomeCode());
        tempUser.setNewsletterLanguage(user.getNewsletterLanguage());
        tempUser.setMaritalStatus(user.getMaritalStatus());
        tempUser.setHasChild(user.getHasChild());
        tempUser.setChildAgeGroupCode(user.getChildAgeGroupCode());
        tempUser.setWorkInTst(user.getWorkInTst());
        tempUser.setIsDriver(user.getIsDriver());

        // The page gets display names for the age group, country and income, while tempUser keeps
        // their codes for save.
        model.getView().prefillData(user.getGender(), user.getBirthdayDay(), user.getBirthdayMonth(), user.getBirthdayYear(),
                user.getAgeGroupCode(), user.getAgeGroupName(), user.getCountryName(), user.getIncomeName(),
                user.getNewsletterLanguage(), user.getMaritalStatus(), user.getHasChild(), user.getChildAgeGroupCode(),
                user.getWorkInTst(), user.getIsDriver());
    }

    /**
     * The note under the age range shows for the below-18 group, code "06" (as on my profile).
     */
    public void selectAgeRange(String ageGroupCode) {
        tempUser.setAgeGroupCode(ageGroupCode);
        // Any other code, or null from a cleared range, hides the note.
        model.getView().showAgeRangeBelow18("06".equals(ageGroupCode));
    }

    /**
     * The date of birth is whole (day and month) or, where the page lets fields stay unfilled,
     * absent; the year is valid once picked.
     */
    public void checkFields(boolean fromRegister) {
        boolean hasDay = !ObjectUtil.isNull(tempUser.getBirthdayDay());
        boolean hasMonth = !ObjectUtil.isNull(tempUser.getBirthdayMonth());
        // Examples: day 12 and month 03 pass either way; no day and no month pass only when
        // fromRegister is true; a day without a month never passes.
        boolean isDobValid = (hasDay && hasMonth) || (fromRegister && !hasDay && !hasMonth);
        model.getView().onCheckFields(isDobValid, !ObjectUtil.isNull(tempUser.getBirthdayYear()));
    }

    public void selectGender(boolean unfilled, Constants.GENDER gender) {
        // Tapping the already chosen value clears it to NONE only when unfilled is true; otherwise
        // the tap simply selects. Example: current MALE, tap MALE with unfilled true gives NONE,
        // and both buttons are drawn off.
        Constants.GENDER chosen = unfilled && tempUser.getGender() == gender ? Constants.GENDER.NONE : gender;
        tempUser.setGender(chosen);
        model.getView().toggleGenderButton(chosen == Constants.GENDER.MALE, chosen == Constants.GENDER.FEMALE);
    }

    public void selectMaritalStatus(boolean unfilled, Constants.MARITAL_STATUS maritalStatus) {
        // Same toggle rule as gender: SINGLE tapped twice with unfilled true becomes NONE, leaving
        // both buttons unselected.
        Constants.MARITAL_STATUS chosen = unfilled && tempUser.getMaritalStatus() == maritalStatus ? Constants.MARITAL_STATUS.NONE : maritalStatus;
        tempUser.setMaritalStatus(chosen);
        model.getView().toggleMaritalStatusButton(chosen == Constants.MARITAL_STATUS.SINGLE, chosen == Constants.MARITAL_STATUS.MARRIED);
    }

    public void selectHasChild(boolean unfilled, Constants.YES_NO_QUESTION hasChild) {
        // choose applies the tap-again-to-clear rule for yes/no answers. The page gets two flags,
        // and both are false once the answer is NONE.
        Constants.YES_NO_QUESTION chosen = choose(unfilled, tempUser.getHasChild(), hasChild);
        tempUser.setHasChild(chosen);
        model.getView().toggleHasChildButton(chosen == Constants.YES_NO_QUESTION.YES, chosen == Constants.YES_NO_QUESTION.NO);
    }

    public void selectWorkInTst(boolean unfilled, Constants.YES_NO_QUESTION workInTst) {
        Constants.YES_NO_QUESTION chosen = choose(unfilled, tempUser.getWorkInTst(), workInTst);
        tempUser.setWorkInTst(chosen);
        model.getView().toggleWorkInTstButton(chosen == Constants.YES_NO_QUESTION.YES, chosen == Constants.YES_NO_QUESTION.NO);
    }

    public void selectIsDriver(boolean unfilled, Constants.YES_NO_QUESTION isDriver) {
        Constants.YES_NO_QUESTION chosen = choose(unfilled, tempUser.getIsDriver(), isDriver);
        tempUser.setIsDriver(chosen);
        model.getView().toggleIsDriverButton(chosen == Constants.YES_NO_QUESTION.YES, chosen == Constants.YES_NO_QUESTION.NO);
    }

    public void selectChildAgeRange(boolean unfilled, String childAgeGroupCode) {
        // equals is called on the tapped code, so it must not be null. A repeated tap with
        // unfilled true stores null, which save then leaves out.
        String chosen = unfilled && childAgeGroupCode.equals(tempUser.getChildAgeGroupCode()) ? null : childAgeGroupCode;
        tempUser.setChildAgeGroupCode(chosen);
        model.getView().onSelectChildAgeRange(chosen);
    }

    public void showDayAndMonthPicker(boolean fromRegister) {
        ArrayList<String> days = new ArrayList<>(DataUtilKt.getDays());
        if (fromRegister) {
            // The day picker offers the clear entry only on the register flow, matching
            // checkFields, which accepts an empty date of birth only there.
            days.add(0, CLEAR_ENTRY);
        }
        model.getView().showDayAndMonth(days, new ArrayList<>(DataUtilKt.getMonths(fromRegister)));
    }

    public void showYearPicker() {
        ArrayList<String> years = new ArrayList<>(DataUtilKt.getYears(AppStyle.K11));
        // The year picker always starts with the clear entry, so the first real year sits at index
        // 1. autoSelectAgeRange relies on this by treating index 0 as no year.
        years.add(0, CLEAR_ENTRY);
        model.getView().showYear(years);
    }

    public void showAgeRangePicker(boolean unfilled) {
        // When GlobalData.ageGroups is null the picker shows only the clear entry, or nothing when
        // unfilled is false.
        ArrayList<String> ageRanges = options(unfilled);
        if (GlobalData.ageGroups != null) {
            for (AgeGroup ageGroup : GlobalData.ageGroups) {
                ageRanges.add(ageGroup.getName());
            }
        }
        model.getView().showAgeRange(ageRanges);
    }

    public void showRegionPicker(boolean unfilled) {
        ArrayList<String> regions = options(unfilled);
        if (GlobalData.countries != null) {
            for (Country country : GlobalData.countries) {
                regions.add(country.getName());
            }
        }
        model.getView().showRegion(regions);
    }

    public void showMonthlySpendingPicker(boolean unfilled) {
        ArrayList<String> incomes = options(unfilled);
        if (GlobalData.incomes != null) {
            for (Income income : GlobalData.incomes) {
                incomes.add(income.getName());
            }
        }
        model.getView().showMonthlySpending(incomes);
    }

    public void showNewsletterLanguagePicker(boolean unfilled) {
        ArrayList<String> languages = options(unfilled);
        // After the optional clear entry, only two fixed resource strings are offered.
        languages.add(ResUtil.getString("languagepreference_english"));
        languages.add(ResUtil.getString("languagepreference_chinese"));
        model.getView().showNewsletterLanguage(languages);
    }

    /**
     * A negative index clears the age range.
     */
    public void selectAgeRangeAt(int index) {
        // A non-negative index must fall within GlobalData.ageGroups, which must be loaded. Going
        // through selectAgeRange also updates the below-18 note.
        selectAgeRange(index >= 0 ? GlobalData.ageGroups.get(index).getCode() : null);
    }

    public void setBirthdayDay(String birthdayDay) {
        tempUser.setBirthdayDay(birthdayDay);
    }

    public void setBirthdayMonth(String birthdayMonth) {
        tempUser.setBirthdayMonth(birthdayMonth);
    }

    public void setBirthdayYear(String birthdayYear) {
        tempUser.setBirthdayYear(birthdayYear);
    }

    public void selectRegionAt(int index) {
        // The index counts into GlobalData.countries, not into the shown list. With the clear
        // entry shown, subtracting one turns that entry into -1, which clears the code.
        tempUser.setCountryCode(index >= 0 ? GlobalData.countries.get(index).getCode() : null);
    }

    public void selectMonthlySpendingAt(int index) {
        // Same indexing as selectRegionAt, over GlobalData.incomes.
        tempUser.setIncomeCode(index >= 0 ? GlobalData.incomes.get(index).getCode() : null);
    }

    public void setNewsletterLanguage(String newsletterLanguage) {
        tempUser.setNewsletterLanguage(newsletterLanguage);
    }

    /**
     * Picks the first age range that holds the age reached in the year of birth (the day and month
     * where picked), in Hong Kong time, as my profile does; without a year, or with no range
     * holding the age, the age range is left to the member.
     */
    public void autoSelectAgeRange(int dayIndex, int monthIndex, int yearIndex) {
        int selected = -1;
        // yearIndex 0 is the year picker's clear entry. The lookup starts only with a real year, a
        // year already stored in tempUser and loaded age groups.
        if (yearIndex > 0 && !ObjectUtil.isNull(tempUser.getBirthdayYear()) && GlobalData.ageGroups != null) {
            // The calendar starts at the current moment. Only the year, and the day and month when
            // picked, are overwritten, so the rest of the date stays today's.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
            calendar.set(Calendar.YEAR, ObjectUtil.convertStrToInt(tempUser.getBirthdayYear()));
            if (!ObjectUtil.isNull(tempUser.getBirthdayDay())) {
                calendar.set(Calendar.DAY_OF_MONTH, ObjectUtil.convertStrToInt(tempUser.getBirthdayDay()));
            }
            if (!ObjectUtil.isNull(tempUser.getBirthdayMonth())) {
                // Calendar months are zero-based, so a stored month of 03 becomes 2, March.
                calendar.set(Calendar.MONTH, ObjectUtil.convertStrToInt(tempUser.getBirthdayMonth()) - 1);
            }
            int age = TimeUtil.getAge(calendar.getTime());
            for (int i = 0; i < GlobalData.ageGroups.size(); i++) {
                AgeGroup ageRange = GlobalData.ageGroups.get(i);
                // A range whose upper bound is zero or less has no upper limit. Example: with
                // ranges 18 to 24 and 56 to 0, an age of 60 fails the first and matches the
                // second. The first match in list order wins.
                if ((age >= ageRange.getFrom() && age <= ageRange.getTo()) || (age >= ageRange.getFrom() && ageRange.getTo() <= 0)) {
                    selected = i;
                    break;
                }
            }
        }
        if (selected >= 0) {
            // Selecting by index stores the range's code and refreshes the below-18 note.
            selectAgeRangeAt(selected);
            model.getView().onAutoSelectAgeRange(false, GlobalData.ageGroups.get(selected).getName());
        } else {
            // With no match, the note is hidden and the page is told to let the member choose;
            // tempUser's age range is left as it was.
            model.getView().showAgeRangeBelow18(false);
            model.getView().onAutoSelectAgeRange(true, null);
        }
    }

    /**
     * Sends the member's email and every field that has a value, as my profile's save does.
     */
    public void save() {
        HashMap<String, String> user = new HashMap<>();
        // The email is sent only when a member is logged in.
        if (UserController.getInstance().getUser() != null) {
            user.put("email", UserController.getInstance().getUser().getEmail());
        }
        // Fields that are null or blank are left out of the map rather than sent empty.
        put(user, "gender", tempUser.getGenderStr());
        put(user, "birthday_day", tempUser.getBirthdayDay());
        put(user, "birthday_month", tempUser.getBirthdayMonth());
        put(user, "birthday_year", tempUser.getBirthdayYear());
        put(user, "age_range", tempUser.getAgeGroupCode());
        put(user, "country_code", tempUser.getCountryCode());
        put(user, "income", tempUser.getIncomeCode());
        put(user, "language", tempUser.getNewsletterLanguage());
        put(user, "marital_status", tempUser.getMaritalStatusStr());
        put(user, "had_child", tempUser.getHasChildStr());
        put(user, "child_age_group", tempUser.getChildAgeGroupCode());
        put(user, "work_in_tst", tempUser.getWorkInTstStr());
        put(user, "is_driver", tempUser.getIsDriverStr());

        // The field map is nested under user, beside the platform and the current language code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user", user);
        params.put("platform", "android");
        params.put("lang", LocaleManager.getCurrentLanguageCode());

        // The member's id picks the record to update; the returned user and unread count are not
        // used.
        userWorker.updateUser(disposableManager, UserController.getInstance().getUserId(), params, new UserWorker.UserCallback() {
            @Override
            public void onSuccess(User user, int notificationUnreadCount) {
                model.onComplete();
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    private static Constants.YES_NO_QUESTION choose(boolean unfilled, Constants.YES_NO_QUESTION current, Constants.YES_NO_QUESTION tapped) {
        // Returns NONE only when clearing is allowed and the tap repeats the stored answer.
        return unfilled && current == tapped ? Constants.YES_NO_QUESTION.NONE : tapped;
    }

    private static ArrayList<String> options(boolean unfilled) {
        ArrayList<String> options = new ArrayList<>();
        if (unfilled) {
            options.add(CLEAR_ENTRY);
        }
        return options;
    }

    private static void put(HashMap<String, String> user, String key, String value) {
        // Whitespace-only values count as empty.
        if (value != null && !value.trim().isEmpty()) {
            user.put(key, value);
        }
    }
}
