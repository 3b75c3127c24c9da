package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The basic information page's view: the prefilled fields, the register button, the terms line
 * with its two links, and the end of the registration.
 */
public interface BasicInfoView extends LoadDataView {

    void prefillData(String avatarUrl, String givenName, String familyName, String email);

    void enableRegisterButton();

    void disableRegisterButton();

    void onComplete();

    void highlightTnc(SpannableString ss);

    void clickPrivacyPolicy();

    void clickTnc();
}
