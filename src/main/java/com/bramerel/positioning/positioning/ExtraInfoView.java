/*
 * Lets ExtraInfoPresenter fill the form, open pickers with ready display strings, redraw paired
 * choice buttons and report validation and the save's end.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The extra information page's view: the prefilled form, its pickers and choice buttons, the
 * save button's state and the end of the save.
 */
public interface ExtraInfoView extends LoadDataView {

    /**
     * prefill passes, in order: gender, day, month, year, the age group's code, its name, the
     * country name, the income name, the newsletter language, marital status, the child answer,
     * the child age group code and the two yes/no answers.
     */
    void prefillData(Constants.GENDER gender, String dob, String month, String yob, String extraInfo, String ageRange,
                     String region, String monthlySpending, String newsletterLanguage, Constants.MARITAL_STATUS maritalStatus,
                     Constants.YES_NO_QUESTION hasChild, String childAgeRange, Constants.YES_NO_QUESTION isWorkInTst,
                     Constants.YES_NO_QUESTION isDriver);

    void onCheckFields(boolean isDobValid, boolean isYobValid);

    /**
     * autoSelectAgeRange passes false with the range's name when it picked one, and true with null
     * when it did not.
     */
    void onAutoSelectAgeRange(boolean isYobValid, String ageRange);

    void showAgeRange(ArrayList<String> ageRanges);

    void showAgeRangeBelow18(boolean isShowed);

    void showDayAndMonth(ArrayList<String> days, ArrayList<String> months);

    void showYear(ArrayList<String> years);

    void showRegion(ArrayList<String> regions);

    void showMonthlySpending(ArrayList<String> monthlySpendingOptions);

    void showNewsletterLanguage(ArrayList<String> languages);

    void onSelectChildAgeRange(String code);

    /**
     * Both flags false means the answer is cleared; the other toggle methods follow the same pair
     * rule.
     */
    void toggleGenderButton(boolean isMale, boolean isFemale);

    void toggleMaritalStatusButton(boolean isSingle, boolean isMarried);

    void toggleHasChildButton(boolean isYes, boolean isNo);

    void toggleWorkInTstButton(boolean isYes, boolean isNo);

    void toggleIsDriverButton(boolean isYes, boolean isNo);

    void onComplete();
}
